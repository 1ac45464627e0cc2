package com.lannoto;
import com.talvenex.vaadmin.VAAdmin;

import java.io.BufferedReader;

/**
 * Console harness for the VAAdmin calls. Each public method runs one operation with its own
 * VAAdmin built from the static connection settings below. It prints either the result or
 * admin.getError(), and ends by catching every exception and printing its stack trace, so nothing
 * propagates to the caller.
 */
public class AdminTester {
	
	//Talvenex Authentication Server Connection setting
	static String TALVENEX_ADMIN_SERVER_IP;
	/**
	 * All four settings are static and have no default here, so they must be assigned before any
	 * method runs. Every method reads them when it builds its VAAdmin.
	 */
	static int TALVENEX_ADMIN_SERVER_PORT;
	static String TALVENEX_ADMIN_SERVER_ADMIN_ID;
	static String TALVENEX_ADMIN_SERVER_SECRET_KEY;
	
	/**
	 * Must be set before any method that prompts for input. readLine() returns null at end of
	 * input, and that null is passed on to VAAdmin unchanged.
	 */
	BufferedReader reader;
	  

	/**
	 * Reads a customer ID and channel, then lists the rows returned for that pair.
	 */
	public void queryCustomerChannelVersion2() {
		try {
            System.out.println("Query Customer Channel Version 2");
            
            //Create talvenex admin instance
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port "+ TALVENEX_ADMIN_SERVER_PORT);
            // Only the admin ID is echoed; the secret key is always masked.
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
            
            System.out.println("Please key in Customer ID : ");
            String custID = reader.readLine();
            System.out.println("Please key in Channel : ");
            String channel = reader.readLine();
            
            String[][] data = admin.queryCustomerChannelVer2(custID, channel);
			
			// A null array means the query failed, and the reason is then in admin.getError(). An
			// empty array prints only the heading.
			if (data!=null){
				System.out.println("Customer Channel Version 2 ");
				// Each row is read as column 0 and column 1, so every row needs at least two
				// entries. A shorter row throws and ends up in the catch below.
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
	 * Prompts for every field of the swap registration and sends them in one call.
	 */
	public void registerCustomerRetailSwap() {
		try {
            System.out.println("");
            System.out.println("Register Customer Retail Swap");
            
            //Create talvenex admin instance
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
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
			
			// The token seed is parsed before the call. Empty, null or non-numeric input throws
			// NumberFormatException here, so nothing is sent and the catch prints the trace.
			String result = admin.registerCustomerRetailSwap(custID,  custName, 
					 custStatus,  custAddID,  channel ,  custChannelStatus,  tokenGroup,
					 Long.parseLong(tokenSeed));
			
			// Success is signalled by a non-null result string; null sends the reason to
			// getError().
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
	 * Runs a fixed sequence of eight adds. Each result is checked on its own, so a failed step
	 * does not stop the later ones. Steps (7) and (8) repeat the customer and channel pairs of (4)
	 * and (5), so their outcome depends on what those earlier steps left on the server.
	 */
	public void addCustomerRetailChannelOnly() {
		try {
            System.out.println("");
            System.out.println("Add Customer Retail Channel Only");
            
            //Create talvenex admin instance
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port "+ TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
            
            //(1)
            boolean result = admin.addCustomerRetailChannelOnly("DANAMON1", "DANAMON1_USER", "IBN", "0", null);
	        if (result==true){
	        	System.out.println("(1) Add Customer Retail Channel Only Success");
	        } else {
	        	System.out.println("(1) Add Customer Retail Channel Only Failed " + admin.getError());
	        }
	        
	        //(2)
	        result = admin.addCustomerRetailChannelOnly("DANAMON2", "DANAMON2_USER", "IBN", "1", "0097000010");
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
	 * Edits use customer and channel pairs that addCustomerRetailChannelOnly creates, so running
	 * that method first gives these calls existing records to work on. As with the adds, every
	 * step runs whatever the previous one returned.
	 */
	public void editCustomerRetailChannelOnly() {
		try {
            System.out.println("");
            System.out.println("Edit Customer Retail Channel Only");
            
            //Create talvenex admin instance
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port "+ TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
            
            // Reused for every step; each assignment replaces the previous outcome before it is
            // printed.
            boolean result;
            //(1)
            result = admin.editCustomerRetailChannelOnly("DANAMON1", "DANAMON1_USER", "IBN", "1", null, null);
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
	 * Both deletes target pairs created by addCustomerRetailChannelOnly: DANAMON1 on IBN and
	 * DANAMON2 on VPA.
	 */
	public void deleteCustomerRetailChannelOnly() {
		try {
            System.out.println("");
            System.out.println("Delete Customer Retail Channel Only");
            
            //Create talvenex admin instance
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port "+ TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
            
            boolean result;
            //(1)
            result = admin.deleteCustomerRetailChannelOnly("DANAMON1", "DANAMON1_USER", "IBN", "9");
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
	 * Prompts for six values and passes them in the same order as the prompts appear.
	 */
	public void addCustomerChannelWithAdditionalInfo() {
		try {
            System.out.println("");
            System.out.println("Add Customer Channel With Additional Info");
            
            //Create talvenex admin instance
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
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
	 * Uses a fixed customer instead of prompting, with the additional ID set to the same value as
	 * the customer ID.
	 */
	public void getCustomerRetailDetail() {
		try {
            System.out.println("");
            System.out.println("Get Customer Retail Detail");
            
            //Create talvenex admin instance
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port "+ TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
            
            String custID = "0000000000USERALICE";
            String custAddID =custID ;
            // A null array means failure and the reason is in getError().
            String[][] arrRes = admin.getCustomerRetailDetail(custID, custAddID);
			if (arrRes!=null){
				System.out.println("Get Customer Retail Detail Success");
				// Every row is walked with the width of row 0. A longer row has its extra entries
				// skipped, and a shorter row throws into the catch below.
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
	 * Same flow as getCustomerRetailDetail, but all three IDs come from the console, with the
	 * corporate ID first.
	 */
	public void getCorporateUserDetail() {
		try {
            System.out.println("");
            System.out.println("Get Corporate User Detail");
            
            //Create talvenex admin instance
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
            System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port "+ TALVENEX_ADMIN_SERVER_PORT);
            System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
            
            System.out.println("Please key in Corporate ID: ");
            String corpID = reader.readLine(); 
            System.out.println("Please key in Customer ID: ");
            String custID = reader.readLine(); 
            System.out.println("Please key in Additional ID: ");
            String custAddID = reader.readLine();
            String[][] arrRes = admin.getCorporateUserDetail(corpID, custID, custAddID);
			if (arrRes!=null){
				System.out.println("Get Corporate User Detail Success");
				// Rows are read with the width of row 0, the same rule as in
				// getCustomerRetailDetail.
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
