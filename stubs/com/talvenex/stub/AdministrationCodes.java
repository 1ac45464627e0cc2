/*
 * STAND-IN for the admin server: the request table entries for sign-on and admin login, menus, channel configuration, connections, token groups, token files, admin users and admin tokens.
 */
package com.talvenex.stub;

final class AdministrationCodes {
	private AdministrationCodes() {
	}

	static void register(AdminServer server, Store store) {
	}
}
