package com.talvenex.vaadmin;

import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import java.util.Vector;

/**
 * Admin requests built on VAAgent. Each method validates its input, sends one request and reads
 * one response. On success m_sError is set to "". On failure it holds a code and text, with "9998"
 * prefixed to client-side errors.
 */
public class VAAdminAPI extends VAAgent {

   /** Add or edit customer retail with channel only.
     *
     * Summary : Requesting the server for adding/updating customer channel only data
     * Method : addEditCustomerRetailChannelOnly
     * 
     * 1) Check data
     * 2) Build request fields
     * 3) Create request packet
     * 4) Send the add/edit customer channel request
     * 5) Get Response packet from the server
     * 6) Success Return True
     * 
     * @param sCustID
     * @param sCustAdditionalID
     * @param sCustChannel
     * @param sCustStatus
     * @param sCustTokenSN
     * @param sOldTokenCondition
     * @param mode 0 to add, any other value to edit
     * @return true or false
     */
    public boolean addEditCustomerRetailChannelOnly(String sCustID, String sCustAdditionalID, String sCustChannel, String sCustStatus,
            String sCustTokenSN, String sOldTokenCondition, int mode) {

        // TC only labels error messages, so they show which operation failed.
        String TC;
        // A mode of 0 means add. Any other value means edit.
        if (mode==0) {
            TC = "addCustomerRetailChannelOnly";
        } else {
            TC = "editCustomerRetailChannelOnly";
        }
        // A fresh VAClientApplication per call. The same object builds the request and later reads
        // the response, so getField returns the response fields.
        VAClientApplication as = new VAClientApplication();

        // 1)
        if (sCustID==null || sCustID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
            return false;
        }
        if (sCustAdditionalID==null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Additional Id cannot be null";
            return false;
        }
        if (sCustChannel==null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel cannot be null";
            return false;
        }

        // Status is mandatory only when adding. When editing, the old token condition is
        // range-checked instead.
        if (mode==0) {
            if (sCustStatus==null || sCustStatus.equals("")) {
                m_sError = "9998 Admin Error(" + TC + "): Customer Status cannot be null";
                return false;
            }
        } else {
            // An empty, null or literal "null" condition skips the range check. Otherwise it must
            // parse to 1 through 9. Non-numeric text makes Integer.parseInt throw
            // NumberFormatException out of this method instead of setting m_sError.
            if (sOldTokenCondition != null && sOldTokenCondition.length() != 0 && !sOldTokenCondition.equals("null")) {
                int condition = Integer.parseInt(sOldTokenCondition);
                if (condition < 1 || condition > 9) {
                    m_sError = "9998 Admin Error(" + TC + "): Invalid Token Condition";
                    return false;
                }
            }
        }

        // 2)
        if (mode==0) {
            // 3)
            String[] sField = {m_sUserId, m_sLanguage, sCustID, sCustAdditionalID, sCustChannel.toUpperCase(), sCustStatus, (sCustTokenSN!=null && sCustTokenSN.trim().length()>=1 ? sCustTokenSN : "null")};
            // The channel is upper-cased before sending. A missing or blank token serial is sent
            // as the text "null".
            as.addField(sField);
        } else {
            // In edit mode, blank or whitespace-only optional values go to the server as the
            // literal text "null". The server request always keeps eight positions.
            String[] sField = {m_sUserId, m_sLanguage, sCustID, (sCustAdditionalID!=null && sCustAdditionalID.trim().length()>=1 ? sCustAdditionalID : "null"), sCustChannel.toUpperCase(),
                      (sCustStatus!=null && sCustStatus.trim().length()>=1 ? sCustStatus : "null"),
                      (sCustTokenSN!=null && sCustTokenSN.trim().length()>=1 ? sCustTokenSN : "null"),
                      (sOldTokenCondition!=null && sOldTokenCondition.trim().length()>=1 ? sOldTokenCondition : "null")};
            as.addField(sField);
        }
        // The client ID and app code must be set before create() builds the packet below.
        as.setClientID(m_sAgentId);
        if (mode==0) {
            // The app code picks the server operation and must agree with the mode that chose TC.
            as.setAppCode(m_sAgentType, "1209");
        } else {
            as.setAppCode(m_sAgentType, "2217");
        }

        // 4)
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) { // VAClientApplication.create
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return false;
        }
        // Sends the request and waits for the reply. The transport's own error text is carried
        // into m_sError.
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return false;
        }

        // 5)
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) { // VAClientApplication.read
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return false;
        }
        // Field 0 is the status code, and "0000" means success. Otherwise fields 0 and 1 are
        // joined as the error code and details.
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }

        // 6)
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        } else {
            // The server's code and details replace the "9998" form used for client-side failures.
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim(); // Error Code + Err Details
            return false;
        }
    }

    /** Delete customer retail with channel only.
     *
     * Summary : Deleting customer channel only
     * Method : deleteCustomerRetailChannelOnly <br>
     * 1) Check the mandatory data <br>
     * 2) Build request fields <br>
     * 3) Create request packet <br>
     * 4) Send the delete customer channel request <br>
     * 5) Get Response packet from the server <br>
     * 6) Success Return True
     * 
     * @param sCustID
     * @param sCustAdditionalID
     * @param sCustChannel
     * @param sOldTokenCondition
     * @return true or false
     */
    public boolean deleteCustomerRetailChannelOnly(String sCustID, String sCustAdditionalID, String sCustChannel, String sOldTokenCondition) {

        String TC = "deleteCustomerRetailChannelOnly";
        VAClientApplication as = new VAClientApplication();

        // 1)
        if (sCustID==null || sCustID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
            return false;
        }
        // The additional ID is mandatory for deletion, as is the channel below.
        if (sCustAdditionalID==null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Additional Id cannot be null";
            return false;
        }
        if (sCustChannel==null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel cannot be null";
            return false;
        }
        if (sOldTokenCondition != null && sOldTokenCondition.length() != 0 && !sOldTokenCondition.equals("null")) {
            int condition = Integer.parseInt(sOldTokenCondition);
            if (condition < 1 || condition > 9) {
                m_sError = "9998 Admin Error(" + TC + "): Invalid Token Condition";
                return false;
            }
        }

        // 2)
        // 3)
        String[] sField = {m_sUserId, m_sLanguage, sCustID, sCustAdditionalID, sCustChannel.toUpperCase(), sOldTokenCondition};
        // The old token condition is sent as passed, without the "null" substitution used by the
        // edit methods.
        as.addField(sField);
        as.setClientID(m_sAgentId);
        // App code 3211 selects the delete operation. Fields must be set before create().
        as.setAppCode(m_sAgentType, "3211");

        // 4)
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) { // VAClientApplication.create
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return false;
        }
        
        // 5)
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) { // VAClientApplication.read
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return false;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }

        // 6)
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim(); // Error Code + Err Details
            return false;
        }
    }

    /** Register customer retail with virtual token.
     *
     * Summary : Request the server to register customer retail with virtual token
     * Method : registerCustomerRetailWithVirtualToken <br>
     * 1) Check data <br>
     * 2) Build request fields <br>
     * 3) Create request packet <br>
     * 4) Send the register request for customer, channel and token group <br>
     * 5) Get Response packet from the server <br>
     * 6) Success Return the third response field
     * 
     * @param sCustID
     * @param sCustName
     * @param sCustAdditionalID
     * @param sCustChannel
     * @param sCustStatus
     * @param sTokenGroup
     * @return the third response field on success, otherwise null
     */
    public String registerCustomerRetailWithVirtualToken(String sCustID, String sCustName, String sCustAdditionalID, String sCustChannel, String sCustStatus, String sTokenGroup) {

        String TC = "registerCustomerRetailWithVirtualToken";
        VAClientApplication as = new VAClientApplication();

        // 1)
        if (sCustID==null || sCustID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
            return null;
        }
        if (sCustName==null || sCustName.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Name cannot be null";
            return null;
        }
        if (sCustAdditionalID==null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Additional Id cannot be null";
            return null;
        }
        if (sCustChannel==null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel cannot be null";
            return null;
        }
        if (sCustStatus==null || sCustStatus.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Status cannot be null";
            return null;
        } else if (Integer.parseInt(sCustStatus)<0 || Integer.parseInt(sCustStatus)>2) {
            // Reached when the status parses to a number outside 0 to 2. Non-numeric text throws
            // NumberFormatException from parseInt before this line.
            m_sError = "9998 Admin Error(" + TC + "): Invalid Customer Status";
            return null;
        }
        
        // A token group is mandatory for registration.
        if (sTokenGroup==null || sTokenGroup.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Token Group cannot be null";
            return null;
        }

        // 2)
        // 3)
        String[] sField = {m_sUserId, m_sLanguage, sCustID, sCustName, sCustAdditionalID, sCustChannel, sCustStatus, sTokenGroup};
        // The channel goes out as given here, without the upper-casing used by the channel-only
        // methods.
        as.addField(sField);
        as.setClientID(m_sAgentId);
        // App code 1213 selects this registration. Fields must be set before create().
        as.setAppCode(m_sAgentType, "1213");

        // 4)
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) { // VAClientApplication.create
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return null;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return null;
        }

        // 5)
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) { // VAClientApplication.read
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return null;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return null;
        }

        // 6)
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            // On success the result is the third response field, trimmed, or null when that
            // element is null.
            if (vReturn.get(2)!=null)
                return vReturn.get(2).toString().trim();
            return null;
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim(); // Error Code + Err Details
            return null;
        }
    }

    /** Register customer retail with virtual token and additional info.
     *
     * Summary : Request the server to register customer retail with virtual token and additional info
     * Method : registerCustomerRetailWithVirtualTokenAndAdditionalInfo <br>
     * 1) Check data <br>
     * 2) Build request fields <br>
     * 3) Create request packet <br>
     * 4) Send the register request for customer, channel and token group <br>
     * 5) Get Response packet from the server <br>
     * 6) Success Return the third response field
     * 
     * @param sCustID
     * @param sCustName
     * @param sCustAdditionalID
     * @param sCustChannel
     * @param sCustStatus
     * @param sTokenGroup
     * @param sAdditionalInfo
     * @return the third response field on success, otherwise null
     */
    public String registerCustomerRetailWithVirtualTokenAndAdditionalInfo(String sCustID, String sCustName, String sCustAdditionalID, String sCustChannel,
            String sCustStatus, String sTokenGroup, String sAdditionalInfo) {

        String TC = "registerCustomerRetailWithVirtualTokenAndAdditionalInfo";
        VAClientApplication as = new VAClientApplication();

        // 1)
        if (sCustID==null || sCustID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
            return null;
        }
        if (sCustName==null || sCustName.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Name cannot be null";
            return null;
        }
        if (sCustAdditionalID==null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Additional Id cannot be null";
            return null;
        }
        if (sCustChannel==null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel cannot be null";
            return null;
        }
        if (sCustStatus==null || sCustStatus.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Status cannot be null";
            return null;
        } else if (Integer.parseInt(sCustStatus)<0 || Integer.parseInt(sCustStatus)>2) {
            // Same rule as the other register method: the status must parse to 0, 1 or 2, and
            // non-numeric text throws instead of setting m_sError.
            m_sError = "9998 Admin Error(" + TC + "): Invalid Customer Status";
            return null;
        }
        
        if (sTokenGroup==null || sTokenGroup.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Token Group cannot be null";
            return null;
        }

        // Additional info is mandatory, unlike the optional fields of the edit methods.
        if (sAdditionalInfo==null || sAdditionalInfo.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Additional Info cannot be null";
            return null;
        }

        // 2)
        // 3)
        String[] sField = {m_sUserId, m_sLanguage, sCustID, sCustName, sCustAdditionalID, sCustChannel, sCustStatus, sTokenGroup, sAdditionalInfo};
        as.addField(sField);
        as.setClientID(m_sAgentId);
        // App code 1217 selects this registration variant.
        as.setAppCode(m_sAgentType, "1217");

        // 4)
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) { // VAClientApplication.create
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return null;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return null;
        }

        // 5)
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) { // VAClientApplication.read
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return null;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return null;
        }

        // 6)
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            // The third response field, trimmed, is the success value. A null element yields null,
            // as does every failure.
            if (vReturn.get(2)!=null)
                return vReturn.get(2).toString().trim();
            return null;
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim(); // Error Code + Err Details
            return null;
        }
    }

    /** Edit customer retail multiple channel.
     *
     * Summary : Request the server to Edit Customer Retail multiple channel
     * Method : editCustomerRetailMultipleChannel <br>
     * 1) Check data <br>
     * 2) Split the channel list <br>
     * 3) Build request fields <br>
     * 4) Send the edit customer multiple channel request <br>
     * 5) Get Response packet from the server <br>
     * 6) Success Return True
     * 
     * @param sCustID
     * @param sCustAdditionalID
     * @param sNewCustAdditionalID
     * @param sCustChannel channels separated by ';'
     * @param sCustStatus
     * @param sCustNewToken
     * @param sOldTokenCondition
     * @param sSelectedChannel
     * @return true or false
     */
    public boolean editCustomerRetailMultipleChannel(String sCustID, String sCustAdditionalID, String sNewCustAdditionalID, String sCustChannel, String sCustStatus,
            String sCustNewToken, String sOldTokenCondition, String sSelectedChannel) {

        String TC = "editCustomerRetailMultipleChannel";
        VAClientApplication as = new VAClientApplication();

        // 1)
        if (sCustID==null || sCustID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
            return false;
        }
        if (sCustAdditionalID==null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Additional Id cannot be null";
            return false;
        }
        // The channel list must be non-empty. It is split on ';' below, one request field per
        // channel.
        if (sCustChannel==null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel cannot be null";
            return false;
        }
        if (sOldTokenCondition != null && sOldTokenCondition.length() != 0 && !sOldTokenCondition.equals("null")) {
            int condition = Integer.parseInt(sOldTokenCondition);
            if (condition < 1 || condition > 9) {
                m_sError = "9998 Admin Error(" + TC + "): Invalid Token Condition";
                return false;
            }
        }

        // 2)
        String[] sChannel = sCustChannel.split(";");
        // 3)
        String sField[] = new String[9 + sChannel.length];
        // Indices 0 to 8 are fixed and the channels follow from index 9. For example, "sms;web"
        // splits into 2 entries, giving an array of 11 with channels at 9 and 10. String.split
        // drops trailing empty entries, so "sms;" yields one channel.
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sCustID;
        sField[3] = sCustAdditionalID;
        sField[4] = sNewCustAdditionalID;
        // Missing or blank status, new token and selected channel are sent as the text "null".
        sField[5] = (sCustStatus!=null && sCustStatus.trim().length()>=1 ? sCustStatus : "null");
        sField[6] = (sCustNewToken!=null && sCustNewToken.trim().length()>=1 ? sCustNewToken : "null");
        // The old token condition is passed through as given, so it may be Java null or the text
        // "null" here.
        sField[7] = sOldTokenCondition;
        sField[8] = (sSelectedChannel!=null && sSelectedChannel.trim().length()>=1 ? sSelectedChannel : "null");
        for (int i=0; i<sChannel.length; i++) {
            // The offset of 9 must match the count of fixed fields above and the 9 in the array
            // size.
            sField[9 + i] = sChannel[i].toUpperCase(); // Start From 9
        }
        as.addField(sField);

        as.setClientID(m_sAgentId);
        // App code 2215 selects the multiple-channel edit for retail customers.
        as.setAppCode(m_sAgentType, "2215");

        // 4)
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) { // VAClientApplication.create
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return false;
        }

        // 5)
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) { // VAClientApplication.read
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return false;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }

        // 6)
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim(); // Error Code + Err Details
            return false;
        }
    }

    /** Edit corporate user multiple channel.
     *
     * Summary : Edit Corporate User multiple channel
     * Method : editCorporateUserMultipleChannel <br>
     * 1) Check data <br>
     * 2) Build request fields <br>
     * 3) Create request packet <br>
     * 4) Send the edit corporate user channel request <br>
     * 5) Get Response packet from the server <br>
     * 6) Success Return True
     * 
     * @param sCorpID
     * @param sCustID
     * @param sNewCustAdditionalID
     * @param sCustStatus
     * @param sCustNewToken
     * @param sOldTokenCondition
     * @param sCustChannel
     * @return true or false
     */
    public boolean editCorporateUserMultipleChannel(String sCorpID, String sCustID, String sNewCustAdditionalID, String sCustStatus,
            String sCustNewToken, String sOldTokenCondition, String sCustChannel) {

        String TC = "editCorporateUserMultipleChannel";
        VAClientApplication as = new VAClientApplication();

        // 1)
        if (sCorpID==null || sCorpID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate Id cannot be null";
            return false;
        }
        if (sCustID==null || sCustID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
            return false;
        }
        // The condition is checked before the channel, so a bad condition is reported even when
        // the channel is also missing.
        if (sOldTokenCondition != null && sOldTokenCondition.length() != 0 && !sOldTokenCondition.equals("null")) {
            int condition = Integer.parseInt(sOldTokenCondition);
            if (condition < 1 || condition > 9) {
                m_sError = "9998 Admin Error(" + TC + "): Invalid Token Condition";
                return false;
            }
        }
        if (sCustChannel==null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel cannot be null";
            return false;
        }

        // 2)
        // 3)
        String[] sField = {m_sUserId, m_sLanguage, sCorpID, sCustID,
                  (sNewCustAdditionalID!=null && sNewCustAdditionalID.trim().length()>=1 ? sNewCustAdditionalID : "null"),
                  (sCustStatus!=null && sCustStatus.trim().length()>=1 ? sCustStatus : "null"),
                  (sCustNewToken!=null && sCustNewToken.trim().length()>=1 ? sCustNewToken : "null"),
                  (sOldTokenCondition!=null && sOldTokenCondition.trim().length()>=1 ? sOldTokenCondition : "null"),
                  sCustChannel.toUpperCase()};
        as.addField(sField);
        as.setClientID(m_sAgentId);
        // App code 2343 selects the corporate user channel edit.
        as.setAppCode(m_sAgentType, "2343");

        // 4)
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) { // VAClientApplication.create
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return false;
        }

        // 5)
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) { // VAClientApplication.read
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return false;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }

        // 6)
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim(); // Error Code + Err Details
            return false;
        }
    }

}
