package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

/*
 * Report query methods that build admin requests, send them, decrypt the
 * returned rows and collect them into tables.
 *
 * Members used here and declared elsewhere in the class:
 *   m_sUserId, m_sLanguage, m_sAgentId, m_sAgentType, m_sSessionKey,
 *   m_bSessionKey, m_sError, m_admClient
 */
public class VAAdminAPI extends VAAgent
{
	//
	// createReportCustomerHistory
	//
	public VAdminDataTable createReportCustomerHistory(String sFilter, int iPageSize, String[] sStatus,
			Vector vSummary)
	{
		String TC = "createReportCustomerHistory";

		// Create Field
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPageSize);
		sField[3] = ((sFilter != null) && (sFilter.trim().length() >= 1)) ? sFilter : "*ALL";
		as.addField(sField);

		// Create Application Structure
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8290");

		// Create Message to Server
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(createReportCustomerHistory): create request error";
			return null;
		}

		// Do Transaction
		if (!m_admClient.doTransaction())
		{
			m_sError = "createReportCustomerHistory::" + m_admClient.getError();
			return null;
		}

		// Check Response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(createReportCustomerHistory): read response error";
			return null;
		}

		// Return Field Structure
		Vector vReturn = as.getField();
		if ((vReturn == null) || (vReturn.size() < 1))
		{
			m_sError = "9998 Admin Error(createReportCustomerHistory): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			int counter = 0;
			// --- Create Data Field
			String[] sFld = new String[1];
			sFld[0] = "index";
			VAdminDataTable table = new VAdminDataTable();
			// Report status
			sStatus[0] = vReturn.get(2).toString().trim();
			int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
			// Decrypt Report Summary
			for (int i = 5; i < (5 + iSumCount); i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "";
					return null;
				}
				String s = new String(dcData).substring(1).trim();
				String[] xdata = s.split(Character.toString((char) 05));
				for (int j = 0; j < xdata.length; j++)
					vSummary.add(xdata[j]);
			}
			// Decrypt Report
			for (int i = 5 + iSumCount; i < vReturn.size(); i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "";
					return null;
				}
				counter++;
				String s = new String(dcData).substring(1).trim();
				String[] xdata = s.trim().split(Character.toString((char) 05));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].trim().split(Character.toString((char) 07));
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					table.add(rec);
				}
			}
			if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
				table.clear();
			return table;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	//
	// queryReportCustomerHistory
	//
	public VAdminDataTable queryReportCustomerHistory(int iOffSet, int iPagesize)
	{
		String TC = "queryReportCustomerHistory";

		// Create Field
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPagesize);
		sField[3] = String.valueOf(iOffSet);
		as.addField(sField);

		// Create Application Structure
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");

		// Create Message to Server
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(queryReportCustomerHistory): create request error";
			return null;
		}

		// Do Transaction
		if (!m_admClient.doTransaction())
		{
			m_sError = "queryReportCustomerHistory::" + m_admClient.getError();
			return null;
		}

		// Check Response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(queryReportCustomerHistory): read response error";
			return null;
		}

		// Return Field Structure
		Vector vReturn = as.getField();
		if ((vReturn == null) || (vReturn.size() < 1))
		{
			m_sError = "9998 Admin Error(queryReportCustomerHistory): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			// --- Create Data Field
			String[] sFld = new String[8];
			sFld[0] = "vachdt";
			sFld[1] = "vachtn";
			sFld[2] = "vachid";
			sFld[3] = "vachct";
			sFld[4] = "vachtr";
			sFld[5] = "vaades";
			sFld[6] = "vachrs";
			sFld[7] = "vachci";
			VAdminDataTable table = new VAdminDataTable();
			// get total record
			int iRec = (new Integer(vReturn.get(2).toString().trim())).intValue();
			// Decrypt Report
			for (int i = 0; i < (vReturn.size() - 3); i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i + 3);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "";
					return null;
				}
				String s = new String(dcData).substring(1).trim();
				String[] xdata = s.trim().split(Character.toString((char) 05));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].trim().split(Character.toString((char) 07));
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					rec.setField(sFld[1], xfld[1]);
					rec.setField(sFld[2], xfld[2]);
					rec.setField(sFld[3], xfld[3]);
					rec.setField(sFld[4], xfld[4]);
					rec.setField(sFld[5], xfld[5]);
					rec.setField(sFld[6], xfld[6]);
					rec.setField(sFld[7], xfld[7]);
					table.add(rec);
				}
			}
			if (table.count() != iRec)
				table.clear();
			m_sError= "";
			return table;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	//
	// createReportCustomer
	//
	public VAdminDataTable createReportCustomer(String sFilter, int iPageSize, String[] sStatus,
			Vector vSummary)
	{
		String TC = "createReportCustomer";

		// Create Field
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPageSize);
		sField[3] = ((sFilter != null) && (sFilter.trim().length() >= 1)) ? sFilter : "*ALL";
		as.addField(sField);

		// Create Application Structure
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8200");

		// Create Message to Server
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(createReportCustomer): create request error";
			return null;
		}

		// Do Transaction
		if (!m_admClient.doTransaction())
		{
			m_sError = "createReportCustomer::" + m_admClient.getError();
			return null;
		}

		// Check Response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(createReportCustomer): read response error";
			return null;
		}

		// Return Field Structure
		Vector vReturn = as.getField();
		if ((vReturn == null) || (vReturn.size() < 1))
		{
			m_sError = "9998 Admin Error(createReportCustomer): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			int counter = 0;
			// --- Create Data Field
			String[] sFld = new String[1];
			sFld[0] = "index";
			VAdminDataTable table = new VAdminDataTable();
			// Report status
			sStatus[0] = vReturn.get(2).toString().trim();
			int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
			// Decrypt Report Summary
			for (int i = 5; i < (5 + iSumCount); i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "";
					return null;
				}
				String s = new String(dcData).substring(1).trim();
				String[] xdata = s.split(Character.toString((char) 05));
				for (int j = 0; j < xdata.length; j++)
					vSummary.add(xdata[j]);
			}
			// Decrypt Report
			for (int i = 5 + iSumCount; i < vReturn.size(); i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "";
					return null;
				}
				counter++;
				String s = new String(dcData).substring(1).trim();
				String[] xdata = s.trim().split(Character.toString((char) 05));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].trim().split(Character.toString((char) 07));
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					table.add(rec);
				}
			}
			if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
				table.clear();
			return table;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	//
	// queryReportCustomer
	//
	public VAdminDataTable queryReportCustomer(int iOffSet, int iPagesize)
	{
		String TC = "queryReportCustomer";

		// Create Field
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPagesize);
		sField[3] = String.valueOf(iOffSet);
		as.addField(sField);

		// Create Application Structure
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");

		// Create Message to Server
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(queryReportCustomer): create request error";
			return null;
		}

		// Do Transaction
		if (!m_admClient.doTransaction())
		{
			m_sError = "queryReportCustomer::" + m_admClient.getError();
			return null;
		}

		// Check Response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(queryReportCustomer): read response error";
			return null;
		}

		// Return Field Structure
		Vector vReturn = as.getField();
		if ((vReturn == null) || (vReturn.size() < 1))
		{
			m_sError = "9998 Admin Error(queryReportCustomer): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			// --- Create Data Field
			String[] sFld = new String[4];
			sFld[0] = "vacust";
			sFld[1] = "vacsts";
			sFld[2] = "vacnam";
			sFld[3] = "vacreg";
			VAdminDataTable table = new VAdminDataTable();
			// get total record
			int iRec = (new Integer(vReturn.get(2).toString().trim())).intValue();
			// Decrypt Report
			for (int i = 0; i < (vReturn.size() - 3); i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i + 3);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "";
					return null;
				}
				String s = new String(dcData).substring(1).trim();
				String[] xdata = s.trim().split(Character.toString((char) 05));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].trim().split(Character.toString((char) 07));
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					rec.setField(sFld[1], xfld[1]);
					rec.setField(sFld[2], xfld[2]);
					rec.setField(sFld[3], xfld[3]);
					table.add(rec);
				}
			}
			if (table.count() != iRec)
				table.clear();
			m_sError= "";
			return table;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	//
	// createReportCustomerChannel
	//
	public VAdminDataTable createReportCustomerChannel(String sFilter, int iPageSize, String[] sStatus,
			Vector vSummary)
	{
		String TC = "createReportCustomerChannel";

		// Create Field
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPageSize);
		sField[3] = ((sFilter != null) && (sFilter.trim().length() >= 1)) ? sFilter : "*ALL";
		as.addField(sField);

		// Create Application Structure
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8210");

		// Create Message to Server
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(createReportCustomerChannel): create request error";
			return null;
		}

		// Do Transaction
		if (!m_admClient.doTransaction())
		{
			m_sError = "createReportCustomerChannel::" + m_admClient.getError();
			return null;
		}

		// Check Response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(createReportCustomerChannel): read response error";
			return null;
		}

		// Return Field Structure
		Vector vReturn = as.getField();
		if ((vReturn == null) || (vReturn.size() < 1))
		{
			m_sError = "9998 Admin Error(createReportCustomerChannel): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			int counter = 0;
			// --- Create Data Field
			String[] sFld = new String[1];
			sFld[0] = "index";
			VAdminDataTable table = new VAdminDataTable();
			// Report status
			sStatus[0] = vReturn.get(2).toString().trim();
			int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
			// Decrypt Report Summary
			for (int i = 5; i < (5 + iSumCount); i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "";
					return null;
				}
				String s = new String(dcData).substring(1).trim();
				String[] xdata = s.split(Character.toString((char) 05));
				for (int j = 0; j < xdata.length; j++)
					vSummary.add(xdata[j]);
			}
			// Decrypt Report
			for (int i = 5 + iSumCount; i < vReturn.size(); i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "";
					return null;
				}
				counter++;
				String s = new String(dcData).substring(1).trim();
				String[] xdata = s.trim().split(Character.toString((char) 05));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].trim().split(Character.toString((char) 07));
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					table.add(rec);
				}
			}
			if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
				table.clear();
			return table;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	//
	// queryReportCustomerChannel
	//
	public VAdminDataTable queryReportCustomerChannel(int iOffSet, int iPagesize)
	{
		String TC = "queryReportCustomerChannel";

		// Create Field
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPagesize);
		sField[3] = String.valueOf(iOffSet);
		as.addField(sField);

		// Create Application Structure
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");

		// Create Message to Server
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(queryReportCustomerChannel): create request error";
			return null;
		}

		// Do Transaction
		if (!m_admClient.doTransaction())
		{
			m_sError = "queryReportCustomerChannel::" + m_admClient.getError();
			return null;
		}

		// Check Response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(queryReportCustomerChannel): read response error";
			return null;
		}

		// Return Field Structure
		Vector vReturn = as.getField();
		if ((vReturn == null) || (vReturn.size() < 1))
		{
			m_sError = "9998 Admin Error(queryReportCustomerChannel): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			// --- Create Data Field
			String[] sFld = new String[8];
			sFld[0] = "vactid";
			sFld[1] = "vacaid";
			sFld[2] = "vacttp";
			sFld[3] = "vactst";
			sFld[4] = "vactyp";
			sFld[5] = "vactsn";
			sFld[6] = "vactvt";
			sFld[7] = "vactrd";
			VAdminDataTable table = new VAdminDataTable();
			// get total record
			int iRec = (new Integer(vReturn.get(2).toString().trim())).intValue();
			// Decrypt Report
			for (int i = 0; i < (vReturn.size() - 3); i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i + 3);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "";
					return null;
				}
				String s = new String(dcData).substring(1).trim();
				String[] xdata = s.trim().split(Character.toString((char) 05));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].trim().split(Character.toString((char) 07));
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					rec.setField(sFld[1], xfld[1]);
					rec.setField(sFld[2], xfld[2]);
					rec.setField(sFld[3], xfld[3]);
					rec.setField(sFld[4], xfld[4]);
					rec.setField(sFld[5], xfld[5]);
					rec.setField(sFld[6], xfld[6]);
					rec.setField(sFld[7], xfld[7]);
					table.add(rec);
				}
			}
			if (table.count() != iRec)
				table.clear();
			m_sError= "";
			return table;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	//
	// createReportCorporate
	//
	public VAdminDataTable createReportCorporate(String sFilter, int iPageSize, String[] sStatus,
			Vector vSummary)
	{
		String TC = "createReportCorporate";

		// Create Field
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPageSize);
		sField[3] = ((sFilter != null) && (sFilter.trim().length() >= 1)) ? sFilter : "*ALL";
		as.addField(sField);

		// Create Application Structure
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8220");

		// Create Message to Server
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(createReportCorporate): create request error";
			return null;
		}

		// Do Transaction
		if (!m_admClient.doTransaction())
		{
			m_sError = "createReportCorporate::" + m_admClient.getError();
			return null;
		}

		// Check Response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(createReportCorporate): read response error";
			return null;
		}

		// Return Field Structure
		Vector vReturn = as.getField();
		if ((vReturn == null) || (vReturn.size() < 1))
		{
			m_sError = "9998 Admin Error(createReportCorporate): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			int counter = 0;
			// --- Create Data Field
			String[] sFld = new String[1];
			sFld[0] = "index";
			VAdminDataTable table = new VAdminDataTable();
			// Report status
			sStatus[0] = vReturn.get(2).toString().trim();
			int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
			// Decrypt Report Summary
			for (int i = 5; i < (5 + iSumCount); i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "";
					return null;
				}
				String s = new String(dcData).substring(1).trim();
				String[] xdata = s.split(Character.toString((char) 05));
				for (int j = 0; j < xdata.length; j++)
					vSummary.add(xdata[j]);
			}
			// Decrypt Report
			for (int i = 5 + iSumCount; i < vReturn.size(); i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "";
					return null;
				}
				counter++;
				String s = new String(dcData).substring(1).trim();
				String[] xdata = s.trim().split(Character.toString((char) 05));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].trim().split(Character.toString((char) 07));
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					table.add(rec);
				}
			}
			if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
				table.clear();
			return table;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

}
