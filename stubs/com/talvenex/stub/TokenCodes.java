/*
 * STAND-IN for the admin server: the request table entries for token state, reset, unlock, activation codes, token information and token queries.
 */
package com.talvenex.stub;

final class TokenCodes {
	private TokenCodes() {
	}

	static void register(AdminServer server, Store store) {
		store.table("token", "vavtsn");
	}
}
