package com.lannoto;

import com.talvenex.vaadmin.VAAdmin;

import java.io.BufferedReader;
import java.util.Vector;

/**
 * Console harness that calls VAAdmin operations and prints the outcome. The four static connection
 * fields and the reader are not set here, so they must be assigned before any method runs. Each
 * method builds its own VAAdmin from the current static values. Every exception is caught and
 * printed, so no method throws to its caller.
 */
public class AdminTester {
	
	static String TALVENEX_ADMIN_SERVER_IP;
	static int TALVENEX_ADMIN_SERVER_PORT;
	static String TALVENEX_ADMIN_SERVER_ADMIN_ID;
	static String TALVENEX_ADMIN_SERVER_SECRET_KEY;
		
	/**
	 * Source of all interactive input. If it is still null when a method reads, the resulting
	 * exception skips the rest of that method and goes to its catch block.
	 */
	BufferedReader reader ;


	/**
	 * Prompts for token SN, channel and alea, in that order, and prints the three fields returned.
	 */
	public void generateActivationCodePlusActivateChannel(){
        try {
        	 VAAdmin admin = new VAAdmin (TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
        	 System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
        	 System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");	 
             System.out.println("Please key in Token SN : ");
             // readLine returns null at end of input, and that null is passed on to VAAdmin
             // unchanged.
             String sTokenSN = this.reader.readLine();
             System.out.println("Please key in Channel: ");
             String sChannel = this.reader.readLine();
             System.out.println("Please key in Alea  : ");
             String sAlea = this.reader.readLine();

       	
        	String[] result = admin.generateActivationCodePlusActivateChannel(sTokenSN, sChannel, sAlea);
            			
            // A null result means failure, with the reason in getError. A non-null array must hold
            // at least three entries, or the index exception ends in the catch block.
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
     * Same prompts, order and output as generateActivationCodePlusActivateChannel, but calls the
     * _HSM variant.
     */
    public void generateActivationCodePlusActivateChannel_HSM(){
        try {
        	 VAAdmin admin = new VAAdmin (TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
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
     * Prompts only for token SN and alea; no channel is sent.
     */
    public void generateActivationCode(){
        try {
        	 VAAdmin admin = new VAAdmin (TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
        	 System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
         	 System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");	 
             System.out.println("Please key in Token SN : ");
             String sTokenSN = this.reader.readLine();
             System.out.println("Please key in Alea  : ");
             String sAlea = this.reader.readLine();

       
        	String[] result = admin.generateActivationCode(sTokenSN, sAlea);
            			
            // Expects at least three entries on success, as in the channel variant.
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
     * Same prompts and output as generateActivationCode, but calls the _HSM variant.
     */
    public void generateActivationCode_HSM(){
        try {
        	 VAAdmin admin = new VAAdmin (TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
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
	 * Lists every token SN that the group query returns.
	 */
	public void queryAllTokenByTokenGroup(){
        try {
        	 VAAdmin admin = new VAAdmin (TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
        	 System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
        	 System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
             System.out.println("Please key in TokenGroup : ");
             String tokenGroup = this.reader.readLine();

        	Vector result = new Vector();
        	// This replaces the empty Vector above. A null return makes the size check throw,
        	// which lands in the catch block.
        	result = admin.queryAllTokenByTokenGroup(tokenGroup);
            
            // An empty list is reported as a failed query, so a group with no tokens looks the
            // same as an error.
            if (result.size() > 0) {
            	   System.out.println("Banyak token" + result.size());
	        	   for (int k=0;k<result.size();k++){
	        		   // Each element must be a String, or the cast throws and ends the listing.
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
	 * Bulk registration: for j = 0..99 it adds corporate "Corp A<j>", requests 10 tokens for it,
	 * adds channel "IBN", then adds 10 users, each bound to one of those tokens. Each step runs
	 * whether or not the previous one succeeded.
	 */
	public void testSetOfRegistration(){
        try {
         for (int j=0;j<100;j++){
        	 
			VAAdmin admin1 = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
       
	        // The id uses a space ("Corp A5") while the log lines print "CorpA5". Search the
	        // server by the id, not by the log text.
	        boolean result1 = admin1.addCorporate("Corp A"+j,"Corp AName","Corp AAddress","Corp ACity","11111");
	        	
	           if (!result1) {
	                System.out.println("AddCorporate, CorpA" + j + " failed " + admin1.getError());
	            } else {
	                System.out.println("AddCorporate, CorpA" + j + " success");                
	            }

	           
	           VAAdmin admin2 = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
	           String[] result2 = admin2.addCorporateToken("Corp A"+j, "IBN", "BPRKS", 10);
			
	           // result2 must not be null here; a null return throws and stops all remaining sets.
	           if (result2.length>0) {
	                System.out.println("AddCorporateToken, CorpA" + j + " success" + " jml " + result2.length);
	                for (int k=0;k<result2.length;k++){
	                	System.out.print(result2[k] + ";");
	                }
	                System.out.println("");
	            } else {
	                System.out.println("AddCorporateToken, CorpA" + j + " failed " + admin2.getError());
	            }



	           VAAdmin admin3 = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
	           boolean result3 = admin3.addCorporateChannel("Corp A"+j, "IBN");
	           if (!result3) {
	                System.out.println("AddCorporateChannel, CorpA" + j + " failed " + admin3.getError());
	            } else {
	                System.out.println("AddCorporateChannel, CorpA" + j + " success");                
	            }
	           
	           // User "Cust <i>" gets token result2[i]. If fewer than 10 tokens came back, the
	           // index throws at the first missing one, and the outer catch then abandons every
	           // later corporate too.
	           for (int i=0;i<10;i++){
		           VAAdmin admin4 = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
		           // User ids "Cust 0".."Cust 9" repeat in every corporate, so they are told apart
		           // only by the corporate id.
		           boolean result4 = admin4.addCorporateUser("Corp A"+j, "Cust "+i, "1", "1", "Cust A1Name");
		            	
			           if (!result4) {
			                System.out.println("AddCorporateUser, CorpA" + j + " failed " + admin4.getError());
			            } else {
			                System.out.println("AddCorporateUser, CorpA" + j + " success");                
			            }
	
			           VAAdmin admin5 = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
			           boolean result5 = admin5.addCorporateUserChannel("Corp A"+j, "Cust "+i, "Cust "+i, "IBN", "1", result2[i]);
			           if (!result5) {
			                System.out.println("AddCorporateUserChannel, CorpA"+j+" " + " failed " + admin5.getError());
			            } else {
			                System.out.println("AddCorporateUserChannel, CorpA"+j+" " + " success");                
			            }
		    	
		           }
           
	           System.out.println("End set " + j);
         }
         
        	System.out.println("set Registration end........");
        	System.out.println(".........."); 

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
	/**
	 * Adds users "CUSTOMER1" through "CUSTOMER999" to "CORP1" through one VAAdmin instance. A
	 * failure is logged and the loop goes on.
	 */
	public void addCorporateUser(){
    	try {			
        	System.out.println("");
        	System.out.println("Add Corporate User Test");
        	
            VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
        		
    		System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
        	System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");	 
		        	  	
    		// Starting at 1 with the test after the body gives 999 calls. For example, the last
    		// pass runs with i = 999, then i becomes 1000 and the loop exits.
    		int i = 1;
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
     * Prints the condition string for one token SN. null means failure.
     */
    public void checkTokenCondition(){
        try {
        	 VAAdmin admin = new VAAdmin (TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
        	 System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
        	 System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");	 
             System.out.println("Please key in TokenSN : ");
             String tokenSN = this.reader.readLine();

        	String result = admin.checkTokenCondition(tokenSN);
            
            if (result != null) {
            	   System.out.print("Token Condition = " + result);	                   
                   System.out.println("");
            } else {
                // The error is printed before the failure message, the reverse of the order in the
                // activation methods.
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
     * Prints the status string for one token SN. null means failure.
     */
    public void checkTokenStatus(){
        try {
        	 VAAdmin admin = new VAAdmin (TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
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
     * A false result covers both a missing corporate and a failed call. getError is printed so the
     * two can be told apart.
     */
    public void isCorporateExist(){
        try {
        	System.out.println("Is Corporate Exist");
        	
        	VAAdmin admin = new VAAdmin (TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
        	System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
        	System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");	 
            System.out.println("Please key in Corporate ID : ");
            
            String corpID = this.reader.readLine();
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
     * Takes the corporate id first, then the user id. As with isCorporateExist, false also covers
     * a failed call.
     */
    public void isCorporateUserExist(){
        try {
        	System.out.println("Is Corporate User Exist");
        	
        	VAAdmin admin = new VAAdmin (TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000,TALVENEX_ADMIN_SERVER_ADMIN_ID,TALVENEX_ADMIN_SERVER_SECRET_KEY);
        	System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
        	System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");	 
            System.out.println("Please key in Corporate ID : ");
            String corpID = this.reader.readLine();
            System.out.println("Please key in Corporate User ID : ");
            String corpUserID = this.reader.readLine();
            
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
    
}
