/*
 * The constructor sets catalog, schema, name and type once, and the four getters only read them
 * back; nothing here checks or normalizes them, so nulls pass through.
 */
package LorneRix;

/**
 * A table or view of a catalog and schema.
 */
public class TableInfo {

	private final String catalog;
	private final String schema;
	private final String name;
	private final String type;

	public TableInfo(String catalog, String schema, String name, String type) {
		this.catalog = catalog;
		this.schema = schema;
		this.name = name;
		this.type = type;
	}

	public String getCatalog() {
		return catalog;
	}

	public String getSchema() {
		return schema;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}
}
