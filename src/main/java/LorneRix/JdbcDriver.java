package LorneRix;

import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base of the drivers for JDBC sources: opens the connection from the settings, lists catalogs,
 * schemas, tables and columns, runs statements and copies tables. A subclass gives the source's
 * hooks.
 */
public abstract class JdbcDriver {

	private static final Logger LOGGER = Logger.getLogger(JdbcDriver.class.getName());
	/**
	 * Takes the table after INSERT INTO: a bracketed name or the text up to a space or "(". E.g.
	 * "INSERT INTO [My T] (a)" gives "[My T]".
	 */
	private static final Pattern INSERT_TABLE = Pattern.compile("^\\s*INSERT\\s+INTO\\s+(\\[[^\\]]+\\]|[^\\s(]+)",
			Pattern.CASE_INSENSITIVE);

	private final ConnectionSettings settings;
	protected SqlSyntax sqlSyntax;
	protected DbConnection connection;
	/** Timestamps and dates are read in this calendar's time zone. */
	protected Calendar calendar = Calendar.getInstance();
	private HashMap<String, String> properties;
	private SqlDialect dialect;
	private DatabaseInfo databaseInfo;
	/**
	 * report() fills this, and the next checkCapabilities() empties it.
	 */
	private final List<String> notices = new ArrayList<>();

	public JdbcDriver(ConnectionSettings settings) {
		this.settings = settings;
	}

	/**
	 * Opens the connection. Its properties are the settings, or those of a full JDBC URL that the
	 * URL setting gives.
	 */
	public void open() throws Exception {
		String url = settings.get("URL");
		properties = new HashMap<>();
		// Only a URL starting with "jdbc:" (any case) is parsed; otherwise every setting, URL
		// included, becomes a property.
		if (url != null && url.regionMatches(true, 0, "jdbc:", 0, 5))
			properties.putAll(parseProperties(url));
		else
			properties.putAll(settings.getAll());
		String jdbcUrl = buildConnectionString(properties);
		log("Opening " + jdbcUrl, 2);
		// The login is the User property, from whichever source was used.
		connection = openConnection(jdbcUrl, properties.get("User"), properties);
		// Types are read now, so findType works from the first column lookup.
		databaseInfo = new JdbcDatabaseInfo(connection, getTypeInfos());
		log(Utils.format("Connected to {0} {1}", databaseInfo.getProductName(), databaseInfo.getProductVersion()), 2);
	}

	public void close() throws Exception {
		if (connection != null)
			connection.close();
		// Null marks the connection closed for checkConnectionOpen.
		connection = null;
	}

	/** Tables and views (types "TABLE", "VIEW"; null for both) whose catalog and schema match those given. */
	public TableInfo[] findTables(String catalog, String schema, String table, String[] types) throws Exception {
		checkConnectionOpen();
		List<TableInfo> found = new ArrayList<>();
		// Tables come first, then views; types match exactly, case included.
		if (types == null || Arrays.asList(types).contains("TABLE"))
			found.addAll(Arrays.asList(getTables2(catalog, schema, table, true)));
		if (types == null || Arrays.asList(types).contains("VIEW"))
			found.addAll(Arrays.asList(getTables2(catalog, schema, table, false)));
		return found.toArray(new TableInfo[0]);
	}

	/**
	 * Runs a statement, its "?" markers bound to params (each converted by convertValue to the
	 * parameter's type, with the command's operation bits). Returns the rows of a query, the identity
	 * of the row an INSERT added (when the table has one), else none.
	 */
	public List<Map<String, Object>> execSQL(SqlCommand command, Object[] params, int maxRows) throws Exception {
		checkConnectionOpen();
		SqlStatement statement = command.getStatement();
		log("Executing " + statement.getSql(), 2);
		List<Map<String, Object>> rows = new ArrayList<>();
		try (PreparedStatement stm = connection.prepareStatement(statement.getSql())) {
			// In JDBC, zero means no row limit.
			stm.setMaxRows(maxRows);
			if (params != null) {
				ParameterMetaData meta = stm.getParameterMetaData();
				for (int i = 0; i < params.length; i++) {
					int sqlType = meta.getParameterType(i + 1);
					// The hook sees each parameter's type before it is bound.
					configureStatement(stm, sqlType);
					stm.setObject(i + 1, convertValue(params[i], sqlType, command.getMode()), sqlType);
				}
			}
			// execute() is true only when a result set came back.
			if (stm.execute())
				rows = readRows(stm.getResultSet());
		}
		// For an INSERT, the identity row replaces any rows read, or none is returned when there
		// is no autoincrement column.
		if (statement.getType() == StatementType.INSERT)
			rows = readIdentity(statement.getSql());
		return rows;
	}

	/** Reports (as notices in the result) what the source does not take; the base takes all. */
	public CapabilityResult checkCapabilities(TaskContext context, TableReference dest, WriteCapabilities caps)
			throws Exception {
		// The notices are copied before the clear, so the result keeps them.
		CapabilityResult result = new CapabilityResult(caps, new ArrayList<>(notices));
		notices.clear();
		return result;
	}

	public abstract CatalogInfo[] getCatalogs2() throws Exception;

	public abstract SchemaInfo[] getSchemas2(String catalog) throws Exception;

	public abstract ColumnInfo[] getColumns2(String catalog, String schema, String table, String objectName)
			throws Exception;

	/** Makes an empty table shaped like dest, named by src; drop removes an old one first. */
	public abstract TableReference createTempTable(TableReference dest, TableReference src, boolean drop,
			WriteCapabilities caps) throws Exception;

	/** Updates dest's rows that match src's by the key columns, and adds src's other rows. */
	public abstract void updateTable(TableReference dest, TableReference src, WriteCapabilities caps)
			throws Exception;

	public abstract SqlSyntax getSqlSyntax();

	public abstract String getProductName();

	public abstract QuoteFormat getQuoteFormat();

	public abstract void configureStatement(Statement stm, int sqlType) throws Exception;

	/** Turns a java.util.Date into a Timestamp for date and time parameters; other values stay as they are. */
	public Object convertValue(Object value, int sqlType, int operation) throws Exception {
		// A java.sql.Date or Time becomes a Timestamp here too, while a Timestamp passes through.
		if (value instanceof java.util.Date && !(value instanceof Timestamp)
				&& (sqlType == Types.TIMESTAMP || sqlType == Types.DATE || sqlType == Types.TIME))
			return new Timestamp(((java.util.Date) value).getTime());
		return value;
	}

	abstract List<String> getIndexColumns(String catalog, String schema, String table) throws Exception;

	protected abstract TableInfo[] getTables2(String catalog, String schema, String tableName, boolean isTable)
			throws Exception;

	protected abstract Hashtable parseProperties(String url) throws Exception;

	protected abstract String buildConnectionString(HashMap<String, String> properties) throws Exception;

	protected abstract DbConnection openConnection(String jdbcUrl, String user, HashMap<String, String> properties)
			throws Exception;

	protected abstract SqlDialect createDialect();

	protected abstract String getCatalogName(MetaResultSet meta) throws Exception;

	protected abstract String getSchemaName(MetaResultSet meta) throws Exception;

	protected abstract String getIdentityQuery(String catalog, String schema, String column, String table)
			throws Exception;

	protected abstract int normalizeType(int type);

	protected abstract Vector getTypeInfos();

	protected DatabaseInfo getDatabaseInfo() {
		return databaseInfo;
	}

	/** National character types read as the plain ones. */
	protected int mapSqlType(int sqlType) {
		switch (sqlType) {
		case Types.NCHAR:
			return Types.CHAR;
		case Types.NVARCHAR:
			return Types.VARCHAR;
		case Types.LONGNVARCHAR:
			return Types.LONGVARCHAR;
		case Types.NCLOB:
			return Types.CLOB;
		default:
			return sqlType;
		}
	}

	/** Dates and times are read through the driver's calendar, the rest as the JDBC driver gives them. */
	protected Object readValue(ResultSet rs, int i, int sqlType) throws Exception {
		switch (sqlType) {
		case Types.DATE:
			// The calendar gives the zone for values stored without one.
			return rs.getDate(i, calendar);
		case Types.TIME:
			return rs.getTime(i, calendar);
		default:
			return rs.getObject(i);
		}
	}

	protected Timestamp readTimestamp(ResultSet rs, int i, Calendar cal) throws Exception {
		return rs.getTimestamp(i, cal);
	}

	/**
	 * The columns of a metadata result, typed by normalizeType(mapSqlType(DATA_TYPE)); attributes:
	 * typename (the source's type for it, from getTypeInfos), key when the name is among keys,
	 * autoincrement.
	 */
	protected ColumnInfo[] buildColumns(MetaResultSet meta, List<String> keys, String catalog, String schema,
			String table) throws Exception {
		List<ColumnInfo> columns = new ArrayList<>();
		try {
			while (meta.next()) {
				String name = meta.getString("COLUMN_NAME");
				// National types are mapped before normalizeType, so NVARCHAR is looked up as
				// VARCHAR.
				int type = normalizeType(mapSqlType(meta.getInt("DATA_TYPE")));
				Map<String, String> attributes = new LinkedHashMap<>();
				TypeInfo typeInfo = getDatabaseInfo().findType(type, meta.getInt("COLUMN_SIZE"));
				if (typeInfo != null)
					attributes.put("typename", typeInfo.typeName);
				// The key names must match exactly, case included.
				if (keys.contains(name))
					attributes.put("key", "true");
				// JDBC gives YES, NO or empty, and only YES counts.
				if ("YES".equals(meta.getString("IS_AUTOINCREMENT")))
					attributes.put("autoincrement", "true");
				columns.add(new ColumnInfo(name, type, attributes));
			}
		} finally {
			meta.close();
		}
		return columns.toArray(new ColumnInfo[0]);
	}

	/** The tables of a metadata result whose catalog and schema match those given (null: any). */
	protected TableInfo[] buildTables(MetaResultSet meta, String catalog, String schema, boolean isTable)
			throws Exception {
		List<TableInfo> tables = new ArrayList<>();
		try {
			while (meta.next()) {
				String cat = getCatalogName(meta);
				String sch = getSchemaName(meta);
				// A null catalog or schema matches any; otherwise case is ignored.
				if ((catalog == null || Utils.equalsIgnoreCase(catalog, cat))
						&& (schema == null || Utils.equalsIgnoreCase(schema, sch)))
					tables.add(new TableInfo(cat, sch, meta.getString("TABLE_NAME"), isTable ? "TABLE" : "VIEW"));
			}
		} finally {
			meta.close();
		}
		return tables.toArray(new TableInfo[0]);
	}

	protected void checkConnectionOpen() throws CatalogException {
		if (connection == null)
			throw new CatalogException(getProductName(), "The connection is not open.");
	}

	/** Logs a message; level 1 is the most important, higher levels are more detailed. */
	protected void log(String message, int level) {
		// Level 1 or below logs as INFO, 2 as FINE, and higher as FINEST.
		LOGGER.log(level <= 1 ? Level.INFO : level == 2 ? Level.FINE : Level.FINEST, message);
	}

	/** A notice: logged, and handed on in the next capability check's result. */
	protected void report(int level, String code, String message, Object[] args) {
		String notice = code + ": " + Utils.format(message, args);
		notices.add(notice);
		log(notice, level);
	}

	/** The database file of a file-based source, else the product name. */
	protected String getSourceName() {
		SqlSyntax syntax = getSqlSyntax();
		// The first fileProperties name found among the properties (any case) gives the file.
		if (syntax.fileBased && properties != null)
			for (String name : syntax.fileProperties)
				for (Map.Entry<String, String> e : properties.entrySet())
					if (Utils.equalsIgnoreCase(e.getKey(), name))
						return e.getValue();
		return getProductName();
	}

	/** A name as the source stores it: without its quotes. */
	protected String normalizeName(String name) {
		return getQuoteFormat().unquote(name);
	}

	protected String quoteTable(TableReference table) {
		// The dialect is made on first use and kept.
		if (dialect == null)
			dialect = createDialect();
		return dialect.quoteTable(table);
	}

	protected String quoteColumn(String name) {
		return getQuoteFormat().quote(name);
	}

	/** text without the first of prefixes it starts with (ignoring case). */
	protected String stripPrefix(String text, String[] prefixes) {
		for (String prefix : prefixes)
			if (text.regionMatches(true, 0, prefix, 0, prefix.length()))
				return text.substring(prefix.length());
		return text;
	}

	private List<Map<String, Object>> readRows(ResultSet rs) throws Exception {
		List<Map<String, Object>> rows = new ArrayList<>();
		try {
			ResultSetMetaData meta = rs.getMetaData();
			while (rs.next()) {
				Map<String, Object> row = new LinkedHashMap<>();
				// Keys are column labels; a repeated label keeps one entry, holding the last
				// value.
				for (int i = 1; i <= meta.getColumnCount(); i++)
					row.put(meta.getColumnLabel(i), readValue(rs, i, meta.getColumnType(i)));
				rows.add(row);
			}
		} finally {
			rs.close();
		}
		return rows;
	}

	/** The identity query's row for the table an INSERT names, when it has an autoincrement column. */
	private List<Map<String, Object>> readIdentity(String sql) throws Exception {
		Matcher m = INSERT_TABLE.matcher(sql);
		if (m.find()) {
			String table = normalizeName(m.group(1));
			// Catalog and schema are null, so the lookup goes by table name alone.
			for (ColumnInfo col : getColumns2(null, null, table, null))
				if (Utils.toBoolean(col.getAttribute("autoincrement"), false))
					try (PreparedStatement stm = connection.prepareStatement(
							getIdentityQuery(null, null, col.getName(), table))) {
						return readRows(stm.executeQuery());
					}
		}
		return new ArrayList<>();
	}
}
