package LorneRix;

/**
 * How a source quotes names: a pattern such as "[%s]", the parameter marker, and flags. quote()
 * reads upperCase, quoteAlways and lowerCase; escapeQuote and quoteParts are not used by the sources
 * here.
 */
public class QuoteFormat {
	private final String pattern;
	private final boolean upperCase;
	private final boolean quoteAlways;
	private final boolean lowerCase;

	public QuoteFormat(String pattern, String parameterMarker, boolean upperCase, boolean quoteAlways,
			boolean lowerCase, boolean escapeQuote, boolean quoteParts) {
		this.pattern = pattern;
		this.upperCase = upperCase;
		this.quoteAlways = quoteAlways;
		this.lowerCase = lowerCase;
	}

	/** Quotes a name; without quoteAlways a plain word stays as it is. */
	public String quote(String name) {
		// The case change comes before the plain-word test, so quoting tests the converted name.
		if (upperCase)
			name = name.toUpperCase();
		else if (lowerCase)
			name = name.toLowerCase();
		// \w+ is letters, digits and underscore. With "[%s]", "Name" stays "Name" and "Order Id"
		// becomes "[Order Id]".
		if (!quoteAlways && name.matches("\\w+"))
			return name;
		return String.format(pattern, name);
	}

	/** Takes the quotes off a quoted name; null and unquoted names are returned as they are. */
	public String unquote(String name) {
		// The pattern must hold %s. open and close are the text around it: "[" and "]" for "[%s]".
		int at = pattern.indexOf("%s");
		String open = pattern.substring(0, at);
		String close = pattern.substring(at + 2);
		// The length check keeps short names as they are: with "\"%s\"", a lone quote mark starts
		// and ends with the mark but is not stripped.
		if (name != null && name.length() >= open.length() + close.length() && name.startsWith(open)
				&& name.endsWith(close))
			return name.substring(open.length(), name.length() - close.length());
		return name;
	}
}
