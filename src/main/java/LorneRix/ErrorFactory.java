package LorneRix;

/**
 * Builds CatalogExceptions from a message format and its arguments (see Utils.format).
 */
public final class ErrorFactory {

	private ErrorFactory() {
	}

	public static CatalogException create(int code, String fmt, Object... args) {
		// The args are filled into fmt by Utils.format.
		return new CatalogException(code, Utils.format(fmt, args));
	}

	public static CatalogException create(String fmt, Object... args) {
		// The code is 0 when none applies.
		return create(0, fmt, args);
	}
}
