package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

// Report-token query methods: each sends a request through the admin client, decrypts the
// response records and returns them as a table.
public class VAAdminAPI extends VAAgent {
	public VAdminDataTable createReportTokenEx(String sFilter, int iPageSize, String[] sStatus, Vector vSummary)
	{
		String TC = "createReportTokenEx";
		VAClientApplication as = new VAClientApplication ();
		String sField[] = new String [4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPageSize);
		sField[3] = (sFilter==null || sFilter.trim().length()<1) ? "*ALL" : sFilter;
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8084");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(createReportTokenEx): create request error";
			return null;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(createReportTokenEx): read response error";
			return null;
		}

		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1)
		{
			m_sError = "9998 Admin Error(createReportTokenEx): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		int counter = 0;
		String sFld[] = {"index"};
		VAdminDataTable table = new VAdminDataTable();
		sStatus[0] = vReturn.get(2).toString().trim();
		int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
		for (int i=5; i<(5+iSumCount); i++)
		{
			byte[] ecData = (byte[])vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String xdata[] = s.split(Character.toString((char)5));
			for (int j=0; j<xdata.length; j++)
			{
				vSummary.add(xdata[j]);
			}
		}
		for (int i=(5+iSumCount); i<vReturn.size(); i++)
		{
			byte[] ecData = (byte[])vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "";
				return null;
			}
			counter++;
			String s = new String(dcData).substring(1).trim();
			String xdata[] = s.trim().split(Character.toString((char)5));
			for (int j=0; j<xdata.length; j++)
			{
				String xfld[] = xdata[j].trim().split(Character.toString((char)7));
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				table.add(rec);
			}
		}
		if (Integer.parseInt(vReturn.get(4).toString().trim()) !=  counter) table.clear();
		return table;
	}

	public VAdminDataTable createReportTokenByAdminChannel(String sFilter, int iPageSize, String[] sStatus, Vector vSummary)
	{
		String TC = "createReportTokenByAdminChannel";
		VAClientApplication as = new VAClientApplication ();
		String sField[] = new String [4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPageSize);
		sField[3] = (sFilter==null || sFilter.trim().length()<1) ? "*ALL" : sFilter;
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8081");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(createReportTokenByAdminChannel): create request error";
			return null;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(createReportTokenByAdminChannel): read response error";
			return null;
		}

		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1)
		{
			m_sError = "9998 Admin Error(createReportTokenByAdminChannel): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		int counter = 0;
		String sFld[] = {"index"};
		VAdminDataTable table = new VAdminDataTable();
		sStatus[0] = vReturn.get(2).toString().trim();
		int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
		for (int i=5; i<(5+iSumCount); i++)
		{
			byte[] ecData = (byte[])vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String xdata[] = s.split(Character.toString((char)5));
			for (int j=0; j<xdata.length; j++)
			{
				vSummary.add(xdata[j]);
			}
		}
		for (int i=(5+iSumCount); i<vReturn.size(); i++)
		{
			byte[] ecData = (byte[])vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "";
				return null;
			}
			counter++;
			String s = new String(dcData).substring(1).trim();
			String xdata[] = s.trim().split(Character.toString((char)5));
			for (int j=0; j<xdata.length; j++)
			{
				String xfld[] = xdata[j].trim().split(Character.toString((char)7));
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				table.add(rec);
			}
		}
		if (Integer.parseInt(vReturn.get(4).toString().trim()) !=  counter) table.clear();
		return table;
	}

	public VAdminDataTable queryReportToken(int iOffSet, int iPagesize)
	{
		String TC = "queryReportToken";
		VAClientApplication as = new VAClientApplication ();
		String sField[] = new String [4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPagesize);
		sField[3] = String.valueOf(iOffSet);
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(queryReportToken): create request error";
			return null;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(queryReportToken): read response error";
			return null;
		}

		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1)
		{
			m_sError = "9998 Admin Error(queryReportToken): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		String sFld[] = {"vavtsn", "vavtst", "vavtcd", "vavtpr", "vavtan", "vavtif"};
		VAdminDataTable table = new VAdminDataTable();
		int iRec = new Integer(vReturn.get(2).toString().trim());
		for (int i=0; i<(vReturn.size()-3); i++)
		{
			byte[] ecData = (byte[])vReturn.get(i+3);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String xdata[] = s.trim().split(Character.toString((char)5));
			for (int j=0; j<xdata.length; j++)
			{
				String xfld[] = xdata[j].trim().split(Character.toString((char)7));
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				rec.setField(sFld[1], xfld[1]);
				rec.setField(sFld[2], xfld[2]);
				rec.setField(sFld[3], xfld[3]);
				rec.setField(sFld[4], xfld[4]);
				rec.setField(sFld[5], xfld[5]);
				table.add(rec);
			}
		}
		if (table.count() != iRec) table.clear();
		m_sError = "";
		return table;
	}

	public VAdminDataTable queryReportTokenEx(int iOffSet, int iPagesize)
	{
		String TC = "queryReportTokenEx";
		VAClientApplication as = new VAClientApplication ();
		String sField[] = new String [4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPagesize);
		sField[3] = String.valueOf(iOffSet);
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(queryReportTokenEx): create request error";
			return null;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(queryReportTokenEx): read response error";
			return null;
		}

		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1)
		{
			m_sError = "9998 Admin Error(queryReportTokenEx): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		String sFld[] = {"vavtsn", "vavtst", "vavtcd", "vavtpr", "vavtan", "vavtif", "vavtcn", "vbcgnm"};
		VAdminDataTable table = new VAdminDataTable();
		int iRec = new Integer(vReturn.get(2).toString().trim());
		for (int i=0; i<(vReturn.size()-3); i++)
		{
			byte[] ecData = (byte[])vReturn.get(i+3);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String xdata[] = s.trim().split(Character.toString((char)5));
			for (int j=0; j<xdata.length; j++)
			{
				String xfld[] = xdata[j].trim().split(Character.toString((char)7));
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
		if (table.count() != iRec) table.clear();
		m_sError = "";
		return table;
	}

	public VAdminDataTable queryReportSummaryToken(int iOffSet, int iPagesize)
	{
		String TC = "queryReportSummaryToken";
		VAClientApplication as = new VAClientApplication ();
		String sField[] = new String [4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPagesize);
		sField[3] = String.valueOf(iOffSet);
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(queryReportSummaryToken): create request error";
			return null;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(queryReportSummaryToken): read response error";
			return null;
		}

		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1)
		{
			m_sError = "9998 Admin Error(queryReportSummaryToken): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		String sFld[] = {"vbcgnm", "vavtcn", "vavtcd", "total"};
		VAdminDataTable table = new VAdminDataTable();
		int iRec = new Integer(vReturn.get(2).toString().trim());
		for (int i=0; i<(vReturn.size()-3); i++)
		{
			byte[] ecData = (byte[])vReturn.get(i+3);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String xdata[] = s.trim().split(Character.toString((char)5));
			for (int j=0; j<xdata.length; j++)
			{
				String xfld[] = xdata[j].trim().split(Character.toString((char)7));
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				rec.setField(sFld[1], xfld[1]);
				rec.setField(sFld[2], xfld[2]);
				rec.setField(sFld[3], xfld[3]);
				table.add(rec);
			}
		}
		if (table.count() != iRec) table.clear();
		m_sError = "";
		return table;
	}

	public VAdminDataTable createReportTokenGroup(String sFilter, int iPageSize, String[] sStatus, Vector vSummary)
	{
		String TC = "createReportTokenGroup";
		VAClientApplication as = new VAClientApplication ();
		String sField[] = new String [4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPageSize);
		sField[3] = (sFilter==null || sFilter.trim().length()<1) ? "*ALL" : sFilter;
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8040");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(createReportTokenGroup): create request error";
			return null;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(createReportTokenGroup): read response error";
			return null;
		}

		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1)
		{
			m_sError = "9998 Admin Error(createReportTokenGroup): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		int counter = 0;
		String sFld[] = {"index"};
		VAdminDataTable table = new VAdminDataTable();
		sStatus[0] = vReturn.get(2).toString().trim();
		int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
		for (int i=5; i<(5+iSumCount); i++)
		{
			byte[] ecData = (byte[])vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String xdata[] = s.split(Character.toString((char)5));
			for (int j=0; j<xdata.length; j++)
			{
				vSummary.add(xdata[j]);
			}
		}
		for (int i=(5+iSumCount); i<vReturn.size(); i++)
		{
			byte[] ecData = (byte[])vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "";
				return null;
			}
			counter++;
			String s = new String(dcData).substring(1).trim();
			String xdata[] = s.trim().split(Character.toString((char)5));
			for (int j=0; j<xdata.length; j++)
			{
				String xfld[] = xdata[j].trim().split(Character.toString((char)7));
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				table.add(rec);
			}
		}
		if (Integer.parseInt(vReturn.get(4).toString().trim()) !=  counter) table.clear();
		return table;
	}

	public VAdminDataTable createReportTokenGroupByAdminChannel(String sFilter, int iPageSize, String[] sStatus, Vector vSummary)
	{
		String TC = "createReportTokenGroupByAdminChannel";
		VAClientApplication as = new VAClientApplication ();
		String sField[] = new String [4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPageSize);
		sField[3] = (sFilter==null || sFilter.trim().length()<1) ? "*ALL" : sFilter;
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8041");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(createReportTokenGroupByAdminChannel): create request error";
			return null;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(createReportTokenGroupByAdminChannel): read response error";
			return null;
		}

		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1)
		{
			m_sError = "9998 Admin Error(createReportTokenGroupByAdminChannel): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		int counter = 0;
		String sFld[] = {"index"};
		VAdminDataTable table = new VAdminDataTable();
		sStatus[0] = vReturn.get(2).toString().trim();
		int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
		for (int i=5; i<(5+iSumCount); i++)
		{
			byte[] ecData = (byte[])vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String xdata[] = s.split(Character.toString((char)5));
			for (int j=0; j<xdata.length; j++)
			{
				vSummary.add(xdata[j]);
			}
		}
		for (int i=(5+iSumCount); i<vReturn.size(); i++)
		{
			byte[] ecData = (byte[])vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "";
				return null;
			}
			counter++;
			String s = new String(dcData).substring(1).trim();
			String xdata[] = s.trim().split(Character.toString((char)5));
			for (int j=0; j<xdata.length; j++)
			{
				String xfld[] = xdata[j].trim().split(Character.toString((char)7));
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				table.add(rec);
			}
		}
		if (Integer.parseInt(vReturn.get(4).toString().trim()) !=  counter) table.clear();
		return table;
	}
}
