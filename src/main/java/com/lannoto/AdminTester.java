package com.lannoto;
import com.talvenex.vaadmin.VAAdmin;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AdminTester {
	/**
	 * Passed unchanged as the timeout argument to every VAAdmin constructor.
	 */
	static final int CONNECTION_TIMEOUT = 30000;
	
	/**
	 * These are static and read at call time by each operation, so all instances share one target
	 * server and credentials.
	 */
	static String TALVENEX_ADMIN_SERVER_IP;
	static int TALVENEX_ADMIN_SERVER_PORT;
	static String TALVENEX_ADMIN_SERVER_ADMIN_ID;
	static String TALVENEX_ADMIN_SERVER_SECRET_KEY;

	/**
	 * One reader wraps System.in for the whole session and is shared by the menu and setServer. A
	 * second BufferedReader on System.in could read ahead and swallow lines meant for this one.
	 */
	BufferedReader reader; 
	boolean m_connect=false;
	
	/**
	 * Sets the connection fields that every operation uses until they are replaced with option 98.
	 * main calls this before the menu appears.
	 */
	public void loadProperties() {
		TALVENEX_ADMIN_SERVER_IP = "127.0.0.1";
		TALVENEX_ADMIN_SERVER_PORT = 4000;
		TALVENEX_ADMIN_SERVER_ADMIN_ID = "00000000";
		TALVENEX_ADMIN_SERVER_SECRET_KEY = "11122233344455566677788899900012";
		
	}
	
	/**
	 * Prompts in a fixed order (IP, port, ID, key) and reads one line for each. If the port line
	 * is not an integer, parseInt throws after the IP has already changed. The catch then leaves
	 * the ID and key at their earlier values.
	 */
	public void setServer(){
		try{
			System.out.println("Please key in Server IP: ");
			TALVENEX_ADMIN_SERVER_IP = reader.readLine();
			System.out.println("Please key in Server Port: ");
			TALVENEX_ADMIN_SERVER_PORT = Integer.parseInt(reader.readLine());
			System.out.println("Please key in Client ID: ");
			TALVENEX_ADMIN_SERVER_ADMIN_ID = reader.readLine();
			System.out.println("Please key in Client Shared Key: ");
			TALVENEX_ADMIN_SERVER_SECRET_KEY = reader.readLine();
		}catch(Exception exc){
			exc.printStackTrace();
		}
	}
	
	
	/**
	 * The reader must exist before main or setServer reads input, which is why it is created here.
	 */
	public AdminTester() {
		reader = new BufferedReader (new InputStreamReader (System.in));
	}
	
	
	/**
	 * The menu runs until option 99 or an exception thrown outside the per-operation try.
	 */
	public static void main(String[] args) throws Exception{
		AdminTester tester = new AdminTester();
		tester.loadProperties();
		boolean isContinue = true;
		
		int operation = -1;
		String operationInput = "";
		
		tester.printHelp();
		while( isContinue ){
			// Pauses 100 before each prompt is printed.
			Thread.sleep(100);
			System.out.println("");
			System.out.print("Please enter operation > ");
			// The read and the sleep above sit outside the try, so an IOException here leaves
			// main, which ends the program.
			operationInput = tester.reader.readLine();

			try{
				// Input that is not a number throws NumberFormatException, which the catch below
				// handles before prompting again. A number with no matching case does nothing.
				operation = Integer.parseInt(operationInput);
				switch(operation){
					case 0:
						tester.printHelp();
						break;
					case 1:
						tester.updateTokenStatus();
						break;
					case 2:
						tester.updateTokenCondition();
						break;
					case 3: 
						tester.unlockToken();
						break;
					case 4: 
						tester.resetToken();
						break;
					case 5: 
						tester.temporaryBlockToken();
						break;
					case 6: 
						// Going by the menu labels, the argument picks add (0) or edit (1). The
						// same pattern is used for corporate, retail channel and corporate user.
						tester.addeditCustomerRetail(0);
						break;
					case 7:
						tester.addeditCustomerRetail(1);
						break;
					case 8: 	
						tester.deleteCustomerRetail();
						break;
					case 9:
						tester.addeditCorporate(0);
						break;					
					case 10:
						tester.addeditCorporate(1);
						break;
					case 11:
						tester.deleteCorporate();
						break;
					case 12:
						tester.addeditCustomerRetailChannel(0);
						break;
					case 13:
						tester.addeditCustomerRetailChannel(1);
						break;
					case 14:
						tester.deleteCustomerRetailChannel();
						break;
					case 15:
						tester.addeditCorporateUser(0);
						break;
					case 16:
						tester.addeditCorporateUser(1);
						break;
					case 17:
						tester.deleteCorporateUser();
						break;
					case 18:
						tester.addCorporateToken();
						break;
					case 19:
						tester.addCorporateTokenMultiple();
						break;
					case 20:
						tester.deleteCorporateToken();
						break;
					case 21:
						tester.deleteCorporateTokenMultiple();
						break;
					case 22:
						tester.replaceCorporateTokenMultiple();
						break;	
					case 23:
						tester.addCorporateSuperUser();
						break;	
					case 24:
						tester.editCorporateUserwithChannel();
						break;
					case 25:
						tester.deleteCorporateUser();
						break;	
					case 26:
						tester.addCorporateSubUser();
						break;	
					case 27:
						tester.editCorporateUserwithChannelEX();
						break;	
					case 28:
						tester.deleteCorporateSubUser();
						break;	
					case 29:
						tester.unlockTokenCorporateEX();
						break;	
					case 30:
						tester.queryCorporateTokenEX();
						break;		
					case 31:
						tester.queryCorporateUserDataEX();
						break;
						
					case 32:
						tester.registerCorporate();
						break;
					case 33:
						tester.editCorporateUserChannel();
						break;
					case 34:
						tester.deleteCorporateUserChannel();
						break;
					case 35:
						tester.deleteCorporateUserWithTokenUnreserve();
						break;
					case 36:
						tester.checkExistenceTokenSN();
						break;	
					case 37:
						tester.checkAvailableTokenByTokenGroup();
						break;
					case 38:
						tester.registerCorporateWithTokenList();
						break;
					case 39:
						tester.addCorporateUserRegistration();
						break;
					case 40:
						tester.deleteCorporateTokenMultipleWithCondition();
						break;
					case 41:
						tester.deleteCorporatewithTokenCondition();
						break;
					case 42:
						tester.addCorporateUser();
						break;
					case 43:
						tester.testSetOfRegistration();
						break;
					case 44:
						tester.getTokenPIN();
						break;
					case 45:
						tester.queryAllTokenByTokenGroup();
						break;	
					case 46:
						tester.generateActivationCodeORI();
						break;	
					case 47:
						tester.unlockToken_HSM();
						break;	
					case 48:
						tester.unlockTokenAdmin_HSM();
						break;		
					case 49:
						tester.queryCustomerRetailChannel();
						break;	
					case 50:
						tester.checkTokenCondition();
						break;	
					case 51:
						tester.checkTokenStatus();
						break;
					case 52:
						tester.deleteCustomerwithTokenCondition();
						break;	
					case 53:
						tester.replaceCustomerRetailToken();
						break;	
					case 54:
						tester.resetTokenRetail();
						break;		
					case 55:
						tester.queryTokenCorporate();
						break;
					case 56:
						tester.queryTokenRetail();
						break;
					case 57:
						tester.isCorporateExist();
						break;
					case 58:
						tester.isCorporateUserExist();
						break;
					case 59:
						tester.queryCorporateUserChannel();
						break;
					case 60:
						tester.addCorporateTokenMultiple();
						break;
					case 61:
						tester.addCorporateWithChannel();
						break;
					case 62:
						tester.generateActivationCodePlusActivateChannel();
						break;
					case 63:
						tester.setPassPhrase();
						break;
					case 64:
						tester.generateActivationCodePlusActivateChannel_HSM();
						break;	
					case 65:
						tester.getCustomerRetailTokenGroup();
						break;	
						
					case 66:
						tester.addCorporateWithChannelA();
						break;
					case 67:
						tester.addCorporateTokenA();
						break;
					case 68:
						tester.deleteCorporateA();
						break;
					case 69:
						tester.isTokenValidForReservation();
						break;	
					case 70:
						tester.queryCorporateUserChannelByCorpAndUserID();
						break;					
					case 71:
						tester.queryCorporateUserChannelByCorpID();
						break;
					case 72:
						tester.registerCorporateUserWithTokenList();
						break;
					case 73:
						tester.queryCorporateUserMultipleChannel();
						break;
					case 74:
						tester.editCorporateUserMultipleChannel();
						break;
					case 75:
						tester.deleteCorporateUserWithChannel();
						break;	
					case 76:
						tester.unlockTokenWithAppliNo();
						break;
					case 77:
						tester.unlockTokenCorporate();
						break;	
					case 78:
						tester.unlockTokenCorporate_HSM();
						break;
					case 79:
						tester.resetTokenCorporate();
						break;
					case 80:
						tester.registerCorporateMultipleChannel();
						break;
					case 81:
						tester.registerCustomerRetailWithVirtualTokenAndAdditionalInfo();
						break;	
					case 82:
						tester.getTokenInfo_TODOS();
						break;	
					case 83:
						tester.unlockToken_TODOS();
						break;	
					case 84:
						tester.queryCorporateUserChannelByTokenSN();
						break;	
					case 85:
						tester.offlineActivationCode();
						break;
					case 86:
						tester.addUserRegistration();
						break;	
					case 87:
						tester.addCorporateTokenComplex();
						break;
					case 88:
						tester.generateActivationCode();
						break;	
					case 89:
						tester.generateActivationCode_HSM();
						break;	
					case 90:
						tester.cloneCorporate();
						break;		
						
					case 96: tester.getTokenInfo();
					break;	
					case 97: tester.getTokenInfoEX();
					break;
					
					case 98:
						tester.setServer();
						break;
					case 99:
						System.out.println("System exit.");
						// exit stops the JVM here, so the break after it is never reached.
						System.exit(1);
						break;
					case 101:
						tester.addCustomerRetailRegistration();
						break;
					case 102:
						tester.resetTokenWithAppliNo();
						break;	
					case 103:
						tester.resetTokenWithAppliNoVerifyRO();
						break;	
					case 104:
						tester.resetTokenWithAppliNoVerifyRO_HSM();
						break;	
					case 106:
						tester.registerCustomerRetailWithMainChannelEx();
						break;
					case 107:
						tester.deleteCustomerRetailAll();
						break;	
					case 108:
						tester.queryCustomerChannelVersion2();
						break;	
					case 109:
						tester.unlockTokenWithAppliNo_HSM();
						break;	
					case 110:
						tester.registerCustomerRetailSwap();
						break;	
					case 111:
						tester.registerCustomerRetailWithVirtualToken();
						break;	
					case 112:
						tester.getCustomerRetailTokenInfo();
						break;
					case 113:
						tester.addCustomerRetailChannelOnly();
						break;
						
					case 114:
						tester.editCustomerRetailChannelOnly();
						break;
					case 115:
						tester.deleteCustomerRetailChannelOnly();
						break;	
					case 116:
						tester.addCustomerChannelWithAdditionalInfo();
						break;	
					case 117:
						tester.getCustomerRetailDetail();
						break;	
					case 118:
						tester.getCorporateUserDetail();
						break;	
				}
			}catch(Exception e){
				operation = -1;
				System.out.println("Exception on operation.. ");
				System.out.println("Exception name    :" + e.getClass().getName());
				System.out.println("Exception message :" + e.getMessage());
				e.printStackTrace();
			}
		}
	}

	/**
	 * This list is kept separately from the switch in main, so a new operation needs an entry in
	 * both. It is not printed in numeric order, because 98 and 99 come last.
	 */
	public void printHelp(){
		System.out.println("[0]  - Help ");
		System.out.println("[01] - Update Token Status");
		System.out.println("[02] - Update Token Condition");
		System.out.println("[03] - Unlock Token");
		System.out.println("[04] - Reset Token");
		System.out.println("[05] - Temporary Block Token");
		System.out.println("[06] - Add Customer Retail");
		System.out.println("[07] - Edit Customer Retail");
		System.out.println("[08] - Delete Customer Retail");
		System.out.println("[09] - Add Corporate");
		System.out.println("[10] - Edit Corporate");
		System.out.println("[11] - Delete Corporate");
		System.out.println("[12] - Add Customer Retail Channel");
		System.out.println("[13] - Edit Customer Retail Channel");
		System.out.println("[14] - Delete Customer Retai Channel");
		System.out.println("[15] - Add Corporate User");
		System.out.println("[16] - Edit Corporate User");
		System.out.println("[17] - Delete Corporate User");
		System.out.println("[18] - Add Corporate Token");
		System.out.println("[19] - Add Corporate Token Multiple");
		System.out.println("[20] - Delete Corporate Token");
		System.out.println("[21] - Delete Corporate Token Multiple");
		System.out.println("[22] - Replace Corporate Token ");
		System.out.println("[23] - Add Corporate Super User ");
		System.out.println("[24] - Edit Corporate Super User with Channel");
		System.out.println("[25] - Delete Super User");
		System.out.println("[26] - Add Corporate Sub User");
		System.out.println("[27] - Edit Corporate Sub User");
		System.out.println("[28] - Delete Corporate Sub User");
		System.out.println("[29] - Unlock Corporate Token");
		System.out.println("[30] - Query Corporate Token EX");
		System.out.println("[31] - Query Corporate User Data EX");
		System.out.println("[32] - Register Corporate");
		System.out.println("[33] - Update Corporate User Channel");
		System.out.println("[34] - Delete Corporate User Channel");
		System.out.println("[35] - Delete Corporate User With Token Unreserve");
		System.out.println("[36] - Check Existence of Token SN (BANK IOTA Req)");
		System.out.println("[37] - Check Available Token By Token Group");
		System.out.println("[38] - Register Corporate with Token SN List");
		System.out.println("[39] - Add Corporate User Registration");
		System.out.println("[40] - Delete Corporate Token Multiple with Condition");
		System.out.println("[41] - Delete Corporate with Token Condition");
		System.out.println("[42] - Add Corporate User Test");
		System.out.println("[43] - Set of Corporate Registration");
		System.out.println("[44] - Get Token PIN");
		System.out.println("[45] - Query All Token By Token Group");
		System.out.println("[46] - Generate Activation Code");
		System.out.println("[47] - Unlock Token HSM");
		System.out.println("[48] - Unlock Token Admin HSM");
		System.out.println("[49] - Query Customer Retail Channel");
		System.out.println("[50] - Check Token Condition");
		System.out.println("[51] - Check Token Status");
		System.out.println("[52] - Delete Customer With Token Condition");
		System.out.println("[53] - Replace Customer Retail Token");
		System.out.println("[54] - Reset Retail Token");
		
		System.out.println("[55] - Query Token Corporate");
		System.out.println("[56] - Query Token Retail");
		
		System.out.println("[57] - Is Corporate Exist");
		System.out.println("[58] - Is Corporate User Exist");
		
		System.out.println("[59] - Query Corporate User Channel");
		System.out.println("[60] - Add Corporate Token with Token List");
		System.out.println("[61] - Add Corporate With Channel");
		System.out.println("[62] - Generate Activation Code Plus Activate Channel");
		System.out.println("[63] - Set Pass Phrase");
		System.out.println("[64] - Generate Activation Code Plus Activate Channel HSM");
		System.out.println("[65] - Get Customer Retail Token Group <BANK ALPHA>");
		
		System.out.println("[66] - Add Corporate with Channel                       <BANK BETA ONLINE>");
		System.out.println("[67] - Add Corporate Token                              <BANK BETA ONLINE>");
		System.out.println("[68] - Delete Corporate                                 <BANK BETA ONLINE>");
		System.out.println("[69] - Is Token Valid for Reservation                   <BANK BETA ONLINE>");
		System.out.println("[70] - Query Corporate User Channel By Corp And UserID  <BANK BETA ONLINE>");
		System.out.println("[71] - Query Corporate User Channel By Corp ID          <BANK BETA ONLINE>");
		System.out.println("[72] - Register Corporate User With Token List          <BANK BETA ONLINE>");
		System.out.println("[73] - Query Corporate User Multiple Channel            <BANK BETA ONLINE>");
		
		System.out.println("[74] - Edit Corporate User Multiple Channel             <BANK BETA ONLINE>");
		System.out.println("[75] - Delete Corporate User With Channel               <BANK BETA ONLINE>");

		System.out.println("[76] - Unlock Token with Appli No                       <DP270Xpress>");
		System.out.println("[77] - Unlock Token Corporate");
		System.out.println("[78] - Unlock Token Corporate HSM                       <BANK BETA ONLINE>");
		System.out.println("[79] - Reset Token Corporate                            <BANK BETA ONLINE>");
		System.out.println("[80] - Register Corporate Multiple Channel              <BANK BETA ONLINE>");
		System.out.println("[81] - Register Customer Retail With VirtualToken And AdditionalInfo");
		
		System.out.println("[84] - Query Corporate User Channel By Token SN         <BANK GAMMA>");	

		System.out.println("[85] - Generate Offline DP4Mobile Activation Code       <BANK DELTA>");

		System.out.println("[86] - Add User Registration                            <BANK ALPHA PORTAL>");
		System.out.println("[87] - Add Corporate Token                              <BANK ALPHA PORTAL>");
		System.out.println("[88] - Generate Activation Code                         <BANK ALPHA PORTAL>");
		System.out.println("[89] - Generate Activation Code HSM                     <BANK ALPHA PORTAL>");
		System.out.println("[90] - Clone Corporate                                  <BANK ALPHA PORTAL>");
		
		System.out.println("[96] - Get Token Info");
		System.out.println("[97] - Get Token Info EX");

		System.out.println("[101] - Add Customer Retail Registration                <BANK EPSILON>");
		System.out.println("[102] - Reset Token With Appli No");
		System.out.println("[103] - Reset Token With Appli No Verify RO");
		System.out.println("[104] - Reset Token With Appli No Verify RO HSM");
		System.out.println("[106] - Add Customer Retail Registration With Main Channel Ex");
		System.out.println("[107] - Delete Customer Retail ALL");
		System.out.println("[108] - Query Customer Channel Version 2");
		System.out.println("[109] - Unlock Token with Appli No HSM                  <DP270Xpress>");
		System.out.println("[110] - Register Customer Retail Swap                   <INSURER ZETA>");
		System.out.println("[111] - Register Customer Retail With VirtualToken      <INSURER ZETA>");
		System.out.println("[112] - Get Customer Retail Token Info                  <BANK ETA>");
		System.out.println("[113] - Add Customer Retail Channel Only                <BANK ETA CASH PORTAL>");
		System.out.println("[114] - Edit Customer Retail Channel Only               <BANK ETA CASH PORTAL>");
		System.out.println("[115] - Delete Customer Retail Channel Only             <BANK ETA CASH PORTAL>");
		System.out.println("[116] - Add Customer Channel With Additional Info       <BANK ETA IB&IVR>");
		System.out.println("[117] - Get Customer Retail Detail                      <COMPANY THETA>");
		System.out.println("[118] - Get Corporate User Detail                       <COMPANY THETA");

		System.out.println("[98] - Set Server ");
		System.out.println("[99] - Exit ");
		
	}

	public void updateTokenStatus(){
		VAAdmin admin = null;
		try{
			System.out.println("");
			System.out.println("Update Token Status");
			// A new VAAdmin is built on every call from the static fields as they are now, so
			// values entered through setServer apply to the next operation without a restart.
			admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, 
								TALVENEX_ADMIN_SERVER_PORT, 
								CONNECTION_TIMEOUT, 
								TALVENEX_ADMIN_SERVER_ADMIN_ID, 
								TALVENEX_ADMIN_SERVER_SECRET_KEY);
			// Printed after the VAAdmin has been constructed, so a failure thrown by the
			// constructor means this line never appears.
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			// the shared key is masked so it does not end up in the console output
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key " + "********");
			
			// Tries serials 1 to 10 in turn. A false return is reported and the loop moves on to
			// the next serial, but an exception skips every serial still left.
			for(int i=1;i<11;i++){
				String sTokenSN = String.valueOf(i);
				// Pads the counter to two digits so each serial has the same length: i=1 gives
				// "0097000001" and i=10 gives "0097000010". This only works while i stays below
				// 100.
				if( sTokenSN.length()<2 ){
					sTokenSN = "0" + sTokenSN;
				}
				
				// On false, getError() below is the only detail shown about why the update was
				// refused.
				boolean isUpdate = admin.updateTokenStatus("00970000"+sTokenSN, "1" );
				if( isUpdate ){
					System.out.println("Token Status Updated");
				}else{
					System.out.println("Failed to update token status");
					System.out.println(admin.getError());
				}
			}
			System.out.println("");
			System.out.println("Update Token Status end........");
			System.out.println("");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	
}
