/*
 * Runs an interactive console menu that drives a remote token and customer administration server
 * through the VAAdmin client, with one numbered option per server operation. main reads a menu
 * number from standard input, and the switch hands control to one instance method. That method
 * reads its own fields from the same reader, builds a new VAAdmin from the static connection
 * settings, makes one or more calls and usually prints either the returned data or
 * admin.getError(). loadProperties fills the shared static settings with defaults before the first
 * prompt, and setServer can overwrite them, so any change applies to every later option. Failures
 * show up as false, null, an empty result, or an exception caught either inside the method or by
 * main.
 */
package com.lannoto;
import com.talvenex.vaadmin.VAAdmin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import com.talvenex.token.TokenApplicationInfo;
import com.talvenex.token.TokenInfo;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

/**
 * The console reader is per-instance state, while the server settings are static fields. main
 * creates a single instance and calls its methods in whatever order the user picks. On the client
 * side no option depends on another having run first, because each one builds its own VAAdmin and
 * reads its own input. The only startup requirement is that loadProperties has run before any
 * option that connects.
 */
public class AdminTester {
	/**
	 * Passed unchanged as the third argument of every VAAdmin constructor in this class. It is
	 * final and never read from the console, so setServer cannot change it. Changing it here
	 * changes the value for every option at once.
	 */
	static final int CONNECTION_TIMEOUT = 30000;
	
	/**
	 * Static and non-final. loadProperties and setServer assign these four fields, and each
	 * operation reads them when it constructs its VAAdmin, so a change made through option 98
	 * reaches every later option. Before any assignment they hold the Java defaults: null for the
	 * strings and 0 for the port.
	 */
	static String TALVENEX_ADMIN_SERVER_IP;
	/**
	 * An int because setServer converts the typed port with Integer.parseInt. It is the second
	 * VAAdmin argument and also appears in each connection banner.
	 */
	static int TALVENEX_ADMIN_SERVER_PORT;
	/**
	 * The fourth VAAdmin argument. Unlike the key that follows, it is printed in full in every
	 * connection banner.
	 */
	static String TALVENEX_ADMIN_SERVER_ADMIN_ID;
	static String TALVENEX_ADMIN_SERVER_SECRET_KEY;

	/**
	 * Wraps System.in once for the whole session. The menu loop and every prompt read from it line
	 * by line. When input is piped from a file, the lines must give a menu number followed by that
	 * option's fields in the exact prompt order of the chosen method. One missing line shifts
	 * every later value into the wrong field, including the next menu number.
	 */
	BufferedReader reader; 
	boolean m_connect=false;
	
	/**
	 * Puts the built-in connection defaults into the static settings. main calls it once before
	 * the first prompt, so options work without visiting option 98. It assigns all four fields
	 * unconditionally, so calling it again later would discard whatever setServer stored.
	 */
	public void loadProperties() {
		// The loopback address, so by default the server is expected on the same machine as this
		// tool.
		TALVENEX_ADMIN_SERVER_IP = "127.0.0.1";
		TALVENEX_ADMIN_SERVER_PORT = 4000;
		TALVENEX_ADMIN_SERVER_ADMIN_ID = "00000000";
		TALVENEX_ADMIN_SERVER_SECRET_KEY = "11122233344455566677788899900012";
		
	}
	
	/**
	 * Replaces the four connection settings from four console lines, in the order IP, port, ID,
	 * key. Each field is assigned as soon as its line arrives, so a failure stops partway. For
	 * example, typing a new IP and then "abc" for the port stores the new IP but keeps the old
	 * port, ID and key, because parseInt throws before the later prompts run.
	 */
	public void setServer(){
		try{
			System.out.println("Please key in Server IP: ");
			// readLine strips the line terminator, but nothing here trims spaces. A trailing blank
			// typed after the address is stored as part of it and reaches every later VAAdmin.
			TALVENEX_ADMIN_SERVER_IP = reader.readLine();
			System.out.println("Please key in Server Port: ");
			// Integer.parseInt rejects blanks, surrounding spaces, a sign with no digits and
			// values beyond the int range. A null line from closed input also throws
			// NumberFormatException here. Typing "4000" stores 4000, while "4000 " with a trailing
			// space fails and leaves the port, ID and key unchanged.
			TALVENEX_ADMIN_SERVER_PORT = Integer.parseInt(reader.readLine());
			System.out.println("Please key in Client ID: ");
			// The prompt says Client ID, but the value is stored as the admin ID that later
			// VAAdmin constructors receive as their fourth argument.
			TALVENEX_ADMIN_SERVER_ADMIN_ID = reader.readLine();
			System.out.println("Please key in Client Shared Key: ");
			// The last field assigned, so the key changes only when the IP, port and ID lines
			// before it all succeeded.
			TALVENEX_ADMIN_SERVER_SECRET_KEY = reader.readLine();
		}catch(Exception exc){
			// The exception is printed and swallowed. main carries on with whatever mix of old and
			// new settings the failure left behind, and no message states which fields changed.
			exc.printStackTrace();
		}
	}
	
	
	/**
	 * Only the reader is set up here. The static connection settings are left to loadProperties,
	 * which main calls straight after construction.
	 */
	public AdminTester() {
		// InputStreamReader without a charset argument uses the platform default charset. Typed
		// characters outside ASCII are decoded according to that setting before they reach any
		// field sent to the server.
		reader = new BufferedReader (new InputStreamReader (System.in));
	}
	
	
	/**
	 * The menu runs until option 99, the end of input or an exception thrown outside the per-operation try.
	 */
	public static void main(String[] args) throws Exception{
		// A single tester serves the whole session, so its reader supplies both the menu numbers
		// and every field an option asks for.
		AdminTester tester = new AdminTester();
		// Must run before the loop. Without it, the first option would construct VAAdmin with a
		// null address and port 0, because the static fields would still hold their defaults.
		tester.loadProperties();
		boolean isContinue = true;
		
		// Reset to -1 when an operation fails, but each pass parses a fresh value before the
		// switch reads it. The value carried between passes is therefore never used.
		int operation = -1;
		// Held as raw text so the null check below can detect end of input before any parsing is
		// attempted.
		String operationInput = "";
		
		// Shown once at startup. Option 0 shows it again.
		tester.printHelp();
		while( isContinue ){
			// Waits 100 milliseconds before each prompt. This call is outside the inner try, so an
			// InterruptedException from it leaves main through its throws clause instead of being
			// reported by the catch below.
			Thread.sleep(100);
			System.out.println("");
			// print rather than println keeps the cursor on the prompt line while the number is
			// typed.
			System.out.print("Please enter operation > ");
			operationInput = tester.reader.readLine();
			// readLine returns null only once standard input is closed, for example at the end of
			// a piped file. Without this break, parseInt(null) would throw on every pass and the
			// catch would report it. The loop would then repeat the same error forever, since
			// nothing else ends it.
			if (operationInput == null) break;

			// Covers both parsing and dispatch. A bad number, or an exception escaping any option,
			// is reported and the menu keeps running instead of ending the program.
			try{
				// Accepts only a plain decimal int. "03" parses as 3 and runs option 3. " 3" and
				// "3a" throw NumberFormatException and go straight to the catch without running
				// any option.
				operation = Integer.parseInt(operationInput);
				// A number with no matching case, such as 91 or -5, matches nothing. No message is
				// printed and the loop simply prompts again.
				switch(operation){
					case 0:
						// Reprints the startup menu and changes nothing else.
						tester.printHelp();
						break;
					case 1:
						// Reads no fields from the console. The method works through a fixed run
						// of ten serial numbers.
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
						// The argument selects the action inside the shared method: 0 adds a
						// retail customer, and any other value edits one.
						tester.addeditCustomerRetail(0);
						break;
					case 7:
						// Runs the same method as option 6. Passing 1 makes it call
						// editCustomerRetail after the same three prompts.
						tester.addeditCustomerRetail(1);
						break;
					case 8: 	
						// deleteCustomerRetail declares throws Exception and has no catch of its
						// own. Its failures are printed by the catch at the bottom of this loop,
						// with class name and message, unlike options whose methods print only a
						// stack trace.
						tester.deleteCustomerRetail();
						break;
					case 9:
						// Same convention as options 6 and 7: 0 adds the corporate and 1 edits it,
						// with identical prompts in both cases.
						tester.addeditCorporate(0);
						break;					
					case 10:
						tester.addeditCorporate(1);
						break;
					case 11:
						tester.deleteCorporate();
						break;
					case 12:
						// Mode 0 asks for a token serial and adds the channel. Mode 1 instead asks
						// for a new additional ID, a new token and the old status, and then edits
						// the channel.
						tester.addeditCustomerRetailChannel(0);
						break;
					case 13:
						tester.addeditCustomerRetailChannel(1);
						break;
					case 14:
						tester.deleteCustomerRetailChannel();
						break;
					case 15:
						// Mode 0 leads to addCorporateUser and mode 1 to editCorporateUser. Both
						// read the same five fields in the same order.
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
						// Options 19 and 60 both dispatch to addCorporateTokenMultiple, so they
						// show the same prompts and make the same server call.
						tester.addCorporateTokenMultiple();
						break;
					case 20:
						tester.deleteCorporateToken();
						break;
					case 21:
						// This option takes one typed serial. The method wraps it in a one-element
						// array so it can use the array overload of deleteCorporateToken.
						tester.deleteCorporateTokenMultiple();
						break;
					case 22:
						// Also takes a single serial and wraps it in a one-element array before
						// calling replaceCorporateToken.
						tester.replaceCorporateTokenMultiple();
						break;	
					case 23:
						tester.addCorporateSuperUser();
						break;	
					case 24:
						tester.editCorporateUserwithChannel();
						break;
					case 25:
						// Options 17 and 25 both dispatch to deleteCorporateUser. They ask for the
						// same three fields and call the same VAAdmin method.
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
						// This corporate unlock also asks for the super user ID, six fields in
						// all, compared with five for option 77.
						tester.unlockTokenCorporateEX();
						break;	
					case 30:
						tester.queryCorporateTokenEX();
						break;		
					case 31:
						tester.queryCorporateUserDataEX();
						break;
						
					case 32:
						// Collects ten fields and registers the corporate, its channel, a super
						// user and a token in a single server call.
						tester.registerCorporate();
						break;
					case 33:
						tester.editCorporateUserChannel();
						break;
					case 34:
						tester.deleteCorporateUserChannel();
						break;
					case 35:
						// Uses the same three prompts as option 17, but calls
						// deleteCorporateUserwithTokenUnreserve instead of deleteCorporateUser.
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
						// Attempts 999 corporate users with generated IDs in one run. The menu
						// stays blocked until every call has returned.
						tester.addCorporateUser();
						break;
					case 43:
						// Runs a fixed batch of one hundred registration sets without prompting.
						// The menu waits until all sets finish or an exception ends the batch.
						tester.testSetOfRegistration();
						break;
					case 44:
						// Fetches every serial in a token group and then one PIN per serial, so
						// the number of server calls grows with the size of the group.
						tester.getTokenPIN();
						break;
					case 45:
						tester.queryAllTokenByTokenGroup();
						break;	
					case 46:
						// Uses the three-argument generateActivationCode with a typed shared
						// password. Option 88 uses the two-argument form without a password.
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
						// Splits the string returned by getTokenInfo_TODOS on semicolons and
						// prints seven fields from it.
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
						// Sends a fixed set of sixteen arguments with no prompts. Choosing it
						// twice repeats exactly the same request.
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
						
					// Numbers 91 to 95, 100 and 105 have no case here, so typing them only brings
					// the prompt back.
					case 96: tester.getTokenInfo();
					break;	
					case 97: tester.getTokenInfoEX();
					break;
					
					case 98:
						// Changes take effect from the next option on, because every operation
						// reads the static settings when it constructs its VAAdmin.
						tester.setServer();
						break;
					case 99:
						System.out.println("System exit.");
						// System.exit stops the JVM at once and reports status 1 to the calling
						// shell. The break below is never reached.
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
						// Runs fifteen registrations with fixed arguments and no prompts.
						tester.registerCustomerRetailWithMainChannelEx();
						break;
					case 107:
						// Asks for customer ID, serial and condition, then calls
						// deleteCustomerRetailAll. The method has no catch, so its failures land
						// in the catch below.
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
						// Options 113 to 115 make fixed sequences of calls with built-in arguments
						// and read nothing from the console.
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
						// Queries one built-in customer ID instead of asking for one.
						tester.getCustomerRetailDetail();
						break;	
					case 118:
						tester.getCorporateUserDetail();
						break;	
				}
			}catch(Exception e){
				operation = -1;
				System.out.println("Exception on operation.. ");
				// getClass().getName() gives the fully qualified class name, for example
				// java.lang.NumberFormatException after a mistyped option number.
				System.out.println("Exception name    :" + e.getClass().getName());
				// getMessage may return null for some exceptions. In that case the word null is
				// printed after the label.
				System.out.println("Exception message :" + e.getMessage());
				// The stack trace goes to System.err. In a terminal it can interleave with the
				// System.out lines around it.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Prints the menu text only. The numbers shown are display strings, and the mapping from
	 * number to method lives only in main's switch. Adding an option therefore needs both a case
	 * there and a line here.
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

		// 98 and 99 are printed last even though higher numbers appear above them. The order of
		// these calls sets the on-screen order only and has no effect on dispatch.
		System.out.println("[98] - Set Server ");
		System.out.println("[99] - Exit ");
		
	}

	/**
	 * Needs no console input. It sets ten fixed serials in turn to status "1", using one VAAdmin
	 * for all ten calls. A false result prints the error and the loop moves on, so one rejected
	 * serial does not stop the rest.
	 */
	public void updateTokenStatus(){
		try{
			System.out.println("");
			System.out.println("Update Token Status");
			// Built once before the loop, so all ten updates go through the same client object and
			// use the settings in force when the option started.
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, 
								TALVENEX_ADMIN_SERVER_PORT, 
								CONNECTION_TIMEOUT, 
								TALVENEX_ADMIN_SERVER_ADMIN_ID, 
								TALVENEX_ADMIN_SERVER_SECRET_KEY);
			// Printed after the constructor returns. If construction throws, neither banner line
			// appears and the catch prints the stack trace instead.
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			// the shared key is masked so it does not end up in the console output
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key " + "********");
			
			// i runs from 1 to 10 inclusive, giving exactly ten calls.
			for(int i=1;i<11;i++){
				String sSerialSuffix = String.valueOf(i);
				// Pads one-digit numbers to two characters. For i = 3 the suffix becomes "03" and
				// the serial "0097000003". For i = 10 it stays "10" and gives "0097000010".
				// Without the pad, i = 3 would produce the nine-character "009700003".
				if( sSerialSuffix.length()<2 ){
					sSerialSuffix = "0" + sSerialSuffix;
				}
				
				// The status is the string "1", and the same value goes to every serial in the
				// loop.
				boolean isUpdate = admin.updateTokenStatus("00970000"+sSerialSuffix, "1" );
				if( isUpdate ){
					System.out.println("Token Status Updated");
				}else{
					System.out.println("Failed to update token status");
					// Printed for each serial right after the call that returned false, before the
					// next serial is tried.
					System.out.println(admin.getError());
				}
			}
			System.out.println("");
			System.out.println("Update Token Status end........");
			System.out.println("");
		}catch(Exception e){
			// An exception from any of the ten calls lands here and ends the loop. Serials after
			// the failing one are not attempted.
			e.printStackTrace();
		}
	}
	
	

    /**
     * Reads a serial number and a condition and passes both, exactly as typed, to
     * updateTokenCondition. Nothing here trims or validates them, so the server receives the
     * entered text.
     */
    public void updateTokenCondition()    {
        try {
            System.out.println("");
            System.out.println("Update Token Condition");

            // Every action builds a new VAAdmin with the same arguments, including
            // CONNECTION_TIMEOUT. Changing one call alone makes the actions behave differently.
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,
                    TALVENEX_ADMIN_SERVER_PORT,
                    CONNECTION_TIMEOUT,
                    TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);

            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

            System.out.println("Please key in Token Serial Number: ");
            String TSN = reader.readLine();
            System.out.println("Please key in Token Condition: ");
            String TC = reader.readLine();

            // true means the condition was stored. false leads to the else branch and getError.
            boolean isUpdate = admin.updateTokenCondition(TSN, TC);

            if (isUpdate) {
                System.out.println("Token Status Condition Update");
            } else {
                // This branch runs whenever updateTokenCondition returns false. The getError text
                // on the next line is the only thing that tells one cause from another.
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
     * Looks up one token by serial and prints the basic counters and settings of each of its eight
     * application slots, skipping empty ones. A null TokenInfo signals failure and leads to
     * getError instead.
     */
    public void getTokenInfo()   {
        try   {
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,
                    TALVENEX_ADMIN_SERVER_PORT,
                    CONNECTION_TIMEOUT,
                    TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);

            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

            System.out.println("Please key in Token SN: ");
            String SN = reader.readLine();

            // Returns the whole record in one call. The slot loop below only reads from it and
            // makes no further server calls.
            TokenInfo result = admin.getTokenInfo(SN);

            if (result != null)  {
                // Declared outside the loop but assigned on every pass, so it always holds the
                // slot for the current index.
                TokenApplicationInfo dpInfo = null;

                // TokenInfo exposes its slots as eight separate getters, so the index picks one: i
                // = 0 reads getApp1 and i = 7 reads getApp8.
                for (int i = 0; i < 8; i++)   {

                    // Every branch assigns dpInfo. A null slot therefore cannot leave the previous
                    // slot's data in place to be printed a second time.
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

                    // A null slot is skipped without output. Only present slots print, each
                    // followed by a blank separator line.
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
                // Reached only when getTokenInfo returned null. No slot data is printed in that
                // case.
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
     * Walks the same eight slots as getTokenInfo, but fetches through getTokenInfoEX and prints
     * the extended fields: token model, time and event algorithm flags, PIN and unlock settings,
     * virtual token data and event counters. The two methods differ only in the call made and the
     * fields printed.
     */
    public void getTokenInfoEX()   {
        try   {
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,
                    TALVENEX_ADMIN_SERVER_PORT,
                    CONNECTION_TIMEOUT,
                    TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);

            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

            System.out.println("Please key in Token SN: ");
            String SN = reader.readLine();

            // Returns a TokenInfo just as getTokenInfo does. null again means failure.
            TokenInfo result = admin.getTokenInfoEX(SN);

            if (result != null)  {
                TokenApplicationInfo dpInfo = null;

                // Index i maps to slot i + 1, exactly as in getTokenInfo, and every branch
                // overwrites dpInfo.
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

                    // Each present slot prints twenty-five field lines and then a blank separator.
                    // Empty slots print nothing.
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
     * Finds the token through a customer additional ID and a channel instead of a serial, then
     * prints the same extended fields as getTokenInfoEX. Unlike the other two token-info methods,
     * it prints no blank line between slots.
     */
    public void getCustomerRetailTokenInfo()   {
        try  {
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,
                    TALVENEX_ADMIN_SERVER_PORT,
                    CONNECTION_TIMEOUT,
                    TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);

            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

            System.out.println("Please key in Customer Additional ID : ");
            String CustAddID = reader.readLine();
            System.out.println("Please key in Channel : ");
            String Channel = reader.readLine();

            // The lookup key is the pair of additional ID and channel, passed in that order.
            TokenInfo result = admin.getCustomerRetailTokenInfo(CustAddID, Channel);

            if (result != null)  {
                TokenApplicationInfo dpInfo = null;

                // Same slot walk as getTokenInfo: i = 0 to 7 selects getApp1 to getApp8.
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

                    // Null slots are skipped, and present slots print back to back with no
                    // separator.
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
     * Resets one token by serial in a single call. true prints a confirmation and false prints
     * getError. Unlike the variants below, it names no application slot and sends no response
     * value.
     */
    public void resetToken()    {
        try   {
            System.out.println("");
            System.out.println("Reset Token");

            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,
                    TALVENEX_ADMIN_SERVER_PORT,
                    CONNECTION_TIMEOUT,
                    TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);

            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

            System.out.println("Please key in Token Serial Number: ");
            String SN = reader.readLine();

            // The serial is sent unchanged. An empty line is passed as an empty string.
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
     * Resets one application slot of a token instead of the whole token.
     */
    public void resetTokenWithAppliNo() {
        try   {

            System.out.println("");
            System.out.println("Reset Token With Appli No");

            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,
                    TALVENEX_ADMIN_SERVER_PORT,
                    CONNECTION_TIMEOUT,
                    TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);

            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

            System.out.println("Please key in Token Serial Number: ");
            String SN = reader.readLine();
            System.out.println("Please key in Application Number 1..8 : ");
            String APPL = reader.readLine();

            // The slot number is parsed here. "abc" throws NumberFormatException, which the catch
            // below handles, before any call is made. "9" is passed through, because nothing here
            // checks the 1..8 range the prompt mentions.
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
     * Asks for channel, serial, slot and response, and passes them in that same order to
     * resetTokenWithAppliNoVerifyRO.
     */
    public void resetTokenWithAppliNoVerifyRO() {
        try  {
            System.out.println("");
            System.out.println("Reset Token With Appli No Verify RO");

            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,
                    TALVENEX_ADMIN_SERVER_PORT,
                    CONNECTION_TIMEOUT,
                    TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);

            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

            System.out.println("Please key in Channel: ");
            String CHN = reader.readLine();

            System.out.println("Please key in Token Serial Number: ");
            String SN = reader.readLine();

            System.out.println("Please key in Application Number 1..8 : ");
            String APPL = reader.readLine();

            System.out.println("Please key in Response: ");
            String RESP = reader.readLine();

            // Only APPL is converted. The response is sent as typed text, so any leading zeros in
            // it are kept.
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

	/**
	 * Same four prompts in the same order as resetTokenWithAppliNoVerifyRO. Only the VAAdmin
	 * method differs: the one with the _HSM suffix.
	 */
	public void resetTokenWithAppliNoVerifyRO_HSM() 
	{
		try 
		{
			System.out.println("");
			System.out.println("Reset Token With Appli No Verify RO HSM");
				
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
			
			System.out.println("Please key in Channel: ");
			String CHN = reader.readLine();
			System.out.println("Please key in Token Serial Number: ");
			String SN = reader.readLine();
			System.out.println("Please key in Application Number 1..8 : ");
			String APPL = reader.readLine();
			System.out.println("Please key in Response: ");
			String RESP = reader.readLine();
			
			// A non-numeric slot number throws here and the call is skipped.
			boolean isReset = admin.resetTokenWithAppliNoVerifyRO_HSM(CHN, SN, Integer.parseInt(APPL), RESP);
			if(isReset)
				System.out.println("Token Reset");
			else
			{
				System.out.println("Failed to reset Token");
				System.out.println(admin.getError());
			}
			
			System.out.println("");
			System.out.println("Reset Token With Appli No Verify RO HSM end........");
			System.out.println("");
		}	
		
		catch(Exception e) 
		{
			e.printStackTrace();	
		}
	}
	
	/**
	 * Sends a serial and a random number and receives an unlock key string. null signals failure.
	 */
	public void unlockToken()
	{
		try 
		{
			System.out.println("");
			System.out.println("Unlock Token");		
			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");		
			
			System.out.println("Please key in Token Serial number: ");
			String SN = reader.readLine();
			System.out.println("Please key in Token Random Number: ");
			String RN = reader.readLine();
			// Both values are sent as typed text. Any conversion happens inside VAAdmin.
			String unlock = admin.unlockToken(SN, RN);
			
			if(unlock!=null)
				System.out.println("Token unlock");
			else
			{
				System.out.println("Failed to unlock Token");
				System.out.println(admin.getError());
			}
					
			// Runs on both branches. After a failure the output shows the error text followed by
			// "Unlock Key : null".
			System.out.println("Unlock Key : " + unlock);
			System.out.println("unlock Token end........");	
			System.out.println("");			
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}		
	}	
	
	/**
	 * Same two prompts and output as unlockToken, but the key comes from unlockToken_HSM.
	 */
	public void unlockToken_HSM()
	{
		try 
		{
			System.out.println("");
			System.out.println("Unlock Token HSM");				
			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");		
			
			System.out.println("Please key in Token Serial number: ");
			String SN = reader.readLine();
			System.out.println("Please key in Token Random Number: ");
			String RN = reader.readLine();			
			
			// null again means failure, as checked just below.
			String unlock = admin.unlockToken_HSM(SN, RN);
			
			if(unlock!=null)
				System.out.println("Token unlock");
			else
			{
				System.out.println("Failed to unlock Token");
				System.out.println(admin.getError());
			}						
			// Printed whether or not the unlock succeeded, as in unlockToken.
			System.out.println("Unlock Key : " + unlock);
			System.out.println("unlock Token HSM end........");	
			System.out.println("");				
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}		
	}	

	/**
	 * Unlocks one application slot. It asks for serial, slot number and random number, and that
	 * order matches the argument order of the call.
	 */
	public void unlockTokenWithAppliNo()
	{
		try 
		{
			System.out.println("");
			System.out.println("Unlock Token With Appli No");				
			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");		
			
			System.out.println("Please key in Token Serial number: ");
			String SN = reader.readLine();
			System.out.println("Please key in Application Number: ");
			String APPLI = reader.readLine();
			System.out.println("Please key in Token Random Number: ");
			String RN = reader.readLine();			
			
			// The slot number is parsed inline. A non-numeric entry throws before the server is
			// contacted, and the catch prints the trace.
			String unlock = admin.unlockTokenWithAppliNo(SN, Integer.parseInt(APPLI), RN);
			if(unlock!=null)
				System.out.println("Token unlock");
			else
			{
				System.out.println("Failed to unlock Token");
				System.out.println(admin.getError());
			}			
			
			// Printed on both branches, so it shows null after a failure.
			System.out.println("Unlock Key : " + unlock);
			System.out.println("unlock Token With Appli No end........");	
			System.out.println("");				
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}		
	}			

	/**
	 * Same prompts, parsing and output as unlockTokenWithAppliNo. Only the VAAdmin call differs.
	 */
	public void unlockTokenWithAppliNo_HSM()
	{
		try 
		{
			System.out.println("");
			System.out.println("Unlock Token With Appli No HSM");				
			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");		
			
			System.out.println("Please key in Token Serial number: ");
			String SN = reader.readLine();
			System.out.println("Please key in Application Number: ");
			String APPLI = reader.readLine();
			System.out.println("Please key in Token Random Number: ");
			String RN = reader.readLine();
			
			// The middle argument is the parsed slot number, with no range check here.
			String unlock = admin.unlockTokenWithAppliNo_HSM(SN, Integer.parseInt(APPLI), RN);
			
			if(unlock!=null)
				System.out.println("Token unlock");
			else
			{
				System.out.println("Failed to unlock Token");
				System.out.println(admin.getError());
			}			
			System.out.println("Unlock Key : " + unlock);
			// The closing text matches the non-HSM variant word for word, so only the heading
			// printed at the start tells the two apart on screen.
			System.out.println("unlock Token With Appli No end........");	
			System.out.println("");				
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}		
	}			
	
	/**
	 * Takes a serial and a random number, like unlockToken_HSM, but sends them through
	 * unlockTokenAdmin_HSM.
	 */
	public void unlockTokenAdmin_HSM()
	{
		try 
		{
			System.out.println("");
			System.out.println("Unlock Token Admin HSM");				
			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");		
			
			System.out.println("Please key in Token Serial number: ");
			String SN = reader.readLine();
			System.out.println("Please key in Token Random Number: ");
			String RN = reader.readLine();						
			
			String unlock = admin.unlockTokenAdmin_HSM(SN, RN);
			
			if(unlock!=null)
				System.out.println("Token unlock");
			else
			{
				System.out.println("Failed to unlock Token");
				System.out.println(admin.getError());
			}				

			System.out.println("Unlock Key : " + unlock);
			// Shares its closing text with unlockToken_HSM. The heading printed at the start is
			// the line that tells them apart.
			System.out.println("unlock Token HSM end........");	
			System.out.println("");				
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}		
	}				
	
	/**
	 * Corporate unlock with six fields: transaction ID, corporate ID, super user ID, additional
	 * ID, channel and random number, passed in the order they are typed.
	 */
	public void unlockTokenCorporateEX()
	{
		try 
		{
			System.out.println("");
			System.out.println("Unlock Corporate Token EX");				
			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");	
			
			System.out.println("Please key in Transaction ID: ");
			String sTransactionID = reader.readLine();
			System.out.println("Please key in Corporate ID: ");
			String sCorpID = reader.readLine();
			System.out.println("Please key in Corporate Super User ID: ");
			String sCorpSuperUser = reader.readLine();
			System.out.println("Please key in Corporate Additional ID: ");
			String sCustAdditionalID = reader.readLine();	
			System.out.println("Please key in Channel ID: ");
			String sCustChannel = reader.readLine();
			System.out.println("Please key in Token Random Number: ");
			String sRandom = reader.readLine();					

			// Prompt order and argument order match, so scripted input can simply follow the
			// prompts.
			String unlock = admin.unlockTokenCorporateEX(sTransactionID, sCorpID, sCorpSuperUser, sCustAdditionalID, sCustChannel, sRandom);
			
			if(unlock!=null)
				System.out.println("Token unlock");
			else
			{
				System.out.println("Failed to unlock Token");
				System.out.println(admin.getError());
			}				

			System.out.println("Unlock Key : " + unlock);
			System.out.println("unlock Corporate Token EX end........");	
			System.out.println("");				
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}		
	}				
	
	/**
	 * Five-field corporate unlock: the same as unlockTokenCorporateEX without the super user ID.
	 */
	public void unlockTokenCorporate()
	{
		try 
		{
			System.out.println("");
			System.out.println("Unlock Corporate Token");				
			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");	
			
			System.out.println("Please key in Transaction ID: ");
			String sTransactionID = reader.readLine();	
			System.out.println("Please key in Corporate ID: ");
			String sCorpID = reader.readLine();
			System.out.println("Please key in Corporate Additional ID: ");
			String sCustAdditionalID = reader.readLine();	
			System.out.println("Please key in Channel ID: ");
			String sCustChannel = reader.readLine();
			System.out.println("Please key in Token Random Number: ");
			String sRandom = reader.readLine();					

			// Returns the unlock key or null. The fields are passed in prompt order.
			String unlock = admin.unlockTokenCorporate(sTransactionID, sCorpID, sCustAdditionalID, sCustChannel, sRandom);
			
			if(unlock!=null)
				System.out.println("Token unlock");
			else
			{
				System.out.println("Failed to unlock Token");
				System.out.println(admin.getError());
			}				

			System.out.println("Unlock Key : " + unlock);
			System.out.println("unlock Corporate Token end........");	
			System.out.println("");				
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}		
	}		
	
	/**
	 * Same five prompts and argument order as unlockTokenCorporate, sent through
	 * unlockTokenCorporate_HSM.
	 */
	public void unlockTokenCorporate_HSM()
	{
		try 
		{
			System.out.println("");
			System.out.println("Unlock Corporate Token HSM");				
			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");	
			
			System.out.println("Please key in Transaction ID: ");
			String sTransactionID = reader.readLine();	
			System.out.println("Please key in Corporate ID: ");
			String sCorpID = reader.readLine();
			System.out.println("Please key in Corporate Additional ID: ");
			String sCustAdditionalID = reader.readLine();	
			System.out.println("Please key in Channel ID: ");
			String sCustChannel = reader.readLine();
			System.out.println("Please key in Token Random Number: ");
			String sRandom = reader.readLine();					

			String unlock = admin.unlockTokenCorporate_HSM(sTransactionID, sCorpID, sCustAdditionalID, sCustChannel, sRandom);
			if(unlock!=null)
				System.out.println("Token unlock");
			else
			{
				System.out.println("Failed to unlock Token");
				System.out.println(admin.getError());
			}				

			System.out.println("Unlock Key : " + unlock);
			System.out.println("unlock Corporate Token HSM end........");	
			System.out.println("");				
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}		
	}			
	
	/**
	 * Resets a corporate user's token, identified by transaction ID, corporate ID, additional ID
	 * and channel. The call returns only true or false, so no key is printed.
	 */
	public void resetTokenCorporate()
	{
		try 
		{
			System.out.println("");
			System.out.println("Reset Corporate Token");		
			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);		
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");			
	
			System.out.println("Please key in Transaction ID: ");
			String sTransactionID = reader.readLine();
			System.out.println("Please key in Corporate ID: ");
			String sCorpID = reader.readLine();
			System.out.println("Please key in Corporate Additional ID: ");
			String sCustAdditionalID = reader.readLine();	
			System.out.println("Please key in Channel ID: ");
			String sCustChannel = reader.readLine();			

			// The four strings are passed in prompt order. No field is parsed, so no number format
			// error can arise here.
			boolean result = admin.resetTokenCorporate(sTransactionID, sCorpID, sCustAdditionalID, sCustChannel);
			if(result)
				System.out.println("Reset Successful");
			else
			{
				System.out.println("Failed to reset Token");
				System.out.println(admin.getError());
			}	
			
			System.out.println("Reset Corporate Token end........");	
			System.out.println("");				
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}		
	}	
	
	/**
	 * Blocks a token for a period read from the console, then reports the boolean outcome.
	 */
	public void temporaryBlockToken()
	{	
		try 
		{
			System.out.println("");
			System.out.println("Temporary Block Token");
				
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
			
	
			System.out.println("Please key in Token Serial Number: ");
			String TSN = reader.readLine();
			System.out.println("Please key in Block Period: ");
			String TS = reader.readLine();
			
			// Block Period must parse as an int. "10" is sent as 10, while "10m" or a blank line
			// throws NumberFormatException before the call, and nothing is blocked.
			boolean isUpdate = admin.temporaryBlockToken(TSN, Integer.parseInt(TS));
			if(isUpdate)
				System.out.println("Token Blocked");
			else
			{
				System.out.println("Failed to block token status");
				System.out.println(admin.getError());
			}
			
			System.out.println("");
			System.out.println("Temporary Block Token end........");
			System.out.println("");
		}	
		
		catch(Exception e) 
		{
			e.printStackTrace();	
		}
	}		
	
	/**
	 * One routine covers add and edit: mode 0 calls addCustomerRetail and any other value calls
	 * editCustomerRetail. Both paths ask the same three fields in the same order, so only the call
	 * made and the messages differ.
	 */
	public void addeditCustomerRetail(int mode) 
	{	
		try 
		{
			// The heading is printed before the connection is built, so the user sees which action
			// was picked before typing anything.
			if(mode==0)
			{
				System.out.println("");
				System.out.println("Add Customer Retail");
			}				
			else
			{
				System.out.println("");
				System.out.println("Edit Customer Retail");
			}
					
			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");	
			
			System.out.println("Please key in Customer ID : ");
			String CustID = reader.readLine();
			System.out.println("Please key in Customer Status : ");
			String CustStatus = reader.readLine();
			System.out.println("Please key in Customer Name : ");
			String CustName = reader.readLine();
			
			// The mode is tested a second time after the prompts. It cannot change in between, so
			// the heading and the call always agree.
			if(mode==0)
			{
				// Arguments follow the prompt order: customer ID, status, name.
				boolean isCreated = admin.addCustomerRetail(CustID,CustStatus,CustName);
				if(isCreated)
					System.out.println("Customer created");
				else
				{
					System.out.println("Failed to create Customer");
					System.out.println(admin.getError());
				}

				System.out.println("");
				System.out.println("Add Retail Customer end........");
				System.out.println("");	
			}
			else
			{
				// Same argument order as the add call.
				boolean isUpdated = admin.editCustomerRetail(CustID, CustStatus, CustName);
				if(isUpdated)
					System.out.println("Customer Updated");
				else
				{
					System.out.println("Failed to update Customer");
					System.out.println(admin.getError());
				}

				System.out.println("");
				System.out.println("Update Retail Customer operation end........");
				System.out.println("");									
			}

		}	
		
		catch(Exception e) 
		{
			e.printStackTrace();				
		}		
	}		
	
	/**
	 * Has no local catch. An exception while constructing VAAdmin, reading input or deleting
	 * travels up to main, which prints the exception class and message and keeps the menu running.
	 */
	public void deleteCustomerRetail() throws Exception 
	{
		System.out.println("");
		System.out.println("Perform Customer retail delete operation........");
		
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
		System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
		System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
		
		System.out.println("Please key in Customer Id : ");
		String custID = reader.readLine();
		// Deletes by customer ID alone. deleteCustomerRetailAll below also takes a serial and a
		// condition.
		boolean isDeleted = admin.deleteCustomerRetail(custID);
		if(isDeleted)
			System.out.println("Customer deleted");
		else
		{
			System.out.println("Customer delete failed.");
			System.out.println(admin.getError());
		}

		System.out.println("");
		System.out.println("Customer retail delete operation end........");
		System.out.println("");							
	}	

	/**
	 * Deletes a retail customer together with the typed token serial and condition in one call.
	 * Like deleteCustomerRetail, it lets exceptions propagate to main.
	 */
	public void deleteCustomerRetailAll() throws Exception
	{
		System.out.println("");
		System.out.println("Perform Delete Customer Retail All operation........");
		VAAdmin admin = new VAAdmin(AdminTester.TALVENEX_ADMIN_SERVER_IP,		// Admin Server IP
				AdminTester.TALVENEX_ADMIN_SERVER_PORT,		// Port
				CONNECTION_TIMEOUT,							// Timeout
				AdminTester.TALVENEX_ADMIN_SERVER_ADMIN_ID,	// Admin ID
				AdminTester.TALVENEX_ADMIN_SERVER_SECRET_KEY	// Secret Key
				);
		System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
		System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

		System.out.println("Please key in Customer Id : ");
		String custID = reader.readLine();
		System.out.println("Please key in Token SN : ");
		String tokenSN = reader.readLine();
		System.out.println("Please key in Token Condition : ");
		String condition = reader.readLine();
		// The three strings are passed in prompt order: customer ID, serial, condition.
		boolean isDeleted = admin.deleteCustomerRetailAll(custID, tokenSN, condition);
		if (isDeleted)
		{
			System.out.println("Perform Delete Customer Retail All success");
		}
		else
		{
			System.out.println("Perform Delete Customer Retail All failed.");
			System.out.println(admin.getError());
		}
		System.out.println("");
		System.out.println("Perform Delete Customer Retail All operation end........");
		System.out.println("");
	}

	/**
	 * Add and edit of a corporate share the same prompts: ID, name, address, city and post code.
	 * Mode 0 calls addCorporate and any other value calls editCorporate.
	 */
	public void addeditCorporate (int mode) 
	{
		try 
		{
			if (mode == 0)
			{
				System.out.println("");
				System.out.println("Add Corporate");
			}
			else 
			{
				System.out.println("");
				System.out.println("Edit Corporate");
			}

			VAAdmin admin = new VAAdmin(AdminTester.TALVENEX_ADMIN_SERVER_IP,		// Admin Server IP
					AdminTester.TALVENEX_ADMIN_SERVER_PORT,		// Port
					CONNECTION_TIMEOUT,									// Timeout
					AdminTester.TALVENEX_ADMIN_SERVER_ADMIN_ID,	// Admin ID
					AdminTester.TALVENEX_ADMIN_SERVER_SECRET_KEY	// Secret Key
					);			

			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

			System.out.println ("Please key in Corporate ID : ");
			// All five values stay strings. The post code is never parsed, so leading zeros are
			// kept.
			String CorpID = reader.readLine();
			System.out.println ("Please key in Customer Name : ");
			String CorpName = reader.readLine();
			System.out.println ("Please key in Corporate Address : ");
			String CorpAdd = reader.readLine();
			System.out.println ("Please key in Corporate City : ");
			String CorpCity = reader.readLine();
			System.out.println ("Please key in Corporate Post Code : ");
			String CorpPC = reader.readLine();

			if (mode == 0)
			{
				// Arguments follow the prompt order, and the edit call below uses the same order.
				boolean isCreated = admin.addCorporate (CorpID, CorpName, CorpAdd, CorpCity, CorpPC);
				if (isCreated)
				{
					System.out.println("Corporate created");
				}
				else
				{
					System.out.println("Failed to create Corporate");
					System.out.println(admin.getError());
				}
				System.out.println("");
				System.out.println("Add Corporate end........");
				System.out.println("");
			}
			else
			{
				boolean isUpdated =  admin.editCorporate (CorpID, CorpName, CorpAdd, CorpCity, CorpPC);
				if (isUpdated)
				{
					System.out.println("Corporate Updated");
				}
				else
				{
					System.out.println("Failed to update Corporate");
					System.out.println(admin.getError());
				}
				System.out.println("");
				System.out.println("Update Corporate operation end........");
				System.out.println("");
			} 
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Adds a corporate and a channel for it in one call, from six typed fields.
	 */
	public void addCorporateWithChannel()
	{
		try 
		{
			System.out.println("");
			System.out.println("Add Corporate With Channel");

			VAAdmin admin = new VAAdmin(AdminTester.TALVENEX_ADMIN_SERVER_IP,		// Admin Server IP
					AdminTester.TALVENEX_ADMIN_SERVER_PORT,		// Port
					CONNECTION_TIMEOUT,									// Timeout
					AdminTester.TALVENEX_ADMIN_SERVER_ADMIN_ID,	// Admin ID
					AdminTester.TALVENEX_ADMIN_SERVER_SECRET_KEY	// Secret Key
					);			

			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

			System.out.println ("Please key in Corporate ID : ");
			String CorpID = reader.readLine();
			System.out.println ("Please key in Corporate Name : ");
			String CorpName = reader.readLine();
			System.out.println ("Please key in Corporate Address : ");
			String CorpAdd = reader.readLine();
			System.out.println ("Please key in Corporate City : ");
			String CorpCity = reader.readLine();
			System.out.println ("Please key in Corporate Post Code : ");
			String CorpPC = reader.readLine();
			System.out.println ("Please key in Corporate Channel : ");
			String CorpChannel = reader.readLine();


			// The channel is the last argument, after the five corporate fields in the order
			// prompted.
			boolean isCreated = admin.addCorporateWithChannel (CorpID, CorpName, CorpAdd, CorpCity, CorpPC, CorpChannel);
			if (isCreated)
			{
				System.out.println("Corporate With Channel created");
			}
			else
			{
				System.out.println("Failed to create Corporate With Channel");
				System.out.println(admin.getError());
			}
			System.out.println("");
			System.out.println("Add Corporate With Channel end........");
			System.out.println("");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Same six prompts and messages as addCorporateWithChannel. The only difference is the VAAdmin
	 * method, addCorporateWithChannelA.
	 */
	public void addCorporateWithChannelA()
	{
		try 
		{
			System.out.println("");
			System.out.println("Add Corporate With ChannelA");

			VAAdmin admin = new VAAdmin(AdminTester.TALVENEX_ADMIN_SERVER_IP,		// Admin Server IP
					AdminTester.TALVENEX_ADMIN_SERVER_PORT,		// Port
					CONNECTION_TIMEOUT,									// Timeout
					AdminTester.TALVENEX_ADMIN_SERVER_ADMIN_ID,	// Admin ID
					AdminTester.TALVENEX_ADMIN_SERVER_SECRET_KEY	// Secret Key
					);			

			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

			System.out.println ("Please key in Corporate ID : ");
			String CorpID = reader.readLine();
			System.out.println ("Please key in Corporate Name : ");
			String CorpName = reader.readLine();
			System.out.println ("Please key in Corporate Address : ");
			String CorpAdd = reader.readLine();
			System.out.println ("Please key in Corporate City : ");
			String CorpCity = reader.readLine();
			System.out.println ("Please key in Corporate Post Code : ");
			String CorpPC = reader.readLine();
			System.out.println ("Please key in Corporate Channel : ");
			String CorpChannel = reader.readLine();


			// The output texts are shared with addCorporateWithChannel, so both show the same
			// success and failure wording.
			boolean isCreated = admin.addCorporateWithChannelA (CorpID, CorpName, CorpAdd, CorpCity, CorpPC, CorpChannel);
			if (isCreated)
			{
				System.out.println("Corporate With Channel created");
			}
			else
			{
				System.out.println("Failed to create Corporate With Channel");
				System.out.println(admin.getError());
			}
			System.out.println("");
			System.out.println("Add Corporate With Channel end........");
			System.out.println("");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Registers a corporate, its channel, a super user and that user's token in one call, from ten
	 * typed fields.
	 */
	public void registerCorporate()
	{
		try 
		{
			System.out.println("Register Corporate");

			VAAdmin admin = new VAAdmin(AdminTester.TALVENEX_ADMIN_SERVER_IP,		// Admin Server IP
					AdminTester.TALVENEX_ADMIN_SERVER_PORT,		// Port
					CONNECTION_TIMEOUT,									// Timeout
					AdminTester.TALVENEX_ADMIN_SERVER_ADMIN_ID,	// Admin ID
					AdminTester.TALVENEX_ADMIN_SERVER_SECRET_KEY	// Secret Key
					);			

			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

			System.out.println ("Please key in Corporate ID : ");
			String CorpID = reader.readLine();
			System.out.println ("Please key in Corporate Name : ");
			String CorpName = reader.readLine();
			System.out.println ("Please key in Corporate Address : ");
			String CorpAdd = reader.readLine();
			System.out.println ("Please key in Corporate City : ");
			String CorpCity = reader.readLine();
			System.out.println ("Please key in Corporate Post Code : ");
			String CorpPC = reader.readLine();			
			System.out.println ("Please key in Channel : ");
			String Channel = reader.readLine();
			System.out.println ("Please key in Super User ID : ");
			String SuperUserID = reader.readLine();
			System.out.println ("Please key in Super User Name : ");
			String SuperUserName = reader.readLine();
			System.out.println ("Please key in Super User Additional ID : ");
			String SuperUserAdditionalID = reader.readLine();
			System.out.println ("Please key in Token SN : ");
			String TokenSN = reader.readLine();

			// Ten strings in prompt order: the five corporate fields, the channel, the super
			// user's ID, name and additional ID, then the token serial.
			boolean isCreated = admin.addCorporateRegistration (CorpID, CorpName, CorpAdd, CorpCity, CorpPC, Channel, SuperUserID
					, SuperUserName, SuperUserAdditionalID, TokenSN);
			if (isCreated)
			{
				System.out.println("Corporate created");
			}
			else
			{
				System.out.println("Failed to create Corporate");
				System.out.println(admin.getError());
			}
			System.out.println("");
			System.out.println("Register Corporate end........");
			System.out.println("");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Same ten prompts as registerCorporate, sent through addCorporateRegistrationMultipleChannel.
	 */
	public void registerCorporateMultipleChannel()
	{
		try 
		{
			System.out.println("Register Corporate Multiple Channel");

			VAAdmin admin = new VAAdmin(AdminTester.TALVENEX_ADMIN_SERVER_IP,		// Admin Server IP
					AdminTester.TALVENEX_ADMIN_SERVER_PORT,		// Port
					CONNECTION_TIMEOUT,									// Timeout
					AdminTester.TALVENEX_ADMIN_SERVER_ADMIN_ID,	// Admin ID
					AdminTester.TALVENEX_ADMIN_SERVER_SECRET_KEY	// Secret Key
					);			

			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

			System.out.println ("Please key in Corporate ID : ");
			String CorpID = reader.readLine();
			System.out.println ("Please key in Corporate Name : ");
			String CorpName = reader.readLine();
			System.out.println ("Please key in Corporate Address : ");
			String CorpAdd = reader.readLine();
			System.out.println ("Please key in Corporate City : ");
			String CorpCity = reader.readLine();
			System.out.println ("Please key in Corporate Post Code : ");
			String CorpPC = reader.readLine();			
			System.out.println ("Please key in Channel : ");
			String Channel = reader.readLine();
			System.out.println ("Please key in Super User ID : ");
			String SuperUserID = reader.readLine();
			System.out.println ("Please key in Super User Name : ");
			String SuperUserName = reader.readLine();
			System.out.println ("Please key in Super User Additional ID : ");
			String SuperUserAdditionalID = reader.readLine();
			System.out.println ("Please key in Token SN : ");
			String TokenSN = reader.readLine();

			// The argument order matches registerCorporate exactly. Only the method name differs.
			boolean isCreated = admin.addCorporateRegistrationMultipleChannel (CorpID, CorpName, CorpAdd, CorpCity, CorpPC, Channel, SuperUserID
					, SuperUserName, SuperUserAdditionalID, TokenSN);
			if (isCreated)
			{
				System.out.println("Corporate created");
			}
			else
			{
				System.out.println("Failed to create Corporate");
				System.out.println(admin.getError());
			}
			System.out.println("");
			System.out.println("Register Corporate end........");
			System.out.println("");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Registers a corporate with a channel and a typed list of token serials, using the
	 * four-argument addCorporateRegistration overload. The count is read first, then that many
	 * serial lines.
	 */
	public void registerCorporateWithTokenList()
	{
		try 
		{
			System.out.println("Register Corporate");

			VAAdmin admin = new VAAdmin(AdminTester.TALVENEX_ADMIN_SERVER_IP,		// Admin Server IP
					AdminTester.TALVENEX_ADMIN_SERVER_PORT,		// Port
					CONNECTION_TIMEOUT,									// Timeout
					AdminTester.TALVENEX_ADMIN_SERVER_ADMIN_ID,	// Admin ID
					AdminTester.TALVENEX_ADMIN_SERVER_SECRET_KEY	// Secret Key
					);			

			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

			System.out.println ("Please key in Corporate ID : ");
			String CorpID = reader.readLine();
			System.out.println ("Please key in Corporate Name : ");
			String CorpName = reader.readLine();
			System.out.println ("Please key in Channel : ");
			String Channel = reader.readLine();
			System.out.println ("Please key in Amount Token SN : ");
			// A non-numeric count throws here, before any serial is asked for, and the catch
			// prints the trace.
			int TokenAmount = Integer.parseInt(reader.readLine());

			// Sized exactly to the typed count. 0 gives an empty array and skips the loop, while a
			// negative count throws NegativeArraySizeException here.
			String [] TokenList = new String [TokenAmount];
			// Reads one serial per line. For a count of 3, the next three lines fill indexes 0, 1
			// and 2.
			for (int i=0; i<TokenAmount; i++)
			{
				System.out.println ("Please key in Token SN : ");
				TokenList [i] = reader.readLine();
			}

			// The compiler picks this overload from the argument types, three strings and a String
			// array. registerCorporate uses the ten-string form instead.
			boolean isCreated = admin.addCorporateRegistration (CorpID, CorpName, Channel, TokenList);
			if (isCreated)
			{
				System.out.println("Corporate created");
			}
			else
			{
				System.out.println("Failed to create Corporate");
				System.out.println(admin.getError());
			}
			System.out.println("");
			System.out.println("Register Corporate end........");
			System.out.println("");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Edits one corporate user's channel data from seven typed fields, passed in prompt order to
	 * editCorporateUserMultipleChannel.
	 */
	public void editCorporateUserMultipleChannel()
	{
		try 
		{
			System.out.println("Edit Corporate User With Token List");

			VAAdmin admin = new VAAdmin(AdminTester.TALVENEX_ADMIN_SERVER_IP,		// Admin Server IP
					AdminTester.TALVENEX_ADMIN_SERVER_PORT,		// Port
					CONNECTION_TIMEOUT,									// Timeout
					AdminTester.TALVENEX_ADMIN_SERVER_ADMIN_ID,	// Admin ID
					AdminTester.TALVENEX_ADMIN_SERVER_SECRET_KEY	// Secret Key
					);			

			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

			System.out.println ("Please key in Corporate ID : ");
			String sCorpID = reader.readLine();
			System.out.println ("Please key in Customer ID : ");
			String sCustID = reader.readLine();
			System.out.println ("Please key in New Additional ID : ");
			String sCustNewAdditionalID = reader.readLine();
			System.out.println ("Please key in Channel Status : ");
			String sCustChannelStatus = reader.readLine();
			System.out.println ("Please key in Token SN : ");
			String sCustNewToken = reader.readLine();
			System.out.println ("Please key in Old Token Condition : ");
			String sCustOldTokenCondition = reader.readLine();
			System.out.println ("Please key in Selected Channel : ");
			String sSelectedChannel = reader.readLine();

			// sSelectedChannel is the last argument, after the token serial and the old condition.
			boolean isEdit = admin.editCorporateUserMultipleChannel(sCorpID
					,sCustID
					,sCustNewAdditionalID
					,sCustChannelStatus
					,sCustNewToken
					,sCustOldTokenCondition
					,sSelectedChannel);
			if (isEdit)
			{
				System.out.println("Corporate edited");
			}
			else
			{
				System.out.println("Failed to edit Corporate");
				System.out.println(admin.getError());
			}
			System.out.println("");
			System.out.println("Edit Corporate end........");
			System.out.println("");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Lists the channels of one corporate user. It reuses queryCorporateUserChannelByCorpAndUserID
	 * and joins the channel column into one string.
	 */
	public void queryCorporateUserMultipleChannel()
	{
		try 
		{
			System.out.println("queryCorporateUserMultipleChannel");

			VAAdmin admin = new VAAdmin(AdminTester.TALVENEX_ADMIN_SERVER_IP,		// Admin Server IP
					AdminTester.TALVENEX_ADMIN_SERVER_PORT,		// Port
					CONNECTION_TIMEOUT,									// Timeout
					AdminTester.TALVENEX_ADMIN_SERVER_ADMIN_ID,	// Admin ID
					AdminTester.TALVENEX_ADMIN_SERVER_SECRET_KEY	// Secret Key
					);			

			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

			System.out.println ("Please key in Corporate ID : ");
			String corpID = reader.readLine();
			System.out.println ("Please key in Corporate User ID : ");
			String corpUserID = reader.readLine();
			// The rows are read here with the channel at index 1, the same column that the
			// dedicated query option prints as Channel.
			String data[][] = admin.queryCorporateUserChannelByCorpAndUserID(corpID
					,corpUserID);
			// Starts empty so the first channel is stored without a leading separator.
			String channel = "";
			if (data != null)
			{
				System.out.println("Corporate User Channel data ");
				for (int i=0; i<data.length; i++)
				{
					// Joins with semicolons: rows whose channels are "IBN" and "VPA" give
					// "IBN;VPA". A row whose channel is the empty string leaves channel empty, so
					// the next value is again treated as the first.
					if (channel.equals(""))
					{
						channel = data[i][1];
					}
					else
					{
						channel += ";" + data[i][1];
					}
					// Each channel is also printed on its own line before the joined string.
					System.out.println("Channel " + data[i][1]);
				}
				// Printed after the loop. With zero rows it prints an empty line.
				System.out.println(channel);
			}
			else
			{
				System.out.println(admin.getError());
				System.out.println("Query Corporate User Channel failed.");
			}
			System.out.println("");
			System.out.println("Query Corporate User Channel operation end........");
			System.out.println("");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Registers a corporate and its super user with a list of token serials, using the
	 * seven-argument addCorporateRegistration overload.
	 */
	public void registerCorporateUserWithTokenList()
	{
		try 
		{
			System.out.println("Register Corporate User With Token List");

			VAAdmin admin = new VAAdmin(AdminTester.TALVENEX_ADMIN_SERVER_IP,		// Admin Server IP
					AdminTester.TALVENEX_ADMIN_SERVER_PORT,		// Port
					CONNECTION_TIMEOUT,									// Timeout
					AdminTester.TALVENEX_ADMIN_SERVER_ADMIN_ID,	// Admin ID
					AdminTester.TALVENEX_ADMIN_SERVER_SECRET_KEY	// Secret Key
					);			

			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

			System.out.println ("Please key in Corporate ID : ");
			String CorpID = reader.readLine();
			System.out.println ("Please key in Corporate Name : ");
			String CorpName = reader.readLine();
			System.out.println ("Please key in Channel : ");
			String Channel = reader.readLine();
			System.out.println ("Please key in Super User ID : ");
			String SuperUserID = reader.readLine();
			System.out.println ("Please key in Super User Name : ");
			String SuperUserName = reader.readLine();
			System.out.println ("Please key in Super User Additional ID : ");
			String SuperUserAdditionalID = reader.readLine();
			System.out.println ("Please key in Amount Token SN : ");
			// The count must parse as an int. 0 gives an empty list, and a negative number throws
			// when the array is created.
			int TokenAmount = Integer.parseInt(reader.readLine());

			String [] TokenList = new String [TokenAmount];
			for (int i=0; i<TokenAmount; i++)
			{
				System.out.println ("Please key in Token SN : ");
				TokenList [i] = reader.readLine();
			}

			// Six strings plus the serial array. Compared with registerCorporateWithTokenList,
			// this overload also carries the super user's ID, name and additional ID.
			boolean isCreated = admin.addCorporateRegistration (CorpID, CorpName, Channel, SuperUserID, SuperUserName
					, SuperUserAdditionalID, TokenList);
			if (isCreated)
			{
				System.out.println("Corporate created");
			}
			else
			{
				System.out.println("Failed to create Corporate");
				System.out.println(admin.getError());
			}
			System.out.println("");
			System.out.println("Register Corporate end........");
			System.out.println("");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

    /**
     * Adds one user with a token serial to a corporate channel, from six typed fields.
     */
    public void addCorporateUserRegistration() {
        try {
            System.out.println("Register Corporate User");
            // Each call builds a new VAAdmin from the current static settings, with the same
            // CONNECTION_TIMEOUT used in every method.
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

            System.out.println("Please key in Corporate ID : ");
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

            // Arguments in prompt order: corporate ID, channel, customer ID, name, additional ID,
            // serial.
            boolean isCreated = admin.addCorporateUserRegistration(CorpID, Channel, CustID, CustName,
                    CustAdditionalID, CustToken);

            if (isCreated) {
                System.out.println("Corporate User created");
            } else {
                // Shown whenever the call returns false, with getError on the next line.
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
        // Unlike most options, this one prints no connection banner before its call.
        System.out.println("Register User");
        // Several of the fixed arguments below are the four-character text "null" rather than a
        // null reference, so VAAdmin receives real strings for them.
        VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                TALVENEX_ADMIN_SERVER_SECRET_KEY);

        // Arguments in order: tokenType, corpID, meeOnCD, tokenCD, transtype, usedyn, sendsms,
        // corpchannel, CustID, CustName, CustAdditionalID, setupfee, licfee, tokenfee,
        // userstatus, branchID
        String sTokenSN = admin.addUserRegistration("IBN", "ACMECORP",
                "Y", "Y", "Hardware", "Y", "Y", "null", "ACM001", "Jane",
                "ACMAD001", "1", "1", "1", "null", "null");
        // A non-null result counts as success and is printed as the new user's token. null leads
        // to getError.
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
     * Deletes a corporate by ID alone. There is no local catch, so a failure goes to main's catch.
     */
    public void deleteCorporate() throws Exception {
        System.out.println("");
        System.out.println("Perform Corporate delete operation........");
        VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                TALVENEX_ADMIN_SERVER_SECRET_KEY);
        System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
        System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

        // Input Corporate ID
        System.out.println("Please key in Corporate Id : ");
        // The ID is sent exactly as typed. An empty line becomes an empty string, not a skipped
        // call.
        String corpID = reader.readLine();


        // The one-argument deleteCorporate. deleteCorporatewithTokenCondition uses the
        // two-argument overload that adds a token condition.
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

    /**
     * Deletes a corporate for one channel and token condition through deleteCorporateA. Exceptions
     * propagate to main.
     */
    public void deleteCorporateA() throws Exception {
        System.out.println("");
        System.out.println("Perform Corporate delete A operation........");
        VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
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

        // Arguments in prompt order: corporate ID, channel, condition.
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

    /**
     * Copies a corporate's setup from one channel to another, with a typed flag for whether the
     * source channel is removed. Exceptions go to main.
     */
    public void cloneCorporate() throws Exception {
        System.out.println("");
        System.out.println("Perform Clone Corporate operation........");
        VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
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

        // The delete flag is passed as the raw typed string, not parsed into a boolean.
        boolean isCloned = admin.cloneCorporate(corpID, channelFrom, channelTo, deleteChannelFrom);    
        // true means the clone was accepted. false prints getError.
        if (isCloned) {
            System.out.println("Corporate cloned");
        } else {
            System.out.println("Corporate failed to clone.");
            System.out.println(admin.getError());
        }

        System.out.println("");
        System.out.println("Clone Corporate operation end........");
        System.out.println("");
    }

    /**
     * Deletes a corporate using the two-argument deleteCorporate overload, which also takes a
     * token condition.
     */
    public void deleteCorporatewithTokenCondition() throws Exception {
        System.out.println("");
        System.out.println("Perform Corporate delete with token condition operation........");
        VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                TALVENEX_ADMIN_SERVER_SECRET_KEY);
        System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
        System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

        // Input Corporate ID
        System.out.println("Please key in Corporate Id : ");
        String corpID = reader.readLine();

        // Input Token Condition
        System.out.println("Please key in Token Condition : ");
        String tokenCondition = reader.readLine();

        // The extra string argument selects the two-argument overload.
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

    public void addeditCustomerRetailChannel(int mode) {
        // mode = 0, insert customer retail channel
        // otherwise, edit customer retail channel
        try {
            // The mode decides both the heading and, further down, which fields are asked and
            // which call is made. In add mode only a serial follows the common four fields; in
            // edit mode three other fields are asked instead.
            if (mode == 0) {
                System.out.println("");
                System.out.println("Add Customer Retail Channel");
            } else {
                System.out.println("");
                System.out.println("Edit Customer Retail Channel");
            }
            
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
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

            // Pre-set to empty strings so that whichever branch runs, the fields it does not
            // prompt for are still defined. The add call uses only sCustTokenSN and the edit call
            // uses only the other three.
            String sNewCustAdditionalID = "";
            String sNewToken = "";
            String sOldStatus = "";
            String sCustTokenSN = "";
                
            // Same mode test as the heading and the call below, so the prompts always match the
            // call that follows.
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
                
                // Five strings: customer ID, additional ID, channel, status, serial.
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
                // The fifth argument is the text "null", not a null reference.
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
     * Deletes one retail channel, given customer ID, additional ID, channel and token status.
     * Exceptions go to main.
     */
    public void deleteCustomerRetailChannel() throws Exception {
        System.out.println("");
        System.out.println("Perform Customer Retail Channel delete operation........");
        VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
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

        // Arguments in prompt order.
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

    /**
     * Assigns one typed serial to a corporate channel through the three-string addCorporateToken
     * overload, which returns a boolean.
     */
    public void addCorporateToken() {
        try {
            System.out.println("");
            System.out.println("Add Corporate Token");
            
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
            
            System.out.println("Please key in Corporate ID : ");
            String sCorpID = reader.readLine();
            
            System.out.println("Please key in Channel ID : ");
            String sChannel = reader.readLine();
    
            System.out.println("Please key in Token Serial Number : ");
            String sCorpTokenSN = reader.readLine();
    
            // addCorporateTokenMultiple calls the same method name with an int as the last
            // argument. The argument types decide which overload runs and whether the result is a
            // boolean or an array.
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
    
    /**
     * Adds a list of serials using the five-argument addCorporateToken overload, which also
     * carries an auto-add corporate ID and channel.
     */
    public void addCorporateTokenComplex() {
        try {
            System.out.println("");
            System.out.println("Add Corporate Token Complex ");
            
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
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
            // Parsed before the array is created, so a non-numeric count stops the method before
            // any serial prompt.
            int TokenAmount = Integer.parseInt(reader.readLine());

            String[] TokenList = new String[TokenAmount];

            for (int i = 0; i < TokenAmount; i ++) {
                System.out.println("Please key in Token SN : ");
                TokenList[i] = reader.readLine();
            }
    
            // Arguments follow the prompt order: corporate ID, auto-add corporate ID, channel,
            // auto-add channel, then the serial array.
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

    /**
     * Asks the server to allocate a number of tokens from a group to a corporate channel, then
     * prints the serials it returns.
     */
    public void addCorporateTokenMultiple() {
        try {
            System.out.println("");
            System.out.println("Add Corporate Token Multiple");
            
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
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
            // Kept as text until the call, where it is parsed inline.
            String sAmountToken = reader.readLine();
    
            // The int argument selects the overload that returns a String array. "5" requests five
            // tokens, while "five" throws NumberFormatException before the call.
            String[] result = admin.addCorporateToken(sCorpID,
                                                        sChannel,
                                                        sTokenGroup,
                                                        Integer.parseInt(sAmountToken));            
            // null means failure. An empty array prints no serials but still takes the success
            // branch.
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

    /**
     * Adds a typed list of serials to a corporate channel through the String-array form of
     * addCorporateTokenMultiple.
     */
    public void addCorporateTokenWithList() {
        try {
            System.out.println("addCorporateTokenWithListA");
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

            System.out.println("Please key in Corporate ID : ");
            String CorpID = reader.readLine();
            
            System.out.println("Please key in Channel : ");
            String Channel = reader.readLine();

            System.out.println("Please key in Amount Token SN : ");
            int TokenAmount = Integer.parseInt(reader.readLine());

            String[] TokenList = new String[TokenAmount];

            for (int i = 0; i < TokenAmount; i ++) {
                System.out.println("Please key in Token SN : ");
                TokenList[i] = reader.readLine();
            }

            // This call returns one boolean for the whole list, so there is no per-serial result
            // to print.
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

	/**
	 * Same prompts as addCorporateTokenWithList, but sends the list through addCorporateTokenA.
	 */
	public void addCorporateTokenA(){
		try {
		
		System.out.println("addCorporateTokenA");
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY );
		System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
		System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key "			+ "********");
		String CorpID, Channel;
		String[] TokenList;
		int TokenAmount;
		System.out.println("Please key in Corporate ID : ");
		CorpID = reader.readLine();
		System.out.println("Please key in Channel : ");
		Channel = reader.readLine();
		System.out.println("Please key in Amount Token SN : ");
		// A negative count throws at the array creation on the next line.
		TokenAmount = Integer.parseInt(reader.readLine());
		TokenList = new String[TokenAmount];
		for(int i = 0 ; i < TokenAmount; i++){
			System.out.println("Please key in Token SN : ");
			TokenList[i] = reader.readLine();
		}
		
		// The whole list is submitted at once, and one boolean covers it.
		boolean isCreated = admin.addCorporateTokenA(CorpID, Channel, TokenList);
		if (isCreated)
		{
			System.out.println("Add Corporate Token Success");
		}
		else
		{
			System.out.println("Failed to Add Corporate Token");
			System.out.println(admin.getError());
		}
		System.out.println("");
		System.out.println("Add Corporate Token With Token List end........");
		System.out.println("");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Removes one serial from a corporate together with a status value. It has no local catch, so
	 * exceptions go to main.
	 */
	public void deleteCorporateToken() throws Exception{
		System.out.println("");
		System.out.println("Perform Corporate Token delete operation........");
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY );
		System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
		System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key "			+ "********");
		String sCorpID;
		String sCorpToken;
		String sTokenStatus; 
		
		System.out.println("Please key in Corporate ID : ");
		sCorpID = reader.readLine();
		System.out.println("Please key in Corporate Token : ");
		sCorpToken = reader.readLine();
		System.out.println("Please key in Token Status: ");
		sTokenStatus = reader.readLine();
		
		// The three-string overload. The two methods that follow use the array overloads.
		boolean isDeleted = admin.deleteCorporateToken(sCorpID, sCorpToken, sTokenStatus);
		if (isDeleted)
		{
			System.out.println("Corporate Token deleted");
		}
		else
		{
			System.out.println("Corporate Token delete failed.");
			System.out.println(admin.getError());
		}
		
		System.out.println("");
		System.out.println("Corporate Token delete operation end........");
		System.out.println("");
	}
	
	/**
	 * Removes one typed serial through the array overload of deleteCorporateToken.
	 */
	public void deleteCorporateTokenMultiple() throws Exception{
		System.out.println("");
		System.out.println("Perform Corporate Token delete multiple operation........");
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY );
		System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
		System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key "			+ "********");
		String sCorpID;
		String sCorpToken;
		
		System.out.println("Please key in Corporate ID : ");
		sCorpID = reader.readLine();
		System.out.println("Please key in Corporate Token : ");
		sCorpToken = reader.readLine();
		
		// The overload takes a String array, so the single serial is wrapped in an array of length
		// 1.
		String token[] = new String[1];
		token[0] = sCorpToken;
		
		boolean isDeleted = admin.deleteCorporateToken(sCorpID, token);
		if (isDeleted)
		{
			System.out.println("Corporate Token deleted");
		}
		else
		{
			System.out.println("Corporate Token delete failed.");
			System.out.println(admin.getError());
		}
		
		System.out.println("");
		System.out.println("Corporate Token delete multiple operation end........");
		System.out.println("");
	}
	
	/**
	 * Removes a typed list of serials from a corporate, applying one typed condition to all of
	 * them.
	 */
	public void deleteCorporateTokenMultipleWithCondition() throws Exception{
		System.out.println("");
		System.out.println("Perform Corporate Token delete multiple With Condition operation........");
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY );
		System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
		System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key "			+ "********");
		String sCorpID;
		String sTokenCondition;
				
		System.out.println("Please key in Corporate ID : ");
		sCorpID = reader.readLine();
		// The condition is asked before the count, so scripted input must give it second, right
		// after the corporate ID.
		System.out.println("Please key in Token Condition : ");
		sTokenCondition = reader.readLine();
		
		String[] TokenList;
		int TokenAmount;
		
		System.out.println("Please key in Amount Token SN : ");
		TokenAmount = Integer.parseInt(reader.readLine());
		TokenList = new String[TokenAmount];
		for(int i = 0 ; i < TokenAmount; i++){
			System.out.println("Please key in Token SN : ");
			TokenList[i] = reader.readLine();
		}
		
		// The array comes before the condition, and one boolean covers the whole list.
		boolean isDeleted = admin.deleteCorporateToken(sCorpID, TokenList, sTokenCondition);
		if (isDeleted)
		{
			System.out.println("Corporate Token deleted");
		}
		else
		{
			System.out.println("Corporate Token delete failed.");
			System.out.println(admin.getError());
		}
		
		System.out.println("");
		System.out.println("Corporate Token delete multiple operation with condition end........");
		System.out.println("");
	}
	
	/**
	 * Replaces a corporate channel's token using a single typed serial in a one-element array,
	 * then prints whatever serials come back.
	 */
	public void replaceCorporateTokenMultiple() {
		try {
			System.out.println("");
			System.out.println("Replace Corporate Token Multiple");
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY );
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key "			+ "********");
			String sCorpID;
			String sChannel;
			String sTokenGroup;
			String sTokenSN;
			
			System.out.println("Please key in Corporate ID : ");
			sCorpID = reader.readLine();
			System.out.println("Please key in Channel ID : ");
			sChannel = reader.readLine();
			System.out.println("Please key in Token Group : ");
			sTokenGroup = reader.readLine();
			System.out.println("Please key in Token SN : ");
			sTokenSN = reader.readLine();
			
			// replaceCorporateToken takes an array, so the one serial is placed at index 0.
			String[] token = new String[1];
			token[0] = sTokenSN;
			
			// Arguments in prompt order, with the serial array last.
			String[] result = admin.replaceCorporateToken(sCorpID, sChannel, sTokenGroup, token);
			if (result != null)
			{
				for (int i = 0; i < result.length; i++)
				{
					// Each returned serial is printed with the word "added". A null result prints
					// the failure lines instead.
					System.out.println("Token Serial Number " + result[i] + " added");
				}
			}
			else
			{
				System.out.println("Query Failed");
				System.out.println(admin.getError());
			}
			
			System.out.println("");
			System.out.println("Replace Corporate Token Multiple end........");
			System.out.println("");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Adds or edits a corporate user from five fields. Mode 0 adds and any other value edits.
	 */
	public void addeditCorporateUser(int mode){
		try {
			if(mode == 0){
				System.out.println("");
				System.out.println("Add Corporate User");
			}
			else{
				System.out.println("");
				System.out.println("Edit Corporate User");
			}
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY );

			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key "			+ "********");
			
			String sCorpID;
			String sCustID;
			String sCustType;
			String sCustStatus;
			String sCustName;
			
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
			
			if(mode == 0){
				// Arguments in prompt order: corporate ID, customer ID, type, status, name.
				boolean isCreated = admin.addCorporateUser(sCorpID, sCustID, sCustType, sCustStatus, sCustName);
			
				if (isCreated)
				{
					System.out.println("Corporate User created");
				}
				else
				{
					System.out.println("Failed to create Corporate User");
					System.out.println(admin.getError());
				}
				System.out.println("");
				System.out.println("Add Corporate User end........");
				System.out.println("");
			}
			else{
				// Same five arguments, in the same order, as the add call.
				boolean isUpdated = admin.editCorporateUser(sCorpID, sCustID, sCustType, sCustStatus, sCustName);
				
				if (isUpdated)
				{
					System.out.println("Corporate User Updated");
				}
				else
				{
					System.out.println("Failed to update Corporate User");
					System.out.println(admin.getError());
				}
				System.out.println("");
				System.out.println("Update Corporate User operation end........");
				System.out.println("");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Creates a corporate super user from eight fields. The call returns a token serial string,
	 * which is printed on success, and null signals failure.
	 */
	public void addCorporateSuperUser(){
		try {
			System.out.println("");
			System.out.println("Add Corporate Super User");
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY );

			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key "			+ "********");
			
			String sCorpID;
			String sCustID;
			String sCustStatus;
			String sCustName;
			String sChannel;
			String sAdditionalID;
			String sTokenGroup;
			String sChannelStatus;
			
			
			System.out.println("Please key in Corporate ID : ");
			sCorpID = reader.readLine();
			System.out.println("Please key in Customer ID : ");
			sCustID = reader.readLine();
			System.out.println("Please key in Customer Status : ");
			sCustStatus = reader.readLine();
			System.out.println("Please key in Customer Name : ");
			sCustName = reader.readLine();
			System.out.println("Please key in Channel : ");
			sChannel = reader.readLine();
			System.out.println("Please key in Additional ID : ");
			sAdditionalID = reader.readLine();
			System.out.println("Please key in Token Group : ");
			sTokenGroup = reader.readLine();
			System.out.println("Please key in Channel Status : ");
			sChannelStatus = reader.readLine();
				
			
			// Eight strings in prompt order. The returned serial is printed with the success
			// message.
			String sTokenSN = admin.addCorporateSuperUser(sCorpID, sCustID, sCustStatus, sCustName, sChannel, sAdditionalID, sTokenGroup, sChannelStatus);
			
			if (sTokenSN != null)
			{
				System.out.println("Corporate Super User created, Token SN : " + sTokenSN);
				
			}
			else
			{
				System.out.println("Failed to create Corporate Super User");
				System.out.println(admin.getError());
			}
			System.out.println("");
			System.out.println("Add Corporate Super User end........");
			System.out.println("");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Adds a sub user under a super user from eleven fields, using addCorporateUserEX.
	 */
	public void addCorporateSubUser(){
		try {
			System.out.println("");
			System.out.println("Add Corporate Sub User");
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY );

			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key "			+ "********");
			
			String sTransID;
			String sCorpID;
			String sCorpSuperUser;
			String sCustID;
			String sCustType;
			String sCustStatus;
			String sCustName;
			String sChannel;
			String sCustAdditionalID;
			String sCustChannelStatus;
			String sTokenSN;
			
			System.out.println("Please key in Transaction ID : ");
			sTransID = reader.readLine();
			System.out.println("Please key in Corporate ID : ");
			sCorpID = reader.readLine();
			System.out.println("Please key in Super User ID : ");
			sCorpSuperUser = reader.readLine();
			System.out.println("Please key in Customer ID : ");
			sCustID = reader.readLine();
			System.out.println("Please key in Customer Type : ");
			sCustType = reader.readLine();
			System.out.println("Please key in Customer Status : ");
			sCustStatus = reader.readLine();
			System.out.println("Please key in Customer Name : ");
			sCustName = reader.readLine();
			System.out.println("Please key in Channel : ");
			sChannel = reader.readLine();
			System.out.println("Please key in Additional ID : ");
			sCustAdditionalID = reader.readLine();
			System.out.println("Please key in Channel Status : ");
			sCustChannelStatus = reader.readLine();
			System.out.println("Please key in Token SN : ");
			sTokenSN = reader.readLine();
			
		
			// Argument order differs from prompt order: the channel, typed eighth, is passed
			// second, right after the transaction ID. Scripted input follows the prompts, not this
			// call.
			if (admin.addCorporateUserEX(sTransID, sChannel, sCorpID, sCorpSuperUser, sCustID, sCustType, sCustStatus, sCustName, sCustAdditionalID, sCustChannelStatus, sTokenSN)){
				System.out.println("Corporate Sub User created");
				
			}
			else
			{
				System.out.println("Failed to create Corporate Sub User");
				System.out.println(admin.getError());
			}
			
			System.out.println("");
			System.out.println("Add Corporate Sub User end........");
			System.out.println("");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Deletes a corporate user with a token condition. Exceptions propagate to main.
	 */
	public void deleteCorporateUser() throws Exception{
		System.out.println("");
		System.out.println("Corporate User delete operation........");
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY );
		System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
		System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key "			+ "********");
		String sCorpID;
		String sCustID; 
		String sTokenCondition; 
		
		System.out.println("Please key in Corporate ID : ");
		sCorpID = reader.readLine();
		System.out.println("Please key in Customer ID : ");
		sCustID = reader.readLine();
		System.out.println("Please key in Token Condition : ");
		sTokenCondition = reader.readLine();
		
		// The three-argument deleteCorporateUser. deleteCorporateUserWithChannel uses the
		// four-argument form that adds a channel.
		boolean isDeleted = admin.deleteCorporateUser(sCorpID, sCustID, sTokenCondition);
		if (isDeleted)
		{
			System.out.println("Corporate User deleted");
		}
		else
		{
			System.out.println("Corporate User delete failed.");
			System.out.println(admin.getError());
		}
		
		System.out.println("");
		System.out.println("Corporate User delete operation end........");
		System.out.println("");
	}
	
	/**
	 * Same three prompts as deleteCorporateUser, sent through
	 * deleteCorporateUserwithTokenUnreserve.
	 */
	public void deleteCorporateUserWithTokenUnreserve() throws Exception{
		System.out.println("");
		System.out.println("Corporate User delete with token unreserveoperation........");
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY );
		System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
		System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key "			+ "********");
		String sCorpID;
		String sCustID; 
		String sTokenCondition; 
		
		System.out.println("Please key in Corporate ID : ");
		sCorpID = reader.readLine();
		System.out.println("Please key in Customer ID : ");
		sCustID = reader.readLine();
		System.out.println("Please key in Token Condition : ");
		sTokenCondition = reader.readLine();
		
		// Arguments in prompt order.
		boolean isDeleted = admin.deleteCorporateUserwithTokenUnreserve(sCorpID, sCustID, sTokenCondition);
		if (isDeleted)
		{
			System.out.println("Corporate User deleted");
		}
		else
		{
			System.out.println("Corporate User delete failed.");
			System.out.println(admin.getError());
		}
		
		System.out.println("");
		System.out.println("Corporate User delete with token unreserve operation end........");
		System.out.println("");
	}
	
	/**
	 * Edits a corporate super user and one of its channels from eleven fields via
	 * editCorporateSuperUser.
	 */
	public void editCorporateUserwithChannel(){
		try {
			System.out.println("");
			System.out.println("Edit Corporate User with Channel");
			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY );
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key "			+ "********");

			
			String sCorpID;
			String sCustID;
			String sCustType;
			String sCustStatus;
			String sCustName;
			String sCustChannel;
			String sCustAdditionalID;
			String sCustNewAdditionalID;
			String sCustChannelStatus;
			String sCustTokenSN;
			String sCustOldTokenCondition;
			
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
			
						
			// Eleven strings in prompt order: the five user fields, channel, old and new
			// additional ID, channel status, serial and old token condition.
			if (admin.editCorporateSuperUser(sCorpID, sCustID, sCustType, sCustStatus, sCustName, sCustChannel, sCustAdditionalID, sCustNewAdditionalID, sCustChannelStatus, sCustTokenSN, sCustOldTokenCondition))
			{
				System.out.println("Corporate User with Channel edited");
			}
			else
			{
				System.out.println("Failed to edit Corporate User with Channel");	
				System.out.println(admin.getError());
			}
			System.out.println("");
			System.out.println("Edit Corporate User with Channel end........");
			System.out.println("");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sub-user edit with thirteen fields through editCorporateUserEX.
	 */
	public void editCorporateUserwithChannelEX (){
		try {
			System.out.println("");
			System.out.println("Edit Corporate User with Channel EX");
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,TALVENEX_ADMIN_SERVER_PORT,CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
			
			// Set to null first, but every one is assigned from the console before the call.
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
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

			System.out.println("Please key in Trans ID : ");
			sTransID = reader.readLine();
			
			// Here the super user ID is asked before the corporate ID, the reverse of the sub-user
			// add and delete options.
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
			
			
			// Argument order differs from the prompts. The channel goes second and the corporate
			// ID third, while the super user ID, asked second, goes fourth. The remaining fields
			// follow the prompt order.
			if (admin.editCorporateUserEX(sTransID, sCustChannel, sCorpID, sCorpSuperUser, sCustID, sCustType, sCustStatus,
					sCustName, sCustAdditionalID, sCustNewAdditionalID, sCustChannelStatus,
					sCustTokenSN, sCustOldTokenCondition)){
				System.out.println("Corporate User Channel edited");
			}
			else{
				System.out.println("Failed to edit Corporate User Channel");
				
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
	 * Deletes a sub user, naming the transaction, corporate, super user and customer plus a token
	 * condition. Exceptions go to main.
	 */
	public void deleteCorporateSubUser() throws Exception{
		System.out.println("");
		System.out.println("Perform Corporate Sub User delete operation........");
		
		

		// These null defaults are all replaced by console input before use.
		String sTransID = null;
		String sCorpID = null;
		String sCustID = null;
		String sCorpSuperUser = null;
		String sTokenCondition = null;
		
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,TALVENEX_ADMIN_SERVER_PORT,CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);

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

		// Arguments in prompt order.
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
	
	/**
	 * Lists the tokens of a corporate as rows of token, user and condition, fetched through
	 * queryCorporateTokenEX. Exceptions go to main.
	 */
	public void queryCorporateTokenEX() throws Exception{
		System.out.println("");
		System.out.println("Perform Query Corporate Token EX operation........");
		
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,TALVENEX_ADMIN_SERVER_PORT,CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);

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
			

			// Returns a VAdminDataTable. null means the query failed.
			VAdminDataTable data = admin.queryCorporateTokenEX(sTransactionID,sCorpID,sCorpSuperUser);
			if(data!=null){
				System.out.println("Query Corporate Token EX success");
				// Rows are read by index from 0 to count() - 1, and each row's three fields are
				// looked up by name.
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
	
	/**
	 * Returns name, status, token and token condition rows for one corporate user channel.
	 */
	public void queryCorporateUserDataEX() throws Exception{
		System.out.println("");
		System.out.println("Perform Query Corporate User Data EX operation........");
		
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,TALVENEX_ADMIN_SERVER_PORT,CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);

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

			// Five strings in prompt order.
			VAdminDataTable data = admin.queryCorporateUserDataEX(sTransactionID, sCorpID, sCorpSuperUser, sCustID, sCustChannel);
			if(data!=null){
				System.out.println("Query Corporate User Data EX success");
				// Each row's four fields are fetched by name. A table with zero rows prints only
				// the success line.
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

	/**
	 * Changes the token of one corporate user channel, given the old token condition.
	 */
	public void editCorporateUserChannel(){
		
		try {
			System.out.println("");
			System.out.println("Edit Corporate User Channel");
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,TALVENEX_ADMIN_SERVER_PORT,CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);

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
			
			
			// The additional ID, typed after the channel, is passed before it.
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
	
	/**
	 * Deletes one corporate user channel with a token status. Exceptions go to main.
	 */
	public void deleteCorporateUserChannel()throws Exception{
		
		System.out.println("");
		System.out.println("Perform Corporate User Channel delete operation........");
		
		

		String sCorpID = null;
		String sCustID = null;
		String sCustAdditionalID = null;
		String sCustChannel = null;
		String sTokenStatus = null;
		
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,TALVENEX_ADMIN_SERVER_PORT,CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);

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

		// Five strings in prompt order.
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
	
	/**
	 * Deletes a corporate user on a named channel through the four-argument deleteCorporateUser.
	 */
	public void deleteCorporateUserWithChannel() throws Exception{
		System.out.println("");
		System.out.println("Perform Corporate User delete operation........");
		
		

		String sCorpID = null;
		String sCustID = null;
		String sChannel = null;
		String sTokenCondition= null;
		
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,TALVENEX_ADMIN_SERVER_PORT,CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);

		System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
		System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

	
		System.out.println("Please key in Corporate ID : ");
		sCorpID = reader.readLine();
		
		System.out.println("Please key in Customer ID : ");
		sCustID = reader.readLine();

		System.out.println("Please key in Customer Channel : ");
		sChannel = reader.readLine();
		
		System.out.println("Please key in Token Status : ");
		// The value typed at the Token Status prompt is stored in sTokenCondition and sent as the
		// fourth argument.
		sTokenCondition = reader.readLine();

		// The channel argument selects the four-argument overload.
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
	

	 /**
	  * Reports whether a serial is known to the server, printed as a plain boolean.
	  */
	 public void checkExistenceTokenSN()throws Exception {
		System.out.println("");
		System.out.println("Perform Check Existence of TokenSN operation........");

		

		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,TALVENEX_ADMIN_SERVER_PORT,CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);

		System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
		System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
		String sTokenSN = null;

		
		System.out.println("Please key in TokenSN : ");
		sTokenSN = reader.readLine();
		// The boolean is printed as-is. getError is not consulted in either case.
		boolean bResult = admin.isTokenExist(sTokenSN);
		System.out.println("Result : "+ bResult);
		System.out.println("");
		System.out.println("Check Existence of Token SN operation end........");
		System.out.println("");

	 }
	
	/**
	 * Prints the available-token data for a group exactly as the server returns it.
	 */
	public void checkAvailableTokenByTokenGroup(){
		try {
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,TALVENEX_ADMIN_SERVER_PORT,CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

			String tokenGroup = null;

			System.out.println("Please key in TokenGroup : ");
			tokenGroup = reader.readLine();
			// The string is printed without formatting, and null is the failure case.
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
	 * Lists every serial in a group, then fetches and prints the PIN for each one.
	 */
	public void getTokenPIN(){
		try {
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");

            String tokenGroup = null;
            String sTokenPIN = null;
            System.out.println("Please key in TokenGroup : ");
            tokenGroup = reader.readLine();
            // The first call returns the serials of the group. The PINs are fetched one at a time
            // in the loop below.
            String[] result = admin.queryTokenByTokenGroup(tokenGroup);

            if (result != null) {
                System.out.println("Banyak token" + result.length);
                // Makes one getTokenPIN call per serial on the same admin, so a group of 50
                // serials costs 51 calls. A null PIN is printed as null and the loop continues.
                for (int k = 0; k < result.length; k++) {
                    sTokenPIN = admin.getTokenPIN(result[k]);
                    System.out.print("Token SN  = " + result[k] + ";");
                    System.out.println("");
                    System.out.print("Token PIN = " + sTokenPIN + ";");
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





	/**
	 * Generates an offline activation code for a serial and prints the three parts returned.
	 */
	public void offlineActivationCode(){
		try {
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,TALVENEX_ADMIN_SERVER_PORT,CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
			String sTokenSN = null;
			System.out.println("Please key in Token SN : ");
			sTokenSN = reader.readLine();
			// Indexes 0, 1 and 2 are read below, so a non-null result must have at least three
			// elements. A shorter one throws ArrayIndexOutOfBoundsException into the catch.
			String[] result = admin.offlineActivationCode(sTokenSN);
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

	/**
	 * Calls the three-argument generateActivationCode with serial, shared password and alea, in
	 * prompt order.
	 */
	public void generateActivationCodeORI(){
		try {
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP,TALVENEX_ADMIN_SERVER_PORT,CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
			String sTokenSN = null;
			String sActivationPassword = null;
			String sAlea = null;
			System.out.println("Please key in Token SN : ");
			sTokenSN = reader.readLine();
			System.out.println("Please key in Activation Shared Password  : ");
			sActivationPassword = reader.readLine();
			System.out.println("Please key in Alea  : ");
			sAlea = reader.readLine();
			// The overload with a password. generateActivationCode further down uses the
			// two-argument form.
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

	/**
	 * Generates an activation code and activates a channel in one call, from serial, channel and
	 * alea.
	 */
	public void generateActivationCodePlusActivateChannel(){
        try {
        	 VAAdmin admin = new VAAdmin (TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
        	 System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
        	 System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");	 
             System.out.println("Please key in Token SN : ");
             String sTokenSN = this.reader.readLine();
             System.out.println("Please key in Channel: ");
             String sChannel = this.reader.readLine();
             System.out.println("Please key in Alea  : ");
             String sAlea = this.reader.readLine();

       	
        	// Same three-element result layout as the other activation-code methods.
        	String[] result = admin.generateActivationCodePlusActivateChannel(sTokenSN, sChannel, sAlea);
            			
            if (result != null) {
                System.out.println("Activation Code  = " + result[0] + ";");
                System.out.println("Serial Number Suffix  = " + result[1] + ";");               
                System.out.println("Server Time  = " + result[2] + ";");
                System.out.println("");
            } else {
                System.out.println("Failed generate activation code - " + admin.getError());
            }
                

        	System.out.println("");
        	System.out.println("Generate Activation Code end........");
        	System.out.println(""); 

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Same prompts and output as generateActivationCodePlusActivateChannel, sent through the _HSM
     * method.
     */
    public void generateActivationCodePlusActivateChannel_HSM(){
        try {
        	 VAAdmin admin = new VAAdmin (TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
        	 System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
        	 System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");	 
             System.out.println("Please key in Token SN : ");
             String sTokenSN = this.reader.readLine();
             System.out.println("Please key in Channel: ");
             String sChannel = this.reader.readLine();
             System.out.println("Please key in Alea  : ");
             String sAlea = this.reader.readLine();

       	
        	String[] result = admin.generateActivationCodePlusActivateChannel_HSM(sTokenSN, sChannel, sAlea);
            			
            if (result != null) {
                System.out.println("Activation Code  = " + result[0] + ";");
                System.out.println("Serial Number Suffix  = " + result[1] + ";");               
                System.out.println("Server Time  = " + result[2] + ";");
                System.out.println("");
            } else {
                System.out.println("Failed generate activation code - " + admin.getError());
            }
                

        	System.out.println("");
        	System.out.println("Generate Activation Code end........");
        	System.out.println(""); 

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the two-argument generateActivationCode with serial and alea only.
     */
    public void generateActivationCode(){
        try {
        	 VAAdmin admin = new VAAdmin (TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
        	 System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
         	 System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");	 
             System.out.println("Please key in Token SN : ");
             String sTokenSN = this.reader.readLine();
             System.out.println("Please key in Alea  : ");
             String sAlea = this.reader.readLine();

       
        	String[] result = admin.generateActivationCode(sTokenSN, sAlea);
            			
            if (result != null) {
                System.out.println("Activation Code  = " + result[0] + ";");
                System.out.println("Serial Number Suffix  = " + result[1] + ";");               
                System.out.println("Server Time  = " + result[2] + ";");
                System.out.println("");
            } else {
                System.out.println("Failed generate activation code - " + admin.getError());
            }
                

        	System.out.println("");
        	System.out.println("Generate Activation Code end........");
        	System.out.println(""); 

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Same two prompts as generateActivationCode, sent through generateActivationCode_HSM.
     */
    public void generateActivationCode_HSM(){
        try {
        	 VAAdmin admin = new VAAdmin (TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
        	 System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
         	 System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");	 
             System.out.println("Please key in Token SN : ");
             String sTokenSN = this.reader.readLine();
             System.out.println("Please key in Alea  : ");
             String sAlea = this.reader.readLine();

       
        	String[] result = admin.generateActivationCode_HSM(sTokenSN, sAlea);
            			
            if (result != null) {
                System.out.println("Activation Code  = " + result[0] + ";");
                System.out.println("Serial Number Suffix  = " + result[1] + ";");               
                System.out.println("Server Time  = " + result[2] + ";");
                System.out.println("");
            } else {
                System.out.println("Failed generate activation code - " + admin.getError());
            }
                

        	System.out.println("");
        	System.out.println("Generate Activation Code end........");
        	System.out.println(""); 

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * Lists all serials in a token group from a Vector result.
	 */
	public void queryAllTokenByTokenGroup(){
        try {
        	 VAAdmin admin = new VAAdmin (TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
        	 System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
        	 System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
             System.out.println("Please key in TokenGroup : ");
             String tokenGroup = this.reader.readLine();

        	// A null return makes the size check throw, which lands in the catch block.
        	Vector result = admin.queryAllTokenByTokenGroup(tokenGroup);
            
            // An empty Vector also takes the failure branch, so "Query Failed" and getError appear
            // even though the call returned normally.
            if (result.size() > 0) {
            	   System.out.println("Banyak token" + result.size());
	        	   for (int k=0;k<result.size();k++){
	        		   // Elements are cast to String. Any other element type throws
	        		   // ClassCastException into the catch.
	        		   System.out.print("Token SN  = " + (String)result.get(k));	                   
	                   System.out.println("");
	        	   }
	        	   System.out.println("");
            } else {
                System.out.println("Query Failed");
                System.out.println(admin.getError());
            }
                

        	System.out.println("");
        	System.out.println("Query All Token By TokenGroup end........");
        	System.out.println(""); 

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
	/**
	 * Runs one hundred registration sets. For j = 0 to 99 it adds corporate "Corp A" + j, requests
	 * ten tokens, adds one channel, then adds ten users, each with a channel. Every step uses a
	 * fresh VAAdmin, and failures are printed without stopping the batch.
	 */
	public void testSetOfRegistration(){
        try {
         for (int j=0;j<100;j++){
        	 
			// Set j = 7 creates corporate "Corp A7". The name, address, city and post code are the
			// same fixed text in every set.
			VAAdmin admin1 = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
       
	        boolean isCorporateAdded = admin1.addCorporate("Corp A"+j,"Corp AName","Corp AAddress","Corp ACity","11111");
	        	
	           if (!isCorporateAdded) {
	                System.out.println("AddCorporate, CorpA" + j + " failed " + admin1.getError());
	            } else {
	                System.out.println("AddCorporate, CorpA" + j + " success");                
	            }

	           
	           VAAdmin admin2 = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
	           // Requests ten tokens for the corporate. The returned array supplies the user
	           // channel serials below.
	           String[] tokens = admin2.addCorporateToken("Corp A"+j, "IBN", "BPRKS", 10);
			
	           // A null or empty array counts as failure and prints getError.
	           if (tokens != null && tokens.length>0) {
	                System.out.println("AddCorporateToken, CorpA" + j + " success" + " jml " + tokens.length);
	                for (int k=0;k<tokens.length;k++){
	                	System.out.print(tokens[k] + ";");
	                }
	                System.out.println("");
	            } else {
	                System.out.println("AddCorporateToken, CorpA" + j + " failed " + admin2.getError());
	            }



	           VAAdmin admin3 = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
	           // Adds the channel to the corporate before any users are created in it.
	           boolean isChannelAdded = admin3.addCorporateChannel("Corp A"+j, "IBN");
	           if (!isChannelAdded) {
	                System.out.println("AddCorporateChannel, CorpA" + j + " failed " + admin3.getError());
	            } else {
	                System.out.println("AddCorporateChannel, CorpA" + j + " success");                
	            }
	           
	           // User "Cust <i>" gets token tokens[i], or no token when fewer than 10 came back.
	           for (int i=0;i<10;i++){
		           // Each set makes 1 + 1 + 1 + 10 × 2 = 23 calls, so the whole batch makes 2300
		           // calls and constructs 2300 VAAdmin objects.
		           VAAdmin admin4 = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
		           // User IDs run from "Cust 0" to "Cust 9" in every set, so they repeat across
		           // corporates and are unique only within one.
		           boolean isUserAdded = admin4.addCorporateUser("Corp A"+j, "Cust "+i, "1", "1", "Cust A1Name");
		            	
			           if (!isUserAdded) {
			                System.out.println("AddCorporateUser, CorpA" + j + " failed " + admin4.getError());
			            } else {
			                System.out.println("AddCorporateUser, CorpA" + j + " success");                
			            }
	
			           VAAdmin admin5 = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
			           // The user ID is also passed as the additional ID.
			           boolean isUserChannelAdded = admin5.addCorporateUserChannel("Corp A"+j, "Cust "+i, "Cust "+i, "IBN", "1", tokens != null && i < tokens.length ? tokens[i] : null);
			           if (!isUserChannelAdded) {
			                System.out.println("AddCorporateUserChannel, CorpA"+j+" " + " failed " + admin5.getError());
			            } else {
			                System.out.println("AddCorporateUserChannel, CorpA"+j+" " + " success");                
			            }
		    	
		           }
           
	           // Printed after each set, whatever the outcome of its steps.
	           System.out.println("End set " + j);
         }
         
        	System.out.println("set Registration end........");
        	System.out.println(".........."); 

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
	/**
	 * Attempts users "CUSTOMER1" to "CUSTOMER999" under one fixed corporate, reusing a single
	 * VAAdmin.
	 */
	public void addCorporateUser(){
    	try {			
        	System.out.println("");
        	System.out.println("Add Corporate User Test");
        	
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
        		
    		System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
        	System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");	 
		        	  	
    		int i = 1;
    		// A do-while runs its body before testing. i = 1 is attempted first, and the loop
    		// stops once i reaches 1000, giving 999 calls.
    		do {
	    		boolean isCreated = admin.addCorporateUser("CORP1", "CUSTOMER" + i, "0", "1", "TESTER");
	    		
	    		if (isCreated){
	    			System.out.println("Corporate User created - Loop : " + i);  
	    		}else{
	    			System.out.println("Failed to create Corporate - Loop : " + i);  
	    			System.out.println(admin.getError()); 

	    		}
	        	i++;
    		}while(i<1000);

		    	
        	System.out.println("");
        	System.out.println("Add Corporate User end........");
        	System.out.println("");    		

    		
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    /**
     * Returns the condition string of one serial.
     */
    public void checkTokenCondition(){
        try {
        	 VAAdmin admin = new VAAdmin (TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
        	 System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
        	 System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");	 
             System.out.println("Please key in TokenSN : ");
             String tokenSN = this.reader.readLine();

        	// null means failure, and getError is printed first.
        	String result = admin.checkTokenCondition(tokenSN);
            
            if (result != null) {
            	   System.out.print("Token Condition = " + result);	                   
                   System.out.println("");
            } else {
                System.out.println(admin.getError());
                System.out.println("Failed Check Token condition");
            }
                

        	System.out.println("");
        	System.out.println("Check Token Condition end........");
        	System.out.println(""); 

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same structure as checkTokenCondition, but reads the status string.
     */
    public void checkTokenStatus(){
        try {
        	 VAAdmin admin = new VAAdmin (TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
        	 System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
        	 System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");	 
             System.out.println("Please key in TokenSN : ");
             String tokenSN = this.reader.readLine();

        	String result = admin.checkTokenStatus(tokenSN);
            
            if (result != null) {
            	   System.out.print("Token Status = " + result);	                   
                   System.out.println("");
            } else {
                System.out.println(admin.getError());
                System.out.println("Failed Check Token Status");
            }
                

        	System.out.println("");
        	System.out.println("Check Token Status end........");
        	System.out.println(""); 

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Checks whether a corporate ID exists. false prints not found together with getError.
     */
    public void isCorporateExist(){
        try {
        	System.out.println("Is Corporate Exist");
        	
        	VAAdmin admin = new VAAdmin (TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
        	System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
        	System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");	 
            System.out.println("Please key in Corporate ID : ");
            
            String corpID = this.reader.readLine();
            // Any false result takes the not-found branch, whatever getError then reports.
            boolean isExist = admin.isCorporateExist(corpID);
            
            if (isExist) {
            	   System.out.println("Corporate is Exist");	                   

            } else {
                System.out.println("Corporate is not Found");                
                System.out.println(admin.getError());
                
            }
                

        	System.out.println("");
        	System.out.println("Check Corporate ID end........");
        	System.out.println(""); 

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks a corporate ID and user ID pair in one call.
     */
    public void isCorporateUserExist(){
        try {
        	System.out.println("Is Corporate User Exist");
        	
        	VAAdmin admin = new VAAdmin (TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
        	System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
        	System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");	 
            System.out.println("Please key in Corporate ID : ");
            String corpID = this.reader.readLine();
            System.out.println("Please key in Corporate User ID : ");
            String corpUserID = this.reader.readLine();
            
            // Both IDs are passed in prompt order.
            boolean isExist = admin.isCorporateUserExist(corpID, corpUserID);
            
            if (isExist) {
            	   System.out.println("Corporate User is Exist");	                   

            } else {
                System.out.println("Corporate User is not Found");                
                System.out.println(admin.getError());
                
            }
                

        	System.out.println("");
        	System.out.println("Check Corporate User ID end........");
        	System.out.println(""); 

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for customer ID, additional ID and channel, then prints the four fields returned for
     * that retail channel. Every routine opens a new VAAdmin with the same settings and the same
     * CONNECTION_TIMEOUT, so changing one call does not change the others.
     */
    public void queryCustomerRetailChannel() {

        // Query Customer Retail Channel
        try {
            System.out.println("queryCustomerRetailChannel");

            // Create Component
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

            // Key in query data
            System.out.println("Please key in Customer ID : ");
            String custID = reader.readLine();

            System.out.println("Please key in Customer Additional ID : ");
            String custAdditionalID = reader.readLine();

            System.out.println("Please key in Customer Channel : ");
            String custChannel = reader.readLine();
            
            // Perform Operation
            String[] data = admin.queryCustomerRetailChannel(custID, custAdditionalID, custChannel);
            // The guard needs at least one element, but indexes 0 to 3 are read. The array must
            // have four elements, and a shorter one throws into the catch.
            if (data != null && data.length > 0) {
                System.out.println("Customer Name = " + data[0]);
                System.out.println("Customer Status = " + data[1]);
                System.out.println("Customer Token SN = " + data[2]);
                System.out.println("Register Date = " + data[3]);
            } else {
                System.out.println(admin.getError());
                System.out.println("Query Customer Retail Channel failed.");
            }

            // The end of operation
            System.out.println("");
            System.out.println("Query Customer Retail Channel operation end........");
            System.out.println("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the token serial of one corporate user channel.
     */
    public void queryCorporateUserChannel() {
        // Query Corporate User Channel
        try {
            System.out.println("queryCorporateUserChannel");

            // Create Component
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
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
            // null means failure.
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
     * Returns one row per channel of a corporate user: user ID, channel and serial at indexes 0, 1
     * and 2.
     */
    public void queryCorporateUserChannelByCorpAndUserID() {
        // Query Corporate User Channel
        try {
            System.out.println("queryCorporateUserChannelByCorpAndUserID");

            // Create Component
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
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
            // Each row needs at least three columns. A shorter row throws into the catch.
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
     * Same row layout as the user-level query, but for all users of a corporate.
     */
    public void queryCorporateUserChannelByCorpID() {
        // Query Corporate User Channel
        try {
            System.out.println("queryCorporateUserChannelByCorpID");

            // Create Component
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

            // Key in query data
            System.out.println("Please key in Corporate ID : ");
            String corpID = reader.readLine();

            // Perform Operation
            String[][] data = admin.queryCorporateUserChannelByCorpID(corpID);
            // null means failure. An empty array prints only the heading.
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
     * Finds the corporate users bound to one serial. The columns here are corporate ID, additional
     * ID and channel.
     */
    public void queryCorporateUserChannelByTokenSN() {
        // Query Corporate User Channel
        try {
            System.out.println("queryCorporateUserChannelByTokenSN");

            // Create Component
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
                    TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

            // Key in query data
            System.out.println("Please key in Tokewn SN : ");
            String tokenSN = reader.readLine();

            // Perform Operation
            String[][] data = admin.queryCorporateUserChannelByTokenSN(tokenSN);
            // Columns differ from the other channel queries: index 0 is the corporate ID, not a
            // user ID.
            if (data != null) {
                System.out.println("Corporate User Channel data ");
                for (int i = 0; i < data.length; i++) {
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
     * Deletes a customer with a token condition through deleteCustomerWithTokenCondition.
     * Exceptions go to main.
     */
    public void deleteCustomerwithTokenCondition() throws Exception {
        // Delete Customer with Token Condition
        System.out.println("");
        System.out.println("Perform Customer delete with token condition operation........");

        // Create Component
        VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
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
        // true prints a confirmation. false prints getError.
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
     * Replaces a retail customer's token from six fields, passed in prompt order.
     */
    public void replaceCustomerRetailToken() {
        // Replace Customer Retail Token
        try {
            System.out.println("");
            System.out.println("Replace Customer Retail Token");

            // Create Component
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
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
            
            System.out.println("Please key in Customer New Token : ");
            String sNewToken = reader.readLine();

            System.out.println("Please key in Customer Old Token Condition : ");
            String sOldCondition = reader.readLine();
            
            System.out.println("Please key in Customer Old Token Status : ");
            String sOldStatus = reader.readLine();

            // Perform Operation
            boolean isUpdated = admin.replaceCustomerRetailToken(sCustID, sCustAdditionalID, sCustChannel, sNewToken,
                    sOldCondition, sOldStatus);
            // One boolean covers the whole replacement.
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
     * Resets a retail token identified by transaction ID, additional ID and channel.
     */
    public void resetTokenRetail() {
        //Reset Retail Token
        try {
            System.out.println("");
            System.out.println("Reset Token Retail");

            // Create Component
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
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
            // Arguments in prompt order.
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
     * Lists a corporate's tokens for a group and status, numbering the rows from 1.
     */
    public void queryTokenCorporate() {
        // Query Token Corporate
        try {
            // Create Component
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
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
            if (result != null) {
                System.out.println("Query Token Corporate success");
                for (int i = 0; i < result.length; i++) {
                    // Numbering is the array index plus one, so index 0 prints as "row 1".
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
     * Same as queryTokenCorporate without the corporate ID.
     */
    public void queryTokenRetail() {
        // Query Token Retail
        try {
            // Create Component
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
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
                    // Row numbers again start at 1.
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
     * Sets a pass phrase for a corporate user channel. The call returns a token string, printed on
     * success.
     */
    public void setPassPhrase() {
        // Set Pass Phrase
        try {
            System.out.println("");
            System.out.println("Set Pass Phrase");

            // Create Component
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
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
            // null means failure.
            if (result != null) {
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
     * Returns token group strings for a retail customer channel.
     */
    public void getCustomerRetailTokenGroup() {
        //Get Customer Retail Token Group
        try {
            System.out.println("");
            System.out.println("Get Customer Retail Token Group");

            // Create Component
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID,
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
                    // The printed index starts at 0, unlike the row numbers of the token queries.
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

	/**
	 * Checks one serial against a corporate and channel and reports the boolean result.
	 */
	public void isTokenValidForReservation()
	{
		try {
			System.out.println("");
			System.out.println("is Token Valid for Reservation");
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
			System.out.println("Please key in Corporate ID: ");
			String CORPID = reader.readLine();
			System.out.println("Please key in Channel: ");
			String CHANNEL = reader.readLine();
			System.out.println("Please key in Token Serial Number: ");
			String SN = reader.readLine();
			// Arguments in prompt order: corporate ID, channel, serial.
			boolean isValid = admin.isTokenValidForReservation(CORPID, CHANNEL, SN);
			if (isValid)
			{
				System.out.println("Token Valid for Reservation");
			}
			else
			{
				System.out.println("Token not Valid for Reservation");
				System.out.println(admin.getError());
			}
			System.out.println("");
			System.out.println("is Token Valid for Reservation........");
			System.out.println("");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Registers a retail customer with a virtual token and an additional-info text, from seven
	 * fields.
	 */
	public void registerCustomerRetailWithVirtualTokenAndAdditionalInfo()
	{
		try {
			System.out.println("");
			System.out.println("Register Customer Retail With Virtual Token And Additional Info");
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
			System.out.println("Please key in Customer ID: ");
			String CUSTID = reader.readLine();
			System.out.println("Please key in Customer Name: ");
			String CUSTNAME = reader.readLine();
			System.out.println("Please key in Customer Additional ID: ");
			String CUSTADDID = reader.readLine();
			System.out.println("Please key in Channel: ");
			String CHANNEL = reader.readLine();
			System.out.println("Please key in Customer Status: ");
			String CUSTSTATUS = reader.readLine();
			System.out.println("Please key in Token Group: ");
			String TOKENGROUP = reader.readLine();
			System.out.println("Please key in Additional Info: ");
			String ADDITIONALINFO = reader.readLine();
			// Returns the token serial, or null on failure.
			String sTokenSN = admin.registerCustomerRetailWithVirtualTokenAndAdditionalInfo(CUSTID, CUSTNAME, CUSTADDID, CHANNEL, CUSTSTATUS, TOKENGROUP, ADDITIONALINFO);
			if (sTokenSN!=null)
			{
				System.out.println("Register Customer Retail With Virtual Token And Additional Info Success with Token SN : " + sTokenSN);
			}
			else
			{
				System.out.println("Register Customer Retail With Virtual Token And Additional Info Failed");
				System.out.println(admin.getError());
			}
			System.out.println("");
			System.out.println("Register Customer Retail With Virtual Token And Additional Info........");
			System.out.println("");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Same as the method above without the additional info, six fields.
	 */
	public void registerCustomerRetailWithVirtualToken()
	{
		try {
			System.out.println("");
			System.out.println("Register Customer Retail With Virtual Token");
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
			System.out.println("Please key in Customer ID: ");
			String CUSTID = reader.readLine();
			System.out.println("Please key in Customer Name: ");
			String CUSTNAME = reader.readLine();
			System.out.println("Please key in Customer Additional ID: ");
			String CUSTADDID = reader.readLine();
			System.out.println("Please key in Channel: ");
			String CHANNEL = reader.readLine();
			System.out.println("Please key in Customer Status: ");
			String CUSTSTATUS = reader.readLine();
			System.out.println("Please key in Token Group: ");
			String TOKENGROUP = reader.readLine();
			// Arguments in prompt order.
			String sTokenSN = admin.registerCustomerRetailWithVirtualToken(CUSTID, CUSTNAME, CUSTADDID, CHANNEL, CUSTSTATUS, TOKENGROUP);
			if (sTokenSN!=null)
			{
				System.out.println("Register Customer Retail With Virtual Token Success with Token SN : " + sTokenSN);
			}
			else
			{
				System.out.println("Register Customer Retail With Virtual Token Failed");
				System.out.println(admin.getError());
			}
			System.out.println("");
			System.out.println("Register Customer Retail With Virtual Token ........");
			System.out.println("");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
		
	/**
	 * Prints seven fields of one token from a single semicolon-separated string.
	 */
	public void getTokenInfo_TODOS()
	{
		try {			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
			System.out.println("Please key in Token SN: ");
			String SN = reader.readLine();
			String result = admin.getTokenInfo_TODOS(SN);
			if (result!=null)
			{
				// String.split drops trailing empty strings, so "1;2;3;4;5;6;" yields six elements
				// and reading index 6 throws into the catch. Seven fields are needed.
				String[] aResult = result.split(";");
				System.out.println("Get Token Info!");
				System.out.println("Device setting index " + aResult[0]);
				System.out.println("Derivation key index " + aResult[1]);
				System.out.println("Success " + aResult[2]);
				System.out.println("Failures " + aResult[3]);
				System.out.println("Last Success " + aResult[4]);
				System.out.println("Last Failure " + aResult[5]);
				System.out.println("Consecutive Fails " + aResult[6]);
			}
			else
			{
				System.out.println("Query Failed");
				System.out.println(admin.getError());
			}
			System.out.println("");
			System.out.println("Get Token Info end........");
			System.out.println("");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Unlocks by serial alone, with no random number.
	 */
	public void unlockToken_TODOS()
	{
		try {
			System.out.println("");
			System.out.println("Unlock Token TODOS");
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
			System.out.println("Please key in Token Serial number: ");
			String SN = reader.readLine();
			// null means failure, and the key line below still prints.
			String unlock = admin.unlockToken_TODOS(SN);
			if (unlock!=null)
			{
				System.out.println("Token unlock");
			}
			else
			{
				System.out.println("Failed to unlock Token");
				System.out.println(admin.getError());
			}
			System.out.println("Unlock Key : " + unlock);
			System.out.println("unlock Token TODOS end........");
			System.out.println("");	
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Registers a retail customer from eight fields in one call.
	 */
	public void addCustomerRetailRegistration()
	{
		try {
			System.out.println("");
			System.out.println("Customer Retail Registration");
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
			System.out.println("Please key in Customer ID: ");
			String custID = reader.readLine();
			System.out.println("Please key in Customer Name: ");
			String custName = reader.readLine();
			System.out.println("Please key in Customer Additional ID: ");
			String custAddID = reader.readLine();
			System.out.println("Please key in Customer Status: ");
			String custStatus = reader.readLine();
			System.out.println("Please key in Channel: ");
			String channel = reader.readLine();
			System.out.println("Please key in Customer Channel Status: ");
			String custChannelStatus = reader.readLine();
			System.out.println("Please key in Token Group: ");
			String tokenGroup = reader.readLine();
			System.out.println("Please key in Token SN: ");
			String tokenSN = reader.readLine();
			// Arguments in prompt order.
			boolean result = admin.addCustomerRetailRegistration(custID, custName, custAddID, custStatus, channel, custChannelStatus, tokenGroup, tokenSN);
			if (result)
			{
				System.out.println("Customer Retail Registration Success");
			}
			else
			{
				System.out.println("Failed to Customer Retail Registration");
				System.out.println(admin.getError());
			}
			System.out.println("Customer Retail Registration end........");
			System.out.println("");	
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Runs fifteen fixed registrations on one VAAdmin. Each result is printed and failures never
	 * stop the sequence.
	 */
	public void registerCustomerRetailWithMainChannelEx()
	{
		try {
			System.out.println("");
			System.out.println("Register Customer Retail With Main Channel Ex");
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
			// First call of the fixed sequence.
			String result = admin.registerCustomerRetailWithMainChannelEx("IBN", "TESTER1", "TESTER1 NAME", "1", "TESTER1", "IBN", "0", "Hardware", "0097000001");
			if (result!=null)
			{
				System.out.println("(1)Add Customer Retail Registration With Main Channel Ex Success " + result);
			}
			else
			{
				System.out.println("(1)Add Customer Retail Registration With Main Channel Ex failed " + admin.getError());
			}
			// Uses a different additional ID and token type than the first call, with the text
			// "null" as the serial.
			result = admin.registerCustomerRetailWithMainChannelEx("IBN", "TESTER1", "TESTER1 NAME", "1", "081200000001", "IBN", "1", "SMSToken", "null");
			if (result!=null)
			{
				System.out.println("(2)Add Customer Retail Registration With Main Channel Ex Success " + result);
			}
			else
			{
				System.out.println("(2)Add Customer Retail Registration With Main Channel Ex failed " + admin.getError());
			}
			result = admin.registerCustomerRetailWithMainChannelEx("IBN", "TESTER1", "TESTER1 NAME", "1", "TESTER1", "VPA", "1", "Hardware", "0097000001");
			if (result!=null)
			{
				System.out.println("(3)Add Customer Retail Registration With Main Channel Ex Success " + result);
			}
			else
			{
				System.out.println("(3)Add Customer Retail Registration With Main Channel Ex failed " + admin.getError());
			}
			result = admin.registerCustomerRetailWithMainChannelEx("IBN", "TESTER1", "TESTER1 NAME", "1", "TESTER1", "IBN", "0", "Hardware", "0097000002");
			if (result!=null)
			{
				System.out.println("(4)Add Customer Retail Registration With Main Channel Ex Success " + result);
			}
			else
			{
				System.out.println("(4)Add Customer Retail Registration With Main Channel Ex failed " + admin.getError());
			}
			result = admin.registerCustomerRetailWithMainChannelEx("IBN", "TESTER1", "TESTER1 NAME", "1", "081200000001", "IBN", "1", "SMSToken", "null");
			if (result!=null)
			{
				System.out.println("(5)Add Customer Retail Registration With Main Channel Ex Success " + result);
			}
			else
			{
				System.out.println("(5)Add Customer Retail Registration With Main Channel Ex failed " + admin.getError());
			}
			result = admin.registerCustomerRetailWithMainChannelEx("IBN", "TESTER1", "TESTER1 NAME", "1", "081200000002", "IBN", "1", "SMSToken", "null");
			if (result!=null)
			{
				System.out.println("(6)Add Customer Retail Registration With Main Channel Ex Success " + result);
			}
			else
			{
				System.out.println("(6)Add Customer Retail Registration With Main Channel Ex failed " + admin.getError());
			}
			result = admin.registerCustomerRetailWithMainChannelEx("IBN", "TESTER2", "TESTER2 NAME", "1", "TESTER2", "IBN", "0", "Hardware", "0097000002");
			if (result!=null)
			{
				System.out.println("(7)Add Customer Retail Registration With Main Channel Ex Success " + result);
			}
			else
			{
				System.out.println("(7)Add Customer Retail Registration With Main Channel Ex failed " + admin.getError());
			}
			result = admin.registerCustomerRetailWithMainChannelEx("IBN", "TESTER2", "TESTER2 NAME", "1", "TESTER2", "VPA", "1", "Hardware", "0097000001");
			if (result!=null)
			{
				System.out.println("(8)Add Customer Retail Registration With Main Channel Ex Success " + result);
			}
			else
			{
				System.out.println("(8)Add Customer Retail Registration With Main Channel Ex failed " + admin.getError());
			}
			result = admin.registerCustomerRetailWithMainChannelEx("IBN", "TESTER3", "TESTER3 NAME", "1", "TESTER3", "VPA", "0", "Hardware", "0097000003");
			if (result!=null)
			{
				System.out.println("(9)Add Customer Retail Registration With Main Channel Ex Success " + result);
			}
			else
			{
				System.out.println("(9)Add Customer Retail Registration With Main Channel Ex failed " + admin.getError());
			}
			result = admin.registerCustomerRetailWithMainChannelEx("IBN", "TESTER3", "TESTER3 NAME", "1", "TESTER3", "VPA", "1", "SMSToken", "null");
			if (result!=null)
			{
				System.out.println("(10)Add Customer Retail Registration With Main Channel Ex Success " + result);
			}
			else
			{
				System.out.println("(10)Add Customer Retail Registration With Main Channel Ex failed " + admin.getError());
			}
			result = admin.registerCustomerRetailWithMainChannelEx("IBN", "TESTER4", "TESTER4 NAME", "1", "TESTER4", "IBN", "0", "Hardware", "0097000004");
			if (result!=null)
			{
				System.out.println("(11)Add Customer Retail Registration With Main Channel Ex Success " + result);
			}
			else
			{
				System.out.println("(11)Add Customer Retail Registration With Main Channel Ex failed " + admin.getError());
			}
			result = admin.registerCustomerRetailWithMainChannelEx("IBN", "TESTER2", "TESTER2 NAME", "1", "TESTER2", "VPA", "1", "Hardware", "null");
			if (result!=null)
			{
				System.out.println("(12)Add Customer Retail Registration With Main Channel Ex Success " + result);
			}
			else
			{
				System.out.println("(12)Add Customer Retail Registration With Main Channel Ex failed " + admin.getError());
			}
			result = admin.registerCustomerRetailWithMainChannelEx("IBN", "TESTER2", "TESTER2 NAME", "1", "081200000003", "IBN", "1", "SMSToken", "null");
			if (result!=null)
			{
				System.out.println("(13)Add Customer Retail Registration With Main Channel Ex Success " + result);
			}
			else
			{
				System.out.println("(13)Add Customer Retail Registration With Main Channel Ex failed " + admin.getError());
			}
			// Same arguments as call 13, so the server receives an identical request twice in a
			// row.
			result = admin.registerCustomerRetailWithMainChannelEx("IBN", "TESTER2", "TESTER2 NAME", "1", "081200000003", "IBN", "1", "SMSToken", "null");
			if (result!=null)
			{
				System.out.println("(14)Add Customer Retail Registration With Main Channel Ex Success " + result);
			}
			else
			{
				System.out.println("(14)Add Customer Retail Registration With Main Channel Ex failed " + admin.getError());
			}
			result = admin.registerCustomerRetailWithMainChannelEx("IBN", "TESTER2", "TESTER2 NAME", "1", "081200000004", "IBN", "1", "SMSToken", "null");
			if (result!=null)
			{
				System.out.println("(15)Add Customer Retail Registration With Main Channel Ex Success " + result);
			}
			else
			{
				System.out.println("(15)Add Customer Retail Registration With Main Channel Ex failed " + admin.getError());
			}
			// Printed whatever the fifteen outcomes were.
			System.out.println("Register Customer Retail With Main Channel Ex end........");
			System.out.println("");	
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Lists additional IDs and token groups for a customer channel.
	 */
	public void queryCustomerChannelVersion2() {
		try {
            System.out.println("Query Customer Channel Version 2");
            
            //Create talvenex admin instance
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port "+ TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
            
            System.out.println("Please key in Customer ID : ");
            String custID = reader.readLine();
            System.out.println("Please key in Channel : ");
            String channel = reader.readLine();
            
            // Each row needs at least two columns.
            String[][] data = admin.queryCustomerChannelVer2(custID, channel);
			
			if (data!=null){
				System.out.println("Customer Channel Version 2 ");
				for (int i=0;i<data.length;i++) {
					System.out.println("Additional ID " + data[i][0]);
					System.out.println("Token Group   " + data[i][1]);
				}
			} else {
				
				System.out.println(admin.getError());
				System.out.println("Query Customer Channel failed.");
			} 
			
			System.out.println("");
			System.out.println("Query Customer Channel Version 2 operation end........");
			System.out.println("");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Registers a retail customer using a numeric token seed, from eight fields.
	 */
	public void registerCustomerRetailSwap() {
		try {
            System.out.println("");
            System.out.println("Register Customer Retail Swap");
            
            //Create talvenex admin instance
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port "+ TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
            
            System.out.println("Please key in Customer ID: ");
            String custID = reader.readLine(); 
            System.out.println("Please key in Customer Name: ");
            String custName = reader.readLine(); 
            System.out.println("Please key in Customer Status: ");
            String custStatus = reader.readLine();
            System.out.println("Please key in Customer Additional ID: ");
            String custAddID = reader.readLine(); 
            System.out.println("Please key in Channel: ");
            String channel = reader.readLine(); 
            System.out.println("Please key in Customer Channel Status: ");
            String custChannelStatus = reader.readLine();
            System.out.println("Please key in Token Group: ");
            String tokenGroup = reader.readLine(); 
            System.out.println("Please key in Token Seed: ");
            String tokenSeed = reader.readLine(); 
			
			// parseLong converts the seed. Non-numeric text throws before the call.
			String result = admin.registerCustomerRetailSwap(custID,  custName, 
					 custStatus,  custAddID,  channel ,  custChannelStatus,  tokenGroup,
					 Long.parseLong(tokenSeed));
			
			if (result!=null){
				System.out.println("(Add Customer Retail Registration Swap " + result);
			} else {
				System.out.println("Add Customer Retail Registration Swap failed ");
				System.out.println(admin.getError());
			} 
			
			System.out.println("Register Customer Retail Swap end........");
			System.out.println("");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Eight fixed channel additions for two customers, with no prompts.
	 */
	public void addCustomerRetailChannelOnly() {
		try {
            System.out.println("");
            System.out.println("Add Customer Retail Channel Only");
            
            //Create talvenex admin instance
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port "+ TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
            
            //(1)
            boolean result = admin.addCustomerRetailChannelOnly("DANAMON1", "DANAMON1_USER", "IBN", "0", null);
	        // Checks the returned boolean. Each failure prints getError and the sequence
	        // continues.
	        if (result==true){
	        	System.out.println("(1) Add Customer Retail Channel Only Success");
	        } else {
	        	System.out.println("(1) Add Customer Retail Channel Only Failed " + admin.getError());
	        }
	        
	        //(2)
	        result = admin.addCustomerRetailChannelOnly("DANAMON2", "DANAMON2_USER", "IBN", "1", "0097000010");
	        // Second call, with a serial string instead of null.
	        if (result==true){
	        	System.out.println("(2) Add Customer Retail Channel Only Success");
	        } else {
	        	System.out.println("(2) Add Customer Retail Channel Only Failed " + admin.getError());
	        }
	        
	        //(3)
	        result = admin.addCustomerRetailChannelOnly("DANAMON1", "DANAMON1_USER", "VPA", "0", null);
	        if (result==true){
	        	System.out.println("(3) Add Customer Retail Channel Only Success");
	        } else {
	        	System.out.println("(3) Add Customer Retail Channel Only Failed " + admin.getError());
	        }
	        
	        //(4)
	        result = admin.addCustomerRetailChannelOnly("DANAMON2", "DANAMON2_USER", "VPA", "1", "0097000009");
	        if (result==true){
	        	System.out.println("(4) Add Customer Retail Channel Only Success");
	        } else {
	        	System.out.println("(4) Add Customer Retail Channel Only Failed " + admin.getError());
	        }
			
			//(5)
			result = admin.addCustomerRetailChannelOnly("DANAMON1", "DANAMON1_USER", "DIB", "1", "0097000010");
	        if (result==true){
	        	System.out.println("(5) Add Customer Retail Channel Only Success");
	        } else {
	        	System.out.println("(5) Add Customer Retail Channel Only Failed " + admin.getError());
	        }
			
			//(6)
			result = admin.addCustomerRetailChannelOnly("DANAMON2", "DANAMON2_USER", "DIB", "1", "0097000010");
            if (result==true){
            	System.out.println("(6) Add Customer Retail Channel Only Success");
            } else {
            	System.out.println("(6) Add Customer Retail Channel Only Failed " + admin.getError());
            }
            
            //(7)
            result = admin.addCustomerRetailChannelOnly("DANAMON2", "DANAMON2_USER", "VPA", "1", null);
            if (result==true){
            	System.out.println("(7) Add Customer Retail Channel Only Success");
            } else {
            	System.out.println("(7) Add Customer Retail Channel Only Failed " + admin.getError());
            }
            
            //(8)
            result = admin.addCustomerRetailChannelOnly("DANAMON1", "DANAMON1_USER", "DIB", "1", null);
            if (result==true){
            	System.out.println("(8) Add Customer Retail Channel Only Success");
            } else {
            	System.out.println("(8) Add Customer Retail Channel Only Failed " + admin.getError());
            }
			
			System.out.println("Add Customer Retail Channel Only end........");
			System.out.println("");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Five fixed edits. Some pass null for the last two arguments.
	 */
	public void editCustomerRetailChannelOnly() {
		try {
            System.out.println("");
            System.out.println("Edit Customer Retail Channel Only");
            
            //Create talvenex admin instance
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port "+ TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
            
            boolean result;
            //(1)
            result = admin.editCustomerRetailChannelOnly("DANAMON1", "DANAMON1_USER", "IBN", "1", null, null);
	        // Each call's result is printed independently.
	        if (result==true){
	        	System.out.println("(1) Edit Customer Retail Channel Only Success");
	        } else {
	        	System.out.println("(1) Edit Customer Retail Channel Only Failed " + admin.getError());
	        }
	        
	        //(2)
	        result = admin.editCustomerRetailChannelOnly("DANAMON1", "DANAMON1_USER", "VPA", "1", "0097000008", null);
	        if (result==true){
	        	System.out.println("(2) Edit Customer Retail Channel Only Success");
	        } else {
	        	System.out.println("(2) Edit Customer Retail Channel Only Failed " + admin.getError());
	        }
	        
	        //(3)
	        result = admin.editCustomerRetailChannelOnly("DANAMON1", "DANAMON1_USER", "VPA", "1", "0097000007", "3");
	        if (result==true){
	        	System.out.println("(3) Edit Customer Retail Channel Only Success");
	        } else {
	        	System.out.println("(3) Edit Customer Retail Channel Only Failed " + admin.getError());
	        }
	        
	        //(4)
	        result = admin.editCustomerRetailChannelOnly("DANAMON2", "DANAMON2_USER", "VPA", "0", "0097000006", "4");
	        if (result==true){
	        	System.out.println("(4) Edit Customer Retail Channel Only Success");
	        } else {
	        	System.out.println("(4) Edit Customer Retail Channel Only Failed " + admin.getError());
	        }
			
			//(5)
			result = admin.editCustomerRetailChannelOnly("DANAMON2", "DANAMON2_USER", "IBN", "0", "0097000005", "5");
            if (result==true){
            	System.out.println("(5) Edit Customer Retail Channel Only Success");
            } else {
            	System.out.println("(5) Edit Customer Retail Channel Only Failed " + admin.getError());
            }
			
			System.out.println("Add Customer Retail Channel Only end........");
			System.out.println("");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Two fixed deletions.
	 */
	public void deleteCustomerRetailChannelOnly() {
		try {
            System.out.println("");
            System.out.println("Delete Customer Retail Channel Only");
            
            //Create talvenex admin instance
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port "+ TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
            
            boolean result;
            //(1)
            result = admin.deleteCustomerRetailChannelOnly("DANAMON1", "DANAMON1_USER", "IBN", "9");
	        // Each result is printed independently.
	        if (result==true){
	        	System.out.println("(1) Delete Customer Retail Channel Only Success");
	        } else {
	        	System.out.println("(1) Delete Customer Retail Channel Only Failed " + admin.getError());
	        }
	        
	        //(2)
	        result = admin.deleteCustomerRetailChannelOnly("DANAMON2", "DANAMON2_USER", "VPA", "3");
	        if (result==true){
	        	System.out.println("(2) Delete Customer Retail Channel Only Success");
	        } else {
	        	System.out.println("(2) Delete Customer Retail Channel Only Failed " + admin.getError());
	        }
			
			System.out.println("Delete Customer Retail Channel Only end........");
			System.out.println("");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Adds a customer channel with an additional-info text, from six fields.
	 */
	public void addCustomerChannelWithAdditionalInfo() {
		try {
            System.out.println("");
            System.out.println("Add Customer Channel With Additional Info");
            
            //Create talvenex admin instance
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port "+ TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
            
            System.out.println("Please key in Customer ID: ");
            String custID = reader.readLine(); 
            System.out.println("Please key in Additional ID: ");
            String custAddID = reader.readLine(); 
            System.out.println("Please key in Channel: ");
            String channel = reader.readLine();
            System.out.println("Please key in Customer Status: ");
            String customerstatus = reader.readLine();
            System.out.println("Please key in Customer Token: ");
            String customertoken = reader.readLine();
            System.out.println("Please key in Additional Info: ");
            String additionalinfo = reader.readLine();
            
            // Arguments in prompt order.
            boolean result = admin.addCustomerChannelWithAdditionalInfo(custID, custAddID, channel, customerstatus, customertoken, additionalinfo);
			if (result==true){
				System.out.println("Add Customer Channel With Additional Info Success");
			} else {
				System.out.println("Add Customer Channel With Additional Info Failed");
				System.out.println(admin.getError());
			} 
			System.out.println("Add Customer Channel With Additional Info end........");
			System.out.println("");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Queries one built-in customer ID, passing it as both ID and additional ID.
	 */
	public void getCustomerRetailDetail() {
		try {
            System.out.println("");
            System.out.println("Get Customer Retail Detail");
            
            //Create talvenex admin instance
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port "+ TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
            
            String custID = "0000000000USERALICE";
            String custAddID =custID ;
            // Returns rows as a 2D array, or null on failure.
            String[][] arrRes = admin.getCustomerRetailDetail(custID, custAddID);
			if (arrRes!=null){
				System.out.println("Get Customer Retail Detail Success");
				// The inner bound is arrRes[0].length. With zero rows it is never evaluated, and
				// shorter rows would throw into the catch.
				for (int i=0;i<arrRes.length;i++)
	   				 for (int j=0;j<arrRes[0].length;j++)
	   					System.out.println(arrRes[i][j]);
			} else {
				System.out.println("Get Customer Retail Detail Failed");
				System.out.println(admin.getError());
			} 
			System.out.println("Get Customer Retail Detail end........");
			System.out.println("");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Queries a corporate user's detail from three typed IDs.
	 */
	public void getCorporateUserDetail() {
		try {
            System.out.println("");
            System.out.println("Get Corporate User Detail");
            
            //Create talvenex admin instance
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, CONNECTION_TIMEOUT, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port "+ TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
            
            System.out.println("Please key in Corporate ID: ");
            String corpID = reader.readLine(); 
            System.out.println("Please key in Customer ID: ");
            String custID = reader.readLine(); 
            System.out.println("Please key in Additional ID: ");
            String custAddID = reader.readLine();
            // Arguments in prompt order.
            String[][] arrRes = admin.getCorporateUserDetail(corpID, custID, custAddID);
			if (arrRes!=null){
				System.out.println("Get Corporate User Detail Success");
				// Uses the same rectangular loop as getCustomerRetailDetail.
				for (int i=0;i<arrRes.length;i++)
	   				 for (int j=0;j<arrRes[0].length;j++)
	   					System.out.println(arrRes[i][j]);
			} else {
				System.out.println("Get Corporate User Detail Failed");
				System.out.println(admin.getError());
			} 
			System.out.println("Get Corporate User Detail end........");
			System.out.println("");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
