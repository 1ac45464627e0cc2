package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

public class VAAdminAPI extends VAAgent {

	/**
	 * This method is used to add/edit password rule
	 * 
	 * @param sPasswordRuleName
	 *            Password Rule Name
	 * @param iMinimumLength
	 *            Minimum Length
	 * @param iInactivePeriod
	 *            Inactive Period
	 * @param iBadPasswordThreshold
	 *            Bad Password Threshold
	 * @param iPasswordExpiredPeriod
	 *            Password Expired Period
	 * @param iPasswordInitialPeriod
	 *            Password Initial Period
	 * @param iPasswordHistoryCount
	 *            Password History Count
	 * @param iPasswordComplex
	 *            Password Complex
	 * @param mode
	 *            0 - add, 1 - edit
	 * @return true - success, false - failed
	 */
	public boolean addEditAdminPasswordRule(String sPasswordRuleName, int iMinimumLength, int iInactivePeriod, int iBadPasswordThreshold, int iPasswordExpiredPeriod, int iPasswordInitialPeriod, int iPasswordHistoryCount, int iPasswordComplex, int mode) {
		String TC;

		if (mode == 0)
			TC = "addAdminPasswordRule";
		else
			TC = "editAdminPasswordRule";

		VAClientApplication as = new VAClientApplication();

		if (sPasswordRuleName == null || sPasswordRuleName.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Password Rule Name cannot be null";
			return false;
		}

		// check minimum length
		if (!(iMinimumLength >= 1 && iMinimumLength <= 50)) {
			m_sError = "9998 Admin Error(" + TC + "): minimum value for Password Minimum Length = 1 and maximum value = 50";
			return false;
		}

		// check inactive period
		if (!(iInactivePeriod >= 0 && iInactivePeriod <= 365)) {
			m_sError = "9998 Admin Error(" + TC + "): minimum value for InactivePeriod = 0 and maximum value = 365";
			return false;
		}

		// check bad password threshold
		if (!(iBadPasswordThreshold >= 0 && iBadPasswordThreshold <= 100)) {
			m_sError = "9998 Admin Error(" + TC + "): minimum value for Bad Password Threshold = 0 and maximum value = 100";
			return false;
		}

		// check password expired period
		if (!(iPasswordExpiredPeriod >= 0 && iPasswordExpiredPeriod <= 365)) {
			m_sError = "9998 Admin Error(" + TC + "): minimum value for Password Expired Period = 0 and maximum value = 365";
			return false;
		}

		// check password initial period
		if (!(iPasswordInitialPeriod >= 0 && iPasswordInitialPeriod <= 365)) {
			m_sError = "9998 Admin Error(" + TC + "): minimum value for Password Initial Period = 0 and maximum value = 365";
			return false;
		}

		// check password history count
		if (!(iPasswordHistoryCount >= 0 && iPasswordHistoryCount <= 10)) {
			m_sError = "9998 Admin Error(" + TC + "): minimum value for Password History Count = 0 and maximum value = 10";
			return false;
		}

		// prepare request
		String sField[] = new String[10];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sPasswordRuleName;
		sField[3] = String.valueOf(iMinimumLength);
		sField[4] = String.valueOf(iInactivePeriod);
		sField[5] = String.valueOf(iBadPasswordThreshold);
		sField[6] = String.valueOf(iPasswordExpiredPeriod);
		sField[7] = String.valueOf(iPasswordInitialPeriod);
		sField[8] = String.valueOf(iPasswordHistoryCount);
		sField[9] = String.valueOf(iPasswordComplex);
		as.addField(sField);
		as.setClientID(m_sAgentId);

		if (mode == 0)
			as.setAppCode(m_sAgentType, "1360");
		else
			as.setAppCode(m_sAgentType, "2360");

		// send request
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return false;
		}

		// transact
		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}

		// get response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}

		// return response
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}

		if (vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = "";
			return true;
		} else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		}
	}

	/**
	 * This method is used to delete administration password rule
	 * 
	 * @param sPasswordRuleName
	 *            password rule name
	 * @return true - success, false - failed
	 */
	public boolean deleteAdminPasswordRule(String sPasswordRuleName) {
		String TC = "deleteAdminPasswordRule";
		VAClientApplication as = new VAClientApplication();

		// prepare request
		String sField[] = new String[3];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sPasswordRuleName;
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3360");

		// send request
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): delete request error";
			return false;
		}

		// transact
		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}

		// get response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}

		// return response
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}

		if (vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = "";
			return true;
		} else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		}
	}

	/**
	 * This method is used to query administration password rule
	 * 
	 * @param sFilter
	 *            filter
	 * @param iOffSet
	 *            offset
	 * @param iNoRec
	 *            number of records
	 * @param iMode
	 *            query mode
	 * @param sStatus
	 *            status will be set inside the function
	 * @return VAdminDatatable
	 */
	public VAdminDataTable queryAdminPasswordRule(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus) {
		String TC = "qryAdminPasswordRule";
		VAClientApplication as = new VAClientApplication();

		String sField[] = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffSet);
		sField[5] = (sFilter != null && sFilter.trim().length() >= 1) ? sFilter : "*ALL";

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4360");

		// send request
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return null;
		}

		// transact
		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return null;
		}

		// get response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}

		// return response
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000")) {
			String sFld[] = { "vapwrn", "vapwln", "vapwic", "vapwct", "vapwex", "vapwin", "vapwhs", "vapwcx", "vapwad", "vapwud" };

			VAdminDataTable table = new VAdminDataTable();
			int iRec = new Integer(vReturn.get(2).toString().trim()).intValue();
			sStatus[0] = vReturn.get(3).toString().trim();

			for (int i = 0; i < vReturn.size() - 4; i++) {
				byte[] ecData = (byte[]) vReturn.get(i + 4);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);

				if (dcData == null) {
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}

				String s = new String(dcData).substring(1).trim();
				String[] xdata = s.trim().split(Character.toString((char) 5));

				for (int j = 0; j < xdata.length; j++) {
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

			if (table.count() != iRec) {
				table.clear();
			}

			m_sError = "";
			return table;
		} else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}
	}

	/**
	 * This method is used to add/edit new connection admin
	 * 
	 * @param sAdminId
	 *            Admin Id
	 * @param sAdminDesc
	 *            Admin Description
	 * @param sAdminIP
	 *            Admin IP
	 * @param sAdminType
	 *            Admin Type
	 * @param sAdminKey
	 *            Admin Key
	 * @param mode
	 *            0 - add, 1 - edit
	 * @return true - success, false - failed
	 */
	public boolean addEditAdminConnection(String sAdminId, String sAdminDesc, String sAdminIP, String sAdminType, String sAdminKey, int mode) {
		String TC;

		if (mode == 0)
			TC = "addAdminConnection";
		else
			TC = "editAdminConnection";

		VAClientApplication as = new VAClientApplication();

		if (sAdminId == null || sAdminId.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Admin Id cannot be null";
			return false;
		}

		if (mode == 0) // add = need to specify IP address & admin key
		{
			if (sAdminIP == null || sAdminIP.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): Admin IP cannot be null";
				return false;
			}

			if (sAdminKey == null || sAdminKey.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): Admin Key cannot be null";
				return false;
			}
		}

		// prepare request
		String sField[] = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sAdminId;
		sField[3] = (sAdminDesc != null && sAdminDesc.trim().length() >= 1) ? sAdminDesc : "null";
		sField[4] = (sAdminIP != null && sAdminIP.trim().length() >= 1) ? sAdminIP : "null";
		sField[5] = (sAdminType != null && sAdminType.trim().length() >= 1) ? sAdminType : "null";

		as.addField(sField);

		// process admin key
		if (sAdminKey != null && sAdminKey.trim().length() >= 1) {
			byte[] data = sAdminKey.trim().getBytes();
			byte[] ec = VCipherDES.encrypt(data, m_bSessionKey);
			as.addFieldEncrypted(ec);
		} else
			sAdminKey = "null";

		as.setClientID(m_sAgentId);

		if (mode == 0)
			as.setAppCode(m_sAgentType, "1020");
		else
			as.setAppCode(m_sAgentType, "2020");

		// send request
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return false;
		}

		// transact
		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}

		// get response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}

		// return response
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}

		if (vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = "";
			return true;
		} else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		}
	}

	/**
	 * This method is used to query admin connection
	 * 
	 * @param sFilter
	 *            filter
	 * @param iOffSet
	 *            offset
	 * @param iNoRec
	 *            number of records
	 * @param iMode
	 *            query mode
	 * @param sStatus
	 *            status will be set inside the function
	 * @return VAdminDatatable
	 */
	public VAdminDataTable queryAdminConnection(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus) {
		String TC = "qryAdminConnection";
		VAClientApplication as = new VAClientApplication();

		String sField[] = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffSet);
		sField[5] = (sFilter != null && sFilter.trim().length() >= 1) ? sFilter : "*ALL";

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4020");

		// send request
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return null;
		}

		// transact
		if (!m_admClient.doTransaction()) {
			m_sError = "qryAdminConnection::" + m_admClient.getError();
			return null;
		}

		// get response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}

		// return response
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000")) {
			String sFld[] = { "vadcid", "vadcds", "vadcip", "vadcty", "vadcky", "vadcst" };

			VAdminDataTable table = new VAdminDataTable();
			sStatus[0] = vReturn.get(3).toString().trim();
			int iRec = new Integer(vReturn.get(2).toString().trim()).intValue();

			for (int i = 0; i < vReturn.size() - 4; i++) {
				byte[] ecData = (byte[]) vReturn.get(i + 4);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);

				if (dcData == null) {
					m_sError = "";
					return null;
				}

				String s = new String(dcData).substring(1).trim();
				String[] xdata = s.trim().split(Character.toString((char) 5));

				for (int j = 0; j < xdata.length; j++) {
					String[] xfld = xdata[j].trim().split(Character.toString((char) 7));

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

			if (table.count() != iRec) {
				table.clear();
			}

			m_sError = "";
			return table;
		} else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}
	}

	/**
	 * This method is used to delete admin connection
	 * 
	 * @param sAdminId
	 *            admin id
	 * @return true - success, false - failed
	 */
	public boolean deleteAdminConnection(String sAdminId) {
		String TC = "delAdminConnection";
		VAClientApplication as = new VAClientApplication();

		if (sAdminId == null || sAdminId.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Admin Id cannot be null";
			return false;
		}

		// prepare request
		String sField[] = new String[3];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sAdminId;
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3020");

		// send request
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): delete request error";
			return false;
		}

		// transact
		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}

		// get response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}

		// return response
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}

		if (vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = "";
			return true;
		} else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		}
	}

	/**
	 * This method is used to add/edit agent connection
	 * 
	 * @param sAgentId
	 *            Agent Id
	 * @param sAgentDesc
	 *            Agent description
	 * @param sChannel
	 *            Channel
	 * @param sIPAddr
	 *            IP address
	 * @param sSecretKey
	 *            Secret Key
	 * @param mode
	 *            0 - add, 1 - edit
	 * @return true - success, false - failed
	 */
	public boolean addEditAgentConnection(String sAgentId, String sAgentDesc, String sChannel, String sIPAddr, String sSecretKey, int mode) {
		String TC;

		if (mode == 0)
			TC = "addAgentConnection";
		else
			TC = "editAgentConnection";

		VAClientApplication as = new VAClientApplication();

		if (sAgentId == null || sAgentId.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): agent id cannot be null";
			return false;
		}

		if (mode == 0) // add = need to specify channel, IP address & secret key
		{
			if (sChannel == null || sChannel.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): channel cannot be null";
				return false;
			}

			if (sIPAddr == null || sIPAddr.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): agent ip address cannot be null";
				return false;
			}

			if (sSecretKey == null || sSecretKey.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): agent secret key cannot be null";
				return false;
			}
		}

		// prepare request
		String sField[] = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = (sAgentId != null && sAgentId.trim().length() >= 1) ? sAgentId : "null";
		sField[3] = (sAgentDesc != null && sAgentDesc.trim().length() >= 1) ? sAgentDesc : "null";
		sField[4] = (sChannel != null && sChannel.trim().length() >= 1) ? sChannel : "null";
		sField[5] = (sIPAddr != null && sIPAddr.trim().length() >= 1) ? sIPAddr : "null";

		as.addField(sField);

		if (sSecretKey != null && sSecretKey.trim().length() >= 1) {
			byte[] data = sSecretKey.trim().getBytes();
			byte[] ec = VCipherDES.encrypt(data, m_bSessionKey);
			as.addFieldEncrypted(ec);
		} else
			as.addField("null");

		as.setClientID(m_sAgentId);

		if (mode == 0)
			as.setAppCode(m_sAgentType, "1030");
		else
			as.setAppCode(m_sAgentType, "2030");

		// send request
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return false;
		}

		// transact
		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}

		// get response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}

		// return response
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}

		if (vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = "";
			return true;
		} else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		}
	}

	/**
	 * This method is used to delete agent connection
	 * 
	 * @param sAgentId
	 *            agent Id
	 * @return true - success, false - failed
	 */
	public boolean deleteAgentConnection(String sAgentId) {
		String TC = "delAgentConnection";
		VAClientApplication as = new VAClientApplication();

		if (sAgentId == null || sAgentId.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): agent id cannot be null";
			return false;
		}

		// prepare request
		String sField[] = new String[3];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sAgentId;
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3030");

		// send request
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): delete request error";
			return false;
		}

		// transact
		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}

		// get response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}

		// return response
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}

		if (vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = "";
			return true;
		} else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		}
	}
}
