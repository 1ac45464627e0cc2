/*
 * STAND-IN for the admin server: the request table entries for token state, reset, unlock, activation codes, token information and token queries.
 */
package com.talvenex.stub;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.talvenex.stub.AdminServer.Handler;
import com.talvenex.stub.AdminServer.Refused;
import com.talvenex.stub.AdminServer.Reply;
import com.talvenex.stub.AdminServer.Request;
import com.talvenex.stub.Store.Row;

final class TokenCodes {
	/** The columns of a token record, in queryToken's order. */
	static final String[] TOKEN = {"vavtsn", "vavtst", "vavtsd", "vavtcd", "vavtpr", "vavtvt", "vavtps", "vavtrd", "vavtif", "vavtpf",
			"vavtan", "vavtm1", "vavtm2", "vavtm3", "vavtm4", "vavtm5", "vavtm6", "vavtm7", "vavtm8", "vavtcl", "vbctgr", "vbctid"};
	/** The columns of a token PIN record (serial, PIN, PIN status), in queryTokenPIN's order. */
	static final String[] PIN = {"vavtsn", "vavtpd", "vavtps"};
	/** The columns of an application record in getTokenInfo's order. */
	static final String[] INFO = {"appname", "dptype", "usecount", "lastused", "timeshift", "errorcount", "codeword",
			"tripledes", "maxinput", "resplength", "resptype", "respchecksum", "timestep"};
	/** The columns of an application record in getTokenInfoEX's order. */
	static final String[] INFO_EX = {"appname", "model", "usecount", "lastused", "timeshift", "timealgo", "eventalgo",
			"pinsupported", "unlocksupported", "pinchon", "pinlen", "pinminlen", "pinenabled", "pinchforced", "primary",
			"virtualsupported", "virtualenabled", "virtualtype", "graceperiod", "virtualremain", "lastresptype", "errorcount",
			"eventvalue", "lasteventvalue", "syncwindow"};
	/** The fields of getTokenInfo_TODOS's record. */
	static final String[] TODOS = {"devicesetting", "derivationkey", "usecount", "errorcount", "lastused", "lastfailed", "consecutive"};

	private TokenCodes() {
	}

	static void register(AdminServer server, Store store) {
		store.table("token", "vavtsn");
		// the applications of a token (appno 1, 2, ... in the order of the token's applications column)
		store.table("tokenapplication", "vavtsn", "appno");

		// token state: request fields user, language, serial, value
		server.register("2080", store.edit("token", null, null, "vavtsn", "vavtst"));
		server.register("2081", store.edit("token", null, null, "vavtsn", "vavtcd"));
		server.register("2082", store.edit("token", null, null, "vavtsn", "vavtps"));
		server.register("2083", temporaryBlock(store));
		server.register("3080", (rq, rp) -> {
			store.delete("token", Store.row(rq, null, null, "vavtsn"));
			store.rows("tokenapplication").removeIf(a -> a.get("vavtsn").equalsIgnoreCase(rq.text(2)));
		});
		server.register("7014", (rq, rp) -> rp.add("Success").add(token(store, rq.text(2)).value("vavtcd")));
		server.register("7015", (rq, rp) -> rp.add("Success").add(token(store, rq.text(2)).value("vavtst")));

		// token reset
		server.register("7020", (rq, rp) -> reset(store, rq.text(2), null));
		server.register("7021", (rq, rp) -> reset(store, rq.text(2), rq.text(3)));
		server.register("7022", (rq, rp) -> verifiedReset(store, rq));
		server.register("7023", (rq, rp) -> verifiedReset(store, rq));

		// token unlock: field 2 serial, then the application number and the challenge where sent
		server.register("7030", unlock(store, 0, 3));
		server.register("7031", unlock(store, 0, 3));
		server.register("7032", unlock(store, 3, 4));
		server.register("7033", unlock(store, 0, 0));
		server.register("7034", unlock(store, 3, 4));

		// activation codes: field 2 serial, then the inputs of the code
		server.register("7100", activation(store, 3, 4));
		server.register("7101", activateChannel(store));
		server.register("7103", activateChannel(store));
		server.register("7104", activation(store));
		server.register("7105", activation(store, 3));
		server.register("7106", activation(store, 3));

		// token information
		server.register("7010", (rq, rp) -> records(rp, applications(store, rq.text(2)), INFO));
		server.register("7011", (rq, rp) -> records(rp, applications(store, rq.text(2)), INFO_EX));
		server.register("7019", (rq, rp) -> {
			Row todos = new Row();
			int uses = 0;
			int errors = 0;
			int consecutive = 0;
			for (Row a : applications(store, rq.text(2))) {
				for (String last : new String[] {"lastused", "lastfailed"}) {
					if (a.containsKey(last) && a.get(last).compareTo(todos.getOrDefault(last, "")) > 0) {
						todos.put(last, a.get(last));
					}
				}
				uses += Integer.parseInt(a.get("usecount"));
				errors += Integer.parseInt(a.get("errorcount"));
				consecutive = Math.max(consecutive, Integer.parseInt(a.get("errorcount")));
			}
			todos.put("usecount", String.valueOf(uses));
			todos.put("errorcount", String.valueOf(errors));
			todos.put("consecutive", String.valueOf(consecutive));
			records(rp, List.of(todos), TODOS);
		});

		// token queries
		server.register("4080", store.query("token", TOKEN));
		server.register("4085", store.query("token", TOKEN));
		server.register("4081", (rq, rp) -> pinPage(store, rq, rp, PIN));
		server.register("4086", (rq, rp) -> pinPage(store, rq, rp, PIN));
		// field 6: 0 adds the customer name, 1 the corporate and customer names
		server.register("4087", (rq, rp) -> pinPage(store, rq, rp, rq.text(6).equals("0")
				? new String[] {"vavtsn", "vavtpd", "vavtps", "vacnam"}
				: new String[] {"vavtsn", "vavtpd", "vavtps", "vaconm", "vacunm"}));
		// getTokenPIN sends this code as it is: fields 2... are serials
		server.register("xxxx", (rq, rp) -> {
			List<Row> tokens = new ArrayList<Row>();
			for (int i = 2; i < rq.size(); i++) {
				tokens.add(token(store, rq.text(i)));
			}
			Store.page(rp, pins(tokens), 0, tokens.size(), PIN);
		});
	}

	/** A temporary block (fields serial, period): status 2 for the given period. */
	static Handler temporaryBlock(Store store) {
		return (rq, rp) -> {
			if (!rq.text(3).matches("[1-9]\\d{0,8}")) {
				throw new Refused("9121", "Invalid block period: " + rq.text(3));
			}
			store.edit("token", Map.of("vavtsn", rq.text(2), "vavtst", "2", "vavtbp", rq.text(3)));
		};
	}

	/** The token with the serial; an unknown serial is refused. */
	static Row token(Store store, String serial) {
		return store.get("token", Map.of("vavtsn", serial));
	}

	/** The applications of a token, one row each (use and error counts start at 0); an unknown serial is refused. */
	static List<Row> applications(Store store, String serial) {
		Row token = token(store, serial);
		List<Row> apps = new ArrayList<Row>();
		String list = token.get("applications");
		String[] names = list == null || list.isEmpty() ? new String[0] : list.split("\\|");
		for (int i = 0; i < names.length; i++) {
			Row key = new Row();
			key.put("vavtsn", token.get("vavtsn"));
			key.put("appno", String.valueOf(i + 1));
			Row app = store.find("tokenapplication", key);
			if (app == null) {
				key.put("appname", names[i]);
				key.put("usecount", "0");
				key.put("errorcount", "0");
				app = store.add("tokenapplication", key);
			}
			apps.add(app);
		}
		return apps;
	}

	/** Application number appNo of the token; a number that the token has no application for is refused. */
	static Row application(Store store, String serial, String appNo) {
		for (Row app : applications(store, serial)) {
			if (app.get("appno").equals(appNo)) {
				return app;
			}
		}
		throw new Refused("9122", "Token " + serial + " has no application " + appNo);
	}

	/** Clears the error count of one application (of all when appNo is null) and makes the token ready again. */
	static void reset(Store store, String serial, String appNo) {
		for (Row app : appNo == null ? applications(store, serial) : List.of(application(store, serial, appNo))) {
			app.put("errorcount", "0");
		}
		token(store, serial).put("vavtst", "1");
	}

	/**
	 * A reset after a response check (fields channel, serial, application number, response): the
	 * expected response is a plain value of serial and application number. A wrong response is
	 * refused and counted as a failure of the application; a right one as a use.
	 */
	static void verifiedReset(Store store, Request rq) {
		Row app = application(store, rq.text(3), rq.text(4));
		if (!rq.text(5).equals(Store.code(6, "response", app.get("vavtsn"), app.get("appno")))) {
			app.put("errorcount", String.valueOf(Integer.parseInt(app.get("errorcount")) + 1));
			app.put("lastfailed", now());
			throw new Refused("9123", "Wrong response for token " + rq.text(3) + " application " + rq.text(4));
		}
		reset(store, rq.text(3), rq.text(4));
		app.put("usecount", String.valueOf(Integer.parseInt(app.get("usecount")) + 1));
		app.put("lastused", now());
	}

	static String now() {
		return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
	}

	/**
	 * An unlock code from the serial (field 2), the application number and the challenge at the
	 * given fields (0: not sent); replied encrypted in field 2.
	 */
	static Handler unlock(Store store, int appNo, int challenge) {
		return (rq, rp) -> {
			String serial = token(store, rq.text(2)).get("vavtsn");
			String app = appNo == 0 ? "" : application(store, serial, rq.text(appNo)).get("appno");
			rp.add("Success").addEncrypted(Store.code(8, "unlock", serial, app, challenge == 0 ? "" : rq.text(challenge)));
		};
	}

	/**
	 * An activation code from the serial (field 2) and the given fields; replied encrypted: the
	 * code, the serial and the server time.
	 */
	private static Handler activation(Store store, int... fields) {
		return (rq, rp) -> {
			String serial = token(store, rq.text(2)).get("vavtsn");
			String[] inputs = new String[fields.length + 2];
			inputs[0] = "activation";
			inputs[1] = serial;
			for (int i = 0; i < fields.length; i++) {
				inputs[i + 2] = rq.text(fields[i]);
			}
			rp.add("Success").addEncrypted(Store.code(8, inputs)).addEncrypted(serial)
					.addEncrypted(String.valueOf(System.currentTimeMillis()));
		};
	}

	/**
	 * An activation code (field 3 the channel, field 4 the alea) that also opens the channel: each
	 * retail or corporate user channel of that name that holds the token takes status 1; a token
	 * on no such channel is refused.
	 */
	private static Handler activateChannel(Store store) {
		Handler code = activation(store, 3, 4);
		return (rq, rp) -> {
			String serial = token(store, rq.text(2)).get("vavtsn");
			List<Row> held = new ArrayList<Row>();
			for (String table : new String[] {"customer_channel", "corporate_user_channel"}) {
				for (Row channel : RetailCodes.match(store.rows(table), "vacttp", rq.text(3))) {
					if (HelpDeskCodes.holds(channel, serial)) {
						held.add(channel);
					}
				}
			}
			if (held.isEmpty()) {
				throw new Refused("9124", "Token " + serial + " is not on channel " + rq.text(3));
			}
			code.serve(rq, rp);
			held.forEach(channel -> channel.put(channel.containsKey("vacton") ? "vacust" : "vactst", "1"));
		};
	}

	/** The tokens as PIN records: the PIN is a plain value of the serial. */
	static List<Row> pins(List<Row> tokens) {
		List<Row> pins = new ArrayList<Row>();
		for (Row token : tokens) {
			Row pin = new Row();
			pin.putAll(token);
			pin.putIfAbsent("vavtpd", Store.code(6, "PIN", token.get("vavtsn")));
			pins.add(pin);
		}
		return pins;
	}

	/** One page of PIN records of the tokens that match the filter, in the usual query layout. */
	private static void pinPage(Store store, Request rq, Reply rp, String[] columns) {
		Store.page(rp, pins(store.select("token", rq.text(5))), Integer.parseInt(rq.text(4)), Integer.parseInt(rq.text(2)), columns);
	}

	/** "Success", then one encrypted block of the rows with the given columns (no block when there are none). */
	private static void records(Reply rp, List<Row> rows, String[] columns) {
		rp.add("Success");
		if (!rows.isEmpty()) {
			rp.addEncrypted(Store.block(rows, columns));
		}
	}
}
