/*
 * Tests the rsb script engine: every bundled script of each schema catalog must parse with a
 * handler bound to each element, and the keywords set, check, enum, equals, try, catch, throw and
 * push must build their output items. It also covers the errors for unknown keywords and items,
 * keywords registered at run time, required procedure inputs declared in info blocks, and swapping
 * the handler a SELECT runs. Custom keywords and registered handlers are shared state, so each
 * test that changes them undoes the change in finally.
 */
package LorneRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

public class ScriptsTest
{
	/** Runs a script body (without method) with that input and returns the pushed items. */
	private static List<ParameterSet> run(String body, ParameterSet input) throws CatalogException
	{
		// The context takes the given input, the parsed script's handler runs against it, and
		// getResults gives the items pushed, in order.
		ScriptContext ctx = new ScriptContext(null, new OperationContext(null, null, input));
		ScriptElement.parse("<rsb:script>" + body + "</rsb:script>").handler.run(ctx);
		return ctx.getResults();
	}

	private static String error(String body)
	{
		try
		{
			run(body, new ParameterSet());
		}
		catch (CatalogException e)
		{
			return e.getMessage();
		}
		fail("no error");
		return null;
	}

	@Test
	public void everyScriptParsesAndBinds() throws CatalogException
	{
		// The three catalogs checked are V2, V3 and BASECAMP.
		for (String schema : new String[] { "V2", "V3", "BASECAMP" })
		{
			BasecampScripts scripts = BasecampScripts.getCatalog(schema);
			for (String name : scripts.getPropertyNames())
			{
				ScriptElement root = ScriptElement.parse(scripts.getProperty(name));
				assertNotNull(name, root.handler);
				for (ScriptElement child : root.getChildren())
				{
					assertNotNull(name + " " + child.getName(), child.handler);
					// Children of an info element are input declarations with no handler of their
					// own.
					if (child.getKeyword().equals("info") && !child.getChildren().isEmpty())
					{
						assertNull(child.getChildren().get(0).handler);
					}
				}
			}
		}
	}

	@Test
	public void keywordsGiveTheirItems() throws CatalogException
	{
		// Worked through: [_input.id] makes name x7. The first check finds name and sets
		// checked=yes; the second finds no attribute none and takes else, setting other=no. The
		// enum sets first=p and last=r. Only the equals on p pushes a, giving the first item.
		List<ParameterSet> items = run("<rsb:set item='a' attr='name' value='x[_input.id]'/>"
			+ "<rsb:check item='a' attr='name'><rsb:set item='a' attr='checked' value='yes'/>"
			+ "<rsb:else><rsb:set item='a' attr='checked' value='no'/></rsb:else></rsb:check>"
			+ "<rsb:check item='a' attr='none'><rsb:set item='a' attr='none' value='yes'/>"
			+ "<rsb:else><rsb:set item='a' attr='other' value='no'/></rsb:else></rsb:check>"
			+ "<rsb:enum list='p,q,r'><rsb:first><rsb:set item='a' attr='first' value='[_.value]'/></rsb:first>"
			+ "<rsb:last><rsb:set item='a' attr='last' value='[_.value]'/></rsb:last></rsb:enum>"
			+ "<rsb:equals item='a' attr='first' value='p'><rsb:push item='a'/></rsb:equals>"
			+ "<rsb:equals item='a' attr='first' value='q'><rsb:push item='a'/></rsb:equals>"
			+ "<rsb:try><rsb:throw code='bad' desc='oops'/><rsb:set item='a' attr='after' value='1'/>"
			+ "<rsb:catch code='other'><rsb:push item='a'/></rsb:catch>"
			+ "<rsb:catch code='bad'><rsb:set attr='error' value='[_error.message]'/><rsb:push/></rsb:catch></rsb:try>"
			+ "<rsb:push item='a'/>", input("id", "7"));
		// The try throws code bad, which skips after=1; the catch on other does not match, and the
		// catch on bad sets error on the default item and pushes it. The final push of a makes the
		// third item.
		assertEquals(3, items.size());
		assertEquals("{name=x7, checked=yes, other=no, first=p, last=r}", items.get(0).getAttributes().toString());
		// The default item already holds the input id=7 before the catch adds error.
		assertEquals("{id=7, error=oops}", items.get(1).getAttributes().toString());
		assertEquals(items.get(0).getAttributes(), items.get(2).getAttributes());
	}

	@Test
	public void throwWithoutCatchFails()
	{
		// The throw matches no catch, so it escapes the script, and its desc becomes the exception
		// message.
		assertEquals("oops", error("<rsb:try><rsb:throw code='bad' desc='oops'/><rsb:catch code='x'/></rsb:try>"));
	}

	@Test
	public void unknownKeywordsFail()
	{
		assertEquals("Could not recognize the keyword 'nope'. Please verify the keyword name.", error("<rsb:nope/>"));
		// A known keyword under a prefix other than rsb is rejected too.
		assertEquals("Could not recognize the keyword 'other:set'. Please verify the keyword name.", error("<other:set/>"));
	}

	@Test
	public void unknownItemFailsInTheFormatter()
	{
		// A formatter reference to an item that does not exist fails when the value is formatted.
		assertEquals("Item nope specified in the formatter, does not exist.", error("<rsb:set attr='x' value='[nope.y]'/>"));
	}

	@Test
	public void customKeywordRunsItsHandler() throws CatalogException
	{
		// The handler reads the formatted name attribute, so [who] has already become Bob from the
		// input.
		CustomKeywords.getAll().put("greet", c -> {
			c.setOutputField("greeting", "hi " + c.getInput().get("name"));
			c.emit();
		});
		try
		{
			List<ParameterSet> items = run("<rsb:greet name='[who]'><rsb:push/></rsb:greet>", input("who", "Bob"));
			assertEquals("hi Bob", items.get(0).get("greeting"));
		}
		finally
		{
			// The keyword is registered in a shared map, so it is removed even when the assertion
			// fails.
			CustomKeywords.getAll().remove("greet");
		}
	}

	@Test
	public void infoChecksProcedureInputs() throws CatalogException
	{
		String info = "<rsb:info><input name='Mode' default='APP'/><input name='Id' required='true'/></rsb:info><rsb:push/>";
		// The default for Mode is added after the given Id, which is why Id comes first.
		assertEquals("{Id=1, Mode=APP}", run(info, input("Id", "1")).get(0).getAttributes().toString());
		assertEquals("The input 'Id' is required.", error(info));
		try
		{
			// The same required-input check runs for the V2 catalog's PublishProject; an unrelated
			// input named Other does not satisfy it.
			new ResultProducer().execute(new ConnectionSettings("Schema=V2"), SqlStatement.parse("EXEC PublishProject Other = 1"));
			fail("no error");
		}
		catch (CatalogException e)
		{
			assertEquals("The input 'ProjectId' is required.", e.getMessage());
		}
	}

	@Test
	public void selectRunsTheGetBlockOp() throws CatalogException
	{
		// This replaces, in the shared registry, the factory used for V2 SELECT statements; the
		// stub sends back the WHERE Id as input and the table name of the parsed statement stored
		// under query.
		ResultProducer.register("basecampadoSelect", () -> c -> {
			c.setOutputField("id", c.getInput().get("Id"));
			c.setOutputField("query", ((SqlStatement) c.getObject("query")).getQuery().getTableName());
			c.emit();
		});
		try
		{
			List<ParameterSet> rows = new ResultProducer().execute(new ConnectionSettings("Schema=V2"), SqlStatement.parse("SELECT * FROM Accesses WHERE Id = '5'"));
			assertEquals(1, rows.size());
			assertEquals("{id=5, query=Accesses}", rows.get(0).getAttributes().toString());
		}
		finally
		{
			// The real handler is registered again even when an assertion fails.
			ResultProducer.register("basecampadoSelect", BasecampSelect::new);
		}
	}

	private static ParameterSet input(String name, String value)
	{
		ParameterSet p = new ParameterSet();
		p.set(name, value);
		return p;
	}
}
