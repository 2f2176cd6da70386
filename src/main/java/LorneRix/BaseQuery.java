package LorneRix;

/**
 * Base of the builders that turn a parsed statement into a request.
 */
public abstract class BaseQuery
{
	/**
	 * Each builder returns the request text for its statement; any failure is thrown as a
	 * CatalogException.
	 */
	public abstract String build() throws CatalogException;
}
