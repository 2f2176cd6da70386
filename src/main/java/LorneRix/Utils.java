package LorneRix;

import java.util.List;
import java.util.Map;

/**
 * String, message and parameter helpers shared by the drivers.
 */
public final class Utils {

	private Utils() {
	}

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean equalsIgnoreCase(String a, String b) {
		// Two nulls are equal; null against a string is not.
		return a == null ? b == null : a.equalsIgnoreCase(b);
	}

	public static boolean containsIgnoreCase(String s, String sub) {
		return contains(s, sub, true);
	}

	public static boolean contains(String s, String sub, boolean ignoreCase) {
		// A null on either side is never found, even when sub is empty.
		if (s == null || sub == null)
			return false;
		return ignoreCase ? s.toLowerCase().contains(sub.toLowerCase()) : s.contains(sub);
	}

	/**
	 * "true", "yes" and "1" give true, "false", "no" and "0" false, ignoring case; anything else
	 * gives the default.
	 */
	public static boolean toBoolean(String s, boolean def) {
		if (s == null)
			return def;
		// Surrounding spaces are ignored: " YES " gives true.
		s = s.trim();
		if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("yes") || s.equals("1"))
			return true;
		if (s.equalsIgnoreCase("false") || s.equalsIgnoreCase("no") || s.equals("0"))
			return false;
		return def;
	}

	/**
	 * Replaces each {n} by args[n]. Quotes are plain text, and an index with no argument is left as
	 * it is.
	 */
	public static String format(String fmt, Object... args) {
		StringBuilder sb = new StringBuilder();
		int i = 0;
		while (i < fmt.length()) {
			char c = fmt.charAt(i);
			// A '{' with no later '}' is copied as plain text.
			int close = c == '{' ? fmt.indexOf('}', i) : -1;
			// "{}" and "{x}" are copied as they are. Only digits inside the braces form an index.
			if (close > i + 1 && fmt.substring(i + 1, close).matches("\\d+")) {
				int n = Integer.parseInt(fmt.substring(i + 1, close));
				// Example: format("{0} of {1}", "a") gives "a of {1}". A null args array leaves
				// every index in place.
				if (args != null && n < args.length) {
					// A null argument is appended as "null".
					sb.append(args[n]);
					i = close + 1;
					continue;
				}
			}
			sb.append(c);
			i++;
		}
		return sb.toString();
	}

	public static String getMessage(Throwable t) {
		String msg = t.getMessage();
		// A null or empty message falls back to the class name, so the result is never empty.
		return isEmpty(msg) ? t.getClass().getName() : msg;
	}

	public static void copyParameters(ParameterSet src, ParameterSet dst, boolean clearFirst) {
		// The clear happens even when src is null, and dst then ends up empty.
		if (clearFirst)
			dst.getAttributes().clear();
		if (src == null)
			return;
		for (Map.Entry<String, String> e : src.getAttributes().entrySet())
			dst.set(e.getKey(), e.getValue());
	}

	/**
	 * Stores each path as errorpath#n (n from 1), with its value, where one is given, as
	 * errorpath#n.value. A request reads them to find an error in the answer.
	 */
	public static void addPaths(ParameterSet params, String[] paths, String[] values) {
		for (int i = 0; i < paths.length; i++) {
			params.set("errorpath#" + (i + 1), paths[i]);
			// values may be shorter than paths, and then only the first values.length paths get a
			// value. Extra values are ignored.
			if (i < values.length)
				params.set("errorpath#" + (i + 1) + ".value", values[i]);
		}
	}

	public static String[] split(String s, String sep) {
		// Pattern.quote treats sep as literal text, so "|" or "." split as themselves. The limit
		// of -1 keeps trailing empty parts: "a,," gives ["a", "", ""].
		return s.split(java.util.regex.Pattern.quote(sep), -1);
	}

	public static String replace(String s, String oldText, String newText) {
		return s.replace(oldText, newText);
	}

	public static String valueOf(int i) {
		return String.valueOf(i);
	}

	public static String join(List list) {
		return joinWith(",", list);
	}

	public static String joinWith(String sep, List list) {
		StringBuilder sb = new StringBuilder();
		// An empty list gives "". Elements are added with String.valueOf, so a null element gives
		// "null".
		for (int i = 0; i < list.size(); i++) {
			if (i > 0)
				sb.append(sep);
			sb.append(list.get(i));
		}
		return sb.toString();
	}

	public static <T> T coalesce(T a, T b) {
		// Returns b when a is null, even if b is null too.
		return a != null ? a : b;
	}

	public static boolean areEqual(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}
}
