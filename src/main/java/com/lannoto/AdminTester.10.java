package com.lannoto;

import com.talvenex.vaadmin.VAAdmin;

import java.io.BufferedReader;

// Test methods that exercise token queries, token unlocking and customer registration on the
// admin server. The fields declared below are the server connection settings and the console reader.
public class AdminTester
{
	/**
	 * These static settings are shared by every instance and read at the start of each test
	 * method. They must be assigned before any method runs, or the VAAdmin is built from null or
	 * zero values.
	 */
	static String TALVENEX_ADMIN_SERVER_IP;
	static int TALVENEX_ADMIN_SERVER_PORT;
	static String TALVENEX_ADMIN_SERVER_ADMIN_ID;
	static String TALVENEX_ADMIN_SERVER_SECRET_KEY;
	
	/**
	 * Every method reads console answers through this field. If it is unset, the first readLine
	 * throws NullPointerException, which the method's catch prints.
	 */
	BufferedReader reader;

	public void isTokenValidForReservation()
	{
		try {
			System.out.println("");
			System.out.println("is Token Valid for Reservation");
			// Each test builds its own VAAdmin from the static settings, so a change to them takes
			// effect on the next call.
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			// The secret key is never printed; only a fixed mask is shown in its place.
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
			System.out.println("Please key in Corporate ID: ");
			// readLine returns null at end of input. That null is passed on to the server call
			// unchanged, and empty lines are passed on as empty strings.
			String CORPID = reader.readLine();
			System.out.println("Please key in Channel: ");
			String CHANNEL = reader.readLine();
			System.out.println("Please key in Token Serial Number: ");
			String SN = reader.readLine();
			boolean isValid = admin.isTokenValidForReservation(CORPID, CHANNEL, SN);
			if (isValid)
			{
				System.out.println("Token Valid for Reservation");
			}
			else
			{
				System.out.println("Token not Valid for Reservation");
				// getError is read only when the call reports failure, and it follows directly on
				// the same VAAdmin.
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
	
	public void registerCustomerRetailWithVirtualTokenAndAdditionalInfo()
	{
		try {
			System.out.println("");
			System.out.println("Register Customer Retail With Virtual Token And Additional Info");
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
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
			// A non-null return is taken as success and holds the new token serial number. Null
			// means failure, with the reason from getError.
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
	
	public void registerCustomerRetailWithVirtualToken()
	{
		try {
			System.out.println("");
			System.out.println("Register Customer Retail With Virtual Token");
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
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
			// The six answers are passed in the order they were prompted. Reordering the prompts
			// alone would send each answer to a different parameter.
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
		
	public void getTokenInfo_TODOS()
	{
		try {			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
			System.out.println("Please key in Token SN: ");
			String SN = reader.readLine();
			String result = admin.getTokenInfo_TODOS(SN);
			// Only a null result counts as failure. A non-null reply is split and indexed without
			// checking its shape.
			if (result!=null)
			{
				// String.split drops trailing empty strings, so the array can be shorter than the
				// text's field count. With "1;2;3;4;5;6;" it holds 6 elements and aResult[6]
				// throws ArrayIndexOutOfBoundsException. That exception is caught below, after the
				// earlier fields have already printed.
				String[] aResult = result.split(";");
				System.out.println("Get Token Info!");
				// The reply must carry at least seven semicolon-separated fields, read by position
				// in this order. Any extra fields are ignored.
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
	
	public void unlockToken_TODOS()
	{
		try {
			System.out.println("");
			System.out.println("Unlock Token TODOS");
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
			System.out.println("Please key in Token Serial number: ");
			String SN = reader.readLine();
			String unlock = admin.unlockToken_TODOS(SN);
			// Only null counts as failure, so any non-null text, even an empty one, is reported as
			// unlocked.
			if (unlock!=null)
			{
				System.out.println("Token unlock");
			}
			else
			{
				System.out.println("Failed to unlock Token");
				System.out.println(admin.getError());
			}
			// This runs on both outcomes. On failure unlock is null, and string concatenation
			// prints it as "Unlock Key : null".
			System.out.println("Unlock Key : " + unlock);
			System.out.println("unlock Token TODOS end........");
			System.out.println("");	
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void addCustomerRetailRegistration()
	{
		try {
			System.out.println("");
			System.out.println("Customer Retail Registration");
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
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
			// Status is asked before channel here, unlike the other registration tests. The prompt
			// order matches this call's parameter order and must stay aligned with it.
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
	
	public void registerCustomerRetailWithMainChannelEx()
	{
		try {
			System.out.println("");
			System.out.println("Register Customer Retail With Main Channel Ex");
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
			// Fifteen fixed calls run in order and read no console input. A failed call does not
			// stop the later ones, and each result is only printed. Several calls reuse the same
			// customer, identifiers and token serials, so each outcome can depend on what the
			// earlier calls registered. Reordering or removing calls changes what the later ones
			// meet.
			String result = admin.registerCustomerRetailWithMainChannelEx("IBN", "TESTER1", "TESTER1 NAME", "1", "TESTER1", "IBN", "0", "Hardware", "0097000001");
			if (result!=null)
			{
				System.out.println("(1)Add Customer Retail Registration With Main Channel Ex Success " + result);
			}
			else
			{
				System.out.println("(1)Add Customer Retail Registration With Main Channel Ex failed " + admin.getError());
			}
			// The last argument here is the four-character text "null", not a null reference.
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
			// Same arguments as call (2), so this repeats a registration made earlier in the run.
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
			// Same arguments as call (13), so this repeats the registration just made.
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
			System.out.println("Register Customer Retail With Main Channel Ex end........");
			System.out.println("");	
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}


}
