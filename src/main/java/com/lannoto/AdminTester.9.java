package com.lannoto;

import com.talvenex.vaadmin.VAAdmin;

import java.io.BufferedReader;

/**
 * Holds the server connection settings and a set of console routines that
 * query and change customer, corporate user and token records through the
 * VAAdmin client.
 */
public class AdminTester {

    // Server configuration
    static String TALVENEX_ADMIN_SERVER_IP;
    /**
     * The four settings are static, so every instance shares them, and each routine reads them
     * when it builds its own VAAdmin. They must all be assigned before any routine runs, because
     * nothing here checks them.
     */
    static int TALVENEX_ADMIN_SERVER_PORT;
    static String TALVENEX_ADMIN_SERVER_ADMIN_ID;
    static String TALVENEX_ADMIN_SERVER_SECRET_KEY;

    // User input
    BufferedReader reader;

    /**
     * Asks for customer ID, additional ID and channel, then prints the four fields returned for
     * that retail channel. Every routine opens a new VAAdmin with the same settings and the same
     * 30000 argument, so changing one call does not change the others.
     */
    public void queryCustomerRetailChannel() {

        // Query Customer Retail Channel
        try {
            System.out.println("queryCustomerRetailChannel");

            // Create Component
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            // Only the admin ID is echoed; the secret key is printed as a fixed mask, never its
            // value.
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

            // Key in query data
            System.out.println("Please key in Customer ID : ");
            // reader must be set before any routine is called. At end of input readLine returns
            // null, and that null is passed on to VAAdmin unchanged.
            String custID = reader.readLine();

            System.out.println("Please key in Customer Additional ID : ");
            String custAdditionalID = reader.readLine();

            System.out.println("Please key in Customer Channel : ");
            String custChannel = reader.readLine();
            
            // Perform Operation
            String[] data = admin.queryCustomerRetailChannel(custID, custAdditionalID, custChannel);
            // A null result and an empty array both take the failure branch. A non-empty array is
            // read at indexes 0 to 3, so it needs at least four entries; a shorter one throws, and
            // the catch below reports it.
            if (data != null && data.length > 0) {
                System.out.println("Customer Name = " + data[0]);
                System.out.println("Customer Status = " + data[1]);
                System.out.println("Customer Token SN = " + data[2]);
                System.out.println("Register Date = " + data[3]);
            } else {
                // getError is read only after a failed call, from the same admin instance that
                // made it.
                System.out.println(admin.getError());
                System.out.println("Query Customer Retail Channel failed.");
            }

            // The end of operation
            System.out.println("");
            System.out.println("Query Customer Retail Channel operation end........");
            System.out.println("");
        } catch (Exception e) {
            // Any exception, whether from readLine or from VAAdmin, is printed here and the method
            // returns normally. The caller cannot tell a failure from a success.
            e.printStackTrace();
        }
    }

    /**
     * Looks up one token serial number from a corporate ID, user ID and channel.
     */
    public void queryCorporateUserChannel() {
        // Query Corporate User Channel
        try {
            System.out.println("queryCorporateUserChannel");

            // Create Component
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

            // Key in query data
            System.out.println("Please key in Corporate ID : ");
            String corpID = reader.readLine();

            System.out.println("Please key in Corporate User ID : ");
            String corpUserID = reader.readLine();

            System.out.println("Please key in Corporate Channel : ");
            String corpChannel = reader.readLine();

            // Perform Operation
            String tokenSN = admin.queryCorporateUserChannel(corpID, corpUserID, corpChannel);
            // Only null counts as failure; any non-null string, including an empty one, is printed
            // as the token.
            if (tokenSN != null) {
                System.out.println("Corporate User Token SN = " + tokenSN);
            } else {
                System.out.println(admin.getError());
                System.out.println("Query Corporate User Channel failed.");
            }

            // The end of operation
            System.out.println("");
            System.out.println("Query Corporate User Channel operation end........");
            System.out.println("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists every channel row for one corporate ID and user ID pair.
     */
    public void queryCorporateUserChannelByCorpAndUserID() {
        // Query Corporate User Channel
        try {
            System.out.println("queryCorporateUserChannelByCorpAndUserID");

            // Create Component
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

            // Key in query data
            System.out.println("Please key in Corporate ID : ");
            String corpID = reader.readLine();

            System.out.println("Please key in Corporate User ID : ");
            String corpUserID = reader.readLine();

            // Perform Operation
            String[][] data = admin.queryCorporateUserChannelByCorpAndUserID(corpID, corpUserID);
            // A non-null but empty array prints only the heading line and no rows. Each row is
            // read as user ID, channel and token SN, so it needs at least three columns.
            if (data != null) {
                System.out.println("Corporate User Channel data ");
                for (int i = 0; i < data.length; i++) {
                    System.out.println("User ID " + data[i][0]);
                    System.out.println("Channel " + data[i][1]);
                    System.out.println("TokenSN " + data[i][2]);
                }
            } else {
                System.out.println(admin.getError());
                System.out.println("Query Corporate User Channel failed.");
            }

            // The end of operation
            System.out.println("");
            System.out.println("Query Corporate User Channel operation end........");
            System.out.println("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same output as the lookup by corporate and user ID, with only the corporate ID as the
     * filter.
     */
    public void queryCorporateUserChannelByCorpID() {
        // Query Corporate User Channel
        try {
            System.out.println("queryCorporateUserChannelByCorpID");

            // Create Component
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

            // Key in query data
            System.out.println("Please key in Corporate ID : ");
            String corpID = reader.readLine();

            // Perform Operation
            String[][] data = admin.queryCorporateUserChannelByCorpID(corpID);
            if (data != null) {
                System.out.println("Corporate User Channel data ");
                for (int i = 0; i < data.length; i++) {
                    System.out.println("User ID " + data[i][0]);
                    System.out.println("Channel " + data[i][1]);
                    System.out.println("TokenSN " + data[i][2]);
                }
            } else {
                System.out.println(admin.getError());
                System.out.println("Query Corporate User Channel failed.");
            }

            // The end of operation
            System.out.println("");
            System.out.println("Query Corporate User Channel operation end........");
            System.out.println("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverse lookup from a token serial number.
     */
    public void queryCorporateUserChannelByTokenSN() {
        // Query Corporate User Channel
        try {
            System.out.println("queryCorporateUserChannelByTokenSN");

            // Create Component
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

            // Key in query data
            System.out.println("Please key in Tokewn SN : ");
            String tokenSN = reader.readLine();

            // Perform Operation
            String[][] data = admin.queryCorporateUserChannelByTokenSN(tokenSN);
            if (data != null) {
                System.out.println("Corporate User Channel data ");
                for (int i = 0; i < data.length; i++) {
                    // The columns here are in a different order from the lookups by corporate ID:
                    // corporate ID, user additional ID, channel.
                    System.out.println("Corp ID " + data[i][0]);
                    System.out.println("User Add ID " + data[i][1]);
                    System.out.println("Channel " + data[i][2]);
                }
            } else {
                System.out.println(admin.getError());
                System.out.println("Query Corporate User Channel failed.");
            }

            // The end of operation
            System.out.println("");
            System.out.println("Query Corporate User Channel operation end........");
            System.out.println("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other routines, this one has no try/catch. IOException from readLine and any
     * exception from VAAdmin reach the caller, as the throws clause declares.
     */
    public void deleteCustomerwithTokenCondition() throws Exception {
        // Delete Customer with Token Condition
        System.out.println("");
        System.out.println("Perform Customer delete with token condition operation........");

        // Create Component
        VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                TALVENEX_ADMIN_SERVER_SECRET_KEY);
        System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
        System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

        // Key in Customer ID to delete
        System.out.println("Please key in Customer Id : ");
        String custID = reader.readLine();

        // Key in Token Condition
        System.out.println("Please key in Token Condition : ");
        String tokenCondition = reader.readLine();

        // Perform Operation
        boolean isDeleted = admin.deleteCustomerWithTokenCondition(custID, tokenCondition);
        // The client reports this operation as a boolean, so the message from getError is the only
        // detail on why it failed. It is printed after the failure line, the reverse of the query
        // routines.
        if (isDeleted) {
            System.out.println("Customer deleted");
        } else {
            System.out.println("Customer delete failed.");
            System.out.println(admin.getError());
        }

        // The end of operation
        System.out.println("");
        System.out.println("Customer delete operation end........");
        System.out.println("");
    }

    /**
     * Replaces the token on a customer's retail channel. The caller supplies the condition and
     * status that the old token should take.
     */
    public void replaceCustomerRetailToken() {
        // Replace Customer Retail Token
        try {
            System.out.println("");
            System.out.println("Replace Customer Retail Token");

            // Create Component
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

            // Key in replacement data
            System.out.println("Please key in Customer ID : ");
            String sCustID = reader.readLine();

            System.out.println("Please key in Customer Additional ID : ");
            String sCustAdditionalID = reader.readLine();

            System.out.println("Please key in Customer Channel : ");
            String sCustChannel = reader.readLine();
            
            // These three start with a placeholder that the readLine calls below always replace
            // before use.
            String sNewToken = "";

            String sOldCondition = "";
            
            String sOldStatus = "";
            
            System.out.println("Please key in Customer New Token : ");
            sNewToken = reader.readLine();

            System.out.println("Please key in Customer Old Token Condition : ");
            sOldCondition = reader.readLine();
            
            System.out.println("Please key in Customer Old Token Status : ");
            sOldStatus = reader.readLine();

            // Perform Operation
            boolean isUpdated = admin.replaceCustomerRetailToken(sCustID, sCustAdditionalID, sCustChannel, sNewToken,
                    sOldCondition, sOldStatus);
            if (isUpdated) {
                System.out.println("Replace Customer Retail Token Successful");
            } else {
                System.out.println("Failed to Replace Customer Retail Token");
                System.out.println(admin.getError());
            }

            // The end of operation
            System.out.println("");
            System.out.println("Replace Customer Retail Token operation end........");
            System.out.println("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The three prompts are read in the order that resetTokenRetail takes its arguments.
     */
    public void resetTokenRetail() {
        //Reset Retail Token
        try {
            System.out.println("");
            System.out.println("Reset Token Retail");

            // Create Component
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

            // Key in reset data
            System.out.println("Please key in Transaction ID: ");
            String TI = reader.readLine();

            System.out.println("Please key in Customer Additional ID: ");
            String AI = reader.readLine();

            System.out.println("Please key in Channel ID: ");
            String CI = reader.readLine();

            // Perform Operation
            boolean isReset = admin.resetTokenRetail(TI, AI, CI);
            if (isReset) {
                System.out.println("Retail Token Reset");
            } else {
                System.out.println("Failed to reset Retail Token");
                System.out.println(admin.getError());
            }

            // The end of operation
            System.out.println("");
            System.out.println("Reset Token end........");
            System.out.println("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * This routine prints no heading line before connecting, unlike most of the others.
     */
    public void queryTokenCorporate() {
        // Query Token Corporate
        try {
            // Create Component
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

            // Key in query data
            System.out.println("Please key in Corporate ID : ");
            String corpID = reader.readLine();

            System.out.println("Please key in Token Group : ");
            String tokenGroup = reader.readLine();
            
            System.out.println("Please key in Token Status : ");
            String tokenStatus = reader.readLine();

            // Perform Operation
            String[] result = admin.queryTokenCorporate(corpID, tokenGroup, tokenStatus);
            // A null result is a failure. An empty array still prints the success line, with no
            // rows.
            if (result != null) {
                System.out.println("Query Token Corporate success");
                for (int i = 0; i < result.length; i++) {
                    // Rows are numbered from 1 for display, so result[0] is printed as "row 1".
                    System.out.println("row " + (i + 1) + " -> " + result[i]);
                }
            } else {
                System.out.println("Query Token Corporate failed.");
                System.out.println(admin.getError());
            }

            // The end of operation
            System.out.println("");
            System.out.println("Query Token Corporate end........");
            System.out.println("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as queryTokenCorporate without the corporate ID filter.
     */
    public void queryTokenRetail() {
        // Query Token Retail
        try {
            // Create Component
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

            // Key in query data
            System.out.println("Please key in Token Group : ");
            String tokenGroup = reader.readLine();
            
            System.out.println("Please key in Token Status : ");
            String tokenStatus = reader.readLine();

            // Perform Operation
            String[] result = admin.queryTokenRetail(tokenGroup, tokenStatus);
            if (result != null) {
                System.out.println("Query Token Retail success");
                for (int i = 0; i < result.length; i++) {
                    System.out.println("row " + (i + 1) + " -> " + result[i]);
                }
            } else {
                System.out.println("Query Token Retail failed.");
                System.out.println(admin.getError());
            }

            // The end of operation
            System.out.println("");
            System.out.println("Query Token Retail end........");
            System.out.println("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets a pass phrase for a corporate ID, additional ID and channel. The non-null string the
     * client returns is printed as the token.
     */
    public void setPassPhrase() {
        // Set Pass Phrase
        try {
            System.out.println("");
            System.out.println("Set Pass Phrase");

            // Create Component
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

            // Key in pass phrase data
            System.out.println("Please key in Corporate ID : ");
            String sCorpID = reader.readLine();

            System.out.println("Please key in Additional ID : ");
            String sAddID = reader.readLine();

            System.out.println("Please key in Channel : ");
            String sChannel = reader.readLine();

            System.out.println("Please key in Pass Phrase : ");
            String sPassPhrase = reader.readLine();

            // Perform Operation
            String result = admin.setPassPhrase(sCorpID, sAddID, sChannel, sPassPhrase);
            if (result != null) {
                // Only null counts as failure, so any returned string is treated as the token.
                System.out.println("Pass Phrase Set with token " + result);
            } else {
                System.out.println("Failed to setting Pass Phrase");
                System.out.println(admin.getError());
            }

            // The end of operation
            System.out.println("");
            System.out.println("Set Pass Phrase end........");
            System.out.println("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists the retail token groups for one customer ID and channel.
     */
    public void getCustomerRetailTokenGroup() {
        //Get Customer Retail Token Group
        try {
            System.out.println("");
            System.out.println("Get Customer Retail Token Group");

            // Create Component
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

            // Key in query data
            System.out.println("Please key in Customer ID: ");
            String CUSTID = reader.readLine();

            System.out.println("Please key in Customer Channel: ");
            String CHANNEL = reader.readLine();

            // Perform Operation
            String[] result = admin.getCustomerRetailTokenGroup(CUSTID, CHANNEL);
            if (result != null) {
                System.out.println("Get Customer Retail Token Group");
                for (int i = 0; i < result.length; i++) {
                    // Here the numbering starts at 0, unlike the token queries, so result[0] is
                    // printed as "Result 0".
                    System.out.println("Result " + i + " : " + result[i]);
                }
            } else {
                System.out.println("Failed to Get Customer Retail Token Group");
                System.out.println(admin.getError());
            }
            // The end of operation
            System.out.println("Get Customer Retail Token Group end........");
            System.out.println("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
