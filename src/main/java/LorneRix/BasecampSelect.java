package LorneRix;

/**
 * The basecampadoSelect op: GETs the path the builder gives and outputs one row per record, its
 * attributes the table's columns.
 */
public class BasecampSelect extends BasecampQueryExecutor implements OperationHandler {

	public void execute(OperationContext context) throws CatalogException {
		initialize(context);
		String path = sqlBuilder.build();
		// The op's repeatElementXPath, or /json/ when it is not set.
		for (ParameterSet record : fetch(path, params.get("repeatElementXPath")))
			writeRow(record);
	}

	/**
	 * The records of a GET of URL + path, split at repeatPath (/json/ when empty); the op's
	 * subrepeatelement, if any, applies.
	 */
	protected ParameterSet[] fetch(String path, String repeatPath) throws CatalogException {
		ParameterSet request = context.newParameters();
		// A separate request, so fetches repeated with different paths do not disturb params.
		Utils.copyParameters(params, request, false);
		request.set("url", connectionInfo.get("URL") + path);
		request.set("requesttype", "GET");
		request.set("repeatElementXPath", Utils.isEmpty(repeatPath) ? "/json/" : repeatPath);
		return context.invoke(new RecordCollector(), request);
	}

	/**
	 * Outputs the record as a row of the table's columns.
	 */
	protected void writeRow(ParameterSet record) throws CatalogException {
		context.getOutput().addAttributes(QueryHelper.toRow(columns, queryInfo.getQuery().getCriteria(), record).getAttributes());
		// One emit per record, so the rows stream out as each record is read.
		context.emit();
	}
}
