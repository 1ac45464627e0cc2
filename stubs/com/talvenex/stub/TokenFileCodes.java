/*
 * STAND-IN for the admin server: the request table entries for token files (DPX, EPV, print PIN, TIM) and admin tokens and their files.
 */
package com.talvenex.stub;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.stub.AdminServer.Refused;
import com.talvenex.stub.AdminServer.Reply;
import com.talvenex.stub.AdminServer.Request;
import com.talvenex.stub.Store.Row;

final class TokenFileCodes {
	/**
	 * Columns of a token file, in the order of the EPV queries: file name, status, bytes received,
	 * bytes announced, transfer date and user, import date and user.
	 */
	private static final String[] FILE = {"vbctfl", "vbctst", "vbcitr", "vbcitt", "vbctid", "vbctiu", "vbctfd", "vbctfu"};
	private static final String[] DPX = {"vbctfl", "vbctst", "vbctgr", "vbctcl", "vbcitr", "vbcitt", "vbctid", "vbctiu", "vbctfd", "vbctfu", "vbcgnm"};
	private static final String[] ADMIN_DPX = {"vadtfl", "vadtst", "vaditr", "vaditt", "vadtid", "vadtiu", "vadtfd", "vadtfu"};
	/** The same roles for a print PIN file (null: the file has no such column). */
	private static final String[] PRINT_PIN = {"vaphfn", "vaphst", null, null, "vaphdt", "vaphlu", "vaphld", "vaphlu"};
	private static final String[] PRINT_PIN_DETAIL = {"vapdfn", "vapdsn", "vapdd1", "vapdd2", "vapdd3", "vapdd4", "vapdd5",
			"vapdd6", "vapdd7", "vapdst", "vapdlu", "vapdld", "vavtpd"};
	private static final String[] TIM = {"tofnam", "todate", "toder1", "toder2", "tomstr", "tocdol", "toacda", "todipb"};
	private static final String[] ADMIN_TOKEN = {"vadtsn", "vadtbl", "vadtif", "vadtpn", "vadtpf", "vadtps", "vadtst", "vadtcd", "vadtud", "vadtuu"};

	private static final String TRANSFERRED = "0";
	private static final String IMPORTED = "1";

	private TokenFileCodes() {
	}

	static void register(AdminServer server, Store store) {
		store.table("tokendpx", "vbctfl");
		store.table("tokenepv", "vbctfl");
		store.table("todosfile", "vbctfl");
		store.table("printpinfile", "vaphfn");
		store.table("printpindetail", "vapdfn", "vapdsn");
		store.table("timfile", "tofnam");
		store.table("admintoken", "vadtsn");
		store.table("admintokendpx", "vadtfl");
		store.table("admintokenepv", "vbctfl");

		// DPX files
		server.register("1060", (rq, rp) -> {
			Row group = store.get("token_group", key("vbcgnm", rq.text(2)));
			group(transfer(store, "tokendpx", FILE, rq, 4, 5, 7), group).put("vbctcl", rq.text(3));
		});
		for (String code : new String[] {"2060", "2063", "2064", "2065", "2066"}) {
			server.register(code, (rq, rp) -> imports(store, "tokendpx", FILE, rq, rp, 6));
		}
		server.register("2061", (rq, rp) -> group(store.get("tokendpx", key("vbctfl", rq.text(2))), store.get("token_group", key("vbcgnm", rq.text(3)))));
		server.register("2062", store.edit("tokendpx", null, null, "vbctfl", "vbctcl"));
		server.register("3060", store.delete("tokendpx", null, null, "vbctfl"));
		server.register("3061", store.delete("tokendpx", null, null, "vbctfl"));
		server.register("4060", store.query("tokendpx", DPX));
		// the files of the token groups of the logged-in admin's channels
		server.register("4061", (rq, rp) -> {
			List<Row> groups = AdministrationCodes.adminGroups(store, rq);
			List<Row> files = store.select("tokendpx", rq.text(5));
			files.removeIf(file -> groups.stream().noneMatch(group -> group.get("vbctgr").equals(file.get("vbctgr"))));
			Store.page(rp, files, Integer.parseInt(rq.text(4)), Integer.parseInt(rq.text(2)), DPX);
		});
		server.register("2067", (rq, rp) -> imports(store, "todosfile", FILE, rq, rp, 3));

		// EPV files
		server.register("1070", (rq, rp) -> transfer(store, "tokenepv", FILE, rq, 2, 3, 5));
		server.register("2070", (rq, rp) -> imports(store, "tokenepv", FILE, rq, rp, 6));
		server.register("2071", (rq, rp) -> imports(store, "tokenepv", FILE, rq, rp, 6));
		server.register("3070", store.delete("tokenepv", null, null, "vbctfl"));
		server.register("4070", store.query("tokenepv", FILE));
		server.register("4071", store.query("tokenepv", FILE));

		// print PIN files: a header per file, a detail row per token of the file
		server.register("1071", (rq, rp) -> transfer(store, "printpinfile", PRINT_PIN, rq, 2, -1, 4));
		server.register("2072", (rq, rp) -> imports(store, "printpinfile", PRINT_PIN, rq, rp, -1));
		server.register("2073", (rq, rp) -> addPrintPinDetails(store, rq));
		server.register("2074", store.edit("printpindetail", null, null, "vapdfn", "vapdd1", "vapdsn", "vapdd2", "vapdd3", "vapdst"));
		server.register("3071", (rq, rp) -> {
			store.delete("printpinfile", Store.row(rq, null, null, "vaphfn"));
			store.rows("printpindetail").removeIf(row -> row.value("vapdfn").equalsIgnoreCase(rq.text(2)));
		});
		server.register("4072", store.query("printpinfile", "vaphfn", "vaphdt", "vaphst", "vaphlu", "vaphld"));
		server.register("4073", store.query("printpindetail", PRINT_PIN_DETAIL));

		// TODOS TIM files
		server.register("1400", store.add("timfile", afterUser(TIM)));
		server.register("2400", store.edit("timfile", afterUser(TIM)));
		server.register("3400", store.delete("timfile", null, null, "tofnam"));
		server.register("4400", store.query("timfile", TIM));

		// admin tokens
		server.register("4090", store.query("admintoken", ADMIN_TOKEN));
		server.register("4091", store.query("admintoken", "vadtsn", "vadtpn", "vadtps"));
		server.register("2090", (rq, rp) -> stamp(store.edit("admintoken", Store.row(rq, null, null, "vadtsn", "vadtcd")), "vadtud", "vadtuu", rq));
		server.register("2091", (rq, rp) -> stamp(store.edit("admintoken", Store.row(rq, null, null, "vadtsn", "vadtps")), "vadtud", "vadtuu", rq));
		server.register("3090", store.delete("admintoken", null, null, "vadtsn"));
		// a reset makes the token ready again and its PIN to be set anew
		server.register("7060", (rq, rp) -> {
			Row token = store.get("admintoken", Store.row(rq, null, null, "vadtsn"));
			token.put("vadtcd", "1");
			token.put("vadtps", "0");
			stamp(token, "vadtud", "vadtuu", rq);
		});
		server.register("7070", (rq, rp) -> unlock(store, rq, rp));
		server.register("7071", (rq, rp) -> unlock(store, rq, rp));

		// admin token files
		server.register("1260", (rq, rp) -> transfer(store, "admintokendpx", ADMIN_DPX, rq, 2, 3, 5));
		for (String code : new String[] {"2260", "2261", "2262"}) {
			server.register(code, (rq, rp) -> imports(store, "admintokendpx", ADMIN_DPX, rq, rp, 6));
		}
		server.register("3260", store.delete("admintokendpx", null, null, "vadtfl"));
		server.register("4260", store.query("admintokendpx", ADMIN_DPX));
		server.register("1270", (rq, rp) -> transfer(store, "admintokenepv", FILE, rq, 2, 3, 5));
		server.register("2270", (rq, rp) -> imports(store, "admintokenepv", FILE, rq, rp, 6));
		server.register("2271", (rq, rp) -> imports(store, "admintokenepv", FILE, rq, rp, 6));
		server.register("3270", store.delete("admintokenepv", null, null, "vbctfl"));
		server.register("4270", store.query("admintokenepv", FILE));
	}

	/**
	 * A file transfer (the file's content is the maker's format and is not read): records the
	 * named file with the bytes received (request field data) and announced (field data + 1).
	 * A file already there is refused, or replaced when the overwrite field is "Y" or "1".
	 */
	private static Row transfer(Store store, String table, String[] c, Request rq, int file, int overwrite, int data) {
		Row key = key(c[0], rq.text(file));
		if (yes(rq, overwrite) && store.find(table, key) != null) {
			store.delete(table, key);
		}
		Row row = store.add(table, key);
		row.put(c[1], TRANSFERRED);
		put(row, c[2], String.valueOf(VCipherDES.decrypt((byte[]) rq.getField().get(data), rq.sessionKey).length));
		put(row, c[3], rq.text(data + 1));
		return stamp(row, c[4], c[5], rq);
	}

	/**
	 * A file import (request field 2 names the file): records the file as imported, adding it when
	 * it was not transferred. A file already imported is refused unless the overwrite field is "Y"
	 * or "1". Replies "1": the import is finished.
	 */
	private static void imports(Store store, String table, String[] c, Request rq, Reply rp, int overwrite) {
		Row key = key(c[0], rq.text(2));
		Row row = store.find(table, key);
		if (row == null) {
			row = stamp(store.add(table, key), c[4], c[5], rq);
		} else if (IMPORTED.equals(row.get(c[1])) && !yes(rq, overwrite)) {
			throw new Refused("9101", "File already imported: " + rq.text(2));
		}
		row.put(c[1], IMPORTED);
		stamp(row, c[6], c[7], rq);
		rp.add("Success").add(IMPORTED);
	}

	/** Sets the token group of a DPX file: the group's number and its name. */
	private static Row group(Row file, Row group) {
		file.put("vbctgr", group.get("vbctgr"));
		file.put("vbcgnm", group.get("vbcgnm"));
		return file;
	}

	/** Names the tokens of a print PIN file (fields 4...), each a token of the store not yet in it. */
	private static void addPrintPinDetails(Store store, Request rq) {
		String file = store.get("printpinfile", key("vaphfn", rq.text(2))).get("vaphfn");
		List<Row> details = new ArrayList<Row>();
		for (int i = 4; i < rq.size(); i++) {
			Row detail = key("vapdfn", file);
			detail.put("vapdsn", rq.text(i));
			if (store.find("printpindetail", detail) != null) {
				throw new Refused("9101", "Token " + rq.text(i) + " is already in print PIN file " + file);
			}
			detail.put("vavtpd", TokenCodes.pins(List.of(store.get("token", key("vavtsn", rq.text(i))))).get(0).get("vavtpd"));
			detail.put("vapdd1", rq.text(3));
			detail.put("vapdst", TRANSFERRED);
			details.add(stamp(detail, "vapdld", "vapdlu", rq));
		}
		for (Row detail : details) {
			store.add("printpindetail", detail);
		}
	}

	/** Unlock of an admin token (fields 2 and 3 encrypted: serial and random): the unlock code, encrypted. */
	private static void unlock(Store store, Request rq, Reply rp) {
		store.get("admintoken", key("vadtsn", rq.text(2)));
		rp.add("Success").addEncrypted(Store.code(8, rq.text(2), rq.text(3)));
	}

	/** The columns that request fields 2... fill (fields 0 and 1 are the user and the language). */
	private static String[] afterUser(String[] columns) {
		String[] fields = new String[columns.length + 2];
		System.arraycopy(columns, 0, fields, 2, columns.length);
		return fields;
	}

	private static Row key(String column, String value) {
		Row row = new Row();
		row.put(column, value);
		return row;
	}

	private static void put(Row row, String column, String value) {
		if (column != null) {
			row.put(column, value);
		}
	}

	/** Sets the date and user columns (when the row has them) to now and the requesting user. */
	private static Row stamp(Row row, String date, String user, Request rq) {
		put(row, date, LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
		put(row, user, rq.text(0));
		return row;
	}

	private static boolean yes(Request rq, int field) {
		return field >= 0 && (rq.text(field).equalsIgnoreCase("Y") || rq.text(field).equals("1"));
	}
}
