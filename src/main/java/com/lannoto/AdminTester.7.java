package com.lannoto;
import com.talvenex.vaadmin.VAAdmin;
import com.talvenex.vaagent.data.VAdminDataTable;

import java.io.BufferedReader;

// Console-driven operations that query or edit corporate users, channels and tokens through the
// admin server.
public class AdminTester {
    /**
     * These four values are static, so all instances share them. Each operation builds a fresh
     * VAAdmin from them on every call, so they must be set before any operation runs, and a change
     * affects every later call.
     */
    static String TALVENEX_ADMIN_SERVER_IP;
    static int TALVENEX_ADMIN_SERVER_PORT;
    static String TALVENEX_ADMIN_SERVER_ADMIN_ID;
    static String TALVENEX_ADMIN_SERVER_SECRET_KEY;

	/**
	 * Every prompt reads one line from this reader. It must be set before any operation is called.
	 * At end of input readLine returns null, and that null is passed to the admin call unchanged.
	 */
	BufferedReader reader;

	/**
	 * Reads thirteen fields and edits one corporate user through editCorporateUserEX. Every
	 * exception, including a failing read, is caught and printed here, so the caller never sees
	 * it.
	 */
	public void editCorporateUserwithChannelEX (){
		try {
			System.out.println("");
			System.out.println("Edit Corporate User with Channel EX");
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,TALVENEX_ADMIN_SERVER_PORT,30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
			
			String sTransID = null;
			String sCorpID = null;
			String sCorpSuperUser = null;
			String sCustID = null;
			String sCustAdditionalID = null;
			String sCustNewAdditionalID = null;
			String sCustName = null;
			String sCustType = null;
			String sCustStatus = null;
			String sCustChannel = null;
			String sCustChannelStatus = null;
			String sCustTokenSN = null;
			String sCustOldTokenCondition = null;
			
			
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			// Only the admin ID is echoed. The secret key is masked so it does not reach the
			// console output.
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

			System.out.println("Please key in Trans ID : ");
			sTransID = reader.readLine();
			
			System.out.println("Please key in Corporate Super User ID : ");
			sCorpSuperUser = reader.readLine();
			
			System.out.println("Please key in Corporate ID : ");
			sCorpID = reader.readLine();
				
			System.out.println("Please key in Customer ID : ");
			sCustID = reader.readLine();
			
			System.out.println("Please key in Customer Type : ");
			sCustType = reader.readLine();
			
			System.out.println("Please key in Customer Status : ");
			sCustStatus = reader.readLine();
			
			System.out.println("Please key in Customer Name : ");
			sCustName = reader.readLine();
			
			System.out.println("Please key in Channel : ");
			sCustChannel = reader.readLine();
			
			System.out.println("Please key in Additional ID : ");
			sCustAdditionalID = reader.readLine();
			
			System.out.println("Please key in New Additional ID : ");
			sCustNewAdditionalID = reader.readLine();
			
			System.out.println("Please key in Channel Status : ");
			sCustChannelStatus = reader.readLine();
			
			System.out.println("Please key in Token SN : ");
			sCustTokenSN = reader.readLine();
			
			System.out.println("Please key in Old Token Condition : ");
			sCustOldTokenCondition = reader.readLine();
			
			
			// The argument order differs from the prompt order. Channel is asked after Customer
			// Name but goes second, right after the Trans ID. Keep these positions in step with
			// the editCorporateUserEX signature, not with the prompts.
			if (admin.editCorporateUserEX(sTransID, sCustChannel, sCorpID, sCorpSuperUser, sCustID, sCustType, sCustStatus,
					sCustName, sCustAdditionalID, sCustNewAdditionalID, sCustChannelStatus,
					sCustTokenSN, sCustOldTokenCondition)){
				System.out.println("Corporate User Channel edited");
			}
			else{
				System.out.println("Failed to edit Corporate User Channel");
				
				// getError is read from the same admin instance that made the failed call. A new
				// VAAdmin would not carry this call's error.
				System.out.println(admin.getError());
			}
			
			System.out.println("");
			System.out.println("Edit Corporate User with Channel EX end........");
			System.out.println("");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Unlike the try/catch operations, this one declares Exception, so a read or server failure
	 * ends it early and passes the exception to the caller.
	 */
	public void deleteCorporateSubUser() throws Exception{
		System.out.println("");
		System.out.println("Perform Corporate Sub User delete operation........");
		
		

		String sTransID = null;
		String sCorpID = null;
		String sCustID = null;
		String sCorpSuperUser = null;
		String sTokenCondition = null;
		
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,TALVENEX_ADMIN_SERVER_PORT,30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);

		System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
		System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

	
		System.out.println("Please key in Transaction ID : ");
		sTransID = reader.readLine();
		
		System.out.println("Please key in Corporate ID : ");
		sCorpID = reader.readLine();
		
		System.out.println("Please key in Corporate Super User ID : ");
		sCorpSuperUser = reader.readLine();
		
		System.out.println("Please key in Customer ID : ");
		sCustID = reader.readLine();

		System.out.println("Please key in Token Condition : ");
		sTokenCondition = reader.readLine();

		// The arguments follow the method's own order (corporate ID before super user), even
		// though the prompts ask for the super user third.
		boolean isDeleted = admin.deleteCorporateUserEX(sTransID,sCorpID,sCorpSuperUser,sCustID, sTokenCondition);
		
		if(isDeleted){
			System.out.println("Corporate Sub User deleted");
		}
		else{
			System.out.println("Corporate Sub User delete failed.");
			System.out.println(admin.getError());
		}
		
		System.out.println("");
		System.out.println("Corporate Sub User delete operation end........");
		System.out.println("");
	}
	
	public void queryCorporateTokenEX() throws Exception{
		System.out.println("");
		System.out.println("Perform Query Corporate Token EX operation........");
		
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,TALVENEX_ADMIN_SERVER_PORT,30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);

			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

			String sTransactionID = null;
			String sCorpID = null;
			String sCorpSuperUser = null;
			
			System.out.println("Please key in Transaction ID : ");
			sTransactionID = reader.readLine();
			
			System.out.println("Please key in Corporate ID : ");
			sCorpID = reader.readLine();
			
			System.out.println("Please key in Corporate Super User ID : ");
			sCorpSuperUser = reader.readLine();
			

			// A null table means the query failed. A non-null table with zero rows prints the
			// success line and no rows.
			VAdminDataTable data = admin.queryCorporateTokenEX(sTransactionID,sCorpID,sCorpSuperUser);
			if(data!=null){
				System.out.println("Query Corporate Token EX success");
				// Each row is expected to carry "token", "user" and "condition" fields. Every
				// field is fetched by name from row i.
				for(int i=0;i<data.count();i++){
					System.out.println("row 1 -> " + data.get(i).getField("token").getValue() + " - "
							 + data.get(i).getField("user").getValue() + " - "
							 + data.get(i).getField("condition").getValue());
				}
			}
			else{
				System.out.println("Query Corporate Token EX failed.");
				System.out.println(admin.getError());
			}
			
			System.out.println("");
			System.out.println("Query Corporate Token EX operation end........");
			System.out.println("");

	}
	
	public void queryCorporateUserDataEX() throws Exception{
		System.out.println("");
		System.out.println("Perform Query Corporate User Data EX operation........");
		
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,TALVENEX_ADMIN_SERVER_PORT,30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);

		System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
		System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

			String sTransactionID = null;
			String sCorpID = null;
			String sCorpSuperUser = null;
			String sCustID = null;
			String sCustChannel = null;
			
			System.out.println("Please key in Transaction ID : ");
			sTransactionID = reader.readLine();
			
			System.out.println("Please key in Corporate ID : ");
			sCorpID = reader.readLine();
			
			System.out.println("Please key in Corporate Super User ID : ");
			sCorpSuperUser = reader.readLine();
		
			System.out.println("Please key in Corporate User ID : ");
			sCustID = reader.readLine();
			
			System.out.println("Please key in Corporate User Channel : ");
			sCustChannel = reader.readLine();

			// The customer ID and channel narrow the query to one corporate user. The row fields
			// read below are "name", "status", "token" and "token_condition".
			VAdminDataTable data = admin.queryCorporateUserDataEX(sTransactionID, sCorpID, sCorpSuperUser, sCustID, sCustChannel);
			if(data!=null){
				System.out.println("Query Corporate User Data EX success");
				for(int i=0;i<data.count();i++){
					System.out.println("row 1 -> " + data.get(i).getField("name").getValue() + " - "
							 + data.get(i).getField("status").getValue() + " - "
							 + data.get(i).getField("token").getValue() + " - "
							 + data.get(i).getField("token_condition").getValue());
				}
			}
			else{
				System.out.println("Query Corporate User Data EX failed.");
				System.out.println(admin.getError());
			}
			
			System.out.println("");
			System.out.println("Query Corporate User Data EX operation end........");
			System.out.println("");
		
	}

	public void editCorporateUserChannel(){
		
		try {
			System.out.println("");
			System.out.println("Edit Corporate User Channel");
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,TALVENEX_ADMIN_SERVER_PORT,30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);

			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
			
			String sCorpID = null;
			String sCustID = null;
			String sCustChannel = null;
			String sCustAdditionalID = null;
			String sCustTokenSN = null;
			String sCustOldTokenCondition = null;
			
			System.out.println("Please key in Corporate ID : ");
			sCorpID = reader.readLine();
				
			System.out.println("Please key in Customer ID : ");
			sCustID = reader.readLine();
			
			System.out.println("Please key in Channel : ");
			sCustChannel = reader.readLine();
			
			System.out.println("Please key in Additional ID : ");
			sCustAdditionalID = reader.readLine();
			
			System.out.println("Please key in Token SN : ");
			sCustTokenSN = reader.readLine();
			
			System.out.println("Please key in Old Token Condition : ");
			sCustOldTokenCondition = reader.readLine();
			
			
			// Additional ID is read after Channel but passed before it, third of six. Keep this
			// order matched to editCorporateUserChannel.
			if(admin.editCorporateUserChannel(sCorpID, sCustID, sCustAdditionalID, sCustChannel, sCustTokenSN, sCustOldTokenCondition)){
				System.out.println("Corporate User Channel edited");
			}
			else{
				System.out.println("Failed to edit Corporate User Channel");
				
				System.out.println(admin.getError());
			}
			
			System.out.println("");
			System.out.println("Edit Corporate User Channel end........");
			System.out.println("");
		} catch (Exception e) {
			e.printStackTrace();
		}
	
	
	}
	
	public void deleteCorporateUserChannel()throws Exception{
		
		System.out.println("");
		System.out.println("Perform Corporate User Channel delete operation........");
		
		

		String sCorpID = null;
		String sCustID = null;
		String sCustAdditionalID = null;
		String sCustChannel = null;
		String sTokenStatus = null;
		
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,TALVENEX_ADMIN_SERVER_PORT,30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);

		System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
		System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

	
		System.out.println("Please key in Corporate ID : ");
		sCorpID = reader.readLine();
		
		System.out.println("Please key in Customer ID : ");
		sCustID = reader.readLine();

		System.out.println("Please key in Customer Additional ID : ");
		sCustAdditionalID = reader.readLine();
		
		System.out.println("Please key in Customer Channel : ");
		sCustChannel = reader.readLine();
		
		System.out.println("Please key in Token Status : ");
		sTokenStatus = reader.readLine();

		// Here the prompt order matches the argument order: corporate ID, customer ID, additional
		// ID, channel, token status.
		boolean isDeleted = admin.deleteCorporateUserChannel(sCorpID, sCustID, sCustAdditionalID, sCustChannel, sTokenStatus);
		
		if(isDeleted){
			System.out.println("Corporate User Channel deleted");
		}
		else{
			System.out.println("Corporate User Channel delete failed.");
			System.out.println(admin.getError());
		}
		
		System.out.println("");
		System.out.println("Corporate User Channel delete operation end........");
		System.out.println("");
		
		
	}
	
	public void deleteCorporateUserWithChannel() throws Exception{
		System.out.println("");
		System.out.println("Perform Corporate User delete operation........");
		
		

		String sCorpID = null;
		String sCustID = null;
		String sChannel = null;
		String sTokenCondition= null;
		
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,TALVENEX_ADMIN_SERVER_PORT,30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);

		System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
		System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

	
		System.out.println("Please key in Corporate ID : ");
		sCorpID = reader.readLine();
		
		System.out.println("Please key in Customer ID : ");
		sCustID = reader.readLine();

		System.out.println("Please key in Customer Channel : ");
		sChannel = reader.readLine();
		
		System.out.println("Please key in Token Status : ");
		sTokenCondition = reader.readLine();

		// The line typed at the "Token Status" prompt is passed as the fourth argument,
		// sTokenCondition.
		boolean isDeleted = admin.deleteCorporateUser(sCorpID,sCustID,sChannel, sTokenCondition);
		
		if(isDeleted){
			System.out.println("Corporate User deleted");
		}
		else{
			System.out.println("Corporate User delete failed.");
			System.out.println(admin.getError());
		}
		
		System.out.println("");
		System.out.println("Corporate User delete operation end........");
		System.out.println("");
	}
	

	 public void checkExistenceTokenSN()throws Exception {
		System.out.println("");
		System.out.println("Perform Check Existence of TokenSN operation........");

		

		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,TALVENEX_ADMIN_SERVER_PORT,30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);

		System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
		System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
		String sTokenSN = null;

		
		System.out.println("Please key in TokenSN : ");
		sTokenSN = reader.readLine();
		// The boolean is printed as-is. A false result is not treated as an error, so getError is
		// not consulted here.
		boolean bResult = admin.isTokenExist(sTokenSN);
		System.out.println("Result : "+ bResult);
		System.out.println("");
		System.out.println("Check Existence of Token SN operation end........");
		System.out.println("");

	 }
	
	public void checkAvailableTokenByTokenGroup(){
		try {
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,TALVENEX_ADMIN_SERVER_PORT,30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

			String tokenGroup = null;

			System.out.println("Please key in TokenGroup : ");
			tokenGroup = reader.readLine();
			// A null string means the query failed. Any non-null text, including an empty one, is
			// printed unchanged.
			String data = admin.queryAvailableTokenByTokenGroup(tokenGroup);
				if(data!=null){
					System.out.println(data);
				}
			else{
				System.out.println("Query Failed");
				System.out.println(admin.getError());
			}
			System.out.println("");
			System.out.println("Query Token end........");
			System.out.println("");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	/**
	 * Lists every token in a group together with its PIN. It needs one server call for the group
	 * plus one per token, all on the same admin instance.
	 */
	public void getTokenPIN(){
		try {
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

            String tokenGroup = null;
            String result2 = null;
            System.out.println("Please key in TokenGroup : ");
            tokenGroup = reader.readLine();
            // The group query returns token serial numbers. Null means it failed; an empty array
            // prints a count of 0 and no tokens.
            String[] result = admin.queryTokenByTokenGroup(tokenGroup);

            if (result != null) {
                System.out.println("Banyak token" + result.length);
                // This makes one getTokenPIN call per serial, in array order. Because the try
                // wraps the whole loop, one exception stops all remaining serials. A null PIN
                // prints as "null" through string concatenation.
                for (int k = 0; k < result.length; k++) {
                    result2 = admin.getTokenPIN(result[k]);
                    System.out.print("Token SN  = " + result[k] + ";");
                    System.out.println("");
                    System.out.print("Token PIN = " + result2 + ";");
                    System.out.println("");
                }
                System.out.println("");
            } else {
                System.out.println(admin.getError());
                System.out.println("Failed query token PIN");
            }
            System.out.println("");
            System.out.println("Get Token PIN end........");
            System.out.println("");
        } catch (Exception e) {
            e.printStackTrace();
        }

	}





	public void offlineActivationCode(){
		try {
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,TALVENEX_ADMIN_SERVER_PORT,30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
			String sTokenSN = null;
			System.out.println("Please key in Token SN : ");
			sTokenSN = reader.readLine();
			// A non-null result must hold at least three entries: code, serial suffix and server
			// time. A shorter array throws an ArrayIndexOutOfBoundsException, which the catch
			// below prints.
			String[] result = admin.offlineActivationCode(sTokenSN);
			if(result!=null){
				System.out.println("Activation Code  = " + result[0] + ";");
				System.out.println("Serial Number Suffix  = " + result[1] + ";");
				System.out.println("Server Time  = " + result[2] + ";");
				System.out.println("");
			}
			else{
				// The error is appended to the same line, unlike the other operations, which print
				// it on its own line.
				System.out.println("Failed generate activation code - " + admin.getError());
			}
			System.out.println("");
			System.out.println("Generate Activation Code end........");
			System.out.println("");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void generateActivationCodeORI(){
		try {
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,TALVENEX_ADMIN_SERVER_PORT,30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
			String sTokenSN = null;
			String sActivationPassword = null;
			String sAlea = null;
			System.out.println("Please key in Token SN : ");
			sTokenSN = reader.readLine();
			System.out.println("Please key in Activation Shared Password  : ");
			// The shared password is read as a plain line from the reader. Whether it echoes
			// depends on where that input comes from.
			sActivationPassword = reader.readLine();
			System.out.println("Please key in Alea  : ");
			sAlea = reader.readLine();
			// Token SN, shared password and alea are passed in prompt order. The result is read as
			// the same three-entry array as offlineActivationCode: index 0 is the code, index 1
			// the suffix, index 2 the server time.
			String[] result = admin.generateActivationCode(sTokenSN, sActivationPassword, sAlea);
			if(result!=null){
				System.out.println("Activation Code  = " + result[0] + ";");
				System.out.println("Serial Number Suffix  = " + result[1] + ";");
				System.out.println("Server Time  = " + result[2] + ";");
				System.out.println("");
				
			}
			else{
				System.out.println("Failed generate activation code - " + admin.getError());
			}
			System.out.println("");
			System.out.println("Generate Activation Code end........");
			System.out.println("");
		} catch (Exception e) {
			e.printStackTrace();
		}
	
	}
}
