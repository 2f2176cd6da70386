package LorneRix;

/**
 * An error of the drivers: a source (or a numeric code) and a message.
 */
public class CatalogException extends Exception {

	private final String source;
	private final int code;

	public CatalogException(String source, String message) {
		super(message);
		this.source = source;
		// A source-based error always has code 0.
		this.code = 0;
	}

	public CatalogException(int code, String message) {
		super(message);
		// A code-based error always has a null source; CatchHandler then matches on the number.
		this.source = null;
		this.code = code;
	}

	public String getSource() {
		return source;
	}

	public int getCode() {
		return code;
	}
}
