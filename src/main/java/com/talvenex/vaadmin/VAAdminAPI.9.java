package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataMenu;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

public class VAAdminAPI extends VAAgent
{	
	public String generateChallenge(String sUserID)
	{
		String	TC			= "generateChallenge";
		VAClientApplication	as	  = new VAClientApplication();

		if (sUserID == null || sUserID.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): token serial number cannot be null";
			return null;
		}
		
		as.addField(sUserID);        
		as.addField(m_sLanguage);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "0200");
		// send request via Admin server
		if(!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return null;
		}
		if(!m_admClient.doTransaction()) 
		{
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}
		// read the returned challenge
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			if (vReturn.size() > 2)
			{	    		
				byte[] ec = (byte[])vReturn.get(2);
				return (new String(VCipherDES.decrypt(ec, m_bSessionKey)));	            
			}
			else
			{
				return (new String(""));
			}
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}
	}

	public VAdminDataTable queryTokenPIN(String sFilter,
										 int iOffset,
										 int iNoRec,
										 int iMode,
										 String[] sStatus)
	{
		String	TC = "queryTokenPIN";
		VAClientApplication as = new VAClientApplication();

		String[] sField = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffset);
		sField[5] = (sFilter != null && sFilter.trim().length() >= 1) ? sFilter : "*ALL";
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4081");
				
		// send request via Admin server
		if(!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return null;
		}
		if(!m_admClient.doTransaction()) 
		{
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}
		
		// read the returned records
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if(vReturn.get(0).toString().trim().equals("0000"))		// there is record
		{
			String[] sFld = {"vavtsn","vavtpd","vavtps"};
			String s,xfld[],xdata[];			
			byte[] ecData,dcData;
			
			VAdminDataTable table = new VAdminDataTable();
						
			sStatus[0] = vReturn.get(3).toString().trim();
			int iRec = new Integer(vReturn.get(2).toString().trim());			
			
			for (int i = 0; i < vReturn.size() - 4; i++)
			{
				ecData = (byte[])vReturn.get(i + 4);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "";
					return null;
				}
				
				s = new String(dcData);
				s = s.substring(1).trim();
				xdata = s.trim().split(Character.toString((char)5)); //ctrl-e
				for (int j = 0; j < xdata.length; j++)
				{
					xfld = xdata[j].trim().split(Character.toString((char)7)); //ctrl-g
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0],xfld[0]);
					rec.setField(sFld[1],xfld[1]);
					rec.setField(sFld[2],xfld[2]);					
					table.add(rec);				
				}
			}
			
			if (table.count() != iRec)
			{
				table.clear();
			}
			
			m_sError = "";
			return table;	      
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return null;
		}		
	}
	
	/**
	* Usage: Query token PIN records
	* arg isCorporate: 0 returns the customer name, 1 returns the corporate and customer names
	* token pin record returned from Admin server: token sn, pending days, status
	*/
	public VAdminDataTable queryTokenPINEx(String sFilter,
										   int iOffset,
										   int iNoRec,
										   int iMode,
										   String[] sStatus,
										   int isCorporate)
	{
		String	TC = "queryTokenPINEx";
		VAClientApplication as = new VAClientApplication();		
		
		String[] sField = new String[7];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffset);
		sField[5] = (sFilter != null && sFilter.trim().length() >= 1) ? sFilter : "*ALL";
		sField[6] = String.valueOf(isCorporate);
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4087");
		
		// send request via Admin server
		if(!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return null;
		}
		if(!m_admClient.doTransaction()) 
		{
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}
		
		// read the returned records
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if(vReturn.get(0).toString().trim().equals("0000"))		// there is record
		{
			String[] sFld;
			if(isCorporate == 0){
				String[] array = {"vavtsn","vavtpd","vavtps","vacnam"};
				sFld = array;
			}
			else{
				String[] array = {"vavtsn","vavtpd","vavtps","vaconm","vacunm"};
				sFld = array;
			}
			String s,xfld[],xdata[];			
			byte[] ecData,dcData ;		
			
			VAdminDataTable table = new VAdminDataTable();
			sStatus[0] = vReturn.get(3).toString().trim();
			int iRec = new Integer(vReturn.get(2).toString().trim());
			for (int i = 0; i < vReturn.size() - 4; i++)
			{	
				// decrypt data
				ecData = (byte[])vReturn.get(i + 4);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);			
				if (dcData == null)
				{
					m_sError = "";
					return null;
				}
				s = new String(dcData);
				s = s.substring(1).trim();
				// seperate data into records
				xdata = s.trim().split(Character.toString((char)5));//ctrl-e
				// seperate data into fields
				for (int j = 0; j < xdata.length; j++)
				{
					xfld = xdata[j].trim().split(Character.toString((char)7));//ctrl-g
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0],xfld[0]);
					rec.setField(sFld[1],xfld[1]);
					rec.setField(sFld[2],xfld[2]);
					rec.setField(sFld[3],xfld[3]);
					if(isCorporate == 1)
						rec.setField(sFld[4],xfld[4]);
					
					// add record into table
					table.add(rec);
				}
			}
			
			if (table.count() != iRec)
			{
				table.clear();
			}
			
			m_sError = "";
			return table;	      
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return null;
		}		
	}

	
	/**
	* Usage: Query token PIN records through the admin channel
	* token pin record returned from Admin server: token sn, pending days, status
	*/
	public VAdminDataTable queryTokenPINByAdminChannel(String sFilter,
										 int iOffset,
										 int iNoRec,
										 int iMode,
										 String[] sStatus)
	{
		String	TC = "queryTokenPINByAdminChannel";
		VAClientApplication as = new VAClientApplication();

		String[] sField = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffset);
		sField[5] = (sFilter != null && sFilter.trim().length() >= 1) ? sFilter : "*ALL";
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4086");
		
		// send request via Admin server
		if(!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return null;
		}
		if(!m_admClient.doTransaction()) 
		{
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}
		
		// read the returned records
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if(vReturn.get(0).toString().trim().equals("0000"))		// there is record
		{
			String[] sFld = {"vavtsn","vavtpd","vavtps"};			
			String s,xfld[],xdata[];			
			byte[] ecData,dcData;
						
			VAdminDataTable table = new VAdminDataTable();
						
			sStatus[0] = vReturn.get(3).toString().trim();
			int iRec = new Integer(vReturn.get(2).toString().trim());
			
			for (int i = 0; i < vReturn.size() - 4; i++)
			{
				ecData = (byte[])vReturn.get(i + 4);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "";
					return null;
				}
				
				s = new String(dcData);
				s = s.substring(1).trim();
				xdata = s.trim().split(Character.toString((char)5)); //ctrl-e
				for (int j = 0; j < xdata.length; j++)
				{
					xfld = xdata[j].trim().split(Character.toString((char)7)); //ctrl-g
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0],xfld[0]);
					rec.setField(sFld[1],xfld[1]);
					rec.setField(sFld[2],xfld[2]);					
					table.add(rec);
				}
			}
			
			if (table.count() != iRec)
			{
				table.clear();
			}
			
			m_sError = "";
			return table;	      
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return null;
		}		
	}
	
	public boolean updateTokenPINStatus(String	sTokenSN,
                                        String	sStatus)
	{ 
		String				TC = "updateTokenPINStatus";
		VAClientApplication	as = new VAClientApplication();
		
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTokenSN;
		sField[3] = sStatus;
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "2082");
		// send request via Admin server
		if(!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return false;
		}
		if(!m_admClient.doTransaction()) 
		{
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}
		// read the returned result
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if(vReturn.get(0).toString().trim().equals("0000"))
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
	}

	/**
	* Usage: Get User Menu		
	* arg appl: position of the application bit in each entry's 8-bit application type
	* menu entries with a zero permission code are skipped
	*/
	public VAdminDataMenu[] getUserMenu(int appl)
	{
		String				TC = "getUserMenu";
		VAClientApplication as = new VAClientApplication();
		
		m_sError = "";
		
		String[] sField = new String[2];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "0400");		
			
		// send request via Admin server
		if(!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "getUserMenu::create request error";
			return null;
		}
		if(!m_admClient.doTransaction()) 
		{
			m_sError = "getUserMenu::" + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "getUserMenu::read response error";
			return null;
		}
	
		// read the returned menu entries
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "getUserMenu::return error";
			return null;
		}
		if(vReturn.get(0).toString().trim().equals("0000"))
		{
			int l = new Integer(vReturn.get(2).toString().trim());			
			VAdminDataMenu[]	vMenu = new VAdminDataMenu[l];
			int x = 0;
			for (int j = 0; j < vReturn.size() - 3; j++)
			{	
				// decrypt data
				byte[] ecData = (byte[])vReturn.get(j + 3);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);			
				if (dcData == null)
				{
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null ;
				}
				// seperate data into records
				String s = new String(dcData);
				s = s.substring(1).trim();
				String[] xdata = s.trim().split(Character.toString((char)5));//ctrl-e
				// seperate data into fields
				for (int i = 0; i < xdata.length; i++)
				{
					String[] xfld = xdata[i].trim().split(Character.toString((char)7));//ctrl-g
					//check if application type allow
					String atype = Integer.toBinaryString(Integer.parseInt(xfld[4]));
					while(atype.length() < 8)
						atype = "0" + atype;
					if(atype.charAt(appl) != '1')
						continue;
					//check if permission allow				
					int apriv = new Integer(xfld[5]).intValue();
					if(apriv == 0)
						continue;
					//set module data and put into module
					if (x < l)
					{
						vMenu[x] = new VAdminDataMenu();
						vMenu[x].set(xfld[0], xfld[1], xfld[2], xfld[3], xfld[5]);
					}
					x++;
				}
			}
			if (vReturn.size() - 3 <= 0)
			{
				return null;
			}
			else
			{
				return (vMenu);
			}
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return null;
		}		
	}
	
	public boolean loginUser(String sUserId, String sChallenge, String sPassword)
	{ 
		String				TC = "loginUser";
		VAClientApplication as = new VAClientApplication();
	
		if (sUserId == null || sUserId.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
			return false;
		}

		String[] sField = new String[2];
		sField[0] = sUserId;
		sField[1] = m_sLanguage;
		as.addField(sField);

		if(sChallenge.trim().length() < 1)
		{
			sChallenge = "null";
		}
	
		byte[] data = sChallenge.trim().getBytes();
		byte[] ec = VCipherDES.encrypt(data, m_bSessionKey);
		as.addFieldEncrypted(ec);

		data = sPassword.trim().getBytes();
		ec = VCipherDES.encrypt(data, m_bSessionKey);
		as.addFieldEncrypted(ec);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "0300");
		// send request via Admin server
		if(!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): delete request error";
			return false;
		}
		if(!m_admClient.doTransaction()) 
		{
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}
		// read the returned menu
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if(vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			m_sMenu = vReturn.get(2).toString();
			return true;
		}
		else
		{	
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return false;
		}
	}

	public boolean loginUserEx(String sUserId, String sChallenge, 
							   String sPassword, String[] loginStatus)
	{ 
		String				TC = "loginUserEx";
		VAClientApplication as = new VAClientApplication();
	
		if (sUserId == null || sUserId.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
			return false;
		}

		String[] sField = new String[2];
		sField[0] = sUserId;
		sField[1] = m_sLanguage;
		as.addField(sField);

		if(sChallenge.trim().length() < 1)
		{
			sChallenge = "null";
		}
	
		byte[] data = sChallenge.trim().getBytes();
		byte[] ec = VCipherDES.encrypt(data, m_bSessionKey);
		as.addFieldEncrypted(ec);

		data = sPassword.trim().getBytes();
		ec = VCipherDES.encrypt(data, m_bSessionKey);
		as.addFieldEncrypted(ec);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "0301");
		// send request via Admin server
		if(!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): delete request error";
			return false;
		}
		if(!m_admClient.doTransaction()) 
		{
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}
		// read the returned menu and login status
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if(vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			m_sMenu = vReturn.get(2).toString();
			if(vReturn.size() > 3)
				loginStatus[0] = (String)vReturn.get(3);
			return true;
		}
		else
		{	
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return false;
		}
	}

	/**
	* Usage: add (mode 0) or edit a retail customer
	* arg sCustId: customer id
	* arg sCustStatus, sCustName: required when adding
	*/
	public boolean addEditCustomerRetail(String sCustId,
								String sCustStatus,
								String sCustName,
								int mode)
	{
		String	TC;
		if(mode == 0)
			TC = "addCustomerRetail";
		else
			TC = "editCustomerRetail";		
		
		VAClientApplication as = new VAClientApplication();
		
		if (sCustId == null || sCustId.equals(""))
		{
			m_sError = "9998 Admin Error(" +  TC +"): Customer Id cannot be null";
			return false;
		}
		if (mode == 0){
			if (sCustName == null || sCustName.equals(""))
			{
				m_sError = "9998 Admin Error(" +  TC +"): Customer Name cannot be null";
				return false;
			}
			if (sCustStatus == null || sCustStatus.equals(""))
			{
				m_sError = "9998 Admin Error(" +  TC +"): Customer Status cannot be null";
				return false;
			}
		}
		
		String[] sField = new String[5];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sCustId;
		sField[3] = (sCustStatus != null && sCustStatus.trim().length() >= 1) ? sCustStatus : "null";
		sField[4] = (sCustName != null && sCustName.trim().length() >= 1) ? sCustName : "null";
		as.addField(sField);
		as.setClientID(m_sAgentId);
		if(mode == 0)
			as.setAppCode(m_sAgentType, "1200");
		else
			as.setAppCode(m_sAgentType, "2200");
		// send request via Admin server
		if(!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return false;
		}
		if(!m_admClient.doTransaction()) 
		{
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}
		// read the returned result
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if(vReturn.get(0).toString().trim().equals("0000"))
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
	}	
	
	
}
