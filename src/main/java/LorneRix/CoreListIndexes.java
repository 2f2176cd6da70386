/*
 * Lists a table's key columns as index rows: every key column emits one row of a unique primary
 * index named PrimaryKey, with its catalog, schema and table read from the table's metadata.
 */
package LorneRix;

/**
 * The coreListIndexes op: one Sys_Indexes row per key column of the table its input TableName
 * names.
 */
public class CoreListIndexes implements OperationHandler {

	public void execute(OperationContext context) throws CatalogException {
		String table = context.getInput().get("TableName");
		// An empty or missing TableName emits no rows.
		if (Utils.isEmpty(table))
			return;
		TableInfo info = QueryHelper.getTableMetadata(context, table, false);
		for (ColumnInfo col : QueryHelper.getColumns(context, table).getAll()) {
			// A table without key columns emits nothing.
			if (!col.isKey())
				continue;
			context.setOutputField("IndexName", "PrimaryKey");
			context.setOutputField("ColumnName", col.getName());
			context.setOutputField("CatalogName", info.getCatalog());
			context.setOutputField("SchemaName", info.getSchema());
			context.setOutputField("TableName", info.getName());
			context.setOutputField("IsUnique", "true");
			context.setOutputField("IsPrimary", "true");
			context.setOutputField("Type", TypeNames.nameOf(col.getDataType()));
			context.setOutputField("SortOrder", "A");
			context.emit();
		}
	}
}
