/*
 * Wraps a JDBC connection so that metadata reads, statement preparation and closing each pass
 * straight to it, and its SQLExceptions reach the caller unchanged.
 */
package LorneRix;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * An open database connection: its metadata and its statements.
 */
public class DbConnection {
	private final Connection connection;

	public DbConnection(Connection connection) {
		this.connection = connection;
	}

	public DatabaseMetaData getMetaData() throws SQLException {
		return connection.getMetaData();
	}

	public PreparedStatement prepareStatement(String sql) throws SQLException {
		return connection.prepareStatement(sql);
	}

	/**
	 * JdbcDriver.close nulls its reference after this call, so checkConnectionOpen then fails.
	 */
	public void close() throws SQLException {
		connection.close();
	}
}
