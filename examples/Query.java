import LorneRix.AccessDriver;
import LorneRix.ConnectionSettings;
import LorneRix.ParameterSet;
import LorneRix.ProjectScopedDriver;
import LorneRix.ResultProducer;
import LorneRix.SqlCommand;
import LorneRix.SqlStatement;
import LorneRix.StatementType;
import LorneRix.Utils;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Runs one statement and prints the rows: the column names, then one line a row.
 * A connection string with DBQ opens an Access file, any other the Basecamp API.
 *
 * java -cp "target/classes:target/test-classes:target/dependency/*" examples/Query.java "<connection string>" "<sql>"
 */
public class Query {

	public static void main(String[] args) {
		try {
			ConnectionSettings settings = new ConnectionSettings(args[0]);
			List<Map<String, ?>> rows = new ArrayList<>();
			// Any DBQ value, even an empty one, opens the Access file; without the key the
			// statement goes through the API driver.
			if (settings.get("DBQ") != null) {
				AccessDriver driver = new AccessDriver(settings);
				driver.open();
				try {
					rows.addAll(driver.execSQL(new SqlCommand(new SqlStatement(args[1], null, StatementType.UNKNOWN), 0), null, 0));
				} finally {
					// Closed in finally, so the file is released even when the statement throws.
					driver.close();
				}
			} else {
				for (ParameterSet row : new ProjectScopedDriver(settings, new ResultProducer()).execute(args[1]))
					rows.add(row.getAttributes());
			}
			// Columns are printed in the order they are first seen across all rows.
			Set<String> columns = new LinkedHashSet<>();
			for (Map<String, ?> row : rows)
				columns.addAll(row.keySet());
			System.out.println(String.join("\t", columns));
			for (Map<String, ?> row : rows) {
				List<String> line = new ArrayList<>();
				// A column that a row lacks prints as "null", so every line has one field per
				// header column.
				for (String column : columns)
					line.add(String.valueOf(row.get(column)));
				System.out.println(String.join("\t", line));
			}
		} catch (Exception e) {
			System.err.println(Utils.getMessage(e));
			// Any failure prints its message and exits with status 1; no partial result is
			// printed.
			System.exit(1);
		}
	}
}
