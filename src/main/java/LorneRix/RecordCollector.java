package LorneRix;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Sends one HTTP request and gives the records of its JSON answer as rows.
 * <p>
 * Input: url, requesttype (GET, POST, PUT, DELETE; GET when empty), data (the JSON body),
 * repeatElementXPath (where the records are: /json/ is the document, an array gives one record
 * per element), subrepeatelement (an array of each record that repeats it once per element, its
 * fields prefixed with the array's name and "_"), errorpath#n (paths whose value, when the answer
 * has one, is the error). Credentials come from the connection: with Schema V3 its OAuthAccessToken
 * as a bearer token, else its User and Password as basic sign-in.
 * <p>
 * A row's attributes are the record's fields by lower-case path ("creator/id"). An array of
 * values is joined with commas; an array of objects is kept as JSON text, and each of its fields
 * joined with commas under the array's path ("subscribers/id").
 */
public class RecordCollector implements OperationHandler {

	public void execute(OperationContext context) throws CatalogException {
		ParameterSet input = context.getInput();
		ConnectionSettings settings = (ConnectionSettings) context.getObject("connection");
		// The method is upper-cased so "get" counts as GET in the 404 test below.
		String method = Utils.isEmpty(input.get("requesttype")) ? "GET" : input.get("requesttype").toUpperCase();
		String data = input.get("data");
		int status;
		String body;
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(input.get("url")).openConnection();
			conn.setRequestMethod(method);
			conn.setRequestProperty("Accept", "application/json");
			// Schema is compared ignoring case. With V3 and no token, no Authorization header is
			// sent; it does not fall back to basic sign-in.
			if (Utils.equalsIgnoreCase(settings.get("Schema"), "V3")) {
				if (!Utils.isEmpty(settings.get("OAuthAccessToken")))
					conn.setRequestProperty("Authorization", "Bearer " + settings.get("OAuthAccessToken"));
			} else if (!Utils.isEmpty(settings.get("User")))
				conn.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(
						(settings.get("User") + ":" + Utils.coalesce(settings.get("Password"), "")).getBytes(StandardCharsets.UTF_8)));
			if (!Utils.isEmpty(data)) {
				// setDoOutput has to come before getOutputStream, or HttpURLConnection refuses to
				// write a body.
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
				try (OutputStream out = conn.getOutputStream()) {
					out.write(data.getBytes(StandardCharsets.UTF_8));
				}
			}
			// For a status of 400 or more, getInputStream throws an IOException, so the body is
			// read from the error stream. That stream may be null, which read turns into "".
			status = conn.getResponseCode();
			body = read(status >= 400 ? conn.getErrorStream() : conn.getInputStream());
		} catch (java.io.IOException e) {
			// Status 0 marks a request that got no HTTP answer at all.
			throw new CatalogException(0, "Request to " + input.get("url") + " failed: " + Utils.getMessage(e));
		}

		// A GET of a record that is not there finds nothing.
		if (status == HttpURLConnection.HTTP_NOT_FOUND && method.equals("GET"))
			return;
		// An empty or blank body gives no document, so there are no errorpath checks and no rows.
		Object doc = body.trim().length() == 0 ? null : parse(body);
		if (status >= 400) {
			String message = doc == null ? null : findError(input, doc);
			// Message order: the errorpath value, else the trimmed body, else "HTTP 500" and the
			// like.
			throw new CatalogException(status, Utils.isEmpty(message) ? Utils.isEmpty(body.trim()) ? "HTTP " + status : body.trim() : message);
		}
		if (doc == null)
			return;
		// A successful status can still carry an error at an errorpath.
		String message = findError(input, doc);
		if (!Utils.isEmpty(message))
			throw new CatalogException(status, message);

		String repeat = Utils.isEmpty(input.get("repeatElementXPath")) ? "/json/" : input.get("repeatElementXPath");
		String sub = input.get("subrepeatelement");
		// A repeat path that finds a scalar or nothing gives no records, so nothing is emitted.
		for (JSONObject record : records(find(doc, repeat))) {
			ParameterSet row = new ParameterSet();
			flatten(record, "", row);
			context.getOutput().addAttributes(row.getAttributes());
			if (!Utils.isEmpty(sub)) {
				// The prefix is the last path segment: "/json/items/tags" gives "tags_".
				String prefix = sub.substring(sub.lastIndexOf('/') + 1) + "_";
				List<ParameterSet> items = new ArrayList<ParameterSet>();
				for (JSONObject element : records(find(record, sub))) {
					ParameterSet item = new ParameterSet();
					flatten(element, prefix, item);
					items.add(item);
				}
				context.getOutput().addItems(items);
			}
			// Each record is emitted after its attributes and items are set, so every row carries
			// only its own.
			context.emit();
		}
	}

	private static String read(InputStream in) throws java.io.IOException {
		// The stream is closed by try-with-resources.
		if (in == null)
			return "";
		try (InputStream s = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			s.transferTo(out);
			return out.toString(StandardCharsets.UTF_8);
		}
	}

	/**
	 * A body that is not JSON is kept as its text.
	 */
	private static Object parse(String body) {
		try {
			// Any JSON value parses, scalars included. A parse error keeps the raw text, which has
			// no paths.
			return new JSONTokener(body).nextValue();
		} catch (RuntimeException e) {
			return body;
		}
	}

	/**
	 * The value of the first errorpath#n the answer has (and that equals errorpath#n.value, where
	 * one is given).
	 */
	private static String findError(ParameterSet input, Object doc) {
		// Numbering starts at 1 and stops at the first gap: with #1, #2 and #4 set, #4 is never
		// read.
		for (int i = 1; input.get("errorpath#" + i) != null; i++) {
			Object value = find(doc, input.get("errorpath#" + i));
			String expected = input.get("errorpath#" + i + ".value");
			// Objects and arrays are never taken as messages. The expected value must match the
			// text exactly.
			if (value != null && !(value instanceof JSONObject || value instanceof JSONArray)
					&& (expected == null || expected.equals(value.toString())))
				return value.toString();
		}
		return null;
	}

	/**
	 * Follows a path such as /json/a/b (/json/ is the document itself, "json/" may be left out;
	 * names ignore case); null when the document has nothing there.
	 */
	private static Object find(Object doc, String path) {
		if (path.startsWith("/"))
			path = path.substring(1);
		// "/json/a/b" becomes "/a/b" and "json" becomes "", which is the document. "jsonx/a" is
		// left as it is.
		if (path.equals("json") || path.startsWith("json/"))
			path = path.substring(4);
		Object node = doc;
		for (String name : Utils.split(path, "/")) {
			// Empty segments from "//" or a trailing "/" are skipped.
			if (name.length() == 0)
				continue;
			if (!(node instanceof JSONObject))
				return null;
			Object next = null;
			// If several keys match ignoring case, the last one the key set yields wins. A missing
			// key gives null, and the next segment then returns null.
			for (String key : ((JSONObject) node).keySet())
				if (key.equalsIgnoreCase(name))
					next = ((JSONObject) node).get(key);
			node = next;
		}
		// A JSON null counts as nothing there.
		return node == JSONObject.NULL ? null : node;
	}

	private static List<JSONObject> records(Object node) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		// An object is one record. An array gives its object elements and skips the rest. Anything
		// else gives none.
		if (node instanceof JSONObject)
			list.add((JSONObject) node);
		else if (node instanceof JSONArray)
			for (Object e : (JSONArray) node)
				if (e instanceof JSONObject)
					list.add((JSONObject) e);
		return list;
	}

	private static void flatten(JSONObject record, String prefix, ParameterSet row) {
		for (String key : record.keySet()) {
			// JSON null fields are left out of the row.
			Object value = record.get(key);
			String name = prefix + key.toLowerCase();
			if (value instanceof JSONObject) {
				flatten((JSONObject) value, name + "/", row);
			} else if (value instanceof JSONArray) {
				JSONArray array = (JSONArray) value;
				List<String> values = new ArrayList<String>();
				ParameterSet fields = new ParameterSet();
				for (Object e : array) {
					if (!(e instanceof JSONObject)) {
						// A null element shows as "null" in the joined text.
						values.add(String.valueOf(e));
						continue;
					}
					ParameterSet one = new ParameterSet();
					flatten((JSONObject) e, name + "/", one);
					for (Map.Entry<String, String> f : one.getAttributes().entrySet()) {
						String had = fields.get(f.getKey());
						// Fields are joined across objects: [{"id":1},{"id":2}] under subscribers
						// gives subscribers/id = "1,2". An object without the field adds nothing,
						// so positions can shift.
						fields.set(f.getKey(), had == null ? f.getValue() : had + "," + f.getValue());
					}
				}
				// The values are joined only when every element is a scalar: [1,2] gives "1,2",
				// and [] gives "". Any object element keeps the JSON text.
				row.set(name, values.size() == array.length() ? Utils.joinWith(",", values) : array.toString());
				// The per-field joins are added after the array's own value.
				Utils.copyParameters(fields, row, false);
			} else if (value != JSONObject.NULL) {
				row.set(name, String.valueOf(value));
			}
		}
	}
}
