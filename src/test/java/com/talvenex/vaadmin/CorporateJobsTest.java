/*
 * Exercises the corporate jobs of VAAdmin against the admin server that StandIn starts: corporates
 * and their channels, registrations, corporate users with super and sub users, user channels,
 * corporate tokens and their reservation checks, and unlocking and resetting a user's token. Each
 * test gets a fresh VAAdmin from newAdmin, and a few reads go through a signed-on VAAdminAPI or a
 * second VAAdmin. Refusals are checked by a text the error contains, and channels and rows turn
 * results into nested or sorted strings so that one assertEquals compares a whole result.
 */
package com.talvenex.vaadmin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.talvenex.stub.StandIn;
import com.talvenex.vaagent.data.VAdminDataTable;

/** Corporate jobs against the stand-in admin server; each test has its own corporates and seeded tokens. */
class CorporateJobsTest extends StandIn {
	/**
	 * Replaced before every test by connect, and once more inside corporateTokens.
	 */
	VAAdmin admin;

	@BeforeEach
	void connect() throws Exception {
		admin = newAdmin();
	}

	/** Rows of [additional ID, channel, token] of the corporate user. */
	String channels(String corp, String user) {
		// Prints the nested arrays, for example "[[A1, IBN, null]]" for one channel without a
		// token.
		return Arrays.deepToString(admin.queryCorporateUserChannelByCorpAndUserID(corp, user));
	}

	/**
	 * Looks for the text anywhere in the error, so it matches both codes such as 9101 and messages
	 * such as "not a super user".
	 */
	void assertRefused(boolean ok, String error) {
		assertFalse(ok);
		assertTrue(admin.getError().contains(error), admin.getError());
	}

	@Test
	void addEditDeleteCorporate() {
		assertTrue(admin.addCorporate("C1", "Acme", "Main St 1", "Springfield", "12345"), admin.getError());
		assertRefused(admin.addCorporate("C1", "Other", "a", "b", "c"), "9101");
		// Empty strings keep the old values: the city Springfield survives while the name changes.
		assertTrue(admin.editCorporate("C1", "Acme Ltd", "", "", ""), admin.getError());
		String[] status = new String[1];
		// The corporate is read back through the API's query rather than through VAAdmin.
		VAdminDataTable data = api().queryCorporate("vacoid = 'C1'", 0, 10, 0, status);
		assertEquals("Acme Ltd|Springfield", data.get(0).getField("vaconm").getValue() + "|" + data.get(0).getField("vacoct").getValue());
		assertRefused(admin.editCorporate("C9", "x", "", "", ""), "9102");
		assertTrue(admin.deleteCorporate("C1"), admin.getError());
		assertFalse(admin.isCorporateExist("C1"));
		assertRefused(admin.deleteCorporate("C1"), "9102");
		// An empty corporate ID is refused with the message checked here.
		assertRefused(admin.addCorporate("", "Acme", "a", "b", "c"), "Corporate Id cannot be null");
	}

	@Test
	void corporateChannelsAndClone() {
		assertTrue(admin.addCorporateWithChannel("C2", "Beta", "a", "b", "c", "IBN"), admin.getError());
		assertTrue(admin.addCorporateWithChannelA("C3", "Gamma", "a", "b", "c", "IBN"), admin.getError());
		assertTrue(admin.addCorporateChannel("C2", "MBN"), admin.getError());
		// Channel codes clash without regard to case, so "mbn" is refused next to MBN.
		assertRefused(admin.addCorporateChannel("C2", "mbn"), "9101");
		assertTrue(admin.deleteCorporateChannel("C2", "MBN"), admin.getError());
		assertRefused(admin.deleteCorporateChannel("C2", "MBN"), "9102");
		assertTrue(admin.addCorporateUser("C2", "U1", "2", "1", "Ann"), admin.getError());
		// VAAdmin.NONE gives the user channel no token, which shows as null in the channel rows.
		assertTrue(admin.addCorporateUserChannel("C2", "U1", "A1", "IBN", "1", VAAdmin.NONE), admin.getError());
		// Cloning IBN to WEB with "N" adds WEB beside IBN; cloning WEB to APP with "Y" replaces
		// WEB by APP, as the two checks show.
		assertTrue(admin.cloneCorporate("C2", "IBN", "WEB", "N"), admin.getError());
		assertEquals("[[A1, IBN, null], [A1, WEB, null]]", channels("C2", "U1"));
		assertTrue(admin.cloneCorporate("C2", "WEB", "APP", "Y"), admin.getError());
		assertEquals("[[A1, IBN, null], [A1, APP, null]]", channels("C2", "U1"));
		// WEB is gone after the second clone, so cloning from it is refused with 9102.
		assertRefused(admin.cloneCorporate("C2", "WEB", "TAB", "N"), "9102");
		assertTrue(admin.deleteCorporateA("C3", "IBN", "1"), admin.getError());
		assertFalse(admin.isCorporateExist("C3"));
	}

	@Test
	void registrationsThenQueries() {
		// One call creates the corporate, its channel, the user and the user channel holding the
		// given token.
		assertTrue(admin.addCorporateRegistration("R1", "One", "a", "b", "c", "IBN", "S1", "Sam", "SA1", "0097000001"), admin.getError());
		assertEquals("[[SA1, IBN, 0097000001]]", channels("R1", "S1"));
		// Channels joined by ";" give one user channel per channel, each with the same token.
		assertTrue(admin.addCorporateRegistrationMultipleChannel("R2", "Two", "a", "b", "c", "IBN;MBN", "S2", "Sue", "SA2", "0097000002"));
		assertEquals("[[SA2, IBN, 0097000002], [SA2, MBN, 0097000002]]", channels("R2", "S2"));
		// This form registers a corporate with tokens only; queryTokenCorporate lists them by
		// group Hardware, here with the filter "1".
		assertTrue(admin.addCorporateRegistration("R3", "Three", "IBN", new String[] { "0097000003" }), admin.getError());
		assertArrayEquals(new String[] { "0097000003" }, admin.queryTokenCorporate("R3", "Hardware", "1"));
		// With two tokens, the first goes to the user's channel and both are reserved for the
		// corporate.
		assertTrue(admin.addCorporateRegistration("R4", "Four", "IBN", "S4", "Sid", "SA4", new String[] { "0097000004", "0097000005" }));
		assertEquals("[[SA4, IBN, 0097000004]]", channels("R4", "S4"));
		assertArrayEquals(new String[] { "0097000004", "0097000005" }, admin.queryTokenCorporate("R4", "Hardware", ""));
		// This form picks tokens from group BPRKS itself and returns them; the user's channel gets
		// the first of them.
		String[] picked = admin.addCorporateRegistration("R5", "Five", "a", "b", "c", "IBN", "BPRKS", 2, "S5", "Sal", "SA5");
		assertEquals("[[SA5, IBN, " + picked[0] + "]]", channels("R5", "S5"));
		// users registered on a corporate that holds the token, or reserving it on the way
		assertTrue(admin.addCorporateUserRegistration("R4", "IBN", "U4", "Uma", "UA4", "0097000005"), admin.getError());
		assertEquals("[[UA4, IBN, 0097000005]]", channels("R4", "U4"));
		assertTrue(admin.addCorporateTokenAndUserRegistration("R3", "IBN", "U3", "Ugo", "UA3", "0097000003"), admin.getError());
		// a pass phrase for a corporate user's channel; an unknown corporate does not fall back to a retail channel
		assertEquals("0097000003", admin.setPassPhrase("R3", "U3", "IBN", "secret words"));
		assertNull(admin.setPassPhrase("R9", "0000000000USERALICE", "IBN", "secret words"));
		assertTrue(admin.getError().startsWith("9102"), admin.getError());
		assertEquals("[[UA3, IBN, 0097000003]]", channels("R3", "U3"));
		// addUserRegistration returns the serial number it assigned, which then shows in the
		// user's channel row.
		String sn = admin.addUserRegistration("IBN", "R6", "Y", "Y", "SMSToken", "Y", "N", "null", "U6", "Ivy", "UA6", "1", "2", "1", null, null);
		assertEquals("[[UA6, IBN, " + sn + "]]", channels("R6", "U6"));
		// With "N" as the third argument, where R6 passed "Y", nothing comes back.
		assertNull(admin.addUserRegistration("IBN", "R7", "N", "Y", "SMSToken", "Y", "N", "null", "U7", "Ivo", "UA7", "1", "2", "1", null, null));
		// a registration that fails on its token leaves nothing behind; the corporate tokens go with the corporate
		assertFalse(admin.addCorporateRegistration("R8", "Eight", "a", "b", "c", "IBN", "S8", "Sy", "SA8", "0097000001"));
		assertFalse(admin.isCorporateExist("R8"));
		// Deleting R1 with "5" leaves 0097000001 in condition 5, so it cannot be reserved for R2,
		// and the error names that condition.
		assertTrue(admin.deleteCorporate("R1", "5"), admin.getError());
		assertFalse(admin.isTokenValidForReservation("R2", "IBN", "0097000001"));
		assertTrue(admin.getError().contains("condition 5"), admin.getError());
	}

	@Test
	void corporateUsersSuperAndSubUsersAndTheirQueries() throws Exception {
		assertTrue(admin.addCorporateWithChannel("P1", "Plc", "a", "b", "c", "IBN"));
		assertTrue(admin.addCorporateUser("P1", "X1", "2", "1", "Xena"), admin.getError());
		// A repeated user is refused with 9101, and a user of an unknown corporate with 9102.
		assertRefused(admin.addCorporateUser("P1", "X1", "2", "1", "Xena"), "9101");
		assertRefused(admin.addCorporateUser("P9", "X1", "2", "1", "Xena"), "9102");
		assertTrue(admin.editCorporateUser("P1", "X1", "", "0", "Xenia"), admin.getError());
		assertTrue(admin.isCorporateUserExist("P1", "X1"));
		assertTrue(admin.deleteCorporateUser("P1", "X1", "1"), admin.getError());
		assertFalse(admin.isCorporateUserExist("P1", "X1"));

		// addCorporateSuperUser returns the serial number of the token it gave the super user.
		String superToken = admin.addCorporateSuperUser("P1", "S1", "1", "Sam", "IBN", "SA1", "SMSToken", "1");
		assertEquals("[[SA1, IBN, " + superToken + "]]", channels("P1", "S1"));
		assertTrue(admin.editCorporateSuperUser("P1", "S1", "1", "1", "Samuel", "IBN", "SA1", "SB1", "1", "", ""), admin.getError());
		// Reserves 0097000006 for P1 before the sub-user B1 takes it.
		assertTrue(admin.addCorporateToken("P1", "IBN", "0097000006"));
		assertTrue(admin.addCorporateUserEX("T1", "IBN", "P1", "S1", "B1", "2", "1", "Bob", "BA1", "1", "0097000006"), admin.getError());
		// B1 is not a super user, so it cannot take a sub-user of its own.
		assertRefused(admin.addCorporateUserEX("T2", "IBN", "P1", "B1", "B2", "2", "1", "Bea", "BA2", "1", "0097000006"), "not a super user");
		assertTrue(admin.editCorporateUserEX("T3", "IBN", "P1", "S1", "B1", "2", "0", "Bobby", "BA1", "", "2", "", ""), admin.getError());

		// Each row is token, user and condition, read through a second VAAdmin instance.
		assertEquals("[0097000006 B1 1, " + superToken + " S1 1]", rows(newAdmin().queryCorporateTokenEX("T4", "P1", "S1"), "token", "user", "condition"));
		assertEquals("[Bobby 0 0097000006 1]", rows(newAdmin().queryCorporateUserDataEX("T5", "P1", "S1", "B1", "IBN"), "name", "status", "token", "token_condition"));
		// Nine items are read, each from slot 0 of its own array.
		String[][] detail = admin.getCorporateUserDetail("P1", "B1", "BA1");
		assertEquals("P1 B1 0 IBN BA1 2 0097000006 1 1", String.join(" ", detail[0][0], detail[1][0], detail[2][0], detail[3][0], detail[4][0],
				detail[5][0], detail[6][0], detail[7][0], detail[8][0]));

		// Deleting B1 with "4" leaves its token on P1 with no user and in condition 4.
		assertTrue(admin.deleteCorporateUserEX("T6", "P1", "S1", "B1", "4"), admin.getError());
		assertEquals("[0097000006 null 4, " + superToken + " S1 1]", rows(newAdmin().queryCorporateTokenEX("T7", "P1", "S1"), "token", "user", "condition"));
		// The super user's token is still held by S1, so it cannot be reserved; deleting S1 with
		// the unreserve form frees it.
		assertFalse(admin.isTokenValidForReservation("P1", "IBN", superToken));
		assertTrue(admin.deleteCorporateUserwithTokenUnreserve("P1", "S1", "1"), admin.getError());
		assertTrue(admin.isTokenValidForReservation("P1", "IBN", superToken), admin.getError());
		// S1 is gone, so a second delete finds nothing.
		assertRefused(admin.deleteCorporateUser("P1", "S1", "1"), "9102");
	}

	@Test
	void userChannels() {
		assertTrue(admin.addCorporateWithChannel("H1", "Hub", "a", "b", "c", "IBN"));
		assertTrue(admin.addCorporateChannel("H1", "MBN"));
		// Both tokens are reserved for H1 before a user channel takes them.
		assertTrue(admin.addCorporateTokenMultiple("H1", "IBN", new String[] { "0097000009", "0097000010" }), admin.getError());
		assertTrue(admin.addCorporateUser("H1", "U1", "2", "1", "Ann"));
		assertTrue(admin.addCorporateUserChannel("H1", "U1", "A1", "IBN", "1", "0097000009"), admin.getError());
		// A second IBN channel for the same user is refused with 9101, a channel H1 lacks with
		// 9102, and a token not reserved for H1 with its own message.
		assertRefused(admin.addCorporateUserChannel("H1", "U1", "A1", "IBN", "1", VAAdmin.NONE), "9101");
		assertRefused(admin.addCorporateUserChannel("H1", "U1", "A1", "TAB", "1", VAAdmin.NONE), "9102");
		assertRefused(admin.addCorporateUserChannel("H1", "U1", "A1", "MBN", "1", "0097000011"), "not reserved for corporate H1");
		assertTrue(admin.addCorporateUserChannel("H1", "U1", "A1", "MBN", "1", VAAdmin.NONE), admin.getError());
		// The six-argument edit puts 0097000010 on the IBN channel, and queryCorporateUserChannel
		// then returns that serial.
		assertTrue(admin.editCorporateUserChannel("H1", "U1", "A1", "IBN", "0097000010", "1"), admin.getError());
		assertEquals("0097000010", admin.queryCorporateUserChannel("H1", "U1", "IBN"));
		assertEquals("[[H1, A1, IBN]]", Arrays.deepToString(admin.queryCorporateUserChannelByTokenSN("0097000010")));
		// After this edit and the multiple-channel edit below, MBN holds 0097000009 and both
		// channels carry additional ID A3.
		assertTrue(admin.editCorporateUserChannel("H1", "U1", "A1", "MBN", "A2", "2", "0097000009", ""), admin.getError());
		// Sets additional ID A3 on each listed channel and keeps each channel's token.
		assertTrue(admin.editCorporateUserMultipleChannel("H1", "U1", "A3", "1", "", "", "IBN;MBN"), admin.getError());
		assertEquals("[[A3, IBN, 0097000010], [A3, MBN, 0097000009]]", Arrays.deepToString(admin.queryCorporateUserChannelByCorpID("H1")));
		assertTrue(admin.deleteCorporateUserChannel("H1", "U1", "A3", "MBN", "1"), admin.getError());
		assertRefused(admin.deleteCorporateUserChannel("H1", "U1", "A3", "MBN", "1"), "9102");
		assertEquals("[[A3, IBN, 0097000010]]", channels("H1", "U1"));
		// This delete names IBN, the user's last channel, and afterwards the user no longer
		// exists.
		assertTrue(admin.deleteCorporateUser("H1", "U1", "IBN", "1"), admin.getError());
		assertFalse(admin.isCorporateUserExist("H1", "U1"));
	}

	@Test
	void corporateTokens() throws Exception {
		assertTrue(admin.addCorporateWithChannel("K1", "Key", "a", "b", "c", "IBN"));
		assertTrue(admin.addCorporateToken("K1", "IBN", "0097000007"), admin.getError());
		// A token already reserved for K1 is refused with a message naming the corporate; an
		// unknown corporate gets 9102.
		assertRefused(admin.addCorporateToken("K1", "IBN", "0097000007"), "already reserved for corporate K1");
		assertRefused(admin.addCorporateToken("K9", "IBN", "0097000008"), "9102");
		// This form picks 2 tokens of group DP270 and returns them; asking again for 2 returns
		// null.
		String[] picked = admin.addCorporateToken("K1", "IBN", "DP270", 2);
		assertEquals(2, picked.length, admin.getError());
		assertNull(admin.addCorporateToken("K1", "IBN", "DP270", 2));
		assertTrue(admin.addCorporateTokenMultiple("K1", "IBN", new String[] { "0097000008" }), admin.getError());
		assertArrayEquals(new String[] { "0097000007", "0097000008" }, admin.queryTokenCorporate("K1", "Hardware", ""));
		// Deleting with "9" leaves the token in condition 9, which the reservation check reports,
		// and it is no longer reserved for K1.
		assertTrue(admin.deleteCorporateToken("K1", "0097000008", "9"), admin.getError());
		assertRefused(admin.isTokenValidForReservation("K1", "IBN", "0097000008"), "condition 9");
		assertRefused(admin.deleteCorporateToken("K1", "0097000008", "1"), "not reserved for corporate K1");
		// Replacing picked[0] gives one new DP270 token; K1 then holds picked[1] and the
		// replacement.
		String[] replaced = admin.replaceCorporateToken("K1", "IBN", "DP270", new String[] { picked[0] });
		assertEquals(1, replaced.length, admin.getError());
		assertArrayEquals(new String[] { picked[1], replaced[0] }, admin.queryTokenCorporate("K1", "DP270", ""));
		// a list replace: no replacement is one of the tokens being replaced
		String[] three = admin.addCorporateToken("K1", "IBN", "BPRKS", 3);
		String[] two = admin.replaceCorporateToken("K1", "IBN", "BPRKS", new String[] { three[0], three[1] });
		assertEquals(2, two.length, admin.getError());
		// Each replacement is compared with all three picked tokens, not only the two replaced.
		assertFalse(Arrays.asList(three).contains(two[0]) || Arrays.asList(three).contains(two[1]), Arrays.toString(two));
		// The two-argument delete removes the DP270 tokens and the three-argument one the Hardware
		// token; afterwards the DP270 list is null.
		assertTrue(admin.deleteCorporateToken("K1", new String[] { picked[1], replaced[0] }), admin.getError());
		assertTrue(admin.deleteCorporateToken("K1", new String[] { "0097000007" }, "1"), admin.getError());
		assertNull(admin.queryTokenCorporate("K1", "DP270", ""));
		// the layouts that say where a list stopped
		admin = newAdmin();
		// The error names the token where the list stopped, 0097000012, and nothing from the list
		// stays reserved for K1, as the last query shows.
		assertRefused(admin.addCorporateTokenA("K1", "IBN", new String[] { "0097000007", "0097000012" }), "condition 3 at 0097000012");
		// For the unknown corporate K2 with "N" flags the call is refused with 9102, and the error
		// ends with " at NULL".
		assertRefused(admin.addCorporateToken("K2", "N", "IBN", "N", new String[] { "0097000007" }), "9102");
		assertTrue(admin.getError().endsWith(" at NULL"), admin.getError());
		// With "Y" flags the same call succeeds for K2, which did not exist before, and reserves
		// the token for it.
		assertTrue(admin.addCorporateToken("K2", "Y", "IBN", "Y", new String[] { "0097000007" }), admin.getError());
		assertArrayEquals(new String[] { "0097000007" }, admin.queryTokenCorporate("K2", "Hardware", ""));
		assertNull(admin.queryTokenCorporate("K1", "Hardware", ""));
	}

	@Test
	void reservationFollowsTokenState() {
		assertTrue(admin.addCorporate("V1", "Val", "a", "b", "c"));
		// Each refusal names its reason: the token's condition, its status, a serial that does not
		// exist, an unknown corporate with 9102, or a token held by a retail customer.
		assertRefused(admin.isTokenValidForReservation("V1", "IBN", "0097000012"), "condition 3");
		assertRefused(admin.isTokenValidForReservation("V1", "IBN", "0097200004"), "status 0");
		assertRefused(admin.isTokenValidForReservation("V1", "IBN", "0000000000"), "does not exist");
		assertRefused(admin.isTokenValidForReservation("V9", "IBN", "0097200003"), "9102");
		assertRefused(admin.isTokenValidForReservation("V1", "IBN", "0097000011"), "held by a retail customer");
	}

	@Test
	void unlockAndResetCorporateUserToken() {
		assertTrue(admin.addCorporateRegistration("L1", "Lock", "a", "b", "c", "IBN", "S1", "Sam", "SA1", "0097301000"), admin.getError());
		// The code is eight digits and depends on the last argument: the same value gives the same
		// code through all three unlock forms, and another value gives another code.
		String code = admin.unlockTokenCorporate("T1", "L1", "SA1", "IBN", "123456");
		assertTrue(code != null && code.matches("\\d{8}"), admin.getError());
		assertEquals(code, admin.unlockTokenCorporate_HSM("T2", "L1", "SA1", "IBN", "123456"));
		assertEquals(code, admin.unlockTokenCorporateEX("T3", "L1", "S1", "SA1", "IBN", "123456"));
		assertNotEquals(code, admin.unlockTokenCorporate("T4", "L1", "SA1", "IBN", "654321"));
		// An additional ID the corporate does not have gives null.
		assertNull(admin.unlockTokenCorporate("T5", "L1", "SA9", "IBN", "123456"));
		// resetTokenWithAppliNoVerifyRO fails for this token; the corporate resets then bring the
		// first application's error count to 0.
		assertFalse(admin.resetTokenWithAppliNoVerifyRO("IB", "0097301000", 1, "000000"));
		assertTrue(admin.resetTokenCorporate("T6", "L1", "SA1", "IBN"), admin.getError());
		assertEquals("0", admin.getTokenInfo("0097301000").getApp1().getErrorCount());
		assertFalse(admin.resetTokenWithAppliNoVerifyRO("IB", "0097301000", 1, "000000"));
		assertTrue(admin.resetTokenCorporateEX("T7", "L1", "S1", "SA1", "IBN"), admin.getError());
		assertEquals("0", admin.getTokenInfo("0097301000").getApp1().getErrorCount());
		// The user has no token on MBN, so the reset is refused with "No token".
		assertRefused(admin.resetTokenCorporate("T8", "L1", "SA1", "MBN"), "No token");
	}

	/**
	 * Unlike rows in AdministrationJobsTest, a null table gives "9102", values are joined by
	 * spaces, and the rows are sorted before Arrays.toString, so the order the server sends them
	 * in does not matter. Example: rows "B 1" and "A 2" come out as "[A 2, B 1]".
	 */
	static String rows(VAdminDataTable data, String... fields) {
		if (data == null) {
			return "9102";
		}
		String[] rows = new String[data.count()];
		for (int i = 0; i < rows.length; i++) {
			StringBuilder row = new StringBuilder();
			for (String field : fields) {
				// A null value prints as "null", as in "0097000006 null 4" once the sub-user is
				// deleted.
				row.append(row.length() == 0 ? "" : " ").append(data.get(i).getField(field).getValue());
			}
			rows[i] = row.toString();
		}
		Arrays.sort(rows);
		return Arrays.toString(rows);
	}
}
