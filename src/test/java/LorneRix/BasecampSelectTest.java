/*
 * Checks SELECT results and how the driver turns queries into API requests: V3 projects with their
 * dock ids, to-dos, project tools, calendars scoped by the ProjectId setting, recordings of
 * several types, filters and sorts the driver applies itself, V2 lookups that go through projects,
 * and the paths the query builder produces. Records are created by posting JSON straight to the
 * server through post(), not through SQL INSERT, so reading is tested apart from write
 * translation. path() runs the builder on its own and makes no HTTP call.
 */
package LorneRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BasecampSelectTest extends BasecampServerTest {

	/** Posts a record to the stand-in through RecordCollector; gives the record's row. */
	private ParameterSet post(String path, String json) throws CatalogException {
		// The input set carries the target url, the HTTP method and the JSON body that
		// RecordCollector sends.
		ParameterSet in = new ParameterSet();
		in.set("url", base + path);
		in.set("requesttype", "POST");
		in.set("data", json);
		// The prefix of the path picks the credentials: paths under v3 get a bearer token, all
		// others Basic user and password.
		ConnectionSettings s = new ConnectionSettings(path.startsWith("v3") ? "Schema=V3;OAuthAccessToken=t" : "User=u;Password=p");
		// The invoke returns an array of rows; the first is the created record as the server
		// answered it.
		return new OperationContext(s, null, in).invoke(new RecordCollector(), in)[0];
	}

	/**
	 * Collects one column's values in row order, so a test can compare the whole list as a string
	 * such as "[Older, Old]".
	 */
	private static List<String> column(List<ParameterSet> rows, String name) {
		List<String> values = new ArrayList<String>();
		for (ParameterSet row : rows)
			values.add(row.get(name));
		return values;
	}

	/** The path the builder gives for a SELECT. */
	private static String path(String schema, String sql) throws CatalogException {
		// The statement is parsed, then the builder gets the table's column registry, looked up
		// through a context that holds only the schema, and the API version; build() returns the
		// relative path with its query string.
		SqlStatement s = SqlStatement.parse(sql);
		OperationContext ctx = new OperationContext(new ConnectionSettings("Schema=" + schema), s, new ParameterSet());
		BasecampQueryBuilder b = new BasecampQueryBuilder((TableSource) s.getQuery(), s.getType());
		b.setRegistry(QueryHelper.getColumns(ctx, s.getQuery().getTableName()));
		b.setApiVersion(schema);
		return b.build();
	}

	@Test
	public void projectsWithDockToDosAndTools() throws CatalogException {
		ParameterSet project = post("v3/projects", "{\"name\": \"Alpha\"}");
		String p = project.get("id");
		List<ParameterSet> projects = v3("SELECT * FROM Projects");
		assertEquals(1, projects.size());
		ParameterSet row = projects.get(0);
		assertEquals("Alpha", row.get("Name"));
		// The posted project's dock/id is a comma-joined list of dock ids, and CalendarId must be
		// one of them.
		assertTrue(project.get("dock/id").contains(row.get("CalendarId")) && row.get("KanbanBoardId") != null && row.get("MessageBoardId") != null);

		String l = post("v3/todosets/" + row.get("ToDoSetId") + "/todolists", "{\"name\": \"L\"}").get("id");
		String t = post("v3/todolists/" + l + "/todos", "{\"content\": \"Do\"}").get("id");
		List<ParameterSet> todos = v3("SELECT Id, Content FROM ToDos WHERE ProjectId = " + p + " AND ToDoListId = " + l);
		assertEquals(1, todos.size());
		// Only the two selected columns come back, in the order the SELECT lists them.
		assertEquals("[Id, Content]", todos.get(0).getAttributes().keySet().toString());
		assertEquals(t, todos.get(0).get("Id"));

		List<ParameterSet> tools = v3("SELECT * FROM ProjectTools");
		assertEquals(8, tools.size());
		assertTrue(column(tools, "Name").contains("todoset"));
		assertEquals(p, tools.get(0).get("ProjectId"));
	}

	/** The ProjectId setting scopes Calendars: the rewrite adds it, the Projects relation gives the id. */
	@Test
	public void calendarsOfTheProjectIdSetting() throws CatalogException {
		// A second project is created first, so the Calendars result shows that the ProjectId
		// setting really filters.
		post("v3/projects", "{\"name\": \"Other\"}");
		String p = post("v3/projects", "{\"name\": \"Alpha\"}").get("id");
		String calendar = v3("SELECT CalendarId FROM Projects WHERE Id = " + p).get(0).get("CalendarId");
		// ProjectId is given in the connection settings, not in the WHERE clause.
		List<ParameterSet> rows = run("Schema=V3;URL=" + base + "v3/;OAuthAccessToken=t;ProjectId=" + p, "SELECT * FROM Calendars");
		assertEquals(1, rows.size());
		assertEquals(calendar, rows.get(0).get("Id"));
		assertEquals(p, rows.get(0).get("ProjectId"));
	}

	@Test
	public void recordingsFanOutOverTheirTypes() throws CatalogException {
		// The second entry of the comma-joined dock ids is used as the to-do set id.
		String set = post("v3/projects", "{\"name\": \"Alpha\"}").get("dock/id").split(",")[1];
		String l = post("v3/todosets/" + set + "/todolists", "{\"name\": \"L\"}").get("id");
		post("v3/todolists/" + l + "/todos", "{\"content\": \"Do\"}");
		List<String> types = column(v3("SELECT * FROM Recordings"), "Type");
		// The list of types is the failure message, so a missing type shows what came back
		// instead.
		assertTrue(types.toString(), types.contains("Todo") && types.contains("Todolist") && types.contains("Vault"));
	}

	/** The API gets no CreatedAt < filter and no sort: the driver applies both. */
	@Test
	public void filterAndOrderTheApiCannotApply() throws CatalogException {
		// Two projects get explicit creation times; New takes the server's own, which sorts after
		// both in the DESC query.
		post("v3/projects", "{\"name\": \"Old\", \"created_at\": \"2001-01-01T00:00:00.000Z\"}");
		post("v3/projects", "{\"name\": \"Older\", \"created_at\": \"2000-01-01T00:00:00.000Z\"}");
		post("v3/projects", "{\"name\": \"New\"}");
		// Only the two older projects fall before the cutoff, and the driver's own sort puts Older
		// first.
		assertEquals("[Older, Old]", column(v3("SELECT Name FROM Projects WHERE CreatedAt < '2010-01-01' ORDER BY CreatedAt"), "Name").toString());
		assertEquals("[New, Old, Older]", column(v3("SELECT Name FROM Projects ORDER BY CreatedAt DESC"), "Name").toString());
		// The OR result keeps the server's record order, Old before New, and not the order of the
		// terms.
		assertEquals("[Old, New]", column(v3("SELECT Name FROM Projects WHERE Name = 'New' OR Name = 'Old'"), "Name").toString());
		// One branch of the OR never matches, but the other still returns New.
		assertEquals("[New]", column(v3("SELECT Name FROM Projects WHERE Name = 'New' OR CreatedAt > '2100-01-01'"), "Name").toString());
	}

	@Test
	public void v2ToDoByIdGoesThroughProjects() throws CatalogException {
		// A second project is made first, so finding the to-do by Id means looking through more
		// than one project.
		post("v2/projects", "{\"name\": \"Other\"}");
		String p = post("v2/projects", "{\"name\": \"Alpha\"}").get("id");
		String l = post("v2/projects/" + p + "/todolists", "{\"name\": \"L\"}").get("id");
		String t = post("v2/projects/" + p + "/todolists/" + l + "/todos", "{\"content\": \"Do\"}").get("id");
		List<ParameterSet> rows = v2("SELECT * FROM ToDos WHERE Id = " + t);
		assertEquals(1, rows.size());
		assertEquals("Do", rows.get(0).get("Content"));
		// ProjectId is an input: its value is the one the relation ran with.
		assertEquals(p, rows.get(0).get("ProjectId"));
	}

	@Test
	public void v2TopicsSortedAndComments() throws CatalogException {
		String p = post("v2/projects", "{\"name\": \"Alpha\"}").get("id");
		String m = post("v2/projects/" + p + "/messages", "{\"subject\": \"A\"}").get("id");
		post("v2/projects/" + p + "/messages", "{\"subject\": \"B\"}");
		post("v2/projects/" + p + "/messages/" + m + "/comments", "{\"content\": \"Nice\"}");
		// The DESC sort on Title puts B before A, and the builder turns it into sort=za in the
		// request path.
		assertEquals("[B, A]", column(v2("SELECT * FROM Topics ORDER BY Title DESC"), "Title").toString());
		assertTrue(path("V2", "SELECT * FROM Topics ORDER BY Title DESC").endsWith("topics?sort=za"));

		List<ParameterSet> comments = v2("SELECT * FROM Comments");
		assertEquals(1, comments.size());
		ParameterSet c = comments.get(0);
		// A comment row carries its project, the message it belongs to as ItemId, and ItemType
		// Message.
		assertEquals("[Nice, " + p + ", " + m + ", Message]", "[" + c.get("Content") + ", " + c.get("ProjectId") + ", " + c.get("ItemId") + ", " + c.get("ItemType") + "]");
	}

	@Test
	public void sysConnect() throws CatalogException {
		// With valid credentials Sys_Connect succeeds under both schemas; only the absence of an
		// error is checked.
		v3("SELECT * FROM Sys_Connect");
		v2("SELECT * FROM Sys_Connect");
		// Without a token V3 fails with a bearer-token message, and without User and Password V2
		// fails with a Basic-credentials message.
		assertEquals("An OAuth access token (Authorization: Bearer) is required.", error("Schema=V3;URL=" + base + "v3/", "SELECT * FROM Sys_Connect"));
		assertTrue(error("Schema=V2;URL=" + base + "v2/", "SELECT * FROM Sys_Connect").startsWith("Basic credentials"));
	}

	@Test
	public void builderRules() throws CatalogException {
		// A strict greater-than on CreatedAt becomes since set to the following day at midnight.
		assertEquals("events?since=2020-01-02T00:00:00", path("V2", "SELECT * FROM Events WHERE CreatedAt > '2020-01-01'"));
		// With greater-or-equal, StartsAt keeps the same day as start_date.
		assertEquals("calendar_events?start_date=2020-01-01T00:00:00", path("V2", "SELECT * FROM CalendarEvents WHERE StartsAt >= '2020-01-01'"));
		// DueAt greater-than behaves like CreatedAt: due_since moves to the following day.
		assertEquals("todos?due_since=2020-01-02T00:00:00", path("V2", "SELECT * FROM ToDos WHERE DueAt > '2020-01-01'"));
		String v2 = "Schema=V2;URL=" + base + "v2/;User=u;Password=p";
		assertEquals("Column PROJECTID or PERSONID is required", error(v2, "SELECT * FROM ToDoLists WHERE Id = 1"));
		// ORDER BY accepts a single column here.
		assertEquals("You can order only using one column", error(v2, "SELECT * FROM Topics ORDER BY Title, UpdatedAt"));
		// With SupportEnhancedSql=false the driver does not handle <> itself, so the statement is
		// rejected.
		assertEquals("Operator NOT_EQUAL not supported", error(v2 + ";SupportEnhancedSql=false", "SELECT * FROM Projects WHERE Name <> 'x'"));
	}
}
