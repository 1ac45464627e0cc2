package com.lannoto;

import com.talvenex.vaadmin.VAAdmin;

import java.io.BufferedReader;

public class AdminTester {

	/**
	 * This must be assigned before any method runs. Every method reads its input from it, and none
	 * of them opens it.
	 */
	BufferedReader reader;

	/**
	 * These four settings are read afresh by every operation. They must be set before the first
	 * call, and a change applies to the next VAAdmin built.
	 */
	static String TALVENEX_ADMIN_SERVER_IP; //localhost/ ip address
	static int TALVENEX_ADMIN_SERVER_PORT; // Port server
	static String TALVENEX_ADMIN_SERVER_ADMIN_ID; //Admin ID
	static String TALVENEX_ADMIN_SERVER_SECRET_KEY; //Secret Key

	/**
	 * Unlike the other operations, this one lets exceptions propagate to the caller instead of
	 * printing them, including failures reading input.
	 */
	public void deleteCustomerRetailAll() throws Exception
	{
		System.out.println("");
		System.out.println("Perform Delete Customer Retail All operation........");
		// Each operation builds its own VAAdmin from the static settings. After a false result,
		// getError is read from this same instance.
		VAAdmin admin = new VAAdmin(AdminTester.TALVENEX_ADMIN_SERVER_IP,		// Admin Server IP
				AdminTester.TALVENEX_ADMIN_SERVER_PORT,		// Port
				30000,							// Timeout
				AdminTester.TALVENEX_ADMIN_SERVER_ADMIN_ID,	// Admin ID
				AdminTester.TALVENEX_ADMIN_SERVER_SECRET_KEY	// Secret Key
				);
		System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
		// Only the admin ID is echoed. The secret key is shown as a mask and never printed.
		System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

		System.out.println("Please key in Customer Id : ");
		// At end of input, readLine returns null. These values go to the server call as read, with
		// no trimming or checks.
		String custID = reader.readLine();
		System.out.println("Please key in Token SN : ");
		String tokenSN = reader.readLine();
		System.out.println("Please key in Token Condition : ");
		String condition = reader.readLine();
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
	 * A mode of 0 adds, and any other value edits. Both paths prompt for the same five fields in
	 * the same order.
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
					30000,									// Timeout
					AdminTester.TALVENEX_ADMIN_SERVER_ADMIN_ID,	// Admin ID
					AdminTester.TALVENEX_ADMIN_SERVER_SECRET_KEY	// Secret Key
					);			

			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

			System.out.println ("Please key in Corporate ID : ");
			String CorpID = reader.readLine();
			System.out.println ("Please key in Customer Name : ");
			String CorpName = reader.readLine();
			System.out.println ("Please key in Corporate Address : ");
			String CorpAdd = reader.readLine();
			System.out.println ("Please key in Corporate City : ");
			String CorpCity = reader.readLine();
			System.out.println ("Please key in Corporate Post Code : ");
			String CorpPC = reader.readLine();

			// The mode is tested again here because the prompts above are shared by both paths.
			if (mode == 0)
			{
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
			// Any exception is printed here, including a failed read, and the method returns
			// normally, so the caller cannot tell success from failure.
			e.printStackTrace();
		}
	}

	public void addCorporateWithChannel()
	{
		try 
		{
			System.out.println("");
			System.out.println("Add Corporate With Channel");

			VAAdmin admin = new VAAdmin(AdminTester.TALVENEX_ADMIN_SERVER_IP,		// Admin Server IP
					AdminTester.TALVENEX_ADMIN_SERVER_PORT,		// Port
					30000,									// Timeout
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
	 * This reads the same six fields as addCorporateWithChannel and differs only in calling
	 * addCorporateWithChannelA. Its console messages are identical, so the output alone does not
	 * tell the two apart.
	 */
	public void addCorporateWithChannelA()
	{
		try 
		{
			System.out.println("");
			System.out.println("Add Corporate With ChannelA");

			VAAdmin admin = new VAAdmin(AdminTester.TALVENEX_ADMIN_SERVER_IP,		// Admin Server IP
					AdminTester.TALVENEX_ADMIN_SERVER_PORT,		// Port
					30000,									// Timeout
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

	public void registerCorporate()
	{
		try 
		{
			System.out.println("Register Corporate");

			VAAdmin admin = new VAAdmin(AdminTester.TALVENEX_ADMIN_SERVER_IP,		// Admin Server IP
					AdminTester.TALVENEX_ADMIN_SERVER_PORT,		// Port
					30000,									// Timeout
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
	 * This uses the same ten prompts, in the same order, as registerCorporate. Only the VAAdmin
	 * method differs, and the closing message is the same.
	 */
	public void registerCorporateMultipleChannel()
	{
		try 
		{
			System.out.println("Register Corporate Multiple Channel");

			VAAdmin admin = new VAAdmin(AdminTester.TALVENEX_ADMIN_SERVER_IP,		// Admin Server IP
					AdminTester.TALVENEX_ADMIN_SERVER_PORT,		// Port
					30000,									// Timeout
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
	 * Only corporate ID, name, channel and the token list are sent, through the four-argument
	 * addCorporateRegistration overload. Address, city and post code are not asked for.
	 */
	public void registerCorporateWithTokenList()
	{
		try 
		{
			System.out.println("Register Corporate");

			VAAdmin admin = new VAAdmin(AdminTester.TALVENEX_ADMIN_SERVER_IP,		// Admin Server IP
					AdminTester.TALVENEX_ADMIN_SERVER_PORT,		// Port
					30000,									// Timeout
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
			// A non-numeric line, or end of input where readLine gives null, makes parseInt throw
			// NumberFormatException. A negative count makes the array allocation throw
			// NegativeArraySizeException. Both end in the catch below before the server is called.
			// A count of 0 sends an empty token list.
			int TokenAmount = Integer.parseInt(reader.readLine());

			String [] TokenList = new String [TokenAmount];
			for (int i=0; i<TokenAmount; i++)
			{
				System.out.println ("Please key in Token SN : ");
				TokenList [i] = reader.readLine();
			}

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
	 * The seven values are passed in the order they are prompted for. The token serial read here
	 * goes in as the new token, and the old token condition is passed separately.
	 */
	public void editCorporateUserMultipleChannel()
	{
		try 
		{
			System.out.println("Edit Corporate User With Token List");

			VAAdmin admin = new VAAdmin(AdminTester.TALVENEX_ADMIN_SERVER_IP,		// Admin Server IP
					AdminTester.TALVENEX_ADMIN_SERVER_PORT,		// Port
					30000,									// Timeout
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
	 * This builds a ";"-separated list of the user's channels from the query rows and prints each
	 * channel as it is read.
	 */
	public void queryCorporateUserMultipleChannel()
	{
		try 
		{
			System.out.println("queryCorporateUserMultipleChannel");

			VAAdmin admin = new VAAdmin(AdminTester.TALVENEX_ADMIN_SERVER_IP,		// Admin Server IP
					AdminTester.TALVENEX_ADMIN_SERVER_PORT,		// Port
					30000,									// Timeout
					AdminTester.TALVENEX_ADMIN_SERVER_ADMIN_ID,	// Admin ID
					AdminTester.TALVENEX_ADMIN_SERVER_SECRET_KEY	// Secret Key
					);			

			System.out.println("Connecting to " + TALVENEX_ADMIN_SERVER_IP + " port " + TALVENEX_ADMIN_SERVER_PORT);
			System.out.println("Establish " + TALVENEX_ADMIN_SERVER_ADMIN_ID + " with key ****");

			System.out.println ("Please key in Corporate ID : ");
			String corpID = reader.readLine();
			System.out.println ("Please key in Corporate User ID : ");
			String corpUserID = reader.readLine();
			// A null result is the only failure signal here. An empty array counts as success and
			// prints the header followed by an empty channel line.
			String data[][] = admin.queryCorporateUserChannelByCorpAndUserID(corpID
					,corpUserID);
			String channel = "";
			if (data != null)
			{
				System.out.println("Corporate User Channel data ");
				// Column 1 of each row holds the channel, so every row needs at least two columns.
				// A shorter row throws ArrayIndexOutOfBoundsException, which the catch below
				// prints. Rows with channels "A" and "B" give "A;B".
				for (int i=0; i<data.length; i++)
				{
					// The empty-string test stands for "nothing collected yet". If an earlier row
					// has an empty channel, the next channel is appended with no leading
					// separator.
					if (channel.equals(""))
					{
						channel = data[i][1];
					}
					else
					{
						channel += ";" + data[i][1];
					}
					System.out.println("Channel " + data[i][1]);
				}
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
	 * This uses the seven-argument addCorporateRegistration overload, which sends the super user
	 * fields along with the token list.
	 */
	public void registerCorporateUserWithTokenList()
	{
		try 
		{
			System.out.println("Register Corporate User With Token List");

			VAAdmin admin = new VAAdmin(AdminTester.TALVENEX_ADMIN_SERVER_IP,		// Admin Server IP
					AdminTester.TALVENEX_ADMIN_SERVER_PORT,		// Port
					30000,									// Timeout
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
			// The count follows the same rules as in registerCorporateWithTokenList: non-numeric
			// or missing input and negative values end in the catch before any server call, and 0
			// sends an empty list.
			int TokenAmount = Integer.parseInt(reader.readLine());

			String [] TokenList = new String [TokenAmount];
			for (int i=0; i<TokenAmount; i++)
			{
				System.out.println ("Please key in Token SN : ");
				TokenList [i] = reader.readLine();
			}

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

}
