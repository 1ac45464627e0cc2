/*
 * STAND-IN for the admin server: the request table entries for sign-on and admin login, menus, channel configuration, connections, token groups and token channels, admin users and password rules.
 */
package com.talvenex.stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.talvenex.stub.AdminServer.Handler;
import com.talvenex.stub.AdminServer.Refused;
import com.talvenex.stub.AdminServer.Request;
import com.talvenex.stub.Store.Row;

final class AdministrationCodes {
	static final String CHANNEL = "channel";
	static final String ADMIN_CONNECTION = "admin_connection";
	static final String AGENT_CONNECTION = "agent_connection";
	static final String RADIUS_CONNECTION = "radius_connection";
	static final String TOKEN_GROUP = "token_group";
	static final String TOKEN_CHANNEL = "token_channel";
	static final String ADMIN_USER = "admin_user";
	static final String ADMIN_USER_CHANNEL = "admin_user_channel";
	static final String PASSWORD_RULE = "password_rule";
	static final String MENU = "menu";
	static final String MENU_DETAIL = "menu_detail";
	static final String APPLICATION = "application";
	/** The admin user that logged in on each session (session key in hex). */
	private static final Map<String, String> LOGINS = new ConcurrentHashMap<String, String>();

	private AdministrationCodes() {
	}

	static void register(AdminServer server, Store store) {
		store.table(CHANNEL, "vaatyp");
		store.table(ADMIN_CONNECTION, "vadcid");
		store.table(AGENT_CONNECTION, "vagcid");
		store.table(RADIUS_CONNECTION, "vagipa");
		store.table(TOKEN_GROUP, "vbcgnm");
		store.table(TOKEN_CHANNEL, "vbcgnm", "vavtcn");
		store.table(ADMIN_USER, "vaduid");
		store.table(ADMIN_USER_CHANNEL, "vaduid", "vadttp");
		store.table(PASSWORD_RULE, "vapwrn");
		store.table(MENU, "vadmcd");
		store.table(MENU_DETAIL, "vadmcd", "vadmno");
		store.table(APPLICATION, "vadacd");
		// sign-on and admin login, menus; the user keeps the challenge given to it (vaduch)
		server.register("0200", (rq, rp) -> {
			Row user = store.get(ADMIN_USER, row("vaduid", rq.text(0)));
			user.put("vaduch", Store.code(8, "challenge", user.get("vaduid")));
			rp.add("Success").addEncrypted(user.get("vaduch"));
		});
		// fields user, language, challenge, then the static password or, for a user without one, the
		// admin token's response: a plain value of the token's serial and the challenge
		Handler login = (rq, rp) -> {
			Row user = store.get(ADMIN_USER, row("vaduid", rq.text(0)));
			if ("0".equals(user.get("vadust"))) {
				throw new Refused("9305", "Admin user " + rq.text(0) + " is not active");
			} else if (!rq.text(2).equals(user.get("vaduch"))) {
				throw new Refused("9308", "Challenge " + rq.text(2) + " was not given to admin user " + rq.text(0));
			} else if (user.containsKey("password")) {
				password(store, rq.text(0), rq.text(3));
			} else if (!rq.text(3).equals(Store.code(6, "response", user.value("vadtsn"), rq.text(2)))) {
				throw new Refused("9301", "Invalid token response for admin user " + rq.text(0));
			}
			LOGINS.put(HexFormat.of().formatHex(rq.sessionKey), user.get("vaduid"));
			rp.add("Success").add(user.value("vadumn")).add(user.value("vadups"));
		};
		server.register("0300", login);
		server.register("0301", login);
		server.register("0400", (rq, rp) -> {
			Row user = store.get(ADMIN_USER, row("vaduid", user(rq)));
			List<Row> entries = matching(store, MENU_DETAIL, "vadmcd", user.value("vadumn"));
			rp.add("Success").add(String.valueOf(entries.size()));
			if (!entries.isEmpty()) {
				rp.addEncrypted(Store.block(entries, "vadmgr", "vadmno", "vadads", "vadmpr", "vadmap", "vadmac"));
			}
		});
		server.register("1280", (rq, rp) -> menu(store, rq, true));
		server.register("2280", (rq, rp) -> menu(store, rq, false));
		server.register("3280", (rq, rp) -> {
			store.delete(MENU, Store.row(rq, null, null, "vadmcd"));
			store.rows(MENU_DETAIL).removeIf(d -> d.value("vadmcd").equalsIgnoreCase(rq.text(2)));
		});
		server.register("4280", store.query(MENU, "vadmcd", "vadmds"));
		server.register("4281", store.query(MENU_DETAIL, "vadmcd", "vadmno", "vadmgr", "vadmac", "vadmpr", "vadmap",
				"vadmud", "vadmuu", "vadads", "vadacl"));
		server.register("4282", store.query(APPLICATION, "vadacd", "vadads", "vadapl", "vadacl"));

		// channel configuration
		String[] channel = { null, null, "vaatyp", "vaadsc", "vaaitr", "vaaitc", "vaastw", "vaasyw", "vaaosg", "vaaevw",
				"vaacid", "vaaccn" };
		server.register("1010", store.add(CHANNEL, channel));
		server.register("1011", store.add(CHANNEL, channel));
		server.register("2010", store.edit(CHANNEL, channel));
		server.register("3010", store.delete(CHANNEL, null, null, "vaatyp"));
		server.register("3011", store.delete(CHANNEL, null, null, "vaatyp"));
		server.register("4010", store.query(CHANNEL, "vaatyp", "vaadsc", "vaaitr", "vaaitc", "vaastw", "vaasyw",
				"vaaosg", "vaaevw", "vaacid", "vaaccn"));

		// admin, agent and radius connections; an edit keeps the values it does not give
		String[] admin = { null, null, "vadcid", "vadcds", "vadcip", "vadcty", "vadcky" };
		server.register("1020", store.add(ADMIN_CONNECTION, admin));
		server.register("2020", (rq, rp) -> store.edit(ADMIN_CONNECTION, given(rq, admin)));
		server.register("3020", store.delete(ADMIN_CONNECTION, null, null, "vadcid"));
		server.register("4020", store.query(ADMIN_CONNECTION, "vadcid", "vadcds", "vadcip", "vadcty", "vadcky", "vadcst"));
		String[] agent = { null, null, "vagcid", "vagcds", "vagcty", "vagipa", "vagkey" };
		server.register("1030", store.add(AGENT_CONNECTION, agent));
		server.register("2030", (rq, rp) -> store.edit(AGENT_CONNECTION, given(rq, agent)));
		server.register("3030", store.delete(AGENT_CONNECTION, null, null, "vagcid"));
		server.register("4030", store.query(AGENT_CONNECTION, "vagcid", "vagcds", "vagcty", "vagipa", "vagkey", "vagsts"));
		String[] radius = { null, null, "vagipa", "vagcds", "vagtyp", "vagdel", "vagkey" };
		server.register("1350", store.add(RADIUS_CONNECTION, radius));
		server.register("2350", (rq, rp) -> store.edit(RADIUS_CONNECTION, given(rq, radius)));
		server.register("3350", store.delete(RADIUS_CONNECTION, null, null, "vagipa"));
		server.register("4350", store.query(RADIUS_CONNECTION, "vagipa", "vagcds", "vagtyp", "vagdel", "vagkey", "vagsts",
				"vagupd", "vagupu"));

		// token groups (numbered as they are added) and the channels of a token group
		server.register("1040", (rq, rp) -> {
			int id = 0;
			for (Row g : store.rows(TOKEN_GROUP)) {
				id = Math.max(id, Integer.parseInt(g.get("vbctgr")));
			}
			store.add(TOKEN_GROUP, Store.row(rq, null, null, "vbcgnm", "vbcgds")).put("vbctgr", String.valueOf(id + 1));
		});
		server.register("2040", store.edit(TOKEN_GROUP, null, null, "vbcgnm", "vbcgds"));
		server.register("3040", (rq, rp) -> {
			store.delete(TOKEN_GROUP, Store.row(rq, null, null, "vbcgnm"));
			store.rows(TOKEN_CHANNEL).removeIf(c -> c.value("vbcgnm").equalsIgnoreCase(rq.text(2)));
		});
		server.register("4040", store.query(TOKEN_GROUP, "vbctgr", "vbcgnm", "vbcgds"));
		server.register("4041", (rq, rp) -> page(rq, rp, adminGroups(store, rq), "vbctgr", "vbcgnm", "vbcgds"));
		server.register("1050", (rq, rp) -> {
			store.get(TOKEN_GROUP, row("vbcgnm", rq.text(2)));
			store.get(CHANNEL, row("vaatyp", rq.text(3)));
			store.add(TOKEN_CHANNEL, Store.row(rq, null, null, "vbcgnm", "vavtcn"));
		});
		server.register("3050", store.delete(TOKEN_CHANNEL, null, null, "vbcgnm", "vavtcn"));
		server.register("4050", (rq, rp) -> page(rq, rp, joined(store, store.rows(TOKEN_CHANNEL), TOKEN_GROUP, "vbcgnm", "vbcgnm"),
				"vbctgr", "vavtcn", "vbcgnm", "vbcgds"));

		// admin users, their channels and password rules; a new or reset password is initial ("vadups" 1);
		// the token status that an edit or delete sends goes to the user's admin token
		String[] adminUser = { null, null, "vaduid", "vadunm", "vadust", "vadupt", "password", "vadtsn", "vadumn", "vadtst" };
		Handler addUser = (rq, rp) -> {
			Row u = given(rq, Arrays.copyOf(adminUser, 9));
			store.get(MENU, row("vadmcd", u.get("vadumn")));
			List<Row> channels = channels(store, rq, 9);
			u.put("vadups", "1");
			store.add(ADMIN_USER, u);
			channels.forEach(c -> store.add(ADMIN_USER_CHANNEL, c));
		};
		Handler editUser = (rq, rp) -> {
			Row u = given(rq, adminUser);
			String tokenStatus = u.remove("vadtst");
			if (u.containsKey("vadumn")) {
				store.get(MENU, row("vadmcd", u.get("vadumn")));
			}
			if (u.containsKey("password")) {
				u.put("vadups", "1");
			}
			List<Row> channels = channels(store, rq, 10);
			tokenStatus(store, store.edit(ADMIN_USER, u), tokenStatus);
			if (!channels.isEmpty()) {
				store.rows(ADMIN_USER_CHANNEL).removeIf(c -> c.value("vaduid").equalsIgnoreCase(rq.text(2)));
				channels.forEach(c -> store.add(ADMIN_USER_CHANNEL, c));
			}
		};
		Handler deleteUser = (rq, rp) -> {
			tokenStatus(store, store.delete(ADMIN_USER, Store.row(rq, null, null, "vaduid")), given(rq, null, null, null, "vadtst").get("vadtst"));
			store.rows(ADMIN_USER_CHANNEL).removeIf(c -> c.value("vaduid").equalsIgnoreCase(rq.text(2)));
		};
		Handler queryUser = (rq, rp) -> page(rq, rp, joined(store, store.rows(ADMIN_USER), MENU, "vadmcd", "vadumn"),
				"vaduid", "vadunm", "vadust", "vadupt", "vadups", "vadumn", "vaduac", "vadult", "vaduld", "vaduli", "vadulo",
				"vaduud", "vaduuu", "vadmds");
		Handler changePassword = (rq, rp) -> {
			Row u = password(store, user(rq), rq.text(2));
			for (Row rule : store.rows(PASSWORD_RULE)) {
				if (rq.text(3).length() < Integer.parseInt(rule.get("vapwln"))) {
					throw new Refused("9302", "New password is shorter than " + rule.get("vapwln")
							+ " characters (password rule " + rule.get("vapwrn") + ")");
				}
			}
			u.put("password", rq.text(3));
			u.put("vadups", "0");
		};
		for (String code : new String[] { "1250", "1251", "1252" }) {
			server.register(code, addUser);
		}
		for (String code : new String[] { "2250", "2253", "2254" }) {
			server.register(code, editUser);
		}
		for (String code : new String[] { "3250", "3251", "3252" }) {
			server.register(code, deleteUser);
		}
		server.register("4250", queryUser);
		server.register("4251", queryUser);
		server.register("2251", changePassword);
		server.register("2252", changePassword);
		server.register("4370", (rq, rp) -> page(rq, rp,
				joined(store, joined(store, store.rows(ADMIN_USER_CHANNEL), ADMIN_USER, "vaduid", "vaduid"), CHANNEL, "vaatyp", "vadttp"),
				"vadust", "vadttp", "vaadsc"));
		String[] rule = { null, null, "vapwrn", "vapwln", "vapwic", "vapwct", "vapwex", "vapwin", "vapwhs", "vapwcx" };
		server.register("1360", store.add(PASSWORD_RULE, rule));
		server.register("2360", store.edit(PASSWORD_RULE, rule));
		server.register("3360", store.delete(PASSWORD_RULE, null, null, "vapwrn"));
		server.register("4360", store.query(PASSWORD_RULE, "vapwrn", "vapwln", "vapwic", "vapwct", "vapwex", "vapwin",
				"vapwhs", "vapwcx", "vapwad", "vapwud"));
	}

	private static Row row(String... columnsAndValues) {
		Row row = new Row();
		for (int i = 0; i + 1 < columnsAndValues.length; i += 2) {
			row.put(columnsAndValues[i], columnsAndValues[i + 1]);
		}
		return row;
	}

	/** Like Store.row, but only the fields that the request gives: present and not "null". */
	private static Row given(Request rq, String... fields) {
		Row row = new Row();
		for (int i = 0; i < fields.length && i < rq.size(); i++) {
			if (fields[i] != null && !rq.text(i).equals("null")) {
				row.put(fields[i], rq.text(i));
			}
		}
		return row;
	}

	private static List<Row> matching(Store store, String table, String column, String value) {
		List<Row> found = new ArrayList<Row>();
		for (Row row : store.rows(table)) {
			if (row.value(column).equalsIgnoreCase(value)) {
				found.add(row);
			}
		}
		return found;
	}

	/** Each row with the columns of the row of another table whose column "key" equals its column "via". */
	private static List<Row> joined(Store store, List<Row> rows, String table, String key, String via) {
		List<Row> joined = new ArrayList<Row>();
		for (Row row : rows) {
			Row j = new Row();
			for (Row other : matching(store, table, key, row.value(via))) {
				j.putAll(other);
			}
			j.putAll(row);
			joined.add(j);
		}
		return joined;
	}

	/** One page of the rows that match the request's filter, in the usual query layout. */
	private static void page(Request rq, AdminServer.Reply rp, List<Row> rows, String... columns) {
		rows.removeIf(Store.filter(rq.text(5)).negate());
		Store.page(rp, rows, Integer.parseInt(rq.text(4)), Integer.parseInt(rq.text(2)), columns);
	}

	/** The admin user that logged in on the request's session, else the request's user field. */
	private static String user(Request rq) {
		return LOGINS.getOrDefault(HexFormat.of().formatHex(rq.sessionKey), rq.text(0));
	}

	/** The token channels of the channels of the admin user that logged in on the request's session. */
	static List<Row> adminTokenChannels(Store store, Request rq) {
		List<Row> found = new ArrayList<Row>();
		for (Row c : matching(store, ADMIN_USER_CHANNEL, "vaduid", user(rq))) {
			found.addAll(matching(store, TOKEN_CHANNEL, "vavtcn", c.get("vadttp")));
		}
		return found;
	}

	/** The token groups of those token channels, each once. */
	static List<Row> adminGroups(Store store, Request rq) {
		List<Row> groups = new ArrayList<Row>();
		for (Row tc : adminTokenChannels(store, rq)) {
			Row g = store.find(TOKEN_GROUP, tc);
			if (g != null && !groups.contains(g)) {
				groups.add(g);
			}
		}
		return groups;
	}

	/** Gives the admin user's admin token the token status, when one is given and the token is known. */
	private static void tokenStatus(Store store, Row user, String status) {
		Row token = store.find("admintoken", row("vadtsn", user.value("vadtsn")));
		if (token != null && status != null) {
			token.put("vadtst", status);
		}
	}

	/** The admin user, refused unless the password is the one that was set for it. */
	private static Row password(Store store, String userId, String password) {
		Row user = store.get(ADMIN_USER, row("vaduid", userId));
		if (!password.equals(user.get("password"))) {
			throw new Refused("9301", "Invalid password for admin user " + userId);
		}
		return user;
	}

	/** The channels of an admin user given from field "from" on; each must be a known channel. */
	private static List<Row> channels(Store store, Request rq, int from) {
		List<Row> channels = new ArrayList<Row>();
		for (int i = from; i < rq.size(); i++) {
			store.get(CHANNEL, row("vaatyp", rq.text(i)));
			channels.add(row("vaduid", rq.text(2), "vadttp", rq.text(i)));
		}
		return channels;
	}

	/**
	 * Adds or edits a menu: fields 4 on are its entries, each "group BEL detail BEL privilege BEL
	 * web privilege" as VAMenu writes them; the detail code names an application of the list. An
	 * edit that gives entries replaces them.
	 */
	private static void menu(Store store, Request rq, boolean add) {
		List<Row> entries = new ArrayList<Row>();
		for (int i = 4; i < rq.size(); i++) {
			String[] f = rq.text(i).split("\u0007");
			if (f.length < 4) {
				throw new Refused("9303", "Menu entry " + (i - 4) + " is not group, detail, privilege, web privilege");
			}
			Row app = store.get(APPLICATION, row("vadacd", f[1]));
			entries.add(row("vadmcd", rq.text(2), "vadmgr", f[0], "vadmno", f[1], "vadmpr", f[2], "vadmac", f[3],
					"vadmap", app.value("vadapl"), "vadads", app.value("vadads"), "vadacl", app.value("vadacl"),
					"vadmuu", rq.text(0)));
		}
		if (add) {
			store.add(MENU, Store.row(rq, null, null, "vadmcd", "vadmds"));
		} else {
			store.edit(MENU, given(rq, null, null, "vadmcd", "vadmds"));
		}
		if (add || !entries.isEmpty()) {
			store.rows(MENU_DETAIL).removeIf(d -> d.value("vadmcd").equalsIgnoreCase(rq.text(2)));
			entries.forEach(e -> store.add(MENU_DETAIL, e));
		}
	}
}
