package com.lannoto;

import com.talvenex.vaadmin.VAAdmin;

import java.io.BufferedReader;

/**
 * Interactive console driver for VAAdmin operations. Each public method prompts for its inputs on
 * standard output, reads one line per prompt from reader, makes one admin call and prints the
 * outcome. On failure it also prints admin.getError().
 */
public class AdminTester
{
	/**
	 * These four static fields are read by every method when it builds a VAAdmin, so they must be
	 * assigned before any method runs. The port is only printed, and the admin ID is printed in
	 * plain text.
	 */
	static String TALVENEX_ADMIN_SERVER_IP;
	static int TALVENEX_ADMIN_SERVER_PORT;
	static String TALVENEX_ADMIN_SERVER_ADMIN_ID;
	static String TALVENEX_ADMIN_SERVER_SECRET_KEY;
	
	/**
	 * Must be assigned before any method is called. Every input comes from reader.readLine(),
	 * which returns null at end of stream, and that null is passed on as the field value.
	 */
	BufferedReader reader;
	
		
	/**
	 * Catches every exception and prints its stack trace, so input errors never reach the caller.
	 */
	public void addCorporateTokenA(){
		try {
		
		System.out.println("addCorporateTokenA");
		// A fresh VAAdmin is built on every call with the same arguments, so changes to the static
		// fields take effect on the next operation.
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY );
		System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
		// The secret key is never echoed, only a fixed mask.
		System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key "			+ "********");
		String CorpID, Channel;
		String[] TokenList;
		int TokenAmount;
		System.out.println("Please key in Corporate ID : ");
		CorpID = reader.readLine();
		System.out.println("Please key in Channel : ");
		Channel = reader.readLine();
		System.out.println("Please key in Amount Token SN : ");
		// A non-numeric line, or null at end of input, throws NumberFormatException here before
		// any token is read or sent. A negative count throws NegativeArraySizeException on the
		// next line. A count of 0 sends an empty token list.
		TokenAmount = Integer.parseInt(reader.readLine());
		TokenList = new String[TokenAmount];
		// Reads exactly TokenAmount more lines. For example, a count of 3 consumes three further
		// lines as serial numbers, and blank lines are kept as empty strings.
		for(int i = 0 ; i < TokenAmount; i++){
			System.out.println("Please key in Token SN : ");
			TokenList[i] = reader.readLine();
		}
		
		// CorpID, Channel and the token list go in prompt order. On false, the reason comes only
		// from admin.getError().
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
	 * Declares Exception instead of catching it, so I/O and VAAdmin failures propagate to the
	 * caller. The same holds for the other methods with a throws clause.
	 */
	public void deleteCorporateToken() throws Exception{
		System.out.println("");
		System.out.println("Perform Corporate Token delete operation........");
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY );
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
		
		// Uses the three-String overload, which carries a token status. The methods below use the
		// array overloads.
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
	 * Deletes exactly one token through the array overload of deleteCorporateToken, which takes no
	 * status or condition.
	 */
	public void deleteCorporateTokenMultiple() throws Exception{
		System.out.println("");
		System.out.println("Perform Corporate Token delete multiple operation........");
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY );
		System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
		System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key "			+ "********");
		String sCorpID;
		String sCorpToken;
		
		System.out.println("Please key in Corporate ID : ");
		sCorpID = reader.readLine();
		System.out.println("Please key in Corporate Token : ");
		sCorpToken = reader.readLine();
		
		// Wraps the single serial number in a one-element array to match the String[] parameter.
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
	 * Same prompts as deleteCorporateTokenMultiple plus a condition and a token count. The
	 * condition is read before the count, so scripted input must follow that order.
	 */
	public void deleteCorporateTokenMultipleWithCondition() throws Exception{
		System.out.println("");
		System.out.println("Perform Corporate Token delete multiple With Condition operation........");
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY );
		System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
		System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key "			+ "********");
		String sCorpID;
		String sTokenCondition;
				
		System.out.println("Please key in Corporate ID : ");
		sCorpID = reader.readLine();
		System.out.println("Please key in Token Condition : ");
		sTokenCondition = reader.readLine();
		
		String[] TokenList;
		int TokenAmount;
		
		System.out.println("Please key in Amount Token SN : ");
		// Same parsing rules as addCorporateTokenA: a non-numeric count throws, a negative one
		// throws NegativeArraySizeException, and 0 sends an empty array.
		TokenAmount = Integer.parseInt(reader.readLine());
		TokenList = new String[TokenAmount];
		for(int i = 0 ; i < TokenAmount; i++){
			System.out.println("Please key in Token SN : ");
			TokenList[i] = reader.readLine();
		}
		
		// Argument order is corp ID, token array, condition, which differs from the prompt order
		// where the condition comes before the tokens.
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
	 * Replaces with a single serial number, wrapped in a one-element array, even though the call
	 * accepts an array.
	 */
	public void replaceCorporateTokenMultiple() {
		try {
			System.out.println("");
			System.out.println("Replace Corporate Token Multiple");
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY );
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
			
			String[] token = new String[1];
			token[0] = sTokenSN;
			
			String[] result = admin.replaceCorporateToken(sCorpID, sChannel, sTokenGroup, token);
			// A null result is the only failure signal here. A non-null empty array prints no
			// lines and is still treated as success.
			if (result != null)
			{
				for (int i = 0; i < result.length; i++)
				{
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
	 * mode 0 adds a user. Every other value, including negatives, edits. Both paths read the same
	 * five fields in the same order.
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
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY );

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
			
			// Must test the same condition as the header above, so the printed title matches the
			// call that is made.
			if(mode == 0){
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
	 * Creates a super user. Success is signalled by a returned token serial number rather than a
	 * boolean.
	 */
	public void addCorporateSuperUser(){
		try {
			System.out.println("");
			System.out.println("Add Corporate Super User");
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY );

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
				
			
			String sTokenSN = admin.addCorporateSuperUser(sCorpID, sCustID, sCustStatus, sCustName, sChannel, sAdditionalID, sTokenGroup, sChannelStatus);
			
			// A null serial number means failure, and the reason comes from admin.getError().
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
	 * Reads eleven fields, starting with a transaction ID that the other user operations do not
	 * take.
	 */
	public void addCorporateSubUser(){
		try {
			System.out.println("");
			System.out.println("Add Corporate Sub User");
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY );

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
			
		
			// The argument order differs from the prompt order. sChannel goes second, ahead of
			// sCorpID, and the rest follow the prompts. Keep this order aligned with the
			// addCorporateUserEX parameters when editing.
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
	 * Deletes a user selected by corp ID and customer ID. The token condition read last is passed
	 * as the third argument.
	 */
	public void deleteCorporateUser() throws Exception{
		System.out.println("");
		System.out.println("Corporate User delete operation........");
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY );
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
	 * Same inputs and order as deleteCorporateUser, but calls
	 * deleteCorporateUserwithTokenUnreserve instead.
	 */
	public void deleteCorporateUserWithTokenUnreserve() throws Exception{
		System.out.println("");
		System.out.println("Corporate User delete with token unreserveoperation........");
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY );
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
	 * Despite the method name, this calls editCorporateSuperUser. All eleven inputs are passed in
	 * prompt order, with the current additional ID before the new one.
	 */
	public void editCorporateUserwithChannel(){
		try {
			System.out.println("");
			System.out.println("Edit Corporate User with Channel");
			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY );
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
}
