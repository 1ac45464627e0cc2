package com.lannoto;

import com.talvenex.vaadmin.VAAdmin;

import java.io.BufferedReader;

/**
 * Console-driven test routines that register users and corporates,
 * delete them, clone corporates, and manage customer and corporate tokens through VAAdmin.
 */
public class AdminTester {

    /**
     * Must be set before any method here runs, since every prompt reads from it and a null reader
     * fails on the first readLine. Methods with their own catch print that failure. Methods
     * declaring throws Exception pass it to the caller.
     */
    BufferedReader reader;
    /**
     * These four statics are shared by every instance and read each time a VAAdmin is built. They
     * must be assigned before the first call, and a change affects only later calls.
     */
    static String                   TALVENEX_ADMIN_SERVER_IP;
    static int                      TALVENEX_ADMIN_SERVER_PORT;
    static String                   TALVENEX_ADMIN_SERVER_ADMIN_ID;
    static String                   TALVENEX_ADMIN_SERVER_SECRET_KEY;







    /**
     * Inputs are read in prompt order, one line each, so scripted input must supply lines in
     * exactly this order.
     */
    public void addCorporateUserRegistration() {
        try {
            System.out.println("Register Corporate User");
            // Each call builds a new VAAdmin from the current static settings, with the same 30000
            // argument used in every method.
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            // The secret key is never echoed, and only a mask is printed after the admin ID.
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

            System.out.println("Please key in Corporate ID : ");
            // readLine returns null once input ends. That null, like an empty line, is passed to
            // VAAdmin unchanged with no trimming or validation.
            String CorpID = reader.readLine();

            System.out.println("Please key in Channel : ");
            String Channel = reader.readLine();


            System.out.println("Please key in Customer ID : ");
            String CustID = reader.readLine();

            System.out.println("Please key in Customer Name : ");
            String CustName = reader.readLine();

            System.out.println("Please key in Customer Additional ID : ");
            String CustAdditionalID = reader.readLine();

            System.out.println("Please key in Customer Token SN : ");
            String CustToken = reader.readLine();

            boolean isCreated = admin.addCorporateUserRegistration(CorpID, Channel, CustID, CustName,
                    CustAdditionalID, CustToken);

            if (isCreated) {
                System.out.println("Corporate User created");
            } else {
                System.out.println("Failed to create Corporate");
                System.out.println(admin.getError());
            }

            System.out.println("");
            System.out.println("Register Corporate User end........");
            System.out.println("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

public void addUserRegistration() {
    try {
        System.out.println("Register User");
        // Takes no console input, and all sixteen arguments are fixed in the order listed below.
        // Several are the string "null", not a Java null.
        VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                TALVENEX_ADMIN_SERVER_SECRET_KEY);

        // Arguments in order: tokenType, corpID, meeOnCD, tokenCD, transtype, usedyn, sendsms,
        // corpchannel, CustID, CustName, CustAdditionalID, setupfee, licfee, tokenfee,
        // userstatus, branchID
        String sTokenSN = admin.addUserRegistration("IBN", "ACMECORP",
                "Y", "Y", "Hardware", "Y", "Y", "null", "ACM001", "Jane",
                "ACMAD001", "1", "1", "1", "null", "null");
        // A null return means registration failed. Otherwise the returned value is printed as the
        // token serial.
        if (sTokenSN != null) {
            System.out.println("SCENARIO 8 >> User created with Token " + sTokenSN);
        } else {
            System.out.println("SCENARIO 8 >> Failed to create User");
            System.out.println(admin.getError());
        }

        System.out.println("");
        System.out.println("Register User end........");
        System.out.println("");
    } catch (Exception e) {
        e.printStackTrace();
    }
}


    /**
     * Unlike the registration and token methods, this one has no catch, so connection, input and
     * server exceptions go to the caller. The other delete and clone methods behave the same way.
     */
    public void deleteCorporate() throws Exception {
        System.out.println("");
        System.out.println("Perform Corporate delete operation........");
        VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                TALVENEX_ADMIN_SERVER_SECRET_KEY);
        System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
        System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

        // Input Corporate ID
        System.out.println("Please key in Corporate Id : ");
        String corpID = reader.readLine();


        boolean isDeleted = admin.deleteCorporate(corpID);    
        if (isDeleted) {
            System.out.println("Corporate deleted");
        } else {
            System.out.println("Corporate delete failed.");
            System.out.println(admin.getError());
        }

        System.out.println("");
        System.out.println("Corporate delete operation end........");
        System.out.println("");
    }

    public void deleteCorporateA() throws Exception {
        System.out.println("");
        System.out.println("Perform Corporate delete A operation........");
        VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                TALVENEX_ADMIN_SERVER_SECRET_KEY);
        System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
        System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

        // Input Corporate ID
        System.out.println("Please key in Corporate Id : ");
        String corpID = reader.readLine();

        // Input Channel
        System.out.println("Please key in Channel : ");
        String channel = reader.readLine();

        // Input Token Condition
        System.out.println("Please key in Token Condition : ");
        String tokencondition = reader.readLine();

        // Corporate ID, channel and token condition are passed in the order prompted.
        boolean isDeleted = admin.deleteCorporateA(corpID,channel,tokencondition);    
        if (isDeleted) {
            System.out.println("Corporate deleted");
        } else {
            System.out.println("Corporate delete failed.");
            System.out.println(admin.getError());
        }

        System.out.println("");
        System.out.println("Corporate delete operation end........");
        System.out.println("");
    }

    public void cloneCorporate() throws Exception {
        System.out.println("");
        System.out.println("Perform Clone Corporate operation........");
        VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                TALVENEX_ADMIN_SERVER_SECRET_KEY);
        System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
        System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

        // Input Corporate ID
        System.out.println("Please key in Corporate Id : ");
        String corpID = reader.readLine();

        // Input Channel From
        System.out.println("Please key in Channel From: ");
        String channelFrom = reader.readLine();

        // Input Channel To
        System.out.println("Please key in Channel To : ");
        String channelTo = reader.readLine();
        
        // Input Delete Channel From
        System.out.println("Please key in is Delete Channel From : ");
        String deleteChannelFrom = reader.readLine();

        // isDeleted here holds whether the clone succeeded. The delete flag is passed as the raw
        // typed string, not parsed into a boolean.
        boolean isDeleted = admin.cloneCorporate(corpID, channelFrom, channelTo, deleteChannelFrom);    
        if (isDeleted) {
            System.out.println("Corporate cloned");
        } else {
            System.out.println("Corporate failed to clone.");
            System.out.println(admin.getError());
        }

        System.out.println("");
        System.out.println("Clone Corporate operation end........");
        System.out.println("");
    }

    public void deleteCorporatewithTokenCondition() throws Exception {
        System.out.println("");
        System.out.println("Perform Corporate delete with token condition operation........");
        VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                TALVENEX_ADMIN_SERVER_SECRET_KEY);
        System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
        System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

        // Input Corporate ID
        System.out.println("Please key in Corporate Id : ");
        String corpID = reader.readLine();

        // Input Token Condition
        System.out.println("Please key in Token Condition : ");
        String tokenCondition = reader.readLine();

        // This is the two-argument deleteCorporate overload, not the single-argument one used in
        // deleteCorporate().
        boolean isDeleted = admin.deleteCorporate(corpID, tokenCondition);    
        if (isDeleted) {
            System.out.println("Corporate deleted");
        } else {
            System.out.println("Corporate delete failed.");
            System.out.println(admin.getError());
        }

        System.out.println("");
        System.out.println("Corporate delete operation end........");
        System.out.println("");
    }

    /**
     * Mode 0 adds a retail channel, and any other value, negative included, edits one. The mode is
     * tested twice, once to choose the prompts and once to choose the call. Both tests must change
     * together, or a call would send values that were never asked for.
     */
    public void addeditCustomerRetailChannel(int mode) {
        // mode = 0, insert customer retail channel
        // otherwise, edit customer retail channel
        try {
            if (mode == 0) {
                System.out.println("");
                System.out.println("Add Customer Retail Channel");
            } else {
                System.out.println("");
                System.out.println("Edit Customer Retail Channel");
            }
            
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

            System.out.println("Please key in Customer ID : ");
            String sCustID = reader.readLine();

            System.out.println("Please key in Customer Additional ID : ");
            String sCustAdditionalID = reader.readLine();

            System.out.println("Please key in Customer Channel : ");
            String sCustChannel = reader.readLine();

            System.out.println("Please key in Customer Status : ");
            String sCustStatus = reader.readLine();

            // Defaults for the inputs the chosen mode does not prompt for. They stay empty and are
            // never sent, because each call passes only its own mode's inputs.
            String sNewCustAdditionalID = "";
            String sNewToken = "";
            String sOldStatus = "";
            String sCustTokenSN = "";
                
            if (mode == 0) {
                System.out.println("Please key in Customer Token SN : ");
                sCustTokenSN = reader.readLine();
            } else {
                System.out.println("Please key in New Customer Additional ID : ");
                sNewCustAdditionalID = reader.readLine();

                System.out.println("Please key in Customer New Token : ");
                sNewToken = reader.readLine();

                System.out.println("Please key in Customer Old Token Status : ");
                sOldStatus =  reader.readLine();
            }

            if (mode == 0) {
                
                boolean isCreated = admin.addCustomerRetailChannel(sCustID,
                                                                   sCustAdditionalID,
                                                                   sCustChannel,
                                                                   sCustStatus,
                                                                   sCustTokenSN);
    
                if (isCreated) {
                    System.out.println("Customer Retail Channel created");
                } else {
                    System.out.println("Failed to create Customer Retail Channel");
                    System.out.println(admin.getError());
                }
    
                System.out.println("");
                System.out.println("Add Customer Retail Channel end........");
                System.out.println("");

            } else {
                // The fifth argument is the four-letter string "null", not a Java null, and is
                // fixed here rather than read from the console.
                boolean isUpdated = admin.editCustomerRetailChannel(sCustID,
                                                                    sCustAdditionalID,
                                                                    sNewCustAdditionalID,
                                                                    sCustChannel,
                                                                    "null",
                                                                    sNewToken,
                                                                    sOldStatus);
                    
                if (isUpdated) {
                    System.out.println("Customer Retail Channel Updated");
                } else {
                    System.out.println("Failed to update Customer Retail Channel");
                    System.out.println(admin.getError());
                }

                System.out.println("");
                System.out.println("Update Customer Retail Channel operation end........");
                System.out.println("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Declares throws Exception, so failures reach the caller instead of being printed here.
     */
    public void deleteCustomerRetailChannel() throws Exception {
        System.out.println("");
        System.out.println("Perform Customer Retail Channel delete operation........");
        VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                TALVENEX_ADMIN_SERVER_SECRET_KEY);
        System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
        System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

        System.out.println("Please key in Customer ID : ");
        String sCustID = reader.readLine();

        System.out.println("Please key in Customer Additional ID : ");
        String sCustAdditionalID = reader.readLine();

        System.out.println("Please key in Customer Channel : ");
        String sCustChannel = reader.readLine();

        System.out.println("Please key in Token Status : ");
        String sTokenStatus = reader.readLine();

        boolean isDeleted = admin.deleteCustomerRetailChannel(sCustID, sCustAdditionalID, sCustChannel, sTokenStatus);    
        if (isDeleted) {
            System.out.println("Customer Retail Channel deleted");
        } else {
            System.out.println("Customer Retail Channel delete failed.");
            System.out.println(admin.getError());
        }

        System.out.println("");
        System.out.println("Customer Retail Channel delete operation end........");
        System.out.println("");
    }   

    public void addCorporateToken() {
        try {
            System.out.println("");
            System.out.println("Add Corporate Token");
            
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
            
            System.out.println("Please key in Corporate ID : ");
            String sCorpID = reader.readLine();
            
            System.out.println("Please key in Channel ID : ");
            String sChannel = reader.readLine();
    
            System.out.println("Please key in Token Serial Number : ");
            String sCorpTokenSN = reader.readLine();
    
            boolean isCreated = admin.addCorporateToken(sCorpID,
                                                        sChannel,
                                                        sCorpTokenSN);            
            if (isCreated) {
                System.out.println("Corporate Token created");
            } else {
                System.out.println("Failed to create Corporate Token");
                System.out.println(admin.getError());
            }

            System.out.println("");
            System.out.println("Add Corporate Token end........");
            System.out.println("");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void addCorporateTokenComplex() {
        try {
            System.out.println("");
            System.out.println("Add Corporate Token Complex ");
            
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
            
            System.out.println("Please key in Corporate ID : ");
            String sCorpID = reader.readLine();

            System.out.println("Please key in Auto Add Corporate ID : ");
            String sAutoAddCorpID = reader.readLine();
            
            System.out.println("Please key in Channel ID : ");
            String sChannel = reader.readLine();

            System.out.println("Please key in Auto Add Corporate Channel : ");
            String sAutoAddCorpChannel = reader.readLine();
    
            System.out.println("Please key in Amount Token SN : ");
            // parseInt throws NumberFormatException on non-numeric text, or on null once input has
            // ended. A negative count makes the array allocation throw. Either way the catch below
            // prints the trace and nothing reaches the server. A count of 0 sends an empty list.
            int TokenAmount = Integer.parseInt(reader.readLine());

            String[] TokenList = new String[TokenAmount];

            // Serial numbers are read one per line and kept in the order entered, filling exactly
            // TokenAmount slots.
            for (int i = 0; i < TokenAmount; i ++) {
                System.out.println("Please key in Token SN : ");
                TokenList[i] = reader.readLine();
            }
    
            // This overload takes both corporate IDs, both channels and the serial list. Overloads
            // are chosen by argument types, so reordering or retyping these arguments can silently
            // select another one.
            boolean isCreated = admin.addCorporateToken(sCorpID,
                                                        sAutoAddCorpID,
                                                        sChannel,
                                                        sAutoAddCorpChannel,
                                                        TokenList);            
            if (isCreated) {
                System.out.println("Corporate Token Complex created");
            } else {
                System.out.println("Failed to create Corporate Token Complex");
                System.out.println(admin.getError());
            }

            System.out.println("");
            System.out.println("Add Corporate Token Complex end........");
            System.out.println("");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addCorporateTokenMultiple() {
        try {
            System.out.println("");
            System.out.println("Add Corporate Token Multiple");
            
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
            
            System.out.println("Please key in Corporate ID : ");
            String sCorpID = reader.readLine();
            
            System.out.println("Please key in Channel ID : ");
            String sChannel = reader.readLine();
    
            System.out.println("Please key in Token Group : ");
            String sTokenGroup = reader.readLine();
    
            System.out.println("Please key in Amount of Token : ");
            String sAmountToken = reader.readLine();
    
            // The amount is parsed inside the argument list, so a non-numeric amount throws before
            // the server is called.
            String[] result = admin.addCorporateToken(sCorpID,
                                                        sChannel,
                                                        sTokenGroup,
                                                        Integer.parseInt(sAmountToken));            
            // A null result means the request failed. An empty array passes this test and prints
            // no serial numbers.
            if (result != null) {
                for (int i = 0; i < result.length; i++) {
                    System.out.println("Token Serial Number " + result[i] + " added");
                }

            } else {
                System.out.println("Query Failed");
                System.out.println(admin.getError());
            }

            System.out.println("");
            System.out.println("Add Corporate Token Multiple end........");
            System.out.println("");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addCorporateTokenWithList() {
        try {
            System.out.println("addCorporateTokenWithListA");
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

            System.out.println("Please key in Corporate ID : ");
            String CorpID = reader.readLine();
            
            System.out.println("Please key in Channel : ");
            String Channel = reader.readLine();

            System.out.println("Please key in Amount Token SN : ");
            // The same count rules as in addCorporateTokenComplex apply. Non-numeric, null or
            // negative input is printed by the catch and nothing is sent, and 0 sends an empty
            // list.
            int TokenAmount = Integer.parseInt(reader.readLine());

            String[] TokenList = new String[TokenAmount];

            for (int i = 0; i < TokenAmount; i ++) {
                System.out.println("Please key in Token SN : ");
                TokenList[i] = reader.readLine();
            }

            // The list goes to addCorporateTokenMultiple, not to the addCorporateToken overloads
            // used above.
            boolean isCreated = admin.addCorporateTokenMultiple(CorpID, Channel, TokenList);
            if (isCreated) {
                System.out.println("Add Corporate Token Success");
            } else {
                System.out.println("Failed to Add Corporate Token With List");
                System.out.println(admin.getError());
            }

            System.out.println("");
            System.out.println("Add Corporate Token With Token List end........");
            System.out.println("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
