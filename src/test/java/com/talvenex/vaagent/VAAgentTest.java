package com.talvenex.vaagent;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;

import org.junit.jupiter.api.Test;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.stub.StandIn;

class VAAgentTest extends StandIn {
	/**
	 * Binds port 0 to get a free port and closes it at once, leaving a port where nothing listens.
	 */
	static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	/**
	 * Adds one loopback server per port in the given order, each with a 2000 timeout, then sets
	 * the client ID and key.
	 */
	VAAgent agent(String id, String key, int... ports) {
		VAAgent agent = new VAAgent();
		for (int port : ports) {
			agent.addServer("127.0.0.1", port, 2000);
		}
		agent.setClientID(id, key);
		return agent;
	}

	@Test
	void signOnSucceedsWithTheSharedKey() {
		VAAgent agent = agent("00000000", KEY, server.getPort());
		assertTrue(agent.connect());
		assertTrue(agent.signonClient(), agent.getError());
		agent.disconnect();
	}

	@Test
	void wrongKeyOrUnknownClientIsRefusedWithTheServersReason() {
		// connect succeeds even with a wrong key; only signonClient fails, because the proof does
		// not decrypt under the server's key to the client ID followed by field 1.
		VAAgent agent = agent("00000000", "YOUR_SECRET_KEY", server.getPort());
		assertTrue(agent.connect());
		assertFalse(agent.signonClient());
		assertTrue(agent.getError().startsWith("9004 Invalid shared key"), agent.getError());

		agent = agent("99999999", KEY, server.getPort());
		assertTrue(agent.connect());
		assertFalse(agent.signonClient());
		assertTrue(agent.getError().startsWith("9003 Unknown client"), agent.getError());
	}

	@Test
	void connectFailsWhenNothingListens() throws Exception {
		assertFalse(agent("00000000", KEY, freePort()).connect());
	}

	@Test
	void connectReachesTheSecondServerWhenTheFirstIsDown() throws Exception {
		VAAgent agent = agent("00000000", KEY, freePort(), server.getPort());
		assertTrue(agent.connect());
		assertTrue(agent.signonClient(), agent.getError());
		agent.disconnect();
	}

	@Test
	void tripleDesDecryptsWhatItEncryptedAndRefusesAWrongKey() {
		// A 24-byte key; decrypting under a different key must return null rather than bytes.
		byte[] key = "0123456789abcdef01234567".getBytes();
		byte[] data = "token 1234567890".getBytes();
		byte[] enc = VCipherDES.encrypt(data, key);
		assertArrayEquals(data, VCipherDES.decrypt(enc, key));
		assertNull(VCipherDES.decrypt(enc, "fedcba9876543210fedcba98".getBytes()));
	}
}
