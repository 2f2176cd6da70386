package LorneRix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Table metadata read from the scripts, and the value lookups the ops share.
 */
public final class QueryHelper {

	/**
	 * Column lists by schema and table name, upper case. Emptied by clearCache.
	 */
	private static final Map<String, ColumnList> cache = new HashMap<String, ColumnList>();

	private QueryHelper() {
	}

	/**
	 * The columns of a table's (or procedure's) script: each attr, input and output of its rsb:info,
	 * with the element's attributes and INFO:Type the element's name.
	 */
	public static ColumnList getColumns(OperationContext context, String table) throws CatalogException {
		String key = getSchema(context) + "|" + table.toUpperCase();
		// The lock is not held while the script is parsed. Two threads that miss at once can both
		// build a list, and the last put is the one kept.
		synchronized (cache) {
			ColumnList columns = cache.get(key);
			if (columns != null)
				return columns;
		}
		List<ColumnInfo> list = new ArrayList<ColumnInfo>();
		for (ScriptElement child : ScriptElement.parse(findScript(context, table)).getChildren()) {
			// Only rsb:info children give columns. Other top-level elements are skipped.
			if (!"rsb:info".equals(child.getName()))
				continue;
			for (ScriptElement col : child.getChildren()) {
				Map<String, String> attrs = new LinkedHashMap<String, String>();
				for (ScriptAttribute a : col.attributes)
					attrs.put(a.getName(), a.getValue());
				// INFO:Type is put last, so it overrides any element attribute with the same name.
				attrs.put("INFO:Type", col.getName());
				list.add(new ColumnInfo(col.getAttribute("name"), TypeNames.typeOf(col.getAttribute("xs:type")), attrs));
			}
		}
		ColumnList columns = new ColumnList(list);
		synchronized (cache) {
			cache.put(key, columns);
		}
		return columns;
	}

	/**
	 * Empties the cached column lists (the coreClearMetadataCache op).
	 */
	public static void clearCache() {
		synchronized (cache) {
			cache.clear();
		}
	}

	/**
	 * TABLE or VIEW as the schema's entry rows say; a table with no entry row (the system tables)
	 * is a TABLE when allowMissing is set, else an error.
	 */
	public static TableInfo getTableMetadata(OperationContext context, String table, boolean allowMissing) throws CatalogException {
		String schema = getSchema(context);
		for (String[] row : BasecampScripts.getCatalog(schema).getTableRows())
			for (int i = 1; i + 1 < row.length; i += 2)
				if (row[i].equals("title") && row[i + 1].equalsIgnoreCase(table))
					return new TableInfo("Basecamp", schema, row[i + 1], row[0]);
		if (!allowMissing)
			throw ErrorFactory.create(393220, "Table '{0}' does not exist.", table);
		return new TableInfo("Basecamp", schema, table, "TABLE");
	}

	/**
	 * A record as a row of the columns: each column's value is the record's field at its
	 * other:xpath, else at its name (both ignoring case); a mirror column or an input with no value
	 * takes the WHERE's value. A record with a dock (a V3 project) gets a field name + "Id" per
	 * tool, such as scheduleId or message_boardId, and the same without underscores (kanbanboardId).
	 */
	public static ParameterSet toRow(ColumnList columns, Criteria criteria, ParameterSet record) {
		// Only a dock holding JSON array text is expanded. The caller's record is changed in place
		// and gains the Id attributes.
		if (record.get("dock") != null && record.get("dock").startsWith("[")) {
			for (Object tool : new JSONArray(record.get("dock"))) {
				JSONObject t = (JSONObject) tool;
				// String.valueOf turns a missing id into the text "null". An id of 42 gives "42".
				String id = String.valueOf(t.opt("id"));
				record.set(t.optString("name") + "Id", id);
				record.set(t.optString("name").replace("_", "") + "Id", id);
			}
		}
		ParameterSet row = new ParameterSet();
		for (ColumnInfo col : columns.getAll()) {
			String xpath = col.getAttribute("other:xpath");
			// The xpath is used as a plain attribute name of the record and is not evaluated.
			String value = record.get(Utils.isEmpty(xpath) ? col.getName() : xpath);
			// A value found in the record always wins over the WHERE value.
			if (value == null && (Utils.toBoolean(col.getAttribute("other:mirror"), false)
					|| Utils.equalsIgnoreCase(col.getAttribute("INFO:Type"), "input")))
				value = getCriteriaValue(criteria, col.getName());
			// A column with no value is left out of the row, since set with null adds nothing.
			row.set(col.getName(), value);
		}
		return row;
	}

	/**
	 * The value assigned to a column (INSERT values, UPDATE SET), as text; null when not assigned.
	 */
	public static String getValue(ItemList<Assignment> columns, String name) {
		if (columns == null)
			return null;
		// When a column is assigned twice, the first assignment wins.
		for (Assignment a : columns)
			if (a.getColumnName().equalsIgnoreCase(name)) {
				Object raw = a.getExpression().getRaw();
				return raw == null ? null : raw.toString();
			}
		return null;
	}

	/**
	 * The value a column is compared with in the WHERE; null when the criteria do not name it.
	 */
	public static String getCriteriaValue(Criteria criteria, String name) {
		// Criteria are looked up by the lower-cased name, so ProjectId is looked up as projectid.
		String lower = name.toLowerCase();
		return criteria != null && criteria.contains(lower) ? criteria.get(lower).getValue() : null;
	}

	/**
	 * A script type name to its JsonType; an unknown name gives def.
	 */
	public static int toJsonType(String typeName, int def) {
		// A null type name is treated like an unknown one and gives def. Date and time types are
		// written as strings.
		String t = typeName == null ? "" : typeName.toLowerCase();
		if (t.equals("string") || t.equals("date") || t.equals("datetime") || t.equals("time"))
			return JsonType.STRING;
		if (t.equals("long") || t.equals("integer") || t.equals("int") || t.equals("double") || t.equals("decimal"))
			return JsonType.NUMBER;
		if (t.equals("boolean"))
			return JsonType.BOOLEAN;
		return def;
	}

	/**
	 * A value as the column's type writes it: a boolean becomes true or false (so "1" and "yes"
	 * become true); other values are kept.
	 */
	public static String convertValue(String value, String type, String srcType) {
		if (value != null && Utils.equalsIgnoreCase(type, "boolean"))
			return String.valueOf(Utils.toBoolean(value, false));
		return value;
	}

	private static String getSchema(OperationContext context) {
		ConnectionSettings settings = (ConnectionSettings) context.getObject("connection");
		String schema = settings.get("Schema");
		// With no Schema setting the schema is V2. Since the name is upper-cased, v3 and V3 name
		// the same catalog.
		return Utils.isEmpty(schema) ? "V2" : schema.toUpperCase();
	}

	/**
	 * The table's .RSD (or the procedure's .RSB) of the schema, or of the default catalog.
	 */
	private static String findScript(OperationContext context, String table) throws CatalogException {
		// The schema's catalog is searched before the default one, so its scripts take precedence.
		// Within each catalog, .RSD is tried before .RSB.
		BasecampScripts[] catalogs = { BasecampScripts.getCatalog(getSchema(context)), BasecampScripts.getDefault() };
		for (BasecampScripts scripts : catalogs) {
			if (scripts.hasProperty(table + ".RSD"))
				return scripts.getProperty(table + ".RSD");
			if (scripts.hasProperty(table + ".RSB"))
				return scripts.getProperty(table + ".RSB");
		}
		throw ErrorFactory.create(393220, "Table '{0}' does not exist.", table);
	}
}
