package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

public class VAAdminAPI extends VAAgent {

	// for corporate banking
	public boolean deleteCorporateUserEX(String sTransID, String sCorpID, String sCorpSuperUser, String sCustID, String sTokenCondition) {

		// TC
		String TC = "deleteCorporateUserEX";

		// local variable
		VAClientApplication as = new VAClientApplication();
		// transaction Id
		if (sTransID == null || sTransID.equals("")) {

			m_sError = "9998 Admin Error(deleteCorporateUserEX): Transaction Id cannot be null";
			return false;
		}

		// corporate Id
		if (sCorpID == null || sCorpID.equals("")) {

			m_sError = "9998 Admin Error(deleteCorporateUserEX): Corporate Id cannot be null";
			return false;
		}

		// corporate super user
		if (sCorpSuperUser == null || sCorpSuperUser.equals("")) {

			m_sError = "9998 Admin Error(deleteCorporateUserEX): Corporate Super User cannot be null";
			return false;
		}

		// customer additional Id
		if (sCustID == null || sCustID.equals("")) {

			m_sError = "9998 Admin Error(deleteCorporateUserEX): Customer Additional Id cannot be null";
			return false;
		}

		// token condition
		if (sTokenCondition == null || sTokenCondition.equals("") || sTokenCondition.equals("null")) {

			m_sError = "9998 Admin Error(deleteCorporateUserEX): Token Condition cannot be null";
			return false;
		}

		if (sTokenCondition != null && sTokenCondition.length() > 0) {
			int xTyp = Integer.parseInt(sTokenCondition);

			if ((xTyp < 1) || (xTyp > 9)) {
				m_sError = "9998 Admin Error(deleteCorporateUserEX): Invalid Token Condition";
				return false;
			}
		}

		// prepare data
		String[] sField = new String[7];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTransID;
		sField[3] = sCorpID;
		sField[4] = sCorpSuperUser;
		sField[5] = sCustID;
		sField[6] = sTokenCondition;

		// create request
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3231");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {

			m_sError = "9998 Admin Error(deleteCorporateUserEX): delete request error";
			return false;
		}

		// do transaction
		if (!m_admClient.doTransaction()) {

			m_sError = "9998 Admin Error(deleteCorporateUserEX): " + m_admClient.getError();
			return false;
		}

		// read response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {

			m_sError = "9998 Admin Error(deleteCorporateUserEX): read response error";
			return false;
		}

		// return
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {

			m_sError = "9998 Admin Error(deleteCorporateUserEX): return error";
			return false;

		} else if (vReturn.get(0).toString().trim().equals("0000")) {

			m_sError = "";
			return true;
		}

		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();
		return false;
	}

	public VAdminDataTable queryCorporateUserHistory(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus) {

		// TC
		String TC = "queryCorporateUserHistory";

		// local variable
		VAClientApplication as = new VAClientApplication();
		VAdminDataTable table = null;

		// prepare data
		String[] sField = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffSet);
		sField[5] = sFilter != null && sFilter.trim().length() >= 1 ? sFilter : "*ALL";

		// create request
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4300");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {

			m_sError = "9998 Admin Error(queryCorporateUserHistory): create request error";
			return null;
		}

		// do transaction
		if (!m_admClient.doTransaction()) {

			m_sError = "queryCorporateUserHistory::" + m_admClient.getError();
			return null;
		}

		// read response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {

			m_sError = "9998 Admin Error(queryCorporateUserHistory): read response error";
			return null;
		}

		// return
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {

			m_sError = "9998 Admin Error(queryCorporateUserHistory): return error";
			return null;
		} else if (vReturn.get(0).toString().trim().equals("0000")) {

			String[] sFld = { "vacudt", "vacutn", "vacuco", "vacuid", "vacuct", "vacutr", "vacurs", "vacuci" };

			table = new VAdminDataTable();
			VAdminDataRecord rec;
			byte[] ecData;
			byte[] dcData;
			String s;
			String[] xdata;
			String[] xfld;
			int iRec;

			sStatus[0] = vReturn.get(3).toString().trim();
			iRec = new Integer(vReturn.get(2).toString().trim()). intValue();
			for (int i = 0; i < vReturn.size() - 4; i++) {

				ecData = (byte[]) vReturn.get(i + 4);

				dcData = VCipherDES.decrypt( ecData, m_bSessionKey );
				if (dcData == null){

					m_sError = "";
					return null;
				}

				s = new String(dcData).substring(1).trim();
				xdata = s.trim().split(Character.toString((char) 5));
				for (int j = 0; j < xdata.length; j++) {

					xfld = xdata[j].trim().split(Character.toString((char) 7));

					rec = new VAdminDataRecord(sFld);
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

			if (table.count() != iRec) {

				table.clear();
			}

			m_sError = "";
			return table;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	// for corporate banking
	public boolean addCorporateChannel(String sCorpID, String sChannel) {

		// TC
		String TC = "addCorporateChannel";

		// local variable
		VAClientApplication as = new VAClientApplication();

		// corporate Id
		if (sCorpID == null || sCorpID.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Corporate ID cannot be null";
			return false;
		}

		// channel
		if (sChannel == null || sChannel.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Channel Type cannot be null";
			return false;
		}

		// prepare data
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sCorpID;
		sField[3] = sChannel.toUpperCase();

		// create request
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "1330");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {

			m_sError = "9998 Admin Error("+ TC +"): create request error";
			return false;
		}

		// do transaction
		if (!m_admClient.doTransaction()) {

			m_sError = "9998 Admin Error("+ TC +"): " + m_admClient.getError();
			return false;
		}

		// read response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {

			m_sError = "9998 Admin Error("+ TC +"): read response error";
			return false;
		}

		// return
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {

			m_sError = "9998 Admin Error("+ TC +"): return error";
			return false;
		} else if (vReturn.get(0).toString().trim().equals("0000")) {

			m_sError = "";
			return true;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return false;
	}

	public boolean deleteCorporateChannel(String sCorpID, String sChannel) {

		// TC
		String TC = "deleteCorporateChannel";

		// local variable
		VAClientApplication as = new VAClientApplication();

		// corporate Id
		if (sCorpID == null || sCorpID.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Corporate ID cannot be null";
			return false;
		}

		// channel
		if (sChannel == null || sChannel.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Channel Type cannot be null";
			return false;
		}

		// prepare data
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sCorpID;
		sField[3] = sChannel.toUpperCase();

		// create request
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3330");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {

			m_sError = "9998 Admin Error("+ TC +"): create request error";
			return false;
		}

		// do transaction
		if (!m_admClient.doTransaction()) {

			m_sError = "9998 Admin Error("+ TC +"): " + m_admClient.getError();
			return false;
		}

		// read response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {

			m_sError = "9998 Admin Error("+ TC +"): read response error";
			return false;
		}

		// return
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {

			m_sError = "9998 Admin Error("+ TC +"): return error";
			return false;
		} else if (vReturn.get(0).toString().trim().equals("0000")) {

			m_sError = "";
			return true;
		}

		m_sError = vReturn.get(0).toString().trim() + " " +vReturn.get(1).toString().trim();
		return false;
	}

	public VAdminDataTable queryCorporateChannel(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus) {

		// TC
		String TC = "queryCorporateChannel";

		// local variable
		VAClientApplication as = new VAClientApplication();
		VAdminDataTable table = null;

		// prepare data
		String[] sField = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffSet);
		sField[5] = sFilter != null && sFilter.trim().length() >= 1 ? sFilter : "*ALL";

		// create request
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4330");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {

			m_sError = "9998 Admin Error(queryCorporateChannel): create request error";
			return null;
		}

		// do transaction
		if (!m_admClient.doTransaction()) {

			m_sError = "queryCorporateChannel::" + m_admClient.getError();
			return null;
		}

		// read response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {

			m_sError = "9998 Admin Error(queryCorporateChannel): read response error";
			return null;
		}

		// return
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {

			m_sError = "9998 Admin Error(queryCorporateChannel): return error";
			return null;
		} else if (vReturn.get(0).toString().trim().equals("0000")) {

			String[] sFld = { "vacoid", "vacotn", "vaccud", "vaccuu", "vaadsc" };

			table = new VAdminDataTable();
			VAdminDataRecord rec;
			byte[] ecData;
			byte[] dcData;
			String s;
			String[] xdata;
			String[] xfld;
			int iRec;

			sStatus[0] = vReturn.get(3).toString().trim();
			iRec = new Integer(vReturn.get(2).toString().trim()). intValue();
			for (int i = 0; i < vReturn.size() - 4; i++) {

				ecData = (byte[]) vReturn.get(i + 4);

				dcData = VCipherDES.decrypt( ecData, m_bSessionKey );
				if (dcData == null){

					m_sError = "";
					return null;
				}

				s = new String(dcData).substring(1).trim();
				xdata = s.trim().split(Character.toString((char) 5));
				for (int j = 0; j < xdata.length; j++) {

					xfld = xdata[j].trim().split(Character.toString((char) 7));

					rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					rec.setField(sFld[1], xfld[1]);
					rec.setField(sFld[2], xfld[2]);
					rec.setField(sFld[3], xfld[3]);
					rec.setField(sFld[4], xfld[4]);
					table.add(rec);
				}
			}

			if (table.count() != iRec) {

				table.clear();
			}

			m_sError = "";
			return table;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	// for corporate banking
	public boolean addEditCorporateUserChannel(String sCorpID, String sCustID, String sCustAdditionalID, String sNewCustAdditionalID, String sCustChannel, String sCustStatus, String sCustTokenSN, String sCustNewToken, String sOldTokenCondition, int mode) {

		// TC
		String TC;

		// TC
		if (mode == 0){
			TC = "addCorporateUserChannel";
 		} else {
 			TC = "editCorporateUserChannel";
		}

		// local variable
		VAClientApplication as = new VAClientApplication();

		// corporate Id
		if (sCorpID == null || sCorpID.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Corporate Id cannot be null";
			return false;
		}

		// customer Id
		if (sCustID == null || sCustID.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Customer Id cannot be null";
			return false;
		}

		// additional Id
		if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Additional ID cannot be null";
			return false;
		}

		// channel
		if (sCustChannel == null || sCustChannel.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Channel cannot be null";
			return false;
		}

		// token condition
		if (sOldTokenCondition != null && sOldTokenCondition.length() > 0 && !sOldTokenCondition.equals("null")) {
			int xTyp = Integer.parseInt(sOldTokenCondition);

			if ((xTyp < 1) || (xTyp > 9)) {
				m_sError = "9998 Admin Error("+ TC +"): Invalid Token Condition";
				return false;
			}
		}

		if (mode == 0){

			// customer name
			if (sCustStatus == null || sCustStatus.equals("")) {

				m_sError = "9998 Admin Error("+ TC +"): Customer Name cannot be null";
				return false;
			}

			// token serial number
			if (sCustTokenSN == null || sCustTokenSN.equals("")) {

				m_sError = "9998 Admin Error("+ TC +"): Token Serial Number cannot be null";
				return false;
			}
		}

		// prepare data
		if (mode == 0) {

			String[] sField = new String[8];
			sField[0] = m_sUserId;
			sField[1] = m_sLanguage;
			sField[2] = sCorpID;
			sField[3] = sCustID;
			sField[4] = sCustAdditionalID;
			sField[5] = sCustChannel.toUpperCase();
			sField[6] = sCustStatus != null && sCustStatus.trim().length() >= 1 ? sCustStatus : "null";
			sField[7] = sCustTokenSN != null && sCustTokenSN.trim().length() >= 1 ? sCustTokenSN : "null";

			// create request
			as.addField(sField);
		} else {

			String[] sField = new String[10];
			sField[0] = m_sUserId;
			sField[1] = m_sLanguage;
			sField[2] = sCorpID;
			sField[3] = sCustID;
			sField[4] = sCustAdditionalID;
			sField[5] = sNewCustAdditionalID != null && sNewCustAdditionalID.trim().length() >= 1 ? sNewCustAdditionalID : "null";
			sField[6] = sCustChannel.toUpperCase();
			sField[7] = sCustStatus != null && sCustStatus.trim().length() >= 1 ? sCustStatus : "null";
			sField[8] = sCustNewToken != null && sCustNewToken.trim().length() >= 1 ? sCustNewToken : "null";
			sField[9] = sOldTokenCondition;

			// create request
			as.addField(sField);
		}

		// default data
		as.setClientID(m_sAgentId);

		if (mode == 0){

			// default data
			as.setAppCode(m_sAgentType, "1340");
		} else {

			// default data
			as.setAppCode(m_sAgentType, "2340");
		}

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {

			m_sError = "9998 Admin Error("+ TC +"): create request error";
			return false;
		}

		// do transaction
		if (!m_admClient.doTransaction()) {

			m_sError = "9998 Admin Error("+ TC +"): " + m_admClient.getError();
			return false;
		}

		// read response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {

			m_sError = "9998 Admin Error("+ TC +"): read response error";
			return false;
		}

		// return
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {

			m_sError = "9998 Admin Error("+ TC +"): return error";
			return false;
		} else if (vReturn.get(0).toString().trim().equals("0000")) {

			m_sError = "";
			return true;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return false;
	}

	public boolean updateCorporateUserChannel(String sCorpID, String sCustID, String sCustAdditionalID, String sCustChannel, String sCustNewToken, String sOldTokenCondition) {

		// TC
		String TC = "updateCorporateUserChannel";

		// local variable
		VAClientApplication as = new VAClientApplication();

		// corporate Id
		if (sCorpID == null || sCorpID.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Corporate Id cannot be null";
			return false;
		}

		// customer Id
		if (sCustID == null || sCustID.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Customer Id cannot be null";
			return false;
		}

		// additional Id
		if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Additional ID cannot be null";
			return false;
		}

		// channel
		if (sCustChannel == null || sCustChannel.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Channel cannot be null";
			return false;
		}

		// token condition
		if (sOldTokenCondition != null && sOldTokenCondition.length() > 0 && !sOldTokenCondition.equals("null")) {
			int xTyp = Integer.parseInt(sOldTokenCondition);

			if ((xTyp < 1) || (xTyp > 9)) {
				m_sError = "9998 Admin Error("+ TC +"): Invalid Token Condition";
				return false;
			}
		}

		// prepare data
		String[] sField = new String[8];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sCorpID;
		sField[3] = sCustID;
		sField[4] = sCustChannel.toUpperCase();
		sField[5] = sCustAdditionalID;
		sField[6] = sCustNewToken != null && sCustNewToken.trim().length() >= 1 ? sCustNewToken : "null";
		sField[7] = sOldTokenCondition;

		// create request
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "2342");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {

			m_sError = "9998 Admin Error("+ TC +"): create request error";
			return false;
		}

		// do transaction
		if (!m_admClient.doTransaction()) {

			m_sError = "9998 Admin Error("+ TC +"): " + m_admClient.getError();
			return false;
		}

		// read response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {

			m_sError = "9998 Admin Error("+ TC +"): read response error";
			return false;
		}

		// return
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {

			m_sError = "9998 Admin Error("+ TC +"): return error";
			return false;
		} else if (vReturn.get(0).toString().trim().equals("0000")) {

			m_sError = "";
			return true;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return false;
	}

}
