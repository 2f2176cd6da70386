/*
 * Turns a parsed SQL statement into the settings, JSON body and record lookups for a web request,
 * then emits the results. initialize stores the context, connection and statement, merges input
 * and configured values into params, and calls prepareQuery. prepareQuery resolves the table, its
 * columns and a BasecampQueryBuilder carrying the project id. buildJsonBody and fetchRecords read
 * that shared state, so initialize must run first. writeResults emits a count row and then every
 * row collected in rows.
 */
package LorneRix;

import java.sql.Types;
import java.util.ArrayList;

public class BasecampQueryExecutor {
	protected String tableName = null;
	protected String schema = null;
	protected ParameterSet params= null;
	protected OperationContext context= null;
	protected SqlStatement queryInfo= null;
	protected ConnectionSettings connectionInfo= null;
	protected ColumnList columns= null;
	protected TableInfo metadata= null;
	protected BasecampQueryBuilder sqlBuilder= null;

	/**
	 * When positive, this replaces the count that writeResults would otherwise derive from rows or
	 * from the statement type.
	 */
	protected int affectedRows = 0;
	
	/**
	 * Holds records for output; writeResults emits one item per entry after the count row.
	 */
	protected ArrayList<ParameterSet> rows = new ArrayList<ParameterSet>();

	protected void initialize(OperationContext context)  throws CatalogException{
		this.context = context;
		this.connectionInfo= (ConnectionSettings) context.getObject("connection");

		this.queryInfo= (SqlStatement) context.getObject("query");

		if (params== null) params= context.newParameters();

		Utils.copyParameters(context.getInput(), params, false);

		SettingsHelper.apply(context, params);
		params.set("connectionid", connectionInfo.getId());
		Utils.addPaths(params, new String[] {
		"/json/error"}, new String[] {
		});
		// Runs after the settings and connectionid are applied, because it reads ProjectId, Schema
		// and SupportEnhancedSql from params.
		prepareQuery();
		params.set("usetransformsink", "true");
	}

	/**
	 * An absent or empty statement leaves tableName, columns, metadata and sqlBuilder null. Any
	 * statement type besides DELETE, SELECT, INSERT and UPDATE raises error 327682.
	 */
	private void prepareQuery() throws CatalogException {
	if (this.queryInfo != null && !this.queryInfo.isEmpty()) {
		StatementType queryType = this.queryInfo.getType();
		String tempProject = "";
		// An INSERT carries ProjectId among its column values, while other statements carry it in
		// their criteria; if that is empty, the ProjectId setting is used.
		if (queryType == StatementType.INSERT) {
		tempProject = QueryHelper.getValue(this.queryInfo.getQuery().getColumns(), "ProjectId");
		} else {
		tempProject = QueryHelper.getCriteriaValue(this.queryInfo.getQuery().getCriteria(), "ProjectId");
		}
		if(Utils.isEmpty(tempProject)) {
		tempProject = this.params.get("ProjectId");
		}
		if (queryType == StatementType.DELETE || queryType == StatementType.SELECT || queryType == StatementType.INSERT || queryType == StatementType.UPDATE ) {
		this.tableName = this.queryInfo.getQuery().getTableName();
		this.metadata = QueryHelper.getTableMetadata(this.context ,this.tableName, true);
		this.columns = QueryHelper.getColumns(this.context, this.tableName);

		this.sqlBuilder = new BasecampQueryBuilder(this.queryInfo.getQuery(),  this.columns, queryType);
		this.sqlBuilder.setMapper(this.connectionInfo);
		this.schema = this.params.get("Schema");
		this.sqlBuilder.setApiVersion(this.schema);
		String connectionProject = this.connectionInfo.get("ProjectId");
		this.sqlBuilder.setSupportEnhancedSql(Utils.toBoolean(this.params.get("SupportEnhancedSql"), true));
		// The project id comes from the statement first, then the setting, then the connection; if
		// all are empty, none is set. For example, an UPDATE with ProjectId = 7 in its criteria
		// uses 7 whatever the connection holds.
		if (!Utils.isEmpty(tempProject)) {
		this.sqlBuilder.setProjectId(tempProject);
		} else if (!Utils.isEmpty(connectionProject)) {
		this.sqlBuilder.setProjectId(connectionProject);
		} 
		} else {
		throw ErrorFactory.create(327682, "'{0}' statement is not supported.", new Object[] { queryType.toString() }); }
		} 
	}
	
	protected String buildJsonBody(String idValue) throws CatalogException {
		JsonBuilder body = new JsonBuilder();
		
		ArrayList<String> nonwritableColumns = new ArrayList<String>();
		for (ColumnInfo column : this.columns.getAll()) {
			String mappedValue = QueryHelper.getValue(this.queryInfo.getQuery().getColumns(), column.getName());
			if(Utils.isEmpty(mappedValue)){
				continue;
			} 
			
			if(Utils.equalsIgnoreCase(column.getAttribute("INFO:Type"), "input") 
					&& !Utils.toBoolean(column.getAttribute("other:postpseudocol"), false)) {
				//input columns are skipped unless flagged as post pseudo-columns
				continue;
			}
		
			// Besides projectid, each listed table's parent-id pseudo column is dropped silently.
			// Any other pseudo column given a value is recorded and fails the call after the loop.
			if (column.isPseudoColumn()) {
				//we found a pseudo-column
				if(Utils.equalsIgnoreCase("projectid", column.getName())) {
					//skipped: not written to the request body
				} else if((Utils.equalsIgnoreCase("Messages", this.tableName) && Utils.equalsIgnoreCase("MessageBoardId", column.getName()))
					|| (Utils.equalsIgnoreCase("CalendarEvents", this.tableName) && Utils.equalsIgnoreCase("CalendarId", column.getName()))
					|| (Utils.equalsIgnoreCase("ToDos", this.tableName) && Utils.equalsIgnoreCase("ToDoListId", column.getName()))
					|| (Utils.equalsIgnoreCase("CardTableCards", this.tableName) && Utils.equalsIgnoreCase("CardTableColumnId", column.getName()))
					|| (Utils.equalsIgnoreCase("Documents", this.tableName) && Utils.equalsIgnoreCase("VaultId", column.getName()))
					|| (Utils.equalsIgnoreCase("Questions", this.tableName) && Utils.equalsIgnoreCase("QuestionnaireId", column.getName()))) {
					//skipped: not written to the request body
				}
				else{
					nonwritableColumns.add(column.getName());
				}
			}
			else {
				if(!column.isPseudoColumn()){
					String columnName = column.getName();
					String columnType = TypeNames.nameOf(column.getDataType());
					String aggregateName = "";
					// The comma-separated value goes to numbered paths: aggregate name tags0 with
					// value a,b adds /json/tags0 = a and /json/tags1 = b. The column itself is
					// then still written below, with type aggregate.
					if (!Utils.isEmpty(column.getAttribute("other:aggregate"))) {
						aggregateName = column.getAttribute("other:aggregate");
						columnType = "aggregate";
						int aggIndex = 0;
						String[] aggValues = Utils.split(mappedValue, ",");
						for (String aggValue : aggValues) {
							body.add("/json/" + Utils.replace(aggregateName, "0", Utils
								.valueOf(aggIndex)), aggValue, JsonType.DEFAULT);
							aggIndex++;
						}
					}
					// other:int_columnname overrides other:xpath when both are set, and the
					// resulting key is lowercased when it is added.
					if (!Utils.isEmpty(column.getAttribute("other:xpath"))) {
						columnName = column.getAttribute("other:xpath");
					}
					if (!Utils.isEmpty(column.getAttribute("other:int_columnname"))) {
						columnName = column.getAttribute("other:int_columnname");
					}
					int jsonType = QueryHelper.toJsonType(columnType, JsonType.DEFAULT);
			
					if (Utils.equalsIgnoreCase(columnType, "date")) {
						mappedValue = DateValue.parse(mappedValue).format("yyyy-MM-dd");
					}
			
					else if (Utils.equalsIgnoreCase(columnType, "datetime")) {
						mappedValue = DateValue.parse(mappedValue).format("yyyy-MM-dd'T'HH:mm:ss");
					}
					mappedValue = QueryHelper.convertValue(mappedValue, columnType, "word");
					body.add("/json/" + columnName.toLowerCase() , mappedValue, jsonType);
				}
			} 

		} 
		// Checked after the loop so that one error names every read-only column that was given a
		// value.
		if(nonwritableColumns.isEmpty() == false){
			throw ErrorFactory.create(393220,"{0} are read-only columns. These columns cannot be inserted.", new Object[] { Utils.join(nonwritableColumns)});
		}
		return body.toString();
	}

	/**
	 * Runs a GET on tableUrl with a copy of params, so the shared settings are left unchanged, and
	 * each element under /json/ becomes one record. Finding no records is an error.
	 */
	protected ParameterSet[] fetchRecords(String tableUrl) throws CatalogException{
		ParameterSet relatedQueryParams = this.context.newParameters();
		Utils.copyParameters(this.params, relatedQueryParams, false);

		relatedQueryParams.set("requesttype", "GET");
		relatedQueryParams.set("url",tableUrl);

		relatedQueryParams.set("repeatElementXPath", "/json/");
		relatedQueryParams.set("isUpdate", "true");

		ParameterSet[] items = this.context.invoke(new RecordCollector(),relatedQueryParams );
		if(items.length == 0)
			throw ErrorFactory.create(393220, "Unable to perform the update operation because no record satisfying the provided criteria could be found.");
		return items;
	}

	/**
	 * The count is 1 for DELETE and rows.size() otherwise, unless affectedRows is positive. For
	 * example, an UPDATE with two rows and affectedRows 0 reports 2, and with affectedRows 5 it
	 * reports 5.
	 */
	protected void writeResults() throws CatalogException {
		context.getOutput().setEnabled(true);
		int affected = 0;
		if(this.queryInfo.getType() == StatementType.DELETE) {
			affected = 1;
		} else {
			affected = this.rows.size();
		}
		if (this.affectedRows > 0)
		{
			affected = this.affectedRows;
		}
		context.setOutputField("@affectedrows", affected + "");
		context.emit();

		for(ParameterSet row: this.rows) {
			context.getOutput().addItems(row.getItems());
			context.getOutput().addAttributes(row.getAttributes());
			context.emit();
		}
	}
	/**
	 * Collapses a type code into three groups. The listed numeric types give NUMBER, BOOLEAN gives
	 * BOOLEAN, and everything else gives STRING, so this method never returns -1.
	 */
	public int mapSqlType(int sqlType) {
		int jsonType = -1;
		switch (sqlType) {
		case Types.TINYINT:
		case Types.BIGINT:
		case Types.DECIMAL:
		case Types.INTEGER:
		case Types.SMALLINT:
		case Types.FLOAT:
		case Types.DOUBLE:
			jsonType = JsonType.NUMBER;
			break;
		case Types.BOOLEAN:
			jsonType = JsonType.BOOLEAN;
			break;
		default:
			jsonType = JsonType.STRING;
			break;
		}
		return jsonType;
	}
}
