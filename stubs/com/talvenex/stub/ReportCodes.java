/*
 * STAND-IN for the admin server: the request table entries for histories and reports.
 */
package com.talvenex.stub;

final class ReportCodes {
	private ReportCodes() {
	}

	static void register(AdminServer server, Store store) {
	}
}
