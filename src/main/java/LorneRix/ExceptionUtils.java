package LorneRix;

/**
 * Turns exceptions into CatalogExceptions.
 */
public final class ExceptionUtils {

	private ExceptionUtils() {
	}

	/**
	 * A CatalogException is returned as it is; any other exception is wrapped with its message.
	 */
	public static CatalogException wrap(Exception ex) {
		if (ex instanceof CatalogException)
			return (CatalogException) ex;
		CatalogException wrapped = new CatalogException(ex.getClass().getSimpleName(), Utils.getMessage(ex));
		// The original stays as the cause, with its stack trace.
		wrapped.initCause(ex);
		return wrapped;
	}
}
