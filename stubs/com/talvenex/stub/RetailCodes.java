/*
 * STAND-IN for the admin server: the request table entries for retail customers, their channels and registrations.
 */
package com.talvenex.stub;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.talvenex.stub.AdminServer.Handler;
import com.talvenex.stub.AdminServer.Refused;
import com.talvenex.stub.AdminServer.Reply;
import com.talvenex.stub.AdminServer.Request;
import com.talvenex.stub.Store.Row;

/**
 * Customers (key vacust), their channels (key vactid, vacaid, vacttp; vactsn the token, vactvt the
 * virtual token) and the history of their changes. A token is held by the customer whose channel
 * names it; another customer cannot take it, nor can anyone take a token that a corporate reserves.
 */
final class RetailCodes {
	static final String CUSTOMER = "customer", CHANNEL = "customer_channel", TOKEN = "token";

	private enum Kind {
		/** a new channel; an existing one is refused */
		PLAIN,
		/** a virtual token for the channel, new or existing */
		VIRTUAL,
		/** a new token from the group for the channel, new or existing, with the given seed */
		SWAP
	}

	private RetailCodes() {
	}

	static void register(AdminServer server, Store store) {
		store.table(CUSTOMER, "vacust");
		store.table(CHANNEL, "vactid", "vacaid", "vacttp");
		String[] customer = { null, null, "vacust", "vacsts", "vacnam" };
		server.register("1200", (rq, rp) -> log("add customer", store.add(CUSTOMER, dated(Store.row(rq, customer), "vacreg"))));
		server.register("2200", (rq, rp) -> log("edit customer", store.edit(CUSTOMER, dated(given(Store.row(rq, customer)), "vacupd"))));
		server.register("3200", (rq, rp) -> deleteCustomer(store, rq.text(2), "null", "null"));
		server.register("3201", (rq, rp) -> deleteCustomer(store, rq.text(2), "null", rq.text(3)));
		server.register("3202", (rq, rp) -> deleteCustomer(store, rq.text(2), rq.text(3), rq.text(4)));
		String[] channel = { null, null, "vactid", "vacaid", "vacttp", "vactst", "vactsn", "vacinf" };
		Handler addChannel = (rq, rp) -> addChannel(store, Store.row(rq, Arrays.copyOf(channel, rq.size())));
		server.register("1209", addChannel);
		server.register("1210", addChannel);
		server.register("1214", addChannel);
		server.register("2210", (rq, rp) -> editChannel(store, rq.text(2), rq.text(3), rq.text(5), rq.text(4), rq.text(6), rq.text(7), rq.text(8), "null"));
		server.register("2217", (rq, rp) -> editChannel(store, rq.text(2), rq.text(3), rq.text(4), "null", rq.text(5), rq.text(6), rq.text(7), "null"));
		server.register("2214", (rq, rp) -> editChannel(store, rq.text(2), rq.text(3), rq.text(4), "null", "null", rq.text(5), rq.text(6), rq.text(7)));
		server.register("2215", (rq, rp) -> {
			for (int i = 9; i < rq.size(); i++) {
				store.get(CHANNEL, key(rq.text(2), rq.text(3), rq.text(i)));
			}
			for (int i = 9; i < rq.size(); i++) {
				boolean selected = !given(rq.text(8)) || rq.text(8).equalsIgnoreCase(rq.text(i));
				editChannel(store, rq.text(2), rq.text(3), rq.text(i), rq.text(4), rq.text(5), selected ? rq.text(6) : "null", rq.text(7), "null");
			}
		});
		Handler deleteChannel = (rq, rp) -> {
			Row deleted = store.delete(CHANNEL, key(rq.text(2), rq.text(3), rq.text(4)));
			free(store, deleted, "null", rq.text(5), "null");
			log("delete channel", deleted);
		};
		server.register("3210", deleteChannel);
		server.register("3211", deleteChannel);
		server.register("1213", (rq, rp) -> rp.add("Success").add(register(store, Store.row(rq, null, null, "vacust", "vacnam", "vacaid", "vacttp", "vacsts", "vbcgnm"), Kind.VIRTUAL)));
		server.register("1217", (rq, rp) -> rp.add("Success").add(register(store, Store.row(rq, null, null, "vacust", "vacnam", "vacaid", "vacttp", "vacsts", "vbcgnm", "vacinf"), Kind.VIRTUAL)));
		server.register("1218", (rq, rp) -> rp.add("Success").add(register(store, Store.row(rq, null, null, "vacust", "vacnam", "vacsts", "vacaid", "vacttp", "vactst", "vbcgnm", "vavtsd"), Kind.SWAP)));
		server.register("1219", (rq, rp) -> rp.add("Success").add(register(store, Store.row(rq, null, null, "vacmch", "vacust", "vacnam", "vacsts", "vacaid", "vacttp", "vactst", "vbcgnm", "vactsn"), Kind.PLAIN)));
		// with a corporate (field 2), its user (field 3) and the user's channel; else a retail channel
		server.register("2370", (rq, rp) -> {
			boolean corporate = given(rq.text(2));
			Row held = corporate ? store.get("corporate_user_channel", Map.of("vacoid", rq.text(2), "vacuid", rq.text(3), "vacttp", rq.text(4)))
					: channel(store, "vacaid", rq.text(3), "vacttp", rq.text(4));
			String serial = token(store, held).get("vavtsn");
			held.put("vacpph", Store.code(16, serial, rq.text(5)));
			if (!corporate) {
				log("set pass phrase", held);
			}
			rp.add("Success").add(serial);
		});
		String[] customers = { "vacust", "vacsts", "vacnam", "vacreg", "vacupd" };
		server.register("4200", store.query(CUSTOMER, customers));
		server.register("4201", store.query(CUSTOMER, customers));
		server.register("4210", (rq, rp) -> page(rq, rp, views(store), "vactid", "vacaid", "vacttp", "vactst", "vactyp", "vactsn", "vactvt", "vactrd", "vacnam"));
		server.register("4211", (rq, rp) -> page(rq, rp, views(store), "vactsn", "vavtpr"));
		server.register("4213", (rq, rp) -> page(rq, rp, views(store), "vactid", "vacaid", "vacttp", "vactsn", "vbcgnm"));
		server.register("4082", (rq, rp) -> {
			List<Row> held = new ArrayList<Row>();
			for (Row token : store.rows(TOKEN)) {
				if (held(store, token.get("vavtsn"))) {
					held.add(token);
				}
			}
			page(rq, rp, held, "vavtsn", "vavtst", "vavtsd", "vavtcd", "vavtpr", "vavtvt", "vavtps", "vavtrd", "vavtif", "vavtpf",
					"vavtan", "vavtm1", "vavtm2", "vavtm3", "vavtm4", "vavtm5", "vavtm6", "vavtm7", "vavtm8", "vavtcl");
		});
		server.register("7008", (rq, rp) -> {
			store.get(CUSTOMER, Map.of("vacust", rq.text(2)));
			List<Row> rows = match(views(store), "vactid", rq.text(2), "vacaid", rq.text(3), "vacnam", rq.text(4));
			rp.add("Success");
			if (!rows.isEmpty()) {
				rp.addEncrypted(Store.block(rows, "vacust", "vacsts", "vacaid", "vacttp", "vactst", "vactsn", "vavtcd", "vavtst", "vavtup", "vavtsd"));
			}
		});
		server.register("7012", (rq, rp) -> {
			Row held = channel(store, "vacaid", rq.text(2), "vacttp", rq.text(3));
			Row token = token(store, held);
			List<Row> applications = new ArrayList<Row>();
			for (Row app : TokenCodes.applications(store, token.get("vavtsn"))) {
				Row application = new Row();
				application.putAll(app);
				application.put("model", token.get("vbcgnm"));
				applications.add(application);
			}
			// the application records in getTokenInfoEX's order, with the token group as the model
			rp.add("Success").add(held.value("vactvt")).add(token.get("vavtsn")).add(token.value("vbcgnm")).addEncrypted(Store.block(applications, TokenCodes.INFO_EX));
		});
		server.register("7017", (rq, rp) -> {
			Row held = channel(store, "vactid", rq.text(2), "vacttp", rq.text(3));
			Row token = token(store, held);
			rp.add("Success").add(held.value("vacaid")).add(token.value("vbcgnm")).add(token.get("vavtsn")).add(held.value("vactst"))
					.add(token.value("vavtst")).add(token.value("vavtcd"));
		});
		server.register("7250", (rq, rp) -> {
			Row held = channel(store, "vacaid", rq.text(3), "vacttp", rq.text(4));
			Row token = token(store, held);
			TokenCodes.reset(store, token.get("vavtsn"), null);
			token.put("vavtcd", "1");
			log("reset token, transaction " + rq.text(2), held);
		});
	}

	/**
	 * The retail form of the user registration 1236 (corporate ID "null", handed on by
	 * CorporateCodes): customer, channel and token, the given token or else a free one of the token
	 * group.
	 */
	static Handler userRegistration(Store store) {
		return (rq, rp) -> {
			rp.add("Success").add(register(store, Store.row(rq, null, null, "vacttp", null, null, null, "vbcgnm", null, null, "vactsn", "vacust", "vacnam",
					"vacaid", "vacsts", null, "vactst", "vacinf"), Kind.PLAIN));
		};
	}

	/** Writes the customer (when new), its channel and the token link; gives the token's serial. */
	private static String register(Store store, Row fields, Kind kind) {
		String customer = fields.get("vacust");
		Row held = store.find(CHANNEL, key(customer, fields.get("vacaid"), fields.get("vacttp")));
		if (held != null && kind == Kind.PLAIN) {
			throw exists(customer, fields.get("vacaid"), fields.get("vacttp"));
		}
		if (held != null && kind == Kind.VIRTUAL && given(held.get("vactvt"))) {
			throw new Refused("9204", "Customer channel " + fields.get("vacaid") + ", " + fields.get("vacttp") + " already has a virtual token");
		}
		Row token = kind == Kind.PLAIN && given(fields.get("vactsn")) ? check(store, fields.get("vactsn"), customer, fields.get("vbcgnm")) : pick(store, fields.get("vbcgnm"));
		String serial = token.get("vavtsn");
		if (held == null) {
			held = new Row();
			for (String column : new String[] { "vacaid", "vacttp", "vactst", "vacinf", "vacmch" }) {
				if (fields.containsKey(column)) {
					held.put(column, fields.get(column));
				}
			}
			held.put("vactid", customer);
			held.putIfAbsent("vactst", fields.get("vacsts"));
			held.put("vactsn", serial);
			held.put("vactvt", kind == Kind.VIRTUAL ? serial : "null");
			store.add(CHANNEL, dated(held, "vactrd"));
		} else {
			held.put(kind == Kind.VIRTUAL ? "vactvt" : "vactsn", serial);
		}
		if (kind == Kind.SWAP) {
			token.put("vavtsd", fields.get("vavtsd"));
		}
		if (store.find(CUSTOMER, Map.of("vacust", customer)) == null) {
			Row added = new Row();
			added.put("vacust", customer);
			added.put("vacsts", fields.get("vacsts"));
			added.put("vacnam", fields.get("vacnam"));
			store.add(CUSTOMER, dated(added, "vacreg"));
		}
		log("register " + kind.name().toLowerCase(), held);
		return serial;
	}

	/** Adds a channel of an existing customer; its token, when given, must be free or the customer's own. */
	private static void addChannel(Store store, Row row) {
		store.get(CUSTOMER, Map.of("vacust", row.get("vactid")));
		if (given(row.get("vactsn"))) {
			check(store, row.get("vactsn"), row.get("vactid"), "null");
		}
		log("add channel", store.add(CHANNEL, dated(row, "vactrd")));
	}

	/** Edits a channel; a new token replaces the old one, which takes the given condition and status. */
	private static void editChannel(Store store, String customer, String additionalId, String channel, String newAdditionalId, String status,
			String newToken, String oldCondition, String oldStatus) {
		Row row = store.get(CHANNEL, key(customer, additionalId, channel));
		if (given(newAdditionalId) && !newAdditionalId.equalsIgnoreCase(additionalId)
				&& store.find(CHANNEL, key(customer, newAdditionalId, channel)) != null) {
			throw exists(customer, newAdditionalId, channel);
		}
		if (given(newToken) && !newToken.equalsIgnoreCase(row.get("vactsn"))) {
			check(store, newToken, customer, "null");
			free(store, row, "null", oldCondition, oldStatus);
			row.put("vactsn", newToken);
		}
		row.putAll(values("vacaid", newAdditionalId, "vactst", status));
		log("edit channel", row);
	}

	/** Deletes a customer and its channels; the freed tokens (or only the given one) take the condition. */
	private static void deleteCustomer(Store store, String customer, String serial, String condition) {
		List<Row> channels = match(store.rows(CHANNEL), "vactid", customer);
		if (given(serial) && match(channels, "vactsn", serial).isEmpty() && match(channels, "vactvt", serial).isEmpty()) {
			throw new Refused("9205", "Token " + serial + " is not held by customer " + customer);
		}
		log("delete customer", store.delete(CUSTOMER, Map.of("vacust", customer)));
		for (Row row : channels) {
			store.rows(CHANNEL).remove(row);
			free(store, row, serial, condition, "null");
		}
	}

	/** Sets the condition and status (those given) of the channel's tokens, or only of the given one. */
	private static void free(Store store, Row channel, String only, String condition, String status) {
		for (String column : new String[] { "vactsn", "vactvt" }) {
			Row token = store.find(TOKEN, Map.of("vavtsn", channel.value(column)));
			if (token != null && (!given(only) || only.equalsIgnoreCase(token.get("vavtsn")))) {
				token.putAll(values("vavtcd", condition, "vavtst", status));
			}
		}
	}

	/** The token with the serial; refused when unknown, outside the given group, or held by another customer. */
	private static Row check(Store store, String serial, String customer, String group) {
		Row token = store.get(TOKEN, Map.of("vavtsn", serial));
		if (given(group) && !group.equalsIgnoreCase(token.value("vbcgnm"))) {
			throw new Refused("9201", "Token " + serial + " is not in token group " + group);
		}
		for (Row row : store.rows(CHANNEL)) {
			if ((serial.equalsIgnoreCase(row.value("vactsn")) || serial.equalsIgnoreCase(row.value("vactvt")))
					&& !customer.equalsIgnoreCase(row.value("vactid"))) {
				throw new Refused("9202", "Token " + serial + " is held by customer " + row.value("vactid"));
			}
		}
		Row reserved = store.find("corporate_token", Map.of("vactsn", serial));
		if (reserved != null) {
			throw new Refused("9202", "Token " + serial + " is reserved for corporate " + reserved.get("vacoid"));
		}
		return token;
	}

	/** The first ready token of the group that no channel holds and no corporate reserves. */
	private static Row pick(Store store, String group) {
		for (Row token : store.rows(TOKEN)) {
			if (group.equalsIgnoreCase(token.value("vbcgnm")) && token.value("vavtst").equals("1") && token.value("vavtcd").equals("1")
					&& !held(store, token.get("vavtsn")) && store.find("corporate_token", Map.of("vactsn", token.get("vavtsn"))) == null) {
				return token;
			}
		}
		throw new Refused("9203", "No free token in token group " + group);
	}

	/** The first channel whose two columns have the given values (column, value pairs). */
	private static Row channel(Store store, String... pairs) {
		List<Row> rows = match(store.rows(CHANNEL), pairs);
		if (rows.isEmpty()) {
			throw new Refused("9102", "Record not found in " + CHANNEL + ": " + pairs[1] + ", " + pairs[3]);
		}
		return rows.get(0);
	}

	/** Whether a channel holds the token, as its token or its virtual token. */
	static boolean held(Store store, String serial) {
		return !match(store.rows(CHANNEL), "vactsn", serial).isEmpty() || !match(store.rows(CHANNEL), "vactvt", serial).isEmpty();
	}

	/** The token that the channel (a retail or a corporate user channel) holds; refused when it holds none. */
	private static Row token(Store store, Row channel) {
		Row token = store.find(TOKEN, Map.of("vavtsn", channel.value(channel.containsKey("vacton") ? "vacton" : "vactsn")));
		if (token == null) {
			throw new Refused("9206", "Customer channel " + channel.value("vacaid") + ", " + channel.value("vacttp") + " holds no token");
		}
		return token;
	}

	/** Each channel with the columns of its customer and its token. */
	private static List<Row> views(Store store) {
		List<Row> views = new ArrayList<Row>();
		for (Row channel : store.rows(CHANNEL)) {
			Row view = new Row();
			Row token = store.find(TOKEN, Map.of("vavtsn", channel.value("vactsn")));
			Row customer = store.find(CUSTOMER, Map.of("vacust", channel.value("vactid")));
			if (token != null) {
				view.putAll(token);
			}
			if (customer != null) {
				view.putAll(customer);
			}
			view.putAll(channel);
			views.add(view);
		}
		return views;
	}

	/** One page of the rows that match the request's filter, in the usual query layout. */
	private static void page(Request rq, Reply rp, List<Row> rows, String... columns) {
		List<Row> found = new ArrayList<Row>(rows);
		found.removeIf(Store.filter(rq.text(5)).negate());
		Store.page(rp, found, Integer.parseInt(rq.text(4)), Integer.parseInt(rq.text(2)), columns);
	}

	/** The rows whose columns equal the given values (column, value pairs); a value not given matches all. */
	static List<Row> match(List<Row> rows, String... pairs) {
		List<Row> found = new ArrayList<Row>();
		for (Row row : rows) {
			boolean same = true;
			for (int i = 0; i < pairs.length; i += 2) {
				same &= !given(pairs[i + 1]) || pairs[i + 1].equalsIgnoreCase(row.get(pairs[i]));
			}
			if (same) {
				found.add(row);
			}
		}
		return found;
	}

	/** Names the customer, channel, token and action of the request for the customer history. */
	private static void log(String action, Row row) {
		Row entry = new Row();
		entry.put("vachid", row.containsKey("vactid") ? row.get("vactid") : row.get("vacust"));
		entry.put("vachct", row.get("vacttp"));
		entry.put("vachtr", row.get("vactsn"));
		entry.put("vaades", action);
		entry.put("vachci", row.get("vacaid"));
		ReportCodes.subject(ReportCodes.CUSTOMER_HISTORY, entry);
	}

	/** The refusal of a channel that is already there, in the store's words. */
	private static Refused exists(String customer, String additionalId, String channel) {
		return new Refused("9101", "Record already exists in " + CHANNEL + ": " + customer + ", " + additionalId + ", " + channel);
	}

	private static Map<String, String> key(String customer, String additionalId, String channel) {
		return Map.of("vactid", customer, "vacaid", additionalId, "vacttp", channel);
	}

	private static Row dated(Row row, String column) {
		row.put(column, now());
		return row;
	}

	private static String now() {
		return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
	}

	/** A row of the given column, value pairs whose value is given. */
	private static Row values(String... pairs) {
		Row row = new Row();
		for (int i = 0; i < pairs.length; i += 2) {
			row.put(pairs[i], pairs[i + 1]);
		}
		return given(row);
	}

	/** The row without its columns whose value is not given. */
	private static Row given(Row row) {
		row.values().removeIf(v -> !given(v));
		return row;
	}

	/** A value is given unless it is null, blank or "null" (the client's placeholder). */
	static boolean given(String value) {
		return value != null && !value.isBlank() && !value.equalsIgnoreCase("null");
	}
}
