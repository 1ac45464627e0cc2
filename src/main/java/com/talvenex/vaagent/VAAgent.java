package com.talvenex.vaagent;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Vector;

import com.talvenex.crypto.VCipherDES;

/**
 * An agent of the admin server: it connects to the first of its servers that answers and signs
 * on as its client. Sign-on proves the client's shared key to the server and receives a fresh
 * session key, sent under the shared key; requests then encrypt their fields with the session
 * key.
 */
public class VAAgent {
	/** Request code of the sign-on. */
	static final String SIGNON = "0100";

	protected String m_sError = "";
	protected VAConnection m_admClient = null;
	protected String m_sSessionKey = "";
	protected byte[] m_bSessionKey = null;
	protected String m_sAgentType = "AG";
	protected String m_sAgentId = "";
	protected String m_sUserId = "";
	protected String m_sLanguage = "EN";
	protected String m_sMenu = "";
	protected VCipherDES m_des = new VCipherDES();

	private final List<VAConnection> m_servers = new ArrayList<VAConnection>();
	private String m_sSharedKey = "";

	/**
	 * Adds a server; connect() tries the servers in the order they were added.
	 */
	public void addServer(String sServerIp, int iServerPort, int iTimeout) {
		m_servers.add(new VAConnection(sServerIp, iServerPort, iTimeout));
	}

	public void setClientID(String sClientId, String sSharedKey) {
		m_sAgentId = sClientId;
		m_sUserId = sClientId;
		m_sSharedKey = sSharedKey;
	}

	public boolean connect() {
		disconnect();
		m_sError = "9999 no server to connect to";
		for (VAConnection server : m_servers) {
			if (server.open()) {
				m_admClient = server;
				m_sError = "";
				return true;
			}
			m_sError = "9999 " + server.getError();
		}
		return false;
	}

	public void disconnect() {
		if (m_admClient != null) {
			m_admClient.close();
		}
		m_sSessionKey = "";
		m_bSessionKey = null;
	}

	/**
	 * Sends the client ID, a fresh nonce and both encrypted under the shared key; the server
	 * answers with the nonce and a new session key, encrypted under the same key.
	 */
	public boolean signonClient() {
		if (m_admClient == null) {
			m_sError = "9999 not connected";
			return false;
		}
		byte[] key = sharedKey();
		byte[] random = new byte[8];
		new SecureRandom().nextBytes(random);
		String sNonce = HexFormat.of().formatHex(random);

		VAClientApplication as = new VAClientApplication();
		as.addField(m_sAgentId);
		as.addField(sNonce);
		as.addFieldEncrypted(VCipherDES.encrypt((m_sAgentId + sNonce).getBytes(StandardCharsets.UTF_8), key));
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, SIGNON);
		if (!m_admClient.setRequest(as.create("RQ", ""))) {
			m_sError = "9998 Sign On Error: create request error";
			return false;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Sign On Error: " + m_admClient.getError();
			return false;
		}
		Vector vReturn;
		if (!as.read(m_admClient.getResponse(), "") || (vReturn = as.getField()).size() < 2) {
			m_sError = "9998 Sign On Error: read response error";
			return false;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		}
		byte[] answer = vReturn.size() > 2 && vReturn.get(2) instanceof byte[]
				? VCipherDES.decrypt((byte[]) vReturn.get(2), key) : null;
		String sAnswer = answer == null ? "" : new String(answer, StandardCharsets.UTF_8);
		if (!sAnswer.startsWith(sNonce) || sAnswer.length() != sNonce.length() + 48) {
			m_sError = "9998 Sign On Error: the server did not prove the shared key";
			return false;
		}
		m_sSessionKey = sAnswer.substring(sNonce.length());
		m_bSessionKey = HexFormat.of().parseHex(m_sSessionKey);
		m_sError = "";
		return true;
	}

	public String getError() {
		return m_sError;
	}

	/**
	 * The shared key as bytes: a hex key is decoded, any other text is taken as it is.
	 */
	private byte[] sharedKey() {
		String s = m_sSharedKey == null ? "" : m_sSharedKey;
		return s.matches("([0-9a-fA-F]{2})+") ? HexFormat.of().parseHex(s) : s.getBytes(StandardCharsets.UTF_8);
	}
}
