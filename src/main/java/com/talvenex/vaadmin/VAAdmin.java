/*
 * Wraps VAAdminAPI so callers can administer tokens, retail customers, corporates and corporate
 * users on one or two configured servers, one request per method call. Each request method runs
 * the same sequence on the shared m_api: clear m_sError, disconnect any open connection, connect,
 * sign on, make one m_api call, and call disconnect in a finally block on every exit path,
 * including exceptions. A failed connect or sign-on ends the call with false or null, and getError
 * then reports m_sError if this class set one, otherwise the error held by m_api. The query
 * helpers build filter text from caller values passed through escapeSql, then copy named fields
 * from each row of the returned VAdminDataTable into String arrays.
 */
package com.talvenex.vaadmin;

import com.talvenex.token.TokenInfo;
import com.talvenex.vaagent.data.VAdminDataTable;

import java.util.Vector;

public class VAAdmin {

    /**
     * Version label of this wrapper; nothing in this class reads it.
     */
    public static final String VERSION = "5.1.7";
    /**
     * The single VAAdminAPI every request goes through. A constructor creates it once, so its
     * server list and client credentials persist across calls, while its connection is opened and
     * closed inside each call.
     */
    private VAAdminAPI m_api = null;
    /**
     * Error text set by this class itself, such as '1051 Token Group Not Exist' after an empty
     * group query. Each request method resets it to empty first, so a non-empty value always comes
     * from the most recent request. While it is empty, getError falls back to m_api.
     */
    private String m_sError = "";

    // Token Status
    public static final String TOKEN_STATUS_NOT_READY = "0";
    public static final String TOKEN_STATUS_READY = "1";
    public static final String TOKEN_STATUS_TEMPORARY_BLOCK = "2";
    public static final String TOKEN_STATUS_PERMANENT_BLOCK = "3";

    // Token Condition
    public static final String TOKEN_CONDITION_READY = "1";
    public static final String TOKEN_CONDITION_LOST = "3";
    public static final String TOKEN_CONDITION_BROKEN = "4";
    public static final String TOKEN_CONDITION_MALFUNCTION = "5";
    public static final String TOKEN_CONDITION_LOWBATT = "6";
    public static final String TOKEN_CONDITION_LOCKED = "7";
    public static final String TOKEN_CONDITION_BATTOFF = "8";
    public static final String TOKEN_CONDITION_TERMINATE = "9";

    // Customer Status
    public static final String CUSTOMER_STATUS_NOT_ACTIVE = "0";
    public static final String CUSTOMER_STATUS_ACTIVE = "1";

    // Customer Channel Status
    public static final String CUSTOMER_CHANNEL_STATUS_NOT_ACTIVE = "0";
    public static final String CUSTOMER_CHANNEL_STATUS_ACTIVE = "1";
    public static final String CUSTOMER_CHANNEL_STATUS_BLOCKED = "2";

    // Customer Channel New
    public static final String CUSTOMER_CHANNEL_NOT_EXIST = "1";

    // Corporate User Type
    public static final String CORPORATE_SUPER_USER = "1";
    /**
     * CORPORATE_SUB_USER is the type the registration helpers hard-code for corporate users.
     * addCorporateSuperUser is the only place in this class that sends CORPORATE_SUPER_USER.
     */
    public static final String CORPORATE_SUB_USER = "2";

    // Yes or No
    public static final String YES = "Y";
    /**
     * YES and NO are sent as flag arguments. For example, addCorporateTokenB puts NO and YES into
     * the auto-add slots of the five-argument addCorporateToken call.
     */
    public static final String NO = "N";

    // Null 
    public static final String NONE = "null";

    /**
     * Rejects a null or empty server address, client ID or client key with an Exception before
     * m_api is created, so no partly configured instance is returned. The checks run in this
     * order, so with both ID and key empty the message names the ID. Port and timeout are not
     * checked.
     */
    public VAAdmin(String sServerIp, int iServerPort, int iTimeout, String sClientId, String sClientKey) throws Exception {
        if (sServerIp == null || sServerIp.length() < 1) {
            throw new Exception("Server IP Address is mandatory");
        }
        if (sClientId == null || sClientId.length() < 1) {
            throw new Exception("Client ID is mandatory");
        }
        if (sClientKey == null || sClientKey.length() < 1) {
            throw new Exception("Client Shared Key is mandatory");
        }

        m_api = new VAAdminAPI();
        m_api.addServer(sServerIp, iServerPort, iTimeout);
        m_api.setClientID(sClientId, sClientKey);
    }

    /**
     * Registers two servers on m_api in order, primary first, both with the same timeout, then
     * sets the credentials. This constructor makes none of the mandatory-field checks of the
     * single-server constructor and declares no checked exception.
     */
    public VAAdmin(String sPrimaryServerIp, int iPrimaryServerPort, String sSecondaryServerIp, int iSecondaryServerPort,
            int iTimeout, String sClientId, String sClientKey) {
        
        m_api = new VAAdminAPI();
        m_api.addServer(sPrimaryServerIp, iPrimaryServerPort, iTimeout);
        m_api.addServer(sSecondaryServerIp, iSecondaryServerPort, iTimeout);
        m_api.setClientID(sClientId, sClientKey);
    }

    /**
     * Adds a further server to m_api's list after construction. Only later requests see it,
     * because each request connects afresh.
     */
    public void addServer(String sServerIp, int iServerPort, int iTimeout) {
        m_api.addServer(sServerIp, iServerPort, iTimeout);
    }

    /**
     * Prefers the local message. If the last request set m_sError, for example '7053 Customer
     * Retail Channel Not Exist' after an empty query, that text is returned. Otherwise the error
     * held by m_api is reported, which is where connect, sign-on and request failures inside m_api
     * surface. Every request clears m_sError, so read this right after the failing request and
     * before starting another.
     */
    public String getError() {
        if (m_sError.length() > 0) {
            return m_sError;
        } else {
            return m_api.getError();
        }
    }

    /**
     * Forwards the serial and status text to m_api unchanged. The first disconnect drops any
     * connection left from earlier use so that connect starts fresh. The disconnect in finally
     * runs on success, on a false return and on an exception alike.
     */
    public boolean updateTokenStatus(String sTokenSN, String sStatus) {
        try {
            // Cleared before anything else so that getError cannot report a message left by an
            // earlier call.
            m_sError = "";
            m_api.disconnect();
            // A failed connect or sign-on returns false without setting a local message, so
            // getError falls back to m_api.getError() for the reason.
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.updateTokenStatus(sTokenSN, sStatus);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * iBlockPeriod goes to m_api unchanged. No range check is made here, so zero or a negative
     * period is passed on as given.
     */
    public boolean temporaryBlockToken(String sTokenSN, int iBlockPeriod) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.temporaryBlockToken(sTokenSN, iBlockPeriod);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * This method does not check sCondition against the TOKEN_CONDITION_ values. m_api receives
     * the text exactly as the caller gave it.
     */
    public boolean updateTokenCondition(String sTokenSN, String sCondition) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.updateTokenCondition(sTokenSN, sCondition);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Returns m_api's boolean directly. A false result may come from connect, sign-on or the reset
     * itself, and only getError tells them apart.
     */
    public boolean resetToken(String sTokenSN) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.resetToken(sTokenSN);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Same as resetToken, but iAppliNo is also forwarded, unchanged, after the serial.
     */
    public boolean resetTokenWithAppliNo(String sTokenSN, int iAppliNo) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.resetTokenWithAppliNo(sTokenSN, iAppliNo);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Forwards channel, serial, application number and response in the order they arrive. The
     * result is m_api's verdict, or false when connect or sign-on fails first.
     */
    public boolean resetTokenWithAppliNoVerifyRO(String sChannel, String sTokenSN, int iAppliNo, String sResponse) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.resetTokenWithAppliNoVerifyRO(sChannel, sTokenSN, iAppliNo, sResponse);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Same arguments and failure values as resetTokenWithAppliNoVerifyRO, sent to the _HSM variant
     * of the m_api call.
     */
    public boolean resetTokenWithAppliNoVerifyRO_HSM(String sChannel, String sTokenSN, int iAppliNo, String sResponse) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.resetTokenWithAppliNoVerifyRO_HSM(sChannel, sTokenSN, iAppliNo, sResponse);
        } finally {
            m_api.disconnect();
        }

    }

    /**
     * String-returning requests use null as the failure value for connect and sign-on. A null
     * result therefore looks the same as a null answer from m_api.unlockToken; check getError to
     * tell them apart.
     */
    public String unlockToken(String sTokenSN, String sRandom) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            return m_api.unlockToken(sTokenSN, sRandom);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Takes only the serial and no sRandom value. Otherwise it follows the same null-on-failure
     * rule as unlockToken.
     */
    public String unlockToken_TODOS(String sTokenSN) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            return m_api.unlockToken_TODOS(sTokenSN);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * iAppliNo sits between the serial and sRandom here, in the same order the m_api call takes
     * them.
     */
    public String unlockTokenWithAppliNo(String sTokenSN, int iAppliNo, String sRandom) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            return m_api.unlockTokenWithAppliNo(sTokenSN, iAppliNo, sRandom);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Same arguments and null-on-failure rule as unlockTokenWithAppliNo, routed to the _HSM
     * variant.
     */
    public String unlockTokenWithAppliNo_HSM(String sTokenSN, int iAppliNo, String sRandom) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            return m_api.unlockTokenWithAppliNo_HSM(sTokenSN, iAppliNo, sRandom);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Serial and sRandom only, sent to the admin _HSM unlock call of m_api.
     */
    public String unlockTokenAdmin_HSM(String sTokenSN, String sRandom) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            return m_api.unlockTokenAdmin_HSM(sTokenSN, sRandom);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * The _HSM counterpart of unlockToken, with the same two arguments and the same null return on
     * connect or sign-on failure.
     */
    public String unlockToken_HSM(String sTokenSN, String sRandom) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            return m_api.unlockToken_HSM(sTokenSN, sRandom);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Collects every token serial in a group by paging through queryToken. EOF is a one-element
     * array that queryToken receives and can write into. Nothing else in this method writes it, so
     * the loop ends only when queryToken leaves '0' there. Offsets run 0, 1000, 2000 and so on. A
     * group of 2500 rows therefore takes at least three pages before EOF can report the end.
     */
    public Vector queryAllTokenByTokenGroup(String sTokenGroup) {
        // Serves as both the requested page size and the offset step, so changing it changes both
        // together.
        int buffSize = 1000;
        int offset = 0;
        String[] EOF = new String[1];
        EOF[0] = "1";
        // Raw Vector of serial Strings, filled across all pages. Entries from earlier pages stay
        // even if a later page comes back empty.
        Vector result = new Vector();

        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return result;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            //Get all token from given token Group name
            while (!EOF[0].equalsIgnoreCase("0")) {
                // The group name is escaped and quoted before it joins the filter. A name like a'b
                // becomes  c.vbcgnm = 'a''b'.
                VAdminDataTable data = m_api.queryToken(" c.vbcgnm = '" + escapeSql(sTokenGroup) + "'", offset, buffSize, 0, EOF);
                // An empty or null page sets the 1051 message but does not end the loop; only EOF
                // does. Whatever was collected by then is still returned, so a non-empty Vector
                // can come back with an error message set.
                if (data == null || data.count() <= 0) {
                    m_sError = "1051 - Token Group not Exist";
                } else {
                    //get only token data with vavtsn
                    for (int i = 0; i < data.count(); i++) {
                        // Only the vavtsn field of each row is kept, appended in row order.
                        result.add(data.get(i).getField("vavtsn").getValue());
                    }
                }
                // The offset advances by the full page size whether or not the page was full.
                offset += buffSize;
            }
            return result;
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Single-page variant of the group query. It asks once for at most 500 rows from offset 0,
     * does not look at the EOF slot afterwards, and makes no further requests. When nothing
     * matches it returns null and sets '1051 Token Group Not Exist'.
     */
    public String[] queryTokenByTokenGroup(String sTokenGroup) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            String result[] = null;
            VAdminDataTable data = m_api.queryToken(" c.vbcgnm = '" + escapeSql(sTokenGroup) + "'", 0, 500, 0, new String[1]);
            if (data == null || data.count() <= 0) {
                m_sError = "1051 Token Group Not Exist";
                return null;
            }
            // The array is sized to the row count. Three rows give a three-element array of vavtsn
            // values in row order.
            result = new String[data.count()];
            for (int i = 0; i < data.count(); i++) {
                result[i] = data.get(i).getField("vavtsn").getValue();
            }
            return result;
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Asks for a single row of the group whose a.vavtcd is '1' and returns its vavtsn. When no row
     * matches, it returns null without setting a local message, so getError falls through to m_api
     * in that case too.
     */
    public String queryAvailableTokenByTokenGroup(String sTokenGroup) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            String result = null;
            VAdminDataTable data = m_api.queryToken(" c.vbcgnm = '" + escapeSql(sTokenGroup) + "' and  a.vavtcd = '1'", 0, 1, 0, new String[1]);
            if (data != null && data.count() > 0) {
                result = data.get(0).getField("vavtsn").getValue();
            }
            return result;
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Matches a.vavtif against the escaped file name. It takes at most 1000 rows from offset 0 and
     * returns their serials. If none are found, it returns null with '1214 Token not exist'.
     */
    public String[] queryTokenByDPXFile(String sDPXFile) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            String result[] = null;
            VAdminDataTable data = m_api.queryToken(" a.vavtif = '" + escapeSql(sDPXFile) + "'", 0, 1000, 0, new String[1]);
            if (data == null || data.count() <= 0) {
                m_sError = "1214 Token not exist";
                return null;
            }
            result = new String[data.count()];
            for (int i = 0; i < data.count(); i++) {
                result[i] = data.get(i).getField("vavtsn").getValue();
            }
            return result;
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Builds the filter before connecting. Corporate ID and group are always included; the status
     * clause is added only when sStatus is non-null and not blank after trimming. For example,
     * ('C1', 'G1', '  ') gives only the two ID clauses, while status '1' adds  AND b.vavtcd = '1'.
     */
    public String[] queryTokenCorporate(String sCorpID, String sTokenGroup, String sStatus) {
        String sSQL = " a.vacoid = '" + escapeSql(sCorpID) + "' AND e.vbcgnm = '" + escapeSql(sTokenGroup) + "' ";
        if (sStatus != null && sStatus.trim().length() != 0) {
            sSQL += " AND b.vavtcd = '" + escapeSql(sStatus) + "' ";
        }
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            String result[] = null;
            // This query goes to queryCorporateToken rather than queryToken, and the serial is
            // read from vactsn rather than vavtsn. At most 1000 rows are requested.
            VAdminDataTable data = m_api.queryCorporateToken(sSQL, 0, 1000, 0, new String[1]);
            if (data == null || data.count() <= 0) {
                m_sError = "1214 Token not exist";
                return null;
            }
            result = new String[data.count()];
            for (int i = 0; i < data.count(); i++) {
                result[i] = data.get(i).getField("vactsn").getValue();
            }
            return result;
        } finally {
            m_api.disconnect();
        }

    }

    /**
     * Same blank-status rule as queryTokenCorporate. Here the group is matched on alias d and the
     * status on a.vavtcd, and the request goes to queryCustomerRetailToken with a limit of 50
     * rows.
     */
    public String[] queryTokenRetail(String sTokenGroup, String sStatus) {
        String sSQL = " d.vbcgnm = '" + escapeSql(sTokenGroup) + "' ";
        if (sStatus != null && sStatus.trim().length() != 0) {
            sSQL += " AND a.vavtcd = '" + escapeSql(sStatus) + "' ";
        }
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            String result[] = null;
            VAdminDataTable data = m_api.queryCustomerRetailToken(sSQL, 0, 50, 0, new String[1]);
            if (data == null || data.count() <= 0) {
                m_sError = "1214 Token not exist";
                return null;
            }
            result = new String[data.count()];
            for (int i = 0; i < data.count(); i++) {
                // The serial is taken from vavtsn here, unlike the corporate query, which reads
                // vactsn.
                result[i] = data.get(i).getField("vavtsn").getValue();
            }
            return result;
        } finally {
            m_api.disconnect();
        }

    }

    /**
     * Passes 0 as the last argument of addEditCustomerRetail. editCustomerRetail calls the same
     * method with 1, and these two are the only callers in this class.
     */
    public boolean addCustomerRetail(String sCustId, String sCustStatus, String sCustName) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addEditCustomerRetail(sCustId, sCustStatus, sCustName, 0);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Same three fields as addCustomerRetail, with 1 as the last argument of the shared call.
     */
    public boolean editCustomerRetail(String sCustId, String sCustStatus, String sCustName) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addEditCustomerRetail(sCustId, sCustStatus, sCustName, 1);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Sends only the customer ID. deleteCustomerRetailAll and deleteCustomerWithTokenCondition
     * carry extra token arguments to separate m_api calls.
     */
    public boolean deleteCustomerRetail(String sCustId) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.deleteCustomerRetail(sCustId);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Forwards the customer ID, a token serial and a token condition together in one request.
     */
    public boolean deleteCustomerRetailAll(String sCustId, String sTokenSN, String sTokenCondition) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.deleteCustomerRetailAll(sCustId, sTokenSN, sTokenCondition);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Sends the customer ID and a token condition but no serial.
     */
    public boolean deleteCustomerWithTokenCondition(String sCustId, String sTokenCondition) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.deleteCustomerWithTokenCondition(sCustId, sTokenCondition);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Calls addEditCorporate with 0 as the last argument. editCorporate sends the same five fields
     * with 1.
     */
    public boolean addCorporate(String sCorpID, String sCorpName, String sCorpAddress, String sCorpCity, String sPostCode) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addEditCorporate(sCorpID, sCorpName, sCorpAddress, sCorpCity, sPostCode, 0);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Passes the five corporate fields plus a channel to a dedicated m_api call, rather than to
     * addEditCorporate.
     */
    public boolean addCorporateWithChannel(String sCorpID, String sCorpName, String sCorpAddress, String sCorpCity, String sPostCode, String sCorpChannel) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addCorporateWithChannel(sCorpID, sCorpName, sCorpAddress, sCorpCity, sPostCode, sCorpChannel);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Same six arguments as addCorporateWithChannel, sent to the A variant of the m_api call.
     */
    public boolean addCorporateWithChannelA(String sCorpID, String sCorpName, String sCorpAddress, String sCorpCity, String sPostCode, String sCorpChannel) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addCorporateWithChannelA(sCorpID, sCorpName, sCorpAddress, sCorpCity, sPostCode, sCorpChannel);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * The only addCorporateRegistration overload that returns an array. The token quantity is
     * converted to text with String.valueOf before sending, so 5 travels as '5'. m_api's String[]
     * is returned as is, or null on connect or sign-on failure.
     */
    public String[] addCorporateRegistration(String sCorpID, String sCorpName, String sCorpAddress, String sCorpCity,
            String sPostCode, String sChannel, String sTokenGroup, int iTokenQuantity, String sSuperUserID,
            String sSuperUserName, String sSuperUserAdditionalID) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            return m_api.addCorporateRegistration(sCorpID, sCorpName, sCorpAddress, sCorpCity, sPostCode, sChannel,
                    sTokenGroup, String.valueOf(iTokenQuantity), sSuperUserID, sSuperUserName, sSuperUserAdditionalID);
        } finally {
            m_api.disconnect();
        }
    }

    // add single corporate user with single token
    public boolean addCorporateRegistration(String sCorpID, String sCorpName, String sCorpAddress, String sCorpCity,
            String sPostCode, String sChannel, String sSuperUserID, String sSuperUserName,
            String sSuperUserAdditionalID, String sTokenSN) {

        // Overload for one user and one serial. m_api's boolean is returned unchanged.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addCorporateRegistration(sCorpID, sCorpName, sCorpAddress, sCorpCity, sPostCode, sChannel,
                    sSuperUserID, sSuperUserName, sSuperUserAdditionalID, sTokenSN);
        } finally {
            m_api.disconnect();
        }
    }

    public boolean addCorporateRegistrationMultipleChannel(String sCorpID, String sCorpName, String sCorpAddress, String sCorpCity,
            String sPostCode, String sChannel, String sSuperUserID, String sSuperUserName,
            String sSuperUserAdditionalID, String sTokenSN) {

        // Same argument list as the single-serial addCorporateRegistration, sent to the
        // multiple-channel m_api call.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addCorporateRegistrationMultipleChannel(sCorpID, sCorpName, sCorpAddress, sCorpCity, sPostCode, sChannel,
                    sSuperUserID, sSuperUserName, sSuperUserAdditionalID, sTokenSN);
        } finally {
            m_api.disconnect();
        }
    }

    // add multiple corporate user with multiple token
    public boolean addCorporateRegistration(String sCorpID, String sCorpName, String sChannel, String[] sTokenSN) {
        // Takes a serial array and no super-user fields. The array is passed on without any length
        // or null check.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addCorporateRegistration(sCorpID, sCorpName, sChannel, sTokenSN);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Array overload with the super-user ID, name and additional ID placed between the channel and
     * the serials.
     */
    public boolean addCorporateRegistration(String sCorpID, String sCorpName, String sChannel, String sSuperUserID,
            String sSuperUserName, String sSuperUserAdditionalID, String[] sTokenSN) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addCorporateRegistration(sCorpID, sCorpName, sChannel, sSuperUserID, sSuperUserName,
                    sSuperUserAdditionalID, sTokenSN);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Edit form of addCorporate: the same five fields, with 1 as the last argument of
     * addEditCorporate.
     */
    public boolean editCorporate(String sCorpID, String sCorpName, String sCorpAddress, String sCorpCity, String sPostCode) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addEditCorporate(sCorpID, sCorpName, sCorpAddress, sCorpCity, sPostCode, 1);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Single-argument form. It reaches a different m_api.deleteCorporate overload than the
     * two-argument method below.
     */
    public boolean deleteCorporate(String sCorpID) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.deleteCorporate(sCorpID);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Also sends a token condition, through the two-argument m_api.deleteCorporate overload.
     */
    public boolean deleteCorporate(String sCorpID, String sTokenCondition) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.deleteCorporate(sCorpID, sTokenCondition);
        } finally {
            m_api.disconnect();
        }
    }

    //Clone data at corporate user channel
    public boolean cloneCorporate(String sCorpID, String sChannelFrom, String sChannelTo, String sDeleteChannelFrom) {
        // sDeleteChannelFrom is a String, not a boolean. It is forwarded unchanged together with
        // the source and target channel names.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.cloneCorporate(sCorpID, sChannelFrom, sChannelTo, sDeleteChannelFrom);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Channel and token condition are sent to the A variant of the corporate delete.
     */
    public boolean deleteCorporateA(String sCorpID, String sChannel, String sTokenCondition) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.deleteCorporateA(sCorpID, sChannel, sTokenCondition);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Forwards the corporate ID and channel to m_api with no local checks.
     */
    public boolean addCorporateChannel(String sCorpID, String sChannel) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addCorporateChannel(sCorpID, sChannel);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Counterpart of addCorporateChannel, with the same two arguments.
     */
    public boolean deleteCorporateChannel(String sCorpID, String sChannel) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.deleteCorporateChannel(sCorpID, sChannel);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Calls the shared retail channel method with flag 0 and fills the slots it does not use with
     * NONE. NONE is the four-letter text "null", not a null reference. The serial goes in the
     * sixth position, where editCustomerRetailChannel puts NONE.
     */
    public boolean addCustomerRetailChannel(String sCustID, String sCustAdditionalID, String sCustChannel,
            String sCustStatus, String sCustTokenSN) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addEditCustomerRetailChannel(sCustID, sCustAdditionalID, NONE, sCustChannel, sCustStatus,
                    sCustTokenSN, NONE, NONE, 0);
        } finally {
            m_api.disconnect();
        }
    }

    // Add Virtual Token for any existing customer
    public String registerCustomerRetailWithVirtualToken(String sCustID, String sCustName, String sCustAdditionalID,
            String sCustChannel, String sCustStatus, String sTokenGroup) {
        // The caller supplies a token group but no serial. m_api's String reply is returned, or
        // null on connect or sign-on failure.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            return m_api.registerCustomerRetailWithVirtualToken(sCustID, sCustName, sCustAdditionalID, sCustChannel,
                    sCustStatus, sTokenGroup);
        } finally {
            m_api.disconnect();
        }
    }

    // Add VTOKEN with Additional Info
    public String registerCustomerRetailWithVirtualTokenAndAdditionalInfo(String sCustID, String sCustName, 
            String sCustAdditionalID, String sCustChannel, String sCustStatus, String sTokenGroup, String sAdditionalInfo) {
        
        // Same as registerCustomerRetailWithVirtualToken, with sAdditionalInfo appended as the
        // last argument.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            return m_api.registerCustomerRetailWithVirtualTokenAndAdditionalInfo(sCustID, sCustName, 
                    sCustAdditionalID, sCustChannel, sCustStatus, sTokenGroup, sAdditionalInfo);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Turns the String result of addUserRegistration into a boolean: null becomes false and
     * anything else true. Following the parameter order of this class's addUserRegistration, it
     * sends no corporate ID, NO for both auto-add flags, NO for auto pick-up and auto corporate
     * token, the literal '2' as the customer type, and null additional data and pass phrase.
     */
    public boolean addCustomerRetailRegistration(String sCustID, String sCustName, String sCustAdditionalID,
            String sCustStatus, String sChannel, String sCustChannelStatus, String sTokenGroup, String sTokenSN) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            String sReturn = m_api.addUserRegistration(sChannel, null, NO, NO, sTokenGroup, NO, NO, sTokenSN, sCustID,
                    sCustName, sCustAdditionalID, sCustStatus, "2", sCustChannelStatus, null, null);
            if (sReturn == null) {
                return false;
            }
        } finally {
            m_api.disconnect();
        }
        // Reached only when the request returned non-null. The finally block has already called
        // disconnect by this point.
        return true;
    }

    /**
     * Flag 1 on the same method addCustomerRetailChannel uses. It sends the new additional ID, the
     * new serial and the old token's condition, with NONE in the slot that carries the serial when
     * adding.
     */
    public boolean editCustomerRetailChannel(String sCustID, String sCustAdditionalID, String sNewCustAdditionalID,
            String sCustChannel, String sCustStatus, String sCustNewTokenSN, String sOldTokenCondition) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addEditCustomerRetailChannel(sCustID, sCustAdditionalID, sNewCustAdditionalID, sCustChannel,
                    sCustStatus, NONE, sCustNewTokenSN, sOldTokenCondition, 1);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Sends the customer ID, additional ID, channel and token condition to the retail channel
     * delete.
     */
    public boolean deleteCustomerRetailChannel(String sCustID, String sCustAdditionalID, String sCustChannel,
            String sTokenCondition) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.deleteCustomerRetailChannel(sCustID, sCustAdditionalID, sCustChannel, sTokenCondition);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Single-serial form. The other overloads take an amount, or an array with or without auto-add
     * flags.
     */
    public boolean addCorporateToken(String sCorpID, String sChannel, String sCorpTokenSN) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addCorporateToken(sCorpID, sChannel, sCorpTokenSN);
        } finally {
            m_api.disconnect();
        }
    }

    // return null if failed else return token list object
    public String[] addCorporateToken(String sCorpID, String sChannel, String sTokenGroup, int iAmount) {
        // Asks m_api for iAmount tokens from sTokenGroup and reads the 'token' field of each
        // returned row. A null table gives null, but a table with zero rows gives an empty array,
        // so callers must check the length too. Three rows yield a three-element array in row
        // order.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            VAdminDataTable data = m_api.addCorporateTokenMultiple(sCorpID, sChannel, sTokenGroup, iAmount);

            if (data == null) {
                return null;
            }

            String[] tokenList = new String[data.count()];

            for (int i = 0; i < data.count(); i++) {
                tokenList[i] = data.get(i).getField("token").getValue();
            }

            return tokenList;
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Array form that returns only a boolean. The amount-based overload above also calls
     * m_api.addCorporateTokenMultiple, but with a group and a count.
     */
    public boolean addCorporateTokenMultiple(String sCorpID, String sChannel, String[] sTokenSN) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addCorporateTokenMultiple(sCorpID, sChannel, sTokenSN);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Same array arguments as addCorporateTokenMultiple, sent to the A variant.
     */
    public boolean addCorporateTokenA(String sCorpID, String sChannel, String[] sTokenSN) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addCorporateTokenA(sCorpID, sChannel, sTokenSN);
        } finally {
            m_api.disconnect();
        }
    }

    // add token but not Pickup Token before add
    public boolean addCorporateTokenB(String sCorpID, String sChannel, String[] sTokenSN) {
        // Delegates to the five-argument addCorporateToken on m_api. Following the parameter names
        // of this class's own five-argument overload, NO goes in the auto-add corporate ID slot
        // and YES in the auto-add corporate channel slot.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addCorporateToken(sCorpID, NO, sChannel, YES, sTokenSN);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Lets the caller choose both auto-add flags. addCorporateTokenB is this call with NO and YES
     * hard-coded.
     */
    public boolean addCorporateToken(String sCorpID, String sAutoAddCorpID, String sChannel,
            String sAutoAddCorpChannel, String[] sTokenSN) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addCorporateToken(sCorpID, sAutoAddCorpID, sChannel, sAutoAddCorpChannel, sTokenSN);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * One serial with a token condition. The two array overloads below cover bulk removal, without
     * and with a condition.
     */
    public boolean deleteCorporateToken(String sCorpID, String sCorpToken, String sTokenCondition) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.deleteCorporateToken(sCorpID, sCorpToken, sTokenCondition);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Array form without a token condition.
     */
    public boolean deleteCorporateToken(String sCorpID, String[] sCorpToken) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.deleteCorporateToken(sCorpID, sCorpToken);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Array form that also carries one token condition, which applies to the whole array.
     */
    public boolean deleteCorporateToken(String sCorpID, String[] sCorpToken, String sTokenCondition) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.deleteCorporateToken(sCorpID, sCorpToken, sTokenCondition);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Collects the 'token' field of each row m_api returns. Unlike addCorporateToken by amount, an
     * empty table gives null here, so a non-null result always has at least one entry.
     */
    public String[] replaceCorporateToken(String sCorpID, String sChannel, String sTokenGroup, String[] sCorpToken) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            VAdminDataTable data = m_api.replaceCorporateToken(sCorpID, sChannel, sTokenGroup, sCorpToken);

            if (data == null || data.count() < 1) {
                return null;
            }

            String[] result = new String[data.count()];
            for (int i = 0; i < data.count(); i++) {
                result[i] = data.get(i).getField("token").getValue();
            }
            return result;
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Flag 0 to addEditCorporateUser. editCorporateUser sends the same fields with 1.
     */
    public boolean addCorporateUser(String sCorpID, String sCustID, String sCustType, String sCustStatus, String sCustName) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addEditCorporateUser(sCorpID, sCustID, sCustType, sCustStatus, sCustName, 0);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Edit form: same five fields as addCorporateUser, with 1 as the last argument.
     */
    public boolean editCorporateUser(String sCorpID, String sCustID, String sCustType, String sCustStatus, String sCustName) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addEditCorporateUser(sCorpID, sCustID, sCustType, sCustStatus, sCustName, 1);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Passes 0 as the last argument. deleteCorporateUserwithTokenUnreserve passes 1 to the same
     * call, and that flag is the only difference between the two.
     */
    public boolean deleteCorporateUser(String sCorpID, String sCustID, String sTokenCondition) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.deleteCorporateUser(sCorpID, sCustID, sTokenCondition, 0);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Channel-specific delete, routed to a different m_api overload that takes no flag.
     */
    public boolean deleteCorporateUser(String sCorpID, String sCustID, String sChannel, String sTokenCondition) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.deleteCorporateUser(sCorpID, sCustID, sChannel, sTokenCondition);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Flag 1 variant of the three-argument deleteCorporateUser.
     */
    public boolean deleteCorporateUserwithTokenUnreserve(String sCorpID, String sCustID, String sTokenCondition) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.deleteCorporateUser(sCorpID, sCustID, sTokenCondition, 1);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Fills the unused new-additional-ID, new-token and old-condition slots with empty strings,
     * where the retail channel helpers use NONE. Flag 0 is passed as the last argument, where
     * editCorporateUserChannel passes 1.
     */
    public boolean addCorporateUserChannel(String sCorpID, String sCustID, String sCustAdditionalID, String sChannel,
            String sCustStatus, String sCustToken) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addEditCorporateUserChannel(sCorpID, sCustID, sCustAdditionalID, "", sChannel, sCustStatus,
                    sCustToken, "", "", 0);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Registers a sub user with active customer and channel status through
     * addeditCorporateUserwithChannel. It sends NONE as the new additional ID, '1' in the
     * old-token-condition slot and flag 0. addCorporateSubUser makes the same call but lets the
     * caller set both statuses.
     */
    public boolean addCorporateUserRegistration(String sCorpID, String sChannel, String sCustID, String sCustName,
            String sCustAdditionalID, String sCustToken) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addeditCorporateUserwithChannel(sCorpID, sCustID, CORPORATE_SUB_USER, CUSTOMER_STATUS_ACTIVE, sCustName, sChannel,
                    sCustAdditionalID, NONE, CUSTOMER_CHANNEL_STATUS_ACTIVE, sCustToken, "1", 0);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Goes through addUserRegistration with the corporate ID, NO for auto-add corporate ID, YES
     * for auto-add corporate channel, and NO for auto pick-up and auto corporate token. The
     * customer type is the sub user, and customer and channel status are both active. The String
     * from m_api is passed back.
     */
    public String addCorporateUserRegistration(String sCorpID, String sChannel, String sCustID, String sCustName,
            String sCustAdditionalID, String sTokenGroup, String sCustToken, String sAdditionalData, String sPassPhrase) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }

            return m_api.addUserRegistration(sChannel, sCorpID, NO, YES, sTokenGroup, NO, NO, sCustToken, sCustID,
                    sCustName, sCustAdditionalID, CUSTOMER_STATUS_ACTIVE, CORPORATE_SUB_USER, CUSTOMER_CHANNEL_STATUS_ACTIVE, sAdditionalData, sPassPhrase);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Same registration as the String addCorporateUserRegistration, except for the group name
     * MCM04, matched ignoring case. That group requires a non-empty pass phrase, and its channel
     * status is sent as CUSTOMER_CHANNEL_STATUS_NOT_ACTIVE instead of active. A null sTokenGroup
     * throws NullPointerException at the comparison, and the finally block still disconnects.
     */
    public String addCorporateUserRegistrationMANCORP(String sCorpID, String sChannel, String sCustID, String sCustName,
            String sCustAdditionalID, String sTokenGroup, String sCustToken, String sAdditionalData, String sPassPhrase) {
        try {
            m_sError = "";
            m_api.disconnect();

            if (!m_api.connect()) {
                return null;
            }

            if (!m_api.signonClient()) {
                return null;
            }

            String sCustomerChannelStatus = CUSTOMER_CHANNEL_STATUS_ACTIVE;
            boolean isValid = true;
            // Example: group 'mcm04' with pass phrase '' sets the 9998 message and returns null
            // without calling m_api. Group 'X' with the same empty phrase is sent as an active
            // channel.
            if (sTokenGroup.equalsIgnoreCase("MCM04")) {
                if (sPassPhrase == null || sPassPhrase.equals("")) {
                    m_sError = "9998 Admin Error(addCorporateUserRegistrationMANCORP): Pass Phrase cannot be null";
                    isValid = false;
                }
                sCustomerChannelStatus = CUSTOMER_CHANNEL_STATUS_NOT_ACTIVE;
            }

            // The check runs after connect and sign-on, so a rejected request still opens and
            // closes a session.
            if (!isValid) {
                return null;
            }

            return m_api.addUserRegistration(sChannel, sCorpID, NO, YES, sTokenGroup, NO, NO, sCustToken, sCustID,
                    sCustName, sCustAdditionalID, CUSTOMER_STATUS_ACTIVE, CORPORATE_SUB_USER, sCustomerChannelStatus, sAdditionalData, sPassPhrase);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Sends to m_api.addCorporateTokenAndUserChannel with the sub-user type and active customer
     * and channel statuses hard-coded. The caller supplies only the IDs, name, channel and serial.
     */
    public boolean addCorporateTokenAndUserRegistration(String sCorpID, String sChannel, String sCustID, String sCustName,
            String sCustAdditionalID, String sCustToken) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }

            return m_api.addCorporateTokenAndUserChannel(sCorpID, sCustID, CORPORATE_SUB_USER, CUSTOMER_STATUS_ACTIVE, sCustName, sChannel,
                    sCustAdditionalID, CUSTOMER_CHANNEL_STATUS_ACTIVE, sCustToken);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Full-control form: all sixteen values pass through unchanged and in the same order. The
     * registration wrappers above that call m_api.addUserRegistration are this call with some
     * slots preset.
     */
    public String addUserRegistration(String sChannel, String sCorpID, String sAutoAddCorpID,
            String sAutoAddCorpChannel, String sTokenGroup, String sAutoPickUpToken, String sAutoAddCorporateToken,
            String sInpTokenSN, String sCustID, String sCustName, String sCustAdditionalID, String sCustStatus,
            String sCustType, String sCustChannelStatus, String sAdditionalData, String sPassPhrase) {
        
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }

            return m_api.addUserRegistration(sChannel, sCorpID, sAutoAddCorpID, sAutoAddCorpChannel, sTokenGroup,
                    sAutoPickUpToken, sAutoAddCorporateToken, sInpTokenSN, sCustID, sCustName, sCustAdditionalID,
                    sCustStatus, sCustType, sCustChannelStatus, sAdditionalData, sPassPhrase);
        } finally {
            m_api.disconnect();
        }
    }

    // Add Registration New Method 
    public String registerCustomerRetailWithMainChannelEx(String sMainChannel, String sCustID, String sCustName,
            String sCustStatus, String sCustAdditionalID, String sCustChannel, String sCustChannelStatus,
            String sTokenGroup, String sInpTokenSN) {
        // sMainChannel comes first, and the other eight values follow in declared order. The
        // String reply, or null on connect or sign-on failure, is returned.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }

            return m_api.registerCustomerRetailWithMainChannelEx(sMainChannel, sCustID, sCustName, sCustStatus,
                    sCustAdditionalID, sCustChannel, sCustChannelStatus, sTokenGroup, sInpTokenSN);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Edit path (flag 1) of addEditCorporateUserChannel. The current-token slot is left as an
     * empty string, and the new serial and old token condition go in the two slots after it.
     */
    public boolean editCorporateUserChannel(String sCorpID, String sCustID, String sCustAdditionalID, String sChannel,
            String sNewCustAdditionalID, String sCustStatus, String sCustNewToken, String sOldTokenCondition) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addEditCorporateUserChannel(sCorpID, sCustID, sCustAdditionalID, sNewCustAdditionalID,
                    sChannel, sCustStatus, "", sCustNewToken, sOldTokenCondition, 1);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * sSelectedChannel goes last. The other values match the editCorporateUserChannel slots, minus
     * the channel and the current additional ID.
     */
    public boolean editCorporateUserMultipleChannel(String sCorpID, String sCustID, String sNewCustAdditionalID,
            String sCustStatus, String sCustNewToken, String sOldTokenCondition, String sSelectedChannel) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.editCorporateUserMultipleChannel(sCorpID, sCustID, sNewCustAdditionalID,
                    sCustStatus, sCustNewToken, sOldTokenCondition, sSelectedChannel);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Although it shares its name with the overload above, this one goes to
     * m_api.updateCorporateUserChannel rather than the add/edit method, and takes no status or new
     * additional ID.
     */
    public boolean editCorporateUserChannel(String sCorpID, String sCustID, String sCustAdditionalID, String sChannel,
            String sCustNewToken, String sOldTokenCondition) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.updateCorporateUserChannel(sCorpID, sCustID, sCustAdditionalID, sChannel, sCustNewToken,
                    sOldTokenCondition);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Flag 1 on deleteCorporateUserChannel. The deleteCorporateUserChannel below sends 0,
     * mirroring the deleteCorporateUser pair.
     */
    public boolean deleteCorporateUserChannelwithTokenUnreserve(String sCorpID, String sCustID,
            String sCustAdditionalID, String sCustChannel, String sTokenCondition) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.deleteCorporateUserChannel(sCorpID, sCustID, sCustAdditionalID, sCustChannel, sTokenCondition,
                    1);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Flag 0 variant of the channel delete, with the same five caller values.
     */
    public boolean deleteCorporateUserChannel(String sCorpID, String sCustID, String sCustAdditionalID,
            String sCustChannel, String sTokenCondition) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.deleteCorporateUserChannel(sCorpID, sCustID, sCustAdditionalID, sCustChannel, sTokenCondition,
                    0);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Add path (flag 0) of addeditCorporateUserwithChannelEX. The new additional ID and old token
     * condition are empty strings; editCorporateUserEX fills those slots with caller values.
     */
    public boolean addCorporateUserEX(String sTransID, String sChannel, String sCorpID, String sCorpSuperUser,
            String sCustID, String sCustType, String sCustStatus, String sCustName, String sCustAdditionalID,
            String sCustChannelStatus, String sTokenSN) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }

            return m_api.addeditCorporateUserwithChannelEX(sTransID, sCorpID, sCorpSuperUser, sCustID, sCustType,
                    sCustStatus, sCustName, sChannel, sCustAdditionalID, "", sCustChannelStatus, sTokenSN, "", 0);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Edit path (flag 1) of the same EX call, passing every field, including the new additional ID
     * and the old token condition.
     */
    public boolean editCorporateUserEX(String sTransID, String sChannel, String sCorpID, String sCorpSuperUser,
            String sCustID, String sCustType, String sCustStatus, String sCustName, String sCustAdditionalID,
            String sCustNewAdditionalID, String sCustChannelStatus, String sCustTokenSN, String sCustOldTokenCondition) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }

            return m_api.addeditCorporateUserwithChannelEX(sTransID, sCorpID, sCorpSuperUser, sCustID, sCustType,
                    sCustStatus, sCustName, sChannel, sCustAdditionalID, sCustNewAdditionalID, sCustChannelStatus,
                    sCustTokenSN, sCustOldTokenCondition, 1);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Transaction ID, corporate ID, super user, user ID and token condition go to the EX delete in
     * that order.
     */
    public boolean deleteCorporateUserEX(String sTransID, String sCorpID, String sCorpSuperUser, String sCustID,
            String sTokenCondition) {

        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.deleteCorporateUserEX(sTransID, sCorpID, sCorpSuperUser, sCustID, sTokenCondition);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * The only caller of addCorporateUserandChannel that sends CORPORATE_SUPER_USER. Customer and
     * channel status come from the caller, and the String from m_api is passed back.
     */
    public String addCorporateSuperUser(String sCorpID, String sCustID, String sCustStatus, String sCustName,
            String sChannel, String sAdditionalID, String sTokenGroup, String sChannelStatus) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }

            return m_api.addCorporateUserandChannel(sCorpID, sCustID, CORPORATE_SUPER_USER, sCustStatus, sCustName, sChannel,
                    sAdditionalID, sTokenGroup, sChannelStatus);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Edit path (flag 1) of addeditCorporateUserwithChannel. The user type comes from sCustType,
     * so this method does not force it to CORPORATE_SUPER_USER.
     */
    public boolean editCorporateSuperUser(String sCorpID, String sCustID, String sCustType, String sCustStatus,
            String sCustName, String sCustChannel, String sCustAdditionalID, String sCustNewAdditionalID,
            String sCustChannelStatus, String sCustTokenSN, String sCustOldTokenCondition) {

        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addeditCorporateUserwithChannel(sCorpID, sCustID, sCustType, sCustStatus, sCustName, sCustChannel,
                    sCustAdditionalID, sCustNewAdditionalID, sCustChannelStatus, sCustTokenSN, sCustOldTokenCondition, 1);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Same call as the boolean addCorporateUserRegistration, except that the customer status and
     * channel status come from the caller.
     */
    public boolean addCorporateSubUser(String sCorpID, String sCustID, String sCustStatus, String sCustName,
            String sCustChannel, String sCustAdditionalID, String sCustChannelStatus, String sCustTokenSN) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addeditCorporateUserwithChannel(sCorpID, sCustID, CORPORATE_SUB_USER, sCustStatus, sCustName, sCustChannel,
                    sCustAdditionalID, NONE, sCustChannelStatus, sCustTokenSN, "1", 0);
        } finally {
            m_api.disconnect();
        }

    }

    /**
     * The EX form adds a super-user argument after the corporate ID. Otherwise it matches
     * unlockTokenCorporate.
     */
    public String unlockTokenCorporateEX(String sTransactionID, String sCorpID, String sCorpSuperUser,
            String sCustAdditionalID, String sCustChannel, String sRandom) {

        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            return m_api.unlockTokenCorporateEX(sTransactionID, sCorpID, sCorpSuperUser, sCustAdditionalID, sCustChannel,
                    sRandom);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Returns the unlock String from m_api, or null when connect or sign-on fails.
     */
    public String unlockTokenCorporate(String sTransactionID, String sCorpID, String sCustAdditionalID,
            String sCustChannel, String sRandom) {

        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            return m_api.unlockTokenCorporate(sTransactionID, sCorpID, sCustAdditionalID, sCustChannel, sRandom);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Same five arguments as unlockTokenCorporate, sent to the _HSM variant.
     */
    public String unlockTokenCorporate_HSM(String sTransactionID, String sCorpID, String sCustAdditionalID,
            String sCustChannel, String sRandom) {

        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            return m_api.unlockTokenCorporate_HSM(sTransactionID, sCorpID, sCustAdditionalID, sCustChannel, sRandom);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * The EX reset also sends the super user. It returns m_api's boolean or false.
     */
    public boolean resetTokenCorporateEX(String sTransactionID, String sCorpID, String sCorpSuperUser,
            String sCustAdditionalID, String sCustChannel) {

        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.resetTokenCorporateEX(sTransactionID, sCorpID, sCorpSuperUser, sCustAdditionalID, sCustChannel);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Transaction ID, corporate ID, additional ID and channel are forwarded in that order.
     */
    public boolean resetTokenCorporate(String sTransactionID, String sCorpID, String sCustAdditionalID,
            String sCustChannel) {

        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.resetTokenCorporate(sTransactionID, sCorpID, sCustAdditionalID, sCustChannel);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Returns m_api's VAdminDataTable untouched, so callers read its fields themselves. Null comes
     * back on connect or sign-on failure.
     */
    public VAdminDataTable queryCorporateTokenEX(String sTransactionID, String sCorpID,
            String sCorpSuperUser) {

        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            return m_api.queryCorporateTokenEX(sTransactionID, sCorpID, sCorpSuperUser);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Also returns the raw table. The user ID and channel narrow the request, together with the
     * transaction, corporate and super-user IDs.
     */
    public VAdminDataTable queryCorporateUserDataEX(String sTransactionID, String sCorpID,
            String sCorpSuperUser, String sCustID, String sCustChannel) {

        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            return m_api.queryCorporateUserDataEX(sTransactionID, sCorpID, sCorpSuperUser, sCustID, sCustChannel);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Tests existence by serial: asks for at most 10 rows and returns true for one or more. False
     * is returned without a local message, so a failed connect and a missing token differ only in
     * what getError reports.
     */
    public boolean isTokenExist(String sTokenSN) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            String[] sStatus = new String[1];
            // The filter uses the bare column name vavtsn, with no table alias.
            VAdminDataTable data = m_api.queryToken("vavtsn = '" + escapeSql(sTokenSN) + "'", 0, 10, 0, sStatus);
            if (data == null || data.count() < 1) {
                return false;
            } else {
                return true;
            }
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Same existence test on vacoid through queryCorporate, limited to 10 rows.
     */
    public boolean isCorporateExist(String sCorpID) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            String[] sStatus = new String[1];
            VAdminDataTable data = m_api.queryCorporate("vacoid = '" + escapeSql(sCorpID) + "'", 0, 10, 0, sStatus);
            if (data == null || data.count() < 1) {
                return false;
            } else {
                return true;
            }
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Both IDs must match. Each is escaped on its own, so corporate a'b with user u1 yields
     * a.vacoid = 'a''b' AND a.vacuid = 'u1'.
     */
    public boolean isCorporateUserExist(String sCorpID, String sCorpUserID) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            String[] sStatus = new String[1];
            VAdminDataTable data = m_api.queryCorporateUser("a.vacoid = '" + escapeSql(sCorpID) + "' AND a.vacuid = '" + escapeSql(sCorpUserID) + "'",
                    0, 10, 0, sStatus);
            if (data == null || data.count() < 1) {
                return false;
            } else {
                return true;
            }
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Reads the vavtpd field of the first row queryTokenPIN returns for the serial. When there is
     * no row, it returns null with '2343 Token not exist'.
     */
    public String getTokenPIN(String sTokenSN) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            String[] sStatus = new String[1];
            VAdminDataTable data = m_api.queryTokenPIN("vavtsn = '" + escapeSql(sTokenSN) + "'", 0, 1, 0, sStatus);
            if (data == null || data.count() < 1) {
                m_sError = "2343 Token not exist";
                return null;
            }
            return data.get(0).getField("vavtpd").getValue();
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Returns m_api's condition text as is, or null when connect or sign-on fails.
     */
    public String checkTokenCondition(String sTokenSN) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            return m_api.queryTokenCondition(sTokenSN);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Status counterpart of checkTokenCondition, with the same null-on-failure rule.
     */
    public String checkTokenStatus(String sTokenSN) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            return m_api.queryTokenStatus(sTokenSN);
        } finally {
            m_api.disconnect();
        }
    }

    // return null if fail, else return activation code string array as follow:
    // result[0] = activation type
    // result[1] = activation code
    // result[2] = activation password
    public String[] generateActivationCode(String sTokenSN, String sActivationPassword, String sAlea) {
        // Accepts m_api's array only when it has at least three entries, so a non-null result can
        // always be indexed at 0, 1 and 2. A null answer or a two-entry array becomes null. Longer
        // arrays are returned unchanged.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            String[] result = m_api.generateActivationCode(sTokenSN, sActivationPassword, sAlea);
            if (result == null || result.length < 3) {
                return null;
            }
            return result;
        } finally {
            m_api.disconnect();
        }
    }

    // return null if fail, else return activation code string array as follow:
    // result[0] = activation type
    // result[1] = activation code
    // result[2] = activation password
    public String[] offlineActivationCode(String sTokenSN) {
        // Takes only the serial and applies the same at-least-three-entries rule as
        // generateActivationCode.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            String[] result = m_api.offlineActivationCode(sTokenSN);
            if (result == null || result.length < 3) {
                return null;
            }
            return result;
        } finally {
            m_api.disconnect();
        }
    }

    // return null if fail, else return activation code string array as follow:
    // result[0] = activation type
    // result[1] = activation code
    // result[2] = activation password
    public String[] generateActivationCodePlusActivateChannel(String sTokenSN, String sChannel, String sAlea) {
        // Sends a channel where the three-argument generateActivationCode sends a password. The
        // same minimum of three entries applies.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            String[] result = m_api.generateActivationCodePlusActivateChannel(sTokenSN, sChannel, sAlea);
            if (result == null || result.length < 3) {
                return null;
            }
            return result;
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * _HSM variant of the channel-activating call, with the same length check.
     */
    public String[] generateActivationCodePlusActivateChannel_HSM(String sTokenSN, String sChannel, String sAlea) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            String[] result = m_api.generateActivationCodePlusActivateChannel_HSM(sTokenSN, sChannel, sAlea);
            if (result == null || result.length < 3) {
                return null;
            }
            return result;
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Two-argument form with no password, checked the same way.
     */
    public String[] generateActivationCode(String sTokenSN, String sAlea) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            String[] result = m_api.generateActivationCode(sTokenSN, sAlea);
            if (result == null || result.length < 3) {
                return null;
            }
            return result;
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * _HSM variant of the two-argument form, with the same null-on-short-result rule.
     */
    public String[] generateActivationCode_HSM(String sTokenSN, String sAlea) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            String[] result = m_api.generateActivationCode_HSM(sTokenSN, sAlea);
            if (result == null || result.length < 3) {
                return null;
            }
            return result;
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Query Customer Retail Channel
     *
     * @param String sCustID
     * @param String sCustAdditionalID
     * @param String sCustChannel
     * @return String result, result[0] = customer name, result[1] = customer
     * status, result[2] = token sn, result[3] = token condition
     */
    public String[] queryCustomerRetailChannel(String sCustID, String sCustAdditionalID, String sCustChannel) {
        // All three keys are escaped and joined with AND. Only the first row is read, with a limit
        // of 1, into a four-entry array filled from vacnam, vactst, vactsn and vactrd in that
        // order.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }

            if (!m_api.signonClient()) {
                return null;
            }

            String result[] = null;

            VAdminDataTable data = m_api.queryCustomerRetailChannel("vactid = '" + escapeSql(sCustID) + "' AND vacaid = '" + escapeSql(sCustAdditionalID)
                    + "' AND vacttp = '" + escapeSql(sCustChannel) + "'", 0, 1, 0, new String[1]);

            if (data == null || data.count() <= 0) {
                m_sError = "7053 Customer Retail Channel Not Exist";
                return null;
            }

            result = new String[4];
            result[0] = data.get(0).getField("vacnam").getValue();
            result[1] = data.get(0).getField("vactst").getValue();
            result[2] = data.get(0).getField("vactsn").getValue();
            result[3] = data.get(0).getField("vactrd").getValue();

            return result;
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Query Customer Retail Channel
     *
     * @param String sCustID
     * @param String sCustChannel
     * @return String result [[CUSTOMER ADDITIONALID],[TOKEN GROUP]]
     */
    public String[][] queryCustomerChannelVer2(String sCustID, String sCustChannel) {

        // Up to 30 rows, each turned into a pair [vacaid, vbcgnm], so two rows give String[2][2].
        // When there are no rows, it sets the 7053 message and returns null.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }

            if (!m_api.signonClient()) {
                return null;
            }

            VAdminDataTable data = m_api.queryCustomerChannelVer2(" a.vactid = '" + escapeSql(sCustID) + "' AND vacttp = '" + escapeSql(sCustChannel) + "' ",
                    0, 30, 0, new String[1]);

            if (data != null && data.count() > 0) {

                String temp[][] = new String[data.count()][2];

                for (int i = 0; i < data.count(); i++) {
                    temp[i][0] = data.get(i).getField("vacaid").getValue();
                    temp[i][1] = data.get(i).getField("vbcgnm").getValue();
                }
                return temp;
            }

            m_sError = "7053 Customer Retail Channel Not Exist";
            return null;
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * sFilter reaches queryCustomerChannelVer2 exactly as given, without escapeSql, so any quoting
     * inside it is up to the caller. Each of up to 30 rows becomes five entries: vactid, vacaid,
     * vacttp, vactsn and vbcgnm.
     */
    public String[][] queryCustomerChannelVer1(String sFilter) {

        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }

            if (!m_api.signonClient()) {
                return null;
            }

            VAdminDataTable data = m_api.queryCustomerChannelVer2(sFilter, 0, 30, 0, new String[1]);

            if (data != null && data.count() > 0) {

                String temp[][] = new String[data.count()][5];

                for (int i = 0; i < data.count(); i++) {
                    temp[i][0] = data.get(i).getField("vactid").getValue();
                    temp[i][1] = data.get(i).getField("vacaid").getValue();
                    temp[i][2] = data.get(i).getField("vacttp").getValue();
                    temp[i][3] = data.get(i).getField("vactsn").getValue();
                    temp[i][4] = data.get(i).getField("vbcgnm").getValue();
                }
                return temp;
            }

            m_sError = "7053 Customer Retail Channel Not Exist";
            return null;
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Query Corporate User Channel
     *
     * @param String sCorpID
     * @param String sCorpUserID
     * @param String sCorpChannel
     * @return String result, result[0] = Token SN
     */
    public String queryCorporateUserChannel(String sCorpID, String sCorpUserID, String sCorpChannel) {
        // Returns the vacton field of the first matching row as a plain String, not an array. When
        // there is no row, it sets the 7053 message.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }

            if (!m_api.signonClient()) {
                return null;
            }

            VAdminDataTable data = m_api.queryCorporateUserChannel("a.vacoid = '" + escapeSql(sCorpID) + "' AND a.vacuid = '" + escapeSql(sCorpUserID) + "' AND a.vacttp = '"
                    + escapeSql(sCorpChannel) + "'", 0, 1, 0, new String[1]);

            if (data == null || data.count() <= 0) {
                m_sError = "7053 Customer Retail Channel Not Exist";
                return null;
            }

            return data.get(0).getField("vacton").getValue();
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Query Corporate User Channel
     *
     * @param String sCorpID
     * @param String sCorpUserID
     * @return String result, result[0] = Channel type
     */
    public String[] queryCorporateUserChannel(String sCorpID, String sCorpUserID) {
        // Requests one row only and puts its vacttp in result[0]. The array is sized by the row
        // count.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }

            if (!m_api.signonClient()) {
                return null;
            }

            VAdminDataTable data = m_api.queryCorporateUserChannel("a.vacoid = '" + escapeSql(sCorpID) + "' AND a.vacuid = '" + escapeSql(sCorpUserID) + "'", 0, 1,
                    0, new String[1]);

            if (data == null || data.count() <= 0) {
                m_sError = "7053 Customer Retail Channel Not Exist";
                return null;
            }

            String[] result = new String[data.count()];
            result[0] = data.get(0).getField("vacttp").getValue();
            return result;
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Replace Customer Retail Token
     *
     * @param String sCustID
     * @param String sCustAdditionalID
     * @param String sCustChannel
     * @param String sCustNewTokenSN
     * @param String sOldTokenCondition
     * @param String sOldTokenStatus
     * @return boolean flag
     */
    public boolean replaceCustomerRetailToken(String sCustID, String sCustAdditionalID, String sCustChannel,
            String sCustNewTokenSN, String sOldTokenCondition, String sOldTokenStatus) {
        // Forwards the six values in declared order and returns m_api's boolean.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }

            if (!m_api.signonClient()) {
                return false;
            }

            return m_api.replaceCustomerRetailToken(sCustID, sCustAdditionalID, sCustChannel, sCustNewTokenSN,
                    sOldTokenCondition, sOldTokenStatus);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Reset Token Retail
     *
     * @param String sTransactionID
     * @param String sCustAdditionalID
     * @param String sCustChannel
     * @return return true if success
     */
    public boolean resetTokenRetail(String sTransactionID, String sCustAdditionalID, String sCustChannel) {
        // Returns m_api's boolean for the retail reset, or false on connect or sign-on failure.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.resetTokenRetail(sTransactionID, sCustAdditionalID, sCustChannel);
        } finally {
            m_api.disconnect();
        }
    }

    // Generate baseKey at point of token fusing
    public String setPassPhrase(String sCorpID, String sAddID, String sChannel, String sPassPhrase) {
        /*
         @AddID : Corporate
         : User ID
         : Customer Local ID            
         @Channel : Corporate
         : User
         : Customer
         */

        try {
            // Returns m_api's String unchanged, or null on connect or sign-on failure. The pass
            // phrase is not checked here, whereas addCorporateUserRegistrationMANCORP rejects an
            // empty one for its special group.
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }

            return m_api.setPassPhrase(sCorpID, sAddID, sChannel, sPassPhrase);
        } finally {
            m_api.disconnect();
        }
    }

    // Get array of TokenGroup(String) assigned to a Customer Retail Channel
    public String[] getCustomerRetailTokenGroup(String sCustID, String sChannel) {
        // Returns m_api's array as is. This method does not turn an empty result into null.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }

            if (!m_api.signonClient()) {
                return null;
            }

            return m_api.getCustomerRetailTokenGroup(sCustID, sChannel);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Query Corporate User Channel
     *
     * @param String sCorpID
     * @param String sCorpUserID
     * @return String result, result[i][0] = Channel Additional Id, result[i][1] =
     * Channel type, result[i][2] = Token SN
     */
    public String[][] queryCorporateUserChannelByCorpAndUserID(String sCorpID, String sCorpUserID) {
        // Row-major result with up to 100 rows: result[i] holds the vacaid, vacttp and vacton of
        // row i. No rows gives null with the 3341 message.
        try {
            String result[][] = null;
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }

            if (!m_api.signonClient()) {
                return null;
            }

            VAdminDataTable data = m_api.queryCorporateUserChannel("a.vacoid = '" + escapeSql(sCorpID) + "' AND a.vacuid = '" + escapeSql(sCorpUserID) + "'", 0, 100,
                    0, new String[1]);

            if (data == null || data.count() <= 0) {
                m_sError = "3341 Corporate User Channel Not Exist";
                return null;
            }

            result = new String[data.count()][3];

            for (int i = 0; i < data.count(); i++) {
                result[i][0] = data.get(i).getField("vacaid").getValue();
                result[i][1] = data.get(i).getField("vacttp").getValue();
                result[i][2] = data.get(i).getField("vacton").getValue();
            }

            return result;
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Query Corporate User Channel
     *
     * @param String sCorpID
     * @return String result, result[i][0] = Channel Additional Id, result[i][1] =
     * Channel type, result[i][2] = Token SN
     */
    public String[][] queryCorporateUserChannelByCorpID(String sCorpID) {
        // Same layout as the corporate-and-user query, filtered by corporate ID alone.
        try {
            String result[][] = null;
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }

            if (!m_api.signonClient()) {
                return null;
            }

            VAdminDataTable data = m_api.queryCorporateUserChannel("a.vacoid = '" + escapeSql(sCorpID) + "'", 0, 100, 0, new String[1]);

            if (data == null || data.count() <= 0) {
                m_sError = "3341 Corporate User Channel Not Exist";
                return null;
            }

            result = new String[data.count()][3];

            for (int i = 0; i < data.count(); i++) {
                result[i][0] = data.get(i).getField("vacaid").getValue();
                result[i][1] = data.get(i).getField("vacttp").getValue();
                result[i][2] = data.get(i).getField("vacton").getValue();
            }

            return result;
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Query Corporate User Channel
     *
     * @param String sTokenSN
     * @return String result, result[i][0] = Corporate id, result[i][1] =
     * Channel Additional Id, result[i][2] = Channel type
     */
    public String[][] queryCorporateUserChannelByTokenSN(String sTokenSN) {
        // Filters on a.vacton and returns vacoid, vacaid and vacttp for each row. This column set
        // differs from the two queries above.
        try {
            String result[][] = null;
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }

            if (!m_api.signonClient()) {
                return null;
            }

            VAdminDataTable data = m_api.queryCorporateUserChannel("a.vacton = '" + escapeSql(sTokenSN) + "'", 0, 100, 0, new String[1]);

            if (data == null || data.count() <= 0) {
                m_sError = "3341 Corporate User Channel Not Exist";
                return null;
            }

            result = new String[data.count()][3];

            for (int i = 0; i < data.count(); i++) {
                result[i][0] = data.get(i).getField("vacoid").getValue();
                result[i][1] = data.get(i).getField("vacaid").getValue();
                result[i][2] = data.get(i).getField("vacttp").getValue();
            }

            return result;
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Check if token is assignable for reservation
     */
    public boolean isTokenValidForReservation(String sCorpID, String sChannel, String sTokenSN) {
        // Returns m_api's verdict for the corporate, channel and serial. False also covers connect
        // or sign-on failure.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.isTokenValidForReservation(sCorpID, sChannel, sTokenSN);
        } finally {
            m_api.disconnect();
        }

    }

    /**
     * True only when queryToken finds the serial with a.vavtst = '1' and a.vavtcd = '1'. Otherwise
     * it returns false with '1215 Invalid Token status or condition'. Connect or sign-on failures
     * return false without that message.
     */
    public boolean isTokenValidForRetailRegistration(String sTokenSN) {

        try {

            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }

            VAdminDataTable data = m_api.queryToken(" a.vavtst = '1' AND a.vavtcd = '1' AND a.vavtsn = '" + escapeSql(sTokenSN) + "'",
                    0, 1, 0, new String[2]);

            if (data == null || data.count() <= 0) {
                m_sError = "1215 Invalid Token status or condition";
                return false;
            }

            return true;

        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Returns the String m_api produces for the serial, or null.
     */
    public String getTokenInfo_TODOS(String sTokenSN) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }

            if (!m_api.signonClient()) {
                return null;
            }

            return m_api.getTokenInfo_TODOS(sTokenSN);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Returns m_api's TokenInfo object directly, or null on connect or sign-on failure.
     */
    public TokenInfo getTokenInfo(String sTokenSN) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }

            if (!m_api.signonClient()) {
                return null;
            }

            return m_api.getTokenInfo(sTokenSN);

        } finally {
            m_api.disconnect();
        }
    }

    /**
     * EX counterpart of getTokenInfo, with the same null rule.
     */
    public TokenInfo getTokenInfoEX(String sTokenSN) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }

            if (!m_api.signonClient()) {
                return null;
            }

            return m_api.getTokenInfoEX(sTokenSN);

        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Looks up by additional ID and channel rather than by serial.
     */
    public TokenInfo getCustomerRetailTokenInfo(String sCustAdditionalID, String sChannel) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }

            if (!m_api.signonClient()) {
                return null;
            }

            return m_api.getCustomerRetailTokenInfo(sCustAdditionalID, sChannel);

        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Register Customer Retail with Add Swap
     *
     * @param String sCustID
     * @param String sCustName
     * @param String sCustAdditionalID
     * @param String sCustChannel
     * @param String sCustStatus
     * @param String sCustChannelStatus
     * @param String sTokenGroup
     * @param long lTokenSeed
     * @return String Result String
     */
    public String registerCustomerRetailSwap(String sCustID, String sCustName, String sCustStatus,
            String sCustAdditionalID, String sCustChannel, String sCustChannelStatus, String sTokenGroup,
            long lTokenSeed) {
        // lTokenSeed is a long passed straight through as the last argument. The String reply is
        // returned.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }

            if (!m_api.signonClient()) {
                return null;
            }

            return m_api.registerCustomerRetailSwap(sCustID, sCustName, sCustStatus, sCustAdditionalID, sCustChannel,
                    sCustChannelStatus, sTokenGroup, lTokenSeed);

        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Uses addCorporateUserandChannel like addCorporateSuperUser, but with the sub-user type and
     * active statuses hard-coded. sTokenGroup goes in the slot where addCorporateSuperUser passes
     * its token group.
     */
    public String addCorporateTokenUserRegistrationVirtual(String sCorpID, String sChannel, String sCustID,
            String sCustName, String sCustAdditionalID, String sTokenGroup) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return null;
            }
            if (!m_api.signonClient()) {
                return null;
            }
            return m_api.addCorporateUserandChannel(sCorpID, sCustID, CORPORATE_SUB_USER, CUSTOMER_STATUS_ACTIVE, sCustName, sChannel                    
                    , sCustAdditionalID, sTokenGroup, CUSTOMER_CHANNEL_STATUS_ACTIVE);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Add Customer Retail Channel Only
     *
     * @param String sCustID
     * @param String sCustAdditionalID
     * @param String sCustChannel
     * @param String sCustStatus
     * @param String sCustTokenSN
     * @return boolean flag
     */
    public boolean addCustomerRetailChannelOnly(String sCustID, String sCustAdditionalID, String sCustChannel,
            String sCustStatus, String sCustTokenSN) {
        // Flag 0 with a real null token condition, not NONE. The edit form below sends the
        // caller's condition with flag 1.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addEditCustomerRetailChannelOnly(sCustID, sCustAdditionalID, sCustChannel, sCustStatus,
                    sCustTokenSN, null, 0);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Edit Customer Retail Channel Only
     *
     * @param String sCustID
     * @param String sCustAdditionalID
     * @param String sCustChannel
     * @param String sCustStatus
     * @param String sCustTokenSN
     * @param String sTokenCondition
     * @return boolean flag
     */
    public boolean editCustomerRetailChannelOnly(String sCustID, String sCustAdditionalID, String sCustChannel,
            String sCustStatus, String sCustTokenSN, String sTokenCondition) {
        // Flag 1 on the channel-only method, carrying the caller's token condition.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addEditCustomerRetailChannelOnly(sCustID, sCustAdditionalID, sCustChannel, sCustStatus,
                    sCustTokenSN, sTokenCondition, 1);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Delete Customer Retail Channel Only
     *
     * @param String sCustID
     * @param String sCustAdditionalID
     * @param String sCustChannel
     * @param String sTokenCondition
     * @return boolean flag
     */
    public boolean deleteCustomerRetailChannelOnly(String sCustID, String sCustAdditionalID, String sCustChannel,
            String sTokenCondition) {
        // Channel-only delete: customer ID, additional ID, channel and token condition.
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.deleteCustomerRetailChannelOnly(sCustID, sCustAdditionalID, sCustChannel, sTokenCondition);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Forwards all six values, ending with sAdditionalInfo, to a dedicated m_api call.
     */
    public boolean addCustomerChannelWithAdditionalInfo(String sCustomerID, String sAdditionalID, String sChannel,
            String sCustomerStatus, String sCustomerToken, String sAdditionalInfo) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (!m_api.connect()) {
                return false;
            }
            if (!m_api.signonClient()) {
                return false;
            }
            return m_api.addCustomerChannelWithAdditionalInfo(sCustomerID, sAdditionalID, sChannel, sCustomerStatus,
                    sCustomerToken, sAdditionalInfo);
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Column-major result: arrData[k][i] is field k of row i, ten fields in the order of the
     * comments below. For 3 rows the array is String[10][3], and arrData[5][2] is the vactsn of
     * the third row. The third argument sent to m_api is null. A failure, or no rows, gives null
     * without a local message.
     */
    public String[][] getCustomerRetailDetail(String sCustomerID, String sAdditionalID) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (m_api.connect()) {
                if (m_api.signonClient()) {
                    VAdminDataTable data = m_api.getCustomerRetailDetail(sCustomerID, sAdditionalID, null);
                    if (data != null && data.count() > 0) {
                        String arrData[][] = new String[10][data.count()];
                        for (int i = 0; i < data.count(); i++) {
                            arrData[0][i] = data.get(i).getField("vacust").getValue(); //Customer ID ex.CIFNO
                            arrData[1][i] = data.get(i).getField("vacsts").getValue(); //Customer Status 
                            arrData[2][i] = data.get(i).getField("vacaid").getValue(); //Customer Local Id
                            arrData[3][i] = data.get(i).getField("vacttp").getValue(); //Customer Channel Id
                            arrData[4][i] = data.get(i).getField("vactst").getValue(); //Customer Channel Status
                            arrData[5][i] = data.get(i).getField("vactsn").getValue(); //Token SN 
                            arrData[6][i] = data.get(i).getField("vavtcd").getValue(); //Token Condition
                            arrData[7][i] = data.get(i).getField("vavtst").getValue(); //Token Status
                            arrData[8][i] = data.get(i).getField("vavtup").getValue(); //PIN unlock status ( 1 unlock, 2 lock )
                            arrData[9][i] = data.get(i).getField("vavtsd").getValue(); //Token Seed
                        }
                        return arrData;
                    }
                    return null;
                }
                return null;
            }
            return null;
        } finally {
            m_api.disconnect();
        }
    }

    /**
     * Same column-major layout with eleven fields. For 2 rows the array is String[11][2], and
     * arrData[6][1] is the vacton of the second row.
     */
    public String[][] getCorporateUserDetail(String sCorporateID, String sCustomerID, String sAdditionalID) {
        try {
            m_sError = "";
            m_api.disconnect();
            if (m_api.connect()) {
                if (m_api.signonClient()) {
                    VAdminDataTable data = m_api.getCorporateUserDetail(sCorporateID, sCustomerID, sAdditionalID, null);
                    if (data != null && data.count() > 0) {
                        String arrData[][] = new String[11][data.count()];
                        for (int i = 0; i < data.count(); i++) {
                            arrData[0][i] = data.get(i).getField("vacoid").getValue(); //Corporate ID
                            arrData[1][i] = data.get(i).getField("vacuid").getValue(); //Corporate User ID
                            arrData[2][i] = data.get(i).getField("vacus1").getValue(); //Corporate User Status 
                            arrData[3][i] = data.get(i).getField("vacttp").getValue(); //Corporate User Channel Id
                            arrData[4][i] = data.get(i).getField("vacaid").getValue(); //Corporate User Local Id
                            arrData[5][i] = data.get(i).getField("vacus2").getValue(); //Corporate User Database Status
                            arrData[6][i] = data.get(i).getField("vacton").getValue(); //Token SN 
                            arrData[7][i] = data.get(i).getField("vavtcd").getValue(); //Token Condition
                            arrData[8][i] = data.get(i).getField("vavtst").getValue(); //Token Status
                            arrData[9][i] = data.get(i).getField("vavtup").getValue(); //PIN unlock status ( 1 unlock, 2 lock )
                            arrData[10][i] = data.get(i).getField("vavtsd").getValue(); //Token Seed
                        }
                        return arrData;
                    }
                    return null;
                }
                return null;
            }
            return null;
        } finally {
            m_api.disconnect();
        }
    }

    // Doubles single quotes so a value cannot end the SQL literal it is placed in
    private static String escapeSql(String sValue) {
        // Null passes through as null, which string concatenation then writes as the letters null
        // between the quotes. Every single quote is doubled, so it's becomes it''s, and other
        // characters are left as they are.
        if (sValue == null) {
            return null;
        }
        return sValue.replace("'", "''");
    }
}
