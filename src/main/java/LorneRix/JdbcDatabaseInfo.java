/*
 * Fills the product name and version from an open connection's JDBC metadata, while the base keeps
 * the given type list for findType lookups.
 */
package LorneRix;

import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.List;

/**
 * Database information read from an open connection's metadata.
 */
public class JdbcDatabaseInfo extends DatabaseInfo {

	public JdbcDatabaseInfo(DbConnection connection, List<TypeInfo> types) throws SQLException {
		super(types);
		DatabaseMetaData meta = connection.getMetaData();
		productName = meta.getDatabaseProductName();
		productVersion = meta.getDatabaseProductVersion();
	}
}
