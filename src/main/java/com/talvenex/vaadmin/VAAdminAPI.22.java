package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

/**
 * Administration module Java APIs.
 */
public class VAAdminAPI extends VAAgent
{

	public boolean addEditUserAdminChannelEx(String sAdminID, String sAdminName, String sUserStatus,
			String sPasswordType, String sPassword, String sTokenSN,
			String sMenuGroupID, String sTokenStatus, String[] sChannelList, int mode)
	{

		String TC;
		if (mode == 0)
		{
			TC = "addAdminUserChannelEx";
		} else
		{
			TC = "editAdminUserChannelEx";
		}

		VAClientApplication as = new VAClientApplication();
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
				m_sError = "9998 Admin Error(" + TC + "): Invalid Token Status";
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

			if (sTokenSN == null || sTokenSN.equals(""))
			{
				if (sPassword == null || sPassword.trim().equals(""))
				{
					m_sError = "9998 Admin Error(" + TC + "): Token Serial Number or Static Password cannot be null";
					return false;
				}
			}
		}

		if (mode == 0)
		{
			String[] sField = new String[9 + sChannelList.length];
			sField[0] = m_sUserId;
			sField[1] = m_sLanguage;
			sField[2] = sAdminID;
			sField[3] = sAdminName != null && sAdminName.trim().length() >= 1 ? sAdminName : "null";
			sField[4] = sUserStatus != null && sUserStatus.trim().length() >= 1 ? sUserStatus : "null";
			sField[5] = sPasswordType != null && sPasswordType.trim().length() >= 1 ? sPasswordType : "null";
			sField[6] = sPassword != null && sPassword.trim().length() >= 1 ? sPassword : "null";
			sField[7] = sTokenSN != null && sTokenSN.trim().length() >= 1 ? sTokenSN : "null";
			sField[8] = sMenuGroupID != null && sMenuGroupID.trim().length() >= 1 ? sMenuGroupID : "null";

			for (int i = 0; i < sChannelList.length; i++)
				sField[9 + i] = sChannelList[i];

			as.addField(sField);
		} else
		{
			String[] sField = new String[10 + sChannelList.length];
			sField[0] = m_sUserId;
			sField[1] = m_sLanguage;
			sField[2] = sAdminID;
			sField[3] = sAdminName != null && sAdminName.trim().length() >= 1 ? sAdminName : "null";
			sField[4] = sUserStatus != null && sUserStatus.trim().length() >= 1 ? sUserStatus : "null";
			sField[5] = sPasswordType != null && sPasswordType.trim().length() >= 1 ? sPasswordType : "null";
			sField[6] = sPassword != null && sPassword.trim().length() >= 1 ? sPassword : "null";
			sField[7] = sTokenSN != null && sTokenSN.trim().length() >= 1 ? sTokenSN : "null";
			sField[8] = sMenuGroupID != null && sMenuGroupID.trim().length() >= 1 ? sMenuGroupID : "null";
			sField[9] = sTokenStatus != null && sTokenStatus.trim().length() >= 1 ? sTokenStatus : "null";

			for (int i = 0; i < sChannelList.length; i++)
				sField[10 + i] = sChannelList[i];

			as.addField(sField);
		}

		as.setClientID(m_sAgentId);
		if (mode == 0)
			as.setAppCode(m_sAgentType, "1252");
		else
			as.setAppCode(m_sAgentType, "2254");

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

		if (!as.read(m_admClient.getResponse(),
				m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			return true;
		}
		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();
		return false;
	}

	public VAdminDataTable queryUserAdminEx(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
	{
		String TC = "queryUserAdminEx";
		VAClientApplication as = new VAClientApplication();

		String[] sField = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffSet);
		sField[5] = sFilter != null && sFilter.trim().length() >= 1 ? sFilter : "*ALL";

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4251");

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

		if (!as.read(m_admClient.getResponse(),
				m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			String[] sFld = {"vaduid", "vadunm", "vadust", "vadupt", "vadups",
					"vadumn", "vaduac", "vadult", "vaduld", "vaduli",
					"vadulo", "vaduud", "vaduuu", "vadmds" };
			VAdminDataTable table = new VAdminDataTable();
			sStatus[0] = vReturn.get(3).toString().trim();

			int iRec = new Integer(vReturn.get(2).toString().trim()).intValue();
			for (int i = 0; i < vReturn.size() - 4; i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i + 4);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);

				if (dcData == null)
				{
					m_sError = "";
					return null;
				}

				String s = new String(dcData).substring(1).trim();
				String[] xdata = s.trim().split(Character.toString((char) 5));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].trim().split(Character.toString((char) 7));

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
			{
				table.clear();
			}

			m_sError = "";
			return table;

		}
		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();
		return null;
	}

	public boolean deleteUserAdminEx(String sUserID, String sTokenStatus)
	{
		String TC = "deleteUserAdminEx";
		VAClientApplication as = new VAClientApplication();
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
				m_sError = "9998 Admin Error(" + TC + "): Invalid Token Status";
				return false;
			}
		}
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sUserID;
		sField[3] = sTokenStatus;

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3251");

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

		if (!as.read(m_admClient.getResponse(),
				m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			return true;
		}
		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();
		return false;
	}

	public boolean deleteUserAdminChannelEx(String sUserID, String sTokenStatus)
	{
		String TC = "deleteUserAdminChannelEx";
		VAClientApplication as = new VAClientApplication();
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
				m_sError = "9998 Admin Error(" + TC + "): Invalid Token Status";
				return false;
			}
		}
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sUserID;
		sField[3] = sTokenStatus;

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3252");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): delete request error";
			return false;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error(" + TC + "): "
					+ m_admClient.getError();
			return false;
		}

		if (!as.read(m_admClient.getResponse(),
				m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			return true;
		}
		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();
		return false;
	}

	public VAdminDataTable queryTokenAdmin(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
	{
		String TC = "queryAdminToken";
		VAClientApplication as = new VAClientApplication();

		String[] sField = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffSet);
		sField[5] = sFilter != null && sFilter.trim().length() >= 1 ? sFilter : "*ALL";

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4090");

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

		if (!as.read(m_admClient.getResponse(),
				m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			String[] sFld = {"vadtsn", "vadtbl", "vadtif", "vadtpn", "vadtpf",
					"vadtps", "vadtst", "vadtcd", "vadtud", "vadtuu"};
			VAdminDataTable table = new VAdminDataTable();
			sStatus[0] = vReturn.get(3).toString().trim();

			int iRec = new Integer(vReturn.get(2).toString().trim()).intValue();
			for (int i = 0; i < vReturn.size() - 4; i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i + 4);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);

				if (dcData == null)
				{
					m_sError = "";
					return null;
				}

				String s = new String(dcData).substring(1).trim();
				String[] xdata = s.trim().split(Character.toString((char) 5));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].trim().split(Character.toString((char) 7));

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
		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();
		return null;
	}

	public boolean deleteTokenAdmin(String sTokenSN)
	{
		String TC = "deleteAdminToken";
		VAClientApplication as = new VAClientApplication();
		if (sTokenSN == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token SN cannot be null";
			return false;
		}
		String[] sField = new String[3];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTokenSN;

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3090");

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

		if (!as.read(m_admClient.getResponse(),
				m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			return true;
		}
		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();
		return false;
	}

	public String unlockTokenAdmin(String sTokenSN, String random)
	{
		String TC = "unlockAdminToken";
		VAClientApplication as = new VAClientApplication();
		if (sTokenSN == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
			return null;
		}

		String[] sField = new String[2];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;

		as.addField(sField);
		byte[] ec = VCipherDES.encrypt(sTokenSN.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);
		ec = VCipherDES.encrypt(random.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "7070");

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

		if (!as.read(m_admClient.getResponse(),
				m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			byte[] unlock;
			ec = (byte[]) vReturn.get(2);
			unlock = VCipherDES.decrypt(ec, m_bSessionKey);
			return new String(unlock);
		}
		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();
		return null;
	}

	public String unlockTokenAdmin_HSM(String sTokenSN, String random)
	{
		String TC = "unlockAdminToken_HSM";
		VAClientApplication as = new VAClientApplication();
		if (sTokenSN == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
			return null;
		}

		String[] sField = new String[2];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;

		as.addField(sField);
		byte[] ec = VCipherDES.encrypt(sTokenSN.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);
		ec = VCipherDES.encrypt(random.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "7071");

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

		if (!as.read(m_admClient.getResponse(),
				m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			byte[] unlock;
			ec = (byte[]) vReturn.get(2);
			unlock = VCipherDES.decrypt(ec, m_bSessionKey);
			return new String(unlock);
		}
		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();
		return null;
	}
}
