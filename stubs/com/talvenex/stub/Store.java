/*
 * STAND-IN for the admin server's database: the records that the stand-in admin server keeps in
 * memory, one table per kind, and the generic add, edit, delete and query paths that its request
 * table is made of.
 */
package com.talvenex.stub;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.talvenex.stub.AdminServer.Handler;
import com.talvenex.stub.AdminServer.Refused;
import com.talvenex.stub.AdminServer.Request;
import com.talvenex.stub.AdminServer.Reply;

public class Store {
	/** A row: column name to value. */
	public static class Row extends LinkedHashMap<String, String> {
		/** The column's value, "null" when the row has none (replies carry no empty field). */
		public String value(String column) {
			String v = get(column);
			return v == null || v.isEmpty() ? "null" : v;
		}
	}

	private static final Pattern TERM = Pattern.compile(
			"\\s*(?:\\w+\\.)?(\\w+)\\s*=\\s*'((?:[^']|'')*)'\\s*(?:(?i:and)\\s+|$)");

	private final Map<String, String[]> m_keys = new LinkedHashMap<String, String[]>();
	private final Map<String, List<Row>> m_tables = new LinkedHashMap<String, List<Row>>();

	/** Declares a table and the columns that make its key. */
	public void table(String table, String... key) {
		m_keys.put(table, key);
		m_tables.put(table, new ArrayList<Row>());
	}

	public List<Row> rows(String table) {
		return m_tables.get(table);
	}

	/**
	 * Loads the rows of each declared table that has a file "table.txt" in the folder: its first
	 * line names the columns, each later line is a row; values are separated by tabs.
	 */
	public void load(Path folder) throws IOException {
		for (String table : m_tables.keySet()) {
			Path file = folder.resolve(table + ".txt");
			if (!Files.exists(file)) {
				continue;
			}
			String[] columns = null;
			for (String line : Files.readAllLines(file)) {
				if (line.isBlank() || line.startsWith("#")) {
					continue;
				}
				String[] values = line.split("\t");
				if (columns == null) {
					columns = values;
					continue;
				}
				Row row = new Row();
				for (int i = 0; i < columns.length && i < values.length; i++) {
					row.put(columns[i], values[i]);
				}
				add(table, row);
			}
		}
	}

	/** The row with the same key as the given one, or null. */
	public Row find(String table, Map<String, String> key) {
		for (Row row : m_tables.get(table)) {
			boolean same = true;
			for (String column : m_keys.get(table)) {
				same &= String.valueOf(row.get(column)).equalsIgnoreCase(String.valueOf(key.get(column)));
			}
			if (same) {
				return row;
			}
		}
		return null;
	}

	/** The row with the same key as the given one; an unknown key is refused. */
	public Row get(String table, Map<String, String> key) {
		Row row = find(table, key);
		if (row == null) {
			throw new Refused("9102", "Record not found in " + table + ": " + describe(table, key));
		}
		return row;
	}

	/** Adds a row; a row whose key is already there is refused. */
	public Row add(String table, Map<String, String> values) {
		if (find(table, values) != null) {
			throw new Refused("9101", "Record already exists in " + table + ": " + describe(table, values));
		}
		Row row = new Row();
		row.putAll(values);
		m_tables.get(table).add(row);
		return row;
	}

	/** Sets the given columns of the row with their key; an unknown key is refused. */
	public Row edit(String table, Map<String, String> values) {
		Row row = get(table, values);
		row.putAll(values);
		return row;
	}

	/** Deletes the row with the given key; an unknown key is refused. */
	public Row delete(String table, Map<String, String> key) {
		Row row = get(table, key);
		m_tables.get(table).remove(row);
		return row;
	}

	/** The rows that match a filter: "*ALL", or [alias.]column = 'value' terms joined by AND. */
	public List<Row> select(String table, String filter) {
		List<Row> found = new ArrayList<Row>();
		Predicate<Map<String, String>> matches = filter(filter);
		for (Row row : m_tables.get(table)) {
			if (matches.test(row)) {
				found.add(row);
			}
		}
		return found;
	}

	public static Predicate<Map<String, String>> filter(String text) {
		Predicate<Map<String, String>> all = row -> true;
		if (text == null || text.trim().isEmpty() || text.trim().equalsIgnoreCase("*ALL")) {
			return all;
		}
		Matcher m = TERM.matcher(text);
		int at = 0;
		while (m.lookingAt()) {
			String column = m.group(1).toLowerCase(Locale.ROOT);
			String value = m.group(2).replace("''", "'");
			all = all.and(row -> value.equalsIgnoreCase(String.valueOf(row.get(column))));
			at = m.end();
			m.region(at, text.length());
		}
		if (at != text.length()) {
			throw new Refused("9103", "Filter not understood: " + text);
		}
		return all;
	}

	/** The row that the request fields fill: fields[i] names the column of field i, null skips it. */
	public static Row row(Request rq, String... fields) {
		Row row = new Row();
		for (int i = 0; i < fields.length; i++) {
			if (fields[i] != null) {
				row.put(fields[i], rq.text(i));
			}
		}
		return row;
	}

	/**
	 * Adds one page of rows to the reply: the number of rows in it, "1" while more rows follow
	 * and "0" on the last page, then one encrypted block of those rows with the given columns.
	 */
	public static void page(Reply rp, List<Row> rows, int offset, int count, String... columns) {
		int from = Math.min(Math.max(offset, 0), rows.size());
		int to = Math.min(from + Math.max(count, 0), rows.size());
		rp.add("Success").add(String.valueOf(to - from)).add(to < rows.size() ? "1" : "0");
		if (to > from) {
			rp.addEncrypted(block(rows.subList(from, to), columns));
		}
	}

	/**
	 * A block of records as the query methods read it: one leading character, then the rows with
	 * the given columns, fields separated by \u0007, records by \u0005.
	 */
	public static String block(List<Row> rows, String... columns) {
		StringBuilder block = new StringBuilder("R");
		for (Row row : rows) {
			for (String column : columns) {
				block.append(row.value(column)).append('\u0007');
			}
			block.append('\u0005');
		}
		return block.toString();
	}

	/** The add path: the request fields fill a new row. */
	public Handler add(String table, String... fields) {
		return (rq, rp) -> add(table, row(rq, fields));
	}

	/** The edit/update path: the request fields set columns of the row with their key. */
	public Handler edit(String table, String... fields) {
		return (rq, rp) -> edit(table, row(rq, fields));
	}

	/** The delete path: the request fields give the key of the row to delete. */
	public Handler delete(String table, String... fields) {
		return (rq, rp) -> delete(table, row(rq, fields));
	}

	/**
	 * The query path in the usual request layout (user, language, number of records, mode,
	 * offset, filter): one page of the matching rows with the given columns.
	 */
	public Handler query(String table, String... columns) {
		return (rq, rp) -> page(rp, select(table, rq.text(5)), Integer.parseInt(rq.text(4)),
				Integer.parseInt(rq.text(2)), columns);
	}

	/**
	 * A plain stand-in for the codes that only the real server's token algorithms compute: the
	 * given number of decimal digits of a SHA-256 hash of the inputs, so the same inputs give the
	 * same code and other inputs another.
	 */
	public static String code(int digits, String... inputs) {
		try {
			byte[] hash = MessageDigest.getInstance("SHA-256").digest(String.join("\u0000", inputs).getBytes(StandardCharsets.UTF_8));
			String number = new BigInteger(1, hash).toString();
			return number.substring(number.length() - digits);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private String describe(String table, Map<String, String> values) {
		StringBuilder s = new StringBuilder();
		for (String column : m_keys.get(table)) {
			s.append(s.length() == 0 ? "" : ", ").append(values.get(column));
		}
		return s.toString();
	}
}
