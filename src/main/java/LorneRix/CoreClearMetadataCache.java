package LorneRix;

/**
 * The coreClearMetadataCache op: empties the cached column lists, so the scripts are read again.
 */
public class CoreClearMetadataCache implements OperationHandler {

	public void execute(OperationContext context) throws CatalogException {
		// The next column lookup reads the table scripts again.
		QueryHelper.clearCache();
	}
}
