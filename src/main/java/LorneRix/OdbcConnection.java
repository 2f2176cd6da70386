package LorneRix;

import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * A connection through the JDBC driver registered for a "jdbc:odbc:" URL.
 */
public class OdbcConnection extends DbConnection {

	/**
	 * The quote format is the source's; the statements sent here are already quoted with it.
	 */
	public OdbcConnection(String url, QuoteFormat quoteFormat) throws SQLException {
		// The URL is passed to DriverManager as it is. A failed connect throws SQLException.
		super(DriverManager.getConnection(url));
	}
}
