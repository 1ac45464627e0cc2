/*
 * Drives the help-desk token operations of VAAdminAPI against the seeded customer ALICE and her
 * IBN token SN. Each change is read back through a separate status, condition or token-info query,
 * so the effect is checked outside the call that made it. Most help-desk calls take a new ticket
 * inline from getRetailTicketNumber or getCorporateTicketNumber, and one test shows that a ticket
 * serves only one successful call. Refusals go through refused, which pairs the false return with
 * the error-code prefix left in getError. The last test downloads an update file in two pieces
 * into a JUnit temporary folder and checks the joined result.
 */
package com.talvenex.vaadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.talvenex.stub.StandIn;
import com.talvenex.stub.Store;
import com.talvenex.token.TokenApplicationInfo;
import com.talvenex.vaagent.data.VAdminDataTable;

/** The help-desk, virtual token, ticket, static password and admin update jobs, on the seeded customer ALICE whose IBN channel holds SN. */
class HelpDeskJobsTest extends StandIn {
	/**
	 * Seeded customer id; the first test shows that the app 1 token info for SN starts with an
	 * error count of 3.
	 */
	static final String ALICE = "0000000000USERALICE";
	static final String SN = "0097000011";

	/**
	 * Callers pass the negated result, so failed is true when the call returned false; on a code
	 * mismatch the full error text becomes the assertion message.
	 */
	private static void refused(VAAdminAPI api, boolean failed, String code) {
		assertTrue(failed);
		assertTrue(api.getError().startsWith(code), api.getError());
	}

	/**
	 * Reads only the first record, which suits queries that return one summary row, such as the
	 * pool count or the update version.
	 */
	private static String value(VAdminDataTable table, String field) {
		return table.get(0).getField(field).getValue();
	}

	@Test
	void resetUnlockAndConditionChangeShowInLaterTokenChecks() {
		VAAdminAPI api = api();
		// The seeded error count of 3 is what makes the later 0 after the reset meaningful.
		assertEquals("3", api.getTokenInfo(SN).getApp1().getErrorCount());
		// Duration "10" blocks the token, and status then reads 2; the reset below brings it back
		// to 1.
		assertTrue(api.temporaryBlockTokenHelpDesk(api.getRetailTicketNumber(), "locked out", "null", ALICE, "IBN", SN, "10"), api.getError());
		assertEquals("2", api.queryTokenStatus(SN));
		assertTrue(api.resetTokenHelpDesk(api.getRetailTicketNumber(), "reset", "null", ALICE, "IBN", SN), api.getError());
		assertEquals("1", api.queryTokenStatus(SN));
		assertEquals("0", api.getTokenInfo(SN).getApp1().getErrorCount());
		// The help-desk unlock must yield the same code as plain unlockToken for the same
		// challenge, so the ticket and reason do not change the code.
		String code = api.unlockTokenHelpDesk(api.getRetailTicketNumber(), "unlock", "null", ALICE, "IBN", SN, "123456", "null");
		assertEquals(api.unlockToken(SN, "123456"), code);
		// The HSM variant for application 2 must match unlockTokenWithAppliNo for app 2 and differ
		// from the app 1 code, so the application number feeds the code.
		String app2 = api.unlockTokenHelpDesk_HSM(api.getRetailTicketNumber(), "unlock", "null", ALICE, "IBN", SN, "123456", "2");
		assertEquals(api.unlockTokenWithAppliNo(SN, 2, "123456"), app2);
		assertNotEquals(code, app2);
		assertTrue(api.updateTokenConditionHelpDesk(api.getRetailTicketNumber(), "lost", "null", ALICE, "IBN", SN, "3"), api.getError());
		assertEquals("3", api.queryTokenCondition(SN));
	}

	@Test
	void corporateUserTokenIsBlockedUnblockedAndGivenAStatus() {
		VAAdminAPI api = api();
		// Registers corporate R1 with user S1 on IBN holding 0097000001, so the calls below name
		// R1 and S1 instead of "null" and ALICE.
		assertTrue(api.addCorporateRegistration("R1", "One", "a", "b", "c", "IBN", "S1", "Sam", "SA1", "0097000001"), api.getError());
		// Duration "0" is refused with 9121, while "30" on the next line is accepted.
		refused(api, !api.temporaryBlockTokenHelpDesk(api.getCorporateTicketNumber(), "n", "R1", "S1", "IBN", "0097000001", "0"), "9121");
		assertTrue(api.temporaryBlockTokenHelpDesk(api.getCorporateTicketNumber(), "n", "R1", "S1", "IBN", "0097000001", "30"), api.getError());
		assertEquals("2", api.queryTokenStatus("0097000001"));
		assertTrue(api.unblockTokenHelpDesk(api.getCorporateTicketNumber(), "n", "R1", "S1", "IBN", "0097000001"), api.getError());
		assertEquals("1", api.queryTokenStatus("0097000001"));
		// A second unblock of the token that is now at status 1 is refused with 9306.
		refused(api, !api.unblockTokenHelpDesk(api.getCorporateTicketNumber(), "n", "R1", "S1", "IBN", "0097000001"), "9306");
		// Sets status 3 directly, with no block first.
		assertTrue(api.updateTokenStatusHelpDesk(api.getCorporateTicketNumber(), "n", "R1", "S1", "IBN", "0097000001", "3"), api.getError());
		assertEquals("3", api.queryTokenStatus("0097000001"));
	}

	@Test
	void verifiedResetAndSyncCheckTheResponses() {
		VAAdminAPI api = api();
		// The wrong response "000000" for application 2 is refused with 9123, and app 2's error
		// count then reads 1.
		refused(api, !api.resetTokenWithAppliNoVerifyRO_HelpDesk(api.getRetailTicketNumber(), "n", "null", ALICE, "IBN", SN, 2, "000000"), "9123");
		assertEquals("1", api.getTokenInfo(SN).getApp2().getErrorCount());
		// Store.code builds this from SN and app 2, and it serves as the first response of the
		// sync pair.
		String first = Store.code(6, "response", SN, "2");
		// With a wrong second response the plain sync is refused with 9307; the HSM variant
		// succeeds when the second response is Store.code over the same inputs plus first.
		refused(api, !api.syncTokenROHelpDesk(api.getRetailTicketNumber(), "n", "null", ALICE, "IBN", SN, "2", first, "000000"), "9307");
		assertTrue(api.syncTokenROHelpDesk_HSM(api.getRetailTicketNumber(), "n", "null", ALICE, "IBN", SN, "2", first,
				Store.code(6, "response", SN, "2", first)), api.getError());
		TokenApplicationInfo app = api.getTokenInfo(SN).getApp2();
		// After the sync, app 2 reads error count 0 and use count 8, so the count left by the
		// failed reset is cleared.
		assertEquals("0 8", app.getErrorCount() + " " + app.getUseCount());
	}

	@Test
	void virtualTokenComesFromThePoolAndGoesBack() {
		VAAdminAPI api = api();
		int pool = Integer.parseInt(value(api.queryVirtualPool(), "count"));
		// The serial that getVirtualToken shows must change after the assignment and turn up in
		// the vavtvt field of SN's token row.
		String virtual = value(api.getVirtualToken(), "virtual");
		assertTrue(api.assignVirtualTokenHelpDesk(api.getRetailTicketNumber(), "n", "null", ALICE, "IBN", SN, ALICE, "null", "30", "5"), api.getError());
		assertEquals(String.valueOf(pool - 1), value(api.queryVirtualPool(), "count"));
		assertNotEquals(virtual, value(api.getVirtualToken(), "virtual"));
		// Filter, offset 0, one record, mode 0 and a one-slot status array, the same shape the
		// history queries use.
		assertEquals(virtual, api.queryToken("vavtsn = '" + SN + "'", 0, 1, 0, new String[1]).get(0).getField("vavtvt").getValue());
		TokenApplicationInfo app = api.getTokenInfoEX(SN).getApp1();
		// Enabled flag, grace period and remaining uses are joined so that one comparison checks
		// all three.
		assertEquals("1 30 5", app.getVirtualTokenEnabled() + " " + app.getVirtualTokenGracePeriod() + " " + app.getVirtualTokenRemainUse());
		// A second assignment to the same token is refused with 9204.
		refused(api, !api.assignVirtualTokenHelpDesk(api.getRetailTicketNumber(), "n", "null", ALICE, "IBN", SN, ALICE, "null", "30", "5"), "9204");
		// With last argument 0, activation sets grace 60 and uses 9, and the check below reads the
		// enabled flag as 0.
		assertTrue(api.activateVirtualTokenHelpDesk(api.getRetailTicketNumber(), "n", "null", ALICE, "IBN", SN, "60", "9", 0), api.getError());
		app = api.getTokenInfoEX(SN).getApp1();
		assertEquals("0 60 9", app.getVirtualTokenEnabled() + " " + app.getVirtualTokenGracePeriod() + " " + app.getVirtualTokenRemainUse());
		// Unassigning returns the serial to the pool, so the count goes back to its starting
		// value.
		assertTrue(api.unassignVirtualToken(api.getRetailTicketNumber(), "n", "null", ALICE, "IBN", SN, ALICE), api.getError());
		assertEquals(String.valueOf(pool), value(api.queryVirtualPool(), "count"));
		// With nothing assigned, activation with 1 is refused with 9304, and naming a specific
		// token "0097000002" in an assignment is refused with 9302.
		refused(api, !api.activateVirtualTokenHelpDesk(api.getRetailTicketNumber(), "n", "null", ALICE, "IBN", SN, "60", "9", 1), "9304");
		refused(api, !api.assignVirtualTokenHelpDesk(api.getRetailTicketNumber(), "n", "null", ALICE, "IBN", SN, ALICE, "0097000002", "30", "5"), "9302");
	}

	@Test
	void ticketNumbersAreNewAndServeOneComplaint() {
		VAAdminAPI api = api();
		String retail = api.getRetailTicketNumber();
		String corporate = api.getCorporateTicketNumber();
		// Retail tickets start with R and corporate ones with C, and each call gives a new number.
		assertTrue(retail.startsWith("R") && corporate.startsWith("C"), retail + " " + corporate);
		assertNotEquals(retail, api.getRetailTicketNumber());
		// refusals: a token the customer does not hold, an unknown token, no ticket; none of them uses the ticket
		refused(api, !api.updateTokenConditionHelpDesk(retail, "n", "null", ALICE, "IBN", "0097000005", "1"), "9301");
		refused(api, !api.updateTokenConditionHelpDesk(retail, "n", "null", ALICE, "IBN", "0097999999", "1"), "9102");
		refused(api, !api.updateTokenConditionHelpDesk("null", "n", "null", ALICE, "IBN", SN, "1"), "9300");
		// The first successful call uses up retail, so the same call again is refused with 9101.
		assertTrue(api.updateTokenConditionHelpDesk(retail, "n", "null", ALICE, "IBN", SN, "1"), api.getError());
		refused(api, !api.updateTokenConditionHelpDesk(retail, "n", "null", ALICE, "IBN", SN, "1"), "9101");
	}

	@Test
	void staticPasswordChangeNeedsTheCurrentOne() {
		VAAdminAPI api = api();
		String initial = Store.code(6, "static password", "0097000005");
		assertTrue(api.changeStaticPasswordToken("0097000005", initial, "secret1"), api.getError());
		refused(api, !api.changeStaticPasswordToken_HSM("0097000005", initial, "secret2"), "9311");
		assertTrue(api.changeStaticPasswordToken_HSM("0097000005", "secret1", "secret2"), api.getError());
		assertEquals("00000000", value(api.queryAuthenticationHistory("vathat = '7090'", 0, 10, 0, new String[1]), "vathvr"));
	}

	@Test
	void adminUpdateVersionAndDownloadInPieces(@TempDir Path dir) throws Exception {
		VAAdminAPI api = api();
		VAdminDataTable versions = api.queryAdminUpdateVersion();
		assertEquals("adminupdate.txt 1.2.0", value(versions, "name") + " " + value(versions, "version"));
		// The full file length in characters, which the joined download must match.
		int size = Integer.parseInt(value(versions, "size"));
		// The two calls pass 0 with 10, then 10 with size, and write into the same file in dir;
		// both must succeed with an empty error.
		assertTrue(api.downloadAdminUpdate("adminupdate.txt", 0, 10, dir.toString()) && api.getError().isEmpty(), api.getError());
		assertTrue(api.downloadAdminUpdate("adminupdate.txt", 10, size, dir.toString()) && api.getError().isEmpty(), api.getError());
		String text = Files.readString(dir.resolve("adminupdate.txt"));
		assertEquals(size, text.length());
		assertTrue(text.startsWith("Stand-in admin update 1.2.0\n"), text);
		// An unknown file name fails with 9102 and leaves no file behind.
		assertFalse(api.downloadAdminUpdate("nosuchfile.txt", 0, 10, dir.toString()));
		assertTrue(api.getError().startsWith("9102"), api.getError());
		assertFalse(Files.exists(dir.resolve("nosuchfile.txt")));
		// a folder where the file should go: the piece cannot be written
		Path blocked = Files.createDirectories(dir.resolve("blocked").resolve("adminupdate.txt")).getParent();
		assertFalse(api.downloadAdminUpdate("adminupdate.txt", 0, 10, blocked.toString()));
		assertTrue(api.getError().startsWith("9998 Admin Error(downloadAdminUpdate): "), api.getError());
	}
}
