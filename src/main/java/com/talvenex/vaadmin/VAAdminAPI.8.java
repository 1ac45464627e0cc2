package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import java.util.Vector;

public class VAAdminAPI extends VAAgent {

	/**
	 * Débloquage du token via HSM.
	 *
	 * @param sTokenSN
	 *            serial number of the Token
	 * @param random
	 *            code de debloquage
	 * @return null si impossible de debloquer le token, sinon le code renvoye
	 *         par le serveur
	 */
	public String unlockToken_HSM(String sTokenSN, String random) {

		final String TC = "unlockToken_HSM";

		VAClientApplication as = new VAClientApplication();
		byte[] ec;

		if (sTokenSN == null || sTokenSN.equals("")) {
			m_sError = "9998 Admin Error(unlockToken_HSM): Token Serial Number cannot be null";
			return null;
		}

		String[] sField = new String[2];

		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		as.addField(sField);

		// encryptage des informations
		ec = VCipherDES.encrypt(sTokenSN.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		ec = VCipherDES.encrypt(random.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "7031");

		if (!m_admClient.setRequest(as.create("RQ",
				m_sSessionKey))) {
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
		} else
			if (!vReturn.get(0).toString().trim().equals("0000")) {
				m_sError = vReturn.get(0).toString().trim() + " "
						+ vReturn.get(1).toString().trim();
				return null;
			}

		m_sError = "";

		ec = (byte[]) vReturn.get(2);
		byte[] unlock = VCipherDES.decrypt(ec, m_bSessionKey);
		return new String(unlock);
	}

	/**
	 *
	 * @param sTokenSN
	 *            numero de serie du token a debloquer
	 * @param iAppliNo
	 *            numero associe au token a debloquer
	 * @param random
	 *            code de debloquage
	 *
	 * @return null si impossible de debloquer le token, sinon le code renvoye
	 *         par le serveur
	 */

	public String unlockTokenWithAppliNo(String sTokenSN, int iAppliNo,
			String random) {

		final String TC = "unlockTokenWithAppliNo";

		VAClientApplication as = new VAClientApplication();
		byte[] ec;

		if (sTokenSN == null || sTokenSN.equals("")) {
			m_sError = "9998 Admin Error(unlockTokenWithAppliNo): Token Serial Number cannot be null";
			return null;
		}

		String[] sField = new String[2];

		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		as.addField(sField);

		// encryptage des informations
		ec = VCipherDES.encrypt(sTokenSN.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		ec = VCipherDES.encrypt(String.valueOf(iAppliNo).getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		ec = VCipherDES.encrypt(random.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "7032");

		if (!m_admClient.setRequest(as.create("RQ",
				m_sSessionKey))) {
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
		} else
			if (!vReturn.get(0).toString().trim().equals("0000")) {
				m_sError = vReturn.get(0).toString().trim() + " "
						+ vReturn.get(1).toString().trim();
				return null;
			}
		m_sError = "";

		ec = (byte[]) vReturn.get(2);
		byte[] unlock = VCipherDES.decrypt(ec, m_bSessionKey);
		return new String(unlock);
	}

	/**
	 * 
	 * @param sTokenSN
	 *            numero de serie du token a debloquer
	 * @param iAppliNo
	 *            numero associe au token a debloquer
	 * @param random
	 *            code de debloquage
	 * 
	 * @return null si impossible de debloquer le token, sinon le code renvoye
	 *         par le serveur
	 */

	public String unlockTokenWithAppliNo_HSM(String sTokenSN, int iAppliNo,
			String random) {

		final String TC = "unlockTokenWithAppliNo_HSM";

		VAClientApplication as = new VAClientApplication();
		byte[] ec;

		if (sTokenSN == null || sTokenSN.equals("")) {
			m_sError = "9998 Admin Error(unlockTokenWithAppliNo_HSM): Token Serial Number cannot be null";
			return null;
		}

		String[] sField = new String[2];

		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		as.addField(sField);

		// encryptage des informations
		ec = VCipherDES.encrypt(sTokenSN.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		ec = VCipherDES.encrypt(String.valueOf(iAppliNo).getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);

		ec = VCipherDES.encrypt(random.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "7034");

		if (!m_admClient.setRequest(as.create("RQ",
				m_sSessionKey))) {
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
		} else
			if (!vReturn.get(0).toString().trim().equals("0000")) {
				m_sError = vReturn.get(0).toString().trim() +" "+ vReturn.get(1).toString().trim();
				return null;
			}
		m_sError = "";

		ec = (byte[]) vReturn.get(2);
		byte[] unlock = VCipherDES.decrypt(ec, m_bSessionKey);
		return new String(unlock);
	}

	/**
	 * cryptage du password avant d'etre envoye au serveur, les informations
	 * sont echangees cryptees en DES sur le reseau
	 * 
	 * @param sTokenSN
	 *            numero de serie du token
	 * @param sActivationPassword
	 *            password d'activation
	 * @param sAlea
	 *            alea d'activation
	 * @return tableau de 3 champs, ou null en cas d'erreur :
	 *         <ul>
	 *         <li>un activationKey
	 *         <li>un clear serial number
	 *         <li>l'heure du serveur
	 *         </ul>
	 */
	public String[] generateActivationCode(String sTokenSN,
			String sActivationPassword, String sAlea) {

		final String TC = "generateActivationCode";

		VAClientApplication as = new VAClientApplication();
		byte[] ec;

		if (sTokenSN == null || sTokenSN.equals("")) {
			m_sError = "9998 Admin Error(generateActivationCode): Token Serial Number cannot be null";
			return null;
		}

		String[] sField = new String[2];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		as.addField(sField);

		// encryptage des informations
		ec = VCipherDES.encrypt(sTokenSN.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		ec = VCipherDES.encrypt(sActivationPassword.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		ec = VCipherDES.encrypt(sAlea.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "7100");

		if (!m_admClient.setRequest(as.create("RQ",
				m_sSessionKey))) {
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

		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();

		if (!vReturn.get(0).toString().trim().equals("0000")) {
			return null;
		}
		m_sError = "";

		ec = (byte[]) vReturn.get(2);
		byte[] bActivationKey = VCipherDES.decrypt(ec, m_bSessionKey);

		ec = (byte[]) vReturn.get(3);
		byte[] bClearSerialNumber = VCipherDES.decrypt(ec, m_bSessionKey);

		ec = (byte[]) vReturn.get(4);
		byte[] bTimeMSecServer = VCipherDES.decrypt(ec, m_bSessionKey);

		String[] response =
				{ new String(bActivationKey), new String(bClearSerialNumber),
						new String(bTimeMSecServer) };
		return response;
	}

	/**
	 * Generates an activation code and activates a channel. Data is exchanged
	 * crypted in DES over the network; the channel is sent in clear.
	 * 
	 * @param sTokenSN
	 *            token serial number.
	 * @param sChannel
	 *            channel to be opened.
	 * @param sAlea
	 *            activation alea.
	 * @return activation key, clear serial number and server time, or null on
	 *         error
	 */
	public String[] generateActivationCodePlusActivateChannel(String sTokenSN,
			String sChannel, String sAlea) {
		final String TC = "generateActivationCodePlusActivateChannel";

		VAClientApplication as = new VAClientApplication();
		byte[] ec;

		if (sTokenSN == null || sTokenSN.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
			return null;
		}

		if (sChannel == null || sChannel.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): Channel cannot be null";
			return null;
		}

		String[] sField = new String[2];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		as.addField(sField);

		// encryptage des informations
		ec = VCipherDES.encrypt(sTokenSN.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		as.addField(sChannel);
		ec = VCipherDES.encrypt(sAlea.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "7101");

		if (!m_admClient.setRequest(as.create("RQ",
				m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}

		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error("+TC+"): " + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}

		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();

		if (!vReturn.get(0).toString().trim().equals("0000")) {
			return null;
		}
		m_sError = "";

		ec = (byte[]) vReturn.get(2);
		byte[] bActivationKey = VCipherDES.decrypt(ec, m_bSessionKey);

		ec = (byte[]) vReturn.get(3);
		byte[] bClearSerialNumber = VCipherDES.decrypt(ec, m_bSessionKey);

		ec = (byte[]) vReturn.get(4);
		byte[] bTimeMSecServer = VCipherDES.decrypt(ec, m_bSessionKey);

		String[] response =
				{ new String(bActivationKey), new String(bClearSerialNumber),
						new String(bTimeMSecServer) };
		return response;
	}

	/**
	 * Generates an activation code and activates a channel, HSM variant. Data
	 * is exchanged crypted in DES over the network; the channel is sent in
	 * clear.
	 * 
	 * @param sTokenSN
	 *            token serial number.
	 * @param sChannel
	 *            channel to be opened.
	 * @param sAlea
	 *            activation alea.
	 * @return activation key, clear serial number and server time, or null on
	 *         error
	 */
	public String[] generateActivationCodePlusActivateChannel_HSM(
			String sTokenSN, String sChannel, String sAlea) {

		final String TC = "generateActivationCodePlusActivateChannel_HSM";
		VAClientApplication as = new VAClientApplication();
		byte[] ec;

		if (sTokenSN == null || sTokenSN.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
			return null;
		}

		if (sChannel == null || sChannel.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): Channel cannot be null";
			return null;
		}

		String[] sField = new String[2];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		as.addField(sField);

		// encryptage des informations
		ec = VCipherDES.encrypt(sTokenSN.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		as.addField(sChannel);
		ec = VCipherDES.encrypt(sAlea.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "7103");

		if (!m_admClient.setRequest(as.create("RQ",
				m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}

		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error("+TC+"): " + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}

		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();

		if (!vReturn.get(0).toString().trim().equals("0000")) {
			return null;
		}
		m_sError = "";

		ec = (byte[]) vReturn.get(2);
		byte[] bActivationKey = VCipherDES.decrypt(ec, m_bSessionKey);
		ec = (byte[]) vReturn.get(3);
		byte[] bClearSerialNumber = VCipherDES.decrypt(ec, m_bSessionKey);
		ec = (byte[]) vReturn.get(4);
		byte[] bTimeMSecServer = VCipherDES.decrypt(ec, m_bSessionKey);
		String[] response ={ new String(bActivationKey), new String(bClearSerialNumber), new String(bTimeMSecServer) };

		return response;
	}

	/**
	 * Requests an offline activation code. Data is exchanged crypted in DES
	 * over the network.
	 * 
	 * @param sTokenSN
	 *            token serial number
	 * @return activation key, clear serial number and server time, or null on
	 *         error
	 */
	public String[] offlineActivationCode(String sTokenSN) {

		final String TC = "offlineActivationCode";

		VAClientApplication as = new VAClientApplication();
		byte[] ec;

		if (sTokenSN == null || sTokenSN.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
			return null;
		}

		String[] sField = new String[2];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		as.addField(sField);

		// encryptage des informations
		ec = VCipherDES.encrypt(sTokenSN.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "7104");

		if (!m_admClient.setRequest(as.create("RQ",
				m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}

		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error("+TC+"): " + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}

		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();

		if (!vReturn.get(0).toString().trim().equals("0000")) {
			return null;
		}
		m_sError = "";

		ec = (byte[]) vReturn.get(2);
		byte[] bActivationKey = VCipherDES.decrypt(ec, m_bSessionKey);

		ec = (byte[]) vReturn.get(3);
		byte[] bClearSerialNumber = VCipherDES.decrypt(ec, m_bSessionKey);

		ec = (byte[]) vReturn.get(4);
		byte[] bTimeMSecServer = VCipherDES.decrypt(ec, m_bSessionKey);

		String[] response =
				{ new String(bActivationKey), new String(bClearSerialNumber),
						new String(bTimeMSecServer) };
		return response;
	}

	/**
	 * Generates an activation code without activation password. Data is
	 * exchanged crypted in DES over the network.
	 * 
	 * @param sTokenSN
	 *            token serial number.
	 * @param sAlea
	 *            activation alea.
	 * @return activation key, clear serial number and server time, or null on
	 *         error
	 */
	public String[] generateActivationCode(String sTokenSN, String sAlea) {
		final String TC = "generateActivationCode";
		VAClientApplication ca = new VAClientApplication();
		byte[] ec;

		if (sTokenSN == null || sTokenSN.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
			return null;
		}

		String[] sField = new String[2];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		ca.addField(sField);

		ec = VCipherDES.encrypt(sTokenSN.getBytes(), m_bSessionKey);
		ca.addFieldEncrypted(ec);

		ec = VCipherDES.encrypt(sAlea.getBytes(), m_bSessionKey);
		ca.addFieldEncrypted(ec);

		ca.setClientID(m_sAgentId);
		ca.setAppCode(m_sAgentType, "7105");

		if (!m_admClient.setRequest(ca.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}

		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error("+TC+"): " + m_admClient.getError();
			return null;
		}

		if (!ca.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}

		Vector vReturn = ca.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		m_sError = vReturn.get(0).toString().trim() + " "+ vReturn.get(1).toString().trim();

		if (!vReturn.get(0).toString().trim().equals("0000")) {
			return null;
		}
		m_sError = "";

		ec = (byte[]) vReturn.get(2);
		byte[] bActivationKey = VCipherDES.decrypt(ec, m_bSessionKey);

		ec = (byte[]) vReturn.get(3);
		byte[] bClearSerialNumber = VCipherDES.decrypt(ec, m_bSessionKey);

		ec = (byte[]) vReturn.get(4);
		byte[] bTimeMSecServer = VCipherDES.decrypt(ec, m_bSessionKey);

		String[] aResponse =
				{ new String(bActivationKey), new String(bClearSerialNumber),
						new String(bTimeMSecServer) };
		return aResponse;
	}

	/**
	 * Generates an activation code without activation password, HSM variant.
	 * Data is exchanged crypted in DES over the network.
	 * 
	 * @param sTokenSN
	 *            token serial number.
	 * @param sAlea
	 *            activation alea.
	 * @return activation key, clear serial number and server time, or null on
	 *         error
	 */
	public String[] generateActivationCode_HSM(String sTokenSN, String sAlea) 
	{
		final String TC = "generateActivationCode_HSM";
		VAClientApplication ca = new VAClientApplication();
		byte[] ec;

		if (sTokenSN == null || sTokenSN.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
			return null;
		}

		String[] sField = new String[2];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		ca.addField(sField);

		ec = VCipherDES.encrypt(sTokenSN.getBytes(), m_bSessionKey);
		ca.addFieldEncrypted(ec);

		ec = VCipherDES.encrypt(sAlea.getBytes(), m_bSessionKey);
		ca.addFieldEncrypted(ec);

		ca.setClientID(m_sAgentId);
		ca.setAppCode(m_sAgentType, "7106");

		if (!m_admClient.setRequest(ca.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}

		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error("+TC+"): " + m_admClient.getError();
			return null;
		}

		if (!ca.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}

		Vector vReturn = ca.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();

		if (!vReturn.get(0).toString().trim().equals("0000")) {
			return null;
		}
		m_sError = "";

		ec = (byte[]) vReturn.get(2);
		byte[] bActivationKey = VCipherDES.decrypt(ec, m_bSessionKey);

		ec = (byte[]) vReturn.get(3);
		byte[] bClearSerialNumber = VCipherDES.decrypt(ec, m_bSessionKey);

		ec = (byte[]) vReturn.get(4);
		byte[] bTimeMSecServer = VCipherDES.decrypt(ec, m_bSessionKey);

		String[] aResponse =
				{ new String(bActivationKey), new String(bClearSerialNumber),
						new String(bTimeMSecServer) };
		return aResponse;
	}

}
