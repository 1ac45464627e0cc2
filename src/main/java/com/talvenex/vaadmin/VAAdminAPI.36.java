package com.talvenex.vaadmin;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Admin-side client calls built on VAAgent. Every method follows the same steps: build positional
 * request fields, select the operation with an app code, send through m_admClient, then read the
 * reply with the same session key. The reply's field 0 is a return code and field 1 is its
 * message. "0000" means success and clears m_sError. Any other failure returns null or false and
 * leaves the reason in m_sError.
 */
public class VAAdminAPI extends VAAgent
{	
	/***************************************************************************
	 * Query Admin Update Version.
	 * Input: 1.None. 
	 * Output: 1.List(Table) of Admin Update Version 
	 **************************************************************************/
	public VAdminDataTable queryAdminUpdateVersion() 
	{
		final String TC = "queryAdminUpdateVersion";
		VAClientApplication as = new VAClientApplication();
				
		// The host reads fields by position, so this order must not change. Every request starts
		// with user id and language.
		String[] sField = new String[]{m_sUserId, 
								 	   m_sLanguage,
									  };
									  		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		// The app code selects the host operation. A wrong code sends the same fields to a
		// different operation.
		as.setAppCode(m_sAgentType,"7110");
		
		// Set input message to send
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		// Send request and wait for response
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return null;
		}
		
		// Read reply from host and return to calling program
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		
		// Inspect the return field
		Vector vReturn = new Vector();
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		// Success replies carry data from field 2 onward, laid out in pairs: a size field, then a
		// "name version" field.
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			// Fields come in pairs: size, then "name version"
			String [] sFld = {"name",
							  "version",
					          "size",
					         };
			String ecData;
			String ecDataSize;
			VAdminDataTable table = new VAdminDataTable();
			// Steps by two, starting after the code and message fields. For example, fields
			// ["0000", msg, "10240", "admin.jar 1.2"] yield one record.
			for (int i = 2; i < vReturn.size(); i = i+2)
			{
				ecDataSize = vReturn.get(i).toString().trim();
				if ( ecDataSize == null )
				{
					m_sError = "";
					return null ;
				}
				ecData = vReturn.get(i+1).toString().trim();
				if ( ecData == null )
				{
					m_sError = "";
					return null ;
				}							
				
				// Splits on a single space. "admin.jar 1.2" gives name "admin.jar" and version
				// "1.2", so the name itself must contain no space.
				String [] xfld = ecData.trim().split(" ");
				// The record's field names follow sFld order: name, version, size. Size is stored
				// as the text the host sent.
				VAdminDataRecord rec = new VAdminDataRecord (sFld);
				rec.setField(sFld[0],xfld[0]);
				rec.setField(sFld[1],xfld[1]);
				rec.setField(sFld[2],ecDataSize);
				table.add(rec);
			}
			
			m_sError = "";
			return table;
		}
		else
		{
			// The host's error is passed on as "<code> <message>", taken from fields 0 and 1.
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return null;
		}
	} // end of queryAdminUpdateVersion
	
	/***************************************************************************
	 * Download Admin logic update to Local PC.
	 * Input: 1.sFileName       - Name of the file to download
	 *        2.lPointerStart   - file pointer start to read
	 *        3.lPointerEnd     - file pointer end of File or at piece size to read
	 *        4.sLocalPath      - Local directory path to store the file
	 * Output: 1.true unless the request could not be completed
	 **************************************************************************/
	public boolean downloadAdminUpdate(String sFileName, 
									   long lPointerStart, 
									   long lPointerEnd, 
									   String sLocalPath)
	{
		final String TC = "downloadAdminUpdate";
		VAClientApplication as = new VAClientApplication();
		// Checked before any path work so that an empty name never reaches resolveLocalFile.
		if ( sFileName == null || sFileName.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): file name cannot be null";
			return false;
		}
		
		File fLocal;
		try
		{
			// The target must resolve inside sLocalPath. Names such as "../x" that climb out of it
			// are rejected.
			fLocal = resolveLocalFile(sLocalPath, sFileName);
		}
		catch (IOException e)
		{
			// A path that cannot be canonicalised is reported the same way as one outside the
			// local directory.
			fLocal = null;
		}
		if ( fLocal == null )
		{
			m_sError = "9998 Admin Error("+TC+"): invalid file name";
			return false;
		}
		
		// The byte range is sent as decimal text. The host decides how much of the file falls
		// between the two pointers.
		String[] sField = new String[]{m_sUserId, 
				 	   				   m_sLanguage,
				 	   				   sFileName,
				 	   				   String.valueOf(lPointerStart),
				 	   				   String.valueOf(lPointerEnd),
									  };
			
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"7120");
			
		// Set input message to send
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}
		// Send request and wait for response
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}
			
		// Read reply from host and return to calling program
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
			
		// Inspect the return field
		Vector vReturn = new Vector();
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			try
			{
				File f = fLocal;
				// File Not Exist, Create new one.
				if ( f.exists() == false )
				{
					// Makes sure the file exists before appending. An existing file is not
					// truncated, so chunks add to whatever is already there.
					FileOutputStream fo = new FileOutputStream(f);
					fo.close();
				}
				 
				// Each field after code and message is one chunk of file data. Chunks are written
				// in reply order, so several calls with consecutive pointer ranges build the file
				// piece by piece.
				for (int i = 2; i < vReturn.size(); i++)
				{
					// Assumes the reply holds raw bytes in these positions, not strings. Any other
					// type throws ClassCastException.
					byte [] bData = (byte[])vReturn.get(i);
					// Append the received data chunk to the local file
					if ( f.exists() == true )
					{
						FileOutputStream fo = new FileOutputStream(f, true); 
						fo.write(bData);
						fo.close();
					}
				}
			
				return true;
				
			}catch (IOException e){
				System.out.println(e.getMessage());
			}
			
			return true;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return true;
		}
	} // end of downloadAdminUpdate
	
	private static File resolveLocalFile(String sLocalPath, String sFileName) throws IOException
	{
		// The trailing "/" makes the base canonicalise as a directory path, even when sLocalPath
		// is empty or relative.
		String base = new File(sLocalPath + "/").getCanonicalPath();
		// The separator is appended so that a sibling such as "/data/app2/f" does not pass a
		// prefix test against "/data/app".
		if ( !base.endsWith(File.separator) )
		{
			base = base + File.separator;
		}
		// Canonicalising resolves "." and ".." segments, and symbolic links where the platform
		// supports them, before the prefix test.
		File f = new File(sLocalPath + "/" + sFileName).getCanonicalFile();
		// A name that resolves to the base directory itself, such as ".", also fails here because
		// its path lacks the trailing separator.
		if ( !f.getPath().startsWith(base) )
		{
			return null;
		}
		return f;
	}
	
	/***************************************************************************
	 * Query Token Condition.
	 * Input: 1.Token Serial Number 
	 * Output: 1.token condition
	 **************************************************************************/
	public String queryTokenCondition(String sTokenSN)
	{
		final String TC = "queryTokenCondition";
		VAClientApplication as = new VAClientApplication();
				
		// The token serial number is sent as given. A null value is not checked here.
		String[] sField = new String[]{m_sUserId, 
				 	   				   m_sLanguage,
				 	   				   sTokenSN
									  };
									  		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"7014");
		
		// Set input message to send
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		// Send request and wait for response
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return null;
		}
		
		// Read reply from host and return to calling program
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		
		// Inspect the return field
		Vector vReturn = new Vector();
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			// The condition is the first data field after code and message.
			String tokenCond = vReturn.get(2).toString();								
			return new String(tokenCond);
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return null;
		}
	} // end of queryTokenCondition
	
	/***************************************************************************
	 * Query Token Status.
	 * Input: 1.Token Serial Number 
	 * Output: 1.token status
	 **************************************************************************/
	public String queryTokenStatus(String sTokenSN)
	{
		final String TC = "queryTokenStatus";
		VAClientApplication as = new VAClientApplication();
				
		String[] sField = new String[]{m_sUserId, 
				 	   				   m_sLanguage,
				 	   				   sTokenSN
									  };
									  		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"7015");
		
		// Set input message to send
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		// Send request and wait for response
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return null;
		}
		
		// Read reply from host and return to calling program
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		
		// Inspect the return field
		Vector vReturn = new Vector();
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			// Status comes back in the same position as the condition in queryTokenCondition:
			// field 2.
			String tokenCond = vReturn.get(2).toString();								
			return new String(tokenCond);
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return null;
		}
	} // end of queryTokenStatus
	
	/***************************************************************************
	 * Delete Customer by a specific condition.
	 * Input:  1.Customer ID
	 * 		   2.Token Condition 
	 * Output: 1.true if deleted
	 **************************************************************************/
	public boolean deleteCustomerWithTokenCondition(String sCustId,String sTokenCondition)
	{
		final String TC = "deleteCustomerWithTokenCondition";
		VAClientApplication as = new VAClientApplication();
		
		// Both values are required before any request is built. Empty strings are rejected the
		// same as null.
		if ( sCustId == null || sCustId.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Corporate Id cannot be null";
			return false;
		}
		
		if ( sTokenCondition == null || sTokenCondition.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Token Condition cannot be null";
			return false;
		}
		
		String[] sField = new String[]{m_sUserId, 
				 	   				   m_sLanguage,
				 	   				   sCustId,
				 	   				   sTokenCondition 
				 	   				  };			
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"3201");
		
		// Set input message to send
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): delete request error";
			return false;
		}
		// Send request and wait for response
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}
		
		// Read reply from host and return to calling program
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		
		// Inspect the return field
		Vector vReturn = new Vector();
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			return true;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return false;
		}
		
	} //deleteCustomerWithTokenCondition

	/***************************************************************************
	 * Replace Customer Retail Token With New Token.
	 * Input: 1.sCustID - Customer ID
	 *        2.sCustAdditionalID - Customer Additional ID
	 *        3.sCustChannel - Customer Channel
	 *        4.sCustNewToken - Customer New Token Serial Number
	 *        5.sOldTokenCondition - Old Token Condition
	 *        6.sOldTokenStatus - Old Token Status
	 * Output: 1.None
	 **************************************************************************/
	public boolean replaceCustomerRetailToken(String sCustID,
											  String sCustAdditionalID,
											  String sCustChannel,
											  String sCustNewToken,
											  String sOldTokenCondition,
											  String sOldTokenStatus)
	{
		final String TC = "replaceCustomerRetailToken";
		VAClientApplication as = new VAClientApplication();
		
		if ( sCustID == null || sCustID.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Customer Id cannot be null";
			return false;
		}
		
		if ( sCustAdditionalID == null || sCustAdditionalID.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Customer Additional Id cannot be null";
			return false;
		}
		
		if ( sCustChannel == null || sCustChannel.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Customer Channel cannot be null";
			return false;
		}
		
		if ( sOldTokenCondition == null || 
			 sOldTokenCondition.length() == 0 || 
			 sOldTokenCondition.equals("null") == true )
		{
			
		}
		else
		{
			// Only non-blank values other than the text "null" are range-checked. They must be
			// whole numbers 1 to 9. Non-numeric text throws NumberFormatException instead of
			// setting m_sError.
			int condition = Integer.parseInt(sOldTokenCondition);
			if ( condition < 1 || condition > 9 )
			{
				m_sError = "9998 Admin Error("+TC+"): Invalid Token Condition";
				return false;
			}
		}
		
		if ( sOldTokenStatus == null || 
			 sOldTokenStatus.length() == 0 || 
			 sOldTokenStatus.equals("null") == true )
		{
			
		}
		else
		{
			// Same rule as the condition, but the allowed range is 1 to 3.
			int tokenStatus = Integer.parseInt(sOldTokenStatus);
			if ( tokenStatus < 1 || tokenStatus > 3 )
			{
				m_sError = "9998 Admin Error("+TC+"): Invalid Token Status";
				return false;
			}
		}
		
		// Absent values are sent as the literal text "null". The condition and status are passed
		// on exactly as received, including null or "null". The channel is upper-cased before
		// sending.
		String[] sField = new String[]{m_sUserId, 
				 	   				   m_sLanguage,
				 	   				   sCustID,
				 	   				   sCustAdditionalID,
				 	   				   sCustChannel.toUpperCase(),
				 	   				   (sCustNewToken == null || sCustNewToken.trim().length() < 1) ? "null" : sCustNewToken,
				 	   				   sOldTokenCondition,
				 	   				   sOldTokenStatus
				 	   				  };			
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"2214");
		
		// Set input message to send
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}
		// Send request and wait for response
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}
		
		// Read reply from host and return to calling program
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		
		// Inspect the return field
		Vector vReturn = new Vector();
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			return true;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return false;
		}
		
	} // end of replaceCustomerRetailToken

	/***************************************************************************
	 * Set pass phrase.
	 * Input: 1.sCorpID - Corporate ID
	 * 		  2.sAddID - Additional ID
	 *        3.sChannel - Channel
	 *        4.sPassPhrase - The string/password/pass phrase to be set
	 * Output: succ nofication
	 **************************************************************************/
	public String setPassPhrase (String sCorpID,
								 String sAddID,
								 String sChannel,
								 String sPassPhrase)
	{
		final String TC = "setPassPhrase";
		VAClientApplication as = new VAClientApplication();
		
		// sCorpID is not required. The other three must be non-empty.
		if ( sAddID == null || sAddID.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Customer Additional Id cannot be null";
			return null;
		}
		
		if ( sChannel == null || sChannel.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Customer Channel cannot be null";
			return null;
		}
		
		if ( sPassPhrase == null || sPassPhrase.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Pass Phrase cannot be null";
			return null;
		}
		
		// A missing corporate id is sent as the literal text "null", keeping the field positions
		// the host expects.
		String[] sField = new String[]{m_sUserId, 
				 	   				   m_sLanguage,
				 	   				   sCorpID == null ? "null" : sCorpID,
				 	   				   sAddID,
				 	   				   sChannel,
				 	   				   sPassPhrase,
				 	   				  };			
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"2370");
		
		// Set input message to send
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		// Send request and wait for response
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return null;
		}
		
		// Read reply from host and return to calling program
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		
		// Inspect the return field
		Vector vReturn = new Vector();
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			// The notification text is field 2 of the reply, returned untrimmed.
			return vReturn.get(2).toString();
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return null;
		}
		
	} // end of setPassPhrase
	
	/***************************************************************************
	 * Get customer retail token group info.
	 * Input : 1.sCustID			- Customer ID
	 *		   2.sChannel		- Channel
	 * Output: 1.Customer Group Info
	 **************************************************************************/
	public String[] getCustomerRetailTokenGroup (String sCustID,
			  	  								 String sChannel)
	{
		final String TC = "getCustomerRetailTokenGroup";
		VAClientApplication as = new VAClientApplication();

		if ( sCustID == null || sCustID.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Customer ID cannot be null";
			return null;
		}
		
		if ( sChannel == null || sChannel.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Channel cannot be null";
			return null;
		}
		
		String[] sField = new String[]{m_sUserId, 
				 	   				   m_sLanguage,
				 	   				   sCustID,
				 	   				   sChannel
				 	   				  };
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"7017");
		
		// Set input message to send
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		// Send request and wait for response
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return null;
		}
		
		// Read reply from host and return to calling program
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		
		// Inspect the return field
		Vector vReturn = new Vector();
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			// The reply needs at least eight fields. Fields 7 down to 3 fill result[0] to
			// result[4] in reverse order.
			String[] result = new String [6];
			
			result[0] = vReturn.get(7).toString();
			result[1] = vReturn.get(6).toString();
			result[2] = vReturn.get(5).toString();
			result[3] = vReturn.get(4).toString();
			result[4] = vReturn.get(3).toString();
			// Field 2 is kept only for these two token types. For any other type, result[5] is an
			// empty string, never null.
			if (result[4].equals("SMSToken") || result[4].equals("DP4Mobile")) {
				result[5] = vReturn.get(2).toString();
			} else {
				result[5] = "";
			}
			return result;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return null;
		}
	} // end of getCustomerRetailTokenGroup
	
	/***************************************************************************
	 * Check whether the token is valid for purpose of reservation.
	 * Input : 1.sCorpID		- Corporate ID
	 *		   2.sChannel		- Channel
	 * 		   3.sTokenSN		- Token Serial Number
	 * Output: 1.None
	 **************************************************************************/
	public boolean isTokenValidForReservation (String sCorpID,
			  	  							   String sChannel,
			  	  							   String sTokenSN)
	{
		final String TC = "isTokenValidForReservation";
		VAClientApplication as = new VAClientApplication();

		// All three inputs are required. True comes only from a "0000" reply; every other outcome
		// returns false with the reason in m_sError.
		if ( sCorpID == null || sCorpID.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Corporate ID cannot be null";
			return false;
		}
		
		if ( sChannel == null || sChannel.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Channel cannot be null";
			return false;
		}
		
		if ( sTokenSN == null || sTokenSN.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
			return false;
		}
		
		String[] sField = new String[]{m_sUserId, 
				 	   				   m_sLanguage,
				 	   				   sCorpID,
				 	   				   sChannel,
				 	   				   sTokenSN
				 	   				  };
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"7018");
		
		// Set input message to send
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}
		// Send request and wait for response
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}
		
		// Read reply from host and return to calling program
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		
		// Inspect the return field
		Vector vReturn = new Vector();
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			return true;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return false;
		}
	} // end of isTokenValidForReservation
	

}// end of class
