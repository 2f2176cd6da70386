package LorneRix;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds a JSON object from path/value pairs. A path is /json/ followed by names split at "/";
 * "name[n]" is element n of the array name, so "/json/a/b[1]" writes {"a":{"b":[.., v]}}.
 */
public class JsonBuilder {

	private final JSONObject root = new JSONObject();

	/**
	 * A value for a path that already holds an array or an object is not written: an aggregate's
	 * elements come first, then its column's joined text, and the array stays.
	 */
	public void add(String path, String value, int jsonType) {
		// A leading /json/ is dropped, so "/json/a" and "a" write the same key.
		if (path.startsWith("/json/"))
			path = path.substring(6);
		String[] parts = Utils.split(path, "/");
		Object node = root;
		for (int i = 0; i < parts.length; i++) {
			boolean last = i == parts.length - 1;
			String name = parts[i];
			int index = -1;
			// Only a name ending in ']' with '[' after its first character is indexed. A name such
			// as "[2]" stays a plain key, and a non-numeric index throws NumberFormatException.
			if (name.endsWith("]") && name.indexOf('[') > 0) {
				index = Integer.parseInt(name.substring(name.indexOf('[') + 1, name.length() - 1));
				name = name.substring(0, name.indexOf('['));
			}
			JSONObject obj = (JSONObject) node;
			if (index < 0) {
				if (last) {
					if (!(obj.opt(name) instanceof JSONObject || obj.opt(name) instanceof JSONArray))
						obj.put(name, toJson(value, jsonType));
					return;
				}
				// A plain value already at a middle name is replaced by an object.
				if (!(obj.opt(name) instanceof JSONObject))
					obj.put(name, new JSONObject());
				node = obj.get(name);
			} else {
				// In the same way, a non-array value at the name is replaced by an array.
				if (!(obj.opt(name) instanceof JSONArray))
					obj.put(name, new JSONArray());
				JSONArray arr = obj.getJSONArray(name);
				if (last) {
					// JSONArray.put(index, v) pads any gap with nulls, so writing b[2] alone gives
					// [null,null,v].
					arr.put(index, toJson(value, jsonType));
					return;
				}
				if (!(arr.opt(index) instanceof JSONObject))
					arr.put(index, new JSONObject());
				node = arr.get(index);
			}
		}
	}

	private static Object toJson(String value, int jsonType) {
		if (value == null)
			return JSONObject.NULL;
		// A NUMBER that does not parse, after trimming, is written as its text instead of failing.
		try {
			if (jsonType == JsonType.NUMBER)
				return new java.math.BigDecimal(value.trim());
		} catch (NumberFormatException e) {
			return value;
		}
		if (jsonType == JsonType.BOOLEAN)
			return Utils.toBoolean(value, false);
		return value;
	}

	public String toString() {
		return root.toString();
	}
}
