// Stand-in for the Basecamp API (V2 and V3), its sign-in server and the licence server, which can't be
// had here. A plain in-memory store of JSON records on 127.0.0.1 that does the real work for the paths the
// driver sends. Test source only: main code never references it.
//
// Run: java -cp "<classes>:<org.json jar>" LorneRix.BasecampApiServer <port> [seed.json]   (port 0 = a free one)
// Tests: BasecampApiServer.start(0, null), getPort(), stop().
//
// URL layout (the driver's URL setting is the API base; it appends the paths below):
//   http://127.0.0.1:<port>/v3/...  (or no prefix at all) = V3;  http://127.0.0.1:<port>/v2/... = V2.
//   Every API request needs an Authorization header: "Basic ..." for V2, "Bearer <token>" for V3, else 401.
//   a/1/b       GET lists the b records under record 1 (V2 also those whose project is 1), POST creates one
//   b           GET lists all b records of the version, POST creates one without a parent (projects)
//   b/7         GET reads (with embedded "comments" in V2, "lists" for a card table), PUT merges, DELETE removes
//   a/1/b/flag, b/flag   GET lists the b records whose field flag is true or whose status is flag (completed, archived)
//   projects/recordings?type=T[&bucket=1,2]   records of type T across projects
//   query: sort=az|za (title), newest|oldest (updated_at), created_at|updated_at with direction=asc|desc; since=<date>
//   V2 topics are the stored ones plus one per document, to-do list, calendar event or message.
//   Actions on record <id> (POST or PUT turns on, DELETE turns off; each returns the changed record):
//     todos/<id>/completion (completed), projects/<id>/star (starred), projects/<id>/publish (draft=false),
//     questions/<id>/pause (paused), card_tables/lists/<id>/subscription (subscribed, subscribers),
//     card_tables/columns/<id>/on_hold (on_hold section), card_tables/columns/<id>/color {color},
//     card_tables/cards/<id>/moves {column_id} (the card's parent column), card_tables/<id>/moves
//     {source_id, target_id, position (1-based)} moves a column, or {card_id, destination_id, position (0-based)}
//     moves a card; todosets/<id>/hills/settings {tracked:[ids], untracked:[ids]} sets the lists' "tracked";
//     questions/<id>/notification_settings {responding, subscribed} merges into "notification_settings".
//   V2 projects|calendars/<id>/accesses[/<person id>]: people with access; POST grants ids and email_addresses (new people), DELETE revokes.
//   Trailing ".json" is ignored. Unknown record or parent: 404 {"error":"Not found"}.
//   A created record gets id, status "active", created_at, updated_at, type, creator {id, name}, url, app_url,
//   position among its siblings, bucket {id, name, type:"Project"} and parent {id, title, type, url} (a child),
//   "<x>s" people for every "<x>_ids" array (assignee_ids -> assignees); a V3 project gets its dock, each tool a
//   record of its own type. Views add "<child collection>_count" and a derived title (subject, name, summary, content).
// Sign-in (no credentials needed, any prefix): GET authorization/new?redirect_uri=..&state=.. redirects there with a
//   code (without redirect_uri it answers {code, state}); POST authorization/token with any code or refresh_token
//   answers {access_token, refresh_token, expires_in}. Licence: license (any method) always answers 403.
// Seed file (ids are one sequence for both versions): {"v3": {"<collection path>": [records]}, "v2": {...}}, e.g. {"v3": {"people": [{"id": 5, "name": "Ann"}],
//   "recordings/5/events": [...]}}: each record is created as if POSTed to that path (a given id is kept).
package LorneRix;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;
import org.json.JSONArray;
import org.json.JSONObject;

public class BasecampApiServer {
	/**
	 * Every caller is this one person whatever its credentials, so people/me, creators and the
	 * completer are always this record, unlike a real server, which answers with the signed-in
	 * user.
	 */
	private static final JSONObject ME = new JSONObject().put("id", 1).put("name", "Stand-in User").put("email_address", "user@example.com");
	private static final Map<String, String> V3_TYPES = Map.ofEntries(Map.entry("projects", "Project"),
		Map.entry("todosets", "Todoset"), Map.entry("todolists", "Todolist"), Map.entry("todos", "Todo"),
		Map.entry("message_boards", "Message::Board"), Map.entry("messages", "Message"), Map.entry("vaults", "Vault"),
		Map.entry("documents", "Document"), Map.entry("uploads", "Upload"), Map.entry("schedules", "Schedule"),
		Map.entry("entries", "Schedule::Entry"), Map.entry("questionnaires", "Questionnaire"),
		Map.entry("questions", "Question"), Map.entry("answers", "Question::Answer"),
		Map.entry("card_tables", "Kanban::Board"), Map.entry("columns", "Kanban::Column"),
		Map.entry("cards", "Kanban::Card"), Map.entry("comments", "Comment"), Map.entry("chats", "Chat::Transcript"),
		Map.entry("inboxes", "Inbox"), Map.entry("people", "Person"), Map.entry("events", "Event"));
	private static final Map<String, String> V2_TYPES = Map.ofEntries(Map.entry("projects", "Project"),
		Map.entry("todolists", "Todolist"), Map.entry("todos", "Todo"), Map.entry("documents", "Document"),
		Map.entry("calendars", "Calendar"), Map.entry("calendar_events", "CalendarEvent"),
		Map.entry("messages", "Message"), Map.entry("comments", "Comment"), Map.entry("topics", "Topic"),
		Map.entry("attachments", "Attachment"), Map.entry("uploads", "Upload"), Map.entry("people", "Person"),
		Map.entry("events", "Event"), Map.entry("forwards", "Forward"));
	/** The tools of a new V3 project: dock name, title, collection. */
	private static final String[][] DOCK = { { "message_board", "Message Board", "message_boards" },
		{ "todoset", "To-dos", "todosets" }, { "vault", "Docs & Files", "vaults" }, { "chat", "Campfire", "chats" },
		{ "schedule", "Schedule", "schedules" }, { "questionnaire", "Automatic Check-ins", "questionnaires" },
		{ "inbox", "Email Forwards", "inboxes" }, { "kanban_board", "Card Table", "card_tables" } };
	private static final Set<String> ACTIONS = Set.of("completion", "star", "publish", "pause", "subscription",
		"on_hold", "color", "moves", "hills/settings", "notification_settings");
	private static final Set<String> TOPICABLE = Set.of("documents", "todolists", "calendar_events", "messages");
	private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

	private final HttpServer server;
	private final Map<Long, JSONObject> store = new LinkedHashMap<>();
	/** V2 accesses: the ids of the people with access, by project or calendar id. */
	private final Map<Long, Set<Long>> accesses = new HashMap<>();
	private final Random random = new Random();
	private long nextId = 1001;

	/** An HTTP answer: status and body (JSON, or the Location of a redirect; null for none). */
	private record Reply(int code, Object body) {
	}

	/** An error answer: the status and the message sent as {"error": message}. */
	private static class Fail extends RuntimeException {
		final int code;

		Fail(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	private BasecampApiServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		server.createContext("/", this::handle);
	}

	public static void main(String[] args) throws Exception {
		BasecampApiServer s = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : null);
		System.out.println("Basecamp API stand-in on http://127.0.0.1:" + s.getPort() + "/v3/ and /v2/");
	}

	public static BasecampApiServer start(int port, String seedFile) throws IOException {
		BasecampApiServer s = new BasecampApiServer(port);
		if (seedFile != null) {
			JSONObject seed = new JSONObject(Files.readString(Path.of(seedFile)));
			for (String v : seed.keySet()) {
				JSONObject paths = seed.getJSONObject(v);
				for (String p : paths.keySet().stream().sorted(Comparator.comparingInt(p -> p.split("/").length)).toList()) {
					List<String> segs = segments(p);
					int k = lastId(segs);
					for (Object rec : paths.getJSONArray(p))
						s.create(v.toLowerCase(), "http://127.0.0.1:" + s.getPort() + "/" + v.toLowerCase() + "/", segs.get(segs.size() - 1),
							k < 0 ? 0 : Long.parseLong(segs.get(k)), (JSONObject) rec);
				}
			}
		}
		s.server.start();
		return s;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange ex) throws IOException {
		Reply reply;
		try {
			synchronized (this) {
				reply = route(ex);
			}
		} catch (Fail f) {
			reply = new Reply(f.code, new JSONObject().put("error", f.getMessage()));
		} catch (RuntimeException e) {
			reply = new Reply(400, new JSONObject().put("error", String.valueOf(e.getMessage())));
		}
		if (reply.code == 302)
			ex.getResponseHeaders().set("Location", (String) reply.body);
		if (reply.body == null || reply.code == 302) {
			ex.sendResponseHeaders(reply.code, -1);
		} else {
			byte[] bytes = reply.body.toString().getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			ex.sendResponseHeaders(reply.code, bytes.length);
			try (OutputStream os = ex.getResponseBody()) {
				os.write(bytes);
			}
		}
		ex.close();
	}

	private Reply route(HttpExchange ex) throws IOException {
		String m = ex.getRequestMethod().toUpperCase();
		String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
		Map<String, String> q = form(ex.getRequestURI().getRawQuery());
		List<String> s = segments(ex.getRequestURI().getPath());
		if (s.contains("license") || s.contains("licence"))
			throw new Fail(403, "License refused by the licence server.");
		if (s.contains("authorization"))
			return signIn(s.get(s.size() - 1), q, text);
		String v = "v3", prefix = "http://127.0.0.1:" + getPort() + "/";
		if (!s.isEmpty() && (s.get(0).equals("v2") || s.get(0).equals("v3"))) {
			v = s.remove(0);
			prefix += v + "/";
		}
		String auth = ex.getRequestHeaders().getFirst("Authorization");
		String scheme = v.equals("v2") ? "Basic " : "Bearer ";
		// Only the scheme and a non-blank credential are checked; any token or password passes
		// here, unlike a real server, which answers 401 for credentials it does not know.
		if (auth == null || !auth.regionMatches(true, 0, scheme, 0, scheme.length()) || auth.trim().length() <= scheme.trim().length())
			throw new Fail(401, v.equals("v2") ? "Basic credentials (user name and password) are required."
				: "An OAuth access token (Authorization: Bearer) is required.");
		if (s.isEmpty())
			throw new Fail(404, "Not found");
		JSONObject body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
		return dispatch(m, v, prefix, s, q, body);
	}

	private Reply dispatch(String m, String v, String prefix, List<String> s, Map<String, String> q, JSONObject body) {
		int n = s.size(), k = lastId(s);
		if (v.equals("v2") && s.indexOf("accesses") > 0)
			return access(m, v, prefix, s, q, body);
		String action = k < 0 ? "" : String.join("/", s.subList(k + 1, n));
		if (ACTIONS.contains(action))
			return new Reply(200, view(act(m, s, k, action, find(v, s.get(k)), body), true));
		if (k == n - 1) {
			JSONObject r = find(v, s.get(k));
			// A record asked for under another record must belong to it.
			int p = lastId(s.subList(0, k));
			if (p >= 0 && r.optLong("_parent") != Long.parseLong(s.get(p)) && r.optLong("_project") != Long.parseLong(s.get(p)))
				throw new Fail(404, "Not found");
			if (m.equals("GET"))
				return new Reply(200, view(r, true));
			if (m.equals("PUT")) {
				merge(r, body);
				return new Reply(200, view(r, true));
			}
			if (m.equals("DELETE")) {
				remove(r.getLong("id"));
				return new Reply(204, null);
			}
		} else if (k < 0 && s.equals(List.of("people", "me")) || s.equals(List.of("my", "profile"))) {
			return new Reply(200, ME);
		} else if (k < 0 && n == 2 && s.get(1).equals("recordings") && m.equals("GET")) {
			return new Reply(200, list(all(v, null, null, q), q));
		} else if (k < 0 && n <= 2 || k >= 0 && k >= n - 3) {
			long parent = k < 0 ? 0 : Long.parseLong(s.get(k));
			if (parent != 0 && children(parent, null).isEmpty())
				find(v, s.get(k));
			String coll = s.get(k == n - 3 || k < 0 && n == 2 ? n - 2 : n - 1);
			String flag = k == n - 3 || k < 0 && n == 2 ? s.get(n - 1) : null;
			if (m.equals("POST") && flag == null)
				return new Reply(201, view(create(v, prefix, coll, parent, body), true));
			if (m.equals("GET") && coll.equals("assigned_todos"))
				return new Reply(200, assigned(v, parent));
			if (m.equals("GET")) {
				List<JSONObject> recs = all(v, coll, parent, q);
				recs.removeIf(r -> flag != null && !(r.optBoolean(flag) || flag.equals(r.optString("status"))
					|| flag.equals("remaining") && !r.optBoolean("completed") || flag.equals("drafts") && r.optBoolean("draft")));
				return new Reply(200, list(recs, q));
			}
		} else {
			throw new Fail(404, "Not found");
		}
		throw new Fail(405, "Method " + m + " is not allowed here");
	}

	/** V2 accesses of the project or calendar before "accesses": POST grants, GET lists, DELETE of a person revokes (204). */
	private Reply access(String m, String v, String prefix, List<String> s, Map<String, String> q, JSONObject body) {
		int a = s.indexOf("accesses");
		Set<Long> people = accesses.computeIfAbsent(find(v, s.get(a - 1)).getLong("id"), id -> new LinkedHashSet<>());
		if (a == s.size() - 1 && m.equals("POST")) {
			for (String id : ids(body.opt("ids")))
				people.add(find(v, id).getLong("id"));
			for (String address : ids(body.opt("email_addresses")))
				people.add(store.values().stream().filter(r -> v.equals(r.optString("_v")) && "people".equals(r.optString("_coll"))
					&& address.equalsIgnoreCase(r.optString("email_address"))).findFirst().orElseGet(() -> create(v, prefix, "people", 0,
					new JSONObject().put("name", address.replaceAll("@.*", "")).put("email_address", address))).getLong("id"));
			return new Reply(204, null);
		}
		if (a == s.size() - 1 && m.equals("GET"))
			return new Reply(200, list(people.stream().map(store::get).filter(Objects::nonNull).collect(Collectors.toList()), q));
		if (a != s.size() - 2 || !people.contains(Long.parseLong(s.get(a + 1))))
			throw new Fail(404, "Not found");
		if (m.equals("GET"))
			return new Reply(200, view(find(v, s.get(a + 1)), true));
		if (!m.equals("DELETE"))
			throw new Fail(405, "Method " + m + " is not allowed here");
		people.remove(Long.parseLong(s.get(a + 1)));
		return new Reply(204, null);
	}

	/** The procedures' paths: each changes the record it names. */
	private JSONObject act(String m, List<String> s, int k, String action, JSONObject r, JSONObject body) {
		boolean on = !m.equals("DELETE");
		switch (action) {
		case "completion":
			r.put("completed", on);
			r.put("completion", on ? new JSONObject().put("created_at", now()).put("creator", ME) : null);
			break;
		case "star":
			r.put("starred", on);
			break;
		case "publish":
			r.put("draft", false).put("status", "active");
			break;
		case "pause":
			r.put("paused", on);
			break;
		case "subscription":
			JSONArray subs = new JSONArray();
			for (Object p : r.optJSONArray("subscribers", new JSONArray()))
				if (((JSONObject) p).getLong("id") != ME.getLong("id"))
					subs.put(p);
			r.put("subscribers", on ? subs.put(ME) : subs).put("subscribed", on);
			break;
		case "on_hold":
			r.put("on_hold", on ? new JSONObject().put("id", nextId++).put("title", "On hold").put("status", "active")
				.put("created_at", now()).put("cards_count", 0) : null);
			break;
		case "color":
			r.put("color", body.opt("color"));
			break;
		case "moves":
			if (k > 0 && s.get(k - 1).equals("cards")) {
				place(r, find(r.getString("_v"), num(body, "column_id", "columnid", "cardtablecolumnid")), Integer.MAX_VALUE);
			} else if (num(body, "source_id", "sourceid") != null) {
				JSONObject board = body.has("target_id") || body.has("targetid") ? find(r.getString("_v"), num(body, "target_id", "targetid")) : r;
				String pos = num(body, "position");
				place(find(r.getString("_v"), num(body, "source_id", "sourceid")), board, pos == null ? 0 : Integer.parseInt(pos) - 1);
				r = board;
			} else {
				JSONObject card = find(r.getString("_v"), num(body, "card_id", "cardid", "id"));
				String pos = num(body, "position");
				place(card, find(r.getString("_v"), num(body, "destination_id", "destinationid", "column_id")),
					pos == null ? Integer.MAX_VALUE : Integer.parseInt(pos));
				r = card;
			}
			break;
		case "hills/settings":
			for (String key : new String[] { "tracked", "untracked" })
				for (String id : ids(body.opt(key)))
					find(r.getString("_v"), id).put("tracked", key.equals("tracked"));
			break;
		case "notification_settings":
			JSONObject settings = r.optJSONObject("notification_settings", new JSONObject());
			for (String key : body.keySet())
				settings.put(key, body.get(key));
			r.put("notification_settings", settings);
			break;
		}
		r.put("updated_at", now());
		return r;
	}

	/** A new record under parent (0 for none), its fields from body; a new V3 project also gets its dock. */
	private JSONObject create(String v, String prefix, String coll, long parentId, JSONObject body) {
		long id = body.has("id") ? body.getLong("id") : nextId;
		nextId = Math.max(nextId, id + 1);
		String type = (v.equals("v2") ? V2_TYPES : V3_TYPES).getOrDefault(coll,
			Character.toUpperCase(coll.charAt(0)) + coll.substring(1).replaceAll("s$", ""));
		String url = prefix + coll + "/" + id;
		JSONObject r = new JSONObject().put("id", id).put("status", "active").put("created_at", now())
			.put("type", type).put("creator", ME).put("url", url + ".json").put("app_url", url);
		if (coll.equals("projects"))
			r.put("starred", false).put("draft", false).put("archived", false);
		if (type.equals("Todo") || type.equals("Kanban::Card"))
			r.put("completed", false);
		if (type.equals("Question"))
			r.put("paused", false);
		if (v.equals("v3"))
			r.put("visible_to_clients", false);
		JSONObject parent = store.get(parentId);
		if (parentId != 0) {
			JSONObject project = parent == null || parent.optString("_coll").equals("projects") ? parent : store.get(parent.optLong("_project"));
			long projectId = project == null ? parentId : project.getLong("id");
			r.put("_parent", parentId).put("_project", projectId).put("position", children(parentId, coll).size() + 1);
			if (project != null)
				r.put("bucket", new JSONObject().put("id", projectId).put("name", project.optString("name")).put("type", "Project"));
			if (parent != null) {
				r.put("parent", new JSONObject().put("id", parentId).put("title", title(parent))
					.put("type", parent.optString("type")).put("url", parent.optString("url")).put("app_url", parent.optString("app_url")));
				if (v.equals("v2"))
					r.put(parent.optString("type").toLowerCase() + "_id", parentId);
			}
		}
		r.put("_coll", coll).put("_v", v);
		merge(r, body);
		store.put(id, r);
		if (v.equals("v3") && coll.equals("projects") && !r.has("dock")) {
			JSONArray dock = new JSONArray();
			for (String[] tool : DOCK) {
				JSONObject t = create(v, prefix, tool[2], id, new JSONObject().put("title", tool[1]));
				dock.put(new JSONObject().put("id", t.get("id")).put("title", tool[1]).put("name", tool[0])
					.put("enabled", true).put("position", dock.length() + 1).put("url", t.get("url")).put("app_url", t.get("app_url")));
			}
			r.put("dock", dock);
		}
		return r;
	}

	/** Merges the posted fields; an "x_ids" array also gives "xs" as people {id, name}. */
	private void merge(JSONObject r, JSONObject body) {
		for (String key : body.keySet()) {
			if (key.equals("id") || key.startsWith("_"))
				continue;
			r.put(key, body.get(key));
			if (key.endsWith("_ids")) {
				JSONArray people = new JSONArray();
				for (String id : ids(body.get(key))) {
					JSONObject p = store.get(Long.parseLong(id));
					people.put(new JSONObject().put("id", Long.parseLong(id)).put("name", p == null ? "Person " + id : p.optString("name")));
				}
				r.put(key.substring(0, key.length() - 4) + "s", people);
			}
		}
		r.put("updated_at", now());
	}

	/** Moves rec under parent at index (clamped), renumbering the old and new siblings' positions from 1. */
	private void place(JSONObject rec, JSONObject parent, int index) {
		List<JSONObject> old = children(rec.optLong("_parent"), rec.getString("_coll"));
		old.remove(rec);
		for (int i = 0; i < old.size(); i++)
			old.get(i).put("position", i + 1);
		List<JSONObject> sibs = children(parent.getLong("id"), rec.getString("_coll"));
		sibs.remove(rec);
		sibs.add(Math.max(0, Math.min(index, sibs.size())), rec);
		rec.put("_parent", parent.getLong("id")).put("parent", new JSONObject().put("id", parent.get("id"))
			.put("title", title(parent)).put("type", parent.optString("type")).put("url", parent.optString("url")));
		for (int i = 0; i < sibs.size(); i++)
			sibs.get(i).put("position", i + 1);
	}

	private void remove(long id) {
		store.remove(id);
		for (JSONObject child : store.values().stream().filter(r -> r.optLong("_parent") == id).collect(Collectors.toList()))
			remove(child.getLong("id"));
	}

	private JSONObject find(String v, String id) {
		JSONObject r = id == null ? null : store.get(Long.parseLong(id));
		if (r == null || !v.equals(r.optString("_v")))
			throw new Fail(404, "Not found");
		return r;
	}

	private List<JSONObject> children(long parentId, String coll) {
		List<JSONObject> out = store.values().stream().filter(r -> r.optLong("_parent") == parentId
			&& (coll == null || coll.equals(r.optString("_coll")))).collect(Collectors.toList());
		out.sort(Comparator.comparingInt(r -> r.optInt("position")));
		return out;
	}

	/** The records of coll (any when null) under parent (or of that project in V2; any when 0 or null), filtered by type/bucket/since. */
	private List<JSONObject> all(String v, String coll, Long parent, Map<String, String> q) {
		List<JSONObject> out = new ArrayList<>();
		for (JSONObject r : store.values()) {
			boolean under = parent == null || parent == 0 || r.optLong("_parent") == parent || v.equals("v2") && r.optLong("_project") == parent;
			if (!v.equals(r.optString("_v")) || !under)
				continue;
			if (coll == null ? r.has("bucket") : coll.equals(r.optString("_coll")))
				out.add(r);
			else if ("topics".equals(coll) && v.equals("v2") && TOPICABLE.contains(r.optString("_coll")))
				out.add(new JSONObject().put("id", r.get("id")).put("title", title(r)).put("type", "Topic").put("created_at", r.get("created_at"))
					.put("updated_at", r.get("updated_at")).put("bucket", r.opt("bucket")).put("last_updater", ME).put("_v", v)
					.put("topicable", new JSONObject().put("id", r.get("id")).put("type", r.get("type")).put("url", r.get("url")).put("app_url", r.get("app_url"))));
		}
		out.removeIf(r -> q.containsKey("type") && !q.get("type").equals(r.optString("type"))
			|| q.containsKey("since") && r.optString("updated_at").compareTo(q.get("since")) < 0
			|| q.containsKey("bucket") && !Arrays.asList(q.get("bucket").split(",")).contains(String.valueOf(r.optJSONObject("bucket", new JSONObject()).optLong("id"))));
		if (parent != null && parent != 0)
			out.sort(Comparator.comparingInt(r -> r.optInt("position")));
		return out;
	}

	/** The recordings as a JSON array, sorted as the sort parameter asks. */
	private JSONArray list(List<JSONObject> recs, Map<String, String> q) {
		String sort = q.getOrDefault("sort", "");
		String key = sort.equals("az") || sort.equals("za") ? "title" : sort.equals("created_at") ? "created_at" : "updated_at";
		if (!sort.isEmpty()) {
			Comparator<JSONObject> c = Comparator.comparing(r -> key.equals("title") ? title(r).toLowerCase() : r.optString(key));
			recs.sort(sort.equals("za") || sort.equals("newest") || "desc".equals(q.get("direction")) ? c.reversed() : c);
		}
		JSONArray out = new JSONArray();
		for (JSONObject r : recs)
			out.put(view(r, false));
		return out;
	}

	/** V2 people/<id>/assigned_todos: the to-do lists holding to-dos assigned to that person. */
	private JSONArray assigned(String v, long person) {
		JSONArray out = new JSONArray();
		for (JSONObject l : all(v, "todolists", null, Map.of())) {
			JSONArray mine = new JSONArray();
			for (JSONObject t : children(l.getLong("id"), "todos"))
				if (t.optJSONObject("assignee", new JSONObject()).optLong("id") == person)
					mine.put(view(t, false));
			if (!mine.isEmpty())
				out.put(view(l, false).put("assigned_todos", mine));
		}
		return out;
	}

	/** A record as sent: no internal fields, a derived title, child counts; full adds V2 comments and a board's lists. */
	private JSONObject view(JSONObject r, boolean full) {
		JSONObject o = new JSONObject();
		for (String key : r.keySet())
			if (!key.startsWith("_"))
				o.put(key, r.get(key));
		if (!o.has("title"))
			o.put("title", title(r));
		List<JSONObject> kids = children(r.getLong("id"), null);
		if (!"projects".equals(r.optString("_coll"))) {
			o.put("comments_count", o.optInt("comments_count"));
			for (JSONObject kid : kids)
				o.put(kid.getString("_coll") + "_count", o.optInt(kid.getString("_coll") + "_count") + 1);
		}
		JSONArray embedded = new JSONArray();
		for (JSONObject kid : kids)
			if (full && ("v2".equals(r.optString("_v")) && kid.getString("_coll").equals("comments")
				|| r.optString("type").equals("Kanban::Board") && kid.optString("type").equals("Kanban::Column")))
				embedded.put(view(kid, false));
		if (full && "v2".equals(r.optString("_v")) && !"projects".equals(r.optString("_coll")))
			o.put("comments", embedded);
		else if (full && r.optString("type").equals("Kanban::Board"))
			o.put("lists", embedded);
		return o;
	}

	private Reply signIn(String step, Map<String, String> q, String text) {
		Map<String, String> p = new HashMap<>(q);
		if (text.startsWith("{"))
			new JSONObject(text).toMap().forEach((key, value) -> p.put(key, String.valueOf(value)));
		else
			p.putAll(form(text));
		// The code is issued at once, with no sign-in or consent step and no check of client_id or
		// redirect_uri, unlike an OAuth 2 server, which redirects only after the user approves the
		// client.
		if (step.equals("new")) {
			String code = token(), state = p.getOrDefault("state", "");
			String back = p.get("redirect_uri");
			if (back == null)
				return new Reply(200, new JSONObject().put("code", code).put("state", state));
			return new Reply(302, back + (back.contains("?") ? "&" : "?") + "code=" + code
				+ (state.isEmpty() ? "" : "&state=" + URLEncoder.encode(state, StandardCharsets.UTF_8)));
		}
		// Any code or refresh_token gets fresh tokens here, even one never issued or already used,
		// unlike OAuth 2, which answers invalid_grant for those; no client_secret is checked
		// either.
		if (step.equals("token")) {
			if (p.get("code") == null && p.get("refresh_token") == null)
				throw new Fail(400, "A code or a refresh_token is required.");
			// The lifetime is a fixed figure and is never enforced, since issued tokens are not
			// kept or checked afterwards.
			return new Reply(200, new JSONObject().put("access_token", token()).put("refresh_token", token()).put("expires_in", 1209600));
		}
		throw new Fail(404, "Not found");
	}

	private String token() {
		return String.format("%016x%016x", random.nextLong(), random.nextLong());
	}

	private static String title(JSONObject r) {
		for (String key : new String[] { "title", "subject", "name", "summary", "content" })
			if (r.has(key) && !r.isNull(key))
				return r.get(key).toString();
		return "";
	}

	/** The first of keys present in body, as text (null when none). */
	private static String num(JSONObject body, String... keys) {
		for (String key : keys)
			if (body.has(key) && !body.isNull(key))
				return body.get(key).toString();
		return null;
	}

	/** Ids from a JSON array, a number or a comma-separated text. */
	private static List<String> ids(Object value) {
		List<String> out = new ArrayList<>();
		if (value instanceof JSONArray)
			((JSONArray) value).forEach(o -> out.add(o.toString().trim()));
		else if (value != null && value != JSONObject.NULL && !value.toString().isBlank())
			out.addAll(Arrays.asList(value.toString().trim().split("\\s*,\\s*")));
		return out;
	}

	private static List<String> segments(String path) {
		List<String> s = new ArrayList<>();
		for (String seg : path.split("/"))
			if (!seg.isEmpty())
				s.add(URLDecoder.decode(seg, StandardCharsets.UTF_8));
		if (!s.isEmpty())
			s.set(s.size() - 1, s.get(s.size() - 1).replaceAll("\\.json$", ""));
		return s;
	}

	private static int lastId(List<String> s) {
		int k = s.size() - 1;
		while (k >= 0 && !s.get(k).matches("\\d+"))
			k--;
		return k;
	}

	private static Map<String, String> form(String text) {
		Map<String, String> out = new HashMap<>();
		if (text != null)
			for (String pair : text.split("&"))
				if (!pair.isEmpty())
					out.put(URLDecoder.decode(pair.replaceAll("=.*", ""), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.contains("=") ? pair.substring(pair.indexOf('=') + 1) : "", StandardCharsets.UTF_8));
		return out;
	}

	private static String now() {
		return ZonedDateTime.now(ZoneOffset.UTC).format(STAMP);
	}
}
