/*
 * Covers INSERT, UPDATE and DELETE through the driver: each write returns the affected rows and
 * the written record, a child record needs parent ids taken from its project's dock, completing a
 * to-do is its own kind of update, V2 documents and accesses are written and removed, and a DELETE
 * without Id is resolved by a lookup. The last test checks the messages for invalid writes. Some
 * tests restart the server with a JSON seed, so records with known ids such as 21 and 33 exist
 * before the statements run.
 */
package LorneRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;

public class BasecampWriteTest extends BasecampServerTest {

	/** An INSERT's rows: @affectedrows, then the created record; gives the record's id. */
	private String insert(String sql) throws CatalogException {
		List<ParameterSet> rows = v3(sql);
		// Each single-record insert must report exactly one affected row.
		assertEquals("1", rows.get(0).get("@affectedrows"));
		return rows.get(1).get("Id");
	}

	@Test
	public void insertProjectShowsItsDock() throws CatalogException {
		String p = insert("INSERT INTO Projects (Name, Description) VALUES ('Alpha', 'x')");
		ParameterSet row = v3("SELECT Name, ToDoSetId, CalendarId FROM Projects WHERE Id = " + p).get(0);
		assertEquals("Alpha", row.get("Name"));
		assertTrue(row.get("ToDoSetId") != null && row.get("CalendarId") != null);
	}

	@Test
	public void insertChildRecords() throws CatalogException {
		String p = insert("INSERT INTO Projects (Name) VALUES ('Alpha')");
		ParameterSet project = v3("SELECT ToDoSetId, CalendarId FROM Projects WHERE Id = " + p).get(0);
		String l = insert("INSERT INTO ToDoLists (ProjectId, ToDoSetId, Name) VALUES (" + p + ", " + project.get("ToDoSetId") + ", 'List')");
		insert("INSERT INTO ToDos (ProjectId, ToDoListId, Content) VALUES (" + p + ", " + l + ", 'Do')");
		assertEquals("Do", v3("SELECT Content FROM ToDos WHERE ProjectId = " + p + " AND ToDoListId = " + l).get(0).get("Content"));
		// ParticipantsIds is given as a comma-separated string.
		List<ParameterSet> rows = v3("INSERT INTO CalendarEvents (ProjectId, CalendarId, Summary, StartsAt, EndsAt, ParticipantsIds) VALUES ("
				+ p + ", " + project.get("CalendarId") + ", 'Meet', '2026-01-01 10:00:00', '2026-01-01 11:00:00', '1,2')");
		// A timestamp given with a space comes back in ISO form with a T separator and no zone.
		assertEquals("2026-01-01T10:00:00", rows.get(1).get("StartsAt"));
	}

	@Test
	public void updateToDoContentAndCompletion() throws CatalogException {
		String p = insert("INSERT INTO Projects (Name) VALUES ('Alpha')");
		String s = v3("SELECT ToDoSetId FROM Projects WHERE Id = " + p).get(0).get("ToDoSetId");
		String l = insert("INSERT INTO ToDoLists (ProjectId, ToDoSetId, Name) VALUES (" + p + ", " + s + ", 'List')");
		String t = insert("INSERT INTO ToDos (ProjectId, ToDoListId, Content) VALUES (" + p + ", " + l + ", 'Do')");
		List<ParameterSet> rows = v3("UPDATE ToDos SET Content = 'Done' WHERE Id = " + t);
		assertEquals("1", rows.get(0).get("@affectedrows"));
		assertEquals("Done", rows.get(1).get("Content"));
		// Completed is switched on and then off again, and each change is read back through a
		// SELECT.
		v3("UPDATE ToDos SET Completed = true WHERE Id = " + t);
		assertEquals("true", v3("SELECT Completed FROM ToDos WHERE Id = " + t).get(0).get("Completed"));
		v3("UPDATE ToDos SET Completed = false WHERE Id = " + t);
		assertEquals("false", v3("SELECT Completed FROM ToDos WHERE Id = " + t).get(0).get("Completed"));
		// Combining Completed with another column in one UPDATE is rejected.
		assertTrue(error(v3Settings(), "UPDATE ToDos SET Completed = true, Content = 'x' WHERE Id = " + t).contains("Only the column Completed"));
	}

	@Test
	public void updateAndDeleteProject() throws CatalogException {
		String p = insert("INSERT INTO Projects (Name) VALUES ('Alpha')");
		v3("UPDATE Projects SET Name = 'Beta' WHERE Id = " + p);
		assertEquals("Beta", v3("SELECT Name FROM Projects WHERE Id = " + p).get(0).get("Name"));
		// On a fresh server this is the only project, so after the delete Projects is empty.
		assertEquals("1", v3("DELETE FROM Projects WHERE Id = " + p).get(0).get("@affectedrows"));
		assertEquals(0, v3("SELECT Id FROM Projects").size());
	}

	@Test
	public void v2DocumentInsertAndDelete() throws CatalogException {
		String p = v2("INSERT INTO Projects (Name) VALUES ('Alpha')").get(1).get("Id");
		String d = v2("INSERT INTO Documents (ProjectId, Title, Content) VALUES (" + p + ", 'Doc', 'Text')").get(1).get("Id");
		assertEquals("Doc", v2("SELECT Title FROM Documents WHERE ProjectId = " + p).get(0).get("Title"));
		v2("DELETE FROM Documents WHERE ProjectId = " + p + " AND Id = " + d);
		assertEquals(0, v2("SELECT Title FROM Documents WHERE ProjectId = " + p).size());
	}

	/** Restarts the stand-in with the seed's records. */
	private void seed(String json) throws Exception {
		// The running server is stopped first; the seeded one starts on a new free port, so base
		// has to be rebuilt.
		server.stop();
		Path seed = Files.createTempFile("seed", ".json");
		Files.writeString(seed, json);
		// The temp file is deleted only after start returns, so the server has the file while it
		// starts. The @After hook stops this new server because the field now points at it.
		server = BasecampApiServer.start(0, seed.toString());
		base = "http://127.0.0.1:" + server.getPort() + "/";
		Files.delete(seed);
	}

	/** A DELETE without Id finds the records through a GET and keeps those its WHERE names. */
	@Test
	public void deleteWithoutIdFindsTheRecords() throws Exception {
		// The seed maps a schema name to tables of records with fixed ids.
		seed("{\"v2\": {\"people\": [{\"id\": 5, \"name\": \"Ann\"}, {\"id\": 6, \"name\": \"Bob\"}]}}");
		// People is filtered by Name, not Id, so one record is found and deleted.
		assertEquals("1", v2("DELETE FROM People WHERE Name = 'Ann'").get(0).get("@affectedrows"));
		List<ParameterSet> left = v2("SELECT Name FROM People");
		assertEquals(1, left.size());
		assertEquals("Bob", left.get(0).get("Name"));
		// Ann is already gone, so the same DELETE finds nothing and fails with the update error.
		assertTrue(error(v2Settings(), "DELETE FROM People WHERE Name = 'Ann'").startsWith("Unable to perform the update operation"));
	}

	/** Accesses: a POST answered with no body counts as one row; the people granted are listed until revoked. */
	@Test
	public void v2GrantListAndRevokeAccess() throws Exception {
		seed("{\"v2\": {\"people\": [{\"id\": 21, \"name\": \"Cara\"}], \"projects\": [{\"id\": 33, \"name\": \"Gamma\"}]}}");
		// Project 33 and person 21 come from the seed. Granting one id and one email address
		// counts as a single affected row.
		assertEquals("1", v2("INSERT INTO Accesses (ProjectId, Ids, EmailAddresses) VALUES (33, '21', 'new@example.org')").get(0).get("@affectedrows"));
		List<ParameterSet> people = v2("SELECT Name, EmailAddress FROM Accesses WHERE ProjectId = 33");
		assertEquals(2, people.size());
		// The existing person is listed first and the invitee known only by email second.
		assertEquals("Cara", people.get(0).get("Name"));
		assertEquals("new@example.org", people.get(1).get("EmailAddress"));
		// Revoking person 21 leaves only the invitee.
		v2("DELETE FROM Accesses WHERE ProjectId = 33 AND Id = 21");
		people = v2("SELECT Name, EmailAddress FROM Accesses WHERE ProjectId = 33");
		assertEquals(1, people.size());
		assertEquals("new@example.org", people.get(0).get("EmailAddress"));
	}

	@Test
	public void writeErrors() throws CatalogException {
		// The four checks are: a read-only column in an INSERT, a missing required Name, a V2
		// calendar event with neither ProjectId nor CalendarId, and an UPDATE on an id the server
		// does not have.
		assertEquals("Status are read-only columns. These columns cannot be inserted.", error(v3Settings(), "INSERT INTO Projects (Name, Status) VALUES ('A', 'x')"));
		assertEquals("Column NAME is required", error(v3Settings(), "INSERT INTO Projects (Description) VALUES ('x')"));
		assertEquals("Either ProjectId or CALENDARID is required", error(v2Settings(), "INSERT INTO CalendarEvents (Summary, StartsAt) VALUES ('S', '2026-01-01')"));
		assertTrue(error(v3Settings(), "UPDATE ToDos SET Content = 'x' WHERE Id = 999999").startsWith("Unable to perform the update operation"));
	}
}
