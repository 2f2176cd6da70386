/*
 * Specializes the JDBC driver for a file-based database reached through an ODBC URL built from
 * required Driver and DBQ properties. Metadata calls report one fixed catalog and one schema named
 * after the product, and read columns, unique-index keys and tables straight from the connection's
 * metadata. createTempTable clones the destination's structure into an empty table named from
 * normalized src names, and updateTable rebuilds that same reference, reads its columns and copies
 * every value into the destination through a key-joined UPDATE. mapSqlType folds some JDBC types
 * into others, and getTypeInfos gives their native names and precisions. Timestamps before 1753
 * are nulled or rejected on conversion.
 */
package LorneRix;

import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class AccessDriver extends JdbcDriver {

	/**
	 * Prefixes stripped from a URL in parseProperties before the rest is parsed into properties.
	 */
	private static final String[] URL_PREFIXES = { "jdbc:odbc:" };

	public AccessDriver(ConnectionSettings referrer) {
		super(referrer);
	}

	@Override
	public SqlSyntax getSqlSyntax() {
		// Built on the first call and kept in the inherited sqlSyntax field, so later calls return
		// the same object.
		if (sqlSyntax == null) {
			sqlSyntax = new SqlSyntax();
			sqlSyntax.supportedStatements = new String[] {
					"CREATE",
					"DROP",
					"INSERT",
					"UPDATE",
					"DELETE",
					"MERGE",
					"BULKINSERT",
					"BULKUPDATE",
					"BULKDELETE"

			};
			// Marks the syntax as file-based, with dbq as the property naming the file;
			// buildConnectionString requires the matching DBQ value.
			sqlSyntax.fileProperties = new String[] { "dbq" };
			sqlSyntax.fileBased = true;
		}
		return sqlSyntax;
	}

	@Override
	public CatalogInfo[] getCatalogs2() throws Exception {
		// Returns exactly one catalog with a fixed name, after confirming the connection is open.
		checkConnectionOpen();
		log("Invoking getCatalogs()", 5);
		final String name = "CData";
		log("Single Catalog:" + name, 5);
		return new CatalogInfo[] {
		new CatalogInfo(name, null)
		};
	}

	@Override
	public SchemaInfo[] getSchemas2(String catalog) throws Exception {
		checkConnectionOpen();
		log(Utils.format("Invoking getSchemas({0})", new String[] { catalog }), 5);

		// A null catalog matches; any other name than the fixed one, compared ignoring case, gives
		// an empty array, so getSchemas2("other") returns none while getSchemas2(null) returns the
		// single schema.
		if (catalog != null && !Utils.equalsIgnoreCase(catalog, "CData")) {
			return new SchemaInfo[] {};
		}
		log(Utils.format("Single Schema. Catalog:{0}, Schema:{1}",
				new String[] { "CData", getProductName() }), 5);
		// The schema name is the product name, the same value getSchemaName reports for every
		// metadata row.
		return new SchemaInfo[] {
		new SchemaInfo("CData", getProductName(), null) };
	}

	@Override
	public CapabilityResult checkCapabilities(TaskContext context, TableReference dest,
			WriteCapabilities caps) throws Exception
	{
		// Flags are cleared on the object returned by copy(), and that object is what the
		// superclass check receives.
		caps = caps.copy();

		// has(32) tests the bit that ~0x20 clears; the column type alteration flag is dropped and
		// a level-2 notification records it.
		if (caps.has(32)) {
			caps.flags &= (~0x20);
			report(2, NotificationCodes.FEATURE_DISABLED.withSource(getSourceName()),
					"The column type alteration is disabled.", new Object[0]);
		}
		// Same pattern for bit 16 (0x10), the column size alteration flag.
		if (caps.has(16)) {
			caps.flags &= (~0x10);
			report(2, NotificationCodes.FEATURE_DISABLED.withSource(getSourceName()),
					"The column size alteration is disabled.", new Object[0]);
		}
		// Any non-zero backup mode is reset to 0 and reported before the superclass sees the
		// capabilities.
		if (caps.backupMode != 0) {
			caps.backupMode = 0;
			report(
					2,
					NotificationCodes.FEATURE_DISABLED.withSource(getSourceName()),
					"The 'ROWS BACKUP MANAGER' is disabled, because it requires create table, drop table and rename table capabilities.",
					new Object[0]);
		}
		return super.checkCapabilities(context, dest, caps);
	}

	@Override
	public TableReference createTempTable(TableReference dest, TableReference src, boolean drop,
			WriteCapabilities caps) throws Exception {
		// The temp table reuses src's alias, schema and table names after normalizeName, so
		// updateTable can rebuild the same reference from src alone.
		String tableName = normalizeName(src.getTableName());
		TableReference tempTable = TableReference.builder(
				normalizeName(src.getAlias()),
				normalizeName(src.getSchemaName()),
				tableName
				).build();

		String quotedTemp = quoteTable(tempTable);
		String quotedDest = quoteTable(dest);

		// With drop set, an existing table of that name is dropped first; a failed drop is only
		// logged at level 5, and the SELECT INTO below still runs.
		if (drop) {
			if (findTables(tempTable.getAlias(), tempTable.getSchemaName(), tempTable.getTableName(), null).length > 0)
				try {
					String script = Utils.format("DROP TABLE {0}",
							new String[] { quotedTemp });
					SqlStatement statement = new SqlStatement(
							script,
							null,
							StatementType.UNKNOWN);

					execSQL(new SqlCommand(statement, 1),
							null,
							0);
				} catch (Exception e) {
					log(Utils.format(
							"Dropping '{0}' table is failed. {1}",
							new String[] { quotedTemp,
							Utils.getMessage(e) }), 5);
				}
		}

		// The always-false WHERE 1=0 makes SELECT INTO create the temp table with dest's columns
		// and no rows.
		String sql = Utils.format("SELECT * INTO {0} FROM {1} WHERE 1=0;",
				new String[] { quotedTemp, quotedDest });
		SqlStatement statement = new SqlStatement(
				sql, null, StatementType.UNKNOWN);

		execSQL(new SqlCommand(statement, 1),
				null,
				0);

		// The caller gets the normalized reference, not src itself.
		return tempTable;
	}


	@Override
	public void updateTable(TableReference dest, TableReference src, WriteCapabilities caps)
			throws Exception
	{

		// Column metadata comes from the same normalized reference createTempTable returns, while
		// the UPDATE names src through quoteTable(src).
		String tableName = normalizeName(src.getTableName());
		TableReference tempTable = TableReference.builder(
				normalizeName(src.getAlias()),
				normalizeName(src.getSchemaName()),
				tableName
				).build();

		String quotedSrc = quoteTable(src);

		ColumnInfo[] srcColumns = getColumns2(tempTable.getAlias(),
				tempTable.getSchemaName(), tempTable.getTableName(),
				null);

		List<String> columns = new ArrayList<>();
		List<Integer> keys = new ArrayList<>();

		// keys holds positions in srcColumns, not names, and KeyColumns.isKey decides each one
		// using caps. For columns [Id, Name, Qty] with only Id a key, keys is [0].
		for (int i = 0, len = srcColumns.length; i < len; ++i) {
			ColumnInfo col = srcColumns[i];
			columns.add(col.getName());
			if (KeyColumns.isKey(col, caps))
				keys.add(i);
		}

		// Without a unique index or key names every column joins, so only identical rows match.
		if (keys.isEmpty())
			for (int i = 0; i < columns.size(); ++i)
				keys.add(i);

		// Unboxed to int[] for buildUpdateSql, which matches these positions against its column
		// index.
		int[] keyIdx = new int[keys.size()];
		for (int i = 0; i < keyIdx.length; ++i)
			keyIdx[i] = keys.get(i);

		// dest is the RIGHT JOIN's A side, updated from src, its B side.
		String sql = buildUpdateSql(quoteTable(dest), quotedSrc, columns, keyIdx);

		SqlStatement statement = new SqlStatement(
				sql, null, StatementType.UNKNOWN);
		execSQL(new SqlCommand(statement, 1),
				null,
				0);
	}


	@Override
	public ColumnInfo[] getColumns2(String catalog, String schema,String table, String objectName) throws Exception {
		checkConnectionOpen();
		log(Utils.format("Invoking getColumns({0}, {1}, {2})",new String[] { catalog, schema, table}), 2);

		// Key names come only from unique indexes of table; catalog and schema are not sent to the
		// metadata calls and reach only buildColumns.
		List<String> keys = getIndexColumns(null, null, table);

		// A null column pattern returns every column of table, and buildColumns combines those
		// rows with the key names.
		return buildColumns(new MetaResultSet(
						connection.getMetaData().getColumns(null, null,table, null)),
				keys,catalog, schema, table);
	}

	@Override
	List<String> getIndexColumns(String catalog, String schema, String table) throws Exception {
		// Gathers COLUMN_NAME from getIndexInfo with unique=true and approximate=true, so only
		// unique indexes count. Rows with a null column name are skipped, and a column in two
		// unique indexes appears twice.
		List<String> keys = new ArrayList<>();
		ResultSet rs = null;
		String colName;

		try {

			rs = connection.getMetaData().getIndexInfo(null, null,
					table, true, true);

			while (rs.next()) {
				colName = rs.getString("COLUMN_NAME");
				if (colName != null)
					keys.add(colName);
			}

		} finally {
			// Closing always runs, and an exception from close is swallowed so it cannot replace
			// the method's own result or exception.
			try {
				if (rs != null)
					rs.close();
			} catch (Exception e) {
			}
		}

		return keys;
	}

	@Override
	protected TableInfo[] getTables2(String catalog, String schema,String tableName, boolean isTable) throws Exception {
		// isTable chooses between the TABLE and VIEW types; catalog and schema are not passed to
		// getTables, only to buildTables.
		String ttype = isTable ? "TABLE" : "VIEW";

		return buildTables(new MetaResultSet(connection.getMetaData().getTables(null, null, tableName, new String[] { ttype })),catalog, schema, isTable);
	}

	@Override
	public String getProductName() {
		return "Access";
	}

	@Override
	protected String buildConnectionString(HashMap<String, String> properties)
			throws Exception
	{
		StringBuffer connStr = new StringBuffer();


		String jdbcOdbcPrefix = "jdbc:odbc:";


		// Keys are looked up exactly as "Driver" and "DBQ", so case matters. For example, Driver=D
		// and DBQ=/data/x.mdb give "jdbc:odbc:Driver=D;DBQ=/data/x.mdb;".
		String driver = properties.get("Driver");
		if (Utils.isEmpty(driver))
			throw new CatalogException(
					"Access",
					"You must provide a driver to connect access.");

		connStr.append(jdbcOdbcPrefix).append("Driver=").append(driver)
				.append(";");

		// A missing or empty DBQ throws CatalogException, so a string is returned only when both
		// parts are present.
		String dbq = properties.get("DBQ");
		if (dbq == null || dbq.length() == 0) {
			throw new CatalogException("Access",
					"You must provide a DBQ to connect access.");
		} else
			connStr.append("DBQ=").append(dbq).append(";");

		return connStr.toString();
	}

	@Override
	protected DbConnection openConnection(String jdbcUrl,String user, HashMap<String, String> properties) throws Exception {
		// Only the URL and a fresh quote format reach the connection; user and properties are not
		// used here.
		return new OdbcConnection(jdbcUrl, getQuoteFormat());
	}

	@Override
	protected SqlDialect createDialect() {
		return new SqlDialect(this, false, false);
	}

	@Override
	protected String getCatalogName(MetaResultSet meta) throws Exception {
		// Every metadata row is reported under the same fixed catalog name that getCatalogs2
		// returns.
		return "CData";
	}

	@Override
	protected String getSchemaName(MetaResultSet meta) throws Exception {
		return getProductName();
	}

	@Override
	protected String getIdentityQuery(String catalog, String schema, 	String column, String table) throws Exception {
		// Selects the last identity value under the column's name; for column Id this gives
		// "SELECT @@Identity AS Id".
		return Utils.format("SELECT @@Identity AS {0}", new String[] { column });
	}

	@Override
	protected int normalizeType(int type) {
		switch (type) {
		case Types.LONGVARCHAR:
		case Types.CLOB:
		case Types.LONGVARBINARY:
		case Types.BLOB:
		default:
			break;
		}
		return type;
	}

	@Override
	public Object convertValue(Object value, int sqlType, int operation)
			throws Exception
	{
		if (value == null)
			return null;

		// Only Timestamp values are range-checked; every other non-null value goes straight to the
		// superclass.
		if (value instanceof java.sql.Timestamp) {
			// The year is read in the default Calendar's time zone, so an instant close to a year
			// boundary falls on the side that zone gives it.
			Calendar c = Calendar.getInstance();
			c.clear();
			c.setTimeInMillis(((java.sql.Timestamp) value).getTime());
			// dates before 1753 are outside the supported range
			if (c.get(Calendar.YEAR) < 1753) {


				// Bit 1 of operation turns an out-of-range value into null instead of an error: a
				// 1700 timestamp with operation 1 gives null, with operation 0 a DataException.
				if ((operation & 1) > 0)
					return null;

				throw new DataException(Utils.format("Value [{0}] does not fall within the expected range,", value.toString()));
			}
		}
		return super.convertValue(value, sqlType, operation);
	}

	@Override
	public void configureStatement(Statement stm, int sqlType)
			throws Exception

	{


	}

	@Override
	public QuoteFormat getQuoteFormat() {
		// Each call builds a new QuoteFormat with a bracket pattern; openConnection hands it to
		// the connection.
		return new QuoteFormat("[%s]", "?",
				false,
				true,
				false,
				false,
				false);
	}

	@Override
	protected DatabaseInfo getDatabaseInfo() {
		return super.getDatabaseInfo();
	}

	@Override
	protected int mapSqlType(int sqlType) {
		// These JDBC types are remapped to other JDBC types before the superclass mapping is
		// applied.
		if (Types.NUMERIC == sqlType)
			return Types.DECIMAL;
		else if (Types.BIT == sqlType)
			return Types.BOOLEAN;
		else if (Types.REAL == sqlType)
			return Types.FLOAT;
		// The three remapped types return directly without reaching super.mapSqlType; for example
		// NUMERIC comes back as DECIMAL. All other types are delegated.
		return super.mapSqlType(sqlType);
	}

	@Override
	protected Vector getTypeInfos() {
		// Each entry pairs a JDBC sqlType with a native typeName and precision. VARCHAR and CHAR
		// each get a 255-wide VARCHAR and an Integer.MAX_VALUE LONGTEXT, BINARY and VARBINARY both
		// map to LONGBINARY, and DATE, TIME and TIMESTAMP all map to DATETIME. The BOOLEAN, FLOAT
		// and DECIMAL entries receive the types mapSqlType produces from BIT, REAL and NUMERIC.
		Vector types = new Vector();
		TypeInfo ti;
		ti = new TypeInfo();

		ti.typeName = "VARCHAR";
		ti.sqlType = Types.VARCHAR;
		ti.precision = 255;
		ti.localTypeName = ti.typeName;
		ti.createParams = null;
		ti.jdbcTypeName = "VARCHAR";
		ti.nullable = true;
		ti.caseSensitive = true;
		ti.literalPrefix = null;
		ti.literalSuffix = null;
		types.add(ti);

		ti = new TypeInfo();
		ti.typeName = "LONGTEXT";
		ti.sqlType = Types.VARCHAR;
		ti.precision = Integer.MAX_VALUE;
		ti.localTypeName = ti.typeName;
		ti.createParams = null;
		ti.jdbcTypeName = "VARCHAR";
		ti.nullable = true;
		ti.caseSensitive = true;
		ti.literalPrefix = null;
		ti.literalSuffix = null;
		types.add(ti);

		ti = new TypeInfo();
		ti.typeName = "VARCHAR";
		ti.sqlType = Types.CHAR;
		ti.precision = 255;
		ti.localTypeName = ti.typeName;
		ti.createParams = null;
		ti.jdbcTypeName = "CHAR";
		ti.nullable = true;
		ti.caseSensitive = true;
		ti.literalPrefix = null;
		ti.literalSuffix = null;
		types.add(ti);

		ti = new TypeInfo();
		ti.typeName = "LONGTEXT";
		// Only this entry sets baseSqlType, tying the CHAR LONGTEXT back to VARCHAR.
		ti.baseSqlType = Types.VARCHAR;
		ti.sqlType = Types.CHAR;
		ti.precision = Integer.MAX_VALUE;
		ti.localTypeName = ti.typeName;
		ti.createParams = null;
		ti.jdbcTypeName = "CHAR";
		ti.nullable = true;
		ti.caseSensitive = true;
		ti.literalPrefix = null;
		ti.literalSuffix = null;
		types.add(ti);

		ti = new TypeInfo();
		ti.typeName = "BIT";
		ti.sqlType = Types.BOOLEAN;
		ti.precision = 1;
		ti.localTypeName = ti.typeName;
		ti.createParams = null;
		ti.jdbcTypeName = "BIT";
		ti.nullable = true;
		ti.caseSensitive = true;
		ti.literalPrefix = null;
		ti.literalSuffix = null;
		types.add(ti);

		ti = new TypeInfo();
		ti.typeName = "LONGBINARY";
		ti.sqlType = Types.BINARY;
		ti.precision = Integer.MAX_VALUE;
		ti.localTypeName = ti.typeName;
		ti.createParams = null;
		ti.jdbcTypeName = "BINARY";
		ti.nullable = true;
		ti.caseSensitive = true;
		ti.literalPrefix = null;
		ti.literalSuffix = null;
		types.add(ti);

		ti = new TypeInfo();
		ti.typeName = "LONGBINARY";
		ti.sqlType = Types.VARBINARY;
		ti.precision = Integer.MAX_VALUE;
		ti.localTypeName = ti.typeName;
		ti.createParams = null;
		ti.jdbcTypeName = "VARBINARY";
		ti.nullable = true;
		ti.caseSensitive = true;
		ti.literalPrefix = null;
		ti.literalSuffix = null;
		types.add(ti);

		// BIGINT and the INTEGER entry below both map to LONG with precision 19.
		ti = new TypeInfo();
		ti.typeName = "LONG";
		ti.sqlType = Types.BIGINT;
		ti.precision = 19;
		ti.localTypeName = ti.typeName;
		ti.createParams = null;
		ti.jdbcTypeName = "BIGINT";
		ti.nullable = true;
		ti.caseSensitive = true;
		ti.literalPrefix = null;
		ti.literalSuffix = null;
		types.add(ti);

		ti = new TypeInfo();
		ti.typeName = "LONG";
		ti.sqlType = Types.INTEGER;
		ti.precision = 19;
		ti.localTypeName = ti.typeName;
		ti.createParams = null;
		ti.jdbcTypeName = "INTEGER";
		ti.nullable = true;
		ti.caseSensitive = true;
		ti.literalPrefix = null;
		ti.literalSuffix = null;
		types.add(ti);

		ti = new TypeInfo();
		ti.typeName = "SHORT";
		ti.sqlType = Types.SMALLINT;
		ti.precision = 5;
		ti.localTypeName = ti.typeName;
		ti.createParams = null;
		ti.jdbcTypeName = "SMALLINT";
		ti.nullable = true;
		ti.caseSensitive = true;
		ti.literalPrefix = null;
		ti.literalSuffix = null;
		types.add(ti);

		ti = new TypeInfo();
		ti.typeName = "SINGLE";
		ti.sqlType = Types.FLOAT;
		ti.precision = 24;
		ti.localTypeName = ti.typeName;
		ti.createParams = null;
		ti.jdbcTypeName = "FLOAT";
		ti.nullable = true;
		ti.caseSensitive = true;
		ti.literalPrefix = null;
		ti.literalSuffix = null;
		types.add(ti);

		ti = new TypeInfo();
		ti.typeName = "DOUBLE";
		ti.sqlType = Types.DOUBLE;
		ti.precision = 53;
		ti.localTypeName = ti.typeName;
		ti.createParams = null;
		ti.jdbcTypeName = "DOUBLE";
		ti.nullable = true;
		ti.caseSensitive = true;
		ti.literalPrefix = null;
		ti.literalSuffix = null;
		types.add(ti);

		// DECIMAL maps to CURRENCY with precision 53, which NUMERIC also reaches through
		// mapSqlType.
		ti = new TypeInfo();
		ti.typeName = "CURRENCY";
		ti.sqlType = Types.DECIMAL;
		ti.precision = 53;
		ti.localTypeName = ti.typeName;
		ti.createParams = null;
		ti.jdbcTypeName = "DECIMAL";
		ti.nullable = true;
		ti.caseSensitive = true;
		ti.literalPrefix = null;
		ti.literalSuffix = null;
		types.add(ti);

		ti = new TypeInfo();
		ti.typeName = "DATETIME";
		ti.sqlType = Types.DATE;
		ti.precision = 8;
		ti.localTypeName = ti.typeName;
		ti.createParams = null;
		ti.jdbcTypeName = "DATE";
		ti.nullable = true;
		ti.caseSensitive = true;
		ti.literalPrefix = null;
		ti.literalSuffix = null;
		types.add(ti);

		ti = new TypeInfo();
		ti.typeName = "DATETIME";
		ti.sqlType = Types.TIME;
		ti.precision = 8;
		ti.localTypeName = ti.typeName;
		ti.createParams = null;
		ti.jdbcTypeName = "TIME";
		ti.nullable = true;
		ti.caseSensitive = true;
		ti.literalPrefix = null;
		ti.literalSuffix = null;
		types.add(ti);

		ti = new TypeInfo();
		ti.typeName = "DATETIME";
		ti.sqlType = Types.TIMESTAMP;
		ti.precision = 8;
		ti.localTypeName = ti.typeName;
		ti.createParams = null;
		ti.jdbcTypeName = "TIMESTAMP";
		ti.nullable = true;
		ti.caseSensitive = true;
		ti.literalPrefix = null;
		ti.literalSuffix = null;
		types.add(ti);

		return types;
	}

	@Override
	protected Hashtable parseProperties(String url) throws Exception {
		// A URL starting with jdbc:odbc: loses that prefix, and the rest is parsed by
		// QueryUtil.toHashtable.
		return QueryUtil.toHashtable(stripPrefix(url, URL_PREFIXES));
	}

	@Override
	protected Object readValue(ResultSet rs, int i, int sqlType)
			throws Exception
	{


		// TIMESTAMP columns are read with readTimestamp and the inherited calendar field; every
		// other type uses the superclass reader.
		if (sqlType == Types.TIMESTAMP)
			return readTimestamp(rs, i, calendar);
		else
			return super.readValue(rs, i, sqlType);
	}


	/**
	 * Builds "UPDATE t AS A RIGHT JOIN s AS B ON (A.k=B.k) SET A.c=B.c,...". Every column is set,
	 * including the keys. The columnList and srcColumnList lists are built but not used in the statement.
	 */
	private String buildUpdateSql(
			String quotedDest,
			String quotedSrc,
			List<String> columns,
			int[] keys)
	{

		// where collects the join condition from key positions and set the assignment list, both
		// in column order.
		StringBuilder where = new StringBuilder();
		StringBuilder set = new StringBuilder();
		StringBuilder columnList = new StringBuilder();
		StringBuilder srcColumnList = new StringBuilder();

		for (int i = 0; i < columns.size(); ++i) {
			String colName = columns.get(i);

			if (columnList.length() > 0)
				columnList.append(",");
			columnList.append(quoteColumn(colName));

			// Each key position equal to i adds one equality, and updateTable passes each position
			// once. For columns [Id, Name] and keys [0], ignoring quoting, this gives ON
			// (A.Id=B.Id) SET A.Id=B.Id,A.Name=B.Name.
			for (int f = 0; f < keys.length; ++f)
				if (keys[f] == i) {
					if (where.length() > 0)
						where.append(" AND ");
					where.append("A.").append(quoteColumn(colName)).append(
							"=B.").append(quoteColumn(colName));
				}

			if (set.length() > 0)
				set.append(",");

			set.append("A.").append(quoteColumn(colName)).append("=B.")
					.append(quoteColumn(colName));

			if (srcColumnList.length() > 0)
				srcColumnList.append(",");

			srcColumnList.append("B.").append(quoteColumn(colName));

		}

		// The SET clause is left out only when there are no columns.
		return "UPDATE " + quotedDest
				+ " AS A RIGHT JOIN " + quotedSrc + " AS B "
				+ "ON (" + where.toString() + ")"
				+ (set.length() > 0 ? " SET " + set.toString() : "");
	}

	public static boolean isOdbcDriver(String driver) {


		// True only for a non-empty driver string containing, ignoring case, "sqlite" or the
		// JDBC-ODBC bridge class name assembled from its dotted parts.
		return !Utils.isEmpty(driver) && (Utils.containsIgnoreCase(driver, "sqlite") || Utils
				.containsIgnoreCase(driver, "sun" + "." + "jdbc" + "." + "odbc" + "." + "JdbcOdbcDriver"));
	}
}
