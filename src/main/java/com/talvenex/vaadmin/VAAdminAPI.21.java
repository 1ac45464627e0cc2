package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

/**
 * VA Admin API Wrapper.
 */
public class VAAdminAPI  extends VAAgent {
	/**
	 * Query Corporate Token Extended
	 * @param sTransactionID : String
	 * @param sCorpID : String
	 * @param sCorpSuperUser : String
	 * @return VAdminDataTable
	 */
	public VAdminDataTable queryCorporateTokenEX(String sTransactionID, String sCorpID, String sCorpSuperUser)
	{
		String TC = "queryCorporateTokenEX";
		VAClientApplication as = new VAClientApplication();
		
		String[] sField = new String[5];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage; 
		sField[2] = sTransactionID;
		sField[3] = sCorpID;
		sField[4] = sCorpSuperUser;
		as.addField(sField);
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "7230");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return null;
		}
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}

		/// process data returned
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000") )
		{
			//record field names
			String[] sFld = new String[3];
			sFld[0] = "token";
			sFld[1] = "user";
			sFld[2] = "condition";		

			VAdminDataTable table = new VAdminDataTable();
			/// block of records
			int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			for (int i = 0; i < vReturn.size() - 3; i++)
			{
				///decrypting
				byte[] ecData =  (byte[])vReturn.get(i + 3);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "";
					return null;
				}
				///skip the first character
				String s = new String(dcData).substring(1);
				s = s.trim();
				String[] xdata = s.trim().split(Character.toString('\5'));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].trim().split(Character.toString('\7'));
					
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					rec.setField(sFld[1], xfld[1]);
					rec.setField(sFld[2], xfld[2]);
					table.add(rec);
				}
			}	///end of block of records
			if (table.count() != iRec)
				table.clear();
			m_sError = "";
			return table;
			
		}
		else	//error returned
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					vReturn.get(1).toString().trim(); 
			return null;
		}

	}

	/**
	 * Query Corporate User Data Extended
	 * @param sTransactionID : String
	 * @param sCorpID : String
	 * @param sCorpSuperUser : String
	 * @param sCustID : String
	 * @param sCustChannel : String
	 * @return VAdminDataTable
	 */
	public VAdminDataTable queryCorporateUserDataEX(String sTransactionID, String sCorpID, String sCorpSuperUser,
			String sCustID, String sCustChannel)
	{
		String TC = "queryCorporateUserDataEX";
		VAClientApplication as = new VAClientApplication();
		
		String[] sField = new String[7];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage; 
		sField[2] = sTransactionID;
		sField[3] = sCorpID;
		sField[4] = sCorpSuperUser;
		sField[5] = sCustID;
		sField[6] = sCustChannel;
		as.addField(sField);
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "7240");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return null;
		}
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}

		/// process data returned
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000") )
		{
			//record field names
			String[] sFld = new String[4];
			sFld[0] = "name";
			sFld[1] = "status";
			sFld[2] = "token";
			sFld[3] = "token_condition";		

			VAdminDataTable table = new VAdminDataTable();
			/// block of records
			int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			for (int i = 0; i < vReturn.size() - 3; i++)
			{
				///decrypting
				byte[] ecData =  (byte[])vReturn.get(i + 3);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "";
					return null;
				}
				///skip the first character
				String s = new String(dcData).substring(1);
				s = s.trim();
				String[] xdata = s.trim().split(Character.toString('\5'));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].trim().split(Character.toString('\7'));
					
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					rec.setField(sFld[1], xfld[1]);
					rec.setField(sFld[2], xfld[2]);
					rec.setField(sFld[3], xfld[3]);
					table.add(rec);
				}
			}	///end of block of records
			if (table.count() != iRec)
				table.clear();
			m_sError = "";
			return table;
		}
		else	//error returned
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					vReturn.get(1).toString().trim(); 
			return null;
		}

	}
	/**
	 * Add/Edit User Admin
	 * @param sAdminID : String
	 * @param sAdminName : String
	 * @param sUserStatus : String
	 * @param sPasswordType : String
	 * @param sPassword : String
	 * @param sTokenSN : String
	 * @param sMenuGroupID : String
	 * @param sTokenStatus : String
	 * @param mode: int (0 = add, otherwise edit)
	 * @return boolean
	 */
	public boolean addEditUserAdmin(String sAdminID, String sAdminName, String sUserStatus,
			String sPasswordType, String sPassword, String sTokenSN, String sMenuGroupID, String sTokenStatus, int mode)
	{
		String TC;
		if (mode == 0)
			TC = "addAdminUser";	//mode = 0
		else
			TC = "editAdminUser";	//other modes
		VAClientApplication as = new VAClientApplication();
		
		//Check all necessary parameters
		if (sAdminID == null || sAdminID.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Admin Id cannot be null";
            return false;
		}
		if (sPasswordType == null || sPasswordType.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Password type cannot be null";
			return false;
		}
		if (sTokenStatus != null && sTokenStatus.length() > 0 && !sTokenStatus.equalsIgnoreCase("null"))
		{
			int condition = Integer.parseInt(sTokenStatus);
			if (condition < 1 || condition > 9)
			{
				m_sError = "9998 Admin Error(" + TC + "): "+"Invalid Token Status";
				return false;
			}
		}
		if (mode == 0)
        {
			if (sAdminName == null || sAdminName.equals(""))
			{
				m_sError = "9998 Admin Error(" + TC + "): Admin Name cannot be null";
	            return false;
			}
		
			if (sMenuGroupID == null || sMenuGroupID.equals(""))
			{
				m_sError = "9998 Admin Error(" + TC + "): Menu Group ID cannot be null";
	            return false;
			}
		
			if ((sTokenSN == null || sTokenSN.equals("")) && (sPassword == null || sPassword.trim().equals("")))
			{
				m_sError = "9998 Admin Error(" + TC + "): Token Serial Number or Static Password cannot be null";
				return false;
			}
		}
		
		//FIELDS
		if (mode == 0)	//mode = 0
		{
			String[] sField = new String[9];
			sField[0] = m_sUserId;
			sField[1] = m_sLanguage; 
			sField[2] = sAdminID;
			sField[3] = (sAdminName == null || sAdminName.trim().length() < 1) ? "null" : sAdminName;
			sField[4] = (sUserStatus == null || sUserStatus.trim().length() < 1) ? "null" : sUserStatus;
			sField[5] = (sPasswordType == null || sPasswordType.trim().length() < 1) ? "null" : sPasswordType;
			sField[6] = (sPassword == null || sPassword.trim().length() < 1) ? "null" : sPassword;
			sField[7] = (sTokenSN == null || sTokenSN.trim().length() < 1) ? "null" : sTokenSN;
			sField[8] = (sMenuGroupID == null || sMenuGroupID.trim().length() < 1) ? "null" : sMenuGroupID;
			as.addField(sField);
		}
		else
		{
			String[] sField = new String[10];
			sField[0] = m_sUserId;
			sField[1] = m_sLanguage; 
			sField[2] = sAdminID;
			sField[3] = (sAdminName == null || sAdminName.trim().length() < 1) ? "null" : sAdminName;
			sField[4] = (sUserStatus == null || sUserStatus.trim().length() < 1) ? "null" : sUserStatus;
			sField[5] = (sPasswordType == null || sPasswordType.trim().length() < 1) ? "null" : sPasswordType;
			sField[6] = (sPassword == null || sPassword.trim().length() < 1) ? "null" : sPassword;
			sField[7] = (sTokenSN == null || sTokenSN.trim().length() < 1) ? "null" : sTokenSN;
			sField[8] = (sMenuGroupID == null || sMenuGroupID.trim().length() < 1) ? "null" : sMenuGroupID;
			sField[9] = (sTokenStatus == null || sTokenStatus.trim().length() < 1) ? "null" : sTokenStatus;
			as.addField(sField);
		}
		as.setClientID(m_sAgentId);
		if (mode == 0)
			as.setAppCode(m_sAgentType, "1250");
		else
			as.setAppCode(m_sAgentType, "2250");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return false;
		}
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}

		/// process data returned
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000") )
		{
			m_sError = "";
			return true;
		}
		else	//error returned
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					vReturn.get(1).toString().trim(); 
			return false;
		}
	}
	
	/**
	 * Query User Admin
	 * @param sFilter : String
	 * @param iOffSet : int
	 * @param iNoRec : int
	 * @param iMode : int
	 * @param sStatus : String[] - receives the status in element 0
	 * @return VAdminDataTable
	 */
	public VAdminDataTable queryUserAdmin(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
	{
		String TC = "queryUserAdmin";
		VAClientApplication as = new VAClientApplication();
		
		String[] sField = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage; 
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffSet);
		sField[5] = (sFilter == null || sFilter.trim().length() < 1) ? "*ALL" : sFilter;
		as.addField(sField);
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4250");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return null;
		}
		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}

		/// process data returned
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000") )
		{
			//field
			String[] sFld = {"vaduid", "vadunm", "vadust", "vadupt", "vadups", "vadumn",
					"vaduac", "vadult", "vaduld", "vaduli", "vadulo", "vaduud", "vaduuu", "vadmds"};
			
			VAdminDataTable table = new VAdminDataTable();
			////status field
			sStatus[0] =  vReturn.get(3).toString().trim();
			/// block of records
			int iRec = new Integer(vReturn.get(2).toString().trim()).intValue();
			for (int i = 0; i < vReturn.size() - 4; i++)
			{
				///decrypting
				byte[] ecData =  (byte[])vReturn.get(i + 4);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "";
					return null;
				}
				///skip the first character
				String s = new String(dcData).substring(1);
				s = s.trim();
				String[] xdata = s.trim().split(Character.toString('\5'));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].trim().split(Character.toString('\7'));

					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					rec.setField(sFld[1], xfld[1]);
					rec.setField(sFld[2], xfld[2]);
					rec.setField(sFld[3], xfld[3]);
					rec.setField(sFld[4], xfld[4]);
					rec.setField(sFld[5], xfld[5]);
					rec.setField(sFld[6], xfld[6]);
					rec.setField(sFld[7], xfld[7]);
					rec.setField(sFld[8], xfld[8]);
					rec.setField(sFld[9], xfld[9]);
					rec.setField(sFld[10], xfld[10]);
					rec.setField(sFld[11], xfld[11]);
					rec.setField(sFld[12], xfld[12]);
					rec.setField(sFld[13], xfld[13]);
					
					table.add(rec);
				}
			}
			if (table.count() != iRec)
				table.clear();
			m_sError = "";
			return table;
		}
		else	//error returned
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					vReturn.get(1).toString().trim(); 
			return null;
		}


	}

	/**
	 * Delete User Admin
	 * @param sUserID : String
	 * @param sTokenStatus : String
	 * @return boolean
	 */
	public boolean deleteUserAdmin(String sUserID, String sTokenStatus)
	{
		String TC = "deleteUserAdmin";
		VAClientApplication as = new VAClientApplication();
		
		//Check all necessary parameters
		if (sUserID == null || sUserID.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): User Id cannot be null";
            return false;
		}
		if (sTokenStatus != null && sTokenStatus.length() > 0 && !sTokenStatus.equalsIgnoreCase("null"))
		{
			int condition = Integer.parseInt(sTokenStatus);
			if (condition < 1 || condition > 9)
			{
				m_sError = "9998 Admin Error(" + TC + "): "+"Invalid Token Status";
				return false;
			}
		}
		//FIELDS
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage; 
		sField[2] = sUserID;
		sField[3] = sTokenStatus;
		as.addField(sField);
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3250");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): delete request error";
			return false;
		}
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}

		/// process data returned
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000") )
		{
			m_sError = "";
			return true;
		}
		else	//error returned
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					vReturn.get(1).toString().trim(); 
			return false;
		}
	}

	/**
	 * Add/Update User Admin Extended
	 * @param sAdminID : String
	 * @param sAdminName : String
	 * @param sUserStatus : String
	 * @param sPasswordType : String
	 * @param sPassword : String
	 * @param sTokenSN : String
	 * @param sMenuGroupID : String
	 * @param sTokenStatus : String - null/""
	 * @param mode : int (0 = add, otherwise edit)
	 * @return boolean
	 */
	public boolean addEditUserAdminEx(String sAdminID, String sAdminName, String sUserStatus,
			String sPasswordType, String sPassword, String sTokenSN, String sMenuGroupID, String sTokenStatus, int mode)
	{
		String TC;
		if (mode == 0)
			TC = "addAdminUserEx";	//mode = 0
		else
			TC = "editAdminUserEx";	//other modes
		VAClientApplication as = new VAClientApplication();
		
		//Check all necessary parameters
		if (sAdminID == null || sAdminID.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Admin Id cannot be null";
            return false;
		}
		if (sPasswordType == null || sPasswordType.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Password type cannot be null";
			return false;
		}
		if (sTokenStatus != null && sTokenStatus.length() > 0 && !sTokenStatus.equalsIgnoreCase("null"))
		{
			int condition = Integer.parseInt(sTokenStatus);
			if (condition < 1 || condition > 9)
			{
				m_sError = "9998 Admin Error(" + TC + "): "+"Invalid Token Status";
				return false;
			}
		}
		if (mode == 0)
        {
			if (sAdminName == null || sAdminName.equals(""))
			{
				m_sError = "9998 Admin Error(" + TC + "): Admin Name cannot be null";
	            return false;
			}
		
			if (sMenuGroupID == null || sMenuGroupID.equals(""))
			{
				m_sError = "9998 Admin Error(" + TC + "): Menu Group ID cannot be null";
	            return false;
			}
		
			if ((sTokenSN == null || sTokenSN.equals("")) && (sPassword == null || sPassword.trim().equals("")))
			{
				m_sError = "9998 Admin Error(" + TC + "): Token Serial Number or Static Password cannot be null";
				return false;
			}
		}
		
		//FIELDS
		if (mode == 0)	//mode = 0
		{
			String[] sField = new String[9];
			sField[0] = m_sUserId;
			sField[1] = m_sLanguage; 
			sField[2] = sAdminID;
			sField[3] = (sAdminName == null || sAdminName.trim().length() < 1) ? "null" : sAdminName;
			sField[4] = (sUserStatus == null || sUserStatus.trim().length() < 1) ? "null" : sUserStatus;
			sField[5] = (sPasswordType == null || sPasswordType.trim().length() < 1) ? "null" : sPasswordType;
			sField[6] = (sPassword == null || sPassword.trim().length() < 1) ? "null" : sPassword;
			sField[7] = (sTokenSN == null || sTokenSN.trim().length() < 1) ? "null" : sTokenSN;
			sField[8] = (sMenuGroupID == null || sMenuGroupID.trim().length() < 1) ? "null" : sMenuGroupID;
			as.addField(sField);
		}
		else
		{
			String[] sField = new String[10];
			sField[0] = m_sUserId;
			sField[1] = m_sLanguage; 
			sField[2] = sAdminID;
			sField[3] = (sAdminName == null || sAdminName.trim().length() < 1) ? "null" : sAdminName;
			sField[4] = (sUserStatus == null || sUserStatus.trim().length() < 1) ? "null" : sUserStatus;
			sField[5] = (sPasswordType == null || sPasswordType.trim().length() < 1) ? "null" : sPasswordType;
			sField[6] = (sPassword == null || sPassword.trim().length() < 1) ? "null" : sPassword;
			sField[7] = (sTokenSN == null || sTokenSN.trim().length() < 1) ? "null" : sTokenSN;
			sField[8] = (sMenuGroupID == null || sMenuGroupID.trim().length() < 1) ? "null" : sMenuGroupID;
			sField[9] = (sTokenStatus == null || sTokenStatus.trim().length() < 1) ? "null" : sTokenStatus;
			as.addField(sField);
		}
		as.setClientID(m_sAgentId);
		if (mode == 0)
			as.setAppCode(m_sAgentType, "1251");
		else
			as.setAppCode(m_sAgentType, "2253");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return false;
		}
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}

		/// process data returned
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000") )
		{
			m_sError = "";
			return true;
		}
		else	//error returned
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					vReturn.get(1).toString().trim(); 
			return false;
		}
	}
}
