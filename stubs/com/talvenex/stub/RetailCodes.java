/*
 * STAND-IN for the admin server: the request table entries for retail customers, their channels and registrations.
 */
package com.talvenex.stub;

final class RetailCodes {
	private RetailCodes() {
	}

	static void register(AdminServer server, Store store) {
	}
}
