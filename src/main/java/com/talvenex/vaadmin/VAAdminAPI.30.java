package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

public class VAAdminAPI extends VAAgent {
    
	// Report Token Admin Function
	public VAdminDataTable queryReportTokenAdminDPX(int iOffSet, int iPagesize) {
		final String TC = "queryReportTokenAdminDPX";
		VAClientApplication as = new VAClientApplication();
		as.addField(new String[] { m_sUserId, m_sLanguage, String.valueOf(iPagesize),
				String.valueOf(iOffSet) });
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::" + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " "
					+ vReturn.get(1).toString().trim();
			return null;
		}
		String[] sFld = { "vadtfl", "vadtst", "vadtid", "vadtiu", "vadtfd",
				"vadtfu" };
		VAdminDataTable table = new VAdminDataTable();
		int iRec = new Integer(vReturn.get(2).toString().trim());
		for (int i = 0; i < vReturn.size() - 3; i++) {
			byte[] ecData = (byte[]) vReturn.get(i + 3);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData==null) {
				m_sError = "";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.trim().split(
					Character.toString('\u0005'));
			for (int j = 0; j < xdata.length; j++) {
				String[] xfld = xdata[j].trim().split(
						Character.toString('\u0007'));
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
	
	public VAdminDataTable createReportTokenAdminEPV(String sFilter,int iPageSize,String[] sStatus,Vector vSummary) {
		final String TC = "createReportTokenAdminEPV";
		VAClientApplication as = new VAClientApplication();
		as.addField(new String[] { m_sUserId, m_sLanguage,String.valueOf(iPageSize),(sFilter != null && sFilter.trim().length() >= 1)?sFilter:"*ALL" });
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8270");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::" + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " "
					+ vReturn.get(1).toString().trim();
			return null;
		}
		int counter = 0;
		String[] sFld = { "index"};
		VAdminDataTable table = new VAdminDataTable();
		sStatus[0]=vReturn.get(2).toString().trim();
		int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
		for (int i = 5; i < 5+ iSumCount; i++) {
			byte[] ecData = (byte[]) vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData==null) {
				m_sError = "";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.split(
					Character.toString('\u0005'));
			for (int j = 0; j < xdata.length; j++) {
				vSummary.add(xdata[j]);
			}
		}
		for (int i = 5+ iSumCount; i < vReturn.size(); i++) {
			byte[] ecData = (byte[]) vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData==null) {
				m_sError = "";
				return null;
			}
			counter++;
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.trim().split(
					Character.toString('\u0005'));
			for (int j = 0; j < xdata.length; j++) {
				String[] xfld = xdata[j].trim().split(
						Character.toString('\u0007'));
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				table.add(rec);
			}
		}
		if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
			table.clear();
		return table;
	}
	
	public VAdminDataTable queryReportTokenAdminEPV(int iOffSet, int iPagesize) {
		final String TC = "queryReportTokenAdminEPV";
		VAClientApplication as = new VAClientApplication();
		as.addField(new String[] { m_sUserId, m_sLanguage, String.valueOf(iPagesize),
				String.valueOf(iOffSet)});
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::" + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " "
					+ vReturn.get(1).toString().trim();
			return null;
		}
		String[] sFld = { "vadtfl", "vadtst", "vadtid", "vadtiu", "vadtfd",
				"vadtfu" };
		VAdminDataTable table = new VAdminDataTable();
		int iRec = new Integer(vReturn.get(2).toString().trim());
		for (int i = 0; i < vReturn.size() - 3; i++) {
			byte[] ecData = (byte[]) vReturn.get(i + 3);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData==null) {
				m_sError = "";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.trim().split(
					Character.toString('\u0005'));
			for (int j = 0; j < xdata.length; j++) {
				String[] xfld = xdata[j].trim().split(
						Character.toString('\u0007'));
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

	public VAdminDataTable createReportTokenAdmin(String sFilter,int iPageSize,String[] sStatus,Vector vSummary) {
		final String TC = "createReportTokenAdmin";
		VAClientApplication as = new VAClientApplication();
		as.addField(new String[] { m_sUserId, m_sLanguage,String.valueOf(iPageSize),(sFilter != null && sFilter.trim().length() >= 1)?sFilter:"*ALL" });
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8090");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::" + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " "
					+ vReturn.get(1).toString().trim();
			return null;
		}

		
		int counter = 0;
		String[] sFld = { "index"};
		VAdminDataTable table = new VAdminDataTable();
		sStatus[0]=vReturn.get(2).toString().trim();
		int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
		for (int i = 5; i < 5+ iSumCount; i++) {
			byte[] ecData = (byte[]) vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData==null) {
				m_sError = "";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.split(
					Character.toString('\u0005'));
			for (int j = 0; j < xdata.length; j++) {
				vSummary.add(xdata[j]);
			}
		}
		for (int i = 5+ iSumCount; i < vReturn.size(); i++) {
			byte[] ecData = (byte[]) vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData==null) {
				m_sError = "";
				return null;
			}
			counter++;
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.trim().split(
					Character.toString('\u0005'));
			for (int j = 0; j < xdata.length; j++) {
				String[] xfld = xdata[j].trim().split(
						Character.toString('\u0007'));
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				table.add(rec);
			}
		}
		if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
			table.clear();
		return table;
	}
	
	public VAdminDataTable queryReportTokenAdmin(int iOffSet, int iPagesize) {
		final String TC = "queryReportAdminToken";
		VAClientApplication as = new VAClientApplication();
		as.addField(new String[] { m_sUserId, m_sLanguage, String.valueOf(iPagesize),
				String.valueOf(iOffSet)});
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::" + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " "
					+ vReturn.get(1).toString().trim();
			return null;
		}
		String[] sFld = { "vadtsn", "vadtif", "vadtst", "vadtcd" };
		VAdminDataTable table = new VAdminDataTable();
		int iRec = new Integer(vReturn.get(2).toString().trim());
		for (int i = 0; i < vReturn.size() - 3; i++) {
			byte[] ecData = (byte[]) vReturn.get(i + 3);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData==null) {
				m_sError = "";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.trim().split(
					Character.toString('\u0005'));
			for (int j = 0; j < xdata.length; j++) {
				String[] xfld = xdata[j].trim().split(
						Character.toString('\u0007'));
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
		m_sError = "";
		return table;
	}
	
	//	Customer Complain Report
	public VAdminDataTable createReportCustomerComplain(String sFilter,int iPageSize,String[] sStatus,Vector vSummary) {
		final String TC = "createReportCustomerComplain";
		VAClientApplication as = new VAClientApplication();
		as.addField(new String[] { m_sUserId, m_sLanguage,String.valueOf(iPageSize),(sFilter != null && sFilter.trim().length() >= 1)?sFilter:"*ALL" });
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8310");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::" + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " "
					+ vReturn.get(1).toString().trim();
			return null;
		}

		
		int counter = 0;
		String[] sFld = { "index"};
		VAdminDataTable table = new VAdminDataTable();
		sStatus[0]=vReturn.get(2).toString().trim();
		int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
		for (int i = 5; i < 5+ iSumCount; i++) {
			byte[] ecData = (byte[]) vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData==null) {
				m_sError = "";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.split(
					Character.toString('\u0005'));
			for (int j = 0; j < xdata.length; j++) {
				vSummary.add(xdata[j]);
			}
		}
		for (int i = 5+ iSumCount; i < vReturn.size(); i++) {
			byte[] ecData = (byte[]) vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData==null) {
				m_sError = "";
				return null;
			}
			counter++;
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.trim().split(
					Character.toString('\u0005'));
			for (int j = 0; j < xdata.length; j++) {
				String[] xfld = xdata[j].trim().split(
						Character.toString('\u0007'));
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				table.add(rec);
			}
		}
		if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
			table.clear();
		return table;
	}
	
	public VAdminDataTable queryReportCustomerComplain(int iOffSet, int iPagesize) {
		final String TC = "queryReportCustomerComplain";
		VAClientApplication as = new VAClientApplication();
		as.addField(new String[] { m_sUserId, m_sLanguage, String.valueOf(iPagesize),
				String.valueOf(iOffSet)});
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::" + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " "
					+ vReturn.get(1).toString().trim();
			return null;
		}
		String[] sFld = { "vacctn", "vacctd", "vaccid", "vacchn", "vacctc", "vaades", "vaccrs" , "vaccdt" ,"vaccuu"};
		VAdminDataTable table = new VAdminDataTable();
		int iRec = new Integer(vReturn.get(2).toString().trim());
		for (int i = 0; i < vReturn.size() - 3; i++) {
			byte[] ecData = (byte[]) vReturn.get(i + 3);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData==null) {
				m_sError = "";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.trim().split(
					Character.toString('\u0005'));
			for (int j = 0; j < xdata.length; j++) {
				String[] xfld = xdata[j].trim().split(
						Character.toString('\u0007'));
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
				table.add(rec);
			}
		}
		if (table.count() != iRec)
			table.clear();
		m_sError = "";
		return table;
	}
}
