package com.talvenex.stub;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

import com.talvenex.vaadmin.VAAdmin;
import com.talvenex.vaadmin.VAAdminAPI;

/** A stand-in admin server of its own for each test class, and the clients that reach it. */
public abstract class StandIn {
	public static final String KEY = "11122233344455566677788899900012";
	protected static AdminServer server;

	@BeforeAll
	static void startServer() throws Exception {
		server = new AdminServer(0).start();
	}

	@AfterAll
	static void stopServer() throws Exception {
		server.close();
	}

	/** A VAAdmin for the stand-in. */
	protected static VAAdmin newAdmin() throws Exception {
		return new VAAdmin("127.0.0.1", server.getPort(), 5000, "00000000", KEY);
	}

	/** A VAAdminAPI signed on to the stand-in. */
	protected static VAAdminAPI api() {
		VAAdminAPI api = new VAAdminAPI();
		api.addServer("127.0.0.1", server.getPort(), 5000);
		api.setClientID("00000000", KEY);
		assertTrue(api.connect() && api.signonClient(), api.getError());
		return api;
	}
}
