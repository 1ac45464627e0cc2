package com.talvenex.vaagent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Vector;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One message between an agent and the admin server. In wire form it holds the message type
 * ("RQ" request, "RP" reply), the client ID, the agent type, the request code and the fields,
 * each field either clear text or bytes that the caller encrypted. Once a session key is agreed,
 * every message carries an HMAC-SHA256 of its content under that key.
 */
public class VAClientApplication {
	private static final byte CLEAR = 'S';
	private static final byte ENCRYPTED = 'E';

	protected String m_sClientID = "";
	protected String m_sAgentType = "";
	protected String m_sAppCode = "";
	protected Vector<Object> m_vField = new Vector<Object>();

	public void addField(String sField) {
		m_vField.add(sField == null ? "" : sField);
	}

	public void addField(String[] sFields) {
		for (String s : sFields) {
			addField(s);
		}
	}

	public void addFieldEncrypted(byte[] bField) {
		m_vField.add(bField == null ? new byte[0] : bField);
	}

	public void setClientID(String sClientID) {
		m_sClientID = sClientID == null ? "" : sClientID;
	}

	public void setAppCode(String sAgentType, String sAppCode) {
		m_sAgentType = sAgentType == null ? "" : sAgentType;
		m_sAppCode = sAppCode == null ? "" : sAppCode;
	}

	/**
	 * The message in wire form, or null when it cannot be written.
	 */
	public byte[] create(String sType, String sSessionKey) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeUTF(sType);
			out.writeUTF(m_sClientID);
			out.writeUTF(m_sAgentType);
			out.writeUTF(m_sAppCode);
			out.writeInt(m_vField.size());
			for (Object field : m_vField) {
				boolean clear = field instanceof String;
				byte[] b = clear ? ((String) field).getBytes(StandardCharsets.UTF_8) : (byte[]) field;
				out.writeByte(clear ? CLEAR : ENCRYPTED);
				out.writeInt(b.length);
				out.write(b);
			}
			byte[] body = bytes.toByteArray();
			out.write(mac(body, sSessionKey));
			return bytes.toByteArray();
		} catch (IOException | GeneralSecurityException e) {
			return null;
		}
	}

	/**
	 * Parses a message in wire form into this object. False when it is not a well-formed message
	 * or its HMAC does not match the session key.
	 */
	public boolean read(byte[] message, String sSessionKey) {
		if (message == null) {
			return false;
		}
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
			in.readUTF();
			String sClientID = in.readUTF();
			String sAgentType = in.readUTF();
			String sAppCode = in.readUTF();
			int n = in.readInt();
			Vector<Object> vField = new Vector<Object>();
			for (int i = 0; i < n; i++) {
				byte kind = in.readByte();
				byte[] b = new byte[in.readInt()];
				in.readFully(b);
				if (kind != CLEAR && kind != ENCRYPTED) {
					return false;
				}
				vField.add(kind == CLEAR ? new String(b, StandardCharsets.UTF_8) : b);
			}
			int bodyLength = message.length - in.available();
			byte[] expected = mac(Arrays.copyOf(message, bodyLength), sSessionKey);
			if (!MessageDigest.isEqual(expected, in.readAllBytes())) {
				return false;
			}
			m_sClientID = sClientID;
			m_sAgentType = sAgentType;
			m_sAppCode = sAppCode;
			m_vField = vField;
			return true;
		} catch (IOException | RuntimeException | GeneralSecurityException e) {
			return false;
		}
	}

	/**
	 * The fields in order: String for a clear field, byte[] for an encrypted one.
	 */
	public Vector getField() {
		return m_vField;
	}

	private static byte[] mac(byte[] body, String sSessionKey) throws GeneralSecurityException {
		if (sSessionKey == null || sSessionKey.isEmpty()) {
			return new byte[0];
		}
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(sSessionKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
		return mac.doFinal(body);
	}
}
