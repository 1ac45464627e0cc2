package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

public class VAAdminAPI extends VAAgent
{
	public VAdminDataTable createReportPrintPIN(String sFilter, int iPageSize, String[] sStatus, Vector vSummary) {
		String TC = "createReportPrintPIN";
		com.talvenex.vaagent.VAClientApplication as = new com.talvenex.vaagent.VAClientApplication();
		String[] sField = new String[4];

		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPageSize);
		if (sFilter != null && sFilter.trim().length() >= 1)
			sField[3] = sFilter;
		else sField[3] = "*ALL";
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8072");

		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::"+m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(),m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}

		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000")) {
			int counter = 0;
			String[] sFld = {"index"};
			byte[] ecData,dcData;
			VAdminDataRecord rec;
			VAdminDataTable table = new VAdminDataTable();

			// status
			sStatus[0] = vReturn.get(2).toString().trim();

			// summary
			int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());

			for (int i=5; i<5+iSumCount; i++) {
				ecData = (byte[]) vReturn.get(i);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null) {
					m_sError="";
					return null;
				}
				String s = new String(dcData).substring(1).trim();
				// datarecords
				String[] xdata = s.split(Character.toString('\u0005'));
				for (int j=0; j<xdata.length; j++) {
					vSummary.add(xdata[j]);
				}
			}
			for (int i=5+iSumCount ; i<vReturn.size() ; i++) {
				ecData = (byte[]) vReturn.get(i);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null) {
					m_sError="";
					return null;
				}
				counter++;
				String s = new String(dcData).substring(1).trim();
				// datarecord
				String[] xdata = s.trim().split(Character.toString('\u0005'));
				for (int j=0 ; j<xdata.length ; j++) {
					String[] xfld = xdata[j].trim().split(Character.toString('\u0007'));
					rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					table.add(rec);
				}
			}
			if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
				table.clear();
			return table;
		} else {
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}
	}

	public VAdminDataTable queryReportPrintPINHistory(int  iOffSet, int  iPagesize){
		String TC = "queryReportPrintPINHistory";
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];

		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPagesize);
		sField[3] = String.valueOf(iOffSet);

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");

		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::"+m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(),m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}

		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000")){

			String[] sFld = {"vahsfn","vahsdt","vahssn","vahst1","vahst2","vahsst","vahsua"};
			VAdminDataTable table = new VAdminDataTable();
			int  iRec = new Integer(vReturn.get(2).toString().trim()).intValue();
			VAdminDataRecord rec;

			byte[] ecData;
			byte[] dcData;
			String s;

			for (int i=0 ;i<vReturn.size()-3 ;i++){
				ecData = (byte[]) vReturn.get(i+3);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null) {
					m_sError="";
					return null;
				}
				s = new String(dcData).substring(1).trim();
				// split with field separator
				String[] xdata = s.trim().split(Character.toString('\u0005'));
				for (int j=0; j<xdata.length; j++){
					String[] xfld = xdata[j].trim().split(Character.toString('\u0007'));
					rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					rec.setField(sFld[1], xfld[1]);
					rec.setField(sFld[2], xfld[2]);
					rec.setField(sFld[3], xfld[3]);
					rec.setField(sFld[4], xfld[4]);
					rec.setField(sFld[5], xfld[5]);
					rec.setField(sFld[6], xfld[6]);
					table.add(rec);
				}
			}
			if (table.count() != iRec) {
				table.clear();
			}
			m_sError="";
			return table;
		}
		else {
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}
	}

	public VAdminDataTable createReportPrintPINHistory(String sFilter, int iPageSize, String[] sStatus, Vector vSummary)
	{
		String TC = "createReportPrintPINHistory";
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];

		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPageSize);
		if (sFilter != null && sFilter.trim().length() >= 1)
			sField[3] = sFilter;
		else sField[3] = "*ALL";
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8073");
		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::"+m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(),m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000")) {
			int counter = 0;
			String[] sFld = {"index"};
			byte[] ecData,dcData;
			VAdminDataRecord rec;
			VAdminDataTable table = new VAdminDataTable();
			// status
			sStatus[0] = vReturn.get(2).toString().trim();
			// summary
			int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
			for (int i=5;i<5+iSumCount; i++) {
				ecData = (byte[]) vReturn.get(i);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if(dcData==null) {
					m_sError="";
					return null;
				}
				String s = new String(dcData).substring(1).trim();
				// datarecords
				String[] xdata = s.split(Character.toString('\u0005'));
				for (int j=0; j<xdata.length; j++){
					vSummary.add(xdata[j]);
				}
			}
			for (int i=5+iSumCount;i<vReturn.size();i++){
				ecData = (byte[]) vReturn.get(i);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null) {
					m_sError="";
					return null;
				}
				counter++;
				String s = new String(dcData).substring(1).trim();
				// datarecord
				String[] xdata = s.trim().split(Character.toString('\u0005'));
				for (int j=0;j<xdata.length;j++){
					String[] xfld = xdata[j].trim().split(Character.toString('\u0007'));
					rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					table.add(rec);
				}
			}
			if(Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
				table.clear();
			return table;
		}
		else {
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}
	}

	public VAdminDataTable queryReportPrintPINHistoryV2(int  iOffSet, int  iPagesize){
		String TC = "queryReportPrintPINHistoryV2";
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];

		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPagesize);
		sField[3] = String.valueOf(iOffSet);

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");

		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::"+m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(),m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}

		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000")){

			String[] sFld = {"vahsfn","vahsdt","vahssn","vapdd1","vapdd2","vapdd3","vapdd4","vapdd5","vapdd6","vapdd7","vahst1","vahst2","vahsst"};
			VAdminDataTable table = new VAdminDataTable();
			int  iRec = new Integer(vReturn.get(2).toString().trim()).intValue();
			VAdminDataRecord rec;

			byte[] ecData;
			byte[] dcData;
			String s;

			for (int i=0 ;i<vReturn.size()-3 ;i++){
				ecData = (byte[]) vReturn.get(i+3);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null) {
					m_sError="";
					return null;
				}
				s = new String(dcData).substring(1).trim();
				// split with field separator
				String[] xdata = s.trim().split(Character.toString('\u0005'));
				for (int j=0; j<xdata.length; j++){
					String[] xfld = xdata[j].trim().split(Character.toString('\u0007'));
					rec = new VAdminDataRecord(sFld);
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
					table.add(rec);
				}
			}
			if (table.count() != iRec) {
				table.clear();
			}
			m_sError="";
			return table;
		}
		else {
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}
	}

	public VAdminDataTable createReportPrintPINHistoryV2(String sFilter, int iPageSize, String[] sStatus, Vector vSummary)
	{
		String TC = "createReportPrintPINHistoryV2";
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];

		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPageSize);
		if (sFilter != null && sFilter.trim().length() >= 1)
			sField[3] = sFilter;
		else sField[3] = "*ALL";
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8074");
		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::"+m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(),m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000")) {
			int counter = 0;
			String[] sFld = {"index"};
			byte[] ecData,dcData;
			VAdminDataRecord rec;
			VAdminDataTable table = new VAdminDataTable();
			// status
			sStatus[0] = vReturn.get(2).toString().trim();
			// summary
			int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
			for (int i=5;i<5+iSumCount; i++) {
				ecData = (byte[]) vReturn.get(i);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if(dcData==null) {
					m_sError="";
					return null;
				}
				String s = new String(dcData).substring(1).trim();
				// datarecords
				String[] xdata = s.split(Character.toString('\u0005'));
				for (int j=0; j<xdata.length; j++){
					vSummary.add(xdata[j]);
				}
			}
			for (int i=5+iSumCount;i<vReturn.size();i++){
				ecData = (byte[]) vReturn.get(i);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null) {
					m_sError="";
					return null;
				}
				counter++;
				String s = new String(dcData).substring(1).trim();
				// datarecord
				String[] xdata = s.trim().split(Character.toString('\u0005'));
				for (int j=0;j<xdata.length;j++){
					String[] xfld = xdata[j].trim().split(Character.toString('\u0007'));
					rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					table.add(rec);
				}
			}
			if(Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
				table.clear();
			return table;
		}
		else {
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}
	}


	public String registerCustomerRetailSwap(String sCustID, String sCustName, String sCustStatus, 
						 String sCustAdditionalID, String sCustChannel, 
						 String sCustChannelStatus, String sTokenGroup, long lTokenSeed) 
	{
		String TC = "registerCustomerRetailSwap";
		VAClientApplication as = new VAClientApplication();

		if (sCustID == null || sCustID.equals(""))  {
			m_sError = "9998 Admin Error("+TC+"): Customer Id cannot be null";
			return null;
		}
		if (sCustName == null || sCustName.equals(""))  {
			m_sError = "9998 Admin Error("+TC+"): Customer Name cannot be null";
			return null;
		}
		if (sCustStatus == null || sCustStatus.equals(""))  {
			m_sError = "9998 Admin Error("+TC+"): Customer Status cannot be null";
			return null;
		}
		if (sCustAdditionalID == null || sCustAdditionalID.equals(""))  {
			m_sError = "9998 Admin Error("+TC+"): Customer Additional ID cannot be null";
			return null;
		}
		if (sCustChannel == null || sCustChannel.equals(""))  {
			m_sError = "9998 Admin Error("+TC+"): Channel cannot be null";
			return null;
		}
		if (sCustChannelStatus == null || sCustChannelStatus.equals(""))  {
			m_sError = "9998 Admin Error("+TC+"): Customer Channel Status cannot be null";
			return null;
		}
		if (sTokenGroup == null || sTokenGroup.equals(""))  {
			m_sError = "9998 Admin Error("+TC+"): Token Group cannot be null";
			return null;
		}
		if (lTokenSeed < 8)  {
			m_sError = "9998 Admin Error("+TC+"): Token Seed cannot be less than 8 sec";
			return null;
		}
		String[] sField = new String[10];

		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sCustID;
		sField[3] = sCustName;
		sField[4] = sCustStatus;
		sField[5] = sCustAdditionalID;
		sField[6] = sCustChannel;
		sField[7] = sCustChannelStatus;
		sField[8] = sTokenGroup;
		sField[9] = String.valueOf(lTokenSeed);

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "1218");

		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(),m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}

		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = "";
			return vReturn.get(2).toString().trim();
		}
		else {
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}
	}

}
