package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

public class VAAdminAPI extends VAAgent {


	/**************************************************************************************************************
	 * Corporate User and Channel Management
	 **************************************************************************************************************/
	public VAdminDataTable queryCorporateUserChannel(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus) {
		final String TC = "queryCorporateUserChannel";
		VAClientApplication as = new VAClientApplication();

		String[] sField = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);	    // no of rec
		sField[3] = String.valueOf(iMode);		// mode
		sField[4] = String.valueOf(iOffSet);    // offset
		sField[5] = (sFilter != null && sFilter.trim().length() >= 1) ? sFilter : "*ALL"; // filter

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4340"); 

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return null;
		}

		if (!m_admClient.doTransaction()) {
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null; 
		}

		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		String[] sFld = { 
				"vacoid", 
				"vacuid",
				"vacttp",
				"vacaid", 
				"vacust", 
				"vacton",
				"vacurd",
				"vaconm",
				"vacunm"
		};
		VAdminDataRecord rec;
		VAdminDataTable table = new VAdminDataTable();
		String[] sData, sFldData; 

		// get the no of retreived record & status
		sStatus[0] = vReturn.get(3).toString().trim();
		int iRec = (new Integer(vReturn.get(2).toString().trim())).intValue();
		// extract a multi table format return data
		for (int i = 0; i < vReturn.size() - 4; i++) {
			byte[] ecData = (byte[]) vReturn.get(i + 4);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null) {
				m_sError = "";
				return null;
			}
			// skip the leading character
			String s = new String(dcData).substring(1).trim();
			sData = s.trim().split(Character.toString('\u0005'));
			// split table format: records, then fields within each record
			for (int j = 0; j < sData.length;j++) {
				sFldData = sData[j].trim().split(Character.toString('\u0007'));
				rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], sFldData[0]);
				rec.setField(sFld[1], sFldData[1]);
				rec.setField(sFld[2], sFldData[2]);
				rec.setField(sFld[3], sFldData[3]);
				rec.setField(sFld[4], sFldData[4]);
				rec.setField(sFld[5], sFldData[5]);
				rec.setField(sFld[6], sFldData[6]);
				rec.setField(sFld[7], sFldData[7]);
				rec.setField(sFld[8], sFldData[8]);
				

				table.add(rec);
			}
		}
		// compare with record count, clear if not equal
		if (table.count() != iRec) {
			table.clear();		// record count not matching
		}
		m_sError = "";
		return table;
	}


	public VAdminDataTable queryCorporateUserCurrentToken(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus) {
		final String TC = "queryCorporateUserCurrentToken";

		VAClientApplication as = new VAClientApplication();

		String[] sField = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);	    // no of rec
		sField[3] = String.valueOf(iMode);		// mode
		sField[4] = String.valueOf(iOffSet);    // offset
		sField[5] = (sFilter != null && sFilter.trim().length() >= 1) ? sFilter : "*ALL"; // filter

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4341"); 

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return null;
		}

		if (!m_admClient.doTransaction()) {
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null; 
		}

		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		String[] sFld = { 
				"vacton", 
				"vactpr"
		};
		VAdminDataRecord rec;
		VAdminDataTable table = new VAdminDataTable();
		String[] sData, sFldData; 

		// get the no of retreived record & status
		sStatus[0] = vReturn.get(3).toString().trim();
		int iRec = (new Integer(vReturn.get(2).toString().trim())).intValue();
		// extract a multi table format return data
		for (int i = 0; i < vReturn.size() - 4; i++) {
			byte[] ecData = (byte[]) vReturn.get(i + 4);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null) {
				m_sError = "";
				return null;
			}
			// skip the leading character
			String s = new String(dcData).substring(1).trim();
			sData = s.trim().split(Character.toString('\u0005'));
			// split table format: records, then fields within each record
			for (int j = 0; j < sData.length;j++) {
				sFldData = sData[j].trim().split(Character.toString('\u0007'));
				rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], sFldData[0]);
				rec.setField(sFld[1], sFldData[1]);
				table.add(rec);
			}
		}
		// compare with record count, clear if not equal
		if (table.count() != iRec) {
			table.clear();		// record count not matching
		}
		m_sError = "";
		return table;
	}
	
	public boolean deleteCorporateUserChannel(String sCorpID,String sCustID,String sCustAdditionalID, String sCustChannel, String sTokenCondition,int mode) {
		String TC = "delCorporateUserChannel";
		VAClientApplication as = new VAClientApplication();
		
		// check parameters
		if (sCorpID == null || sCorpID.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Corporate Id cannot be null";
			return false;
		}
		if (sCustID == null || sCustID.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
			return false;
		}
		if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Customer Additional Id cannot be null";
			return false;
		}
		
		if (sCustChannel == null || sCustChannel.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Customer Channel cannot be null";
			return false;
		}
		
		if (sTokenCondition == null || sTokenCondition.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Token Condition cannot be null";
			return false;
		}
		
		if(sTokenCondition != null && sTokenCondition.length() > 0 && !sTokenCondition.equalsIgnoreCase("null")){
			int condition = Integer.parseInt(sTokenCondition);
			if(condition < 1 || condition > 9){
				m_sError = "9998 Admin Error(" + TC + "): Invalid Token Condition";
				return false;
			}
		}

		String[] sField = new String[7];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sCorpID;
		sField[3] = sCustID;
		sField[4] = sCustAdditionalID;
		sField[5] = sCustChannel;
		sField[6] = sTokenCondition;
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		if(mode == 0){
			as.setAppCode(m_sAgentType, "3340");
		}else if(mode == 1){
			as.setAppCode(m_sAgentType, "3342");
		}	

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): delete request error";
			return false;
		}

		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}

		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		}
		m_sError = "";
		return true;
	}
	
	public boolean addeditCorporateUserwithChannelEX(
			String sTransID, String sCorpID, String sCorpSuperUser,
			String sCustID, String sCustType, String sCustStatus,
			String sCustName, String sCustChannel,
			String sCustAdditionalID, String sCustNewAdditionalID, 
			String sCustChannelStatus, String sCustTokenSN,String sCustOldTokenCondition,int mode) {
		String TC;	
		
		if(mode == 0){	
			TC = "addCorporateUserwithChannelEX";
		}else{				
			TC = "editCorporateUserwithChannelEX";
		}
		VAClientApplication as = new VAClientApplication();
		
		// check parameters
		if (sTransID == null || sTransID.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Transaction Id cannot be null";
			return false;
		}
		if (sCustID == null || sCustID.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
			return false;
		}
		if (sCorpID == null || sCorpID.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Corporate Id cannot be null";
			return false;
		}
		if (sCorpSuperUser == null || sCorpSuperUser.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Corporate Super User cannot be null";
			return false;
		}
		
		if(sCustOldTokenCondition != null && sCustOldTokenCondition.length() > 0 && !sCustOldTokenCondition.equals("null")){		
			int condition = Integer.parseInt(sCustOldTokenCondition);
			if(condition < 1 || condition > 9){
				m_sError = "9998 Admin Error(" + TC + "): Invalid Token Condition";
				return false;
			}
		}
		
		
		if(mode == 0){		
			if (sCustChannel == null || sCustChannel.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): Customer Channel cannot be null";
				return false;
			}
			
			if (sCustStatus == null || sCustStatus.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): Customer Status cannot be null";
				return false;
			}
	
			if (sCustType == null || sCustType.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): Customer Type cannot be null";
				return false;
			}
			if (sCustName == null || sCustName.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): Customer Name cannot be null";
				return false;
			}
			if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): Customer Additional ID cannot be null";
				return false;
			}
			
			if (sCustChannelStatus == null || sCustChannelStatus.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): Customer Channel Status cannot be null";
				return false;
			}
			if (sCustTokenSN == null || sCustTokenSN.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): Customer Token SN Status cannot be null";
				return false;
			}		
		}
		
		
		String[] sField;
		if(mode == 0){
			sField = new String[13];
			sField[0] = m_sUserId;
			sField[1] = m_sLanguage;
			sField[2] = sTransID;
			sField[3] = sCorpID;
			sField[4] = sCorpSuperUser;
			sField[5] = sCustID;
			sField[6] = sCustType;
			sField[7] = (sCustStatus != null && sCustStatus.trim().length() >= 1) ? sCustStatus : "null";
			sField[8] = (sCustName != null && sCustName.trim().length() >= 1) ? sCustName : "null";
			sField[9] = sCustChannel;
			sField[10] = sCustAdditionalID;
			sField[11] = sCustChannelStatus;
			sField[12] = sCustTokenSN;
		}else{
			sField = new String[15];
			sField[0] = m_sUserId;
			sField[1] = m_sLanguage;
			sField[2] = sTransID;
			sField[3] = sCorpID;
			sField[4] = sCorpSuperUser;
			sField[5] = sCustID;
			sField[6] = sCustType;
			sField[7] = (sCustStatus != null && sCustStatus.trim().length() >= 1) ? sCustStatus : "null";
			sField[8] = (sCustName != null && sCustName.trim().length() >= 1) ? sCustName : "null";
			sField[9] = sCustChannel;
			sField[10] = sCustAdditionalID;
			sField[11] = (sCustNewAdditionalID != null && sCustNewAdditionalID.trim().length() >= 1) ? sCustNewAdditionalID : "null";
			sField[12] = sCustChannelStatus;
			sField[13] = sCustTokenSN;
			sField[14] = sCustOldTokenCondition;
		}
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		if(mode == 0){
			as.setAppCode(m_sAgentType, "1233"); // For add new
		}else{
			as.setAppCode(m_sAgentType, "2233"); // For edit
		}
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return false;
		}

		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}

		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		}
		m_sError = "";
		return true;
	}	

	public String addCorporateUserandChannel(String sCorpID, String sCustID, 
			String sCustType, String sCustStatus, String sCustName, String sChannel, String sAdditionalID, String sTokenGroup, String sChannelStatus) {
		String TC = "addCorporateUserandChannel";
		VAClientApplication as = new VAClientApplication();

		// check parameters
		if (sCustID == null || sCustID.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Customer ID cannot be null";
			return null;
		}
		if (sCorpID == null || sCorpID.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Corporate ID cannot be null";
			return null;
		}
		if (sCustStatus == null || sCustStatus.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Customer Status cannot be null";
			return null;
		}

		if (sCustType == null || sCustType.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Customer Type cannot be null";
			return null;
		}
		if (sCustName == null || sCustName.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Customer Name cannot be null";
			return null;
		}
		
		if (sChannel == null || sChannel.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Channel Type cannot be null";
			return null;
		}
		if (sAdditionalID == null || sAdditionalID.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Additional ID cannot be null";
			return null;
		}
		if (sChannelStatus == null || sChannelStatus.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Channel Status cannot be null";
			return null;
		}
		
		if (sTokenGroup == null || sTokenGroup.equals("")) {		
			sTokenGroup = "null";
		}
		

		String[] sField = new String[11];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sCorpID;
		sField[3] = sCustID;
		sField[4] = (sCustType != null && sCustType.trim().length() >= 1) ? sCustType : "null";
		sField[5] = (sCustStatus != null && sCustStatus.trim().length() >= 1) ? sCustStatus : "null";
		sField[6] = (sCustName != null && sCustName.trim().length() >= 1) ? sCustName : "null";
		sField[7] = sChannel != null && sChannel.trim().length() >= 1 ? sChannel : "null";
		sField[8] = (sAdditionalID != null && sAdditionalID.trim().length() >= 1) ? sAdditionalID : "null";
		sField[9] = (sTokenGroup != null && sTokenGroup.trim().length() >= 1) ? sTokenGroup : "null";
		sField[10] = (sChannelStatus != null && sChannelStatus.trim().length() >= 1) ? sChannelStatus : "null";

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "1232"); 

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return null;
		}

		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}

		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}
		m_sError = "";
		return (String) vReturn.get(2);
	}	


}
