package com.talvenex.vaadmin;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import java.util.Vector;

/**
 * Each public method checks its arguments, packs them positionally into a VAClientApplication,
 * sends it through m_admClient under the session key and reads the reply. A method returns true
 * only when the reply's first field is "0000". On every failure it returns false and leaves the
 * reason in m_sError, which callers read after the call.
 */
public class VAAdminAPI extends VAAgent {

    /**
     * @param sCorpID java.lang.String
     * @param sCorpName java.lang.String
     * @param sCorpAddress java.lang.String
     * @param sCorpCity java.lang.String
     * @param sPostCode java.lang.String
     * @param sChannel java.lang.String
     * @param sSuperUserID java.lang.String
     * @param sSuperUserName java.lang.String
     * @param sSuperUserAdditionalID java.lang.String
     * @param sTokenSN java.lang.String
     * @return boolean
     */
    public boolean addCorporateRegistration(String sCorpID, String sCorpName,
            String sCorpAddress, String sCorpCity, String sPostCode,
            String sChannel, String sSuperUserID, String sSuperUserName,
            String sSuperUserAdditionalID, String sTokenSN) {
        String TC = "addCorporateRegistration";

        VAClientApplication as = new VAClientApplication();

        // The checks run in this order and stop at the first empty or null argument, so only that
        // one is reported. City is checked before address. sTokenSN is not checked and is sent as
        // given, null included.
        if (sCorpID == null || sCorpID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate Id cannot be null";
            return false;
        } else if (sCorpName == null || sCorpName.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Customer Name cannot be null";
            return false;
        } else if (sCorpCity == null || sCorpCity.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate City cannot be null";
            return false;
        } else if (sCorpAddress == null || sCorpAddress.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate Address cannot be null";
            return false;
        } else if (sPostCode == null || sPostCode.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate Post Code cannot be null";
            return false;
        } else if (sChannel == null || sChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Channel Type cannot be null";
            return false;
        } else if (sSuperUserID == null || sSuperUserID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate User ID cannot be null";
            return false;
        } else if (sSuperUserName == null || sSuperUserName.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate User Name cannot be null";
            return false;
        } else if (sSuperUserAdditionalID == null
                || sSuperUserAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Super User Additional ID cannot be null";
            return false;
        }

        // Fields are positional: the receiver reads them by index, so the order here and the array
        // size of 12 must stay as they are for this app code.
        String sField[] = new String[12];

        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sCorpID;
        sField[3] = sCorpName;
        sField[4] = sCorpAddress;
        sField[5] = sCorpCity;
        sField[6] = sPostCode;
        sField[7] = sChannel;
        sField[8] = sSuperUserID;
        sField[9] = sSuperUserName;
        sField[10] = sSuperUserAdditionalID;
        sField[11] = sTokenSN;

        as.addField(sField);
        as.setClientID(m_sAgentId);
        // The app code selects the operation on the receiving side. This method and
        // addCorporateRegistrationMultipleChannel build identical requests and differ only in this
        // code.
        as.setAppCode(m_sAgentType, "1222");
        // The same session key must be used to create the request and to read the response below,
        // or the read fails.
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(" + TC
                    + "): create request error";
            return false;
        }

        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): "
                    + m_admClient.getError();
            return false;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(" + TC
                    + "): read response error";
            return false;
        }

        Vector vReturn = as.getField();
        // A missing or empty reply is treated as a failure even though the transaction itself
        // succeeded.
        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }

        // Only a first returned field of "0000" (after trim) counts as success, and it clears
        // m_sError. Any other code becomes m_sError as the trimmed first and second fields joined
        // by one space.
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
        } else {
            m_sError = vReturn.get(0).toString().trim() + " "
                    + vReturn.get(1).toString().trim();
            return false;
        }

        return true;
    }

    /**
     * @param sCorpID java.lang.String
     * @param sCorpName java.lang.String
     * @param sCorpAddress java.lang.String
     * @param sCorpCity java.lang.String
     * @param sPostCode java.lang.String
     * @param sChannel java.lang.String
     * @param sSuperUserID java.lang.String
     * @param sSuperUserName java.lang.String
     * @param sSuperUserAdditionalID java.lang.String
     * @param sTokenSN java.lang.String
     * @return boolean
     */
    public boolean addCorporateRegistrationMultipleChannel(String sCorpID,
            String sCorpName, String sCorpAddress, String sCorpCity,
            String sPostCode, String sChannel, String sSuperUserID,
            String sSuperUserName, String sSuperUserAdditionalID,
            String sTokenSN) {
        // The validation and field layout are the same as in the twelve-field
        // addCorporateRegistration. Only the app code differs.
        String TC = "addCorporateRegistrationMultipleChannel";

        VAClientApplication as = new VAClientApplication();

        if (sCorpID == null || sCorpID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate Id cannot be null";
            return false;
        } else if (sCorpName == null || sCorpName.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Customer Name cannot be null";
            return false;
        } else if (sCorpCity == null || sCorpCity.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate City cannot be null";
            return false;
        } else if (sCorpAddress == null || sCorpAddress.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate Address cannot be null";
            return false;
        } else if (sPostCode == null || sPostCode.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate Post Code cannot be null";
            return false;
        } else if (sChannel == null || sChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Channel Type cannot be null";
            return false;
        } else if (sSuperUserID == null || sSuperUserID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate User ID cannot be null";
            return false;
        } else if (sSuperUserName == null || sSuperUserName.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate User Name cannot be null";
            return false;
        } else if (sSuperUserAdditionalID == null
                || sSuperUserAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Super User Additional ID cannot be null";
            return false;
        }

        String sField[] = new String[12];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sCorpID;
        sField[3] = sCorpName;
        sField[4] = sCorpAddress;
        sField[5] = sCorpCity;
        sField[6] = sPostCode;
        sField[7] = sChannel;
        sField[8] = sSuperUserID;
        sField[9] = sSuperUserName;
        sField[10] = sSuperUserAdditionalID;
        sField[11] = sTokenSN;

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "1228");
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(" + TC
                    + "): create request error";
            return false;
        }

        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): "
                    + m_admClient.getError();
            return false;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(" + TC
                    + "): read response error";
            return false;
        }

        Vector vReturn = as.getField();
        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
        } else {
            m_sError = vReturn.get(0).toString().trim() + " "
                    + vReturn.get(1).toString().trim();
            return false;
        }

        return true;
    }

    /**
     * @param sCorpID java.lang.String
     * @param sCorpName java.lang.String
     * @param sChannel java.lang.String
     * @param sTokenSN java.lang.String[]
     * @return boolean
     */
    public boolean addCorporateRegistration(String sCorpID, String sCorpName,
            String sChannel, String sTokenSN[]) {
        String TC = "addCorporateRegistration";

        VAClientApplication as = new VAClientApplication();

        if (sCorpID == null || sCorpID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate Id cannot be null";
            return false;
        } else if (sCorpName == null || sCorpName.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Customer Name cannot be null";
            return false;

        } else if (sChannel == null || sChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Channel Type cannot be null";
            return false;
        } else if (sTokenSN == null || sTokenSN.length < 1) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Token SN cannot be null";
            return false;
        }

        // There are five fixed slots, then one slot per token in the caller's order. Three tokens
        // give 8 slots, with the tokens at 5..7. Array elements are copied unchecked, so null
        // entries are sent as null.
        String sField[] = new String[5 + sTokenSN.length];

        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sCorpID;
        sField[3] = sCorpName;
        sField[4] = sChannel;
        for (int i = 0; i < sTokenSN.length; i++) {
            sField[5 + i] = sTokenSN[i];
        }

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "1223");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(" + TC
                    + "): create request error";
            return false;
        }

        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): "
                    + m_admClient.getError();
            return false;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(" + TC
                    + "): read response error";
            return false;
        }

        Vector vReturn = as.getField();
        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
        } else {
            m_sError = vReturn.get(0).toString().trim() + " "
                    + vReturn.get(1).toString().trim();
            return false;
        }

        return true;
    }

    /**
     * @param sCorpID java.lang.String
     * @param sCorpName java.lang.String
     * @param sChannel java.lang.String
     * @param sSuperUserID java.lang.String
     * @param sSuperUserName java.lang.String
     * @param sSuperUserAdditionalID java.lang.String
     * @param sTokenSN java.lang.String[]
     * @return boolean
     */
    public boolean addCorporateRegistration(String sCorpID, String sCorpName,
            String sChannel, String sSuperUserID, String sSuperUserName,
            String sSuperUserAdditionalID, String sTokenSN[]) {
        String TC = "addCorporateRegistration";

        VAClientApplication as = new VAClientApplication();

        if (sCorpID == null || sCorpID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate Id cannot be null";
            return false;
        } else if (sCorpName == null || sCorpName.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate Name cannot be null";
            return false;
        } else if (sChannel == null || sChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Channel Type cannot be null";
            return false;
        } else if (sSuperUserID == null || sSuperUserID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate User ID cannot be null";
            return false;
        } else if (sSuperUserName == null || sSuperUserName.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate User Name cannot be null";
            return false;
        } else if (sSuperUserAdditionalID == null
                || sSuperUserAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Super User Additional ID cannot be null";
            return false;
        } else if (sTokenSN == null || sTokenSN.length < 1) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Token SN cannot be null";
            return false;
        }

        // There are eight fixed slots, then the tokens. Two tokens give 10 slots, with the tokens
        // at 8 and 9.
        String sField[] = new String[8 + sTokenSN.length];

        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sCorpID;
        sField[3] = sCorpName;
        sField[4] = sChannel;
        sField[5] = sSuperUserID;
        sField[6] = sSuperUserName;
        sField[7] = sSuperUserAdditionalID;
        for (int i = 0; i < sTokenSN.length; i++) {
            sField[8 + i] = sTokenSN[i];
        }

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "1227");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(" + TC
                    + "): create request error";
            return false;
        }

        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): "
                    + m_admClient.getError();
            return false;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(" + TC
                    + "): read response error";
            return false;
        }

        Vector vReturn = as.getField();
        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
        } else {
            // A third returned field other than the literal "NULL" is appended after " at ", so
            // "E1", "msg", "X" gives "E1 msg at X". When that field is "NULL", only the code and
            // message are joined.
            if (vReturn.get(2).toString().trim().equals("NULL")) {
                m_sError = vReturn.get(0).toString().trim() + " "
                        + vReturn.get(1).toString().trim();
            } else {
                m_sError = vReturn.get(0).toString().trim() + " "
                        + vReturn.get(1).toString().trim() + " at "
                        + vReturn.get(2).toString().trim();
            }
            return false;
        }

        return true;
    }

    /**
     * @param sCustID java.lang.String
     * @param sCustAdditionalID java.lang.String
     * @param sNewCustAdditionalID java.lang.String
     * @param sCustChannel java.lang.String
     * @param sCustStatus java.lang.String
     * @param sCustTokenSN java.lang.String
     * @param sCustNewToken java.lang.String
     * @param sOldTokenCondition java.lang.String
     * @param mode int, 0 adds, any other value edits
     * @return boolean
     */
    public boolean addEditCustomerRetailChannel(String sCustID,
            String sCustAdditionalID, String sNewCustAdditionalID,
            String sCustChannel, String sCustStatus, String sCustTokenSN,
            String sCustNewToken, String sOldTokenCondition, int mode) {

        // Mode 0 adds and any other value edits. TC only labels error messages, and the mode also
        // picks the field layout and the app code.
        String TC = null, sField[] = null;
        if (mode == 0) {
            TC = "addCustomerRetailChannel";
        } else {
            TC = "editCustomerRetailChannel";
        }

        VAClientApplication as = new VAClientApplication();

        if (sCustID == null || sCustID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Customer Id cannot be null";
            return false;
        } else if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Customer Additional Id cannot be null";
            return false;
        } else if (sCustChannel == null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Customer Channel cannot be null";
            return false;
        } else if (sOldTokenCondition != null
                && sOldTokenCondition.length() != 0
                && sOldTokenCondition.equals("null") == false) {
            int condition = Integer.parseInt(sOldTokenCondition);
            if (condition < 1 || condition > 9) {
                m_sError = "9998 Admin Error(" + TC
                        + "): Invalid Token Condition";
                return false;
            }
        }
        // Status and token serial number are required only when adding. When editing they may be
        // empty and are sent as "null".
        if (mode == 0) {
            if (sCustStatus == null || sCustStatus.equals("")) {
                m_sError = "9998 Admin Error(" + TC
                        + "): Customer Status cannot be null";
                return false;
            } else if (sCustTokenSN == null || sCustTokenSN.equals("")) {
                m_sError = "9998 Admin Error(" + TC
                        + "): Token Serial Number cannot be null";
                return false;
            }
        }
        if (mode == 0) {

            // Add mode sends seven fields and does not send the new additional id, new token or
            // token condition.
            sField = new String[7];
            sField[0] = m_sUserId;
            sField[1] = m_sLanguage;
            sField[2] = sCustID;
            sField[3] = sCustAdditionalID;
            // The channel is known to be non-null here because of the check above. It is sent in
            // upper case whatever case the caller used.
            sField[4] = sCustChannel.toUpperCase();
            // A status made only of blanks passes the empty check above, but here it trims to
            // length 0 and is sent as the literal "null". So "  " becomes "null".
            sField[5] = (sCustStatus != null && sCustStatus.trim().length() >= 1) ? sCustStatus
                    : "null";
            sField[6] = (sCustTokenSN != null && sCustTokenSN.trim().length() >= 1) ? sCustTokenSN
                    : "null";

            as.addField(sField);
        } else {

            // Edit mode sends nine fields. sNewCustAdditionalID is not checked and is sent as
            // given.
            sField = new String[9];
            sField[0] = m_sUserId;
            sField[1] = m_sLanguage;
            sField[2] = sCustID;
            sField[3] = sCustAdditionalID;
            sField[4] = sNewCustAdditionalID;
            sField[5] = sCustChannel.toUpperCase();
            sField[6] = (sCustStatus != null && sCustStatus.trim().length() >= 1) ? sCustStatus
                    : "null";
            // Edit mode sends sCustNewToken in this slot. sCustTokenSN is not sent at all when
            // editing.
            sField[7] = (sCustNewToken != null && sCustNewToken.trim().length() >= 1) ? sCustNewToken
                    : "null";
            // The condition goes out exactly as given, including null, empty or "null", because
            // the range check above skips those values.
            sField[8] = sOldTokenCondition;
            as.addField(sField);
        }
        as.setClientID(m_sAgentId);

        // The app code must match the layout built above: 1210 goes with the seven-field add
        // request and 2210 with the nine-field edit request.
        if (mode == 0) {

            as.setAppCode(m_sAgentType, "1210");
        } else {

            as.setAppCode(m_sAgentType, "2210");

        }
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(" + TC
                    + "): create request error";
            return false;
        }

        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): "
                    + m_admClient.getError();
            return false;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(" + TC
                    + "): read response error";
            return false;
        }

        Vector vReturn = as.getField();
        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
        } else {
            m_sError = vReturn.get(0).toString().trim() + " "
                    + vReturn.get(1).toString().trim();
            return false;
        }

        return true;
    }

}
