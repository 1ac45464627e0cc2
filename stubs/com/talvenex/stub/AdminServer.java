/*
 * STAND-IN for the admin server. The real admin server is a separate product that cannot be had
 * here; this plain replacement lets the client library and its programs run. It accepts the
 * clients listed in stubs/clients.txt, signs them on and answers their requests from records it
 * keeps in memory.
 */
package com.talvenex.stub;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAClientApplication;

public class AdminServer {
	/** What a request code does: reads the request, fills the reply or throws Refused. */
	public interface Handler {
		void serve(Request rq, Reply rp);
	}

	/** A refusal: its code and message become the error reply. */
	public static class Refused extends RuntimeException {
		final String code;

		public Refused(String code, String message) {
			super(message);
			this.code = code;
		}
	}

	/** A request as the server reads it: its code, client and fields. */
	public static class Request extends VAClientApplication {
		byte[] sessionKey;

		public String code() {
			return m_sAppCode;
		}

		/** Field i as text, decrypted with the session key when it came encrypted. */
		public String text(int i) {
			if (i >= m_vField.size()) {
				throw new Refused("9005", "Request field " + i + " is missing");
			}
			Object field = m_vField.get(i);
			if (field instanceof String) {
				return (String) field;
			}
			byte[] clear = VCipherDES.decrypt((byte[]) field, sessionKey);
			if (clear == null) {
				throw new Refused("9006", "Request field " + i + " cannot be decrypted");
			}
			return new String(clear, StandardCharsets.UTF_8);
		}

		public int size() {
			return m_vField.size();
		}

		/** The client that sent the request: the user that the client's requests name. */
		public String client() {
			return m_sClientID;
		}
	}

	/** A reply under construction: "0000" first, then the fields that the handler adds. */
	public static class Reply extends VAClientApplication {
		byte[] sessionKey;

		Reply(byte[] sessionKey) {
			this.sessionKey = sessionKey;
			addField("0000");
		}

		public Reply add(String field) {
			addField(field);
			return this;
		}

		public Reply addEncrypted(String field) {
			addFieldEncrypted(VCipherDES.encrypt(field.getBytes(StandardCharsets.UTF_8), sessionKey));
			return this;
		}
	}

	private final ServerSocket m_server;
	private final Map<String, String> m_clients = new HashMap<String, String>();
	private final Map<String, Handler> m_codes = new HashMap<String, Handler>();
	private final Store m_store = new Store();

	/** A server with the records seeded from stubs/data. */
	public AdminServer(int port) throws IOException {
		this(port, Paths.get("stubs", "data"));
	}

	/** A server with the records seeded from the files in the given folder (see Store.load). */
	public AdminServer(int port, Path data) throws IOException {
		TokenCodes.register(this, m_store);
		RetailCodes.register(this, m_store);
		CorporateCodes.register(this, m_store);
		AdministrationCodes.register(this, m_store);
		TokenFileCodes.register(this, m_store);
		ReportCodes.register(this, m_store);
		HelpDeskCodes.register(this, m_store);
		m_store.load(data);
		for (String line : Files.readAllLines(Paths.get("stubs", "clients.txt"))) {
			String[] f = line.trim().split("\\s+");
			if (f.length == 2 && !f[0].startsWith("#")) {
				m_clients.put(f[0], f[1]);
			}
		}
		m_server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	}

	public static void main(String[] args) throws IOException {
		AdminServer server = new AdminServer(args.length > 0 ? Integer.parseInt(args[0]) : 4000);
		System.out.println("Stand-in admin server listening on port " + server.getPort());
		server.start();
	}

	public int getPort() {
		return m_server.getLocalPort();
	}

	public void register(String code, Handler handler) {
		m_codes.put(code, handler);
	}

	public AdminServer start() {
		Thread accept = new Thread(() -> {
			while (!m_server.isClosed()) {
				try {
					Socket socket = m_server.accept();
					Thread session = new Thread(() -> serve(socket));
					session.setDaemon(true);
					session.start();
				} catch (IOException e) {
					// closed
				}
			}
		});
		accept.start();
		return this;
	}

	public void close() throws IOException {
		m_server.close();
	}

	/** One connection: a sign-on, then any number of requests under its session key. */
	private void serve(Socket socket) {
		String sessionKey = "";
		try (socket) {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
			while (true) {
				byte[] message = new byte[in.readInt()];
				in.readFully(message);
				Request rq = new Request();
				rq.sessionKey = sessionKey.isEmpty() ? null : HexFormat.of().parseHex(sessionKey);
				Reply rp = new Reply(rq.sessionKey);
				try {
					if (!rq.read(message, sessionKey)) {
						throw new Refused("9001", "Malformed request or wrong session key");
					}
					if (rq.code().equals("0100")) {
						sessionKey = "";
						rp = signon(rq);
					} else if (sessionKey.isEmpty()) {
						throw new Refused("9002", "Client is not signed on");
					} else if (!m_codes.containsKey(rq.code())) {
						throw new Refused("9010", "Request code " + rq.code() + " is not served");
					} else {
						m_codes.get(rq.code()).serve(rq, rp);
					}
				} catch (RuntimeException e) {
					Refused r = e instanceof Refused ? (Refused) e : new Refused("9999", "Stand-in error: " + e);
					rp = new Reply(rq.sessionKey);
					rp.getField().set(0, r.code);
					rp.add(r.getMessage());
				}
				// keeps the history record of a request served successfully (called for every reply)
				ReportCodes.served(m_store, rq, rp);
				byte[] reply = rp.create("RP", sessionKey);
				if (rp.getField().get(0).equals("0000") && rq.code().equals("0100")) {
					sessionKey = HexFormat.of().formatHex(rp.sessionKey);
				}
				out.writeInt(reply.length);
				out.write(reply);
				out.flush();
			}
		} catch (IOException e) {
			// the client went away
		}
	}

	/** Checks the client's proof of its shared key and hands it a new session key. */
	private Reply signon(Request rq) {
		String clientId = rq.text(0);
		String sharedKey = m_clients.get(clientId);
		if (sharedKey == null) {
			throw new Refused("9003", "Unknown client " + clientId);
		}
		byte[] key = HexFormat.of().parseHex(sharedKey);
		byte[] proof = rq.getField().size() > 2 && rq.getField().get(2) instanceof byte[]
				? VCipherDES.decrypt((byte[]) rq.getField().get(2), key) : null;
		if (proof == null || !new String(proof, StandardCharsets.UTF_8).equals(clientId + rq.text(1))) {
			throw new Refused("9004", "Invalid shared key for client " + clientId);
		}
		byte[] session = new byte[24];
		new SecureRandom().nextBytes(session);
		Reply rp = new Reply(session).add("Signed on");
		String answer = rq.text(1) + HexFormat.of().formatHex(session);
		rp.addFieldEncrypted(VCipherDES.encrypt(answer.getBytes(StandardCharsets.UTF_8), key));
		return rp;
	}
}
