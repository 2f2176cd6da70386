/*
 * Exercises AccessDriver against a real database file: a class-level setup builds the file once
 * over a UCanAccess JDBC connection with three tables, and each test opens a fresh driver on it
 * and closes it after. Tests go through the driver's own calls: connection-string handling,
 * catalog, schema, table and column listing, parameterised SELECT and INSERT through the run
 * helper, capability checks, and temp-table merges into a destination. The tables are shared, so
 * rows one test writes stay for later tests; the Orders queries filter by Name to pick their own
 * rows.
 */
package LorneRix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class AccessTest {

	/**
	 * The Driver= part of the connection string; tests append DBQ= and the file path, and the
	 * driver requires both parts, as openNeedsDriverAndDbq checks.
	 */
	private static final String DRIVER = "Driver={Microsoft Access Driver (*.mdb, *.accdb)};";
	/**
	 * Path of the database file, set once by createDatabase and shared by every test.
	 */
	private static String file;
	private AccessDriver driver;

	@BeforeClass
	public static void createDatabase() throws Exception {
		// The directory is registered for deletion before the file, and deleteOnExit deletes in
		// reverse order of registration, so the file goes first and the directory is empty when
		// its turn comes.
		File dir = Files.createTempDirectory("access").toFile();
		file = new File(dir, "test.accdb").getPath();
		dir.deleteOnExit();
		new File(file).deleteOnExit();
		try (Connection c = DriverManager.getConnection(
				"jdbc:ucanaccess://" + file + ";newDatabaseVersion=V2010;immediatelyReleaseResources=true");
				Statement s = c.createStatement()) {
			// ID is a COUNTER, so inserts that leave it out get a generated value; these five
			// column types are what columnsWithKeysAndTypes expects back.
			s.execute("CREATE TABLE Orders (ID COUNTER PRIMARY KEY, Name TEXT(50), Created DATETIME, Note MEMO, Flag YESNO)");
			s.execute("INSERT INTO Orders (Name, Created) VALUES ('sel', #2020-01-02 03:04:05#)");
			s.execute("CREATE TABLE Dest (ID LONG, Name TEXT(50))");
			// Dest has a unique index on ID and no primary key, while Plain has neither; the merge
			// tests rely on this difference.
			s.execute("CREATE UNIQUE INDEX DestId ON Dest (ID)");
			s.execute("INSERT INTO Dest VALUES (1, 'a')");
			s.execute("INSERT INTO Dest VALUES (2, 'b')");
			s.execute("CREATE TABLE Plain (ID LONG, Name TEXT(50))");
			s.execute("INSERT INTO Plain VALUES (1, 'a')");
		}
	}

	@Before
	public void open() throws Exception {
		// A new driver per test, so a calendar set on one driver cannot affect another test.
		driver = new AccessDriver(new ConnectionSettings(DRIVER + "DBQ=" + file));
		driver.open();
	}

	@After
	public void close() throws Exception {
		driver.close();
	}

	/**
	 * mode is passed as the command's operation flags, and params are bound in order to the
	 * question marks; insertWithParameters shows bit 1 of mode changing how out-of-range dates are
	 * written.
	 */
	private List<Map<String, Object>> run(String sql, StatementType type, int mode, Object... params) throws Exception {
		return driver.execSQL(new SqlCommand(new SqlStatement(sql, null, type), mode), params, 0);
	}

	@Test
	public void openNeedsDriverAndDbq() throws Exception {
		ConnectionSettings url = new ConnectionSettings("");
		// The same database reached through a single URL property in jdbc:odbc: form instead of a
		// bare connection string.
		url.set("URL", "jdbc:odbc:" + DRIVER + "DBQ=" + file + ";");
		AccessDriver byUrl = new AccessDriver(url);
		byUrl.open();
		assertEquals(1, byUrl.findTables(null, null, "Orders", null).length);
		byUrl.close();

		// Leaving out either part makes open throw a CatalogException with the message paired
		// here; fail() is reached only if open returns normally, and its AssertionError is not
		// caught by the CatalogException handler.
		String[][] cases = { { "DBQ=" + file, "You must provide a driver to connect access." },
				{ DRIVER, "You must provide a DBQ to connect access." } };
		for (String[] c : cases)
			try {
				new AccessDriver(new ConnectionSettings(c[0])).open();
				fail(c[0]);
			} catch (CatalogException e) {
				assertEquals(c[1], e.getMessage());
			}
	}

	@Test
	public void propertiesRoundTrip() throws Exception {
		HashMap<String, String> props = new HashMap<>();
		props.put("Driver", "{Microsoft Access Driver (*.mdb, *.accdb)}");
		props.put("DBQ", file);
		// The URL is jdbc:odbc: followed by each key=value pair ended with a semicolon, and
		// parseProperties turns it back into the same two entries.
		String url = driver.buildConnectionString(props);
		assertEquals("jdbc:odbc:Driver={Microsoft Access Driver (*.mdb, *.accdb)};DBQ=" + file + ";", url);
		assertEquals(props, new HashMap<>(driver.parseProperties(url)));
	}

	@Test
	public void catalogsSchemasTables() throws Exception {
		// One fixed catalog CData and one schema Access; the catalog filter matches without regard
		// to case (cdata), and an unknown catalog yields no schemas.
		assertEquals("CData", driver.getCatalogs2()[0].getName());
		assertEquals("Access", driver.getSchemas2(null)[0].getName());
		assertEquals("Access", driver.getSchemas2("cdata")[0].getName());
		assertEquals(0, driver.getSchemas2("Other").length);

		TableInfo[] tables = driver.findTables("CData", "Access", null, new String[] { "TABLE" });
		assertTrue(Arrays.stream(tables).anyMatch(t -> t.getName().equals("Dest") && t.getType().equals("TABLE")
				&& t.getCatalog().equals("CData") && t.getSchema().equals("Access")));
		// There are no views, and an unknown catalog filters out even an existing table name.
		assertEquals(0, driver.findTables(null, null, null, new String[] { "VIEW" }).length);
		assertEquals(0, driver.findTables("Other", null, "Dest", null).length);
	}

	@Test
	public void columnsWithKeysAndTypes() throws Exception {
		ColumnInfo[] cols = driver.getColumns2("CData", "Access", "Orders", null);
		String[] seen = new String[cols.length];
		// Each column becomes name:type code:type name:key flag, so one array compare checks
		// order, types and keys; for example the COUNTER column comes back as INTEGER with type
		// name LONG and as the key.
		for (int i = 0; i < cols.length; i++)
			seen[i] = cols[i].getName() + ":" + cols[i].getDataType() + ":" + cols[i].getAttribute("typename") + ":"
					+ cols[i].isKey();
		assertArrayEquals(new String[] { "ID:" + Types.INTEGER + ":LONG:true", "Name:" + Types.VARCHAR + ":VARCHAR:false",
				"Created:" + Types.TIMESTAMP + ":DATETIME:false", "Note:" + Types.VARCHAR + ":LONGTEXT:false",
				"Flag:" + Types.BOOLEAN + ":BIT:false" }, seen);
		// Dest has no primary key, so its ID counts as a key through the unique index.
		assertTrue(driver.getColumns2(null, null, "Dest", null)[0].isKey());
	}

	@Test
	public void selectReadsTimestampsThroughCalendar() throws Exception {
		String sql = "SELECT Name, Created FROM Orders WHERE Name = ?";
		List<Map<String, Object>> rows = run(sql, StatementType.SELECT, 0, "sel");
		assertEquals(1, rows.size());
		// With no calendar set, the stored wall time comes back unchanged.
		assertEquals(Timestamp.valueOf("2020-01-02 03:04:05"), rows.get(0).get("Created"));

		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+2"));
		// With a GMT+2 calendar the stored wall time is read as GMT+2 time, so the result moves by
		// the default zone's offset minus GMT+2's; in a JVM running on UTC the shift is -7,200,000
		// ms, two hours earlier.
		driver.calendar = cal;
		long shift = TimeZone.getDefault().getOffset(1577934245000L) - cal.getTimeZone().getOffset(1577934245000L);
		Timestamp read = (Timestamp) run(sql, StatementType.SELECT, 0, "sel").get(0).get("Created");
		assertEquals(Timestamp.valueOf("2020-01-02 03:04:05").getTime() + shift, read.getTime());
	}

	@Test
	public void insertWithParameters() throws Exception {
		String insert = "INSERT INTO [Orders] ([Name], [Created]) VALUES (?, ?)";
		Timestamp ts = Timestamp.valueOf("2021-05-06 07:08:09");
		// The INSERT's result row carries the generated ID, which the next SELECT finds again for
		// the row named ins.
		Object id = run(insert, StatementType.INSERT, 0, "ins", ts).get(0).get("ID");
		List<Map<String, Object>> rows = run("SELECT ID, Created FROM Orders WHERE Name = 'ins'", StatementType.SELECT, 0);
		assertEquals(id, rows.get(0).get("ID"));
		assertEquals(ts, rows.get(0).get("Created"));

		// Before 1753: null with bit 1 of the operation, else an error
		Timestamp old = Timestamp.valueOf("1700-01-01 00:00:00");
		// With mode 1 the row is still inserted; only its Created value is stored as null, as the
		// next line reads back.
		run(insert, StatementType.INSERT, 1, "old", old);
		assertNull(run("SELECT Created FROM Orders WHERE Name = 'old'", StatementType.SELECT, 0).get(0).get("Created"));
		try {
			run(insert, StatementType.INSERT, 0, "old2", old);
			fail();
		} catch (DataException e) {
			assertTrue(e.getMessage().contains("does not fall within the expected range"));
		}
	}

	@Test
	public void checkCapabilitiesDisablesAlterationAndBackup() throws Exception {
		WriteCapabilities caps = new WriteCapabilities();
		// 0x30 sets both alteration bits (16 and 32) beside bit 1; the result keeps only 0x1 and
		// backup mode 0, while caps itself stays 0x31, so the check does not change its input.
		caps.flags = 0x30 | 0x1;
		caps.backupMode = 2;
		CapabilityResult result = driver.checkCapabilities(new TaskContext(), null, caps);
		assertEquals(0x1, result.getCapabilities().flags);
		assertEquals(0, result.getCapabilities().backupMode);
		assertEquals(0x31, caps.flags);
		List<String> notices = result.getNotices();
		// One notice per disabled feature, in the order type alteration, size alteration, backup;
		// the first shows the FEATURE_DISABLED prefix with the file path in brackets.
		assertEquals(3, notices.size());
		assertEquals("FEATURE_DISABLED [" + file + "]: The column type alteration is disabled.", notices.get(0));
		assertTrue(notices.get(1).endsWith("The column size alteration is disabled."));
		assertTrue(notices.get(2).contains("'ROWS BACKUP MANAGER' is disabled"));

		// With neither alteration bit set and backup mode 0, nothing is disabled, so no notices
		// come back.
		caps.flags = 0x1;
		caps.backupMode = 0;
		assertEquals(0, driver.checkCapabilities(new TaskContext(), null, caps).getNotices().size());
	}

	@Test
	public void tempTableUpdatesDestination() throws Exception {
		TableReference dest = TableReference.builder("CData", "Access", "Dest").build();
		// The brackets around the source name are dropped, giving TmpDest as the temp table's
		// name.
		TableReference src = TableReference.builder(null, null, "[TmpDest]").build();
		TableReference temp = driver.createTempTable(dest, src, true, null);
		assertEquals("TmpDest", temp.getTableName());
		run("INSERT INTO TmpDest VALUES (9, 'x')", StatementType.UNKNOWN, 0);
		// drop: an old temp table goes, the new one is empty
		driver.createTempTable(dest, src, true, null);
		assertEquals(0, run("SELECT * FROM TmpDest", StatementType.SELECT, 0).size());

		run("INSERT INTO TmpDest VALUES (2, 'B')", StatementType.UNKNOWN, 0);
		run("INSERT INTO TmpDest VALUES (3, 'c')", StatementType.UNKNOWN, 0);
		WriteCapabilities caps = new WriteCapabilities();
		// The key name is matched to Dest's ID column without regard to case.
		caps.keyColumns.add("id");
		// Traced by ID: row 1 is not in the temp table and stays a, row 2 is updated from b to B,
		// and row 3 is new and is appended.
		driver.updateTable(dest, temp, caps);
		assertEquals("[{ID=1, Name=a}, {ID=2, Name=B}, {ID=3, Name=c}]",
				run("SELECT ID, Name FROM Dest ORDER BY ID", StatementType.SELECT, 0).toString());

		// no unique index and no key names: only identical rows match, the rest are appended
		TableReference plain = TableReference.builder("CData", "Access", "Plain").build();
		// Reusing the name TmpDest drops the temp table built for Dest; if its rows 2 and 3
		// remained they would be appended to Plain, which the final assertion rules out.
		temp = driver.createTempTable(plain, src, true, null);
		run("INSERT INTO TmpDest VALUES (1, 'a')", StatementType.UNKNOWN, 0);
		run("INSERT INTO TmpDest VALUES (4, 'd')", StatementType.UNKNOWN, 0);
		// Traced: (1,a) equals Plain's only row, so Plain keeps one copy of it; (4,d) has no twin
		// and becomes the second row.
		driver.updateTable(plain, temp, new WriteCapabilities());
		assertEquals("[{ID=1, Name=a}, {ID=4, Name=d}]",
				run("SELECT ID, Name FROM Plain ORDER BY ID", StatementType.SELECT, 0).toString());
	}
}
