/*
 * STAND-IN for the admin server: the request table entries for corporates, corporate users, user channels and corporate tokens.
 */
package com.talvenex.stub;

final class CorporateCodes {
	private CorporateCodes() {
	}

	static void register(AdminServer server, Store store) {
	}
}
