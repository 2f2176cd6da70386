/*
 * Runs stored procedures through EXEC statements against a local API server: moving a card between
 * columns, setting hill-chart tracking, starring a V2 project, the OAuth chain from authorization
 * URL through token and refresh, listing indexes, clearing the metadata cache, and the errors for
 * a refused licence and a missing input. Every record a test needs is made first with INSERTs
 * through the inherited v3 and v2 helpers, so ids come from the server and are not fixed in the
 * test.
 */
package LorneRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class BasecampProceduresTest extends BasecampServerTest {

	/**
	 * An INSERT answers with the affected-rows row first and the created record second, so index 1
	 * holds the new record and its Id.
	 */
	private String id(String insert) throws CatalogException {
		return v3(insert).get(1).get("Id");
	}

	@Test
	public void operationWithUrlTemplate() throws CatalogException {
		String p = id("INSERT INTO Projects (Name) VALUES ('Alpha')");
		// The project's dock gives the board and to-do set ids; both columns below are created on
		// that one board, so the card can move between them.
		ParameterSet project = v3("SELECT KanbanBoardId, ToDoSetId FROM Projects WHERE Id = " + p).get(0);
		String board = project.get("KanbanBoardId");
		String a = id("INSERT INTO CardTableColumns (ProjectId, CardId, Title) VALUES (" + p + ", " + board + ", 'A')");
		String b = id("INSERT INTO CardTableColumns (ProjectId, CardId, Title) VALUES (" + p + ", " + board + ", 'B')");
		String card = id("INSERT INTO CardTableCards (ProjectId, CardTableColumnId, Title) VALUES (" + p + ", " + a + ", 'Card')");
		// The move is checked twice: once by the procedure's Success flag, and once by a SELECT on
		// column b that must now return the card.
		List<ParameterSet> rows = v3("EXEC MoveCard ProjectId = " + p + ", CardTableCardId = " + card + ", CardTableColumnId = " + b);
		assertEquals("true", rows.get(0).get("Success"));
		assertEquals(card, v3("SELECT Id FROM CardTableCards WHERE ProjectId = " + p + " AND CardTableColumnId = " + b).get(0).get("Id"));
		// An array input: the server finds each tracked list by id.
		String l = id("INSERT INTO ToDoLists (ProjectId, ToDoSetId, Name) VALUES (" + p + ", " + project.get("ToDoSetId") + ", 'L')");
		assertEquals("true", v3("EXEC UpdateHillChartSettings ToDoSetId = " + project.get("ToDoSetId") + ", Tracked = '" + l + "'").get(0).get("Success"));
	}

	@Test
	public void v2OperationWithoutScriptUrl() throws CatalogException {
		// The same settings string as v2Settings, built inline with Basic credentials instead of
		// the OAuth token the V3 settings carry.
		ProjectScopedDriver v2 = new ProjectScopedDriver(new ConnectionSettings("Schema=V2;URL=" + base + "v2/;User=u;Password=p"), new ResultProducer());
		String p = v2.execute("INSERT INTO Projects (Name) VALUES ('Alpha')").get(1).get("Id");
		assertEquals("true", v2.execute("EXEC StarProject ProjectId = " + p).get(0).get("Result"));
		assertEquals("true", v2.execute("SELECT Starred FROM Projects WHERE Id = " + p).get(0).get("Starred"));
	}

	@Test
	public void oauthTokenFlow() throws CatalogException {
		String url = v3("EXEC GetOAuthAuthorizationURL State = 'x'").get(0).get("URL");
		// The URL combines OAuthServerURL, OAuthClientId and CallbackURL from v3Settings, with the
		// callback percent-encoded, and adds the State input.
		assertEquals(base + "authorization/new?type=web_server&client_id=app&redirect_uri=http%3A%2F%2Flocalhost%2Fcb&state=x", url);
		ParameterSet token = v3("EXEC GetOAuthAccessToken AuthMode = 'WEB', Verifier = 'code'").get(0);
		// 1209600 seconds is fourteen days.
		assertEquals("1209600", token.get("ExpiresIn"));
		ParameterSet refreshed = v3("EXEC RefreshOAuthAccessToken OAuthRefreshToken = '" + token.get("OAuthRefreshToken") + "'").get(0);
		// A refresh must give a non-empty token that differs from the first one.
		assertTrue(refreshed.get("OAuthAccessToken").length() > 0 && !refreshed.get("OAuthAccessToken").equals(token.get("OAuthAccessToken")));
	}

	@Test
	public void listIndexes() throws CatalogException {
		List<ParameterSet> rows = v3("SELECT * FROM Sys_Indexes WHERE TableName = 'Projects'");
		// Projects has exactly one index row, the primary key on Id.
		assertEquals(1, rows.size());
		assertEquals("Id", rows.get(0).get("ColumnName"));
		assertEquals("true", rows.get(0).get("IsPrimary"));
	}

	@Test
	public void clearMetadataCache() throws CatalogException {
		// Clearing the cache returns no rows, and the index listing still answers afterwards, so
		// the metadata is loaded again when it is next asked for.
		assertEquals(0, v3("EXEC SYS_CLEARMETADATACACHE").size());
		assertEquals(1, v3("SELECT * FROM Sys_Indexes WHERE TableName = 'Projects'").size());
	}

	@Test
	public void licenceIsRefused() {
		// LicenseServerURL in v3Settings points at the local server, which refuses activation.
		assertEquals("License refused by the licence server.", error(v3Settings(), "EXEC SYS_ACTIVATELICENSE ProductKey = 'x', FileLocation = 'lic.txt'"));
	}

	@Test
	public void missingInput() {
		// MoveCard given only ProjectId fails and names CardTableCardId as the required input.
		assertEquals("The input 'CardTableCardId' is required.", error(v3Settings(), "EXEC MoveCard ProjectId = 1"));
	}
}
