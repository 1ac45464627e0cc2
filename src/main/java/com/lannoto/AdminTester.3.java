package com.lannoto;
import com.talvenex.vaadmin.VAAdmin;

import java.io.BufferedReader;

/**
 * Console harness for VAAdmin operations. Each public method builds its own VAAdmin, prompts on
 * reader for its inputs in a fixed order, makes one call and prints the outcome. The static
 * connection settings and reader must be set before any method runs.
 */
public class AdminTester {

	/**
	 * These fields are static, so every AdminTester instance shares one set of connection
	 * settings.
	 */
	static String TALVENEX_ADMIN_SERVER_IP;
	static int TALVENEX_ADMIN_SERVER_PORT;
	static String TALVENEX_ADMIN_SERVER_ADMIN_ID;
	/**
	 * This value is passed to every VAAdmin constructor but is never printed. The log lines show
	 * the admin ID with a masked key.
	 */
	static String TALVENEX_ADMIN_SERVER_SECRET_KEY;
	/**
	 * One line is read per prompt. At end of stream readLine returns null, which is either passed
	 * on as is or makes Integer.parseInt throw.
	 */
	BufferedReader reader;
	
	public void resetTokenWithAppliNoVerifyRO_HSM() 
	{
		try 
		{
			System.out.println("");
			System.out.println("Reset Token With Appli No Verify RO HSM");
				
			// Every method builds its VAAdmin with these same five arguments, so a change here
			// must be repeated in each method.
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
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
			
			// Integer.parseInt runs before the call, so text such as "2a" throws
			// NumberFormatException and no request is made. The catch below prints the trace. No
			// range check is done here, so "9" or "-1" is passed on despite the 1..8 prompt.
			boolean isReset = admin.resetTokenWithAppliNoVerifyRO_HSM(CHN, SN, Integer.parseInt(APPL), RESP);
			if(isReset)
				System.out.println("Token Reset");
			else
			{
				System.out.println("Failed to reset Token");
				// getError is read from the same instance that made the call, since each method
				// creates its own VAAdmin.
				System.out.println(admin.getError());
			}
			
			System.out.println("");
			System.out.println("Reset Token With Appli No Verify RO HSM end........");
			System.out.println("");
		}	
		
		catch(Exception e) 
		{
			// Any exception, including bad numeric input, ends only this operation. It is printed
			// and the method returns normally.
			e.printStackTrace();	
		}
	}
	
	public void unlockToken()
	{
		try 
		{
			System.out.println("");
			System.out.println("Unlock Token");		
			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");		
			
			System.out.println("Please key in Token Serial number: ");
			String SN = reader.readLine();
			System.out.println("Please key in Token Random Number: ");
			String RN = reader.readLine();
			String unlock = admin.unlockToken(SN, RN);
			
			// A null return is the only failure signal used here. Any non-null string, even an
			// empty one, counts as unlocked.
			if(unlock!=null)
				System.out.println("Token unlock");
			else
			{
				System.out.println("Failed to unlock Token");
				System.out.println(admin.getError());
			}
					
			// This runs on both branches, so a failed unlock prints "Unlock Key : null" after the
			// error text.
			System.out.println("Unlock Key : " + unlock);
			System.out.println("unlock Token end........");	
			System.out.println("");			
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}		
	}	
	
	public void unlockToken_HSM()
	{
		try 
		{
			System.out.println("");
			System.out.println("Unlock Token HSM");				
			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");		
			
			System.out.println("Please key in Token Serial number: ");
			String SN = reader.readLine();
			System.out.println("Please key in Token Random Number: ");
			String RN = reader.readLine();			
			
			String unlock = admin.unlockToken_HSM(SN, RN);
			
			if(unlock!=null)
				System.out.println("Token unlock");
			else
			{
				System.out.println("Failed to unlock Token");
				System.out.println(admin.getError());
			}						
			System.out.println("Unlock Key : " + unlock);
			System.out.println("unlock Token HSM end........");	
			System.out.println("");				
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}		
	}	

	public void unlockTokenWithAppliNo()
	{
		try 
		{
			System.out.println("");
			System.out.println("Unlock Token With Appli No");				
			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");		
			
			System.out.println("Please key in Token Serial number: ");
			String SN = reader.readLine();
			System.out.println("Please key in Application Number: ");
			String APPLI = reader.readLine();
			System.out.println("Please key in Token Random Number: ");
			String RN = reader.readLine();			
			
			// As with the application number above, a value that does not parse stops the method
			// before the server is asked.
			String unlock = admin.unlockTokenWithAppliNo(SN, Integer.parseInt(APPLI), RN);
			if(unlock!=null)
				System.out.println("Token unlock");
			else
			{
				System.out.println("Failed to unlock Token");
				System.out.println(admin.getError());
			}			
			
			System.out.println("Unlock Key : " + unlock);
			System.out.println("unlock Token With Appli No end........");	
			System.out.println("");				
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}		
	}			

	public void unlockTokenWithAppliNo_HSM()
	{
		try 
		{
			System.out.println("");
			System.out.println("Unlock Token With Appli No HSM");				
			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");		
			
			System.out.println("Please key in Token Serial number: ");
			String SN = reader.readLine();
			System.out.println("Please key in Application Number: ");
			String APPLI = reader.readLine();
			System.out.println("Please key in Token Random Number: ");
			String RN = reader.readLine();
			
			// The same parse-before-call rule applies to the application number in this variant.
			String unlock = admin.unlockTokenWithAppliNo_HSM(SN, Integer.parseInt(APPLI), RN);
			
			if(unlock!=null)
				System.out.println("Token unlock");
			else
			{
				System.out.println("Failed to unlock Token");
				System.out.println(admin.getError());
			}			
			System.out.println("Unlock Key : " + unlock);
			System.out.println("unlock Token With Appli No end........");	
			System.out.println("");				
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}		
	}			
	
	public void unlockTokenAdmin_HSM()
	{
		try 
		{
			System.out.println("");
			System.out.println("Unlock Token Admin HSM");				
			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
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
			System.out.println("unlock Token HSM end........");	
			System.out.println("");				
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}		
	}				
	
	public void unlockTokenCorporateEX()
	{
		try 
		{
			System.out.println("");
			System.out.println("Unlock Corporate Token EX");				
			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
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

			// The arguments follow the order in which the prompts were read, so the prompts and
			// this list must change together.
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
	
	public void unlockTokenCorporate()
	{
		try 
		{
			System.out.println("");
			System.out.println("Unlock Corporate Token");				
			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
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

			// Unlike unlockTokenCorporateEX, this variant has no super user ID prompt.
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
	
	public void unlockTokenCorporate_HSM()
	{
		try 
		{
			System.out.println("");
			System.out.println("Unlock Corporate Token HSM");				
			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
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

			// This sends the same five inputs as unlockTokenCorporate, in the same order, to the
			// _HSM call.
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
	
	public void resetTokenCorporate()
	{
		try 
		{
			System.out.println("");
			System.out.println("Reset Corporate Token");		
			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);		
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

			// A reset takes only four inputs; no random number is asked for.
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
	
	public void temporaryBlockToken()
	{	
		try 
		{
			System.out.println("");
			System.out.println("Temporary Block Token");
				
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
			
	
			System.out.println("Please key in Token Serial Number: ");
			String TSN = reader.readLine();
			System.out.println("Please key in Block Period: ");
			String TS = reader.readLine();
			
			// The block period must parse as an int, so "1.5" or an empty line throws before the
			// request is sent.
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
	 * A mode of 0 adds a customer. Any other value, not just 1, edits the customer with the given
	 * ID. Both paths ask the same three prompts in the same order.
	 */
	public void addeditCustomerRetail(int mode) 
	{	
		try 
		{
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
					
			
			VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");	
			
			System.out.println("Please key in Customer ID : ");
			String CustID = reader.readLine();
			System.out.println("Please key in Customer Status : ");
			String CustStatus = reader.readLine();
			System.out.println("Please key in Customer Name : ");
			String CustName = reader.readLine();
			
			// mode is tested a second time here, so this check and the header check above must
			// stay in step.
			if(mode==0)
			{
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
				boolean isValid = admin.editCustomerRetail(CustID, CustStatus, CustName);
				if(isValid)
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
	 * Unlike the other methods, this one has no try/catch. An IOException from reader and any
	 * exception from VAAdmin reach the caller.
	 */
	public void deleteCustomerRetail() throws Exception 
	{
		System.out.println("");
		System.out.println("Perform Customer retail delete operation........");
		
		VAAdmin admin = new VAAdmin(TALVENEX_ADMIN_SERVER_IP, TALVENEX_ADMIN_SERVER_PORT, 30000, TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
		System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
		System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ********");
		
		System.out.println("Please key in Customer Id : ");
		String custID = reader.readLine();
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
}
