/*
 * StandInServer: a small stand-in for the game's server, which is not rebuilt. Plain JDK, loopback
 * only. HTTP on 127.0.0.1:18080 serves the version line, the server list, the data download and 404
 * for images; the socket on 127.0.0.1:19000 speaks the client's frames (18-byte big-endian header,
 * replies matched by command, error frames 999 = short cmd + int code) and answers each command the
 * game's jobs send from its own small in-memory state (accounts, teams, friends, mail, chat,
 * lineups, equipment, arena, tasks, activities). Nothing is written to disk.
 *
 * Start: java -cp target/test-classes com.torlerel.server.StandInServer [httpPort socketPort dataDir]
 */
package com.torlerel.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StandInServer {

	// error codes, as in src/main/data/errcode.csv
	static final int E_BAD = 2, E_NOT_LOGGED = 602, E_NO_ACCOUNT = 700, E_PASSWORD = 701, E_ACCOUNT_TAKEN = 702,
			E_NAME_TAKEN = 703, E_GEMS = 801, E_NO_TIMES = 804, E_CLAIMED = 805;

	public static void main(String[] args) throws Exception {
		int http = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
		int sock = args.length > 1 ? Integer.parseInt(args[1]) : 19000;
		String data = args.length > 2 ? args[2] : "src/main/data";
		start(http, sock, new File(data));
		System.out.println("stand-in server: http 127.0.0.1:" + http + ", socket 127.0.0.1:" + sock);
	}

	public static StandInServer start(int httpPort, int socketPort, File dataDir) throws IOException {
		StandInServer s = new StandInServer(socketPort, dataDir);
		s.startHttp(httpPort);
		s.startSocket(socketPort);
		return s;
	}

	/** A reply that should never come: for tests of the client's timeout. Commands listed here get no answer. */
	public final java.util.Set<Integer> silent = java.util.Collections.synchronizedSet(new java.util.HashSet<Integer>());

	final int socketPort;
	final File dataDir;
	HttpServer http;
	ServerSocket server;
	final List<Conn> conns = new ArrayList<Conn>();
	final Map<String, Account> byName = new HashMap<String, Account>();
	final Map<Integer, Account> byId = new LinkedHashMap<Integer, Account>();
	int nextUserId = 10001, nextItemId = 1, nextMailId = 1;

	StandInServer(int socketPort, File dataDir) {
		this.socketPort = socketPort;
		this.dataDir = dataDir;
	}

	public void stop() {
		if (http != null)
			http.stop(0);
		try {
			server.close();
		} catch (Exception e) {
		}
		synchronized (conns) {
			for (Conn c : conns)
				c.close();
		}
	}

	// ---------------------------------------------------------------- HTTP

	void startHttp(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		http.createContext("/", ex -> {
			String path = ex.getRequestURI().getPath();
			if (path.endsWith("/ver.txt")) {
				send(ex, 200, ("1,0,0," + dataVersion() + ",0\n").getBytes(StandardCharsets.UTF_8), 0);
			} else if (path.equals("/serverlist")) {
				String json = "{\"list\":[{\"id\":10000,\"address\":\"127.0.0.1\",\"port\":" + socketPort
						+ ",\"desc\":\"本机测试服\",\"tip\":\"畅通\"}]}";
				send(ex, 200, json.getBytes(StandardCharsets.UTF_8), 0);
			} else if (path.endsWith("/data.zip") && dataDir.isDirectory()) {
				String range = ex.getRequestHeaders().getFirst("Range");
				int from = range != null && range.startsWith("bytes=") ? Integer.parseInt(range.substring(6, range.indexOf('-'))) : 0;
				send(ex, from > 0 ? 206 : 200, zipData(), from);
			} else {
				send(ex, 404, new byte[0], 0);
			}
		});
		http.start();
	}

	static void send(HttpExchange ex, int code, byte[] body, int from) throws IOException {
		int len = Math.max(0, body.length - from);
		ex.sendResponseHeaders(code, len == 0 ? -1 : len);
		if (len > 0)
			try (OutputStream os = ex.getResponseBody()) {
				os.write(body, from, len);
			}
		ex.close();
	}

	String dataVersion() {
		try {
			return new String(Files.readAllBytes(new File(dataDir, "ver").toPath()), StandardCharsets.UTF_8).trim();
		} catch (IOException e) {
			return "0";
		}
	}

	byte[] zipData() throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bos)) {
			File[] files = dataDir.listFiles();
			java.util.Arrays.sort(files);
			for (File f : files) {
				zip.putNextEntry(new ZipEntry(f.getName()));
				zip.write(Files.readAllBytes(f.toPath()));
				zip.closeEntry();
			}
		}
		return bos.toByteArray();
	}

	/** Column col of a data CSV as numbers (0 where not a number), header skipped; empty when the file is missing. */
	List<Integer> column(String file, int col) {
		List<Integer> out = new ArrayList<Integer>();
		try {
			List<String> lines = Files.readAllLines(new File(dataDir, file).toPath(), StandardCharsets.UTF_8);
			for (int i = 1; i < lines.size(); i++) {
				String[] p = lines.get(i).split(",");
				if (!lines.get(i).trim().isEmpty())
					out.add(p.length > col && p[col].trim().matches("-?\\d+") ? Integer.valueOf(p[col].trim()) : 0);
			}
		} catch (IOException e) {
		}
		return out;
	}

	// ---------------------------------------------------------------- socket

	void startSocket(int port) throws IOException {
		server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		Thread t = new Thread(() -> {
			while (!server.isClosed()) {
				try {
					Conn c = new Conn(server.accept());
					synchronized (conns) {
						conns.add(c);
					}
					Thread r = new Thread(c, "stand-in conn");
					r.setDaemon(true);
					r.start();
				} catch (IOException e) {
					// closed
				}
			}
		}, "stand-in accept");
		t.setDaemon(true);
		t.start();
	}

	static final class Failure extends Exception {
		final int code;

		Failure(int code) {
			super(null, null, false, false);
			this.code = code;
		}
	}

	final class Conn implements Runnable {
		final Socket socket;
		Account account;

		Conn(Socket socket) {
			this.socket = socket;
		}

		void close() {
			try {
				socket.close();
			} catch (IOException e) {
			}
		}

		public void run() {
			try {
				DataInputStream in = new DataInputStream(socket.getInputStream());
				byte[] head = new byte[18];
				while (true) {
					in.readFully(head);
					int length = ((head[0] & 0xff) << 8) | (head[1] & 0xff);
					short cmd = (short) (((head[2] & 0xff) << 8) | (head[3] & 0xff));
					byte[] body = new byte[Math.max(0, length - 18)];
					in.readFully(body);
					if (silent.contains((int) cmd))
						continue;
					Out reply = new Out();
					try {
						synchronized (StandInServer.this) {
							if (!answer(this, cmd, new In(body), reply))
								continue;
						}
						write(cmd, reply.toBytes());
					} catch (Failure f) {
						write((short) 999, new Out().s(cmd).i(f.code).toBytes());
					} catch (RuntimeException e) {
						e.printStackTrace();
						write((short) 999, new Out().s(cmd).i(E_BAD).toBytes());
					}
				}
			} catch (IOException e) {
				// disconnected
			} finally {
				synchronized (conns) {
					conns.remove(this);
				}
				close();
			}
		}

		synchronized void write(short cmd, byte[] body) throws IOException {
			Out frame = new Out().s(18 + body.length).s(cmd).s(1).i(0).l(0);
			frame.bytes(body);
			socket.getOutputStream().write(frame.toBytes());
			socket.getOutputStream().flush();
		}

		Account need() throws Failure {
			if (account == null)
				throw new Failure(E_NOT_LOGGED);
			return account;
		}
	}

	/** Sends a 511 data push to every connection of that account (all accounts when null). */
	void push(Account to, Out sections) {
		byte[] body = new Out().i(0).bytes(sections.toBytes()).toBytes();
		synchronized (conns) {
			for (Conn c : conns)
				if (c.account != null && (to == null || c.account == to))
					try {
						c.write((short) 511, body);
					} catch (IOException e) {
					}
		}
	}

	// ---------------------------------------------------------------- state

	/** An owned player (flags 1) or equipment (flags 2). The client reads the template first, then this instance id. */
	static final class Item {
		int id, typeId, cost, owner = -1;
		short flags, priority, rarity, level = 1, slot = -1;

		void write(Out o) {
			o.i(typeId).i(id).s(flags).s(priority).i(cost).s(rarity).s(level);
		}
	}

	static final class Mail {
		int id, flags, time;
		String title, body, sender;
		byte kind = 1, priority = 1;
		List<int[]> attachments = new ArrayList<int[]>(); // type, amount, count
	}

	static final class Account {
		int id, template, coins = 10000, gems = 100, energy = 100, stamina = 100, level = 1, exp;
		String name, password, team, phone;
		final List<Item> items = new ArrayList<Item>();
		final List<Integer> lineup = new ArrayList<Integer>();
		final List<Integer> friends = new ArrayList<Integer>();
		final List<Mail> mails = new ArrayList<Mail>();
		final List<Integer> claimedQuests = new ArrayList<Integer>();
		final List<Integer> recruited = new ArrayList<Integer>();
		final Map<Integer, Integer> bought = new HashMap<Integer, Integer>();
		final List<Integer> cleared = new ArrayList<Integer>();
		int stage = 101, serial, arenaScore, wins, losses, arenaLeft = 10;
		int fundLevel, signCount;
		final int[] done = new int[5]; // by quest mode: 2 players fed, 3 items enhanced, 4 arena matches
		boolean signed;
		short workStatus, workLeft = 3, workType;
		int workEnd;
		final int[] freeAt = new int[4];

		Item item(int id) {
			for (Item it : items)
				if (it.id == id)
					return it;
			return null;
		}

	}

	static int now() {
		return (int) (System.currentTimeMillis() / 1000L);
	}

	Item give(Account a, int typeId, short flags) {
		Item it = new Item();
		it.id = nextItemId++;
		it.typeId = typeId;
		it.flags = flags;
		it.rarity = 3;
		a.items.add(it);
		return it;
	}

	Mail mail(Account to, String title, String body, String sender) {
		Mail m = new Mail();
		m.id = nextMailId++;
		m.title = title;
		m.body = body;
		m.sender = sender;
		m.time = now();
		to.mails.add(m);
		// tag 1025: the new mail, for a client that is online
		push(to, new Out().i(1025).i(m.id).str(title).b(m.kind).b(m.priority).i(m.flags).str(body).i(m.time));
		return m;
	}

	/** readGroups: card id, level, position, then each lineup player with his equipment. */
	void writeSquad(Account a, Out o) {
		o.i(a.lineup.isEmpty() ? a.template : a.item(a.lineup.get(0)).typeId).i(a.level).s(1).i(a.lineup.size());
		for (int pid : a.lineup) {
			a.item(pid).write(o);
			List<Item> eq = new ArrayList<Item>();
			for (Item it : a.items)
				if (it.flags == 2 && it.owner == pid)
					eq.add(it);
			o.i(eq.size());
			for (Item it : eq)
				it.write(o);
			o.bytes(new byte[16]);
		}
	}

	/** Arena opponents (readRecords): every other team, plus two house teams. */
	void writeRecords(Account me, Out o) {
		List<Account> others = new ArrayList<Account>();
		for (Account a : byId.values())
			if (a != me && a.team != null)
				others.add(a);
		o.i(others.size() + 2);
		for (Account a : others)
			o.i(a.level).str(a.team).i(a.template).s(0).i(a.arenaScore);
		o.i(1).str("街头联队").i(1001).s(0).i(0);
		o.i(2).str("校园明星队").i(1002).s(0).i(10);
	}

	/** parseSection: two halves of a match, five counters each, no rewards. */
	void writeSection(Account a, int seed, Out o) {
		o.i(2);
		for (short kind = 0; kind < 2; kind++) {
			o.s(kind).i(a.level).i(a.level + 1).i(600).i(0).i(5);
			for (int j = 0; j < 5; j++) {
				int v = (seed + j * 7 + kind * 3) % 9;
				o.s(2 + v).s(1 + v).s(v / 2).s(v / 3).s(v / 4).s(10 + j);
			}
		}
		o.i(0);
	}

	/** First counterpart (prev 0) of a stage in prop_counterpart.csv. */
	int firstSerial(int stage) {
		List<Integer> serials = column("prop_counterpart.csv", 0), stages = column("prop_counterpart.csv", 1),
				prevs = column("prop_counterpart.csv", 2);
		for (int j = 0; j < serials.size(); j++)
			if (stages.get(j) == stage && prevs.get(j) == 0)
				return serials.get(j);
		return -1;
	}

	/** After the newest counterpart is beaten: the one after it, or the next stage's first. */
	void advance(Account a) {
		List<Integer> serials = column("prop_counterpart.csv", 0), prevs = column("prop_counterpart.csv", 2);
		int j = prevs.indexOf(a.serial);
		if (j >= 0) {
			a.serial = serials.get(j);
			return;
		}
		if (!a.cleared.contains(a.stage))
			a.cleared.add(a.stage);
		List<Integer> ids = column("prop_stage.csv", 1), nexts = column("prop_stage.csv", 5);
		int k = ids.indexOf(a.stage);
		if (k >= 0 && nexts.get(k) != 0) {
			a.stage = nexts.get(k);
			a.serial = firstSerial(a.stage);
		}
	}

	void earn(Account a, int coins, int exp) {
		a.coins += coins;
		a.exp += exp;
		while (a.exp >= a.level * 100) {
			a.exp -= a.level * 100;
			a.level++;
		}
		// tag 1021: level, exp, team level, position
		push(a, new Out().i(1021).i(a.level).i(a.exp).i(a.level).s(1));
	}

	// ---------------------------------------------------------------- commands

	/** Fills reply for cmd; false when the command has no reply. */
	boolean answer(Conn c, short cmd, In in, Out o) throws Failure {
		Account a = c.account;
		switch (cmd) {
		case 711: { // register (also the IMEI login's generated account)
			String name = in.str(), pwd = in.str();
			Account old = byName.get(name);
			if (old != null && !old.password.equals(pwd))
				throw new Failure(E_ACCOUNT_TAKEN);
			if (old == null) {
				Account n = new Account();
				n.id = nextUserId++;
				n.name = name;
				n.password = pwd;
				byName.put(name, n);
				byId.put(n.id, n);
			}
			return true;
		}
		case 710: { // login
			String name = in.str(), pwd = in.str();
			Account found = byName.get(name);
			if (found == null)
				throw new Failure(E_NO_ACCOUNT);
			if (!found.password.equals(pwd))
				throw new Failure(E_PASSWORD);
			c.account = found;
			o.i(found.id).str(found.name).i(0).i(found.coins).i(found.gems).i(found.energy).i(found.stamina).i(0)
					.i(now()).s(0);
			return true;
		}
		case 512: { // reconnect with the saved user id and password
			Account found = byId.get(in.i());
			if (found == null || !found.password.equals(in.str()))
				throw new Failure(E_NOT_LOGGED);
			c.account = found;
			return true;
		}
		case 727: { // reset password: account, new password, code
			Account found = byName.get(in.str());
			if (found == null)
				throw new Failure(E_NO_ACCOUNT);
			found.password = in.str();
			return true;
		}
		case 726: // send code to a phone number
		case 960: // device info
		case 530:
			return true;
		case 613: // quest reward of type 2: no reply handler
			return false;
		}
		a = c.need();
		switch (cmd) {
		case 712: { // create role: user id, team name, template
			in.i();
			String team = in.str();
			int template = in.i();
			for (Account x : byId.values())
				if (x != a && team.equals(x.team))
					throw new Failure(E_NAME_TAKEN);
			a.team = team;
			if (a.lineup.isEmpty()) {
				a.template = template;
				a.lineup.add(give(a, template, (short) 1).id);
				give(a, 2001, (short) 2);
				give(a, 2002, (short) 2);
				Mail m = mail(a, "欢迎加入", "欢迎来到篮球经理，" + team + "！", "系统");
				m.priority = 3;
				m.attachments.add(new int[] { 1001, 0, 1000 });
			}
			return true;
		}
		case 728: // session token
			o.str("t" + a.id + "x" + now());
			return true;
		case 724: { // change password: user id, old, new
			in.i();
			if (!a.password.equals(in.str()))
				throw new Failure(E_PASSWORD);
			a.password = in.str();
			return true;
		}
		case 721: // bind phone
			in.i();
			a.phone = in.str();
			return true;
		case 722:
		case 723:
			return true;
		// ------------------------------------------------ home load chain
		case 610: { // quests not yet claimed, each with one (progress, target) pair
			List<Integer> ids = column("prop_quest.csv", 1), modes = column("prop_quest.csv", 3),
					targets = column("prop_quest.csv", 4), counts = column("prop_quest.csv", 5);
			Out list = new Out();
			int n = 0;
			for (int q = 0; q < ids.size() && q < counts.size(); q++) {
				if (a.claimedQuests.contains(ids.get(q)))
					continue;
				int mode = modes.get(q), done = mode == 1 ? (a.cleared.contains(targets.get(q)) ? 1 : 0) : a.done[mode % 5];
				list.i(ids.get(q)).i(1).s(Math.min(done, counts.get(q))).s(counts.get(q));
				n++;
			}
			o.i(n).bytes(list.toBytes()).i(0);
			return true;
		}
		case 620: // stage progress (next counterpart, stage) and stamina
			if (a.serial == 0)
				a.serial = firstSerial(a.stage);
			o.i(a.serial).i(a.stage).s(0).i(a.stamina).i(100).i(0);
			return true;
		case 680: // friends, then pending (none)
			o.i(a.friends.size());
			for (int f : a.friends)
				o.i(f);
			o.i(0);
			return true;
		case 714: // the lineup
			writeSquad(a, o);
			return true;
		case 715: { // bag: everything neither in the lineup nor worn
			List<Item> bag = new ArrayList<Item>();
			for (Item it : a.items)
				if (!a.lineup.contains(it.id) && it.owner == -1)
					bag.add(it);
			o.i(0).i(bag.size());
			for (Item it : bag)
				it.write(o);
			return true;
		}
		case 844: // mail
			o.i(a.mails.size());
			for (Mail m : a.mails)
				o.i(m.id).str(m.title).b(m.kind).b(m.priority).i(m.flags).str(m.body).i(m.time);
			return true;
		case 915: // activity status: fund level, sign-in count, time, signed today
			o.s(a.fundLevel).s(a.signCount).i(now()).b(a.signed ? 1 : 0);
			return true;
		// ------------------------------------------------ tasks
		case 612: { // claim a quest: user id, quest id
			in.i();
			int quest = in.i();
			if (!a.claimedQuests.contains(quest))
				a.claimedQuests.add(quest);
			earn(a, 500, 50);
			o.i(quest);
			return true;
		}
		// ------------------------------------------------ lineup and equipment
		case 719: { // swap: a player (instance id) into the lineup place of the given template type
			in.i();
			Item in2 = a.item(in.i());
			int place = in.s();
			if (in2 == null)
				throw new Failure(E_BAD);
			if (place >= 0 && place < a.lineup.size())
				a.lineup.set(place, in2.id);
			else if (!a.lineup.contains(in2.id))
				a.lineup.add(in2.id);
			return true;
		}
		case 718: { // equip: user id, lineup place, equipment slot, equipment instance id, 0
			in.i();
			int place = in.s();
			short slot = in.s();
			Item eq = a.item(in.i());
			if (eq == null || place < 0 || place >= a.lineup.size())
				throw new Failure(E_BAD);
			for (Item it : a.items)
				if (it.flags == 2 && it.owner == a.lineup.get(place) && it.slot == slot)
					it.owner = -1;
			eq.owner = a.lineup.get(place);
			eq.slot = slot;
			return true;
		}
		case 716: { // devour: user id, target instance id, material instance ids
			in.i();
			Item target = a.item(in.i());
			for (int n = in.i(); n > 0; n--) {
				Item m = a.item(in.i());
				if (m != null && m != target) {
					a.items.remove(m);
					a.lineup.remove(Integer.valueOf(m.id));
					if (target != null)
						target.cost += 100;
				}
			}
			a.done[2]++;
			return true;
		}
		case 820: { // enhance: user id, kind, target instance id, material instance ids
			in.i();
			in.s();
			int id = in.i();
			Item target = a.item(id);
			for (int n = in.i(); n > 0; n--) {
				Item m = a.item(in.i());
				if (m != null && m != target)
					a.items.remove(m);
			}
			if (target != null)
				target.level++;
			a.done[3]++;
			return true;
		}
		case 725: { // view a team: slot, user id
			in.i();
			Account other = byId.get(in.i());
			if (other == null)
				other = a;
			o.str(other.team == null ? other.name : other.team);
			writeSquad(other, o);
			o.i(other.level);
			return true;
		}
		// ------------------------------------------------ friends and chat
		case 681: { // names of the given ids
			in.i();
			int n = in.i();
			o.i(n);
			for (; n > 0; n--) {
				Account f = byId.get(in.i());
				o.i(f == null ? 0 : f.id).str(f == null ? "" : f.team).b(f != null && online(f) ? 1 : 0);
			}
			return true;
		}
		case 682: { // add a friend by team name
			in.i();
			in.i();
			String team = in.str();
			Account f = null;
			for (Account x : byId.values())
				if (team.equals(x.team) && x != a)
					f = x;
			if (f == null) {
				o.s(1).i(0).str("").b(0);
				return true;
			}
			if (!a.friends.contains(f.id))
				a.friends.add(f.id);
			if (!f.friends.contains(a.id))
				f.friends.add(a.id);
			mail(f, "好友消息", a.team + " 加你为好友", a.team).flags = a.id;
			push(f, new Out().i(1029).i(a.id).str(a.team).b(1)); // tag 1029: the new friend
			o.s(0).i(f.id).str(f.team).b(online(f) ? 1 : 0);
			return true;
		}
		case 684: // friends with online flag
			o.i(a.friends.size());
			for (int f : a.friends)
				o.i(f).b(online(byId.get(f)) ? 1 : 0);
			return true;
		case 686: { // remove friend: user id, 0, friend id
			in.i();
			in.s();
			int f = in.i();
			a.friends.remove(Integer.valueOf(f));
			if (byId.get(f) != null)
				byId.get(f).friends.remove(Integer.valueOf(a.id));
			o.s(0).i(f);
			return true;
		}
		case 685: { // chat: user id, type (2 private), target, text; delivered as tag 1022
			in.i();
			short type = in.s();
			Account to = byId.get(in.i());
			String text = in.str();
			Out sec = new Out().i(1022).i(1).i(type).str(text).str(a.team).i(a.id).i(a.level);
			if (type == 2 && to != null) {
				mail(to, "来自" + a.team + "的留言", text, a.team).flags = a.id;
				push(to, sec);
			} else if (type != 2) {
				push(null, sec);
			}
			return true;
		}
		// ------------------------------------------------ mail
		case 841: { // read one mail
			in.i();
			Mail m = mailOf(a, in.i());
			o.i(m.id).str(m.title).b(m.kind).b(m.priority).i(m.flags).str(m.body).str(m.sender).i(m.attachments.size());
			for (int[] t : m.attachments)
				o.s(t[0]).i(t[1]).i(t[2]);
			o.i(m.time);
			return true;
		}
		case 842: // delete mail
			in.i();
			a.mails.remove(mailOf(a, in.i()));
			return true;
		case 843: { // take the attachments
			in.i();
			Mail m = mailOf(a, in.i());
			for (int[] t : m.attachments)
				if (t[0] == 1001)
					a.coins += t[2];
				else if (t[0] == 1002)
					a.gems += t[2];
			m.attachments.clear();
			m.priority = 1;
			return true;
		}
		case 845: { // answer a friend's mail: 1 accept, 0 refuse
			in.i();
			Mail m = mailOf(a, in.i());
			m.kind = 2;
			if (in.s() == 1 && byId.get(m.flags) != null) {
				if (!a.friends.contains(m.flags))
					a.friends.add(m.flags);
				if (!byId.get(m.flags).friends.contains(a.id))
					byId.get(m.flags).friends.add(a.id);
			}
			return true;
		}
		// ------------------------------------------------ matches
		case 623: { // stage match: user id, counterpart serial; beating the newest one opens the next
			in.i();
			int serial = in.i();
			if (serial == a.serial)
				advance(a);
			earn(a, 200, 30);
			o.i(serial);
			writeSection(a, serial, o);
			return true;
		}
		case 900: // arena status and opponents
			o.i(now() + 600).i(a.arenaScore).i(0).i(rank(a)).b(0).i(a.wins).i(a.losses);
			o.i(a.arenaLeft).i(10).i(0).i(0).i(0);
			writeRecords(a, o);
			return true;
		case 901: { // arena match: slot, opponent place, opponent level
			in.i();
			int place = in.s();
			int level = in.i();
			if (a.arenaLeft <= 0)
				throw new Failure(E_NO_TIMES);
			a.arenaLeft--;
			a.done[4]++;
			boolean won = a.level >= level;
			if (won) {
				a.wins++;
				a.arenaScore += 10;
				earn(a, 300, 20);
			} else {
				a.losses++;
			}
			o.s(won ? 1 : 0);
			writeRecords(a, o);
			o.i(5);
			for (int j = 0; j < 5; j++)
				o.i(1001 + j);
			writeSection(a, place + level, o);
			o.i(1).s(1001).i(0).i(won ? 300 : 0).i(0).i(a.arenaScore);
			return true;
		}
		case 904: // ranked entries
			writeRecords(a, o);
			return true;
		case 905: { // rank: place, user id, score
			List<Account> all = new ArrayList<Account>(byId.values());
			all.sort((x, y) -> y.arenaScore - x.arenaScore);
			o.i(all.size());
			for (int i = 0; i < all.size(); i++)
				o.s(i + 1).i(all.get(i).id).i(all.get(i).arenaScore);
			return true;
		}
		// ------------------------------------------------ activities
		case 918: // daily sign-in
			if (a.signed)
				throw new Failure(E_CLAIMED);
			a.signed = true;
			a.signCount++;
			a.coins += 1000;
			return true;
		case 917: // fund raising: count of what was raised
			a.fundLevel++;
			a.coins += 1200;
			o.i(1200);
			return true;
		case 930: // work state: status, work type, uses left, end time
			o.s(a.workStatus == 1 && now() >= a.workEnd ? 2 : a.workStatus).s(a.workType).s(a.workLeft).i(a.workEnd);
			return true;
		case 932: // start a work option
			in.i();
			a.workType = in.s();
			a.workLeft--;
			a.workStatus = 1;
			List<Integer> para = column("work_para.csv", 1); // row 1: the work's seconds
			a.workEnd = now() + (para.isEmpty() ? 3600 : para.get(0));
			return true;
		case 933: // collect finished work
			a.workStatus = 0;
			earn(a, 500, 20);
			return true;
		case 934: // finish work now for gems
			if (a.gems < 10)
				throw new Failure(E_GEMS);
			a.gems -= 10;
			a.workStatus = 0;
			earn(a, 500, 20);
			return true;
		case 540:
			o.s(0).i(a.workLeft);
			return true;
		case 970: // free recruit cooldowns: kind, ticks, 4 skipped, (type, end time) pairs
			o.s(1).s(0).i(0).i(3);
			for (int t = 1; t <= 3; t++)
				o.i(t).i(a.freeAt[t]);
			return true;
		case 971: { // free recruit of type 1-3: the player got, as (type 1, player id, count 1)
			int t = in.i();
			List<Integer> players = column("prop_players.csv", 0), hours = column("free_get_player.csv", 1);
			if (t < 1 || t > 3 || players.isEmpty())
				throw new Failure(E_BAD);
			if (now() < a.freeAt[t])
				throw new Failure(E_NO_TIMES);
			a.freeAt[t] = now() + 3600 * (hours.size() >= t ? hours.get(t - 1) : 24);
			int player = players.get((a.items.size() * 7 + t) % players.size());
			give(a, player, (short) 1);
			o.i(0).s(1).i(player).i(1);
			return true;
		}
		case 972: // recruited player ids
			o.i(a.recruited.size());
			for (int id : a.recruited)
				o.i(id);
			return true;
		case 973: { // recruit a player
			int id = in.i();
			if (!a.recruited.contains(id)) {
				a.recruited.add(id);
				give(a, id, (short) 1);
			}
			return true;
		}
		case 978: // exchange counts: (item id, times bought)
			o.i(0).i(a.bought.size());
			for (Map.Entry<Integer, Integer> e : a.bought.entrySet())
				o.i(e.getKey()).i(e.getValue());
			return true;
		case 979: { // exchange once
			int id = in.i();
			a.bought.put(id, a.bought.containsKey(id) ? a.bought.get(id) + 1 : 1);
			return true;
		}
		}
		throw new Failure(E_BAD);
	}

	boolean online(Account a) {
		synchronized (conns) {
			for (Conn c : conns)
				if (c.account == a)
					return true;
		}
		return false;
	}

	int rank(Account a) {
		int r = 1;
		for (Account x : byId.values())
			if (x.arenaScore > a.arenaScore)
				r++;
		return r;
	}

	static Mail mailOf(Account a, int id) throws Failure {
		for (Mail m : a.mails)
			if (m.id == id)
				return m;
		throw new Failure(E_BAD);
	}

	// ---------------------------------------------------------------- bytes

	static final class In {
		final byte[] b;
		int p;

		In(byte[] b) {
			this.b = b;
		}

		int i() {
			int v = ((b[p] & 0xff) << 24) | ((b[p + 1] & 0xff) << 16) | ((b[p + 2] & 0xff) << 8) | (b[p + 3] & 0xff);
			p += 4;
			return v;
		}

		short s() {
			short v = (short) (((b[p] & 0xff) << 8) | (b[p + 1] & 0xff));
			p += 2;
			return v;
		}

		String str() {
			int n = i();
			String v = new String(b, p, n, StandardCharsets.UTF_8);
			p += n;
			return v;
		}
	}

	static final class Out {
		final ByteArrayOutputStream o = new ByteArrayOutputStream();

		Out b(int v) {
			o.write(v);
			return this;
		}

		Out s(int v) {
			return b(v >> 8).b(v);
		}

		Out i(int v) {
			return s(v >> 16).s(v);
		}

		Out l(long v) {
			return i((int) (v >> 32)).i((int) v);
		}

		Out str(String v) {
			byte[] x = (v == null ? "" : v).getBytes(StandardCharsets.UTF_8);
			return i(x.length).bytes(x);
		}

		Out bytes(byte[] x) {
			o.write(x, 0, x.length);
			return this;
		}

		byte[] toBytes() {
			return o.toByteArray();
		}
	}
}
