/*
 * STAND-IN for the admin server: the request table entries for histories and reports.
 */
package com.talvenex.stub;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.talvenex.stub.AdminServer.Refused;
import com.talvenex.stub.AdminServer.Reply;
import com.talvenex.stub.AdminServer.Request;
import com.talvenex.stub.Store.Row;

/**
 * Histories: after each add, edit, delete, help desk or token operation request that it served
 * (codes 1..., 2..., 3..., 6..., 7...; sign-on, queries and reports only read), the server keeps one
 * record in the history of the request's area, which the code's prefix decides (AREAS). A handler
 * may name the request's subject (subject()); otherwise the record names the first of the area's
 * records (tokens, customers, corporates) that a request field names.
 * <p>
 * Reports: a create code takes the records that match its filter as they are at that moment, keeps
 * them as the session's report, and replies the report's page index (the offset of each page) and
 * summary; 8000 pages through the session's last report, in the columns of its query method.
 */
final class ReportCodes {
	static final String AUTHENTICATION_HISTORY = "authentication_history", ADMIN_HISTORY = "admin_history",
			CUSTOMER_HISTORY = "customer_history", CORPORATE_USER_HISTORY = "corporate_user_history";

	/**
	 * The areas by code prefix (the first area with a prefix of the code; the last takes any other
	 * code): the history table; its columns of the date, request number, request code, admin user,
	 * result and description; then the table and key column of the area's records and the history
	 * column that names the first of them that a request field names (null: the history has none).
	 */
	private static final String[][] AREAS = {
		{"120 121 220 221 320 321 237 725", CUSTOMER_HISTORY, "vachdt", "vachtn", null, null, "vachrs", "vaades", "customer", "vacust", "vachid"},
		{"122 123 124 133 134 222 223 224 234 322 323 324 333 334 72", CORPORATE_USER_HISTORY, "vacudt", null, "vacutn", "vacuci", null, "vaades",
			"corporate", "vacoid", "vacuco"},
		{"208 308 700 701 702 703 709 710 60", AUTHENTICATION_HISTORY, "vathdt", null, "vathat", "vathvr", "vathrs", "vaades", "token", "vavtsn", "vathsn"},
		{"", ADMIN_HISTORY, "vadhtd", null, "vadhtc", "vadhui", "vadhtr", "vaades", null, null, null},
	};

	/** The subject that a handler named for the request that its thread serves. */
	private static final ThreadLocal<Subject> SUBJECT = new ThreadLocal<Subject>();

	private record Subject(String history, Row columns) {
	}

	/** A created report: its records and the columns that its query method reads. */
	private record Report(List<Row> rows, String[] columns) {
	}

	private ReportCodes() {
	}

	static void register(AdminServer server, Store store) {
		for (String[] area : AREAS) {
			store.table(area[1], "seq");
		}
		String[] authentication = {"vathsn", "vathdt", "vathat", "vathvr", "vathrs"};
		String[] customer = {"vachdt", "vachtn", "vachid", "vachct", "vachtr", "vaades", "vachrs", "vachci"};
		server.register("4100", store.query(AUTHENTICATION_HISTORY, authentication));
		server.register("4110", store.query(ADMIN_HISTORY, "vadhui", "vadhtd", "vadhtc", "vadhtr", "vadhai", "vadhip", "vadhop", "vaades"));
		server.register("4290", store.query(CUSTOMER_HISTORY, customer));
		server.register("4300", store.query(CORPORATE_USER_HISTORY, "vacudt", "vacutn", "vacuco", "vacuid", "vacuct", "vacutr", "vacurs", "vacuci"));

		// reports, by session (session key in hex)
		Map<String, Report> reports = new ConcurrentHashMap<String, Report>();
		server.register("8000", (rq, rp) -> {
			Report report = reports.get(HexFormat.of().formatHex(rq.sessionKey));
			if (report == null) {
				throw new Refused("9401", "No report was created on this session");
			}
			int size = pageSize(rq.text(2));
			int from = Math.min(Math.max(Integer.parseInt(rq.text(3)), 0), report.rows().size());
			List<Row> page = report.rows().subList(from, Math.min(from + size, report.rows().size()));
			rp.add("Success").add(String.valueOf(page.size()));
			if (!page.isEmpty()) {
				rp.addEncrypted(Store.block(page, report.columns()));
			}
		});
		report(server, reports, "8010", () -> store.rows("channel"), "vaatyp", "vaadsc", "vaaitr", "vaaitc", "vaastw", "vaasyw", "vaaosg", "vaaevw", "vaacid", "vaaccn");
		report(server, reports, "8020", () -> store.rows("admin_connection"), "vadcid", "vadcds", "vadcip", "vadcty", "vadcky", "vadcst");
		report(server, reports, "8030", () -> store.rows("agent_connection"), "vagcid", "vagcds", "vagcty", "vagipa", "vagsts");
		report(server, reports, "8040", () -> store.rows("token_group"), "vbcgnm", "vbcgds");
		// the token groups and token channels of the logged-in admin's channels, as 4041 takes them
		server.register("8041", (rq, rp) -> create(rq, rp, reports, select(AdministrationCodes.adminGroups(store, rq), rq.text(3)), "vbcgnm", "vbcgds"));
		report(server, reports, "8050", () -> store.rows("token_channel"), "vavtcn", "vbcgnm");
		server.register("8051", (rq, rp) -> create(rq, rp, reports, select(AdministrationCodes.adminTokenChannels(store, rq), rq.text(3)), "vavtcn", "vbcgnm"));
		// the other "by admin channel" reports take what their twins take
		for (String code : new String[] {"8060", "8061"}) {
			report(server, reports, code, () -> store.rows("tokendpx"), "vbctfl", "vbctst", "vbcgnm", "vbctcl");
		}
		for (String code : new String[] {"8070", "8071"}) {
			report(server, reports, code, () -> store.rows("tokenepv"), "vbctfl", "vbctst", "vbcitt");
		}
		report(server, reports, "8072", () -> store.rows("printpindetail"), "vapdfn", "vapdsn", "vapdd1", "vapdd2", "vapdd3", "vapdd4", "vapdd5", "vapdd6", "vapdd7", "vapdst");
		// a print PIN history record per token of a print PIN file, as its last update left it: file, date, token, track IDs 1 and 2, status, user
		report(server, reports, "8073", () -> store.rows("printpindetail"), "vapdfn", "vapdld", "vapdsn", "vapdd2", "vapdd3", "vapdst", "vapdlu");
		report(server, reports, "8074", () -> store.rows("printpindetail"), "vapdfn", "vapdld", "vapdsn", "vapdd1", "vapdd2", "vapdd3", "vapdd4", "vapdd5", "vapdd6", "vapdd7", "vapdd2", "vapdd3", "vapdst");
		for (String code : new String[] {"8080", "8081"}) {
			report(server, reports, code, () -> tokens(store), "vavtsn", "vavtst", "vavtcd", "vavtpr", "vavtan", "vavtif");
		}
		report(server, reports, "8084", () -> tokens(store), "vavtsn", "vavtst", "vavtcd", "vavtpr", "vavtan", "vavtif", "vavtcn", "vbcgnm");
		// the number of tokens of each token group, channel and condition, of the tokens that match the filter
		server.register("8083", (rq, rp) -> {
			Map<List<String>, Row> totals = new LinkedHashMap<List<String>, Row>();
			for (Row token : select(tokens(store), rq.text(3))) {
				Row total = totals.computeIfAbsent(List.of(token.value("vbcgnm"), token.value("vavtcn"), token.value("vavtcd")), k -> new Row());
				total.putAll(token);
				total.merge("total", "1", (a, b) -> String.valueOf(Integer.parseInt(a) + 1));
			}
			create(rq, rp, reports, new ArrayList<Row>(totals.values()), "vbcgnm", "vavtcn", "vavtcd", "total");
		});
		report(server, reports, "8090", () -> store.rows("admintoken"), "vadtsn", "vadtif", "vadtst", "vadtcd");
		report(server, reports, "8100", () -> store.rows(AUTHENTICATION_HISTORY), authentication);
		report(server, reports, "8110", () -> store.rows(ADMIN_HISTORY), "vadhui", "vadhtd", "vadhtc", "vaades", "vadhtr", "vadhai", "vadhip", "vadhop");
		report(server, reports, "8200", () -> store.rows("customer"), "vacust", "vacsts", "vacnam", "vacreg");
		report(server, reports, "8210", () -> store.rows("customer_channel"), "vactid", "vacaid", "vacttp", "vactst", "vactyp", "vactsn", "vactvt", "vactrd");
		report(server, reports, "8220", () -> store.rows("corporate"), "vacoid", "vaconm", "vacadd", "vacoct", "vacpcd");
		// a corporate user's token is the token of its first channel
		report(server, reports, "8230", () -> joined(store, store.rows("corporate_user"), "corporate_user_channel", "vacoid", "vacoid", "vacuid", "vacuid"),
				"vacoid", "vacuid", "vacutp", "vacust", "vacunm", "vacton");
		report(server, reports, "8240", () -> joined(store, store.rows("corporate_token"), "corporate", "vacoid", "vacoid"), "vactsn", "vacoid", "vaconm");
		// each reserved token with its corporate, its condition and the user channel that uses it
		report(server, reports, "8241", () -> joined(store, joined(store, joined(store, store.rows("corporate_token"), "corporate", "vacoid", "vacoid"),
				"token", "vavtsn", "vactsn"), "corporate_user_channel", "vacton", "vactsn"), "vacoid", "vaconm", "vactsn", "vavtcd", "vacupd", "vacuid", "vacttp", "vacust");
		report(server, reports, "8250", () -> store.rows("admin_user"), "vaduid", "vadunm", "vadups", "vadumn");
		report(server, reports, "8260", () -> store.rows("admintokendpx"), "vadtfl", "vadtst", "vadtid", "vadtiu", "vadtfd", "vadtfu");
		report(server, reports, "8270", () -> store.rows("admintokenepv"), "vbctfl", "vbctst", "vbctid", "vbctiu", "vbctfd", "vbctfu");
		report(server, reports, "8290", () -> store.rows(CUSTOMER_HISTORY), customer);
		report(server, reports, "8300", () -> store.rows(CORPORATE_USER_HISTORY), "vacudt", "vacutn", "vacuco", "vacuid", "vacuct", "vacutr", "vaades", "vacurs", "vacuci");
		// the complaints that the help desk keeps (none while it keeps none)
		report(server, reports, "8310", () -> store.rows("customer_complaint") == null ? List.<Row>of() : store.rows("customer_complaint"),
				"vacctn", "vacctd", "vaccid", "vacchn", "vacctc", "vaades", "vaccrs", "vaccdt", "vaccuu");
		report(server, reports, "8400", () -> store.rows("timfile"), "tofnam", "todate", "toder1", "toder2", "tomstr", "tocdol", "toacda", "todipb");
	}

	/** Names the subject of the request being served: columns of the given history (the first subject named counts). */
	static void subject(String history, Row columns) {
		if (SUBJECT.get() == null) {
			SUBJECT.set(new Subject(history, columns));
		}
	}

	/**
	 * Called after each request with its reply: keeps one history record of a request served
	 * successfully, and forgets the subject named for the request in any case.
	 */
	static void served(Store store, Request rq, Reply rp) {
		Subject subject = SUBJECT.get();
		SUBJECT.remove();
		String code = String.valueOf(rq.code());
		String operation = switch (code.isEmpty() ? ' ' : code.charAt(0)) {
			case '1' -> "add";
			case '2' -> "edit";
			case '3' -> "delete";
			case '6' -> "help desk";
			case '7' -> "operation";
			default -> null;
		};
		if (operation == null || !"0000".equals(rp.getField().get(0))) {
			return;
		}
		String[] area = area(code, subject == null ? null : subject.history());
		Row row = new Row();
		if (subject != null) {
			row.putAll(subject.columns());
		}
		synchronized (store) {
			String[] values = {LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")),
					String.valueOf(store.rows(area[1]).size() + 1), code, rq.client(), "0000", operation};
			for (int i = 0; i < values.length; i++) {
				if (area[i + 2] != null) {
					row.putIfAbsent(area[i + 2], values[i]);
				}
			}
			for (int i = 2; area[8] != null && i < rq.size() && !row.containsKey(area[10]); i++) {
				if (store.find(area[8], Map.of(area[9], rq.text(i))) != null) {
					row.put(area[10], rq.text(i));
				}
			}
			row.put("seq", values[1]);
			store.add(area[1], row);
		}
	}

	/** The area whose history is the given one or, when none is given, the first with a prefix of the code. */
	private static String[] area(String code, String history) {
		for (String[] area : AREAS) {
			for (String prefix : area[0].split(" ")) {
				if (history == null ? code.startsWith(prefix) : history.equals(area[1])) {
					return area;
				}
			}
		}
		throw new IllegalArgumentException("Unknown history " + history);
	}

	/** A create code: the report of the source's rows that match the filter, in the columns of its query method. */
	private static void report(AdminServer server, Map<String, Report> reports, String code, Supplier<List<Row>> source, String... columns) {
		server.register(code, (rq, rp) -> create(rq, rp, reports, select(source.get(), rq.text(3)), columns));
	}

	/**
	 * Keeps the rows as the session's report and replies its status ("0": the whole index follows),
	 * the number of summary blocks (1) and of index blocks, the summary block, then an index block
	 * per page of the page size (request field 2) with the offset of the page.
	 */
	private static void create(Request rq, Reply rp, Map<String, Report> reports, List<Row> rows, String... columns) {
		int size = pageSize(rq.text(2));
		int pages = (rows.size() + size - 1) / size;
		reports.put(HexFormat.of().formatHex(rq.sessionKey), new Report(rows, columns));
		rp.add("Success").add("0").add("1").add(String.valueOf(pages));
		rp.addEncrypted("S" + "Records: " + rows.size() + '\u0005' + "Page size: " + size + '\u0005' + "Pages: " + pages + '\u0005');
		for (int p = 0; p < pages; p++) {
			rp.addEncrypted("I" + p * size + '\u0007' + '\u0005');
		}
	}

	private static int pageSize(String text) {
		if (!text.matches("[1-9]\\d{0,5}")) {
			throw new Refused("9402", "Invalid page size: " + text);
		}
		return Integer.parseInt(text);
	}

	/** Copies of the rows that match the filter: a report keeps them as they are when it is created. */
	private static List<Row> select(List<Row> rows, String filter) {
		Predicate<Map<String, String>> matches = Store.filter(filter);
		List<Row> found = new ArrayList<Row>();
		for (Row row : rows) {
			if (matches.test(row)) {
				Row copy = new Row();
				copy.putAll(row);
				found.add(copy);
			}
		}
		return found;
	}

	/** The tokens, each with the channel (vavtcn) of the customer or corporate user channel that holds it. */
	private static List<Row> tokens(Store store) {
		List<Row> tokens = joined(store, joined(store, store.rows("token"), "customer_channel", "vactsn", "vavtsn"), "corporate_user_channel", "vacton", "vavtsn");
		for (Row token : tokens) {
			token.put("vavtcn", token.get("vacttp"));
		}
		return tokens;
	}

	/**
	 * Each row with the columns of the first row of the table that matches it (pairs: column of the
	 * table, column of the row); the row's own columns win.
	 */
	private static List<Row> joined(Store store, List<Row> rows, String table, String... pairs) {
		List<Row> joined = new ArrayList<Row>();
		for (Row row : rows) {
			Row j = new Row();
			for (Row other : store.rows(table)) {
				boolean same = true;
				for (int i = 0; i < pairs.length; i += 2) {
					same &= row.get(pairs[i + 1]) != null && row.get(pairs[i + 1]).equalsIgnoreCase(other.get(pairs[i]));
				}
				if (same) {
					j.putAll(other);
					break;
				}
			}
			j.putAll(row);
			joined.add(j);
		}
		return joined;
	}
}
