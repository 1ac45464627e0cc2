package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

// This file is an excerpt of the VAAdminAPI class. It holds the corporate-related admin calls:
// querying corporates, deleting them, cloning a corporate across channels, and registering a new one.
// Members used from the rest of the class:
//   String m_sUserId;
//   String m_sLanguage;
//   String m_sAgentId;
//   String m_sAgentType;
//   String m_sSessionKey;
//   byte[] m_bSessionKey;
//   String m_sError;
public class VAAdminAPI extends VAAgent
{

    /**
     * Description : To select Customer details by his corporate id ( This method may return null or empty data table)
     *
     * @param sFilter filter string which will be used in querying process
     * <br/><ul>
     * <li>If you want all data, pass null to this method</li>
     * <li>The format of the filter means that you will use the field separator (chr(7)) as a separator between different field
     * and chr(&) to separate different values for the same field(OR condition). For example
     * <li>sFilter = vaconm[Microsoft..' '..NY&vacoid[=Microsoft&vacoct[=NY
     * <li>The format of the filter means that you will use the field separator (chr(7)) as a separator between different field
     * and chr(&) to separate different values for the same field(OR condition). For example
     * <li>sFilter = vaconm[0[Microsoft&vaconm[0[Intel&vaconm[0[Enron
     * </ul>
     * @param iOffSet off set i.e. how many entries from the beginning of a query is NOT required to return
     * @param iNoRec Number of records this function wanted to return
     * @param iMode mode of queryinf
     * @param sStatus to put the status of the query ("Y" or "N")
     * @return table of corporates if the function's executed okay, otherwise null
     */
    public VAdminDataTable queryCorporate(String sFilter, int iOffSet, int iNoRec, int iMode, String [] sStatus)
    {
        final String TC = "qryCorporate";
        int iRec;

        VAClientApplication as = new VAClientApplication();
        String [] sField = new String[6];


        sField[0] = m_sUserId; // User Id
        sField[1] = m_sLanguage;  // Language
        sField[2] = String.valueOf(iNoRec); // How many records expected
        sField[3] = String.valueOf(iMode); // Query mode
        sField[4] = String.valueOf(iOffSet); // Offset
            if (sFilter == null || sFilter.trim().length() < 1)
                sField[5] = "*ALL";
            else
                sField[5] = sFilter;

        as.addField(sField); // Add it into the client app
        as.setClientID(m_sAgentId);  // Set the ID to the client app
        as.setAppCode(m_sAgentType, "4220"); // Set the application type

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error("+ TC + "): create request error";
            return null;
        }

        if (!m_admClient.doTransaction()){
            m_sError = TC + "::" + m_admClient.getError();
            return null;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+ TC + "): read response error";
            return null;
        }

        Vector vReturn = as.getField();

        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error("+ TC + "): return error";
            return null;
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            String[] sFld = { "vacoid", "vaconm", "vacadd", "vacoct", "vacpcd" };
            VAdminDataTable table = new VAdminDataTable();
            sStatus[0] = vReturn.get(3).toString().trim() ;

            iRec = new Integer(vReturn.get(2).toString().trim()).intValue();// total records

            for (int i = 0; i < vReturn.size() - 4; i++) {
                byte[] ecData = (byte[]) vReturn.get(i + 4);
                byte[] dcData = VCipherDES.decrypt(ecData,m_bSessionKey);
                if (dcData == null) {
                    m_sError = "";
                    return null;
                }

                String s = new String(dcData).substring(1).trim();
                String[] xdata = s.trim().split(Character.toString('\u0005'));
                for (int j = 0; j < xdata.length; j++) {
                    String[] xfld = xdata[j].trim().split(Character.toString('\u0007'));
                    VAdminDataRecord rec = new VAdminDataRecord(sFld);
                    rec.setField(sFld[0], xfld[0]);
                    rec.setField(sFld[1], xfld[1]);
                    rec.setField(sFld[2], xfld[2]);
                    rec.setField(sFld[3], xfld[3]);
                    rec.setField(sFld[4],xfld[4]);
                    table.add( rec );
                }
            }
            if(table.count()!=iRec)
                table.clear();
            m_sError = "";
            return table;
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return null;
        }


    }

    /**
     * Description : To select Customer and He'r status by included channel
     *
     * @param sFilter filter string which will be used in querying process
     * <br></br><ul>
     * <li>If you want all customer and his statuses, pass null to this method</li>
     * <li>The aformation of the filter means that you will use the field separator (chr(7)) as a separator between different field
     * and chr(&) to separate different values for the same field(OR condition). For example
     * <li>sFilter = vacuid[=10000&vacuna[=Sample Name&vacuct[=Sample City
     * <li>customer id in 12345, or 12346, or 12347 and customer name like sample and status genderal
     * <li>sFilter = vacuid[=12345&vacuid[=12346&vacuid[=12347&vacuna[%sample&vaccst[=G
     * </ul>
     * @param iOffSet off set i.e. how many entries from the beginning of a query is NOT required to return
     * @param iNoRec Number of records this function wanted to return
     * @param iMode mode of queryinf
     * @param sStatus to put the status of the query ("Y" or "N")
     * @return table of corporates if the function's executed okay, otherwise null
     */
    public VAdminDataTable queryCorporateByAdminChannel(String sFilter, int iOffSet, int iNoRec, int iMode, String [] sStatus)
    {
        final String TC = "queryCorporateByAdminChannel";
        int iRec;

        VAClientApplication as = new VAClientApplication();
        String [] sField = new String[6];


        sField[0] = m_sUserId; // User Id
        sField[1] = m_sLanguage;  // Language
        sField[2] = String.valueOf(iNoRec); // How many records expected
        sField[3] = String.valueOf(iMode); // Query mode
        sField[4] = String.valueOf(iOffSet); // Offset
            if (sFilter == null || sFilter.trim().length() < 1)
                sField[5] = "*ALL";
            else
                sField[5] = sFilter;

        as.addField(sField); // Add it into the client app
        as.setClientID(m_sAgentId);  // Set the ID to the client app
        as.setAppCode(m_sAgentType, "4221"); // Set the application type

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error("+ TC + "): create request error";
            return null;
        }

        if (!m_admClient.doTransaction()){
            m_sError = TC + "::" + m_admClient.getError();
            return null;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+ TC + "): read response error";
            return null;
        }

        Vector vReturn = as.getField();

        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error("+ TC + "): return error";
            return null;
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            String[] sFld = { "vacoid", "vaconm", "vacadd", "vacoct", "vacpcd" };
            VAdminDataTable table = new VAdminDataTable();
            sStatus[0] = vReturn.get(3).toString().trim() ;

            iRec = new Integer(vReturn.get(2).toString().trim()).intValue();// total records

            for (int i = 0; i < vReturn.size() - 4; i++) {
                byte[] ecData = (byte[]) vReturn.get(i + 4);
                byte[] dcData = VCipherDES.decrypt(ecData,m_bSessionKey);
                if (dcData == null) {
                    m_sError = "";
                    return null;
                }

                String s = new String(dcData).substring(1).trim();
                String[] xdata = s.trim().split(Character.toString('\u0005'));
                for (int j = 0; j < xdata.length; j++) {
                    String[] xfld = xdata[j].trim().split(Character.toString('\u0007'));
                    VAdminDataRecord rec = new VAdminDataRecord(sFld);
                    rec.setField(sFld[0], xfld[0]);
                    rec.setField(sFld[1], xfld[1]);
                    rec.setField(sFld[2], xfld[2]);
                    rec.setField(sFld[3], xfld[3]);
                    rec.setField(sFld[4],xfld[4]);
                    table.add( rec );
                }
            }
            if(table.count()!=iRec)
                table.clear();
            m_sError = "";
            return table;
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return null;
        }


    }

    /**
     * Description : To delete Corporate ID. All Channels and Tokens under the corporate ID will be removed
     *
     * @param sCorpID Corporate ID.(Mandatory) <br/>
     * Store error message if authentication fails.
     * @return true if the functions' executed ok, otherwise false
     */
    public boolean deleteCorporate(String sCorpID) {

        final String TC = "delCorporate";
        VAClientApplication as = new VAClientApplication();
        if(sCorpID == null || sCorpID.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Admin Id cannot be null";
            return false;
        }

        String [] sField = new String[3];

        sField[0] = m_sUserId; // User Id
        sField[1] = m_sLanguage;  // Language
        sField[2] = sCorpID; // Corpid

        as.addField(sField); // Add it into the client app

        as.setClientID(m_sAgentId);  // Set the ID to the client app
        as.setAppCode(m_sAgentType, "3220"); // Set the application type

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error("+ TC + "): delete request error";
            return false;
        }

        if (!m_admClient.doTransaction()){
            m_sError = "9998 Admin Error("+ TC + "): " + m_admClient.getError();
            return false;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+ TC + "): read response error";
            return false;
        }

        Vector vReturn = as.getField();

        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error("+ TC + "): return error";
            return false;
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return false;
        }
    }

    /**
     * Description : To delete Corporate ID. specified channel and Tokens under the corporate ID will be removed
     *
     * @param sCorpID Corporate ID.(Mandatory) <br/>
     * Store error message if authentication fails.
     * @param sTokenCondition the tokens' status which will be deleted  (Mandatory)
     * @return true if the functions' executed ok, otherwise false
     */
    public boolean deleteCorporate(String sCorpID, String sTokenCondition)
    {

        final String TC = "delCorporate";
        VAClientApplication as = new VAClientApplication();
        if(sCorpID == null || sCorpID.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Corporate Id cannot be null";
            return false;
        }

        if(sTokenCondition == null || sTokenCondition.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Token Condition cannot be null";
            return false;
        }

        String [] sField = new String[4];

        sField[0] = m_sUserId; // User Id
        sField[1] = m_sLanguage;  // Language
        sField[2] = sCorpID; // Corpid
        sField[3] = sTokenCondition; // Token condition

        as.addField(sField); // Add it into the client app

        as.setClientID(m_sAgentId);  // Set the ID to the client app
        as.setAppCode(m_sAgentType, "3221"); // Set the application type

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error("+ TC + "): delete request error";
            return false;
        }

        if (!m_admClient.doTransaction()){
            m_sError = "9998 Admin Error("+ TC + "): " + m_admClient.getError();
            return false;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+ TC + "): read response error";
            return false;
        }

        Vector vReturn = as.getField();

        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error("+ TC + "): return error";
            return false;
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return false;
        }
    }

    /**
     * Description : To delete specified channel under the corporate ID. Tokens under the corporate ID will be removed
     *
     * @param sCorpID Corporate ID (Mandatory) <br/>
     * @param sChannel the Channel type(Mandatory) <br/>
     * @param sTokenCondition the tokens' status which will be deleted  (Mandatory)<br/>
     * @return true if the functions' executed ok, otherwise false
     */
    public boolean deleteCorporateA(String sCorpID,String sChannel, String sTokenCondition)
    {

        final String TC = "delCorporateA";
        VAClientApplication as = new VAClientApplication();
        if(sCorpID == null || sCorpID.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Corporate Id cannot be null";
            return false;
        }

        if(sTokenCondition == null || sTokenCondition.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Token Condition cannot be null";
            return false;
        }

        String [] sField = new String[5];

        sField[0] = m_sUserId; // User Id
        sField[1] = m_sLanguage;  // Language
        sField[2] = sCorpID; // Corpid
        sField[3] = sChannel; // Channel
        sField[4] = sTokenCondition; // Token condition

        as.addField(sField); // Add it into the client app

        as.setClientID(m_sAgentId);  // Set the ID to the client app
        as.setAppCode(m_sAgentType, "3222"); // Set the application type

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error("+ TC + "): delete request error";
            return false;
        }

        if (!m_admClient.doTransaction()){
            m_sError = "9998 Admin Error("+ TC + "): " + m_admClient.getError();
            return false;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+ TC + "): read response error";
            return false;
        }

        Vector vReturn = as.getField();

        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error("+ TC + "): return error";
            return false;
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return false;
        }
    }

    /**
     * Description : clone corporate's channel
     *
     * @param sCorpID Corporate ID(Mandatory) <br/>
     * @param sChannelFrom Channel type from user input(Mandatory) <br/>
     * @param sChannelTo Channel tyoe to user input(Mandatory)<br/>
     * @param sDeleteChannelFrom is delete channel from or not(Mandatory)<br/>
     * @return true if the functions' executed ok, otherwise false
     */
     public boolean cloneCorporate(String sCorpID, String sChannelFrom, String sChannelTo, String sDeleteChannelFrom)
    {

        final String TC = "cloneCorporate";
        VAClientApplication as = new VAClientApplication();
        //
        //  The following parameters cannot be empty, if any one of them
        //  is empty, then set an error message and return
        //

        if(sCorpID == null || sCorpID.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Corporate Id cannot be null";
            return false;
        }

        if(sChannelFrom == null || sChannelFrom.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Channel From cannot be null";
            return false;
        }

        if(sChannelTo == null || sChannelTo.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Channel To cannot be null";
            return false;
        }

        if(sDeleteChannelFrom == null || sDeleteChannelFrom.equals("") || (!sDeleteChannelFrom.equalsIgnoreCase("Y") && !sDeleteChannelFrom.equalsIgnoreCase("N") ))
        {
            m_sError = "9998 Admin Error("+ TC + "): Invalid is Delete Channel FromS";
            return false;
        }


        String [] sField = new String[6];

        sField[0] = m_sUserId; // User Id
        sField[1] = m_sLanguage;  // Language
        sField[2] = sCorpID; // Corpid
        sField[3] = sChannelFrom; // Channel From
        sField[4] = sChannelTo; // Channel to
        sField[5] = sDeleteChannelFrom; // is delete channel from or not

        as.addField(sField); // Add it into the client app

        as.setClientID(m_sAgentId);  // Set the ID to the client app
        as.setAppCode(m_sAgentType, "1229"); // Set the application type

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
        {
            m_sError = "9998 Admin Error("+ TC + "): delete request error";
            return false;
        }

        if (!m_admClient.doTransaction())
        {
            m_sError = "9998 Admin Error("+ TC + "): " + m_admClient.getError();
            return false;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey))
        {
            m_sError = "9998 Admin Error("+ TC + "): read response error";
            return false;
        }

        Vector vReturn = as.getField();

        if (vReturn == null || vReturn.size() < 1)
        {
            m_sError = "9998 Admin Error("+ TC + "): return error";
            return false;
        }

        if (vReturn.get(0).toString().trim().equals("0000"))
        {
            m_sError = "";
            return true;
        } else
        {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return false;
        }
    }

    /**
     * Description : To register a new Corporate ID record.
     *               Please note in case NULL is returned with an error message "no token created", you can still employ
     *               Token assignment method to assign tokens to the corporate manually later on.
     *
     * @param sCorpID Corporate ID.(Mandatory) <br/>
     * @param sCorpName Corporate Name(Mandatory) <br/>
     * @param sCorpAddress Corporate address(Mandatory) <br/>
     * @param sCorpCity Corporate city(Mandatory) <br/>
     * @param sPostCode Post Code (Mandatory) <br/>
     * @param sChannel Channel Type(Mandatory) <br/>
     * @param sTokenGroup Token group in which a token will be assigned to the corporate from. (Mandatory). <br/>
     * <ul>
     * <li>You can get all Token groups which are assigned to your Corporate from calling getCorporateTokenGroup(). By calling
     * queryTokenGroup, you can get a top level token group</li>
     * </ul>
     * @param sTokenQuantity number of tokens to be assigned to the corporate (Mandatory)<br/>
     * @param sSuperUserID Super User ID (Mandatory)<br/>
     * @param  sSuperUserName Super User Name (Mandatory)<br/>
     * @param sSuperUserAdditionalID Super User Additional ID (Mandatory)<br/>
     * Store error message if authentication fails.
     * @return Token IDs if the function's executed okay, otherwise null
     */
    public String[] addCorporateRegistration(String sCorpID, String sCorpName, String sCorpAddress, String sCorpCity, String sPostCode,
                                           String sChannel, String sTokenGroup, String sTokenQuantity,
                                           String sSuperUserID, String sSuperUserName, String sSuperUserAdditionalID)
    {

        final String TC = "addCorporateRegistration";
        VAClientApplication as = new VAClientApplication();
        if(sCorpID == null || sCorpID.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Corporate Id cannot be null";
            return null;
        }

        if(sCorpName == null || sCorpName.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Customer Name cannot be null";
            return null;
        }

        if(sCorpCity == null || sCorpCity.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Corporate City cannot be null";
            return null;
        }

        if(sCorpAddress == null || sCorpAddress.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Corporate Address cannot be null";
            return null;
        }

        if(sPostCode == null || sPostCode.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Corporate Post Code cannot be null";
            return null;
        }

        if(sChannel == null || sChannel.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Channel Type cannot be null";
            return null;
        }

        if(sTokenGroup == null || sTokenGroup.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Token Group cannot be null";
            return null;
        }

        if(sTokenQuantity == null || sTokenQuantity.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Token Quantity cannot be null";
            return null;
        }

        if( sSuperUserID == null || sSuperUserID.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Super User ID cannot be null";
            return null;
        }

        if(sSuperUserName == null || sSuperUserName.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Super User Name cannot be null";
            return null;
        }

        if(sSuperUserAdditionalID == null || sSuperUserAdditionalID.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Super User Additional ID cannot be null";
            return null;
        }

        String [] sField = new String[13];
        sField[0] = m_sUserId; // User Id
        sField[1] = m_sLanguage;  // Language
        sField[2] = sCorpID; // Corp id
        sField[3] = sCorpName; // Corp Name
        sField[4] = sCorpAddress; // Corp address
        sField[5] = sCorpCity; // Corp City
        sField[6] = sPostCode; // Post Code
        sField[7] = sChannel; // Channel
        sField[8] = sTokenGroup; // Token Group
        sField[9] = sTokenQuantity; // Token Quantity
        sField[10] = sSuperUserID; // Super User ID
        sField[11]= sSuperUserName; // Super User Name
        sField[12] = sSuperUserAdditionalID; // Super User Additional ID


        as.addField(sField); // Add it into the client app

        as.setClientID(m_sAgentId);  // Set the ID to the client app
        as.setAppCode(m_sAgentType, "1221"); // Set the application code

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error("+ TC + "): create request error";
            return null;
        }

        if (!m_admClient.doTransaction()){
            m_sError = "9998 Admin Error("+ TC + "): " + m_admClient.getError();
            return null;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+ TC + "): read response error";
            return null;
        }

        Vector vReturn = as.getField();

        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error("+ TC + "): return error";
            return null;
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            Vector tokenList = new Vector();

            m_sError = "";

            for (int i = 0; i < vReturn.size() - 2; i++) {
                byte[] ecData = (byte[]) vReturn.get(i + 2);
                byte[] dcData = VCipherDES.decrypt(ecData,m_bSessionKey);
                if (dcData == null) {
                    m_sError = "9998 Admin Error("+ TC + "): Failed to decrypt data";
                    return null;
                }

                String s = new String(dcData).substring(1).trim();
                String[] xdata = s.trim().split(Character.toString('\u0005'));

                for (int j = 0; j < xdata.length; j++) {
                    tokenList.add( xdata[j] );
                }
            }
            if(tokenList.size() > 0 )
            {
                String [] tokens = new String[tokenList.size()];
                for(int i=0; i < tokenList.size(); i++)
                    tokens[i] = (String) tokenList.get(i);
                return tokens;
            }
            else
                return null;
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return null;
        }
    }


}
