package LorneRix;

/**
 * The basecampadoDelete op: DELETEs each record the WHERE names.
 */
public class BasecampDelete extends BasecampQueryExecutor implements OperationHandler {

	public void execute(OperationContext context) throws CatalogException {
		initialize(context);
		String path = sqlBuilder.build();
		// recordUrls throws when nothing matches, so this never finishes with zero rows.
		for (String url : BasecampUpdate.recordUrls(this, path)) {
			BasecampInsert.send(this, url, "DELETE", null);
			// One row is counted per DELETE sent.
			affectedRows++;
		}
		writeResults();
	}
}
