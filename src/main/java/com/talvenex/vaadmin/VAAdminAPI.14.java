package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

public 	class 	VAAdminAPI 	extends VAAgent 
{

	public VAdminDataTable queryCustomerRetailChannel(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
	{
		String					sFld[];
		String					sTemp[],sTempRec[];
		byte[]					eData, sData;
		Vector					vReturn;
		VAClientApplication		as = new VAClientApplication();
		VAdminDataTable			oDataTable;
		VAdminDataRecord		oDataRecord;
		String					TC = new String("queryCustomerRetailChannel");

		sFld = new String[6];
		sFld[0] = m_sUserId;
		sFld[1] = m_sLanguage;
		sFld[2] = String.valueOf(iNoRec);
		sFld[3] = String.valueOf(iMode);
		sFld[4] = String.valueOf(iOffSet);
		if (sFilter == null || sFilter.trim().length() < 1) sFld[5] = new String ("*ALL");
		else sFld[5] = sFilter;
		as.addField(sFld);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4210");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): read response error";
			return null;
		}
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000") == true){
			sFld = new String[] {
					 "vactid"
					,"vacaid"
					,"vacttp"
					,"vactst"
					,"vactyp"
					,"vactsn"
					,"vactvt"
					,"vactrd"
					,"vacnam" };
			oDataTable = new VAdminDataTable();
			sStatus[0] = vReturn.get(3).toString().trim();
			int iRec = (new Integer(vReturn.get(2).toString().trim())).intValue();
			for (int i = 0; i < vReturn.size()-4; i++) {
				eData = (byte [])vReturn.get(i+4);
				sData = VCipherDES.decrypt(eData, m_bSessionKey);
				if (sData == null) {
					m_sError = "";
					return null;
				}
				sTemp = (new String(sData)).substring(1).trim().split(Character.toString('\5'));
				for (int j = 0; j < sTemp.length; j++) {
					sTempRec = sTemp[j].trim().split(Character.toString('\7'));
					oDataRecord = new VAdminDataRecord(sFld);
					oDataRecord.setField(sFld[0], sTempRec[0]);
					oDataRecord.setField(sFld[1], sTempRec[1]);
					oDataRecord.setField(sFld[2], sTempRec[2]);
					oDataRecord.setField(sFld[3], sTempRec[3]);
					oDataRecord.setField(sFld[4], sTempRec[4]);
					oDataRecord.setField(sFld[5], sTempRec[5]);
					oDataRecord.setField(sFld[6], sTempRec[6]);
					oDataRecord.setField(sFld[7], sTempRec[7]);
					oDataRecord.setField(sFld[8], sTempRec[8]);
					oDataTable.add(oDataRecord);
				}
			}
			if (oDataTable.count() != iRec) oDataTable.clear();
			m_sError = "";
			return(oDataTable);
		}
		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	public VAdminDataTable queryCustomerCurrentToken(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
	{
		String					sFld[];
		String					sTemp[],sTempRec[];
		byte[]					eData, sData;
		Vector					vReturn;
		VAClientApplication		as = new VAClientApplication();
		VAdminDataTable			oDataTable;
		VAdminDataRecord		oDataRecord;
		String					TC = new String("queryCustomerCurrentToken");

		sFld = new String[6];
		sFld[0] = m_sUserId;
		sFld[1] = m_sLanguage;
		sFld[2] = String.valueOf(iNoRec);
		sFld[3] = String.valueOf(iMode);
		sFld[4] = String.valueOf(iOffSet);
		if (sFilter == null || sFilter.trim().length() < 1) sFld[5] = new String ("*ALL");
		else sFld[5] = sFilter;
		as.addField(sFld);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4211");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): read response error";
			return null;
		}
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000") == true){
			sFld = new String[] {
					 "vactsn"
					,"vavtpr" };
			oDataTable = new VAdminDataTable();
			sStatus[0] = vReturn.get(3).toString().trim();
			int iRec = (new Integer(vReturn.get(2).toString().trim())).intValue();
			for (int i = 0; i < vReturn.size()-4; i++) {
				eData = (byte [])vReturn.get(i+4);
				sData = VCipherDES.decrypt(eData, m_bSessionKey);
				if (sData == null) {
					m_sError = "";
					return null;
				}
				sTemp = (new String(sData)).substring(1).trim().split(Character.toString('\5'));
				for (int j = 0; j < sTemp.length; j++) {
					sTempRec = sTemp[j].trim().split(Character.toString('\7'));
					oDataRecord = new VAdminDataRecord(sFld);
					oDataRecord.setField(sFld[0], sTempRec[0]);
					oDataRecord.setField(sFld[1], sTempRec[1]);
					oDataTable.add(oDataRecord);
				}
			}
			if (oDataTable.count() != iRec) oDataTable.clear();
			m_sError = "";
			return(oDataTable);
		}
		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	public VAdminDataTable queryCustomerChannelVer2(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
	{
		String					sFld[];
		String					sTemp[],sTempRec[];
		byte[]					eData, sData;
		Vector					vReturn;
		VAClientApplication		as = new VAClientApplication();
		VAdminDataTable			oDataTable;
		VAdminDataRecord		oDataRecord;
		String					TC = new String("queryCustomerChannelVer2");

		sFld = new String[6];
		sFld[0] = m_sUserId;
		sFld[1] = m_sLanguage;
		sFld[2] = String.valueOf(iNoRec);
		sFld[3] = String.valueOf(iMode);
		sFld[4] = String.valueOf(iOffSet);
		if (sFilter == null || sFilter.trim().length() < 1) sFld[5] = new String ("*ALL");
		else sFld[5] = sFilter;
		as.addField(sFld);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4213");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): read response error";
			return null;
		}
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000") == true){
			sFld = new String[] {
					 "vactid"
					,"vacaid"
					,"vacttp"
					,"vactsn"
					,"vbcgnm" };
			oDataTable = new VAdminDataTable();
			sStatus[0] = vReturn.get(3).toString().trim();
			int iRec = (new Integer(vReturn.get(2).toString().trim())).intValue();
			for (int i = 0; i < vReturn.size()-4; i++) {
				eData = (byte [])vReturn.get(i+4);
				sData = VCipherDES.decrypt(eData, m_bSessionKey);
				if (sData == null) {
					m_sError = "";
					return null;
				}
				sTemp = (new String(sData)).substring(1).trim().split(Character.toString('\5'));
				for (int j = 0; j < sTemp.length; j++) {
					sTempRec = sTemp[j].trim().split(Character.toString('\7'));
					oDataRecord = new VAdminDataRecord(sFld);
					oDataRecord.setField(sFld[0], sTempRec[0]);
					oDataRecord.setField(sFld[1], sTempRec[1]);
					oDataRecord.setField(sFld[2], sTempRec[2]);
					oDataRecord.setField(sFld[3], sTempRec[3]);
					oDataRecord.setField(sFld[4], sTempRec[4]);
					oDataTable.add(oDataRecord);
				}
			}
			if (oDataTable.count() != iRec) oDataTable.clear();
			m_sError = "";
			return(oDataTable);
		}
		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	public boolean deleteCustomerRetailChannel(String sCustID, String sCustAdditionalID, String sCustChannel, String sTokenCondition)
	{
		Vector					vReturn;
		VAClientApplication		as = new VAClientApplication();
		
		String					sFld[];
		String					TC = new String("delCustomerRetailChannel");
		
		if (sCustID == null || sCustID.equals("")){
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): Admin Id cannot be null";
			return false;
		}
		
		if (sCustAdditionalID == null || sCustAdditionalID.equals("")){
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): Admin Id cannot be null";
			return false;
		}
		
		if (sCustChannel == null || sCustChannel.equals("")){
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): Admin Id cannot be null";
			return false;
		}
		
		if( sTokenCondition == null || sTokenCondition.length() <= 0 ) {
			
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): Invalid Token Condition";
			return false;
		} else {
			if(sTokenCondition.equalsIgnoreCase("null")){
				
			} else {
				int condition = Integer.parseInt(sTokenCondition);
				if(condition < 1 || condition > 9){
					
					m_sError = new String("9998") + " Admin Error("
							+ TC + "): Invalid Token Condition";
					return false;
				}
			}
		}

		sFld = new String[6];

		sFld[0] = m_sUserId;
		sFld[1] = m_sLanguage;
		sFld[2] = sCustID; //id
		sFld[3] = sCustAdditionalID; //additional id
		sFld[4] = sCustChannel; //channel
		sFld[5] = sTokenCondition; // token condition, 1-9 or "null"

		as.addField(sFld);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3210");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): delete request error";
			return false;
		}
		if (!m_admClient.doTransaction()){
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): " + m_admClient.getError();
			return false;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): read response error";
			return false;
		}
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000") == true) {
			m_sError = "";
			return(true);
		}
		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return(false);
	}
	
	public VAdminDataTable queryCustomerRetailToken(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
	{
		String					sFld[];
		String					sTemp[],sTempRec[];
		byte[]					eData, sData;
		Vector					vReturn;
		VAClientApplication		as = new VAClientApplication();
		VAdminDataTable			oDataTable;
		VAdminDataRecord		oDataRecord;
		String					TC = new String("queryCustomerRetailToken");

		sFld = new String[6];
		sFld[0] = m_sUserId;
		sFld[1] = m_sLanguage;
		sFld[2] = String.valueOf(iNoRec);
		sFld[3] = String.valueOf(iMode);
		sFld[4] = String.valueOf(iOffSet);
		if (sFilter == null || sFilter.trim().length() < 1) sFld[5] = new String ("*ALL");
		else sFld[5] = sFilter;
		as.addField(sFld);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4082");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): read response error";
			return null;
		}
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000") == true){
			sFld = new String[] {
					 "vavtsn"
					,"vavtst"
					,"vavtsd"
					,"vavtcd"
					,"vavtpr"
					,"vavtvt"
					,"vavtps"
					,"vavtrd"
					,"vavtif"
					,"vavtpf"
					,"vavtan"
					,"vavtm1"
					,"vavtm2"
					,"vavtm3"
					,"vavtm4"
					,"vavtm5"
					,"vavtm6"
					,"vavtm7"
					,"vavtm8"
					,"vavtcl" };
			oDataTable = new VAdminDataTable();
			sStatus[0] = vReturn.get(3).toString().trim();
			int iRec = (new Integer(vReturn.get(2).toString().trim())).intValue();
			for (int i = 0; i < vReturn.size()-4; i++) {
				eData = (byte [])vReturn.get(i+4);
				sData = VCipherDES.decrypt(eData, m_bSessionKey);
				if (sData == null) {
					m_sError = "";
					return null;
				}
				sTemp = (new String(sData)).substring(1).trim().split(Character.toString('\5'));
				for (int j = 0; j < sTemp.length; j++) {
					sTempRec = sTemp[j].trim().split(Character.toString('\7'));
					oDataRecord = new VAdminDataRecord(sFld);
					oDataRecord.setField(sFld[0], sTempRec[0]);
					oDataRecord.setField(sFld[1], sTempRec[1]);
					oDataRecord.setField(sFld[2], sTempRec[2]);
					oDataRecord.setField(sFld[3], sTempRec[3]);
					oDataRecord.setField(sFld[4], sTempRec[4]);
					oDataRecord.setField(sFld[5], sTempRec[5]);
					oDataRecord.setField(sFld[6], sTempRec[6]);
					oDataRecord.setField(sFld[7], sTempRec[7]);
					oDataRecord.setField(sFld[8], sTempRec[8]);
					oDataRecord.setField(sFld[9], sTempRec[9]);
					oDataRecord.setField(sFld[10], sTempRec[10]);
					oDataRecord.setField(sFld[11], sTempRec[11]);
					oDataRecord.setField(sFld[12], sTempRec[12]);
					oDataRecord.setField(sFld[13], sTempRec[13]);
					oDataRecord.setField(sFld[14], sTempRec[14]);
					oDataRecord.setField(sFld[15], sTempRec[15]);
					oDataRecord.setField(sFld[16], sTempRec[16]);
					oDataRecord.setField(sFld[17], sTempRec[17]);
					oDataRecord.setField(sFld[18], sTempRec[18]);
					oDataRecord.setField(sFld[19], sTempRec[19]);
					oDataTable.add(oDataRecord);
				}
			}
			if (oDataTable.count() != iRec) oDataTable.clear();
			m_sError = "";
			return(oDataTable);
		}
		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	public VAdminDataTable queryCustomerRetailHistory(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
	{
		String					sFld[];
		String					sTemp[],sTempRec[];
		byte[]					eData, sData;
		Vector					vReturn;
		VAClientApplication		as = new VAClientApplication();
		VAdminDataTable			oDataTable;
		VAdminDataRecord		oDataRecord;
		String					TC = new String("queryCustomerRetailHistory");

		sFld = new String[6];
		sFld[0] = m_sUserId;
		sFld[1] = m_sLanguage;
		sFld[2] = String.valueOf(iNoRec);
		sFld[3] = String.valueOf(iMode);
		sFld[4] = String.valueOf(iOffSet);
		if (sFilter == null || sFilter.trim().length() < 1) sFld[5] = new String ("*ALL");
		else sFld[5] = sFilter;
		as.addField(sFld);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4290");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): read response error";
			return null;
		}
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000") == true){
			sFld = new String[] {
					 "vachdt"
					,"vachtn"
					,"vachid"
					,"vachct"
					,"vachtr"
					,"vaades"
					,"vachrs"
					,"vachci" };
			oDataTable = new VAdminDataTable();
			sStatus[0] = vReturn.get(3).toString().trim();
			int iRec = (new Integer(vReturn.get(2).toString().trim())).intValue();
			for (int i = 0; i < vReturn.size()-4; i++) {
				eData = (byte [])vReturn.get(i+4);
				sData = VCipherDES.decrypt(eData, m_bSessionKey);
				if (sData == null) {
					m_sError = "";
					return null;
				}
				sTemp = (new String(sData)).substring(1).trim().split(Character.toString('\5'));
				for (int j = 0; j < sTemp.length; j++) {
					sTempRec = sTemp[j].trim().split(Character.toString('\7'));
					oDataRecord = new VAdminDataRecord(sFld);
					oDataRecord.setField(sFld[0], sTempRec[0]);
					oDataRecord.setField(sFld[1], sTempRec[1]);
					oDataRecord.setField(sFld[2], sTempRec[2]);
					oDataRecord.setField(sFld[3], sTempRec[3]);
					oDataRecord.setField(sFld[4], sTempRec[4]);
					oDataRecord.setField(sFld[5], sTempRec[5]);
					oDataRecord.setField(sFld[6], sTempRec[6]);
					oDataRecord.setField(sFld[7], sTempRec[7]);
					oDataTable.add(oDataRecord);
				}
			}
			if (oDataTable.count() != iRec) oDataTable.clear();
			m_sError = "";
			return(oDataTable);
		}
		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	/**
	 * Add corporate token
	 */
	@SuppressWarnings("unchecked")
	public boolean addCorporateToken(String sCorpID, String sChannel, String sCorpTokenSN)
	{
		String					sFld[];
		Vector					vReturn;
		VAClientApplication		as = new VAClientApplication();
		String					TC = new String("addCorporateToken");

		if (sCorpID == null || sCorpID.equals("")){
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): Corporate Id cannot be null";
			return false;
		}
		if (sCorpTokenSN == null || sCorpTokenSN.equals("")){
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): Corporate Id cannot be null";
			return false;
		}
		if (sChannel == null || sChannel.equals("")){
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): Channel cannot be null";
			return false;
		}

		sFld = new String[5];
		sFld[0] = m_sUserId;
		sFld[1] = m_sLanguage;
		sFld[2] = sCorpID;
		sFld[3] = sChannel.toUpperCase();
		if (sCorpTokenSN == null || sCorpTokenSN.trim().length() < 1) sFld[4] = new String ("null");
		else sFld[4] = sCorpTokenSN;
		as.addField(sFld);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "1240");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): create request error";
			return false;
		}
		if (!m_admClient.doTransaction()){
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): " + m_admClient.getError();
			return false;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): read response error";
			return false;
		}
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000") == true) {
			m_sError = "";
			return(true);
		}
		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return(false);
	}
}
