package LorneRix;

/**
 * A value that a data source cannot take.
 */
public class DataException extends CatalogException {

	public DataException(String message) {
		// The category "data" goes to CatalogException along with the message.
		super("data", message);
	}
}
