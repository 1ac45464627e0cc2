package com.talvenex.vaadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.talvenex.stub.StandIn;
import com.talvenex.stub.Store;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;

class TokenFileJobsTest extends StandIn {
	/**
	 * INIT is passed unchanged as the second argument of every import call below that takes one.
	 */
	static final String INIT = "0123456789ABCDEF0123456789ABCDEF";
	/**
	 * The file body sent by the transfer tests; its byte length, 20, comes back in the vbcitr and
	 * vaditr fields.
	 */
	static final byte[] DATA = "maker's file content".getBytes();

	/**
	 * Matches the shape of the API's query methods, so api::queryTokenDPX and the other method
	 * references can be passed to one; status is an out-parameter whose first slot the call fills.
	 */
	interface Query {
		VAdminDataTable run(String filter, int offset, int noRec, int mode, String[] status);
	}

	/** The one record that the filter finds, or null when it finds none. */
	static VAdminDataRecord one(Query query, String filter) {
		// A one-slot array lets the query return its status code beside the table, and one expects
		// "0" there.
		String[] status = new String[1];
		// Offset 0 with at most 10 records and mode 0, so the count check below sees only the
		// first page; a filter matching two or more records still fails it.
		VAdminDataTable table = query.run(filter, 0, 10, 0, status);
		assertEquals("0", status[0]);
		assertTrue(table.count() <= 1);
		// An empty table gives null, which lets the tests assert a deletion with assertNull.
		return table.count() == 0 ? null : table.get(0);
	}

	/**
	 * Reads a field's value by name; a field stored empty can read back as null, which string
	 * concatenation turns into the text "null".
	 */
	static String f(VAdminDataRecord rec, String field) {
		return rec.getField(field).getValue();
	}

	@Test
	void dpxFileTransferImportUpdateQueryDelete() {
		VAAdminAPI api = api();
		String[] finished = new String[1];
		// The group is given as "hardware" and read back as "Hardware"; a fresh transfer has
		// status 0, group key 1, colour BLUE and vbcitr equal to DATA.length, 20.
		assertTrue(api.transferTokenDPX("hardware", "BLUE", "a.dpx", "N", "0", DATA), api.getError());
		VAdminDataRecord rec = one(api::queryTokenDPX, "vbctfl = 'a.dpx'");
		assertEquals("0 1 Hardware BLUE " + DATA.length, String.join(" ", f(rec, "vbctst"), f(rec, "vbctgr"),
				f(rec, "vbcgnm"), f(rec, "vbctcl"), f(rec, "vbcitr")));
		// A group that does not exist refuses the transfer with a 9102 message naming token_group.
		assertFalse(api.transferTokenDPX("NOGROUP", "BLUE", "n.dpx", "N", "0", DATA));
		assertTrue(api.getError().startsWith("9102 Record not found in token_group"), api.getError());
		// The Ex import reports completion through finished[0], which must read "1" afterwards.
		assertTrue(api.importTokenDPXEx("a.dpx", INIT, "", "", "N", finished), api.getError());
		assertEquals("1", finished[0]);
		// && stops at the first false, so getError then belongs to whichever update failed.
		assertTrue(api.updateTokenDPX("a.dpx", "DP270") && api.updateTokenDPXColor("a.dpx", "RED"), api.getError());
		rec = one(api::queryTokenDPX, "t.vbctfl = 'a.dpx' AND vbcgnm = 'DP270'");
		// After the move to group DP270 and colour RED the record keeps import status 1, and its
		// group key becomes 3.
		assertEquals("1 RED 3", f(rec, "vbctst") + " " + f(rec, "vbctcl") + " " + f(rec, "vbctgr"));
		assertTrue(api.deleteTokenDPX("a.dpx"), api.getError());
		assertNull(one(api::queryTokenDPX, "vbctfl = 'a.dpx'"));
	}

	@Test
	void fileRulesDuplicateOverwriteReimportAndMissing() {
		VAAdminAPI api = api();
		String[] finished = new String[1];
		// The second argument is an overwrite flag: with "N" a name already present is refused
		// with 9101, with "Y" the file is replaced, and vbcitr then reads 3, the length of the new
		// three-byte body.
		assertTrue(api.transferEPV("b.epv", "N", "0", DATA), api.getError());
		assertFalse(api.transferEPV("b.epv", "N", "0", DATA));
		assertTrue(api.getError().startsWith("9101 "), api.getError());
		assertTrue(api.transferEPV("b.epv", "Y", "0", new byte[3]), api.getError());
		assertEquals("3", f(one(api::queryTokenEPV, "vbctfl = 'b.epv'"), "vbcitr"));
		// Importing follows the same rule: a repeat with "N" is refused with 9101, while "Y" is
		// accepted.
		assertTrue(api.importEPVEx("b.epv", INIT, "", "", "N", finished), api.getError());
		assertFalse(api.importEPV("b.epv", INIT, "", "", "N", finished));
		assertTrue(api.getError().startsWith("9101 "), api.getError());
		assertTrue(api.importEPV("b.epv", INIT, "", "", "Y", finished), api.getError());
		assertTrue(api.importTokenTODOS("c.txt", "N", finished), api.getError());
		assertFalse(api.importTokenTODOS("c.txt", "N", finished));
		// A second delete finds nothing and fails with 9102, as does an update of a file that was
		// never transferred.
		assertTrue(api.deleteTokenEPV("b.epv"), api.getError());
		assertFalse(api.deleteTokenEPV("b.epv"));
		assertTrue(api.getError().startsWith("9102 "), api.getError());
		assertFalse(api.updateTokenDPX("none.dpx", "DP270"));
		assertTrue(api.getError().startsWith("9102 "), api.getError());
	}

	@Test
	void epvFileImportedWithoutTransferQueryDelete() {
		VAAdminAPI api = api();
		String[] finished = new String[1];
		// importEPV accepts a name that was never transferred; the record it makes already has
		// status 1 and vbctfu "00000000", and queryTokenEPVByAdminChannel finds it.
		assertTrue(api.importEPV("d.epv", INIT, "", "", "N", finished), api.getError());
		VAdminDataRecord rec = one(api::queryTokenEPVByAdminChannel, "vbctfl = 'd.epv'");
		assertEquals("1 00000000", f(rec, "vbctst") + " " + f(rec, "vbctfu"));
		assertTrue(api.deleteTokenEPV("d.epv"), api.getError());
		assertNull(one(api::queryTokenEPV, "vbctfl = 'd.epv'"));
	}

	@Test
	void fileIsNotSentWhenItCannotBeEncrypted() {
		// The API is connected with connect() but signonClient is never called; both transfers are
		// then expected to fail with a 9998 Encrypt Error, each message naming its method, the DPX
		// one as transferFileAdminTokenDPX.
		VAAdminAPI api = new VAAdminAPI();
		api.addServer("127.0.0.1", server.getPort(), 5000);
		api.setClientID("00000000", KEY);
		assertTrue(api.connect(), api.getError());
		assertFalse(api.transferPrintPINFile("n.pin", "0", DATA));
		assertEquals("9998 Admin Error(transferPrintPINFile): Encrypt Error", api.getError());
		assertFalse(api.transferAdminTokenDPX("n.dpx", "N", "0", DATA));
		assertEquals("9998 Admin Error(transferFileAdminTokenDPX): Encrypt Error", api.getError());
		api.disconnect();
	}

	@Test
	void printPinFileTransferImportDetailsStatusQueryDelete() {
		VAAdminAPI api = api();
		// The print-PIN import takes only the file name; afterwards the header status vaphst reads
		// 1, and a second import of the same file fails.
		assertTrue(api.transferPrintPINFile("e.pin", "0", DATA) && api.importPrintPINFile("e.pin"), api.getError());
		assertEquals("1", f(one(api::queryPrintPINFileHeader, "vaphfn = 'e.pin'"), "vaphst"));
		assertFalse(api.importPrintPINFile("e.pin"));
		// Both serials get S1; the status update then sets d2, d3 and status 2 on 0097000002 only,
		// and its vavtpd must equal the value Store.code builds from 6, "PIN" and the serial.
		assertTrue(api.updPrintPINDetail("e.pin", "S1", new String[] {"0097000001", "0097000002"}), api.getError());
		assertTrue(api.updatePrintPINStatus("e.pin", "S1", "0097000002", "T1", "T2", "2"), api.getError());
		VAdminDataRecord rec = one(api::queryPrintPINFileDetail, "vapdfn = 'e.pin' and vapdsn = '0097000002'");
		assertEquals("S1 T1 T2 2 " + Store.code(6, "PIN", "0097000002"), String.join(" ", f(rec, "vapdd1"), f(rec, "vapdd2"), f(rec, "vapdd3"),
				f(rec, "vapdst"), f(rec, "vavtpd")));
		// 0097000001 already holds S1, so the whole call is refused with 9101 and 0097000003,
		// listed first, is not assigned either; an unknown serial or an unknown file is refused
		// too, and the query below confirms 0097000003 stayed unassigned.
		assertFalse(api.updPrintPINDetail("e.pin", "S2", new String[] {"0097000003", "0097000001"}));
		assertTrue(api.getError().startsWith("9101 "), api.getError());
		assertFalse(api.updPrintPINDetail("e.pin", "S2", new String[] {"0097999999"}));
		assertFalse(api.updPrintPINDetail("none.pin", "S2", new String[] {"0097000003"}));
		assertNull(one(api::queryPrintPINFileDetail, "vapdsn = '0097000003'"));
		// Deleting the file removes its details too, and a second delete fails.
		assertTrue(api.deletePrintPINFile("e.pin"), api.getError());
		assertNull(one(api::queryPrintPINFileDetail, "vapdfn = 'e.pin' and vapdsn = '0097000001'"));
		assertFalse(api.deletePrintPINFile("e.pin"));
	}

	@Test
	void timFileAddEditQueryDelete() {
		VAAdminAPI api = api();
		// The last argument selects add (0) or edit (1): a second add of f.tim fails, the edit
		// replaces the date and the second D field, and its empty fifth argument comes back as
		// null in tomstr.
		assertTrue(api.addeditTODOS_TIMFile("f.tim", "20240101", "D1", "D2", "MK", "CDOL", "AC", "IPB", 0), api.getError());
		assertFalse(api.addeditTODOS_TIMFile("f.tim", "20240101", "D1", "D2", "MK", "CDOL", "AC", "IPB", 0));
		assertTrue(api.addeditTODOS_TIMFile("f.tim", "20240202", "D1", "D3", "", "CDOL", "AC", "IPB", 1), api.getError());
		VAdminDataRecord rec = one(api::queryTODOS_TIMFile, "tofnam = 'f.tim'");
		assertEquals("20240202 D3 null", f(rec, "todate") + " " + f(rec, "toder2") + " " + f(rec, "tomstr"));
		assertTrue(api.deleteTODOS_TIMFile("f.tim"), api.getError());
		// After deletion the edit has no record to change and fails.
		assertFalse(api.addeditTODOS_TIMFile("f.tim", "20240202", "D1", "D3", "MK", "CDOL", "AC", "IPB", 1));
	}

	@Test
	void adminTokenQueryConditionPinStatusResetDelete() {
		VAAdminAPI api = api();
		// 0098000001 is a seeded admin token whose vadtif names admin01.dpx.
		assertEquals("admin01.dpx", f(one(api::queryTokenAdmin, "vadtsn = '0098000001'"), "vadtif"));
		// Condition 7 is stored while 10 is refused with Invalid Token Condition; vadtuu reads
		// "00000000" after the updates.
		assertTrue(api.updateAdminTokenCondition("0098000001", "7") && api.updateAdminTokenPINStatus("0098000001", "0"), api.getError());
		VAdminDataRecord rec = one(api::queryTokenAdmin, "vadtsn = '0098000001'");
		assertEquals("7 0 00000000", f(rec, "vadtcd") + " " + f(rec, "vadtps") + " " + f(rec, "vadtuu"));
		assertFalse(api.updateAdminTokenCondition("0098000001", "10"));
		assertTrue(api.getError().contains("Invalid Token Condition"), api.getError());
		// Reset puts the condition back to 1 and leaves the PIN status at 0; the PIN query returns
		// 482913 as vadtpn.
		assertTrue(api.resetTokenAdmin("0098000001"), api.getError());
		assertEquals("1", f(one(api::queryTokenAdmin, "vadtsn = '0098000001'"), "vadtcd"));
		assertEquals("482913 0", String.join(" ", f(one(api::queryAdminTokenPIN, "vadtsn = '0098000001'"), "vadtpn"),
				f(one(api::queryAdminTokenPIN, "vadtsn = '0098000001'"), "vadtps")));
		// Once 0098000004 is deleted, reset fails with 9102; with || the delete runs only when the
		// PIN-status update returns false, so the assertion needs both calls to fail.
		assertTrue(api.deleteTokenAdmin("0098000004"), api.getError());
		assertFalse(api.resetTokenAdmin("0098000004"));
		assertTrue(api.getError().startsWith("9102 "), api.getError());
		assertFalse(api.updateAdminTokenPINStatus("0098000004", "1") || api.deleteTokenAdmin("0098000004"));
	}

	@Test
	void adminTokenUnlockCodeComesFromSerialAndRandom() throws Exception {
		VAAdminAPI api = api();
		// The code is eight digits: the HSM variant gives the same code, a changed challenge or
		// serial changes it, and a second admin object from newAdmin() derives the same code as
		// well.
		String code = api.unlockTokenAdmin("0098000003", "123456");
		assertTrue(code.matches("\\d{8}"), code);
		assertEquals(code, api.unlockTokenAdmin_HSM("0098000003", "123456"));
		assertNotEquals(code, api.unlockTokenAdmin("0098000003", "654321"));
		assertNotEquals(code, api.unlockTokenAdmin("0098000002", "123456"));
		// An unknown serial gives null and a 9102 error.
		assertNull(api.unlockTokenAdmin_HSM("0098999999", "123456"));
		assertTrue(api.getError().startsWith("9102 "), api.getError());
		assertEquals(code, newAdmin().unlockTokenAdmin_HSM("0098000003", "123456"));
	}

	@Test
	void adminTokenDpxAndEpvFilesTransferImportQueryDelete() {
		VAAdminAPI api = api();
		String[] finished = new String[1];
		// After the HSM import of g.dpx, the plain import of the same file with "N" fails; the
		// record then has status 1 and vaditr equal to the body length.
		assertTrue(api.transferAdminTokenDPX("g.dpx", "N", "0", DATA), api.getError());
		assertTrue(api.importAdminTokenDPX_HSM("g.dpx", INIT, "", "", "N", finished), api.getError());
		assertFalse(api.importAdminTokenDPX("g.dpx", INIT, "", "", "N"));
		VAdminDataRecord rec = one(api::queryAdminTokenDPX, "vadtfl = 'g.dpx'");
		assertEquals("1 " + DATA.length, f(rec, "vadtst") + " " + f(rec, "vaditr"));
		assertTrue(api.deleteAdminTokenDPX("g.dpx"), api.getError());
		assertFalse(api.deleteAdminTokenDPX("g.dpx"));
		// An admin EPV reads status 0 after transfer and 1 after import; the second import uses
		// overwrite flag "Y".
		assertTrue(api.transferAdminEPV("g.epv", "N", "0", DATA), api.getError());
		assertEquals("0", f(one(api::queryAdminEPV, "vbctfl = 'g.epv'"), "vbctst"));
		assertTrue(api.importAdminEPVEx("g.epv", INIT, "", "", "N", finished) && api.importAdminEPV("g.epv", INIT, "", "", "Y"), api.getError());
		assertEquals("1", f(one(api::queryAdminEPV, "vbctfl = 'g.epv'"), "vbctst"));
		assertTrue(api.deleteAdminEPV("g.epv"), api.getError());
		assertNull(one(api::queryAdminEPV, "vbctfl = 'g.epv'"));
	}
}
