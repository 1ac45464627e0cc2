/*
 * Exercises the retail customer, channel and registration operations of VAAdmin, reading results
 * back through getCustomerRetailDetail, queryCustomerRetailChannel, queryCustomerChannelVer2 and
 * the token-info calls. A new client is made before each test and kept in the static admin field,
 * which the detail and refused helpers read, so the helpers always act on the current test's
 * client. Most tests build their own customers, RC1 to RC15, with their own token serials. The
 * seeded customer and token of HelpDeskJobsTest are only read. The last two tests check refusals
 * by error-code prefix: duplicates, missing records, token ownership, a corporate reservation and
 * invalid token conditions.
 */
package com.talvenex.vaadmin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.talvenex.stub.StandIn;
import com.talvenex.token.TokenApplicationInfo;
import com.talvenex.token.TokenInfo;

/** Retail customers, their channels and registrations against the stand-in admin server. */
class RetailJobsTest extends StandIn {
	/**
	 * Static so the static helpers can reach it; connect replaces it before every test.
	 */
	static VAAdmin admin;

	/** A fresh client for each test. */
	@BeforeEach
	void connect() throws Exception {
		admin = newAdmin();
	}

	/** Row f of getCustomerRetailDetail (1 customer status, 2 additional ID, 5 token, 6 condition, 9 seed): one entry a channel. */
	static List<String> detail(String customer, int f) {
		// A null detail means the customer is not found and is passed on as null, so callers can
		// use assertNull.
		String[][] detail = admin.getCustomerRetailDetail(customer, null);
		return detail == null ? null : Arrays.asList(detail[f]);
	}

	/** Asserts that the last call failed with the given error code. */
	static void refused(boolean failed, String code) {
		// Callers pass the negated result or a null check, so the assertion holds only when the
		// call failed and the error starts with code.
		assertTrue(failed && admin.getError().startsWith(code), admin.getError());
	}

	@Test
	void retailCustomerIsAddedEditedAndDeleted() {
		assertTrue(admin.addCustomerRetail("RC1", "1", "Retail One"));
		assertTrue(admin.addCustomerRetailChannel("RC1", "RC1-IB", "ib", "1", "0097000001"));
		// Status "0" set here is what row 1 of the detail shows.
		assertTrue(admin.editCustomerRetail("RC1", "0", ""));
		assertEquals(List.of("0"), detail("RC1", 1));
		assertTrue(admin.deleteCustomerRetail("RC1"));
		// After the delete, the detail query finds no customer and returns null.
		assertNull(admin.getCustomerRetailDetail("RC1", null));
	}

	@Test
	void retailChannelIsAddedQueriedEditedAndDeleted() {
		assertTrue(admin.addCustomerRetail("RC2", "1", "Retail Two"));
		assertTrue(admin.addCustomerRetailChannel("RC2", "RC2-IB", "ib", "1", "0097000002"));
		// The first three items are name, status and token; the channel added as "ib" is found as
		// "IB".
		assertEquals(List.of("Retail Two", "1", "0097000002"), Arrays.asList(admin.queryCustomerRetailChannel("RC2", "RC2-IB", "IB")).subList(0, 3));
		// Renames RC2-IB to RC2-NEW and sets status 2 and token 0097000003; the last argument is
		// the token condition, which tokenRulesAreKept shows is validated.
		assertTrue(admin.editCustomerRetailChannel("RC2", "RC2-IB", "RC2-NEW", "IB", "2", "0097000003", "4"));
		assertEquals(List.of("2", "0097000003"), Arrays.asList(admin.queryCustomerRetailChannel("RC2", "RC2-NEW", "IB")).subList(1, 3));
		assertTrue(admin.deleteCustomerRetailChannel("RC2", "RC2-NEW", "IB", "9"));
		// Once the channel is deleted, the channel query returns null.
		assertNull(admin.queryCustomerRetailChannel("RC2", "RC2-NEW", "IB"));
	}

	@Test
	void channelOnlyVariantsAndChannelWithAdditionalInfoWriteChannels() {
		assertTrue(admin.addCustomerRetail("RC3", "1", "Retail Three"));
		// Adds the channel with status "0" and no token; the edit on the next line sets status 1
		// and token 0097000004.
		assertTrue(admin.addCustomerRetailChannelOnly("RC3", "RC3-IB", "ib", "0", null));
		assertTrue(admin.editCustomerRetailChannelOnly("RC3", "RC3-IB", "IB", "1", "0097000004", null));
		assertTrue(admin.addCustomerChannelWithAdditionalInfo("RC3", "RC3-VPA", "VPA", "1", "0097000007", "branch 12"));
		// Row 5 lists one token per channel, in the order the channels were added.
		assertEquals(List.of("0097000004", "0097000007"), detail("RC3", 5));
		assertTrue(admin.deleteCustomerRetailChannelOnly("RC3", "RC3-IB", "IB", "9"));
		// After deleting RC3-IB, row 2 holds only RC3-VPA.
		assertEquals(List.of("RC3-VPA"), detail("RC3", 2));
	}

	@Test
	void registrationWithMainChannelTakesTheGivenTokenOrAFreeOneOfTheGroup() {
		// Given a serial, registration returns that same serial; with "null" it picks a free
		// SMSToken token, whose serial starts with 00971.
		assertEquals("0097000006", admin.registerCustomerRetailWithMainChannelEx("IBN", "RC4", "Retail Four", "1", "RC4", "IBN", "1", "Hardware", "0097000006"));
		String picked = admin.registerCustomerRetailWithMainChannelEx("IBN", "RC4", "Retail Four", "1", "0812", "IBN", "1", "SMSToken", "null");
		assertTrue(picked.startsWith("00971"), picked);
		String[][] channels = admin.queryCustomerChannelVer2("RC4", "IBN");
		// Both channels are listed with their group, in the order they were registered.
		assertArrayEquals(new String[][] { { "RC4", "Hardware" }, { "0812", "SMSToken" } }, channels);
	}

	@Test
	void virtualTokenRegistrationsWriteCustomerChannelAndToken() {
		String first = admin.registerCustomerRetailWithVirtualToken("RC5", "Retail Five", "RC5", "VPA", "1", "DP270");
		String second = admin.registerCustomerRetailWithVirtualTokenAndAdditionalInfo("RC5", "Retail Five", "RC5-2", "VPA", "1", "DP270", "info");
		// Each call returns a different DP270 serial starting with 00972; the second adds channel
		// RC5-2 to the existing RC5.
		assertTrue(first.startsWith("00972") && second.startsWith("00972") && !first.equals(second), first + " " + second);
		assertArrayEquals(new String[][] { { "RC5", "DP270" }, { "RC5-2", "DP270" } }, admin.queryCustomerChannelVer2("RC5", "VPA"));
		assertEquals(List.of(first, second), detail("RC5", 5));
	}

	@Test
	void swapRegistrationGivesATokenOfTheGroupWithTheSeed() {
		// Returns an SMSToken serial and stores the long seed, which row 9 of the detail shows as
		// text.
		String serial = admin.registerCustomerRetailSwap("RC6", "Retail Six", "1", "RC6", "MB", "1", "SMSToken", 12345678L);
		assertEquals(List.of(serial), detail("RC6", 5));
		assertEquals(List.of("12345678"), detail("RC6", 9));
	}

	@Test
	void customerRetailRegistrationWritesCustomerChannelAndToken() {
		assertTrue(admin.addCustomerRetailRegistration("RC7", "Retail Seven", "RC7", "1", "IBN", "1", "Hardware", "0097000008"));
		assertEquals(List.of("Retail Seven", "1", "0097000008"), Arrays.asList(admin.queryCustomerRetailChannel("RC7", "RC7", "IBN")).subList(0, 3));
	}

	@Test
	void customerTokenIsReplaced() {
		assertTrue(admin.registerCustomerRetailWithMainChannelEx("IBN", "RC8", "Retail Eight", "1", "RC8", "IBN", "1", "Hardware", "0097000009") != null);
		// Puts 0097000010 on channel RC8, named here with lower-case "ibn", in place of
		// 0097000009.
		assertTrue(admin.replaceCustomerRetailToken("RC8", "RC8", "ibn", "0097000010", "5", "3"));
		assertEquals(List.of("0097000010"), detail("RC8", 5));
	}

	@Test
	void customerTokenGroupTokenInfoPassPhraseAndRetailTokens() {
		assertTrue(admin.addCustomerRetail("RC9", "1", "Retail Nine"));
		assertTrue(admin.addCustomerRetailChannel("RC9", "RC9-M", "MB", "1", "0097100004"));
		// The array holds three values of 1, then the serial, the group and the channel id, in
		// that order.
		assertArrayEquals(new String[] { "1", "1", "1", "0097100004", "SMSToken", "RC9-M" }, admin.getCustomerRetailTokenGroup("RC9", "MB"));
		TokenInfo info = admin.getCustomerRetailTokenInfo("RC9-M", "MB");
		assertEquals("0097100004 RO SMSToken", info.getTokenSN() + " " + info.getApp1().getApplicationName() + " " + info.getApp1().getTokenModel());
		TokenApplicationInfo alice = admin.getCustomerRetailTokenInfo("0000000000USERALICE", "IBN").getApp1();
		// ALICE's seeded counters read use count 42 and error count 3, the same error count
		// HelpDeskJobsTest starts from.
		assertEquals("42 3 20240115083000", alice.getUseCount() + " " + alice.getErrorCount() + " " + alice.getLastTimeUsed());
		// With a null first argument, the token is found through channel RC9-M on MB, and its
		// serial is returned.
		assertEquals("0097100004", admin.setPassPhrase(null, "RC9-M", "MB", "secret words"));
		assertTrue(Arrays.asList(admin.queryTokenRetail("SMSToken", "1")).contains("0097100004"));
	}

	@Test
	void retailTokenIsReset() {
		assertTrue(admin.addCustomerRetailRegistration("RC10", "Retail Ten", "RC10", "1", "IBN", "1", "Hardware", "0097000012"));
		// Row 6 shows condition 3 right after registration; the reset below brings it to 1.
		assertEquals(List.of("3"), detail("RC10", 6));
		// The wrong response "000000" for application 1 is refused with 9123.
		refused(!admin.resetTokenWithAppliNoVerifyRO("IB", "0097000012", 1, "000000"), "9123");
		assertTrue(admin.resetTokenRetail("T-1", "RC10", "IBN"));
		assertEquals(List.of("1"), detail("RC10", 6));
		// The reset also clears the app 1 error count.
		assertEquals("0", admin.getTokenInfo("0097000012").getApp1().getErrorCount());
	}

	@Test
	void deletingACustomerSetsTheFreedTokensCondition() {
		String token = "0097200003";
		assertTrue(admin.addCustomerRetailRegistration("RC11", "Retail Eleven", "RC11", "1", "IBN", "1", "DP270", token));
		// The freed token keeps condition 9, which the next customer registered to it sees.
		assertTrue(admin.deleteCustomerWithTokenCondition("RC11", "9"));
		assertTrue(admin.addCustomerRetailRegistration("RC12", "Retail Twelve", "RC12", "1", "IBN", "1", "DP270", token));
		assertEquals(List.of("9"), detail("RC12", 6));
		// Deleting with the token named and condition "4" removes the customer and leaves the
		// token with condition 4 for RC13.
		assertTrue(admin.deleteCustomerRetailAll("RC12", token, "4"));
		assertNull(admin.getCustomerRetailDetail("RC12", null));
		assertTrue(admin.addCustomerRetailRegistration("RC13", "Retail Thirteen", "RC13", "1", "IBN", "1", "DP270", token));
		assertEquals(List.of("4"), detail("RC13", 6));
	}

	@Test
	void duplicatesAndMissingRecordsAreRefused() {
		assertTrue(admin.addCustomerRetail("RC14", "1", "Retail Fourteen"));
		refused(!admin.addCustomerRetail("RC14", "1", "Again"), "9101");
		assertTrue(admin.addCustomerRetailChannelOnly("RC14", "RC14", "IB", "1", null));
		refused(!admin.addCustomerRetailChannelOnly("RC14", "RC14", "IB", "1", null), "9101");
		// Registering an existing customer id is refused with 9101 as well, and null is returned.
		refused(admin.registerCustomerRetailWithMainChannelEx("IBN", "RC14", "x", "1", "RC14", "IB", "1", "Hardware", "0097000005") == null, "9101");
		refused(!admin.addCustomerRetailChannel("RC99", "RC99", "IB", "1", "0097000005"), "9102");
		refused(!admin.editCustomerRetail("RC99", "1", "x"), "9102");
		refused(!admin.deleteCustomerRetail("RC99"), "9102");
		refused(!admin.editCustomerRetailChannelOnly("RC14", "RC14", "VPA", "1", null, null), "9102");
		refused(!admin.deleteCustomerRetailChannel("RC14", "NONE", "IB", "null"), "9102");
		refused(admin.getCustomerRetailTokenInfo("RC14", "IB") == null, "9206");
		// An empty customer id gives the 9998 text carrying the method name and the reason.
		refused(!admin.addCustomerRetail("", "1", "x"), "9998 Admin Error(addCustomerRetail): Customer Id cannot be null");
	}

	@Test
	void tokenRulesAreKept() {
		assertTrue(admin.addCustomerRetail("RC15", "1", "Retail Fifteen"));
		// 0097000011 is SN, which ALICE holds, so the error names her; a serial not in the store
		// gives 9102 instead.
		refused(!admin.addCustomerRetailChannel("RC15", "RC15", "IB", "1", "0097000011"), "9202 Token 0097000011 is held by customer 0000000000USERALICE");
		refused(!admin.addCustomerRetailChannel("RC15", "RC15", "IB", "1", "0000000000"), "9102");
		// 0097000005 named with group SMSToken is refused with 9201.
		refused(admin.registerCustomerRetailWithMainChannelEx("IBN", "RC15", "x", "1", "RC15", "IB", "1", "SMSToken", "0097000005") == null, "9201");
		// An unknown group name is refused with 9203.
		refused(admin.registerCustomerRetailWithVirtualToken("RC15", "x", "RC15", "IB", "1", "NoSuchGroup") == null, "9203");
		assertTrue(admin.registerCustomerRetailWithVirtualToken("RC15", "x", "RC15", "IB", "1", "SMSToken") != null);
		// A second virtual-token registration for the same customer and channel is refused with
		// 9204.
		refused(admin.registerCustomerRetailWithVirtualToken("RC15", "x", "RC15", "IB", "1", "SMSToken") == null, "9204");
		// Naming ALICE's token while deleting RC15 is refused with 9205.
		refused(!admin.deleteCustomerRetailAll("RC15", "0097000011", "3"), "9205");
		refused(!admin.editCustomerRetailChannel("RC15", "RC15", "RC15", "IB", "1", null, "x"), "9998 Admin Error(editCustomerRetailChannel): Invalid Token Condition");
		// Condition "x" is refused; this message names delCustomerRetailChannel instead of the
		// method that was called.
		refused(!admin.deleteCustomerRetailChannel("RC15", "RC15", "IB", "x"), "9998 Admin Error(delCustomerRetailChannel): Invalid Token Condition");
		// a token that a corporate reserves is refused, and the automatic pick skips it
		assertTrue(admin.addCorporate("RCORP", "Retail Corp", "a", "b", "c"));
		// Reserves one BPRKS token on IBN for RCORP; the first returned serial is the one used
		// below.
		String reserved = admin.addCorporateToken("RCORP", "IBN", "BPRKS", 1)[0];
		refused(!admin.addCustomerRetailChannel("RC15", "RC15-B", "IB", "1", reserved), "9202 Token " + reserved + " is reserved for corporate RCORP");
		assertNotEquals(reserved, admin.registerCustomerRetailWithVirtualToken("RC15", "x", "RC15-B", "IB", "1", "BPRKS"));
	}
}
