/*
 * Exercises VAAdminAPI against the admin server that StandIn starts, with one job family per test:
 * channels; admin, agent and radius connections; token groups and token channels; admin users with
 * channels; password rules and password changes; and challenge login with user menus. Each test
 * signs on through api(), changes data, reads it back through the query methods and checks each
 * refusal by the code its error starts with. rows flattens a query reply into one string, so a
 * single assertEquals compares a whole result set.
 */
package com.talvenex.vaadmin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import com.talvenex.stub.StandIn;
import com.talvenex.stub.Store;
import com.talvenex.vaagent.data.VAdminDataMenu;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;

class AdministrationJobsTest extends StandIn {
	/** The given columns of each record, joined by "/", records joined by ";". */
	static String rows(VAdminDataTable table, String... columns) {
		// A null table fails here, with a clear assertion, instead of inside the loop.
		assertNotNull(table);
		List<String> records = new ArrayList<String>();
		for (int i = 0; i < table.count(); i++) {
			VAdminDataRecord rec = (VAdminDataRecord) table.get(i);
			List<String> values = new ArrayList<String>();
			for (String c : columns) {
				values.add(rec.getField(c).getValue());
			}
			records.add(String.join("/", values));
		}
		return String.join(";", records);
	}

	/**
	 * Checks both that the call returned false and that the error begins with the expected code,
	 * and prints the error when it does not.
	 */
	static void refused(VAAdminAPI api, boolean result, String reason) {
		assertFalse(result);
		assertTrue(api.getError().startsWith(reason), api.getError());
	}

	/**
	 * Sets up a menu with two entries, G1 CHANNEL and G2 CUSTOMER, then adds each named channel
	 * and finally an admin user tied to that menu and those channels.
	 */
	static void menuAndUser(VAAdminAPI api, String menu, String user, String password, String... channels) {
		assertTrue(api.addEditMenu(menu, menu + " menu", new String[] { new VAMenu("G1", "CHANNEL", "1", "1").getResult(),
				new VAMenu("G2", "CUSTOMER", "1", "1").getResult() }, 0), api.getError());
		for (String c : channels) {
			// Channel adds are not asserted, so a channel that already exists does not stop the
			// setup; only the menu and the user must succeed.
			api.addEditChannel(c, c + " channel", 30, 30, 30, 5, 0, 10, 90, 3, 0);
		}
		assertTrue(api.addEditUserAdminChannelEx(user, user + " name", "1", "S", password, "", menu, "", channels, 0),
				api.getError());
	}

	@Test
	void channelAddEditDeleteQuery() {
		VAAdminAPI api = api();
		// The query methods put a status string in the first slot of this one-element array; after
		// a successful query it holds "0".
		String[] st = new String[1];
		assertTrue(api.addEditChannel("CH1", "Channel one", 30, 40, 50, 5, 1, 10, 90, 3, 0), api.getError());
		assertTrue(api.addEditChannelEx("CH2", "Channel two", 2, 2, 2, 1, 0, 0, 0, 0, 0), api.getError());
		// The ten columns come back in the order of addEditChannel's arguments, except its last
		// one, which is not among them.
		assertEquals("CH1/Channel one/30/40/50/5/1/10/90/3", rows(api.queryChannel("vaatyp = 'CH1'", 0, 10, 0, st),
				"vaatyp", "vaadsc", "vaaitr", "vaaitc", "vaastw", "vaasyw", "vaaosg", "vaaevw", "vaacid", "vaaccn"));
		assertEquals("0", st[0]);
		// With the last argument 1 the existing CH1 is changed: its description and its first
		// number are updated.
		assertTrue(api.addEditChannelEx("CH1", "Channel 1", 60, 40, 50, 5, 1, 10, 90, 3, 1), api.getError());
		assertEquals("Channel 1/60", rows(api.queryChannel("vaatyp = 'CH1'", 0, 10, 0, st), "vaadsc", "vaaitr"));
		// Adding CH1 again with last argument 0 is refused with 9101.
		refused(api, api.addEditChannel("CH1", "again", 30, 40, 50, 5, 1, 10, 90, 3, 0), "9101");
		// 1001 as the first number is refused with 9998, and the next line checks that the message
		// names the parameter iTimeRO.
		refused(api, api.addEditChannel("CH3", "too long", 1001, 40, 50, 5, 1, 10, 90, 3, 0), "9998");
		assertTrue(api.getError().contains("iTimeRO"), api.getError());
		// The delete of "ch1" removes CH1, so channel IDs are matched without regard to case; the
		// second delete of CH1 then finds nothing.
		assertTrue(api.deleteChannel("ch1") && api.deleteChannelEx("CH2"), api.getError());
		refused(api, api.deleteChannel("CH1"), "9102");
		// Changing a channel that does not exist is also refused with 9102.
		refused(api, api.addEditChannel("CH3", "unknown", 30, 40, 50, 5, 1, 10, 90, 3, 1), "9102");
		// The empty string means the query found no record.
		assertEquals("", rows(api.queryChannel("vaatyp = 'CH1'", 0, 10, 0, st), "vaatyp"));
	}

	@Test
	void connectionsOfEachKind() {
		VAAdminAPI api = api();
		String[] st = new String[1];
		assertTrue(api.addEditAdminConnection("ADM1", "Admin one", "10.0.0.1", "W", "KEY1", 0), api.getError());
		// An edit with empty strings keeps those fields: only the description changes, as the
		// query below shows.
		assertTrue(api.addEditAdminConnection("ADM1", "Admin 1", "", "", "", 1), api.getError());
		assertEquals("ADM1/Admin 1/10.0.0.1/W/KEY1", rows(api.queryAdminConnection("vadcid = 'ADM1'", 0, 10, 0, st),
				"vadcid", "vadcds", "vadcip", "vadcty", "vadcky"));
		refused(api, api.addEditAdminConnection("ADM1", "again", "10.0.0.2", "W", "KEY2", 0), "9101");
		assertTrue(api.deleteAdminConnection("ADM1"), api.getError());
		refused(api, api.deleteAdminConnection("ADM1"), "9102");

		assertTrue(api.addEditAgentConnection("AG1", "Agent one", "IB", "10.0.1.1", "SECRET", 0), api.getError());
		// Here the empty description is kept while the type changes to MB.
		assertTrue(api.addEditAgentConnection("AG1", "", "MB", "", "", 1), api.getError());
		assertEquals("AG1/Agent one/MB/10.0.1.1/SECRET", rows(api.queryAgentConnection("vagcid = 'AG1'", 0, 10, 0, st),
				"vagcid", "vagcds", "vagcty", "vagipa", "vagkey"));
		// Editing AG2, which was never added, is refused with 9102.
		refused(api, api.addEditAgentConnection("AG2", "Agent two", "IB", "10.0.1.2", "S", 1), "9102");
		assertTrue(api.deleteAgentConnection("AG1"), api.getError());
		refused(api, api.deleteAgentConnection("AG1"), "9102");

		// The IP address is what identifies a radius connection; the query and the deletes below
		// name it.
		assertTrue(api.addEditAgentRadiusConnection("10.0.2.1", "Radius one", "VPN", "|", "RKEY", 0), api.getError());
		// The empty type and delimiter are kept, but the key changes to RKEY2.
		assertTrue(api.addEditAgentRadiusConnection("10.0.2.1", "Radius 1", "", "", "RKEY2", 1), api.getError());
		assertEquals("10.0.2.1/Radius 1/VPN/|/RKEY2", rows(api.queryAgentRadiusConnection("vagipa = '10.0.2.1'", 0, 10, 0,
				st), "vagipa", "vagcds", "vagtyp", "vagdel", "vagkey"));
		refused(api, api.addEditAgentRadiusConnection("10.0.2.1", "again", "VPN", "|", "K", 0), "9101");
		assertTrue(api.deleteAgentRadiusConnection("10.0.2.1"), api.getError());
		refused(api, api.deleteAgentRadiusConnection("10.0.2.1"), "9102");
	}

	@Test
	void tokenGroupsAndTokenChannels() {
		VAAdminAPI api = api();
		String[] st = new String[1];
		// The Hardware group exists before the test adds anything, and the filter on 'HARDWARE'
		// finds it although it is stored as Hardware.
		assertEquals("1/Hardware/Hardware tokens", rows(api.queryTokenGroup("vbcgnm = 'HARDWARE'", 0, 10, 0, st),
				"vbctgr", "vbcgnm", "vbcgds"));
		// The group is added as "soft" but stored as SOFT with group number 4, and the edit on the
		// next line reaches it by the upper-case name.
		assertTrue(api.addEditTokenGroup("soft", "Soft tokens", 0), api.getError());
		assertTrue(api.addEditTokenGroup("SOFT", "Software tokens", 1), api.getError());
		assertEquals("4/SOFT/Software tokens", rows(api.queryTokenGroup("vbcgnm = 'SOFT'", 0, 10, 0, st),
				"vbctgr", "vbcgnm", "vbcgds"));
		// Adding "Soft" is refused with 9101, so group names clash without regard to case.
		refused(api, api.addEditTokenGroup("Soft", "again", 0), "9101");
		assertTrue(api.addEditChannel("TGC", "Token group channel", 30, 30, 30, 5, 0, 10, 90, 3, 0), api.getError());
		// Links the group to a channel; a repeated link is refused with 9101, and an unknown group
		// or channel with 9102.
		assertTrue(api.AddTokenChannel("soft", "TGC"), api.getError());
		assertEquals("4/TGC/SOFT/Software tokens", rows(api.queryTokenChannel("vavtcn = 'TGC'", 0, 10, 0, st),
				"vbctgr", "vavtcn", "vbcgnm", "vbcgds"));
		refused(api, api.AddTokenChannel("SOFT", "TGC"), "9101");
		refused(api, api.AddTokenChannel("NOGROUP", "TGC"), "9102");
		refused(api, api.AddTokenChannel("SOFT", "NOCHANNEL"), "9102");
		assertTrue(api.deleteTokenChannel("SOFT", "TGC"), api.getError());
		refused(api, api.deleteTokenChannel("SOFT", "TGC"), "9102");
		// Deleting the group also removes its channel links: after the link is made again and SOFT
		// is deleted, the query for TGC is empty.
		assertTrue(api.AddTokenChannel("SOFT", "TGC") && api.deleteTokenGroup("SOFT"), api.getError());
		assertEquals("", rows(api.queryTokenChannel("vavtcn = 'TGC'", 0, 10, 0, st), "vbcgnm"));
		refused(api, api.deleteTokenGroup("SOFT"), "9102");
	}

	@Test
	void adminUsersWithChannels() {
		VAAdminAPI api = api();
		String[] st = new String[1];
		// USR1 gets menu MU and the channels UC1 and UC2.
		menuAndUser(api, "MU", "USR1", "secret1", "UC1", "UC2");
		assertEquals("USR1/USR1 name/1/S/1/MU/MU menu", rows(api.queryUserAdminEx("vaduid = 'USR1'", 0, 10, 0, st),
				"vaduid", "vadunm", "vadust", "vadupt", "vadups", "vadumn", "vadmds"));
		// One record per channel of the user, in the order the channels were given.
		assertEquals("1/UC1/UC1 channel;1/UC2/UC2 channel", rows(api.queryAdminUserChannel("vaduid = 'USR1'", 0, 10, 0, st),
				"vadust", "vadttp", "vaadsc"));
		// An edit with a channel array replaces the user's channels, leaving only UC2, while the
		// empty menu argument keeps MU.
		assertTrue(api.addEditUserAdminChannelEx("USR1", "User one", "2", "S", "", "", "", "", new String[] { "UC2" }, 1),
				api.getError());
		assertEquals("User one/2/MU", rows(api.queryUserAdmin("vaduid = 'USR1'", 0, 10, 0, st), "vadunm", "vadust", "vadumn"));
		assertEquals("UC2", rows(api.queryAdminUserChannel("vaduid = 'USR1'", 0, 10, 0, st), "vadttp"));
		refused(api, api.addEditUserAdmin("USR1", "again", "1", "S", "pw", "", "MU", "", 0), "9101");
		// An unknown menu is refused with 9102, and so is an unknown channel on the next call.
		refused(api, api.addEditUserAdminEx("USR2", "two", "1", "S", "pw", "", "NOMENU", "", 0), "9102");
		refused(api, api.addEditUserAdminChannelEx("USR2", "two", "1", "S", "pw", "", "MU", "", new String[] { "NOCH" }, 0),
				"9102");
		// USR2 is tied to token 0098000002; the edit on the next line passes "3" as its eighth
		// argument, and the token's status reads 3 afterwards.
		assertTrue(api.addEditUserAdmin("USR2", "two", "1", "S", "pw", "0098000002", "MU", "", 0), api.getError());
		assertTrue(api.addEditUserAdmin("USR2", "", "", "S", "", "", "", "3", 1), api.getError());
		assertEquals("3", rows(api.queryTokenAdmin("vadtsn = '0098000002'", 0, 10, 0, st), "vadtst"));
		assertEquals("USR1;USR2", rows(api.queryUserAdmin("vadumn = 'MU'", 0, 10, 0, st), "vaduid"));
		// The second query argument skips records: 1 drops USR1 and leaves USR2.
		assertEquals("USR2", rows(api.queryUserAdmin("vadumn = 'MU'", 1, 10, 0, st), "vaduid"));
		// The second argument of the deletes ends up as the token's status: deleting USR2 with "9"
		// leaves 0098000002 with status 9.
		assertTrue(api.deleteUserAdminChannelEx("USR1", "1") && api.deleteUserAdmin("USR2", "9"), api.getError());
		assertEquals("9", rows(api.queryTokenAdmin("vadtsn = '0098000002'", 0, 10, 0, st), "vadtst"));
		assertEquals("", rows(api.queryAdminUserChannel("vaduid = 'USR1'", 0, 10, 0, st), "vadttp"));
		// USR1 was already removed by deleteUserAdminChannelEx, so this delete finds nothing.
		refused(api, api.deleteUserAdminEx("USR1", "1"), "9102");
	}

	@Test
	void passwordRulesAndPasswordChange() {
		VAAdminAPI api = api();
		String[] st = new String[1], status = new String[1];
		// The second number, changed to 8 on the next line, is the length that
		// changePasswordAdminUserEx enforces below while RULE1 exists.
		assertTrue(api.addEditAdminPasswordRule("RULE1", 6, 30, 3, 90, 7, 5, 1, 0), api.getError());
		assertTrue(api.addEditAdminPasswordRule("RULE1", 8, 30, 3, 90, 7, 5, 1, 1), api.getError());
		assertEquals("RULE1/8/30/3/90/7/5/1", rows(api.queryAdminPasswordRule("vapwrn = 'RULE1'", 0, 10, 0, st),
				"vapwrn", "vapwln", "vapwic", "vapwct", "vapwex", "vapwin", "vapwhs", "vapwcx"));
		refused(api, api.addEditAdminPasswordRule("RULE1", 8, 30, 3, 90, 7, 5, 1, 0), "9101");
		menuAndUser(api, "MP", "USR3", "first");
		// The password changes below name no user; they run after this login of USR3.
		String challenge = api.generateChallenge("USR3");
		assertTrue(api.loginUserEx("USR3", challenge, "first", status), api.getError());
		// The login status is 1 with the initial password and 0 after logging in with the changed
		// one.
		assertEquals("1", status[0]);
		// A wrong old password is refused with 9301, the same code a wrong login password gets.
		refused(api, api.changePasswordAdminUser("wrong", "longenough"), "9301");
		refused(api, api.changePasswordAdminUserEx("first", "short"), "9302 New password is shorter than 8");
		assertTrue(api.changePasswordAdminUser("first", "longenough"), api.getError());
		// Once changed, the old password no longer logs in.
		refused(api, api.loginUser("USR3", challenge, "first"), "9301");
		assertTrue(api.loginUserEx("USR3", challenge, "longenough", status), api.getError());
		assertEquals("0", status[0]);
		assertTrue(api.deleteAdminPasswordRule("RULE1"), api.getError());
		refused(api, api.deleteAdminPasswordRule("RULE1"), "9102");
		// With RULE1 deleted, the short password refused before is accepted.
		assertTrue(api.changePasswordAdminUserEx("longenough", "short"), api.getError());
	}

	@Test
	void challengeLoginAndUserMenu() {
		VAAdminAPI api = api();
		String[] st = new String[1];
		menuAndUser(api, "MM", "USR4", "pass4", "MC1");
		assertTrue(api.addEditUserAdmin("USR5", "five", "1", "S", "pass5", "", "MM", "", 0), api.getError());
		// A challenge is eight digits, is the same when one user asks again, differs between users
		// and is null for an unknown user.
		String challenge = api.generateChallenge("USR4");
		assertTrue(challenge.matches("\\d{8}"), challenge);
		assertEquals(challenge, api.generateChallenge("USR4"));
		assertNotEquals(challenge, api.generateChallenge("USR5"));
		assertNull(api.generateChallenge("NOUSER"));
		// Before any user has logged in, getUserMenu returns null and sets a 9102 error.
		assertNull(api.getUserMenu(0));
		assertTrue(api.getError().startsWith("9102"), api.getError());
		refused(api, api.loginUser("USR4", challenge, "wrong"), "9301");
		// A challenge not issued to the user is refused with 9308, also when it was issued to
		// another user, as USR5 shows on the next line.
		refused(api, api.loginUser("USR4", "99999999", "pass4"), "9308");
		refused(api, api.loginUser("USR5", challenge, "pass5"), "9308");
		refused(api, api.loginUser("NOUSER", challenge, "pass4"), "9102");
		// an admin user with an admin token and no static password gives its token's response; status 0 is refused
		assertTrue(api.addEditUserAdmin("USR6", "six", "1", "T", "", "0098000001", "MM", "", 0), api.getError());
		String tokenChallenge = api.generateChallenge("USR6");
		// A wrong token response is refused with 9301.
		refused(api, api.loginUser("USR6", tokenChallenge, "000000"), "9301");
		// Store.code gives the response the server accepts for token 0098000001 and this
		// challenge.
		assertTrue(api.loginUser("USR6", tokenChallenge, Store.code(6, "response", "0098000001", tokenChallenge)), api.getError());
		assertTrue(api.addEditUserAdmin("USR7", "seven", "0", "S", "pass7", "", "MM", "", 0), api.getError());
		// USR7 was created with status "0", so even its correct password is refused, with 9305.
		refused(api, api.loginUser("USR7", api.generateChallenge("USR7"), "pass7"), "9305");
		assertTrue(api.loginUser("USR4", challenge, "pass4"), api.getError());
		// getUserMenu(0) returns both entries of MM; getUserMenu(2) returns two slots, the first
		// filled from G1 CHANNEL and the second null.
		assertEquals(2, api.getUserMenu(0).length);
		VAdminDataMenu[] menu = api.getUserMenu(2);
		assertEquals(2, menu.length);
		// The menu entry was built without a description, so "Channel configuration" comes from
		// the server's side.
		assertEquals("G1 CHANNEL Channel configuration 1 1", String.join(" ", menu[0].getMenuGroupID(), menu[0].getDetailCode(),
				menu[0].getDescription(), menu[0].getPrivillage(), menu[0].getWebPrivillage()));
		assertNull(menu[1]);
		assertEquals("MM/MM menu", rows(api.queryMenu("vadmcd = 'MM'", 0, 10, 0, st), "vadmcd", "vadmds"));
		assertEquals("MM/CUSTOMER/G2/1/1/128/Retail customers and corporates/CUSTOMER", rows(api.queryMenuDetailEx(
				"vadmcd = 'MM' and vadmno = 'CUSTOMER'", 0, 10, 0, st), "vadmcd", "vadmno", "vadmgr", "vadmac", "vadmpr",
				"vadmap", "vadads", "vadacl"));
		assertEquals("TOKENFILE/192", rows(api.queryApplicationList("vadacd = 'TOKENFILE'", 0, 10, 0, st), "vadacd",
				"vadapl"));
		// Editing MM with one entry replaces its entries: getUserMenu(0) then returns an array
		// holding a single null.
		assertTrue(api.addEditMenu("MM", "", new String[] { new VAMenu("G3", "TOKEN", "1", "0").getResult() }, 1),
				api.getError());
		assertArrayEquals(new VAdminDataMenu[1], api.getUserMenu(0));
		refused(api, api.addEditMenu("MM", "again", new String[0], 0), "9101");
		// A menu entry naming an application the server does not know is refused with 9102.
		refused(api, api.addEditMenu("MX", "unknown application", new String[] { new VAMenu("G", "NOAPP", "1", "1")
				.getResult() }, 0), "9102");
		// DP270 is linked to MC1, the channel of the logged-in USR4, so the "*ALL" query by admin
		// channel returns only DP270.
		assertTrue(api.AddTokenChannel("DP270", "MC1"), api.getError());
		assertEquals("DP270", rows(api.queryTokenGroupByAdminChannel("*ALL", 0, 10, 0, st), "vbcgnm"));
		// DPX files and reports by admin channel: those of the token groups of the admin's channels
		byte[] file = "content".getBytes();
		// Both files are sent, but only the one of DP270 shows in the query by admin channel, as
		// Hardware is not linked to MC1.
		assertTrue(api.transferTokenDPX("DP270", "RED", "dp.dpx", "N", "0", file) && api.transferTokenDPX("Hardware", "RED", "hw.dpx", "N", "0", file));
		assertEquals("dp.dpx", rows(api.queryTokenDPXByAdminChannel("*ALL", 0, 10, 0, st), "vbctfl"));
		// Creating a report returns a table whose index column reads 0; its rows are then read
		// through queryReportTokenGroup and queryReportTokenChannel.
		assertEquals("0", rows(api.createReportTokenGroupByAdminChannel("*ALL", 10, st, new Vector()), "index"));
		assertEquals("DP270", rows(api.queryReportTokenGroup(0, 10), "vbcgnm"));
		assertEquals("0", rows(api.createReportTokenChannelByAdminChannel("*ALL", 10, st, new Vector()), "index"));
		assertEquals("MC1/DP270", rows(api.queryReportTokenChannel(0, 10), "vavtcn", "vbcgnm"));
		// Deleting the menu also removes its detail entries.
		assertTrue(api.deleteMenu("MM"), api.getError());
		assertEquals("", rows(api.queryMenuDetail("vadmcd = 'MM'", 0, 10, 0, st), "vadmno"));
		refused(api, api.deleteMenu("MM"), "9102");
	}
}
