/*
 * Drives one interactive option of AdminTester against the admin server that StandIn starts,
 * feeding its input from a string and capturing what it prints.
 */
package com.lannoto;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.junit.jupiter.api.Test;


import com.talvenex.stub.StandIn;

class AdminTesterTest extends StandIn {
	/** Runs one option method with the given input lines and returns what it printed. */
	static String run(String input, Runnable option, AdminTester tester) {
		tester.loadProperties();
		// Set after loadProperties, so whatever that call loads, the option talks to this class's
		// server.
		AdminTester.TALVENEX_ADMIN_SERVER_PORT = server.getPort();
		tester.reader = new BufferedReader(new StringReader(input));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			option.run();
		} finally {
			// Restored in finally, so an option that throws does not leave System.out captured for
			// later tests.
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	void checkTokenStatusReachesTheStandInAndPrintsItsAnswer() {
		AdminTester tester = new AdminTester();
		String printed = run("0097000001\n", tester::checkTokenStatus, tester);
		assertTrue(printed.contains("Token Status = 1\n"), printed);
	}
}
