package LorneRix;

import java.util.ArrayList;
import java.util.List;

/**
 * The basecampadoUpdate op: PUTs the SET values to each record the WHERE names and returns the
 * records the server sent back, as rows of the table's columns. Setting a to-do's Completed alone
 * POSTs (true) or DELETEs (false) its completion instead.
 */
public class BasecampUpdate extends BasecampQueryExecutor implements OperationHandler {

	public void execute(OperationContext context) throws CatalogException {
		initialize(context);
		String path = sqlBuilder.build();
		// The builder gives this path only for a Completed-only update; getCompleted picks the
		// method.
		if (path.endsWith("/completion")) {
			BasecampInsert.send(this, connectionInfo.get("URL") + path, sqlBuilder.getCompleted() ? "POST" : "DELETE", null);
			// No record comes back from this request, so one row is counted.
			affectedRows = 1;
		} else {
			// The body is built once and the same one is sent to every record.
			String body = buildJsonBody(null);
			for (String url : recordUrls(this, path)) {
				for (ParameterSet record : BasecampInsert.send(this, url, "PUT", body))
					rows.add(QueryHelper.toRow(columns, queryInfo.getQuery().getCriteria(), record));
				// Counted per record, even when the server answers with no body.
				affectedRows++;
			}
		}
		writeResults();
	}

	/**
	 * The URLs of the records the WHERE names: fetchRecords GETs the path when the WHERE gives the
	 * Id (Id = value), else the table's SELECT path for the same WHERE (then each record's url is
	 * used). A record whose field differs from a = value of the WHERE is left out, since the API
	 * may ignore a filter; no record left fails.
	 */
	static List<String> recordUrls(BasecampQueryExecutor op, String path) throws CatalogException {
		QueryNode query = op.queryInfo.getQuery();
		Criteria criteria = query.getCriteria();
		// Only Id = value fetches the record directly; any other Id comparison, or none, searches
		// the table.
		boolean byId = criteria.get("id") != null && criteria.get("id").getOperator() == Operator.EQUAL;
		String url = op.connectionInfo.get("URL") + path;
		if (!byId) {
			// The table's SELECT with the same WHERE finds the records to change.
			QueryNode select = SqlStatement.parse("SELECT * FROM [" + query.getTableName() + "]").getQuery();
			if (query.getCondition() != null)
				select.addCondition(query.getCondition());
			BasecampQueryBuilder builder = new BasecampQueryBuilder(select, op.columns, StatementType.SELECT);
			builder.setMapper(op.connectionInfo);
			builder.setApiVersion(op.schema);
			builder.setSupportEnhancedSql(Utils.toBoolean(op.params.get("SupportEnhancedSql"), true));
			// A ProjectId in the WHERE wins over the ProjectId setting.
			builder.setProjectId(Utils.coalesce(QueryHelper.getCriteriaValue(criteria, "ProjectId"), op.params.get("ProjectId")));
			url = op.connectionInfo.get("URL") + builder.build();
		}
		List<String> urls = new ArrayList<String>();
		for (ParameterSet record : op.fetchRecords(url)) {
			boolean match = true;
			ParameterSet row = QueryHelper.toRow(op.columns, criteria, record);
			for (ColumnInfo col : op.columns.getAll()) {
				String value = row.get(col.getName());
				ComparisonCondition c = criteria.get(col.getName());
				// Only = conditions on fields the record has are checked, ignoring case; other
				// operators are not applied here.
				if (c != null && c.getOperator() == Operator.EQUAL && value != null && !value.equalsIgnoreCase(c.getValue()))
					match = false;
			}
			if (match)
				urls.add(byId ? url : record.get("url"));
		}
		if (urls.isEmpty())
			throw ErrorFactory.create(393220, "Unable to perform the update operation because no record satisfying the provided criteria could be found.");
		return urls;
	}
}
