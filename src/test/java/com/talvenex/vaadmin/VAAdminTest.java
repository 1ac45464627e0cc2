/*
 * Checks VAAdmin without a running server: the constructor's refusals of a blank address, a null
 * client ID or an empty key, and the error a call reports when nothing listens on the port.
 */
package com.talvenex.vaadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;

import org.junit.jupiter.api.Test;

class VAAdminTest {
	/**
	 * Its own 32-character key for the constructor, since this class does not extend StandIn.
	 */
	static final String KEY = "11122233344455566677788899900012";

	@Test
	void constructorRefusesMissingServerClientAndKey() {
		assertEquals("Server IP Address is mandatory",
				assertThrows(Exception.class, () -> new VAAdmin("", 4000, 1000, "00000000", KEY)).getMessage());
		assertEquals("Client ID is mandatory",
				assertThrows(Exception.class, () -> new VAAdmin("127.0.0.1", 4000, 1000, null, KEY)).getMessage());
		assertEquals("Client Shared Key is mandatory",
				assertThrows(Exception.class, () -> new VAAdmin("127.0.0.1", 4000, 1000, "00000000", "")).getMessage());
	}

	@Test
	void callWithNoServerListeningFailsAndSaysWhy() throws Exception {
		int port;
		// The socket takes a free port and is closed at once, so nothing listens there when
		// VAAdmin tries to connect.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		VAAdmin admin = new VAAdmin("127.0.0.1", port, 1000, "00000000", KEY);
		// The failed connection makes the update return false with an error naming address and
		// port, and makes unlock return null.
		assertFalse(admin.updateTokenStatus("1000000001", VAAdmin.TOKEN_STATUS_READY));
		assertTrue(admin.getError().contains("cannot connect to 127.0.0.1:" + port), admin.getError());
		assertNull(admin.unlockToken("1000000001", "123456"));
	}
}
