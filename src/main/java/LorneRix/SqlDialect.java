package LorneRix;

import java.util.ArrayList;
import java.util.List;

/**
 * How a source names tables: whether a name carries a catalog and a schema. Names are quoted by the
 * driver's quote format.
 */
public class SqlDialect {
	private final JdbcDriver driver;
	private final boolean hasCatalogs;
	private final boolean hasSchemas;

	public SqlDialect(JdbcDriver driver, boolean hasCatalogs, boolean hasSchemas) {
		this.driver = driver;
		this.hasCatalogs = hasCatalogs;
		this.hasSchemas = hasSchemas;
	}

	/** The quoted table name, with its catalog (the reference's alias) and schema where the source has them. */
	public String quoteTable(TableReference table) {
		QuoteFormat format = driver.getQuoteFormat();
		List<String> parts = new ArrayList<>();
		// The catalog part comes from the reference's alias. With "[%s]", alias db, schema dbo and
		// table "Order Items" give db.dbo.[Order Items].
		if (hasCatalogs && !Utils.isEmpty(table.getAlias()))
			parts.add(format.quote(table.getAlias()));
		if (hasSchemas && !Utils.isEmpty(table.getSchemaName()))
			parts.add(format.quote(table.getSchemaName()));
		parts.add(format.quote(table.getTableName()));
		return Utils.joinWith(".", parts);
	}
}
