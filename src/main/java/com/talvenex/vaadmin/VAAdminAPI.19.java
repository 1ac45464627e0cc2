package com.talvenex.vaadmin;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import java.util.Vector;

/**
 * Client-side wrappers for admin transactions. Each method checks its inputs, packs them into a
 * positional field array, sends it over m_admClient with the session key, and reports the outcome
 * through m_sError. That field is empty on success; otherwise it holds a "9998 Admin
 * Error(<name>)" text for local failures or the reply's code and message.
 */
public class VAAdminAPI extends VAAgent {

    /**
     * Adds (mode 0) or edits (any other mode) a corporate user with a channel. Returns true only
     * when the reply's first field is "0000". Checks stop at the first failure, so only one
     * missing input is reported per call.
     */
    public boolean addeditCorporateUserwithChannel(String sCorpID, String sCustID, String sCustType, String sCustStatus,
                                                   String sCustName, String sCustChannel, String sCustAdditionalID,
                                                   String sCustNewAdditionalID, String sCustChannelStatus, String sCustTokenSN,
                                                   String sCustOldTokenCondition, int mode) {
        // Any nonzero mode means edit, both here and in the field layout and app code below.
        String TC = (mode == 0) ? "addCorporateUserwithChannel" : "editCorporateUserwithChannel";
        VAClientApplication as = new VAClientApplication();
        if (sCustID == null || sCustID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
            return false;
        }
        if (sCorpID == null || sCorpID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate Id cannot be null";
            return false;
        }
        // An empty token condition, or the literal text "null", skips the range check and is
        // allowed in both modes.
        if (sCustOldTokenCondition != null && (sCustOldTokenCondition.length() > 0 && !sCustOldTokenCondition.equals("null"))) {
            // A non-numeric value throws NumberFormatException out of this method instead of
            // setting m_sError.
            int inpStatus = Integer.parseInt(sCustOldTokenCondition);
            // Only 1 to 9 inclusive is accepted; 0 or 10 is rejected.
            if (inpStatus < 1 || inpStatus > 9) {
                m_sError = "9998 Admin Error(" + TC + "): Invalid Token Condition";
                return false;
            }
        }

        // These inputs are required only when adding. An edit needs just the customer and
        // corporate IDs, and the others may be null or empty.
        if (mode == 0) {
            if (sCustChannel == null || sCustChannel.equals("")) {
                m_sError = "9998 Admin Error(" + TC + "): Customer Channel cannot be null";
                return false;
            }
            if (sCustStatus == null || sCustStatus.equals("")) {
                m_sError = "9998 Admin Error(" + TC + "): Customer Status cannot be null";
                return false;
            }
            if (sCustType == null || sCustType.equals("")) {
                m_sError = "9998 Admin Error(" + TC + "): Customer Type cannot be null";
                return false;
            }
            if (sCustName == null || sCustName.equals("")) {
                m_sError = "9998 Admin Error(" + TC + "): Customer Name cannot be null";
                return false;
            }
            if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {
                m_sError = "9998 Admin Error(" + TC + "): Customer Additional ID cannot be null";
                return false;
            }
            if (sCustChannelStatus == null || sCustChannelStatus.equals("")) {
                m_sError = "9998 Admin Error(" + TC + "): Customer Channel Status cannot be null";
                return false;
            }
            if (sCustTokenSN == null || sCustTokenSN.equals("")) {
                m_sError = "9998 Admin Error(" + TC + "): Customer Token SN Status cannot be null";
                return false;
            }
        }

        String[] sField;
        if (mode == 0) {
            sField = new String[11];
            sField[0] = m_sUserId;
            sField[1] = m_sLanguage;
            sField[2] = sCorpID;
            sField[3] = sCustID;
            sField[4] = sCustType;
            // In add mode status was already checked non-empty, so this placeholder applies only
            // to whitespace-only input, such as "  ", or to a blank value in edit mode.
            sField[5] = (sCustStatus != null) && (sCustStatus.trim().length() >= 1) ? sCustStatus : "null";
            sField[6] = (sCustName != null) && (sCustName.trim().length() >= 1) ? sCustName : "null";
            sField[7] = sCustChannel;
            sField[8] = sCustAdditionalID;
            sField[9] = sCustChannelStatus;
            sField[10] = sCustTokenSN;
        } else {
            // The edit layout inserts the new additional ID at index 9, which shifts channel
            // status and token SN to 10 and 11 and appends the token condition at 12. Any change
            // to either layout must keep it matched to its app code.
            sField = new String[13];
            sField[0] = m_sUserId;
            sField[1] = m_sLanguage;
            sField[2] = sCorpID;
            sField[3] = sCustID;
            sField[4] = sCustType;
            sField[5] = (sCustStatus != null) && (sCustStatus.trim().length() >= 1) ? sCustStatus : "null";
            sField[6] = (sCustName != null) && (sCustName.trim().length() >= 1) ? sCustName : "null";
            sField[7] = sCustChannel;
            sField[8] = sCustAdditionalID;
            // sCustNewAdditionalID is read only here, and add mode ignores it.
            sField[9] = (sCustNewAdditionalID != null) && (sCustNewAdditionalID.trim().length() >= 1) ? sCustNewAdditionalID : "null";
            sField[10] = sCustChannelStatus;
            sField[11] = sCustTokenSN;
            // Sent unchanged, so a Java null, an empty string or "null" goes through as given.
            sField[12] = sCustOldTokenCondition;
        }

        as.addField(sField);
        as.setClientID(m_sAgentId);
        // The app code chosen by mode must agree with the 11- or 13-field layout built above.
        if (mode == 0) {
            as.setAppCode(m_sAgentType, "1234");
        } else {
            as.setAppCode(m_sAgentType, "2232");
        }
        // The request is created and the response read with the same m_sSessionKey. setRequest
        // must succeed before doTransaction, and doTransaction before getResponse.
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return false;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return false;
        }

        Vector vReturn = as.getField();
        // Field 0 of the reply is the status code. "0000" is the only success value.
        if (vReturn != null && vReturn.size() >= 1) {
            if (vReturn.get(0).toString().trim().equals("0000")) {
                m_sError = "";
                return true;
            } else {
                // On failure m_sError becomes the reply's code and text joined by one space, taken
                // from fields 0 and 1.
                m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
                return false;
            }
        }
        // Reached when the reply parsed but yielded no fields.
        m_sError = "9998 Admin Error(" + TC + "): return error";
        return false;
    }

    /**
     * Add-only variant that requires every input and always sends the 11-field add layout under
     * app code "1235".
     */
    public boolean addCorporateTokenAndUserChannel(String sCorpID, String sCustID, String sCustType, String sCustStatus,
                                                   String sCustName, String sCustChannel, String sCustAdditionalID,
                                                   String sCustChannelStatus, String sCustTokenSN) {
        final String TC = "addCorporateTokenAndUserChannel";
        VAClientApplication as = new VAClientApplication();
        if (sCustID == null || sCustID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
            return false;
        }
        if (sCorpID == null || sCorpID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate Id cannot be null";
            return false;
        }
        if (sCustChannel == null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel cannot be null";
            return false;
        }
        if (sCustStatus == null || sCustStatus.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Status cannot be null";
            return false;
        }
        if (sCustType == null || sCustType.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Type cannot be null";
            return false;
        }
        if (sCustName == null || sCustName.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Name cannot be null";
            return false;
        }
        if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Additional ID cannot be null";
            return false;
        }
        if (sCustChannelStatus == null || sCustChannelStatus.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel Status cannot be null";
            return false;
        }
        if (sCustTokenSN == null || sCustTokenSN.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Token SN Status cannot be null";
            return false;
        }

        String[] sField = new String[11];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sCorpID;
        sField[3] = sCustID;
        sField[4] = sCustType;
        // Status and name were already checked non-empty, so the "null" placeholder applies only
        // to whitespace-only values.
        sField[5] = (sCustStatus != null) && (sCustStatus.trim().length() >= 1) ? sCustStatus : "null";
        sField[6] = (sCustName != null) && (sCustName.trim().length() >= 1) ? sCustName : "null";
        sField[7] = sCustChannel;
        sField[8] = sCustAdditionalID;
        sField[9] = sCustChannelStatus;
        sField[10] = sCustTokenSN;

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "1235");
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return false;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return false;
        }

        Vector vReturn = as.getField();
        if (vReturn != null && vReturn.size() >= 1) {
            if (vReturn.get(0).toString().trim().equals("0000")) {
                m_sError = "";
                return true;
            } else {
                m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
                return false;
            }
        }
        m_sError = "9998 Admin Error(" + TC + "): return error";
        return false;
    }

    /**
     * Registers a user and on success returns field 2 of the reply, trimmed. It returns null on
     * any failure, with the reason in m_sError.
     */
    public String addUserRegistration(String sChannel, String sCorpID, String sAutoAddCorpID,
                                      String sAutoAddCorpChannel, String sTokenGroup, String sAutoPickUpToken,
                                      String sAutoAddCorpToken, String sInpTokenSN, String sCustID, String sCustName,
                                      String sCustAdditionalID, String sCustStatus, String sCustType, String sCustChannelStatus,
                                      String sAdditionalData, String sPassPhrase) {
        final String TC = "addUserRegistration";
        VAClientApplication as = new VAClientApplication();

        if (sChannel == null || sChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Channel cannot be null";
            return null;
        }
        // The four auto flags must be Y or N in either case. Other values, including null and
        // empty, are rejected here.
        if (sAutoAddCorpID == null || sAutoAddCorpID.equals("") || !(sAutoAddCorpID.equalsIgnoreCase("Y") || sAutoAddCorpID.equalsIgnoreCase("N"))) {
            m_sError = "9998 Admin Error(" + TC + "): Invalid Auto add Corporate Id";
            return null;
        }
        if (sAutoAddCorpChannel == null || sAutoAddCorpChannel.equals("") || !(sAutoAddCorpChannel.equalsIgnoreCase("Y") || sAutoAddCorpChannel.equalsIgnoreCase("N"))) {
            m_sError = "9998 Admin Error(" + TC + "): Invalid Auto add Corporate Channel";
            return null;
        }
        if (sTokenGroup == null || sTokenGroup.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Token Group cannot be null";
            return null;
        }
        if (sAutoPickUpToken == null || sAutoPickUpToken.equals("") || !(sAutoPickUpToken.equalsIgnoreCase("Y") || sAutoPickUpToken.equalsIgnoreCase("N"))) {
            m_sError = "9998 Admin Error(" + TC + "): Invalid value Auto Pick Up Token";
            return null;
        }
        if (sAutoAddCorpToken == null || sAutoAddCorpToken.equals("") || !(sAutoAddCorpToken.equalsIgnoreCase("Y") || sAutoAddCorpToken.equalsIgnoreCase("N"))) {
            m_sError = "9998 Admin Error(" + TC + "): Invalid Auto add Corporate Token";
            return null;
        }
        if (sCustID == null || sCustID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
            return null;
        }
        if (sCustName == null || sCustName.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Name cannot be null";
            return null;
        }
        if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Additional ID cannot be null";
            return null;
        }
        if (sCustStatus == null || sCustStatus.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Status cannot be null";
            return null;
        }
        if (sCustType == null || sCustType.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Type cannot be null";
            return null;
        }
        if (sCustChannelStatus == null || sCustChannelStatus.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel Status cannot be null";
            return null;
        }

        // The corporate ID, input token SN, additional data and passphrase are optional. When null
        // or blank they are sent as the text "null".
        String[] sField = new String[18];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sChannel;
        sField[3] = (sCorpID != null) && (sCorpID.trim().length() >= 1) ? sCorpID : "null";
        // The flags were already validated as Y or N, so this placeholder never applies here or at
        // indices 5 and 8.
        sField[4] = (sAutoAddCorpID != null) && (sAutoAddCorpID.trim().length() >= 1) ? sAutoAddCorpID : "null";
        sField[5] = (sAutoAddCorpChannel != null) && (sAutoAddCorpChannel.trim().length() >= 1) ? sAutoAddCorpChannel : "null";
        sField[6] = sTokenGroup;
        // Sent as given. The caller's case is preserved, since validation ignored case.
        sField[7] = sAutoPickUpToken;
        sField[8] = (sAutoAddCorpToken != null) && (sAutoAddCorpToken.trim().length() >= 1) ? sAutoAddCorpToken : "null";
        sField[9] = (sInpTokenSN != null) && (sInpTokenSN.trim().length() >= 1) ? sInpTokenSN : "null";
        sField[10] = sCustID;
        // Required fields are sent unchanged, so whitespace-only values reach the request as is.
        sField[11] = sCustName;
        sField[12] = sCustAdditionalID;
        sField[13] = sCustStatus;
        sField[14] = sCustType;
        sField[15] = sCustChannelStatus;
        sField[16] = (sAdditionalData != null) && (sAdditionalData.trim().length() >= 1) ? sAdditionalData : "null";
        sField[17] = (sPassPhrase != null) && (sPassPhrase.trim().length() >= 1) ? sPassPhrase : "null";

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "1236");
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return null;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return null;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return null;
        }

        Vector vReturn = as.getField();
        if (vReturn != null && vReturn.size() >= 1) {
            if (vReturn.get(0).toString().trim().equals("0000")) {
                m_sError = "";
                return vReturn.get(2).toString().trim();
            } else {
                m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
                return null;
            }
        }
        m_sError = "9998 Admin Error(" + TC + "): return error";
        return null;
    }

    /**
     * Registers a retail customer under a main channel and returns field 2 of the reply on
     * success, or null with m_sError set.
     */
    public String registerCustomerRetailWithMainChannelEx(String sMainChannel, String sCustID, String sCustName,
                                                          String sCustStatus, String sCustAdditionalID, String sCustChannel,
                                                          String sCustChannelStatus, String sTokenGroup, String sInpTokenSN) {
        final String TC = "registerCustomerRetailWithMainChannelEx";
        VAClientApplication as = new VAClientApplication();

        if (sMainChannel == null || sMainChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Main Channel cannot be null";
            return null;
        }
        if (sCustID == null || sCustID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer ID cannot be null";
            return null;
        }
        if (sCustName == null || sCustName.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Name cannot be null";
            return null;
        }
        if (sCustStatus == null || sCustStatus.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Status cannot be null";
            return null;
        }
        if (sCustChannel == null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel cannot be null";
            return null;
        }
        if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Additional ID cannot be null";
            return null;
        }
        if (sCustChannelStatus == null || sCustChannelStatus.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel Status cannot be null";
            return null;
        }
        if (sTokenGroup == null || sTokenGroup.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Token Group cannot be null";
            return null;
        }
        // The token SN is mandatory here, unlike in addUserRegistration.
        if (sInpTokenSN == null || sInpTokenSN.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Token SN cannot be null";
            return null;
        }

        // This layout orders name before status and additional ID before channel, unlike the
        // corporate methods. Positions must follow app code "1219".
        String[] sField = new String[11];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sMainChannel;
        sField[3] = sCustID;
        sField[4] = sCustName;
        sField[5] = sCustStatus;
        sField[6] = sCustAdditionalID;
        sField[7] = sCustChannel;
        sField[8] = sCustChannelStatus;
        sField[9] = sTokenGroup;

        // The token SN was already checked non-empty, so "null" is sent only for a whitespace-only
        // value.
        sField[10] = (sInpTokenSN != null) && (sInpTokenSN.trim().length() >= 1) ? sInpTokenSN : "null";

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "1219");
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return null;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return null;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return null;
        }

        Vector vReturn = as.getField();
        if (vReturn != null && vReturn.size() >= 1) {
            if (vReturn.get(0).toString().trim().equals("0000")) {
                m_sError = "";
                // Success is judged only by field 0, and the result is taken from field 2.
                return vReturn.get(2).toString().trim();
            } else {
                m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
                return null;
            }
        }
        m_sError = "9998 Admin Error(" + TC + "): return error";
        return null;
    }

}
