/*
 * Unit tests for the SQL parser and its query model, with no server: finding a ProjectId condition
 * and ANDing on a new one, table-reference builders and clones, join tables and how deep their
 * clones are, filling URL templates from parameters, resolving column names through a column
 * attribute, parse errors that name the bad token, AND binding tighter than OR, and the literals
 * and shapes of each statement kind.
 */
package LorneRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SqlTest
{
	@Test
	public void projectIdConditionIsFoundAndAndedOn() throws Exception
	{
		// The bracket-qualified [Cards].[ProjectId] is still found under the plain column name.
		Condition added = SqlStatement.parse("SELECT Col FROM X WHERE [Cards].[ProjectId]=42").getQuery().getCondition();
		assertEquals("42", QueryUtil.findValue(added, "ProjectId"));

		QueryNode query = SqlStatement.parse("SELECT Id, Name FROM Cards WHERE Id = 5").getQuery();
		// The added condition is ANDed with Id = 5, so the criteria then hold both Id and
		// ProjectId.
		query.addCondition(added);
		assertTrue(((CompoundCondition) query.getCondition()).isAnd());
		assertEquals("42", query.getProjectId());
		assertEquals("5", query.getCriteria().get("Id").getValue());
		assertEquals(2, query.getCriteria().size());
	}

	@Test
	public void tableReferenceAndJoinTable() throws Exception
	{
		TableReference ref = TableReference.builder("a", "s", "t").build();
		assertEquals("[a].[s].[t]", ref.joinParts('[', ']'));
		TableReference copy = (TableReference) ref.clone();
		assertNotSame(ref, copy);
		assertEquals("[a].[s].[t]", copy.joinParts('[', ']'));
		// builder(ref) copies ref and then replaces its alias and table name; ref itself keeps its
		// parts.
		TableReference renamed = TableReference.builder(ref).alias("b").tableName("u").build();
		assertEquals("[b].[s].[u]", renamed.joinParts('[', ']'));
		assertEquals("[a].[s].[t]", ref.joinParts('[', ']'));

		SelectQuery inner = (SelectQuery) SqlStatement.parse("SELECT * FROM Inner1").getQuery();
		TableReference nested = TableReference.nestedQuery(inner).build();
		// A nested query's root is the inner query's own reference, and a nested join's root is
		// the reference it was given.
		assertSame(inner.getReference(), nested.getRoot());
		assertSame(ref, TableReference.nestedJoin(ref).build().getRoot());

		TableSource left = (TableSource) SqlStatement.parse("SELECT A FROM L WHERE A = 1").getQuery();
		TableSource right = (TableSource) SqlStatement.parse("SELECT B FROM R").getQuery();
		JoinTable join = new JoinTable(left, null);
		join.setRight(right);
		// The join takes its reference from its left source.
		assertEquals("L", join.getReference().getTableName());
		assertEquals(4, join.getExpressions().size());

		JoinTable clone = (JoinTable) join.clone();
		// The clone has its own reference, and the right table and the four expressions carry
		// over.
		assertNotSame(join.getReference(), clone.getReference());
		assertEquals("R", clone.getRight().getTableName());
		assertEquals(4, clone.getExpressions().size());
		// Adding a condition to the clone's left side turns it compound, while the original left
		// keeps its single comparison, so the sides were copied as well.
		clone.getLeft().addCondition(new ComparisonCondition(new ColumnReference("B"), Operator.EQUAL, new Expression(2L)));
		assertTrue(clone.getLeft().getCondition() instanceof CompoundCondition);
		assertTrue(left.getCondition() instanceof ComparisonCondition);
	}

	@Test
	public void buildPathFillsTheFirstCompleteTemplate()
	{
		List<Parameter> params = new ArrayList<Parameter>(Arrays.asList(new Parameter("TodoListId", "7"), new Parameter("id", "3")));
		String[] templates = { "todosets/{todosetid}/", "todolists/{todolistid}/", "" };
		assertEquals("todolists/7/", ExpressionResolver.buildPath(params, templates, null));
		// A parameter used in the path is removed from the list, leaving only id.
		assertEquals(1, params.size());
		assertEquals("id", params.get(0).name);

		// the mapper fills what the parameters lack; no template that fits gives ""
		assertEquals("projects/9/todos/3", ExpressionResolver.buildPath(params, new String[] { "projects/{projectid}/todos/{id}" }, name -> name.equals("projectid") ? "9" : null));
		// The mapper supplied projectid=9 and id=3 was taken from the list, so the list is now
		// empty and a/{id} finds no value.
		assertTrue(params.isEmpty());
		assertEquals("", ExpressionResolver.buildPath(params, new String[] { "a/{id}" }, null));
	}

	@Test
	public void resolveColumnGivesItsAttributeOrItsName() throws Exception
	{
		ColumnList columns = new ColumnList(Arrays.asList(new ColumnInfo("ProjectId", Types.BIGINT, Collections.singletonMap("other:internalcolumnname", "project_id")),
				new ColumnInfo("Name", Types.VARCHAR, Collections.<String, String>emptyMap())));
		ResolvedValue value = ExpressionResolver.resolve(new ColumnReference("projectid"), new ResolvedValue(), columns, "other:internalcolumnname");
		// The column is found whatever the case, and its attribute value replaces the name.
		assertEquals("project_id", value.getText());
		assertEquals(ExpressionResolver.ValueKind.COLUMN, value.kind);
		// Name has no such attribute, so its declared name is given instead, with the declared
		// case.
		assertEquals("Name", ExpressionResolver.resolve(new ColumnReference("NAME"), new ResolvedValue(), columns, "other:internalcolumnname").getText());
		// A literal resolves as a VALUE, not a COLUMN.
		assertEquals(ExpressionResolver.ValueKind.VALUE, ExpressionResolver.resolve(new Expression(5L), new ResolvedValue()).kind);
		try
		{
			// A column not in the list throws.
			ExpressionResolver.resolve(new ColumnReference("Nope"), new ResolvedValue(), columns, "other:internalcolumnname");
			fail();
		}
		catch (CatalogException expected)
		{
		}
	}

	@Test
	public void unreadableStatementNamesTheToken()
	{
		// Each pair is a statement and the text its error must contain: a missing column list, an
		// unclosed string, an unsupported DROP, two columns with one value, and an unknown
		// operator.
		String[][] cases = { { "SELECT FROM X", "'FROM'" }, { "SELECT a FROM t WHERE a = 'x", "'x" }, { "DROP TABLE t", "'DROP'" },
				{ "INSERT INTO t (a, b) VALUES (1)", "')'" }, { "SELECT a FROM t WHERE a ~ 1", "'~'" } };
		for (String[] c : cases)
		{
			try
			{
				SqlStatement.parse(c[0]);
				fail(c[0]);
			}
			catch (CatalogException e)
			{
				assertTrue(e.getMessage(), e.getMessage().contains(c[1]));
			}
		}
	}

	@Test
	public void andBindsTighterThanOr() throws Exception
	{
		// It parses as a = 1 OR (b = 2 AND c <> 3), so the root is OR and its right side is the
		// AND.
		CompoundCondition or = (CompoundCondition) SqlStatement.parse("SELECT a FROM t WHERE a = 1 OR b = 2 AND c <> 3").getQuery().getCondition();
		assertFalse(or.isAnd());
		CompoundCondition and = (CompoundCondition) or.getRight();
		assertTrue(and.isAnd());
		assertEquals(Operator.NOT_EQUAL, ((ComparisonCondition) and.getRight()).getOperator());

		// Parentheses override that: the OR becomes the left side of the AND.
		CompoundCondition grouped = (CompoundCondition) SqlStatement.parse("SELECT a FROM t WHERE (a = 1 OR b = 2) AND c >= 3").getQuery().getCondition();
		assertTrue(grouped.isAnd());
		assertFalse(((CompoundCondition) grouped.getLeft()).isAnd());
	}

	@Test
	public void statementKindsAndLiterals() throws Exception
	{
		// Bracketed and double-quoted names are unquoted, a doubled quote becomes one quote, and
		// the trailing semicolon is accepted.
		SqlStatement insert = SqlStatement.parse("INSERT INTO [Todos] (\"Content\", ProjectId, Done, Note) VALUES ('It''s', -12, TRUE, NULL);");
		assertEquals(StatementType.INSERT, insert.getType());
		ItemList<Assignment> values = insert.getQuery().getColumns();
		assertEquals("Content", values.get(0).getColumnName());
		assertEquals("It's", values.get(0).getExpression().getRaw());
		// -12 is read as a Long, and as the ProjectId value it is given as the text "-12".
		assertEquals(-12L, values.get(1).getExpression().getRaw());
		assertEquals("-12", insert.getQuery().getProjectId());
		assertTrue(values.get(2).getExpression().asBoolean(false));
		assertNull(values.get(3).getExpression().getRaw());

		SqlStatement update = SqlStatement.parse("update Todos set Completed = 1 where Id = 3");
		assertEquals(StatementType.UPDATE, update.getType());
		assertEquals("Todos", update.getQuery().getTableName());
		// Lowercase keywords parse, and the number 1 reads as true.
		assertTrue(update.getQuery().getColumns().get(0).getExpression().asBoolean(false));

		QueryNode delete = SqlStatement.parse("DELETE FROM Todos WHERE 3 < Id").getQuery();
		// A reversed comparison, 3 < Id, still gives a criterion under Id, and the lookup by "id"
		// ignores case.
		assertEquals("3", delete.getCriteria().get("id").getValue());

		SqlStatement exec = SqlStatement.parse("EXECUTE GetToken Code = 'abc', Port = 8.5");
		assertEquals(StatementType.EXECUTE, exec.getType());
		assertEquals("GetToken", exec.getQuery().getTableName());
		// EXECUTE also works as a keyword, and 8.5 is read as a Double.
		assertEquals(8.5, exec.getQuery().getColumns().get(1).getExpression().getRaw());

		SelectQuery select = (SelectQuery) SqlStatement.parse("SELECT * FROM s.Topics ORDER BY Title DESC, Id").getQuery();
		// SELECT * leaves the field list empty, and the s. prefix becomes the schema name.
		assertTrue(select.getFields().isEmpty());
		assertEquals("s", select.getReference().getSchemaName());
		assertEquals(SortDirection.Desc, select.getOrderBy().get(0).getDirection());
		// A sort column with no direction defaults to Asc.
		assertEquals(SortDirection.Asc, select.getOrderBy().get(1).getDirection());
	}
}
