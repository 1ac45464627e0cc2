/*
 * STAND-IN for the admin server: the request table entries for corporates, corporate users, user channels and corporate tokens.
 */
package com.talvenex.stub;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import com.talvenex.stub.AdminServer.Handler;
import com.talvenex.stub.AdminServer.Refused;
import com.talvenex.stub.AdminServer.Reply;
import com.talvenex.stub.AdminServer.Request;
import com.talvenex.stub.Store.Row;

/**
 * Corporates, their channels, users (type "1" super user, "2" sub user, sub users keep their super
 * user in vacusu), user channels and the tokens reserved for a corporate. A token can be reserved
 * when it exists, is reserved by no corporate, is held by no retail customer, and its status and
 * condition are both "1" (ready);
 * a user channel takes only a token that its corporate holds and no other user uses. Each request
 * is all or nothing: a refusal undoes the changes that the request had made.
 */
final class CorporateCodes {
	private static final String TOKEN = "token";
	private static final String CORPORATE = "corporate";
	private static final String CHANNEL = "corporate_channel";
	private static final String USER = "corporate_user";
	private static final String USER_CHANNEL = "corporate_user_channel";
	private static final String RESERVED = "corporate_token";
	private static final String[] CORPORATE_FIELDS = { null, null, "vacoid", "vaconm", "vacadd", "vacoct", "vacpcd" };

	/** A refusal about one token: the layouts that read a third error field get its serial there. */
	private static final class TokenRefused extends Refused {
		private static final long serialVersionUID = 1L;
		final String sn;

		TokenRefused(String code, String sn, String message) {
			super(code, message);
			this.sn = sn;
		}
	}

	private final AdminServer m_server;
	private final Store m_store;
	private final Deque<Runnable> m_undo = new ArrayDeque<Runnable>();

	private CorporateCodes(AdminServer server, Store store) {
		m_server = server;
		m_store = store;
	}

	static void register(AdminServer server, Store store) {
		store.table(CORPORATE, "vacoid");
		store.table(CHANNEL, "vacoid", "vacotn");
		store.table(USER, "vacoid", "vacuid");
		store.table(USER_CHANNEL, "vacoid", "vacuid", "vacttp");
		store.table(RESERVED, "vactsn");
		new CorporateCodes(server, store).register();
	}

	private void register() {
		// corporates, registration, corporate channels
		on("1220", m_store.add(CORPORATE, CORPORATE_FIELDS));
		on("2220", (rq, rp) -> set(corporate(rq.text(2)), "vaconm", rq.text(3), "vacadd", rq.text(4), "vacoct", rq.text(5), "vacpcd", rq.text(6)));
		on("1224", this::addCorporateWithChannel);
		on("1226", this::addCorporateWithChannel);
		on("1330", (rq, rp) -> addChannel(rq, corporate(rq.text(2)).get("vacoid"), rq.text(3)));
		on("3330", (rq, rp) -> dropChannel(rq.text(2), rq.text(3), null));
		on("3220", (rq, rp) -> deleteCorporate(rq.text(2), null));
		on("3221", (rq, rp) -> deleteCorporate(rq.text(2), rq.text(3)));
		on("3222", (rq, rp) -> {
			dropChannel(rq.text(2), rq.text(3), rq.text(4));
			if (where(CHANNEL, "vacoid", rq.text(2)).isEmpty()) {
				deleteCorporate(rq.text(2), rq.text(4));
			}
		});
		on("1229", this::cloneCorporate);
		on("4220", m_store.query(CORPORATE, "vacoid", "vaconm", "vacadd", "vacoct", "vacpcd"));
		on("4221", m_store.query(CORPORATE, "vacoid", "vaconm", "vacadd", "vacoct", "vacpcd"));
		on("4330", m_store.query(CHANNEL, "vacoid", "vacotn", "vaccud", "vaccuu", "vaadsc"));
		on("1221", (rq, rp) -> {
			String corp = rq.text(2), channel = rq.text(7);
			List<String> picked = pick(rq.text(8), Integer.parseInt(rq.text(9)));
			enrol(rq, Store.row(rq, CORPORATE_FIELDS), channel);
			for (String sn : picked) {
				reserve(rq, corp, channel, sn);
			}
			addUser(rq, corp, rq.text(10), "1", "1", rq.text(11), null);
			addUserChannel(rq, corp, rq.text(10), channel, rq.text(12), "1", picked.isEmpty() ? null : picked.get(0));
			rp.add("Success");
			// one serial a record, with no field separator: the reader takes each record whole
			if (!picked.isEmpty()) {
				rp.addEncrypted("R" + String.join("\u0005", picked) + '\u0005');
			}
		});
		on("1222", (rq, rp) -> registerWithToken(rq, rq.text(7)));
		// the channels separated by ';', as AdminTester lists a user's channels
		on("1228", (rq, rp) -> registerWithToken(rq, rq.text(7).split(";")));
		on("1223", (rq, rp) -> {
			enrol(rq, Store.row(rq, null, null, "vacoid", "vaconm"), rq.text(4));
			for (int i = 5; i < rq.size(); i++) {
				claim(rq, rq.text(2), rq.text(4), rq.text(i));
			}
		});
		onAt("1227", (rq, rp) -> {
			String corp = rq.text(2), channel = rq.text(4);
			enrol(rq, Store.row(rq, null, null, "vacoid", "vaconm"), channel);
			for (int i = 8; i < rq.size(); i++) {
				claim(rq, corp, channel, rq.text(i));
			}
			addUser(rq, corp, rq.text(5), "1", "1", rq.text(6), null);
			addUserChannel(rq, corp, rq.text(5), channel, rq.text(7), "1", rq.text(8));
		});

		// corporate users and user channels
		on("1230", (rq, rp) -> addUser(rq, rq.text(2), rq.text(3), rq.text(4), rq.text(5), rq.text(6), null));
		on("2230", (rq, rp) -> editUser(rq, user(rq.text(2), rq.text(3)), rq.text(4), rq.text(5), rq.text(6)));
		on("1231", (rq, rp) -> addUser(rq, rq.text(3), rq.text(5), rq.text(6), rq.text(7), rq.text(8), superUser(rq.text(3), rq.text(4))));
		on("2231", (rq, rp) -> {
			superUser(rq.text(3), rq.text(4));
			editUser(rq, user(rq.text(3), rq.text(5)), rq.text(6), rq.text(7), rq.text(8));
		});
		on("1232", (rq, rp) -> {
			String corp = rq.text(2), user = rq.text(3), channel = rq.text(7);
			ensureUser(rq, corp, user, rq.text(4), rq.text(5), rq.text(6), null);
			String sn = pickFor(rq, corp, channel, rq.text(9));
			addUserChannel(rq, corp, user, channel, rq.text(8), rq.text(10), sn);
			rp.add("Success").add(sn);
		});
		on("1233", (rq, rp) -> userWithChannel(rq, rq.text(3), superUser(rq.text(3), rq.text(4)), 5, false));
		on("2233", (rq, rp) -> userWithChannel(rq, rq.text(3), superUser(rq.text(3), rq.text(4)), 5, true));
		on("1234", (rq, rp) -> userWithChannel(rq, rq.text(2), null, 3, false));
		on("2232", (rq, rp) -> userWithChannel(rq, rq.text(2), null, 3, true));
		on("1235", (rq, rp) -> {
			claim(rq, rq.text(2), rq.text(7), rq.text(10));
			userWithChannel(rq, rq.text(2), null, 3, false);
		});
		on("1236", (rq, rp) -> {
			String channel = rq.text(2), corp = rq.text(3), user = rq.text(10), sn = rq.text(9);
			if (!given(corp)) {
				// a retail customer's registration
				RetailCodes.userRegistration(m_store).serve(rq, rp);
				return;
			}
			autoAdd(rq, corp, rq.text(4), channel, rq.text(5));
			if (yes(rq.text(7))) {
				sn = pickFor(rq, corp, channel, rq.text(6));
			} else if (yes(rq.text(8))) {
				claim(rq, corp, channel, sn);
			}
			ensureUser(rq, corp, user, rq.text(14), rq.text(13), rq.text(11), null);
			addUserChannel(rq, corp, user, channel, rq.text(12), rq.text(15), sn);
			rp.add("Success").add(String.valueOf(sn));
		});
		on("1340", (rq, rp) -> addUserChannel(rq, rq.text(2), rq.text(3), rq.text(5), rq.text(4), rq.text(6), rq.text(7)));
		on("2340", (rq, rp) -> editUserChannel(userChannel(rq.text(2), rq.text(3), rq.text(6)), rq.text(5), rq.text(7), rq.text(8), rq.text(9)));
		on("2342", (rq, rp) -> editUserChannel(userChannel(rq.text(2), rq.text(3), rq.text(4)), rq.text(5), null, rq.text(6), rq.text(7)));
		on("2343", (rq, rp) -> {
			for (String channel : rq.text(8).split(";")) {
				editUserChannel(userChannel(rq.text(2), rq.text(3), channel), rq.text(4), rq.text(5), rq.text(6), rq.text(7));
			}
		});
		on("3230", (rq, rp) -> deleteUser(rq, rq.text(2), rq.text(3), rq.text(4), false));
		on("3232", (rq, rp) -> deleteUser(rq, rq.text(2), rq.text(3), rq.text(4), true));
		on("3231", (rq, rp) -> {
			superUser(rq.text(3), rq.text(4));
			deleteUser(rq, rq.text(3), rq.text(5), rq.text(6), false);
		});
		on("3233", (rq, rp) -> {
			dropUserChannel(userChannel(rq.text(2), rq.text(3), rq.text(4)), rq.text(5), false);
			if (where(USER_CHANNEL, "vacoid", rq.text(2), "vacuid", rq.text(3)).isEmpty()) {
				deleteUser(rq, rq.text(2), rq.text(3), null, false);
			}
		});
		on("3340", (rq, rp) -> dropUserChannel(userChannel(rq.text(2), rq.text(3), rq.text(5)), rq.text(6), false));
		on("3342", (rq, rp) -> dropUserChannel(userChannel(rq.text(2), rq.text(3), rq.text(5)), rq.text(6), true));
		on("4230", query(USER, "vacoid", "vacuid", "vacutp", "vacust", "vacunm", "vacucd", "vacucu", "vaconm"));
		on("4231", query(USER, "vacoid", "vacuid", "vacutp", "vacust", "vacunm", "vacucd", "vacucu", "vaconm"));
		on("4340", query(USER_CHANNEL, "vacoid", "vacuid", "vacttp", "vacaid", "vacust", "vacton", "vacurd", "vaconm", "vacunm"));
		on("4341", m_store.query(USER_CHANNEL, "vacton", "vactpr"));
		on("7009", (rq, rp) -> {
			Row user = user(rq.text(2), rq.text(3));
			List<Row> rows = new ArrayList<Row>();
			for (Row uc : where(USER_CHANNEL, "vacoid", rq.text(2), "vacuid", rq.text(3))) {
				if (fits(rq.text(4), uc.get("vacaid"))) {
					Row v = view(uc);
					v.put("vacus1", user.get("vacust"));
					rows.add(v);
				}
			}
			rp.add("Success");
			block(rp, rows, "vacoid", "vacuid", "vacus1", "vacttp", "vacaid", "vacust", "vacton", "vavtcd", "vavtst", "vavtup", "vavtsd");
		});
		on("7240", (rq, rp) -> {
			superUser(rq.text(3), rq.text(4));
			Row user = user(rq.text(3), rq.text(5));
			List<Row> rows = new ArrayList<Row>();
			for (Row uc : where(USER_CHANNEL, "vacoid", rq.text(3), "vacuid", rq.text(5))) {
				if (fits(rq.text(6), uc.get("vacttp"))) {
					rows.add(row("name", user.get("vacunm"), "status", user.get("vacust"), "token", uc.get("vacton"), "token_condition", view(uc).get("vavtcd")));
				}
			}
			rp.add("Success").add(String.valueOf(rows.size()));
			block(rp, rows, "name", "status", "token", "token_condition");
		});

		// corporate tokens
		on("1240", (rq, rp) -> reserve(rq, corporate(rq.text(2)).get("vacoid"), rq.text(3), rq.text(4)));
		on("1241", (rq, rp) -> {
			String corp = corporate(rq.text(2)).get("vacoid");
			List<Row> tokens = new ArrayList<Row>();
			for (String sn : pick(rq.text(4), Integer.parseInt(rq.text(5)))) {
				reserve(rq, corp, rq.text(3), sn);
				tokens.add(row("token", sn));
			}
			rp.add("Success");
			block(rp, tokens, "token");
		});
		on("1242", (rq, rp) -> reserveFrom(rq, corporate(rq.text(2)).get("vacoid"), rq.text(3), 4));
		onAt("1243", (rq, rp) -> reserveFrom(rq, corporate(rq.text(2)).get("vacoid"), rq.text(3), 4));
		onAt("1245", (rq, rp) -> {
			autoAdd(rq, rq.text(2), rq.text(3), rq.text(4), rq.text(5));
			reserveFrom(rq, rq.text(2), rq.text(4), 6);
		});
		// the replaced tokens are released after all replacements are picked, so none replaces another
		on("2240", (rq, rp) -> {
			String corp = rq.text(2);
			List<Row> tokens = new ArrayList<Row>();
			for (int i = 5; i < rq.size(); i++) {
				String old = rq.text(i);
				reservedFor(corp, old);
				String sn = pick(given(rq.text(4)) ? rq.text(4) : view(row("vactsn", old)).get("vbcgnm"), 1).get(0);
				reserve(rq, corp, rq.text(3), sn);
				for (Row uc : where(USER_CHANNEL, "vacton", old)) {
					set(uc, "vactpr", old, "vacton", sn);
				}
				tokens.add(row("token", sn));
			}
			for (int i = 5; i < rq.size(); i++) {
				delete(RESERVED, row("vactsn", rq.text(i)));
			}
			rp.add("Success");
			block(rp, tokens, "token");
		});
		on("3240", (rq, rp) -> unreserve(rq.text(2), rq.text(3), rq.text(4)));
		on("3241", (rq, rp) -> {
			for (int i = 3; i < rq.size(); i++) {
				unreserve(rq.text(2), rq.text(i), null);
			}
		});
		on("3242", (rq, rp) -> {
			for (int i = 4; i < rq.size(); i++) {
				unreserve(rq.text(2), rq.text(i), rq.text(3));
			}
		});
		on("4240", query(RESERVED, "vactsn", "vacoid", "vacupd", "vacupu", "vbcgnm"));
		on("7018", (rq, rp) -> {
			corporate(rq.text(2));
			String why = unreservable(rq.text(4));
			if (why != null) {
				throw new Refused("9110", why);
			}
		});
		on("7230", (rq, rp) -> {
			superUser(rq.text(3), rq.text(4));
			List<Row> rows = new ArrayList<Row>();
			for (Row reserved : where(RESERVED, "vacoid", rq.text(3))) {
				List<Row> users = where(USER_CHANNEL, "vacton", reserved.get("vactsn"));
				rows.add(row("token", reserved.get("vactsn"), "user", users.isEmpty() ? null : users.get(0).get("vacuid"),
						"condition", view(reserved).get("vavtcd")));
			}
			rp.add("Success").add(String.valueOf(rows.size()));
			block(rp, rows, "token", "user", "condition");
		});

		// unlock and reset of a corporate user's token
		on("7210", unlock(true, true));
		on("7211", unlock(true, true));
		on("7212", unlock(false, true));
		on("7213", unlock(false, true));
		on("7220", unlock(true, false));
		on("7221", unlock(false, false));
	}

	/** Registers the code; a refusal undoes what the request had changed. */
	private void on(String code, Handler job) {
		serve(code, false, job);
	}

	/** As on(), for the layouts that read a third error field: the token serial refused, or "NULL". */
	private void onAt(String code, Handler job) {
		serve(code, true, job);
	}

	private void serve(String code, boolean at, Handler job) {
		m_server.register(code, (rq, rp) -> {
			synchronized (m_store) {
				m_undo.clear();
				try {
					job.serve(rq, rp);
				} catch (RuntimeException e) {
					while (!m_undo.isEmpty()) {
						m_undo.pop().run();
					}
					if (!at || !(e instanceof Refused)) {
						throw e;
					}
					rp.getField().clear();
					rp.add(((Refused) e).code).add(e.getMessage()).add(e instanceof TokenRefused ? ((TokenRefused) e).sn : "NULL");
				}
			}
		});
	}

	/** The query path over rows joined with their corporate, user and token, so filters and replies can name their columns. */
	private Handler query(String table, String... columns) {
		return (rq, rp) -> {
			List<Row> rows = new ArrayList<Row>();
			for (Row row : m_store.rows(table)) {
				Row v = view(row);
				if (Store.filter(rq.text(5)).test(v)) {
					rows.add(v);
				}
			}
			Store.page(rp, rows, Integer.parseInt(rq.text(4)), Integer.parseInt(rq.text(2)), columns);
		};
	}

	/** Unlock (with a code of the token and the random number) or reset (as TokenCodes.reset), of the super user's sub user (ex) or any user. */
	private Handler unlock(boolean ex, boolean code) {
		return (rq, rp) -> {
			String corp = rq.text(3);
			int at = ex ? 5 : 4;
			if (ex) {
				superUser(corp, rq.text(4));
			}
			List<Row> found = where(USER_CHANNEL, "vacoid", corp, "vacaid", rq.text(at), "vacttp", rq.text(at + 1));
			if (found.isEmpty() || !given(found.get(0).get("vacton"))) {
				throw new Refused("9102", "No token on channel " + rq.text(at + 1) + " of corporate user " + rq.text(at) + " of " + corp);
			}
			String sn = found.get(0).get("vacton");
			Row token = m_store.get(TOKEN, row("vavtsn", sn));
			if (!"1".equals(token.get("vavtcd")) && !"7".equals(token.get("vavtcd"))) {
				throw new Refused("9110", "Token " + sn + " in condition " + token.value("vavtcd") + " cannot be unlocked or reset");
			}
			set(token, "vavtcd", "1");
			rp.add("Success");
			if (code) {
				rp.addEncrypted(Store.code(8, sn, rq.text(at + 2)));
			} else {
				TokenCodes.reset(m_store, sn, null);
			}
		};
	}

	private void addCorporateWithChannel(Request rq, Reply rp) {
		add(CORPORATE, Store.row(rq, CORPORATE_FIELDS));
		addChannel(rq, rq.text(2), rq.text(7));
	}

	/** Copies the user channels of one corporate channel to a new one; with "Y" the old channel goes. */
	private void cloneCorporate(Request rq, Reply rp) {
		String corp = rq.text(2), from = rq.text(3), to = rq.text(4);
		boolean move = yes(rq.text(5));
		m_store.get(CHANNEL, row("vacoid", corp, "vacotn", from));
		addChannel(rq, corp, to);
		for (Row uc : where(USER_CHANNEL, "vacoid", corp, "vacttp", from)) {
			Row copy = new Row();
			copy.putAll(uc);
			copy.put("vacttp", to);
			add(USER_CHANNEL, copy);
			if (move) {
				delete(USER_CHANNEL, uc);
			}
		}
		if (move) {
			delete(CHANNEL, row("vacoid", corp, "vacotn", from));
			for (Row reserved : where(RESERVED, "vacoid", corp, "vacttp", from)) {
				set(reserved, "vacttp", to);
			}
		}
	}

	/** A registration: the corporate and its channels when missing, the token, the super user on each channel. */
	private void registerWithToken(Request rq, String... channels) {
		String corp = rq.text(2), sn = rq.text(11);
		enrol(rq, Store.row(rq, CORPORATE_FIELDS), channels);
		claim(rq, corp, channels[0], sn);
		addUser(rq, corp, rq.text(8), "1", "1", rq.text(9), null);
		for (String channel : channels) {
			addUserChannel(rq, corp, rq.text(8), channel, rq.text(10), "1", sn);
		}
	}

	private void enrol(Request rq, Row corporate, String... channels) {
		if (m_store.find(CORPORATE, corporate) == null) {
			add(CORPORATE, corporate);
		}
		for (String channel : channels) {
			if (m_store.find(CHANNEL, row("vacoid", corporate.get("vacoid"), "vacotn", channel)) == null) {
				addChannel(rq, corporate.get("vacoid"), channel);
			}
		}
	}

	/** The corporate and its channel must be there: each is added when missing and its flag is "Y". */
	private void autoAdd(Request rq, String corp, String addCorporate, String channel, String addChannel) {
		if (m_store.find(CORPORATE, row("vacoid", corp)) == null && yes(addCorporate)) {
			add(CORPORATE, row("vacoid", corp));
		}
		corporate(corp);
		if (m_store.find(CHANNEL, row("vacoid", corp, "vacotn", channel)) == null && yes(addChannel)) {
			addChannel(rq, corp, channel);
		}
		m_store.get(CHANNEL, row("vacoid", corp, "vacotn", channel));
	}

	private void addChannel(Request rq, String corp, String channel) {
		add(CHANNEL, row("vacoid", corp, "vacotn", channel, "vaccud", now(), "vaccuu", rq.text(0)));
	}

	/** Deletes a corporate channel with its user channels and the tokens reserved on it. */
	private void dropChannel(String corp, String channel, String condition) {
		delete(CHANNEL, row("vacoid", corp, "vacotn", channel));
		for (Row uc : where(USER_CHANNEL, "vacoid", corp, "vacttp", channel)) {
			dropUserChannel(uc, condition, false);
		}
		for (Row reserved : where(RESERVED, "vacoid", corp, "vacttp", channel)) {
			free(reserved.get("vactsn"), condition, true);
		}
	}

	/** Deletes a corporate with its channels and users; its tokens are freed with the condition. */
	private void deleteCorporate(String corp, String condition) {
		delete(CORPORATE, row("vacoid", corp));
		for (String table : new String[] { USER_CHANNEL, USER, CHANNEL }) {
			for (Row row : where(table, "vacoid", corp)) {
				delete(table, row);
			}
		}
		for (Row reserved : where(RESERVED, "vacoid", corp)) {
			free(reserved.get("vactsn"), condition, true);
		}
	}

	private Row corporate(String corp) {
		return m_store.get(CORPORATE, row("vacoid", corp));
	}

	private Row user(String corp, String user) {
		return m_store.get(USER, row("vacoid", corp, "vacuid", user));
	}

	/** The ID of the corporate's super user; another user is refused. */
	private String superUser(String corp, String user) {
		if (!"1".equals(user(corp, user).get("vacutp"))) {
			throw new Refused("9112", "User " + user + " is not a super user of corporate " + corp);
		}
		return user;
	}

	private Row userChannel(String corp, String user, String channel) {
		return m_store.get(USER_CHANNEL, row("vacoid", corp, "vacuid", user, "vacttp", channel));
	}

	private Row addUser(Request rq, String corp, String user, String type, String status, String name, String superUser) {
		corporate(corp);
		Row row = add(USER, row("vacoid", corp, "vacuid", user, "vacutp", type, "vacust", status, "vacunm", name,
				"vacucd", now(), "vacucu", rq.text(0), "vacusu", superUser));
		history(row);
		return row;
	}

	private Row ensureUser(Request rq, String corp, String user, String type, String status, String name, String superUser) {
		Row row = m_store.find(USER, row("vacoid", corp, "vacuid", user));
		return row != null ? row : addUser(rq, corp, user, type, status, name, superUser);
	}

	private void editUser(Request rq, Row user, String type, String status, String name) {
		set(user, "vacutp", type, "vacust", status, "vacunm", name);
		history(user);
	}

	/** Deletes a user and its channels; their tokens take the condition, and leave the corporate if unreserve. */
	private void deleteUser(Request rq, String corp, String user, String condition, boolean unreserve) {
		Row row = delete(USER, row("vacoid", corp, "vacuid", user));
		for (Row uc : where(USER_CHANNEL, "vacoid", corp, "vacuid", user)) {
			dropUserChannel(uc, condition, unreserve);
		}
		history(row);
	}

	/**
	 * Adds or edits a user with one channel, the fields from index i on: user, type, status, name,
	 * channel, additional ID, [new additional ID,] channel status, token[, old token condition].
	 */
	private void userWithChannel(Request rq, String corp, String superUser, int i, boolean edit) {
		String user = rq.text(i), channel = rq.text(i + 4);
		if (edit) {
			editUser(rq, user(corp, user), rq.text(i + 1), rq.text(i + 2), rq.text(i + 3));
			editUserChannel(userChannel(corp, user, channel), rq.text(i + 6), rq.text(i + 7), rq.text(i + 8), rq.text(i + 9));
		} else {
			ensureUser(rq, corp, user, rq.text(i + 1), rq.text(i + 2), rq.text(i + 3), superUser);
			addUserChannel(rq, corp, user, channel, rq.text(i + 5), rq.text(i + 6), rq.text(i + 7));
		}
	}

	private Row addUserChannel(Request rq, String corp, String user, String channel, String additionalId, String status, String sn) {
		user(corp, user);
		m_store.get(CHANNEL, row("vacoid", corp, "vacotn", channel));
		assignable(corp, user, sn);
		return add(USER_CHANNEL, row("vacoid", corp, "vacuid", user, "vacttp", channel, "vacaid", additionalId, "vacust", status,
				"vacton", sn, "vacurd", now()));
	}

	/** Sets the given values; a new token takes the old one's place, which gets the condition. */
	private void editUserChannel(Row uc, String additionalId, String status, String sn, String condition) {
		set(uc, "vacaid", additionalId, "vacust", status);
		String old = uc.get("vacton");
		if (given(sn) && !sn.equalsIgnoreCase(old)) {
			assignable(uc.get("vacoid"), uc.get("vacuid"), sn);
			set(uc, "vactpr", old, "vacton", sn);
			free(old, condition, false);
		}
	}

	private void dropUserChannel(Row uc, String condition, boolean unreserve) {
		delete(USER_CHANNEL, uc);
		free(uc.get("vacton"), condition, unreserve);
	}

	/** Why the token cannot be reserved, or null when it can. */
	private String unreservable(String sn) {
		Row token = m_store.find(TOKEN, row("vavtsn", sn));
		Row reserved = m_store.find(RESERVED, row("vactsn", sn));
		if (token == null) {
			return "Token " + sn + " does not exist";
		} else if (reserved != null) {
			return "Token " + sn + " is already reserved for corporate " + reserved.get("vacoid");
		} else if (RetailCodes.held(m_store, sn)) {
			return "Token " + sn + " is held by a retail customer";
		} else if (!"1".equals(token.get("vavtst")) || !"1".equals(token.get("vavtcd"))) {
			return "Token " + sn + " is not available: status " + token.value("vavtst") + ", condition " + token.value("vavtcd");
		}
		return null;
	}

	private void reserve(Request rq, String corp, String channel, String sn) {
		String why = unreservable(sn);
		if (why != null) {
			throw new TokenRefused("9110", sn, why);
		}
		add(RESERVED, row("vactsn", sn, "vacoid", corp, "vacttp", channel, "vacupd", now(), "vacupu", rq.text(0)));
	}

	/** Reserves the token unless the corporate holds it already. */
	private void claim(Request rq, String corp, String channel, String sn) {
		Row reserved = m_store.find(RESERVED, row("vactsn", sn));
		if (reserved == null || !corp.equalsIgnoreCase(reserved.get("vacoid"))) {
			reserve(rq, corp, channel, sn);
		}
	}

	private void reserveFrom(Request rq, String corp, String channel, int first) {
		for (int i = first; i < rq.size(); i++) {
			reserve(rq, corp, channel, rq.text(i));
		}
	}

	private Row reservedFor(String corp, String sn) {
		Row reserved = m_store.find(RESERVED, row("vactsn", sn));
		if (reserved == null || !corp.equalsIgnoreCase(reserved.get("vacoid"))) {
			throw new TokenRefused("9111", sn, "Token " + sn + " is not reserved for corporate " + corp);
		}
		return reserved;
	}

	/** A token that a user channel may take: held by its corporate, used by no other user. */
	private void assignable(String corp, String user, String sn) {
		if (!given(sn)) {
			return;
		}
		reservedFor(corp, sn);
		for (Row uc : where(USER_CHANNEL, "vacton", sn)) {
			if (!user.equalsIgnoreCase(uc.get("vacuid"))) {
				throw new TokenRefused("9111", sn, "Token " + sn + " is used by corporate user " + uc.get("vacuid"));
			}
		}
	}

	/** Frees a token that no user channel uses, with the condition. */
	private void unreserve(String corp, String sn, String condition) {
		reservedFor(corp, sn);
		if (!where(USER_CHANNEL, "vacton", sn).isEmpty()) {
			throw new TokenRefused("9111", sn, "Token " + sn + " is in use by a corporate user");
		}
		free(sn, condition, true);
	}

	/** Sets the condition (when given) on a freed token, and ends its reservation if unreserve. */
	private void free(String sn, String condition, boolean unreserve) {
		if (!given(sn)) {
			return;
		}
		Row token = m_store.find(TOKEN, row("vavtsn", sn));
		if (token != null) {
			set(token, "vavtcd", condition);
		}
		if (unreserve && m_store.find(RESERVED, row("vactsn", sn)) != null) {
			delete(RESERVED, row("vactsn", sn));
		}
	}

	/** The first n tokens of the group (any group when none is given) that can be reserved; fewer are refused. */
	private List<String> pick(String group, int n) {
		List<String> found = new ArrayList<String>();
		for (Row token : m_store.rows(TOKEN)) {
			if (found.size() < n && fits(group, token.get("vbcgnm")) && unreservable(token.get("vavtsn")) == null) {
				found.add(token.get("vavtsn"));
			}
		}
		if (found.size() < n) {
			throw new Refused("9113", "Only " + found.size() + " of " + n + " tokens available in token group " + group);
		}
		return found;
	}

	/** A token for a new user channel: one the corporate holds in the group and nobody uses, else a newly reserved one. */
	private String pickFor(Request rq, String corp, String channel, String group) {
		for (Row reserved : where(RESERVED, "vacoid", corp)) {
			String sn = reserved.get("vactsn");
			if (fits(group, view(reserved).get("vbcgnm")) && where(USER_CHANNEL, "vacton", sn).isEmpty()) {
				return sn;
			}
		}
		String sn = pick(group, 1).get(0);
		reserve(rq, corp, channel, sn);
		return sn;
	}

	/** Names the corporate user of the request, its type and status for the corporate user history. */
	private static void history(Row user) {
		ReportCodes.subject(ReportCodes.CORPORATE_USER_HISTORY, row("vacuco", user.get("vacoid"), "vacuid", user.get("vacuid"),
				"vacuct", user.get("vacutp"), "vacurs", user.get("vacust")));
	}

	/** The row with its corporate's, user's and token's columns; its own win. */
	private Row view(Row row) {
		Row v = new Row();
		String sn = row.containsKey("vactsn") ? row.get("vactsn") : row.get("vacton");
		for (Row other : new Row[] { m_store.find(TOKEN, row("vavtsn", sn)), m_store.find(CORPORATE, row), m_store.find(USER, row) }) {
			if (other != null) {
				v.putAll(other);
			}
		}
		v.putAll(row);
		return v;
	}

	private List<Row> where(String table, String... pairs) {
		List<Row> found = new ArrayList<Row>();
		for (Row row : m_store.rows(table)) {
			boolean same = true;
			for (int i = 0; i < pairs.length; i += 2) {
				same &= pairs[i + 1].equalsIgnoreCase(String.valueOf(row.get(pairs[i])));
			}
			if (same) {
				found.add(row);
			}
		}
		return found;
	}

	private Row add(String table, Row values) {
		Row row = m_store.add(table, values);
		m_undo.push(() -> m_store.rows(table).remove(row));
		return row;
	}

	private Row delete(String table, Row key) {
		Row row = m_store.delete(table, key);
		m_undo.push(() -> m_store.rows(table).add(row));
		return row;
	}

	/** Sets the columns whose value is given (column, value pairs). */
	private void set(Row row, String... pairs) {
		for (int i = 0; i < pairs.length; i += 2) {
			String column = pairs[i], old = row.get(column);
			if (given(pairs[i + 1])) {
				row.put(column, pairs[i + 1]);
				m_undo.push(() -> row.put(column, old));
			}
		}
	}

	/** One encrypted block of the rows: fields separated by \u0007, records by \u0005; none for no rows. */
	private static void block(Reply rp, List<Row> rows, String... columns) {
		if (!rows.isEmpty()) {
			rp.addEncrypted(Store.block(rows, columns));
		}
	}

	private static Row row(String... pairs) {
		Row row = new Row();
		for (int i = 0; i < pairs.length; i += 2) {
			row.put(pairs[i], pairs[i + 1]);
		}
		return row;
	}

	private static boolean given(String value) {
		return value != null && !value.trim().isEmpty() && !value.equalsIgnoreCase("null");
	}

	private static boolean fits(String wanted, String value) {
		return !given(wanted) || wanted.equalsIgnoreCase(value);
	}

	private static boolean yes(String value) {
		return "Y".equalsIgnoreCase(value);
	}

	private static String now() {
		return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
	}
}
