/*
 * Checks the history queries and the paged report jobs of VAAdminAPI. History tests make a change,
 * query the matching history with a filter, and compare chosen fields, which rows turns into one
 * string per record. Report tests call a create method first; it returns an index table of page
 * offsets and fills a status slot and a summary vector. Each page is then read or exported by its
 * offset. A report is tied to the client that created it and keeps the records as they were at
 * creation.
 */
package com.talvenex.vaadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.talvenex.stub.StandIn;
import com.talvenex.vaagent.data.VAdminDataTable;

/** Histories and reports against the stand-in admin server. */
class ReportJobsTest extends StandIn {
	/**
	 * Shared shape of the history query methods, so they can be passed to history as method
	 * references.
	 */
	interface Query {
		VAdminDataTable run(String filter, int offset, int noRec, int mode, String[] status);
	}

	/** The records that the filter finds, each as its fields joined by spaces. */
	static List<String> rows(VAdminDataTable table, String... fields) {
		// A null table fails here, before any field is read.
		assertTrue(table != null);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < table.count(); i++) {
			List<String> values = new ArrayList<String>();
			for (String field : fields) {
				values.add(table.get(i).getField(field).getValue());
			}
			// Each record becomes its chosen field values in the given order, joined by single
			// spaces.
			rows.add(String.join(" ", values));
		}
		return rows;
	}

	static List<String> history(Query query, String filter, String... fields) {
		String[] status = new String[1];
		// Reads from offset 0, up to 50 records, in mode 0; the status slot must then hold "0".
		List<String> rows = rows(query.run(filter, 0, 50, 0, status), fields);
		assertEquals("0", status[0]);
		return rows;
	}

	/**
	 * Takes either a table or a Boolean: a table must be null and a Boolean must be FALSE, and the
	 * error must begin with code.
	 */
	static void refused(VAAdminAPI api, Object result, String code) {
		assertTrue(result == null || Boolean.FALSE.equals(result));
		assertTrue(api.getError().startsWith(code), api.getError());
	}

	@Test
	void historiesKeepOneRecordPerRequestServedInItsArea() {
		VAAdminAPI api = api();
		assertTrue(api.updateTokenStatus("0097300001", "2"), api.getError());
		// Comparing with a one-item list checks that the status change left exactly one record.
		assertEquals(List.of("2080 00000000 0000"), history(api::queryAuthenticationHistory, "vathsn = '0097300001'", "vathat", "vathvr", "vathrs"));
		assertTrue(api.addEditTokenGroup("HISTGROUP", "History group", 0), api.getError());
		assertEquals(List.of("00000000 add"), history(api::queryAdministrationHistory, "vadhtc = '1040'", "vadhui", "vaades"));
		assertTrue(api.addEditCustomerRetail("HISTCUST", "1", "History", 0), api.getError());
		assertEquals(List.of("add customer 0000"), history(api::queryCustomerRetailHistory, "vachid = 'HISTCUST'", "vaades", "vachrs"));
		assertTrue(api.addEditCorporate("HISTCORP", "History Corp", "Street", "City", "12345", 0), api.getError());
		assertTrue(api.addEditCorporateUser("HISTCORP", "HISTUSER", "1", "1", "User", 0), api.getError());
		// a corporate request without a user names its corporate
		assertEquals(List.of("1220 null null 00000000", "1230 HISTUSER 1 00000000"),
				history(api::queryCorporateUserHistory, "vacuco = 'HISTCORP'", "vacutn", "vacuid", "vacuct", "vacuci"));
		// a refused request and a query leave no record
		assertFalse(api.addEditCustomerRetail("HISTCUST", "1", "Again", 0));
		assertEquals(1, history(api::queryCustomerRetailHistory, "vachid = 'HISTCUST'", "vaades").size());
		assertEquals(List.of(), history(api::queryAdministrationHistory, "vadhtc = '4110'", "vadhtc"));
	}

	@Test
	void reportIsCreatedPagedToItsEndAndExported(@TempDir Path dir) throws Exception {
		VAAdminAPI api = api();
		String[] status = new String[1];
		Vector<String> summary = new Vector<String>();
		// With page size 3, the four DP270 tokens give page offsets 0 and 3, and the summary
		// carries a "Records: 4" line.
		List<String> index = rows(api.createReportToken("vbcgnm = 'DP270'", 3, status, summary), "index");
		assertEquals(List.of("0", "3"), index);
		assertEquals("0", status[0]);
		assertTrue(summary.contains("Records: 4"), summary.toString());
		List<String> tokens = new ArrayList<String>();
		for (String offset : index) {
			// Reading each page by its offset and concatenating yields all four tokens in serial
			// order.
			tokens.addAll(rows(api.queryReportToken(Integer.parseInt(offset), 3), "vavtsn", "vavtst", "vavtcd"));
		}
		assertEquals(List.of("0097200001 1 1", "0097200002 1 1", "0097200003 1 1", "0097200004 0 1"), tokens);

		Path file = dir.resolve("tokens.txt");
		for (String offset : index) {
			// Both pages go to the same file, and the four lines afterwards show that the second
			// export adds to the file instead of replacing it.
			assertTrue(api.exportReport(Integer.parseInt(offset), 3, ";", file.toString()), api.getError());
		}
		List<String> lines = Files.readAllLines(file);
		assertEquals(4, lines.size());
		// Fields appear in the order serial, status, condition, then three values that read null,
		// separated by the given ";".
		assertEquals("0097200004;0;1;null;null;null", lines.get(3));
	}

	@Test
	void reportsBelongToTheirSessionAndRefuseBadRequests() {
		VAAdminAPI api = api();
		// Before this client has created any report, a query is refused with 9401.
		refused(api, api.queryReportCustomer(0, 10), "9401");
		Vector<String> summary = new Vector<String>();
		// Page size 0 is refused with 9402, and a filter with no value is refused with 9103.
		refused(api, api.createReportCustomer("*ALL", 0, new String[1], summary), "9402");
		refused(api, api.createReportCustomer("vacust = ", 10, new String[1], summary), "9103");
		assertEquals(List.of("0"), rows(api.createReportCustomer("*ALL", 10, new String[1], summary), "index"));
		VAAdminAPI other = api();
		// A second client from api() cannot read the report of the first.
		refused(other, other.queryReportCustomer(0, 10), "9401");
		// a report keeps the records as they were when it was created
		assertTrue(api.addEditCustomerRetail("LATECUST", "1", "Late", 0), api.getError());
		assertFalse(rows(api.queryReportCustomer(0, 10), "vacust").contains("LATECUST"));
	}

	@Test
	void summaryReportCountsTokensByGroupChannelAndCondition() {
		VAAdminAPI api = api();
		// The Hardware group fits on one page of 10.
		List<String> index = rows(api.createReportSummaryToken("vbcgnm = 'Hardware'", 10, new String[1], new Vector<String>()), "index");
		assertEquals(List.of("0"), index);
		// Each row gives group, channel, condition and total, so tokens whose channel reads null
		// are counted apart from those on IBN.
		assertEquals(List.of("Hardware null 1 10", "Hardware IBN 1 1", "Hardware null 3 1"),
				rows(api.queryReportSummaryToken(0, 10), "vbcgnm", "vavtcn", "vavtcd", "total"));
	}

	@Test
	void timFileReportListsTheFiles() {
		VAAdminAPI api = api();
		assertTrue(api.addeditTODOS_TIMFile("r.tim", "20240101", "D1", "D2", "MK", "CDOL", "AC", "IPB", 0), api.getError());
		// Reports on the TIM file just added, found by its name.
		assertEquals(List.of("0"), rows(api.createReportTODOS_TIMFile("tofnam = 'r.tim'", 5, new String[1], new Vector<String>()), "index"));
		assertEquals(List.of("r.tim 20240101 IPB"), rows(api.queryReportTODOSTIMFile(0, 5), "tofnam", "todate", "toipb"));
	}
}
