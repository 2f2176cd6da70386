package LorneRix;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A metadata result (tables, columns) read row by row by column name.
 */
public class MetaResultSet {
	private final ResultSet rs;

	public MetaResultSet(ResultSet rs) {
		this.rs = rs;
	}

	/**
	 * JDBC cursors start before the first row, so next must be called before the first getString
	 * or getInt.
	 */
	public boolean next() throws SQLException {
		return rs.next();
	}

	public String getString(String column) throws SQLException {
		return rs.getString(column);
	}

	public int getInt(String column) throws SQLException {
		return rs.getInt(column);
	}

	public void close() throws SQLException {
		rs.close();
	}
}
