package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

/*
 * Report queries and report creation requests sent to the admin server;
 * the encrypted replies are decrypted and turned into data tables.
 */
public class VAAdminAPI extends VAAgent
{
	/**
	 * request a page of report data from admin server 
	 * @param iOffSet : record position
	 * @param iPagesize : record count 
	 * @return VAdminDataTable : return null if error  
	 */
	public VAdminDataTable queryReportTokenGroup(int iOffSet, int iPagesize)
	{
		String TC = "queryReportTokenGroup";
		
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[] {
			m_sUserId, 
			m_sLanguage,
			String.valueOf(iPagesize),
			String.valueOf(iOffSet)
			};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = 	"9998 Admin Error(queryReportTokenGroup): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = 	"9998 Admin Error(queryReportTokenGroup): read response error";
			return null;
		}
			
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(queryReportTokenGroup): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}


		String[] sFld = new String[] {"vbcgnm","vbcgds"};
		VAdminDataTable table = new VAdminDataTable();

		 // if (record-count does not equal with is iRec) return empty-Table 
		int iRec = new Integer(vReturn.get(2).toString().trim());
		
		for (int i = 0; i < vReturn.size() - 3; i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i + 3);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "";
				return null;				
			}
			
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.trim().split(Character.toString((char)5));

			for (int j = 0; j < xdata.length; j++)
			{		
				String[] xfld = xdata[j].trim().split(Character.toString((char)7));
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
		
				rec.setField(sFld[0], xfld[0]);
				rec.setField(sFld[1], xfld[1]);
		
				table.add(rec);				
			}				
		}
		
		if (table.count() != iRec)
			table.clear();
		
		m_sError = "";

		return table;
	}
	
	/**
	 * request creation of a report on admin server 
	 * @param sFilter : report filter, "*ALL" when null or blank
	 * @param iPageSize : record count 
	 * @param sStatus	 sStatus[0] receives the value returned by the server 
	 * @param vSummary receives the summary entries of the report 
	 * @return VAdminDataTable : return null if error  
	 */
	public VAdminDataTable createReportAgentConnection(String sFilter, int iPageSize, String[] sStatus, Vector vSummary)
	{
		String TC = "createReportAgentConnection";
		
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[] {
			m_sUserId, 
			m_sLanguage,
			String.valueOf(iPageSize),
			(sFilter == null ? "*ALL" : sFilter.trim().length() < 1 ? "*ALL" : sFilter)
			};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8030");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = 	"9998 Admin Error(createReportAgentConnection): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(createReportAgentConnection): read response error";
			return null;
		}
			
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(createReportAgentConnection): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		int counter = 0; // actual count of records 
		String[] sFld = new String[] {"index"};
		VAdminDataTable table = new VAdminDataTable();

		int iBase = 5;
		sStatus[0] = vReturn.get(2).toString().trim();
		int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
		for (int i = iBase; i < iBase + iSumCount; i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i);		
			byte[] dcData = VCipherDES.decrypt(ecData,  m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "";
				return null;				
			}
			
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.split(Character.toString((char)5));

			for (int j = 0; j < xdata.length; j++)
				vSummary.add(xdata[j]);
		}

		for (int i = iBase + iSumCount; i < vReturn.size(); i++)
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
			String[] xdata = s.trim().split(Character.toString((char)5));

			for (int j = 0; j < xdata.length; j++)
			{		
				String[] xfld = xdata[j].trim().split(Character.toString((char)7));
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
		
				rec.setField(sFld[0], xfld[0]);
		
				table.add(rec);				
			}				
		}
		
		if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)	 // expected count differs from actual counter 
			table.clear(); // return empty-table 
						
		return table;
	}
	
	/**
	 * request a page of report data from admin server 
	 * @param iOffSet : record position
	 * @param iPagesize : record count 
	 * @return VAdminDataTable : return null if error  
	 */
	public VAdminDataTable queryReportAgentConnection(int iOffSet, int iPagesize)
	{
		String TC = "queryReportAgentConnection";
		
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[] {
			m_sUserId, 
			m_sLanguage,
			String.valueOf(iPagesize),
			String.valueOf(iOffSet)
			};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = 	"9998 Admin Error(queryReportAgentConnection): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = 	"9998 Admin Error(queryReportAgentConnection): read response error";
			return null;
		}
			
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(queryReportAgentConnection): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}


		String[] sFld = new String[] {"vagcid","vagcds","vagcty","vagipa","vagsts"};
		VAdminDataTable table = new VAdminDataTable();

		// if (record-count does not equal with is iRec) return empty-Table 
		int iRec = new Integer(vReturn.get(2).toString().trim());
		
		for (int i = 0; i < vReturn.size() - 3; i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i + 3);		
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "";
				return null;				
			}					
			
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.trim().split(Character.toString((char)5));

			for (int j = 0; j < xdata.length; j++)
			{		
				String[] xfld = xdata[j].trim().split(Character.toString((char)7));
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
		
				rec.setField(sFld[0], xfld[0]);
				rec.setField(sFld[1], xfld[1]);
				rec.setField(sFld[2], xfld[2]);
				rec.setField(sFld[3], xfld[3]);
				rec.setField(sFld[4], xfld[4]);
				
				table.add(rec);				
			}				
		}
		
		if (table.count() != iRec)
			table.clear();
		
		m_sError = "";

		return table;
	}
	
	/**
	 * request creation of a report on admin server 
	 * @param sFilter : report filter, "*ALL" when null or blank
	 * @param iPageSize : record count 
	 * @param sStatus	 sStatus[0] receives the value returned by the server 
	 * @param vSummary receives the summary entries of the report 
	 * @return VAdminDataTable : return null if error  
	 */
	public VAdminDataTable createReportAdminConnection(String sFilter, int iPageSize, String[] sStatus, Vector vSummary)
	{
		String TC = "createReportAdminConnection";
		
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[] {
			m_sUserId, 
			m_sLanguage,
			String.valueOf(iPageSize),
			(sFilter == null ? "*ALL" : sFilter.trim().length() < 1 ? "*ALL" : sFilter)
			};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8020");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = 	"9998 Admin Error(createReportAdminConnection): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(createReportAdminConnection): read response error";
			return null;
		}
			
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(createReportAdminConnection): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		int counter = 0; // actual count of records 
		String[] sFld = new String[] {"index"};
		VAdminDataTable table = new VAdminDataTable();

		int iBase = 5;
		sStatus[0] = vReturn.get(2).toString().trim();
		int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
		for (int i = iBase; i < iBase + iSumCount; i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i);		
			byte[] dcData = VCipherDES.decrypt(ecData,  m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "";
				return null;				
			}
			
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.split(Character.toString((char)5));

			for (int j = 0; j < xdata.length; j++)
				vSummary.add(xdata[j]);
		}

		for (int i = iBase + iSumCount; i < vReturn.size(); i++)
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
			String[] xdata = s.trim().split(Character.toString((char)5));

			for (int j = 0; j < xdata.length; j++)
			{		
				String[] xfld = xdata[j].trim().split(Character.toString((char)7));
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
		
				rec.setField(sFld[0], xfld[0]);
		
				table.add(rec);				
			}				
		}
		
		if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)	 // expected count differs from actual counter 
			table.clear(); // return empty-table 
						
		return table;
	}
	
	/**
	 * request a page of report data from admin server 
	 * @param iOffSet : record position
	 * @param iPagesize : record count 
	 * @return VAdminDataTable : return null if error  
	 */
	public VAdminDataTable queryReportAdminConnection(int iOffSet, int iPagesize)
	{
		String TC = "queryReportAdminConnection";
		
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[] {
			m_sUserId, 
			m_sLanguage,
			String.valueOf(iPagesize),
			String.valueOf(iOffSet)
			};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = 	"9998 Admin Error(queryReportAdminConnection): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = 	"9998 Admin Error(queryReportAdminConnection): read response error";
			return null;
		}
			
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(queryReportAdminConnection): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}


		String[] sFld = new String[] {"vadcid","vadcds","vadcip","vadcty","vadcky","vadcst"};
		VAdminDataTable table = new VAdminDataTable();

		 // if (record-count does not equal with is iRec) return empty-Table 
		int iRec = new Integer(vReturn.get(2).toString().trim());
		
		for (int i = 0; i < vReturn.size() - 3; i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i + 3);		
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "";
				return null;				
			}					
			
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.trim().split(Character.toString((char)5));

			for (int j = 0; j < xdata.length; j++)
			{		
				String[] xfld = xdata[j].trim().split(Character.toString((char)7));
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
		
		if (table.count() != iRec)
			table.clear();
		
		m_sError = "";

		return table;
	}
	
	/**
	 * request creation of a report on admin server 
	 * @param sFilter : report filter, "*ALL" when null or blank
	 * @param iPageSize : record count 
	 * @param sStatus	 sStatus[0] receives the value returned by the server 
	 * @param vSummary receives the summary entries of the report 
	 * @return VAdminDataTable : return null if error  
	 */
	public VAdminDataTable createReportAdminHistory(String sFilter, int iPageSize, String[] sStatus, Vector vSummary)
	{
		String TC = "createReportAdminHistory";
		
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[] {
			m_sUserId, 
			m_sLanguage,
			String.valueOf(iPageSize),
			(sFilter == null ? "*ALL" : sFilter.trim().length() < 1 ? "*ALL" : sFilter)
			};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8110");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = 	"9998 Admin Error(createReportAdminHistory): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(createReportAdminHistory): read response error";
			return null;
		}
			
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(createReportAdminHistory): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		int counter = 0; // actual count of records 
		String[] sFld = new String[] {"index"};
		VAdminDataTable table = new VAdminDataTable();

		int iBase = 5;
		sStatus[0] = vReturn.get(2).toString().trim();
		int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
		for (int i = iBase; i < iBase + iSumCount; i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i);		
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "";
				return null;				
			}
			
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.split(Character.toString((char)5));

			for (int j = 0; j < xdata.length; j++)
				vSummary.add(xdata[j]);
		}

		for (int i = iBase + iSumCount; i < vReturn.size(); i++)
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
			String[] xdata = s.trim().split(Character.toString((char)5));

			for (int j = 0; j < xdata.length; j++)
			{		
				String[] xfld = xdata[j].trim().split(Character.toString((char)7));
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
		
				rec.setField(sFld[0], xfld[0]);
		
				table.add(rec);				
			}				
		}
		
		if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)	 // expected count differs from actual counter 
			table.clear(); // return empty-table 
						
		return table;
	}
	
	/**
	 * request a page of report data from admin server 
	 * @param iOffSet : record position
	 * @param iPagesize : record count 
	 * @return VAdminDataTable : return null if error  
	 */
	public VAdminDataTable queryReportAdminHistory(int iOffSet, int iPagesize)
	{
		String TC = "queryReportAdminHistory";
		
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[] {
			m_sUserId, 
			m_sLanguage,
			String.valueOf(iPagesize),
			String.valueOf(iOffSet)
			};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = 	"9998 Admin Error(queryReportAdminHistory): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = 	"9998 Admin Error(queryReportAdminHistory): read response error";
			return null;
		}
			
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(queryReportAdminHistory): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}


		String[] sFld = new String[] {"vadhui","vadhtd","vadhtc","vaades","vadhtr","vadhai","vadhip","vadhop"};
		VAdminDataTable table = new VAdminDataTable();

		 // if (record-count does not equal with is iRec) return empty-Table 
		int iRec = new Integer(vReturn.get(2).toString().trim());
		
		for (int i = 0; i < vReturn.size() - 3; i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i + 3);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "";
				return null;				
			}
			
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.trim().split(Character.toString((char)5));

			for (int j = 0; j < xdata.length; j++)
			{		
				String[] xfld = xdata[j].trim().split(Character.toString((char)7));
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
		
		m_sError = "";

		return table;
	}

}
