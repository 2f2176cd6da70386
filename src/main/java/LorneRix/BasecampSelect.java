package LorneRix;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The basecampadoSelect op: GETs the path the builder gives and outputs one row per record, its
 * attributes the table's columns.
 */
public class BasecampSelect extends BasecampQueryExecutor implements OperationHandler {

	public void execute(OperationContext context) throws CatalogException {
		initialize(context);
		String path = sqlBuilder.build();
		for (ParameterSet record : fetch(path, params.get("repeatElementXPath")))
			writeRow(record);
	}

	/**
	 * The records of a GET of URL + path, split at repeatPath (/json/ when empty); the op's
	 * subrepeatelement, if any, applies.
	 */
	protected ParameterSet[] fetch(String path, String repeatPath) throws CatalogException {
		ParameterSet request = context.newParameters();
		Utils.copyParameters(params, request, false);
		request.set("url", connectionInfo.get("URL") + path);
		request.set("requesttype", "GET");
		request.set("repeatElementXPath", Utils.isEmpty(repeatPath) ? "/json/" : repeatPath);
		return context.invoke(new RecordCollector(), request);
	}

	/**
	 * Each column's value is the record's field at its other:xpath, else at its name (both ignoring
	 * case); a mirror column or an input with no value takes the WHERE's value. A record with a
	 * dock (a V3 project) gets a field name + "Id" per tool, such as scheduleId or
	 * message_boardId, and the same without underscores (kanbanboardId).
	 */
	protected void writeRow(ParameterSet record) throws CatalogException {
		if (record.get("dock") != null && record.get("dock").startsWith("[")) {
			for (Object tool : new JSONArray(record.get("dock"))) {
				JSONObject t = (JSONObject) tool;
				String id = String.valueOf(t.opt("id"));
				record.set(t.optString("name") + "Id", id);
				record.set(t.optString("name").replace("_", "") + "Id", id);
			}
		}
		Criteria criteria = queryInfo.getQuery().getCriteria();
		ParameterSet row = new ParameterSet();
		for (ColumnInfo col : columns.getAll()) {
			String xpath = col.getAttribute("other:xpath");
			String value = record.get(Utils.isEmpty(xpath) ? col.getName() : xpath);
			if (value == null && (Utils.toBoolean(col.getAttribute("other:mirror"), false)
					|| Utils.equalsIgnoreCase(col.getAttribute("INFO:Type"), "input")))
				value = QueryHelper.getCriteriaValue(criteria, col.getName());
			row.set(col.getName(), value);
		}
		context.getOutput().addAttributes(row.getAttributes());
		context.emit();
	}
}
