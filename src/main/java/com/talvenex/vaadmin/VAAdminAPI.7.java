package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.token.TokenApplicationInfo;
import com.talvenex.token.TokenInfo;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import java.util.Vector;

/*
 * Token administration requests that build a client application message, send it
 * through the admin client, and read back the reply.
 */
public class VAAdminAPI extends VAAgent{

    /**
     * Updates the status of a token.
     *
     * @param sTokenSN token serial number
     * @param sStatus  status value, 1..9
     * @return {@code true} if the server accepts the status change
     */
    public boolean updateTokenStatus(String sTokenSN, String sStatus) {
        String TC = "updateTokenStatus";
        if (sStatus==null || sStatus.length()<1) {
            m_sError = "9998 Admin Error(updateTokenStatus): Token Status cannot be null";
            return false;
        }
        int status = Integer.parseInt(sStatus);
        if (status<1 || status>9) {
            m_sError = "9998 Admin Error(updateTokenStatus): Invalid Token Status";
            return false;
        }
        VAClientApplication as = new VAClientApplication();
        String [] sField = new String[4];
        sField[0] = m_sUserId;           //USER ID
        sField[1] = m_sLanguage;         //ERROR MESSAGE LANGUAGE CODE
        sField[2] = sTokenSN;  //TOKEN SERIAL NUMBER
        sField[3] = sStatus;           //TOKEN STATUS
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType,"2080");
        if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError(); 
            return false;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return false;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error("+TC+"): return error";
            return false;
        }
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        }
        m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
        return false;
    }

    /**
     * Temporarily blocks a token.
     *
     * @param sTokenSN     token serial number
     * @param iBlockPeriod block period
     * @return {@code true} if the server accepts the request
     */
    public boolean temporaryBlockToken(String sTokenSN, int iBlockPeriod) {
        String TC = "temporaryBlockToken";
        VAClientApplication as = new VAClientApplication();
        String [] sField = new String[4];
        sField[0] = m_sUserId;           //USER ID
        sField[1] = m_sLanguage;         //ERROR MESSAGE LANGUAGE CODE
        sField[2] = sTokenSN;  //TOKEN SERIAL NUMBER
        sField[3] = String.valueOf(iBlockPeriod);   //TEMPORARY BLOCK PERIOD
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType,"2083");
        if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError(); 
            return false;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return false;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error("+TC+"): return error";
            return false;
        }
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        }
        m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
        return false;
    }

    /**
     * Updates the condition of a token.
     *
     * @param sTokenSN token serial number
     * @param sCondition condition value, 1..9
     * @return {@code true} if the server accepts the condition change
     */
    public boolean updateTokenCondition(String sTokenSN, String sCondition) {
        String TC = "updateTokenCondition";
        if (sCondition==null || sCondition.length()<1) {
            m_sError = "9998 Admin Error(updateTokenCondition): Token Condition cannot be null";
            return false;
        }
        int condition = Integer.parseInt(sCondition);
        if (condition<1 || condition>9) {
            m_sError = "9998 Admin Error(updateTokenCondition): Invalid Token Condition";
            return false;
        }
        VAClientApplication as = new VAClientApplication();
        String [] sField = new String[4];
        sField[0] = m_sUserId;  //USER ID
        sField[1] = m_sLanguage;//ERROR MESSAGE LANGUAGE CODE
        sField[2] = sTokenSN;   //TOKEN SERIAL NUMBER
        sField[3] = sCondition; //TOKEN CONDITION
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType,"2081");
        if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError(); 
            return false;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return false;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error("+TC+"): return error";
            return false;
        }
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        }
        m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
        return false;
    }

    /**
     * Deletes a token.
     *
     * @param sTokenSN token serial number
     * @return {@code true} if the server accepted the delete request
     */
    public boolean deleteToken(String sTokenSN) {
        String TC = "delToken";
        VAClientApplication as = new VAClientApplication();
        if (sTokenSN==null || sTokenSN.equals("")) {
            m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
            return false;
        }
        String [] sField = new String[3];
        sField[0] = m_sUserId;  //USER ID
        sField[1] = m_sLanguage;//ERROR MESSAGE LANGUAGE CODE
        sField[2] = sTokenSN;   //TOKEN SERIAL NUMBER
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType,"3080");
        if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
            m_sError = "9998 Admin Error("+TC+"): delete request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError(); 
            return false;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return false;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error("+TC+"): return error";
            return false;
        }
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        }
        m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
        return false;
    }

    /**
     * Queries token and application information.
     *
     * @param sTokenSN token serial number
     * @return token and application information, or {@code null} on failure
     */
    public TokenInfo getTokenInfo(String sTokenSN) {
        String TC = "getTokenInfo";
        VAClientApplication as = new VAClientApplication();
        String [] sField = new String[3];
        sField[0] = m_sUserId;  //USER ID
        sField[1] = m_sLanguage;//ERROR MESSAGE LANGUAGE CODE
        sField[2] = sTokenSN;   //TOKEN SERIAL NUMBER
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType,"7010");
        if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return null;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError(); 
            return null;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return null;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error("+TC+"): return error";
            return null;
        }
        if (vReturn.get(0).toString().trim().equals("0000")) {
            TokenInfo result = new TokenInfo(sTokenSN);
            for (int i=2;i<vReturn.size();i++) {
                byte [] ecData = (byte[])vReturn.get(i);
                byte [] dcData = VCipherDES.decrypt(ecData,m_bSessionKey);
                if (dcData==null) {
                    m_sError = "";
                    return null;
                }
                String s = new String(dcData).substring(1).trim();
                String [] xdata = s.trim().split(Character.toString((char)5));
                for (int j=0;j<xdata.length;j++) {
                    String [] xfld = xdata[j].trim().split(Character.toString((char)7));
                    TokenApplicationInfo dpInfo = new TokenApplicationInfo();
                    dpInfo.setApplicationName(xfld[0]); //Appli. Name
                    dpInfo.setDPType(xfld[1]);          //DP Type
                    dpInfo.setUseCount(xfld[2]);        //Use Count
                    dpInfo.setLastTimeUsed(xfld[3]);    //Last Timestamp
                    dpInfo.setLastTimeShift(xfld[4]);   //Last Time Shift
                    dpInfo.setErrorCount(xfld[5]);      //Error Count
                    dpInfo.setCodeWord(xfld[6]);        //CodeWord
                    dpInfo.setTripleDes(xfld[7]);       //3DES used
                    dpInfo.setMaxInputField(xfld[8]);   //Max InputField
                    dpInfo.setResponseLength(xfld[9]);  //Displayed response
                    dpInfo.setResponseType(xfld[10]);   //Response type
                    dpInfo.setResponseChecksum(xfld[11]);//Response checksum
                    dpInfo.setTimeStepUsed(xfld[12]);   //Time step used
                    if (j==0)
                        result.setApp1(dpInfo);
                    else if (j==1)
                        result.setApp2(dpInfo);
                    else if (j==2)
                        result.setApp3(dpInfo);
                    else if (j==3)
                        result.setApp4(dpInfo);
                    else if (j==4)
                        result.setApp5(dpInfo);
                    else if (j==5)
                        result.setApp6(dpInfo);
                    else if (j==6)
                        result.setApp7(dpInfo);
                    else if (j==7)
                        result.setApp8(dpInfo);
                }
            }
            m_sError = "";
            return result;
        }
        m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
        return null;
    }

    /**
     * Queries extended token and application information.
     *
     * @param sTokenSN token serial number
     * @return token and application information, or {@code null} on failure
     */
    public TokenInfo getTokenInfoEX(String sTokenSN) {
        String TC = "getTokenInfoEx";
        VAClientApplication as = new VAClientApplication();
        String [] sField = new String[3];
        sField[0] = m_sUserId;  //USER ID
        sField[1] = m_sLanguage;//ERROR MESSAGE LANGUAGE CODE
        sField[2] = sTokenSN;   //TOKEN SERIAL NUMBER
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType,"7011");
        if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return null;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError(); 
            return null;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return null;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error("+TC+"): return error";
            return null;
        }
        if (vReturn.get(0).toString().trim().equals("0000")) {
            TokenInfo result = new TokenInfo(sTokenSN);
            for (int i=2;i<vReturn.size();i++) {
                byte [] ecData = (byte[])vReturn.get(i);
                byte [] dcData = VCipherDES.decrypt(ecData,m_bSessionKey);
                if (dcData==null) {
                    m_sError = "";
                    return null;
                }
                String s = new String(dcData).substring(1).trim();
                String [] xdata = s.trim().split(Character.toString((char)5));
                for (int j=0;j<xdata.length;j++) {
                    String [] xfld = xdata[j].trim().split(Character.toString((char)7));
                    TokenApplicationInfo dpInfo = new TokenApplicationInfo();
                    dpInfo.setApplicationName(xfld[0]); //Appli. Name
                    dpInfo.setTokenModel(xfld[1]);      //Token Model
                    dpInfo.setUseCount(xfld[2]);        //Use Count
                    dpInfo.setLastTimeUsed(xfld[3]);    //Last Timestamp
                    dpInfo.setLastTimeShift(xfld[4]);   //Last Time Shift
                    dpInfo.setTimeBaseAlgo(xfld[5]);    //Time Base Algo
                    dpInfo.setEventBasedAlgo(xfld[6]);  //Event Based Algo
                    dpInfo.setPINSupported(xfld[7]);    //PIN Supported
                    dpInfo.setUnlockSupported(xfld[8]); //Unlock Supported
                    dpInfo.setPIN_CH_ON(xfld[9]);       //Force User CH
                    dpInfo.setPINLen(xfld[10]);         //PIN Length
                    dpInfo.setPINMinLen(xfld[11]);      //PIN Min Length
                    dpInfo.setPINEnabled(xfld[12]);     //PIN Enabled
                    dpInfo.setPIN_CH_FORCED(xfld[13]);  //User CH Forced
                    dpInfo.setPrimaryTokenEnabled(xfld[14]);//Primary Token
                    dpInfo.setVirtualTokenSupported(xfld[15]);  //Virtual Token
                    dpInfo.setVirtualTokenEnabled(xfld[16]);    //Allow Virtual Tok
                    dpInfo.setVirtualTokenType(xfld[17]);       //Virtual Tok Type
                    dpInfo.setVirtualTokenGracePeriod(xfld[18]);//Grace Period
                    dpInfo.setVirtualTokenRemainUse(xfld[19]);  //RemainUse Virt
                    dpInfo.setLastResponseType(xfld[20]);       //Resp Type Last Used
                    dpInfo.setErrorCount(xfld[21]); //Error Count
                    dpInfo.setEventValue(xfld[22]); //Event Based Value
                    dpInfo.setLastEventValue(xfld[23]); //Last Eventbase Value
                    dpInfo.setSyncWindows(xfld[24]); //Syncronization Windows
                    if (j==0)
                        result.setApp1(dpInfo);
                    else if (j==1)
                        result.setApp2(dpInfo);
                    else if (j==2)
                        result.setApp3(dpInfo);
                    else if (j==3)
                        result.setApp4(dpInfo);
                    else if (j==4)
                        result.setApp5(dpInfo);
                    else if (j==5)
                        result.setApp6(dpInfo);
                    else if (j==6)
                        result.setApp7(dpInfo);
                    else if (j==7)
                        result.setApp8(dpInfo);
                }
            }
            m_sError = "";
            return result;
        }
        m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
        return null;
    }

    /**
     * Resets a token.
     *
     * @param sTokenSN token serial number
     * @return {@code true} if the server accepted the reset
     */
    public boolean resetToken(String sTokenSN) {
        String TC = "resetToken";
        VAClientApplication as = new VAClientApplication();
        if (sTokenSN==null || sTokenSN.equals("")) {
            m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
            return false;
        }
        String [] sField = new String[3];
        sField[0] = m_sUserId;  //USER ID
        sField[1] = m_sLanguage;//ERROR MESSAGE LANGUAGE CODE
        sField[2] = sTokenSN;   //TOKEN SERIAL NUMBER
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType,"7020");
        if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError(); 
            return false;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return false;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error("+TC+"): return error";
            return false;
        }
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        }
        m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
        return false;
    }
    
    /**
     * Resets a specific application of a token.
     *
     * @param sTokenSN token serial number
     * @param iAppliNo application number (1..8)
     * @return {@code true} if the server accepted the reset
     */
    public boolean resetTokenWithAppliNo(String sTokenSN, int iAppliNo) {
        String TC = "resetTokenWithAppliNo";
        VAClientApplication as = new VAClientApplication();
        if (sTokenSN==null || sTokenSN.equals("")) {
            m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
            return false;
        }
        if (iAppliNo<1 || iAppliNo>8) {
            m_sError = "9998 Admin Error("+TC+"): Application No must be between 1..8";
            return false;
        }
        String [] sField = new String[4];
        sField[0] = m_sUserId;  //USER ID
        sField[1] = m_sLanguage;//ERROR MESSAGE LANGUAGE CODE
        sField[2] = sTokenSN;   //TOKEN SERIAL NUMBER
        sField[3] = String.valueOf(iAppliNo);  //APPLI NUMBER
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType,"7021");
        if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError(); 
            return false;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return false;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error("+TC+"): return error";
            return false;
        }
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        }
        m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
        return false;
    }

    /**
     * Sends a token unlock request with the given challenge value.
     *
     * @param sTokenSN token serial number
     * @param random   random challenge value
     * @return decrypted unlock data, or {@code null} on failure
     */
    public String unlockToken(String sTokenSN, String random) {
        String TC = "unlockToken";
        VAClientApplication as = new VAClientApplication();
        if (sTokenSN==null || sTokenSN.equals("")) {
            m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
            return null;
        }
        String [] sField = new String[2];
        sField[0] = m_sUserId;  //USER ID
        sField[1] = m_sLanguage;//ERROR MESSAGE LANGUAGE CODE
        as.addField(sField);

        byte [] ec = VCipherDES.encrypt(sTokenSN.getBytes(),m_bSessionKey);
        as.addFieldEncrypted(ec);
        ec = VCipherDES.encrypt(random.getBytes(),m_bSessionKey);
        as.addFieldEncrypted(ec);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType,"7030");
        if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return null;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError(); 
            return null;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return null;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error("+TC+"): return error";
            return null;
        }
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            ec = (byte []) vReturn.get(2);
            byte [] unlock = VCipherDES.decrypt(ec,m_bSessionKey);
            return new String(unlock);
        }
        m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
        return null;
    }

    public String unlockToken_TODOS(String sTokenSN) {
        String TC = "unlockToken_TODOS";
        VAClientApplication as = new VAClientApplication();
        if (sTokenSN==null || sTokenSN.equals("")) {
            m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
            return null;
        }
        String [] sField = new String[2];
        sField[0] = m_sUserId;  //USER ID
        sField[1] = m_sLanguage;//ERROR MESSAGE LANGUAGE CODE
        as.addField(sField);
        byte [] ec = VCipherDES.encrypt(sTokenSN.getBytes(),m_bSessionKey);
        as.addFieldEncrypted(ec);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType,"7033");
        if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return null;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError(); 
            return null;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return null;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error("+TC+"): return error";
            return null;
        }
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            ec = (byte []) vReturn.get(2);
            byte [] unlock = VCipherDES.decrypt(ec,m_bSessionKey);
            return new String(unlock);
        }
        m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
        return null;
    }

}
