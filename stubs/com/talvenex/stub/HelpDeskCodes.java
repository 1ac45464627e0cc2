/*
 * STAND-IN for the admin server: the request table entries for help desk, virtual tokens, ticket numbers, static password and admin updates.
 */
package com.talvenex.stub;

final class HelpDeskCodes {
	private HelpDeskCodes() {
	}

	static void register(AdminServer server, Store store) {
	}
}
