/*
 * StandInServer: a small stand-in for the game's server, which is not rebuilt. Plain JDK, loopback
 * only. HTTP on 127.0.0.1:18080 serves the version line, the server list, the data download and the
 * files under stubs/server/web (help page, placeholder art); the socket on 127.0.0.1:19000 speaks
 * the client's frames (18-byte big-endian header, replies matched by command, error frames 999 =
 * short cmd + int code) and answers each command the game's jobs send from its own small in-memory
 * state (accounts, teams, friends, mail, chat, lineups, equipment, arena, tasks, activities).
 * Nothing is written to disk.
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
			E_NAME_TAKEN = 703, E_TEAM_MADE = 704, E_NO_PLAYER = 900, E_FRIEND = 901, E_SELF = 903, E_NO_MAIL = 904, E_EXPIRED = 601, E_CODE = 705, E_PHONE_TAKEN = 706, E_NO_PHONE = 707, E_GOLD = 800, E_GEMS = 801, E_STAMINA = 802, E_NO_TIMES = 804, E_CLAIMED = 805;
	static final int E_LEVEL = 803, E_MISSING = 807, E_UNDONE = 810, E_WORKING = 811;

	/** The sender id of the system's mail. */
	static final int SYSTEM = 10000;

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

	/** Every HTTP request's path and query, in order. */
	public final List<String> webLog = new java.util.concurrent.CopyOnWriteArrayList<String>();

	/** The client versions on the version line: below min the update is forced, below max offered. */
	public volatile int minVersion, maxVersion;
	/** The server list is empty while false. */
	public volatile boolean listed = true;
	/** User ids with a login session (710); a reconnect (512) needs one. Codes sent by SMS, by phone. */
	public final java.util.Set<Integer> sessions = java.util.Collections.synchronizedSet(new java.util.HashSet<Integer>());
	public final Map<String, Short> smsCodes = java.util.Collections.synchronizedMap(new HashMap<String, Short>());

	/** Closes every connection: reset, as a network loss does, or ended, as a server that closes it does; forget also ends the login sessions (601 on 512). */
	public void drop(boolean forget, boolean reset) throws IOException {
		if (forget)
			sessions.clear();
		synchronized (conns) {
			for (Conn c : conns) {
				if (reset)
					c.socket.setSoLinger(true, 0);
				c.close();
			}
		}
	}

	final int socketPort;
	/** The data tables it reads and serves (their ver is the data version on the version line); tests may point it at a newer set. */
	public volatile File dataDir;
	HttpServer http;
	ServerSocket server;
	final List<Conn> conns = new ArrayList<Conn>();
	final Map<String, Account> byName = new HashMap<String, Account>();
	final Map<Integer, Account> byId = new LinkedHashMap<Integer, Account>();
	int nextUserId = 10001, nextItemId = 1, nextMailId = 1;

	StandInServer(int socketPort, File dataDir) {
		this.socketPort = socketPort;
		this.dataDir = dataDir;
		house("街头联队", 1001, 3);
		house("校园明星队", 1002, 6);
	}

	/** A house team: an account nobody logs into, so that the arena always has opponents. */
	void house(String team, int template, int level) {
		Account a = new Account();
		a.id = nextUserId++;
		a.team = team;
		a.template = template;
		a.level = level;
		List<Integer> ids = column("prop_players.csv", 0), positions = column("prop_players.csv", 5);
		for (int place = 0; place < 5; place++) // as a new team's (712): one player by position
			a.lineup.add(give(a, positions.get(ids.indexOf(template)) == place ? template : ids.get(positions.indexOf(place)), (short) 1).id);
		byId.put(a.id, a);
	}

	/** For tests: the arena attempts left to the named account, the recovery starting now. */
	public synchronized void arenaLeft(String account, int left) {
		byName.get(account).arenaLeft = left;
		byName.get(account).arenaSince = now();
	}

	/** For tests: a player given to the named account, as a reward gives it. */
	public synchronized void give(String account, int player) {
		grant(byName.get(account), "1|" + player + "|1|0");
	}

	/** For tests: the gold left to the named account, as spent elsewhere (the client is not told). */
	public synchronized void coinsLeft(String account, int coins) {
		byName.get(account).coins = coins;
	}

	/** For tests: no team bears that name any more, so that a test run again can make its team again. */
	public synchronized void forgetTeam(String team) {
		for (Account a : byId.values())
			if (team.equals(a.team))
				a.team = null;
	}

	/** For tests: the stamina left to the named account. */
	public synchronized void staminaLeft(String account, int left) {
		byName.get(account).stamina = left;
		byName.get(account).staminaAt = now();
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
			webLog.add(ex.getRequestURI().toString());
			File page = new File("stubs/server/web", path);
			if (path.endsWith("/ver.txt")) {
				send(ex, 200, ("1," + minVersion + "," + maxVersion + "," + dataVersion() + ",0\n").getBytes(StandardCharsets.UTF_8), 0);
			} else if (path.equals("/serverlist")) {
				String json = "{\"list\":[" + (listed ? "{\"id\":10000,\"address\":\"127.0.0.1\",\"port\":" + socketPort
						+ ",\"desc\":\"本机测试服\",\"tip\":\"畅通\"}" : "") + "]}";
				send(ex, 200, json.getBytes(StandardCharsets.UTF_8), 0);
			} else if (path.endsWith("/ball.apk")) {
				send(ex, 200, ("client " + maxVersion).getBytes(StandardCharsets.UTF_8), 0);
			} else if (path.endsWith("/data.zip") && dataDir.isDirectory()) {
				String range = ex.getRequestHeaders().getFirst("Range");
				int from = range != null && range.startsWith("bytes=") ? Integer.parseInt(range.substring(6, range.indexOf('-'))) : 0;
				send(ex, from > 0 ? 206 : 200, zipData(), from);
			} else if (path.equals("/SecureProxy/api.jsp")) {
				send(ex, 200, new byte[0], 0); // billing is not rebuilt: the stand-in holds no payment records
			} else if (page.isFile()) {
				send(ex, 200, Files.readAllBytes(page.toPath()), 0);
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

	/** The first row of a data CSV whose column col is key, split at commas; null when none. */
	String[] row(String file, int col, int key) {
		try {
			for (String line : Files.readAllLines(new File(dataDir, file).toPath(), StandardCharsets.UTF_8)) {
				String[] p = line.split(",");
				if (p.length > col && p[col].trim().equals(String.valueOf(key)))
					return p;
			}
		} catch (IOException e) {
		}
		return null;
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
						if (account != null)
							synchronized (StandInServer.this) {
								tellQuests(account, true);
							}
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
		int stage = 101, serial, arenaScore, wins, losses, arenaLeft = 10, arenaSince;
		int fundLevel, signCount, drawn;
		final Map<Integer, Integer> told = new HashMap<Integer, Integer>(); // quest id: progress the client has
		final int[] done = new int[5]; // by quest mode: 2 players fed, 3 items enhanced, 4 arena matches
		boolean signed;
		long day = java.time.LocalDate.now().toEpochDay(); // the server's day of the daily counts
		int staminaAt = now(); // the start of the stamina's regeneration period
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
		it.rarity = 1;
		a.items.add(it);
		return it;
	}

	/** A mail of that priority (1 plain, 3 with attachments, 4 friend request) from flags (a user id, 10000 the system). */
	Mail mail(Account to, String title, String body, String sender, int priority, int flags) {
		Mail m = new Mail();
		m.id = nextMailId++;
		m.title = title;
		m.body = body;
		m.sender = sender;
		m.priority = (byte) priority;
		m.flags = flags;
		m.time = now();
		to.mails.add(m);
		// tag 1025: the new mail, for a client that is online
		push(to, new Out().i(1025).i(m.id).str(title).b(m.kind).b(m.priority).i(m.flags).str(body).i(m.time));
		return m;
	}

	/** readGroups: card id, total exp, level, then each lineup player with his equipment. */
	void writeSquad(Account a, Out o) {
		o.i(a.template).i(a.exp).s(a.level).i(a.lineup.size());
		for (int pid : a.lineup) {
			a.item(pid).write(o);
			// the six equipment slots in order; an empty one is all zeros
			o.i(6);
			for (short slot = 1; slot <= 6; slot++) {
				Item worn = new Item();
				worn.level = 0;
				for (Item it : a.items)
					if (it.flags == 2 && it.owner == pid && it.slot == slot)
						worn = it;
				worn.write(o);
			}
			o.bytes(new byte[16]);
		}
	}

	/** Arena opponents (readRecords): every other team as user id, team, card, level, arena points. */
	void writeRecords(Account me, Out o) {
		List<Account> others = new ArrayList<Account>();
		for (Account a : byId.values())
			if (a != me && a.team != null)
				others.add(a);
		o.i(others.size());
		for (Account a : others)
			o.i(a.id).str(a.team).i(a.template).s(a.level).i(a.arenaScore);
	}

	/** A lineup's attack (left, top) and defence (right, bottom) as the client's Squad.sumStats computes its own: each player's by CardViews.computeStats, with his equipment (owner's), and the level's bonus and extra (level_exp.csv). */
	int[] figures(Account owner, List<Item> players, int level) {
		int[] sum = new int[4];
		for (Item p : players) {
			int seat = quality("prop_players.csv", 0, 5, p.typeId);
			String[] card = row("prop_players.csv", 0, p.typeId), add = row("player_attri_addition_ratio.csv", 0, seat),
					rate = row("player_attri_transform_ratio.csv", 0, seat);
			float[] v = new float[6], r = new float[6], slot = new float[7]; // hp, atk, def, hpGrowth, atkGrowth, defGrowth; slots 1-6
			for (int k = 0; k < 6; k++) {
				v[k] = Integer.parseInt(card[6 + k].trim()) * (1.0f + p.level * Float.parseFloat(add[1 + k].trim()));
				r[k] = Float.parseFloat(rate[1 + k].trim());
			}
			if (owner != null)
				for (Item e : owner.items)
					if (e.flags == 2 && e.owner == p.id && e.slot >= 1 && e.slot <= 6)
						slot[e.slot] = e.level * (e.rarity * 0.15f + 1.0f);
			sum[1] += (int) Math.ceil(v[0] * r[0] + slot[3] + v[1] * r[1] + slot[1] + v[5] * r[5] + slot[6]);
			sum[0] += (int) Math.ceil(slot[6] + (slot[3] + v[0] + v[1] + slot[1] + v[5]));
			sum[3] += (int) Math.ceil(v[2] * r[2] + slot[4] + v[3] * r[3] + slot[2] + v[4] * r[4] + slot[5]);
			sum[2] += (int) Math.ceil(slot[5] + (slot[4] + v[2] + v[3] + slot[2] + v[4]));
		}
		String[] bonus = row("level_exp.csv", 0, level);
		for (int k = 0; k < 4; k++)
			sum[k] += bonus == null ? 0 : Integer.parseInt(bonus[k < 2 ? 3 : 4].trim());
		return sum;
	}

	/** A team's lineup as items. */
	static List<Item> lineup(Account a) {
		List<Item> out = new ArrayList<Item>();
		for (int pid : a.lineup)
			out.add(a.item(pid));
		return out;
	}

	/**
	 * parseSection: the two teams (kind: the higher one wins; the home team when homeWins), each with its attack and defence
	 * (figures: left, top, right, bottom), counters for each player, no rewards.
	 */
	void writeSection(Account a, int seed, boolean homeWins, int[] away, int awayPlayers, Out o) {
		int[] players = { 5, awayPlayers }, points = new int[2];
		int[][] figures = { figures(a, lineup(a), a.level), away };
		for (int t = 0; t < 2; t++)
			for (int j = 0; j < players[t]; j++)
				points[t] += 7 + 5 * ((seed + j * 7 + t * 3) % 9);
		int winner = homeWins ? 0 : 1;
		// the winner's first player scores the 2-pointers that put its team ahead
		int extra = Math.max(0, points[1 - winner] - points[winner]) / 2 + 1, mvp = 0, best = 0;
		// the MVP: the winners' top scorer (2 points a 2-pointer, 3 a 3-pointer)
		for (int j = 0; j < players[winner]; j++) {
			int score = 7 + 5 * ((seed + j * 7 + winner * 3) % 9) + (j == 0 ? 2 * extra : 0);
			if (score > best) {
				best = score;
				mvp = j;
			}
		}
		o.i(2);
		for (short kind = 0; kind < 2; kind++) {
			o.s(homeWins ? 1 - kind : kind).i(figures[kind][1]).i(figures[kind][0]).i(figures[kind][3]).i(figures[kind][2]).i(players[kind]);
			for (int j = 0; j < players[kind]; j++) {
				int v = (seed + j * 7 + kind * 3) % 9;
				o.s(2 + v + (kind == winner && j == 0 ? extra : 0)).s(1 + v).s(v / 2).s(v / 3).s(v / 4).s(kind == winner && j == mvp ? 1 : 0);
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

	/** After the newest counterpart is beaten: the one after it, or the first of the stage after this one in prop_stage.csv's order. */
	void advance(Account a) {
		List<Integer> serials = column("prop_counterpart.csv", 0), prevs = column("prop_counterpart.csv", 2);
		int j = prevs.indexOf(a.serial);
		if (j >= 0) {
			a.serial = serials.get(j);
			return;
		}
		if (!a.cleared.contains(a.stage))
			a.cleared.add(a.stage);
		List<Integer> ids = column("prop_stage.csv", 1);
		int k = ids.indexOf(a.stage);
		if (k >= 0 && k + 1 < ids.size()) {
			a.stage = ids.get(k + 1);
			a.serial = firstSerial(a.stage);
		}
	}

	int quality(String file, int idCol, int col, int id) {
		return column(file, col).get(column(file, idCol).indexOf(id));
	}

	int baseExp(int quality) {
		return column("base_exp_value.csv", 1).get(column("base_exp_value.csv", 0).indexOf(quality));
	}

	/** Experience to a player or an item (cost), at most the total of the level below the team's; its level (rarity) follows. */
	void feed(Account a, Item target, int exp, int quality) {
		List<Integer> totals = column("player_equip_level_exp.csv", 2 * quality);
		target.cost = Math.min(target.cost + exp, a.level == 1 ? 0 : totals.get(a.level - 2));
		short level = 1;
		while (level <= totals.size() && target.cost >= totals.get(level - 1))
			level++;
		target.rarity = target.level = level;
	}

	/** The materials named by a count and instance ids: those the account has, the target left out. */
	static List<Item> materials(Account a, In in, Item target) {
		List<Item> out = new ArrayList<Item>();
		for (int n = in.i(); n > 0; n--) {
			Item m = a.item(in.i());
			if (m != null && m != target)
				out.add(m);
		}
		return out;
	}

	/** Takes the gold that the client shows for the materials (CardViews.tierPower of quality and level); 800 when short. */
	void charge(Account a, List<Item> materials, String file, int idCol, int qualityCol) throws Failure {
		int[] rate = { 0, 100, 120, 150, 200, 300 };
		int cost = 0;
		for (Item m : materials) {
			int q = quality(file, idCol, qualityCol, m.typeId);
			cost += q >= 1 && q <= 5 ? m.level * rate[q] * q : 0;
		}
		if (a.coins < cost)
			throw new Failure(E_GOLD);
		earn(a, -cost, 0);
	}

	/** Coins and experience for the named account, as the game's rewards give them. */
	public void earn(String account, int coins, int exp) {
		earn(byName.get(account), coins, exp);
	}

	void earn(Account a, int coins, int exp) {
		a.coins += coins;
		a.exp += exp;
		while (a.exp >= 50 * a.level * (a.level + 1)) // total exp of level_exp.csv: 100, 300, 600, ...
			a.level++;
		// tag 1021: coins, gems, total exp, level
		push(a, new Out().i(1021).i(a.coins).i(a.gems).i(a.exp).s(a.level));
	}

	/** Gives rewards written type|amount|count|0;...: 1001 gold, 1002 exp, 1003 gems, 1 a player, 2 an equipment. */
	void grant(Account a, String rewards) {
		int coins = 0, exp = 0;
		List<Item> given = new ArrayList<Item>();
		for (String r : rewards.trim().split(";")) {
			String[] p = r.split("\\|");
			int type = Integer.parseInt(p[0]), amount = Integer.parseInt(p[1]), count = Integer.parseInt(p[2]);
			if (type == 1001)
				coins += count;
			else if (type == 1002)
				exp += count;
			else if (type == 1003)
				a.gems += count;
			else
				for (int k = 0; k < count; k++)
					given.add(give(a, amount, (short) type));
		}
		earn(a, coins, exp);
		tell(a, given);
	}

	/** Tag 1013: players and equipment given, which the client adds to its backpack. */
	void tell(Account a, List<Item> given) {
		Out sec = new Out().i(1013).i(given.size());
		for (Item it : given)
			it.write(sec);
		if (!given.isEmpty())
			push(a, sec);
	}

	/** Progress of a prop_quest.csv row, at most its target count. */
	int questDone(Account a, String[] q) {
		int mode = Integer.parseInt(q[3]), count = Integer.parseInt(q[5]);
		return Math.min(count, mode == 1 ? (a.cleared.contains(Integer.valueOf(q[4].trim())) ? 1 : 0) : a.done[mode % 5]);
	}

	/** Tag 1011 pushes for the unclaimed quests whose progress moved since the client last had it. */
	void tellQuests(Account a, boolean push) {
		Out sec = new Out();
		List<String> lines = new ArrayList<String>();
		try {
			lines = Files.readAllLines(new File(dataDir, "prop_quest.csv").toPath(), StandardCharsets.UTF_8);
		} catch (IOException e) {
		}
		for (int i = 1; i < lines.size(); i++) {
			String[] q = lines.get(i).split(",");
			int id = Integer.parseInt(q[1].trim()), d = questDone(a, q);
			if (!a.claimedQuests.contains(id) && !Integer.valueOf(d).equals(a.told.put(id, d)))
				sec.i(1011).i(id).i(1).s(d).s(Integer.parseInt(q[5].trim()));
		}
		if (push && sec.toBytes().length > 0)
			push(a, sec);
	}

	/** Gold for the work done: the option's rate x the multiplier (work_para row 3) x the level. */
	int wage(Account a) {
		return (int) (Float.parseFloat(row("work_config.csv", 0, a.workType)[1]) * Float.parseFloat(row("work_para.csv", 0, 3)[1]) * a.level);
	}

	/** For tests: that account's timers run as if seconds had passed. */
	public synchronized void pass(String account, int seconds) {
		Account a = byName.get(account);
		a.workEnd -= seconds;
		for (int t = 0; t < a.freeAt.length; t++)
			a.freeAt[t] -= seconds;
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
		case 710: { // login, by account name or bound phone
			String name = in.str(), pwd = in.str();
			Account found = byName.get(name);
			for (Account x : byId.values())
				if (name.equals(x.phone))
					found = x;
			if (found == null)
				throw new Failure(E_NO_ACCOUNT);
			if (!found.password.equals(pwd))
				throw new Failure(E_PASSWORD);
			c.account = found;
			sessions.add(found.id);
			o.i(found.id).str(found.name).i(0).i(found.coins).i(found.gems).i(found.energy).i(found.stamina).i(0)
					.i(now()).s(0).str(found.team).str(found.phone);
			return true;
		}
		case 512: { // reconnect with the saved user id and password
			Account found = byId.get(in.i());
			if (found == null || !found.password.equals(in.str()))
				throw new Failure(E_NOT_LOGGED);
			if (!sessions.contains(found.id))
				throw new Failure(E_EXPIRED);
			c.account = found;
			return true;
		}
		case 727: { // reset password: phone (or account), new password, code
			String phone = in.str(), pwd = in.str();
			Account found = byName.get(phone);
			for (Account x : byId.values())
				if (phone.equals(x.phone))
					found = x;
			if (found == null)
				throw new Failure(E_NO_ACCOUNT);
			if (!Short.valueOf(in.s()).equals(smsCodes.get(phone)))
				throw new Failure(E_CODE);
			found.password = pwd;
			return true;
		}
		case 726: // send a code to a phone number, by SMS
			smsCodes.put(in.str(), (short) (1000 + new java.util.Random().nextInt(9000)));
			return true;
		case 960: // device info
		case 530:
			return true;
		case 613: // quest reward of type 2: no reply handler
			return false;
		}
		a = c.need();
		long today = java.time.LocalDate.now().toEpochDay();
		if (a.day != today) { // a new day: the daily counts start again
			a.day = today;
			a.signed = false;
			a.fundLevel = 0;
			a.arenaLeft = 10;
			a.drawn = 0;
			a.bought.clear();
		}
		switch (cmd) {
		case 712: { // create role: user id, team name, template
			in.i();
			String team = in.str();
			int template = in.i();
			if (a.team != null)
				throw new Failure(E_TEAM_MADE);
			for (Account x : byId.values())
				if (x != a && team.equals(x.team))
					throw new Failure(E_NAME_TAKEN);
			a.team = team;
			if (a.lineup.isEmpty()) {
				a.template = template;
				// the five places, one player by position (prop_players.csv column 5), the chosen one at his
				List<Integer> ids = column("prop_players.csv", 0), positions = column("prop_players.csv", 5);
				for (int place = 0; place < 5; place++)
					a.lineup.add(give(a, positions.get(ids.indexOf(template)) == place ? template : ids.get(positions.indexOf(place)), (short) 1).id);
				give(a, 1006, (short) 1);
				give(a, 1007, (short) 1);
				give(a, 2001, (short) 2);
				give(a, 2002, (short) 2);
				give(a, 2003, (short) 2);
				Mail m = mail(a, "欢迎加入", "欢迎来到篮球经理，" + team + "！", "系统", 3, SYSTEM);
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
		case 721: { // bind phone, not bound to another account
			in.i();
			String phone = in.str();
			for (Account x : byId.values())
				if (x != a && phone.equals(x.phone))
					throw new Failure(E_PHONE_TAKEN);
			a.phone = phone;
			return true;
		}
		case 723: // unbind phone: the bound number
			in.i();
			if (!in.str().equals(a.phone))
				throw new Failure(E_NO_PHONE);
			a.phone = null;
		case 722:
			return true;
		// ------------------------------------------------ home load chain
		case 610: { // quests not yet claimed, each with one (progress, target) pair
			a.told.clear();
			tellQuests(a, false);
			List<Integer> ids = column("prop_quest.csv", 1), counts = column("prop_quest.csv", 5);
			Out list = new Out();
			int n = 0;
			for (int q = 0; q < ids.size() && q < counts.size(); q++) {
				if (a.claimedQuests.contains(ids.get(q)))
					continue;
				list.i(ids.get(q)).i(1).s(a.told.get(ids.get(q))).s(counts.get(q));
				n++;
			}
			o.i(n).bytes(list.toBytes()).i(0);
			return true;
		}
		case 620: // stage progress (next counterpart, stage) and stamina: points, seconds a point, time of the last point
			if (a.serial == 0)
				a.serial = firstSerial(a.stage);
			regain(a);
			o.i(a.serial).i(a.stage).s(0).i(a.stamina).i(STAMINA_PERIOD).i(a.staminaAt);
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
		case 612: { // claim a finished quest's rewards (prop_quest.csv): user id, quest id
			in.i();
			int quest = in.i();
			String[] q = row("prop_quest.csv", 1, quest);
			if (q == null)
				throw new Failure(E_BAD);
			if (a.claimedQuests.contains(quest))
				throw new Failure(E_CLAIMED);
			if (questDone(a, q) < Integer.parseInt(q[5].trim()))
				throw new Failure(E_UNDONE);
			a.claimedQuests.add(quest);
			grant(a, q[9]);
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
			if (place >= 0 && place < a.lineup.size()) {
				// the place keeps its equipment; the team's own player is followed
				Item out = a.item(a.lineup.set(place, in2.id));
				for (Item it : a.items)
					if (it.flags == 2 && it.owner == out.id)
						it.owner = in2.id;
				if (out.typeId == a.template)
					a.template = in2.typeId;
			}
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
			List<Item> materials = materials(a, in, target);
			charge(a, materials, "prop_players.csv", 0, 4);
			for (Item m : materials) {
				a.items.remove(m);
				a.lineup.remove(Integer.valueOf(m.id));
				if (target != null)
					feed(a, target, m.cost + baseExp(quality("prop_players.csv", 0, 4, m.typeId)),
							quality("prop_players.csv", 0, 4, target.typeId));
			}
			a.done[2]++;
			return true;
		}
		case 820: { // enhance: user id, kind, target instance id, material instance ids
			in.i();
			in.s();
			int id = in.i();
			Item target = a.item(id);
			List<Item> materials = materials(a, in, target);
			charge(a, materials, "equipment.csv", 1, 2);
			for (Item m : materials) {
				a.items.remove(m);
				if (target != null)
					feed(a, target, m.cost + baseExp(quality("equipment.csv", 1, 2, m.typeId)),
							quality("equipment.csv", 1, 2, target.typeId));
			}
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
		case 682: { // ask for a friend (by id, else by team name); code 0: request mail sent, 1: friends now
			in.i();
			Account f = byId.get(in.i());
			String team = in.str();
			for (Account x : byId.values())
				if (f == null && team.equals(x.team))
					f = x;
			if (f == null)
				throw new Failure(E_NO_PLAYER);
			if (f == a)
				throw new Failure(E_SELF);
			if (a.friends.contains(f.id))
				throw new Failure(E_FRIEND);
			Mail asked = null; // f's own request, not yet answered
			for (Mail m : a.mails)
				if (m.priority == 4 && m.kind != 2 && m.flags == f.id)
					asked = m;
			if (asked == null) {
				mail(f, "好友请求", a.team + " 请求加你为好友", a.team, 4, a.id);
				o.s(0).i(f.id).str(f.team).b(online(f) ? 1 : 0);
				return true;
			}
			asked.kind = 2;
			befriend(a, f);
			o.s(1).i(f.id).str(f.team).b(online(f) ? 1 : 0);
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
			Out sec = new Out().i(1022).i(1).i(type).str(text).str(a.team).i(a.id).i(a.lineup.isEmpty() ? a.template : a.item(a.lineup.get(0)).typeId); // the sender's card, for the chat icon
			if (type == 2 && to != null) {
				if (online(to))
					push(to, sec);
				else // kept as a mail until the friend comes back
					mail(to, "来自" + a.team + "的留言", text, a.team, 1, a.id);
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
			if (m.attachments.isEmpty())
				throw new Failure(E_CLAIMED);
			StringBuilder rewards = new StringBuilder();
			for (int[] t : m.attachments)
				rewards.append(t[0]).append('|').append(t[1]).append('|').append(t[2]).append("|0;");
			grant(a, rewards.toString());
			m.attachments.clear();
			m.priority = 1;
			return true;
		}
		case 845: { // answer a friend's mail: 1 accept, 0 refuse
			in.i();
			Mail m = mailOf(a, in.i());
			m.kind = 2;
			if (in.s() == 1 && byId.get(m.flags) != null && !a.friends.contains(m.flags))
				befriend(a, byId.get(m.flags));
			return true;
		}
		// ------------------------------------------------ matches
		case 623: { // stage match: user id, counterpart serial; the player wins at the counterpart's level or above,
			// gets its rewards (prop_counterpart.csv) and, beating the newest one, opens the next
			in.i();
			int serial = in.i();
			String[] cp = row("prop_counterpart.csv", 0, serial);
			if (cp == null)
				throw new Failure(E_BAD);
			boolean won = a.level >= Integer.parseInt(cp[6].trim());
			regain(a);
			if (a.stamina <= 0)
				throw new Failure(E_STAMINA);
			a.stamina--;
			if (won && serial == a.serial) {
				advance(a);
				push(a, new Out().i(1017).i(a.serial).i(a.stage)); // tag 1017: the next counterpart and its stage
			}
			o.i(serial);
			Out teams = new Out();
			List<Item> npc = new ArrayList<Item>();
			for (String t : cp[7].split("\\|")) {
				npc.add(new Item());
				npc.get(npc.size() - 1).typeId = Integer.parseInt(t.trim());
			}
			writeSection(a, serial, won, figures(null, npc, Integer.parseInt(cp[6].trim())), npc.size(), teams);
			byte[] section = teams.toBytes();
			o.bytes(java.util.Arrays.copyOf(section, section.length - 4)); // without its empty reward list
			String[] rewards = won ? cp[8].trim().split("[;&]") : new String[0];
			o.i(rewards.length);
			for (String r : rewards) { // type, amount (the count for gold and exp), count
				String[] p = r.split("\\|");
				int type = Integer.parseInt(p[0]), count = Integer.parseInt(p[2]);
				o.s(type).i(type > 1000 ? count : Integer.parseInt(p[1])).i(count);
			}
			if (won)
				grant(a, cp[8].trim().replace('&', ';'));
			return true;
		}
		case 900: // arena: season end (every 3 days), points twice, rank, wins, losses, attempts (left, recovery seconds, since), records
			recover(a);
			o.i((now() / SEASON + 1) * SEASON).i(a.arenaScore).i(a.arenaScore).i(rank(a)).b(0).i(a.wins).i(a.losses);
			o.i(a.arenaLeft).i(RECOVERY).i(a.arenaSince).i(0).i(0);
			writeRecords(a, o);
			return true;
		case 901: { // arena match: slot, opponent place, opponent user id; the higher level wins (a tie too)
			in.i();
			int place = in.s();
			Account other = byId.get(in.i());
			recover(a);
			if (other == null || other == a)
				throw new Failure(E_BAD);
			if (a.arenaLeft <= 0)
				throw new Failure(E_NO_TIMES);
			if (a.arenaLeft-- == 10)
				a.arenaSince = now();
			a.done[4]++;
			boolean won = a.level >= other.level;
			if (won) {
				a.wins++;
				a.arenaScore += 10;
			} else {
				a.losses++;
			}
			o.s(1);
			writeRecords(a, o);
			o.i(other.lineup.size());
			for (int pid : other.lineup)
				o.i(other.item(pid).typeId);
			Out teams = new Out();
			writeSection(a, place + other.id, won, figures(other, lineup(other), other.level), other.lineup.size(), teams);
			byte[] section = teams.toBytes();
			o.bytes(java.util.Arrays.copyOf(section, section.length - 4)); // its rewards: the gold and exp credited
			int gold = 300, exp = 20;
			o.i(won ? 2 : 0);
			if (won) {
				o.s(1001).i(gold).i(gold).s(1002).i(exp).i(exp);
				earn(a, gold, exp);
			}
			// the opponent's players: level, attack and defence ranges (prop_players.csv)
			o.i(other.lineup.size());
			for (int pid : other.lineup) {
				Item it = other.item(pid);
				int atk = quality("prop_players.csv", 0, 7, it.typeId), def = quality("prop_players.csv", 0, 8, it.typeId);
				o.s(it.level).i(atk).i(atk + 10).i(def).i(def + 10);
			}
			return true;
		}
		case 904: { // the arena ranking: user id, team, card, level, place
			List<Account> all = new ArrayList<Account>();
			for (Account x : byId.values())
				if (x.team != null)
					all.add(x);
			all.sort((x, y) -> y.arenaScore - x.arenaScore);
			o.i(all.size());
			for (int i = 0; i < all.size(); i++)
				o.i(all.get(i).id).str(all.get(i).team).i(all.get(i).template).s(all.get(i).level).i(i + 1);
			return true;
		}
		case 905: { // the rewards of the player's arena rank (luckrank.csv, gift_package_conf.csv): type, id, count
			int r = rank(a);
			List<Integer> mins = column("luckrank.csv", 1), maxs = column("luckrank.csv", 2), gifts = column("luckrank.csv", 3);
			List<int[]> rewards = new ArrayList<int[]>();
			for (int i = 0; i < mins.size(); i++)
				if (r >= mins.get(i) && r <= maxs.get(i))
					rewards = gift(gifts.get(i));
			o.i(rewards.size());
			for (int[] t : rewards)
				o.s(t[0]).i(t[1]).i(t[2]);
			return true;
		}
		// ------------------------------------------------ activities
		case 918: { // daily sign-in: the next day's reward of everyday_login_reward.csv
			if (a.signed)
				throw new Failure(E_CLAIMED);
			List<Integer> days = column("everyday_login_reward.csv", 0);
			a.signed = true;
			grant(a, row("everyday_login_reward.csv", 0, days.get(a.signCount++ % days.size()))[1]);
			return true;
		}
		case 917: { // fund raising: times and gold by level (_get.csv), gems by the time (_cost.csv); the gold raised
			String[] get = row("everyday_fund_raising_get.csv", 0, a.level), cost = row("everyday_fund_raising_cost.csv", 0, a.fundLevel + 1);
			if (a.fundLevel >= Integer.parseInt(get[1]))
				throw new Failure(E_NO_TIMES);
			int price = Integer.parseInt(cost[1].split("\\|")[2]);
			if (a.gems < price)
				throw new Failure(E_GEMS);
			a.gems -= price;
			a.fundLevel++;
			grant(a, get[2]);
			o.i(Integer.parseInt(get[2].split("\\|")[2]));
			return true;
		}
		case 930: // work state: status, work type, uses left, end time
			o.s(a.workStatus == 1 && now() >= a.workEnd ? 2 : a.workStatus).s(a.workType).s(a.workLeft).i(a.workEnd);
			return true;
		case 932: { // start a work option: its gems (work_config.csv), the work's seconds (work_para.csv row 1)
			in.i();
			short type = in.s();
			String[] w = row("work_config.csv", 0, type);
			if (w == null)
				throw new Failure(E_BAD);
			if (a.workStatus != 0)
				throw new Failure(E_WORKING);
			if (a.workLeft <= 0)
				throw new Failure(E_NO_TIMES);
			int price = Integer.parseInt(w[2].split("\\|")[2]);
			if (a.gems < price)
				throw new Failure(E_GEMS);
			a.gems -= price;
			a.workType = type;
			a.workLeft--;
			a.workStatus = 1;
			a.workEnd = now() + Integer.parseInt(row("work_para.csv", 0, 1)[1].trim());
			earn(a, 0, 0);
			return true;
		}
		case 933: // collect finished work
			if (a.workStatus != 1 || now() < a.workEnd)
				throw new Failure(E_WORKING);
			a.workStatus = 0;
			earn(a, wage(a), 0);
			return true;
		case 934: { // finish work now: gems per minute (work_para.csv row 4) x whole minutes left + 1
			if (a.workStatus != 1)
				throw new Failure(E_BAD);
			int price = (int) (Float.parseFloat(row("work_para.csv", 0, 4)[1]) * (Math.max(0, a.workEnd - now()) / 60) + 1);
			if (a.gems < price)
				throw new Failure(E_GEMS);
			a.gems -= price;
			a.workStatus = 0;
			earn(a, wage(a), 0);
			return true;
		}
		case 540: { // buy stamina (BuyEnergyTask): the gems and stamina of buy_count_conf.csv, up to 100; state, new stamina
			String[] b = row("buy_count_conf.csv", 0, 1);
			int price = Integer.parseInt(b[2].split("\\|")[2]);
			if (a.gems < price)
				throw new Failure(E_GEMS);
			a.gems -= price;
			regain(a);
			a.stamina = Math.min(100, a.stamina + Integer.parseInt(b[1].split("\\|")[2]));
			o.s(0).i(a.stamina);
			earn(a, 0, 0);
			return true;
		}
		case 970: // free recruit: draws a day (1), drawn today, 4 skipped, (type, end of cooldown) pairs
			o.s(1).s(a.drawn).i(0).i(3);
			for (int t = 1; t <= 3; t++)
				o.i(t).i(a.freeAt[t]);
			return true;
		case 971: { // free recruit of type 1-3: the player got, as (type 1, player id, count 1)
			int t = in.i();
			List<Integer> players = column("prop_players.csv", 0), hours = column("free_get_player.csv", 1);
			if (t < 1 || t > 3 || players.isEmpty())
				throw new Failure(E_BAD);
			if (now() < a.freeAt[t] || a.drawn >= 1)
				throw new Failure(E_NO_TIMES);
			a.drawn++;
			a.freeAt[t] = now() + 3600 * (hours.size() >= t ? hours.get(t - 1) : 24);
			int player = players.get((a.items.size() * 7 + t) % players.size());
			tell(a, java.util.Collections.singletonList(give(a, player, (short) 1)));
			o.i(0).s(1).i(player).i(1);
			return true;
		}
		case 972: // the levels whose gift is taken
			o.i(a.recruited.size());
			for (int id : a.recruited)
				o.i(id);
			return true;
		case 973: { // take the gift of upgrade_gift.csv for a level
			int level = in.i();
			String[] g = row("upgrade_gift.csv", 0, level);
			if (g == null)
				throw new Failure(E_BAD);
			if (a.level < level)
				throw new Failure(E_LEVEL);
			if (a.recruited.contains(level))
				throw new Failure(E_CLAIMED);
			a.recruited.add(level);
			grant(a, g[1]);
			return true;
		}
		case 978: { // exchange counts: every set of gold_exchange.csv, (set id, times bought today)
			List<Integer> sets = column("gold_exchange.csv", 0);
			o.i(0).i(sets.size());
			for (int id : sets)
				o.i(id).i(a.bought.containsKey(id) ? a.bought.get(id) : 0);
			return true;
		}
		case 979: { // exchange a set of gold_exchange.csv, with all its players owned (as SquadGroupAdapter marks them), up to capacity times
			int id = in.i();
			String[] g = row("gold_exchange.csv", 0, id);
			if (g == null)
				throw new Failure(E_BAD);
			int times = a.bought.containsKey(id) ? a.bought.get(id) : 0;
			if (times >= Integer.parseInt(g[1]))
				throw new Failure(E_NO_TIMES);
			for (String p : g[2].split(";")) {
				boolean owned = false;
				for (Item it : a.items)
					owned |= it.flags == 1 && it.typeId == Integer.parseInt(p.split("\\|")[1]);
				if (!owned)
					throw new Failure(E_MISSING);
			}
			a.bought.put(id, times + 1);
			grant(a, g[3]);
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

	static final int SEASON = 3 * 24 * 3600, RECOVERY = 1800, STAMINA_PERIOD = 300;

	/** Stamina comes back a point every STAMINA_PERIOD seconds up to 100, also while the player is away; a full team's period starts now. */
	void regain(Account a) {
		while (a.stamina < 100 && now() >= a.staminaAt + STAMINA_PERIOD) {
			a.stamina++;
			a.staminaAt += STAMINA_PERIOD;
		}
		if (a.stamina >= 100)
			a.staminaAt = now();
	}

	/** Arena attempts come back one every RECOVERY seconds, up to 10. */
	void recover(Account a) {
		while (a.arenaLeft < 10 && now() >= a.arenaSince + RECOVERY) {
			a.arenaLeft++;
			a.arenaSince += RECOVERY;
		}
	}

	/** A gift package of gift_package_conf.csv as (type, id, count) rows. */
	List<int[]> gift(int id) {
		List<int[]> out = new ArrayList<int[]>();
		try {
			for (String line : Files.readAllLines(new File(dataDir, "gift_package_conf.csv").toPath(), StandardCharsets.UTF_8))
				if (line.startsWith(id + ","))
					for (String t : line.substring(line.lastIndexOf(',') + 1).split("[;&]")) {
						String[] f = t.split("\\|");
						out.add(new int[] { Integer.parseInt(f[0]), Integer.parseInt(f[1]), Integer.parseInt(f[2]) });
					}
		} catch (IOException e) {
		}
		return out;
	}

	int rank(Account a) {
		int r = 1;
		for (Account x : byId.values())
			if (x.arenaScore > a.arenaScore)
				r++;
		return r;
	}

	/** Both become friends; f hears of it (tag 1029: the new friend) when online. */
	void befriend(Account a, Account f) {
		a.friends.add(f.id);
		f.friends.add(a.id);
		push(f, new Out().i(1029).i(a.id).str(a.team).b(1));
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
