/*
 * STAND-IN for the admin server: the request table entries for help desk, virtual tokens, ticket numbers, static password and admin updates.
 */
package com.talvenex.stub;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.talvenex.stub.AdminServer.Handler;
import com.talvenex.stub.AdminServer.Refused;
import com.talvenex.stub.AdminServer.Request;
import com.talvenex.stub.Store.Row;

/**
 * A help-desk request carries a ticket number and a note (fields 2 and 3), the corporate ("null" for
 * a retail customer), the customer and the channel (fields 4 to 6) and the token serial (field 7).
 * The customer's channel must hold the token; the job then acts on the token as its non-help-desk
 * twin does, and the ticket and note are kept in a complaint record, one per ticket number. The
 * ready tokens of the token group VIRTUAL that no channel holds and no corporate reserves make the
 * virtual pool; a channel's virtual token is kept in its vactvt column and in the vavtvt column of
 * the token it stands in for.
 */
final class HelpDeskCodes {
	static final String COMPLAINT = "customer_complaint", TICKET = "ticket", UPDATE = "admin_update";
	/** The token group whose free tokens make the virtual pool. */
	static final String VIRTUAL = "SMSToken";
	private static final String RETAIL = "customer_channel", CORPORATE = "corporate_user_channel";

	private HelpDeskCodes() {
	}

	static void register(AdminServer server, Store store) {
		// one complaint per ticket: ticket, ticket date, customer, channel, request code, note, result, date, user; corporate, token
		store.table(COMPLAINT, "vacctn");
		// the ticket numbers handed out: number, kind (R retail, C corporate), date, user
		store.table(TICKET, "vacctn");
		// admin update files: name, version, content (seeded)
		store.table(UPDATE, "name");

		// help desk: each job reads the request as its twin does (see twin)
		Handler reset = helpDesk(store, 7, (rq, rp) -> TokenCodes.reset(store, rq.text(2), null));
		Handler unlock = helpDesk(store, 7, TokenCodes.unlock(store, 0, 3));
		Handler unlockApplication = helpDesk(store, 7, TokenCodes.unlock(store, 4, 3));
		Handler verifiedReset = helpDesk(store, 6, (rq, rp) -> TokenCodes.verifiedReset(store, rq));
		Handler condition = helpDesk(store, 7, store.edit("token", null, null, "vavtsn", "vavtcd"));
		Handler status = helpDesk(store, 7, store.edit("token", null, null, "vavtsn", "vavtst"));
		Handler block = helpDesk(store, 7, TokenCodes.temporaryBlock(store));
		Handler unblock = helpDesk(store, 7, (rq, rp) -> {
			Row token = TokenCodes.token(store, rq.text(2));
			if (!"2".equals(token.get("vavtst"))) {
				throw new Refused("9306", "Token " + token.get("vavtsn") + " is not blocked");
			}
			token.put("vavtst", "1");
			token.remove("vavtbp");
		});
		// two consecutive responses: the second is a plain value of serial, application number and the first
		Handler sync = helpDesk(store, 6, (rq, rp) -> {
			Row app = TokenCodes.application(store, rq.text(3), rq.text(4));
			if (!rq.text(6).equals(Store.code(6, "response", app.get("vavtsn"), app.get("appno"), rq.text(5)))) {
				throw new Refused("9307", "Second response does not follow the first for token " + rq.text(3) + " application " + rq.text(4));
			}
			TokenCodes.verifiedReset(store, rq);
		});
		for (String code : new String[] {"6020", "6021"}) {
			server.register(code, reset);
		}
		for (String code : new String[] {"6030", "6031", "6032", "6033"}) {
			server.register(code, unlock);
		}
		server.register("6038", unlockApplication);
		server.register("6039", unlockApplication);
		for (String code : new String[] {"6034", "6035", "6036", "6037"}) {
			server.register(code, verifiedReset);
		}
		server.register("6070", condition);
		server.register("6071", condition);
		server.register("6080", block);
		server.register("6081", block);
		server.register("6082", unblock);
		server.register("6083", unblock);
		server.register("6084", status);
		server.register("6085", status);
		for (String code : new String[] {"6090", "6091", "6092", "6093"}) {
			server.register(code, sync);
		}

		// virtual tokens: fields 7 token, then additional ID, virtual token (not given: the first of the pool), period, limit
		server.register("6050", helpDesk(store, 2, (rq, rp) -> {
			Row channel = channel(store, rq, rq.text(8));
			if (RetailCodes.given(channel.get("vactvt"))) {
				throw new Refused("9204", "Channel " + rq.text(6) + " of customer " + rq.text(5) + " already has a virtual token");
			}
			List<Row> pool = pool(store, "*ALL");
			pool.removeIf(t -> RetailCodes.given(rq.text(9)) && !rq.text(9).equalsIgnoreCase(t.get("vavtsn")));
			if (pool.isEmpty()) {
				throw new Refused("9302", "No free virtual token " + (RetailCodes.given(rq.text(9)) ? rq.text(9) : "in token group " + VIRTUAL));
			}
			channel.put("vactvt", pool.get(0).get("vavtsn"));
			TokenCodes.token(store, rq.text(7)).put("vavtvt", pool.get(0).get("vavtsn"));
			virtual(store, rq.text(7), "1", rq.text(10), rq.text(11));
		}));
		// fields 7 token, option (the virtual token enabled: 1, or not: 0), period, limit
		server.register("6040", helpDesk(store, 2, (rq, rp) -> {
			assigned(store, rq, "null");
			virtual(store, rq.text(7), rq.text(8), rq.text(9), rq.text(10));
		}));
		// fields 7 token, additional ID
		server.register("6060", helpDesk(store, 2, (rq, rp) -> {
			assigned(store, rq, rq.text(8)).put("vactvt", "null");
			TokenCodes.token(store, rq.text(7)).remove("vavtvt");
			virtual(store, rq.text(7), "0", null, null);
		}));
		server.register("4083", (rq, rp) -> {
			Row count = new Row();
			count.put("count", String.valueOf(pool(store, rq.text(5)).size()));
			Store.page(rp, List.of(count), 0, 1, "count");
		});
		server.register("4084", (rq, rp) -> Store.page(rp, pool(store, rq.text(5)), Integer.parseInt(rq.text(4)), Integer.parseInt(rq.text(2)), "vavtsn"));

		// ticket numbers
		server.register("7080", (rq, rp) -> rp.add("Success").add(ticket(store, rq, "R")));
		server.register("7081", (rq, rp) -> rp.add("Success").add(ticket(store, rq, "C")));

		// static password: field 0 language, then encrypted the current password, the new one and the serial; a
		// token that had none has a plain value of its serial
		Handler password = (rq, rp) -> {
			Row token = TokenCodes.token(store, rq.text(3));
			if (!rq.text(1).equals(token.getOrDefault("vavtsp", Store.code(6, "static password", token.get("vavtsn"))))) {
				throw new Refused("9311", "Wrong static password for token " + token.get("vavtsn"));
			}
			token.put("vavtsp", rq.text(2));
		};
		server.register("7090", password);
		server.register("7092", password);

		// admin updates: pairs of size and "name version"; a download gets the bytes from the start up to the end pointer
		server.register("7110", (rq, rp) -> {
			rp.add("Success");
			for (Row file : store.rows(UPDATE)) {
				rp.add(String.valueOf(content(file).length)).add(file.get("name") + " " + file.get("version"));
			}
		});
		server.register("7120", (rq, rp) -> {
			byte[] content = content(store.get(UPDATE, Map.of("name", rq.text(2))));
			long start = Long.parseLong(rq.text(3));
			long end = Long.parseLong(rq.text(4));
			if (start < 0 || end < start) {
				throw new Refused("9321", "Invalid file pointers " + start + " to " + end);
			}
			// the bytes as they are, in a byte field: downloadAdminUpdate writes that field to the file
			rp.add("Success").addFieldEncrypted(Arrays.copyOfRange(content, (int) Math.min(start, content.length), (int) Math.min(end, content.length)));
		});
	}

	/**
	 * A help-desk job: the ticket number must be given and have no complaint yet, and the customer's
	 * channel must hold the token; then the job serves the request as its twin reads it (see twin)
	 * and the complaint is kept. A refusal keeps no complaint.
	 */
	private static Handler helpDesk(Store store, int from, Handler job) {
		return (rq, rp) -> {
			synchronized (store) {
				if (!RetailCodes.given(rq.text(2))) {
					throw new Refused("9300", "Ticket number is missing");
				}
				Row ticket = store.find(TICKET, Map.of("vacctn", rq.text(2)));
				Row complaint = Store.row(rq, "vaccuu", null, "vacctn", "vaades", "vaccoi", "vaccid", "vacchn", "vaccsn");
				complaint.put("vacctd", ticket == null ? TokenCodes.now() : ticket.get("vacctd"));
				complaint.put("vacctc", rq.code());
				complaint.put("vaccrs", "0000");
				complaint.put("vaccdt", TokenCodes.now());
				store.add(COMPLAINT, complaint);
				try {
					channel(store, rq, "null");
					job.serve(twin(rq, from), rp);
				} catch (RuntimeException e) {
					store.rows(COMPLAINT).remove(complaint);
					throw e;
				}
			}
		};
	}

	/** The request as its twin reads it: user and language, then the fields from the given one on. */
	@SuppressWarnings("unchecked")
	private static Request twin(Request rq, int from) {
		Request twin = new Request();
		twin.sessionKey = rq.sessionKey;
		twin.getField().addAll(rq.getField().subList(0, 2));
		twin.getField().addAll(rq.getField().subList(from, rq.size()));
		return twin;
	}

	/**
	 * The channel of the request's customer (fields 4 to 6, "null" matching any) with the additional
	 * ID that holds its token (field 7); an unknown token, or one that no such channel holds, is refused.
	 */
	private static Row channel(Store store, Request rq, String additionalId) {
		String serial = TokenCodes.token(store, rq.text(7)).get("vavtsn");
		boolean corporate = RetailCodes.given(rq.text(4));
		for (Row row : RetailCodes.match(store.rows(corporate ? CORPORATE : RETAIL), "vacoid", rq.text(4), corporate ? "vacuid" : "vactid",
				rq.text(5), "vacttp", rq.text(6), "vacaid", additionalId)) {
			if (holds(row, serial)) {
				return row;
			}
		}
		throw new Refused("9301", "Token " + serial + " is not held by customer " + rq.text(5) + " on channel " + rq.text(6));
	}

	/** The channel as channel() finds it, refused when it has no virtual token. */
	private static Row assigned(Store store, Request rq, String additionalId) {
		Row channel = channel(store, rq, additionalId);
		if (!RetailCodes.given(channel.get("vactvt"))) {
			throw new Refused("9304", "Channel " + rq.text(6) + " of customer " + rq.text(5) + " has no virtual token");
		}
		return channel;
	}

	/** Whether the retail or corporate user channel holds the token. */
	static boolean holds(Row channel, String serial) {
		return serial.equalsIgnoreCase(channel.get("vactsn")) || serial.equalsIgnoreCase(channel.get("vacton"))
				|| serial.equalsIgnoreCase(channel.get("vactvt"));
	}

	/** The tokens of the virtual pool that match the filter. */
	private static List<Row> pool(Store store, String filter) {
		List<Row> pool = new ArrayList<Row>();
		for (Row token : store.select("token", filter)) {
			boolean held = store.find("corporate_token", Map.of("vactsn", token.get("vavtsn"))) != null;
			for (String table : new String[] {RETAIL, CORPORATE}) {
				for (Row channel : store.rows(table)) {
					held |= holds(channel, token.get("vavtsn"));
				}
			}
			if (!held && VIRTUAL.equalsIgnoreCase(token.get("vbcgnm")) && "1".equals(token.get("vavtst")) && "1".equals(token.get("vavtcd"))) {
				pool.add(token);
			}
		}
		return pool;
	}

	/** Sets the virtual token settings of each application of the token, as getTokenInfoEX reads them. */
	private static void virtual(Store store, String serial, String enabled, String period, String limit) {
		for (Row app : TokenCodes.applications(store, serial)) {
			app.put("virtualenabled", enabled);
			app.put("graceperiod", period);
			app.put("virtualremain", limit);
		}
	}

	/** A new ticket number: the kind's letter and a number that no ticket or complaint has yet. */
	private static String ticket(Store store, Request rq, String kind) {
		synchronized (store) {
			int n = store.rows(TICKET).size();
			Map<String, String> key;
			do {
				key = Map.of("vacctn", kind + String.format("%08d", ++n));
			} while (store.find(TICKET, key) != null || store.find(COMPLAINT, key) != null);
			Row ticket = store.add(TICKET, key);
			ticket.put("vaccty", kind);
			ticket.put("vacctd", TokenCodes.now());
			ticket.put("vaccuu", rq.text(0));
			return ticket.get("vacctn");
		}
	}

	/** The content of an update file: its seeded text, where "\n" starts a new line. */
	private static byte[] content(Row file) {
		return file.value("content").replace("\\n", "\n").getBytes(StandardCharsets.UTF_8);
	}
}
