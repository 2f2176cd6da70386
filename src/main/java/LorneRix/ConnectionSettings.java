package LorneRix;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The settings of one connection, read from a connection string "Key=Value;Key=Value". Keys ignore
 * case, and a value in braces, such as {a;b}, may hold semicolons.
 */
public class ConnectionSettings implements ResourceMapper {

	/**
	 * Shared by all instances, so ids are unique within one JVM.
	 */
	private static final AtomicInteger lastId = new AtomicInteger();

	private final LinkedHashMap<String, String> values = new LinkedHashMap<String, String>();
	private final String id = String.valueOf(lastId.incrementAndGet());

	public ConnectionSettings(String connectionString) {
		int i = 0, n = connectionString.length();
		while (i < n) {
			// Text after the last '=' pair that has no '=' of its own is dropped.
			int eq = connectionString.indexOf('=', i);
			if (eq < 0)
				break;
			String key = connectionString.substring(i, eq).trim();
			int j = eq + 1;
			// Only spaces are skipped before a value; other whitespace stays part of it.
			while (j < n && connectionString.charAt(j) == ' ')
				j++;
			int end;
			String value;
			// A value is braced only when a '}' follows, and it keeps its braces.
			// "Pwd={a;b};User=x" gives Pwd "{a;b}" and User "x"; text between '}' and the next ';'
			// is dropped.
			if (j < n && connectionString.charAt(j) == '{' && connectionString.indexOf('}', j) > 0) {
				end = connectionString.indexOf('}', j) + 1;
				value = connectionString.substring(j, end);
				end = connectionString.indexOf(';', end) < 0 ? n : connectionString.indexOf(';', end);
			} else {
				// An unbraced value ends at the next ';' or at the end of the string, and is
				// trimmed.
				end = connectionString.indexOf(';', j) < 0 ? n : connectionString.indexOf(';', j);
				value = connectionString.substring(j, end).trim();
			}
			// An empty key is skipped. A repeated key replaces the earlier value and keeps its
			// first spelling and position.
			if (key.length() > 0)
				set(key, value);
			i = end + 1;
		}
	}

	public String get(String name) {
		// The scan ignores case, so Dbq and DBQ find the same value.
		for (String key : values.keySet())
			if (key.equalsIgnoreCase(name))
				return values.get(key);
		return null;
	}

	public void set(String name, String value) {
		for (String key : values.keySet())
			if (key.equalsIgnoreCase(name)) {
				// The key keeps its first spelling; only the value changes.
				values.put(key, value);
				return;
			}
		values.put(name, value);
	}

	/**
	 * Each instance has its own id.
	 */
	public String getId() {
		return id;
	}

	/**
	 * A copy of the settings, keys as written.
	 */
	public LinkedHashMap<String, String> getAll() {
		// A copy: changing it does not change the settings.
		return new LinkedHashMap<String, String>(values);
	}
}
