package LorneRix;

/**
 * The basecampadoInsert op: POSTs the statement's values to the path the builder gives and returns
 * the record the server created, as a row of the table's columns.
 */
public class BasecampInsert extends BasecampQueryExecutor implements OperationHandler {

	public void execute(OperationContext context) throws CatalogException {
		initialize(context);
		// The builder gives a path relative to the URL setting.
		String url = connectionInfo.get("URL") + sqlBuilder.build();
		ParameterSet[] records = send(this, url, "POST", buildJsonBody(null));
		for (ParameterSet record : records)
			rows.add(QueryHelper.toRow(columns, queryInfo.getQuery().getCriteria(), record));
		// A POST that succeeded with an empty answer (accesses answer 204) still counts as one row.
		if (records.length == 0)
			affectedRows = 1;
		writeResults();
	}

	/**
	 * One request through RecordCollector with a copy of the op's params; returns the records of
	 * the answer (none for an empty one).
	 */
	static ParameterSet[] send(BasecampQueryExecutor op, String url, String method, String data) throws CatalogException {
		ParameterSet request = op.context.newParameters();
		// A separate request set, so the url and method set below stay out of the op's own params.
		Utils.copyParameters(op.params, request, false);
		request.set("url", url);
		request.set("requesttype", method);
		request.set("data", data);
		// Records are split at the JSON root.
		request.set("repeatElementXPath", "/json/");
		// Static, so that the update, delete, test-connection and execute-operation ops send
		// through it as well.
		return op.context.invoke(new RecordCollector(), request);
	}
}
