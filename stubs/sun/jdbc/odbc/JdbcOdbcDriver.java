// Stand-in for the JDBC-ODBC bridge and the Access engine behind it, which can't be had here. It takes
// "jdbc:odbc:Driver=...;DBQ=<file>;" URLs and hands on to UCanAccess for that file, turning the two
// Access-only forms the Access driver sends into ones UCanAccess runs:
//   SELECT * INTO t FROM s WHERE 1=0  ->  CREATE TABLE t AS (SELECT * FROM s) WITH NO DATA
//   UPDATE a AS A RIGHT JOIN b AS B ON (...) SET A.c=B.c,...  (updates the matches, appends the rest)
//     ->  MERGE INTO a AS A USING b AS B ON (...) WHEN MATCHED THEN UPDATE SET ... WHEN NOT MATCHED THEN INSERT ...
// Registered through META-INF/services/java.sql.Driver (test resources).
package sun.jdbc.odbc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JdbcOdbcDriver implements Driver {

	private static final String PREFIX = "jdbc:odbc:";
	private static final String NAME = "(\\[[^\\]]+\\]|[^\\s\\[]+)";
	private static final Pattern SELECT_INTO = Pattern.compile(
			"^\\s*SELECT\\s+\\*\\s+INTO\\s+" + NAME + "\\s+FROM\\s+" + NAME + "\\s+WHERE\\s+1\\s*=\\s*0\\s*;?\\s*$",
			Pattern.CASE_INSENSITIVE);
	private static final Pattern UPDATE_JOIN = Pattern.compile(
			"^\\s*UPDATE\\s+" + NAME + "\\s+AS\\s+(\\w+)\\s+RIGHT\\s+JOIN\\s+" + NAME
					+ "\\s+AS\\s+(\\w+)\\s+ON\\s+(\\(.*?\\))\\s+SET\\s+(.*?)\\s*;?\\s*$",
			Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	static {
		try {
			DriverManager.registerDriver(new JdbcOdbcDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@Override
	public boolean acceptsURL(String url) {
		return url != null && url.regionMatches(true, 0, PREFIX, 0, PREFIX.length());
	}

	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		// Only DBQ is read: Driver= and other attributes are ignored, and a bare data source name
		// throws here, unlike the real bridge, which resolves it through ODBC. A missing file is
		// created rather than refused.
		if (!acceptsURL(url))
			return null;
		String file = null;
		for (String part : url.substring(PREFIX.length()).split(";")) {
			int eq = part.indexOf('=');
			if (eq > 0 && part.substring(0, eq).trim().equalsIgnoreCase("DBQ"))
				file = part.substring(eq + 1).trim();
		}
		if (file == null || file.isEmpty())
			throw new SQLException("No DBQ file given in " + url);
		// A file that is not there yet is created as a new, empty database.
		return (Connection) wrap(DriverManager.getConnection("jdbc:ucanaccess://" + file + ";newDatabaseVersion=V2010", info), Connection.class);
	}

	/** The statement UCanAccess runs for one the Access driver sends. */
	static String rewrite(String sql) {
		Matcher m = SELECT_INTO.matcher(sql);
		if (m.matches())
			return "CREATE TABLE " + m.group(1) + " AS (SELECT * FROM " + m.group(2) + ") WITH NO DATA";
		m = UPDATE_JOIN.matcher(sql);
		if (m.matches()) {
			// Each "A.c=B.c" of the SET list gives an inserted column c and its value B.c.
			List<String> columns = new ArrayList<>();
			List<String> values = new ArrayList<>();
			for (String set : m.group(6).split(",(?![^\\[]*\\])")) {
				int eq = set.indexOf('=');
				String column = set.substring(0, eq).trim();
				columns.add(column.substring(column.indexOf('.') + 1));
				values.add(set.substring(eq + 1).trim());
			}
			return "MERGE INTO " + m.group(1) + " AS " + m.group(2) + " USING " + m.group(3) + " AS " + m.group(4)
					+ " ON " + m.group(5) + " WHEN MATCHED THEN UPDATE SET " + m.group(6)
					+ " WHEN NOT MATCHED THEN INSERT (" + String.join(",", columns) + ") VALUES ("
					+ String.join(",", values) + ")";
		}
		return sql;
	}

	/** A proxy of a connection or statement whose SQL text is rewritten on its way in. */
	private static Object wrap(Object target, Class<?> type) {
		return Proxy.newProxyInstance(JdbcOdbcDriver.class.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> {
					if (args != null && args.length > 0 && args[0] instanceof String
							&& method.getName().matches("prepare.*|execute.*|addBatch|nativeSQL"))
						args[0] = rewrite((String) args[0]);
					Object result;
					try {
						result = method.invoke(target, args);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					return method.getName().equals("createStatement") ? wrap(result, Statement.class) : result;
				});
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	@Override
	public int getMajorVersion() {
		return 1;
	}

	@Override
	public int getMinorVersion() {
		return 0;
	}

	@Override
	public boolean jdbcCompliant() {
		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
