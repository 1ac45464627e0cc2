/*
 * Carries framed messages over one TCP socket to one admin server. open connects and builds the
 * streams, setRequest stores the bytes to send, doTransaction writes them as a 4 byte big-endian
 * length plus payload and reads back a reply framed the same way, and getResponse hands that reply
 * out. A failure in open or doTransaction records a message for getError and closes the socket, so
 * every later doTransaction fails with "not connected" until open succeeds again.
 */
package com.talvenex.vaagent;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * One TCP connection to one admin server. Each message travels as a 4 byte length followed by
 * the message bytes; a transaction sends the request and waits for the reply within the timeout.
 */
public class VAConnection {
	private final String m_sHost;
	private final int m_iPort;
	private final int m_iTimeout;
	private Socket m_socket;
	private DataInputStream m_in;
	private DataOutputStream m_out;
	private byte[] m_request;
	private byte[] m_response;
	private String m_sError = "";

	VAConnection(String sHost, int iPort, int iTimeout) {
		m_sHost = sHost;
		m_iPort = iPort;
		m_iTimeout = iTimeout;
	}

	boolean open() {
		try {
			m_socket = new Socket();
			m_socket.connect(new InetSocketAddress(m_sHost, m_iPort), m_iTimeout);
			// The same timeout bounds each read, so a server that stops answering ends
			// doTransaction with an IOException.
			m_socket.setSoTimeout(m_iTimeout);
			m_in = new DataInputStream(m_socket.getInputStream());
			// Output is buffered, so doTransaction has to flush before it waits for the reply.
			m_out = new DataOutputStream(new BufferedOutputStream(m_socket.getOutputStream()));
			return true;
		} catch (IOException | IllegalArgumentException e) {
			m_sError = "cannot connect to " + m_sHost + ":" + m_iPort + " (" + e.getMessage() + ")";
			close();
			return false;
		}
	}

	void close() {
		try {
			if (m_socket != null) {
				m_socket.close();
			}
		} catch (IOException e) {
			// nothing left to release
		}
		m_socket = null;
	}

	String describe() {
		return m_sHost + ":" + m_iPort;
	}

	public boolean setRequest(byte[] request) {
		m_request = request;
		// A new request drops the last reply, so getResponse returns null until the next
		// transaction succeeds.
		m_response = null;
		return request != null && request.length > 0;
	}

	public boolean doTransaction() {
		if (m_socket == null) {
			m_sError = "not connected";
			return false;
		}
		try {
			m_out.writeInt(m_request.length);
			m_out.write(m_request);
			m_out.flush();
			m_response = new byte[m_in.readInt()];
			m_in.readFully(m_response);
			return true;
		} catch (IOException e) {
			m_sError = "transaction with " + describe() + " failed (" + e.getMessage() + ")";
			close();
			return false;
		}
	}

	public byte[] getResponse() {
		return m_response;
	}

	public String getError() {
		return m_sError;
	}
}
