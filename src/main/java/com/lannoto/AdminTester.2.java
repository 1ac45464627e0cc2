package com.lannoto;

import com.talvenex.token.TokenApplicationInfo;
import com.talvenex.token.TokenInfo;
import com.talvenex.vaadmin.VAAdmin;

import java.io.BufferedReader;

/**
 * Token administration actions that connect to the admin server, prompt for input,
 * query or change token data, and print results.
 */
public class AdminTester {

    /**
     * Connection settings shared by every instance. They must be set before any action runs,
     * because each action reads them when it builds its VAAdmin and nothing here checks them for
     * null or zero.
     */
    static String TALVENEX_ADMIN_SERVER_IP;
    static int TALVENEX_ADMIN_SERVER_PORT;
    static String TALVENEX_ADMIN_SERVER_ADMIN_ID;
    static String TALVENEX_ADMIN_SERVER_SECRET_KEY;
    /**
     * Must be assigned before any action runs; a null reader makes the first readLine throw, and
     * that lands in the action's catch block. Each action reads its answers from this reader in
     * prompt order, so scripted input must supply one line per prompt in that order.
     */
    BufferedReader reader;

    /**
     * Reads a serial number and a condition, then asks the server to change that token's
     * condition. Any exception, including one from readLine, is printed and swallowed, so the
     * caller cannot tell success from failure.
     */
    public void updateTokenCondition()    {
        try {
            System.out.println("");
            System.out.println("Update Token Condition");

            // Every action builds a new VAAdmin with the same arguments, including 30000. Changing
            // one call alone makes the actions behave differently.
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,
                    TALVENEX_ADMIN_SERVER_PORT,
                    30000,
                    TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);

            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            // Only the admin ID is echoed; the secret key is masked in the output.
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

            System.out.println("Please key in Token Serial Number: ");
            // At end of input readLine returns null, and that null is passed to the server call
            // unchanged.
            String TSN = reader.readLine();
            System.out.println("Please key in Token Condition: ");
            String TC = reader.readLine();

            boolean isUpdate = admin.updateTokenCondition(TSN, TC);

            // A false result is explained only by admin.getError(), which is printed below the
            // message.
            if (isUpdate) {
                System.out.println("Token Status Condition Update");
            } else {
                System.out.println("Failed to create Connection");
                System.out.println(admin.getError());
            }

            System.out.println("");
            System.out.println("Update Token Condition end........");
            System.out.println("");
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Looks up one token by serial number and prints the basic fields of each application slot
     * present.
     */
    public void getTokenInfo()   {
        try   {
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,
                    TALVENEX_ADMIN_SERVER_PORT,
                    30000,
                    TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);

            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

            System.out.println("Please key in Token SN: ");
            String SN = reader.readLine();

            TokenInfo result = admin.getTokenInfo(SN);

            // A null result means the query did not return data, and the error text is read from
            // the same admin object.
            if (result != null)  {
                TokenApplicationInfo dpInfo = null;

                // The index i from 0 to 7 selects getApp1 through getApp8. Every index has a
                // branch, so dpInfo is overwritten on each pass. If the bound were raised past 8
                // without a new branch, dpInfo would keep the previous slot and that application
                // would print twice.
                for (int i = 0; i < 8; i++)   {

                    if (i == 0)   {
                        dpInfo = result.getApp1();
                    }
                    else if (i == 1)   {
                        dpInfo = result.getApp2();
                    }
                    else if (i == 2)   {
                        dpInfo = result.getApp3();
                    }
                    else if (i == 3)   {
                        dpInfo = result.getApp4();
                    }
                    else if (i == 4)   {
                        dpInfo = result.getApp5();
                    }
                    else if (i == 5)   {
                        dpInfo = result.getApp6();
                    }
                    else if (i == 6)   {
                        dpInfo = result.getApp7();
                    }
                    else if (i == 7)   {
                        dpInfo = result.getApp8();
                    }

                    // Empty slots return null and are skipped silently; a token with no populated
                    // slots prints only the end banner.
                    if (dpInfo != null)  {
                        System.out.println("Application Name : " + dpInfo.getApplicationName());
                        System.out.println("DP Type : " + dpInfo.getDPType());
                        System.out.println("Use Count: " + dpInfo.getUseCount());
                        System.out.println("Last Time Used : " + dpInfo.getLastTimeUsed());
                        System.out.println("Last Time Shift : " + dpInfo.getLastTimeShift());
                        System.out.println("Error Count : " + dpInfo.getErrorCount());
                        System.out.println("Code Word : " + dpInfo.getCodeWord());
                        System.out.println("Triple Des : " + dpInfo.getTripleDes());
                        System.out.println("Max Input Field : " + dpInfo.getMaxInputField());
                        System.out.println("Response Length : " + dpInfo.getResponseLength());
                        System.out.println("Response Type : " + dpInfo.getResponseType());
                        System.out.println("Response Check Sum : " + dpInfo.getResponseChecksum());
                        System.out.println("Time Step Used : " + dpInfo.getTimeStepUsed());
                        System.out.println("");
                    }
                }
            } else {
                System.out.println("Query Failed");
                System.out.println(admin.getError());
            }

            System.out.println("");
            System.out.println("Get Token Info end........");
            System.out.println("");
        } catch  (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lookup flow as getTokenInfo, but it calls getTokenInfoEX and prints the extended PIN,
     * algorithm, virtual-token and event fields instead of the basic set.
     */
    public void getTokenInfoEX()   {
        try   {
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,
                    TALVENEX_ADMIN_SERVER_PORT,
                    30000,
                    TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);

            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

            System.out.println("Please key in Token SN: ");
            String SN = reader.readLine();

            TokenInfo result = admin.getTokenInfoEX(SN);

            if (result != null)  {
                TokenApplicationInfo dpInfo = null;

                // Same slot mapping as in getTokenInfo: i from 0 to 7 selects getApp1 through
                // getApp8, and every index reassigns dpInfo.
                for (int i = 0; i < 8; i++)   {

                    if (i == 0)   {
                        dpInfo = result.getApp1();
                    }
                    else if (i == 1)   {
                        dpInfo = result.getApp2();
                    }
                    else if (i == 2)   {
                        dpInfo = result.getApp3();
                    }
                    else if (i == 3)   {
                        dpInfo = result.getApp4();
                    }
                    else if (i == 4)   {
                        dpInfo = result.getApp5();
                    }
                    else if (i == 5)   {
                        dpInfo = result.getApp6();
                    }
                    else if (i == 6)   {
                        dpInfo = result.getApp7();
                    }
                    else if (i == 7)   {
                        dpInfo = result.getApp8();
                    }

                    if (dpInfo != null)  {
                        System.out.println("Application Name : " + dpInfo.getApplicationName());

                        System.out.println("Token Model : " + dpInfo.getTokenModel());
                        System.out.println("Use Count : " + dpInfo.getUseCount());
                        System.out.println("Last Time Used : " + dpInfo.getLastTimeUsed());
                        System.out.println("Last Time Shift : " + dpInfo.getLastTimeShift());
                        System.out.println("Time Base Algo " + dpInfo.getTimeBaseAlgo());
                        System.out.println("Event Based Algo " + dpInfo.getEventBasedAlgo());
                        System.out.println("PIN Supported : " + dpInfo.getPINSupported());
                        System.out.println("Unlock Supported : " + dpInfo.getUnlockSupported());
                        System.out.println("PIN_CH_ON : " + dpInfo.getPIN_CH_ON());
                        System.out.println("PIN Length : " + dpInfo.getPINLen());
                        System.out.println("PIN Minimum Length " + dpInfo.getPINMinLen());
                        System.out.println("PIN Enabled : " + dpInfo.getPINEnabled());
                        System.out.println("PIN_CH_FORCED : " + dpInfo.getPIN_CH_FORCED());
                        System.out.println("Primary Token Enabled : " + dpInfo.getPrimaryTokenEnabled());
                        System.out.println("Virtual Token Supported : " + dpInfo.getVirtualTokenSupported());
                        System.out.println("Virtual Token Enabled : " + dpInfo.getVirtualTokenEnabled());
                        System.out.println("Virtual Token Type : " + dpInfo.getVirtualTokenType());
                        System.out.println("Virtual Token Grace Period : " + dpInfo.getVirtualTokenGracePeriod());
                        System.out.println("Virtual Token Remain Use : " + dpInfo.getVirtualTokenRemainUse());
                        System.out.println("Last Response Type : " + dpInfo.getLastResponseType());
                        System.out.println("Get Error Count : " + dpInfo.getErrorCount());
                        System.out.println("Event Value : " + dpInfo.getEventValue());
                        System.out.println("Last Event Value : " + dpInfo.getLastEventValue());
                        System.out.println("Sync Windows : " + dpInfo.getSyncWindows());
                        System.out.println("");
                    }
                }
            } else {
                System.out.println("Query Failed");
                System.out.println(admin.getError());
            }

            System.out.println("");
            System.out.println("Get Token Info EX end........");
            System.out.println("");
        } catch  (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up token data by customer additional ID and channel instead of by serial number, and
     * prints the extended field set for each present slot.
     */
    public void getCustomerRetailTokenInfo()   {
        try  {
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,
                    TALVENEX_ADMIN_SERVER_PORT,
                    30000,
                    TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);

            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

            System.out.println("Please key in Customer Additional ID : ");
            // The customer ID is read before the channel, matching the order of the arguments to
            // getCustomerRetailTokenInfo.
            String CustAddID = reader.readLine();
            System.out.println("Please key in Channel : ");
            String Channel = reader.readLine();

            TokenInfo result = admin.getCustomerRetailTokenInfo(CustAddID, Channel);

            if (result != null)  {
                TokenApplicationInfo dpInfo = null;

                // Same slot mapping as above, from getApp1 through getApp8; null slots are
                // skipped.
                for (int i = 0; i < 8; i++)   {

                    if (i == 0)   {
                        dpInfo = result.getApp1();
                    }
                    else if (i == 1)   {
                        dpInfo = result.getApp2();
                    }
                    else if (i == 2)   {
                        dpInfo = result.getApp3();
                    }
                    else if (i == 3)   {
                        dpInfo = result.getApp4();
                    }
                    else if (i == 4)   {
                        dpInfo = result.getApp5();
                    }
                    else if (i == 5)   {
                        dpInfo = result.getApp6();
                    }
                    else if (i == 6)   {
                        dpInfo = result.getApp7();
                    }
                    else if (i == 7)   {
                        dpInfo = result.getApp8();
                    }

                    if (dpInfo != null)  {
                        System.out.println("Application Name : " + dpInfo.getApplicationName());
                        System.out.println("Token Model : " + dpInfo.getTokenModel());
                        System.out.println("Use Count: " + dpInfo.getUseCount());
                        System.out.println("Last Time Used : " + dpInfo.getLastTimeUsed());
                        System.out.println("Last Time Shift : " + dpInfo.getLastTimeShift());
                        System.out.println("Time Based Algo : " + dpInfo.getTimeBaseAlgo());
                        System.out.println("Event Based Algo : " + dpInfo.getEventBasedAlgo());
                        System.out.println("PIN Supported : " + dpInfo.getPINSupported());
                        System.out.println("Unlock Supported : " + dpInfo.getUnlockSupported());
                        System.out.println("PIN Change On : " + dpInfo.getPIN_CH_ON());
                        System.out.println("PIN Length : " + dpInfo.getPINLen());
                        System.out.println("PIN Minumum Length : " + dpInfo.getPINMinLen());
                        System.out.println("PIN Enabled : " + dpInfo.getPINEnabled());
                        System.out.println("PIN Change Forced : " + dpInfo.getPIN_CH_FORCED());
                        System.out.println("Primary Token Enabled : " + dpInfo.getPrimaryTokenEnabled());
                        System.out.println("Virtual Token Supported : " + dpInfo.getVirtualTokenSupported());
                        System.out.println("Virtual Token Enabled : " + dpInfo.getVirtualTokenEnabled());
                        System.out.println("Virtual Token Type : " + dpInfo.getVirtualTokenType());
                        System.out.println("Virtual Token Grace Period : " + dpInfo.getVirtualTokenGracePeriod());
                        System.out.println("Virtual Token Remain Use : " + dpInfo.getVirtualTokenRemainUse());
                        System.out.println("Last Response Type : " + dpInfo.getLastResponseType());
                        System.out.println("Error Count : " + dpInfo.getErrorCount());
                        System.out.println("Event Value : " + dpInfo.getEventValue());
                        System.out.println("Last Event Value : " + dpInfo.getLastEventValue());
                        System.out.println("Sync Windows : " + dpInfo.getSyncWindows());
                    }
                }
            } else {
                System.out.println("Query Failed");
                System.out.println(admin.getError());
            }

            System.out.println("");
            System.out.println("Get Customer Retail Token Info end........");
            System.out.println("");
        } catch (Exception e)   {
            e.printStackTrace();
        }
    }

    /**
     * Resets a token identified only by serial number, without choosing an application slot.
     */
    public void resetToken()    {
        try   {
            System.out.println("");
            System.out.println("Reset Token");

            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,
                    TALVENEX_ADMIN_SERVER_PORT,
                    30000,
                    TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);

            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

            System.out.println("Please key in Token Serial Number: ");
            String SN = reader.readLine();

            boolean isReset = admin.resetToken(SN);

            if (isReset) {
                System.out.println("Token Reset");
            } else {
                System.out.println("Failed to reset Token");
                System.out.println(admin.getError());
            }

            System.out.println("");
            System.out.println("Reset Token end........");
            System.out.println("");
        } catch (Exception e)   {
            e.printStackTrace();
        }
    }

    /**
     * Resets a single application slot of a token. The slot number is typed as text and parsed
     * here.
     */
    public void resetTokenWithAppliNo() {
        try   {

            System.out.println("");
            System.out.println("Reset Token With Appli No");

            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,
                    TALVENEX_ADMIN_SERVER_PORT,
                    30000,
                    TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);

            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

            System.out.println("Please key in Token Serial Number: ");
            String SN = reader.readLine();
            System.out.println("Please key in Application Number 1..8 : ");
            String APPL = reader.readLine();

            // Integer.parseInt throws NumberFormatException on a blank or non-numeric line, for
            // example "one". The catch block then prints the trace and no reset request is made.
            // The 1..8 range in the prompt is not checked here, so "9" or "0" is passed to the
            // server as is.
            boolean isReset = admin.resetTokenWithAppliNo(SN, Integer.parseInt(APPL));

            if (isReset) {
                System.out.println("Token Reset");
            } else {
                System.out.println("Failed to reset Token");
                System.out.println(admin.getError());
            }

            System.out.println("");
            System.out.println("Reset Token With Appli No end........");
            System.out.println("");
        } catch (Exception e)    {
            e.printStackTrace();
        }
    }

    /**
     * Resets an application slot after supplying a response value. Input is read as four lines:
     * channel, serial number, application number, then response.
     */
    public void resetTokenWithAppliNoVerifyRO() {
        try  {
            System.out.println("");
            System.out.println("Reset Token With Appli No Verify RO");

            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,
                    TALVENEX_ADMIN_SERVER_PORT,
                    30000,
                    TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);

            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

            // The prompt order fixes which input line becomes which argument; reordering these
            // reads changes what reaches resetTokenWithAppliNoVerifyRO.
            System.out.println("Please key in Channel: ");
            String CHN = reader.readLine();

            System.out.println("Please key in Token Serial Number: ");
            String SN = reader.readLine();

            System.out.println("Please key in Application Number 1..8 : ");
            String APPL = reader.readLine();

            System.out.println("Please key in Response: ");
            String RESP = reader.readLine();

            // The same parse rule applies as in resetTokenWithAppliNo: a non-numeric application
            // number aborts before the server call, and out-of-range numbers are not checked here.
            boolean isReset = admin.resetTokenWithAppliNoVerifyRO(CHN, SN, Integer.parseInt(APPL), RESP);

            if (isReset) {
                System.out.println("Token Reset");
            } else {
                System.out.println("Failed to reset Token");
                System.out.println(admin.getError());
            }

            System.out.println("");
            System.out.println("Reset Token With Appli No Verify RO end........");
            System.out.println("");
        } catch (Exception e)    {
            e.printStackTrace();
        }
    }
}
