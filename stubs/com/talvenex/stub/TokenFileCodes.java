/*
 * STAND-IN for the admin server: the request table entries for token files (DPX, EPV, print PIN, TIM) and admin tokens and their files.
 */
package com.talvenex.stub;

final class TokenFileCodes {
	private TokenFileCodes() {
	}

	static void register(AdminServer server, Store store) {
	}
}
