package LorneRix;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs SQL through the table and procedure scripts. A subclass may rewrite a statement before it
 * runs and name the relations that fan a query out over the values of another table.
 */
public class ApiDriver {

	protected ConnectionSettings settings;
	/**
	 * The criteria of the statement being run, set before getRelations is asked.
	 */
	protected Criteria criteria;

	private final ResultProducer producer;

	public ApiDriver(ConnectionSettings settings, ResultProducer producer) {
		this.settings = settings;
		this.producer = producer;
	}

	/**
	 * Runs a statement and returns its rows. A SELECT runs once per value of each relation of its
	 * table (with column = value added to its WHERE); its rows are then filtered by the WHERE,
	 * sorted by the ORDER BY and cut to the selected columns, whatever the API applied already.
	 */
	public List<ParameterSet> execute(String sql) throws CatalogException {
		SqlStatement statement = SqlStatement.parse(sql);
		// The rewrite runs before the query, criteria and type are read, so what follows sees the
		// rewritten statement.
		rewriteStatement(new SqlCommand(statement, 0));
		QueryNode query = statement.getQuery();
		// Must be set before getRelations below. A nested execute that looks up a relation's
		// values sets it again.
		criteria = query.getCriteria();
		// Anything but a SELECT goes to the producer once, with no fan-out, filtering, sorting or
		// column cut.
		if (statement.getType() != StatementType.SELECT)
			return producer.execute(settings, statement);

		List<ParameterSet> rows = new ArrayList<ParameterSet>();
		run(statement, getRelations(query.getTableName()), 0, rows);
		List<ParameterSet> result = new ArrayList<ParameterSet>();
		for (ParameterSet row : rows)
			if (matches(query.getCondition(), row))
				result.add(row);
		// The sort is stable and runs from the last ORDER BY item to the first. The first item
		// decides and later ones break ties: for ORDER BY a, b the rows are sorted by b, then by
		// a.
		for (int i = query.getOrderBy().size() - 1; i >= 0; i--) {
			OrderItem item = query.getOrderBy().get(i);
			// Each ORDER BY expression must be a column reference.
			String column = ((ColumnReference) item.getExpression()).getName();
			int sign = item.getDirection() == SortDirection.Desc ? -1 : 1;
			result.sort((a, b) -> sign * compare(a.get(column), b.get(column)));
		}
		// With no fields listed, each row keeps all of its attributes.
		ItemList<Field> fields = ((TableSource) query).getFields();
		if (fields.isEmpty())
			return result;
		List<ParameterSet> cut = new ArrayList<ParameterSet>();
		for (ParameterSet row : result) {
			ParameterSet one = new ParameterSet();
			for (Field f : fields)
				one.set(f.getName(), row.get(f.getName()));
			cut.add(one);
		}
		return cut;
	}

	/**
	 * Called with each statement before it runs; the base changes nothing.
	 */
	public void rewriteStatement(SqlCommand command) throws CatalogException {
	}

	/**
	 * The relations a SELECT of the table fans out over; the base has none.
	 */
	public ArrayList<Relation> getRelations(String tableName) {
		return new ArrayList<Relation>();
	}

	/**
	 * Runs the statement once per value of relations[index] (and so on for the later ones), or as
	 * it is when no relation is left. An empty value is skipped.
	 */
	private void run(SqlStatement statement, List<Relation> relations, int index, List<ParameterSet> rows) throws CatalogException {
		// Every relation now has a value, so the statement is sent once.
		if (index == relations.size()) {
			rows.addAll(producer.execute(settings, statement));
			return;
		}
		Relation relation = relations.get(index);
		List<String> values = new ArrayList<String>();
		// Fixed values take the place of a lookup in refTable.
		if (relation.values != null) {
			for (String v : relation.values)
				values.add(v);
		} else {
			// The lookup goes through execute again, so it is rewritten and fans out over
			// refTable's own relations. The filter is appended as written. Example: refColumn Id,
			// refTable Projects and no filter give "SELECT [Id] FROM [Projects] ".
			for (ParameterSet row : execute("SELECT [" + relation.refColumn + "] FROM [" + relation.refTable + "] " + Utils.coalesce(relation.filter, "")))
				values.add(row.get(relation.refColumn));
		}
		for (String value : values) {
			// Empty values add no run. A relation with no non-empty value yields no rows at all.
			if (Utils.isEmpty(value))
				continue;
			// Each value gets its own copy of the query, so conditions never pile up across
			// sibling values.
			QueryNode query = (QueryNode) statement.getQuery().clone();
			query.addCondition(new ComparisonCondition(new ColumnReference(relation.column), Operator.EQUAL, new Expression(value)));
			// One run for each combination: 3 values of the first relation and 2 of the second
			// give 6 runs.
			run(new SqlStatement(statement.getSql(), query, statement.getType()), relations, index + 1, rows);
		}
	}

	/**
	 * A comparison holds when the row's value compares as its operator says; one whose column the
	 * row has no value for, or with no column or two, is not applied.
	 */
	private static boolean matches(Condition condition, ParameterSet row) {
		if (condition instanceof CompoundCondition) {
			CompoundCondition c = (CompoundCondition) condition;
			return c.isAnd() ? matches(c.getLeft(), row) && matches(c.getRight(), row)
					: matches(c.getLeft(), row) || matches(c.getRight(), row);
		}
		// A null condition (no WHERE) or any other kind passes every row.
		if (!(condition instanceof ComparisonCondition))
			return true;
		ComparisonCondition c = (ComparisonCondition) condition;
		boolean leftColumn = c.getLeft() instanceof ColumnReference;
		if (leftColumn == c.getRight() instanceof ColumnReference)
			return true;
		String value = row.get(((ColumnReference) (leftColumn ? c.getLeft() : c.getRight())).getName());
		// A row without a value for the column is kept, so a field the API did not return never
		// drops a row.
		if (value == null)
			return true;
		int cmp = compare(value, c.getValue());
		// With the literal on the left the comparison is reversed. For "5 < Id" with Id 7, compare
		// gives 1, negated to -1, so LESS holds.
		if (!leftColumn)
			cmp = -cmp;
		switch (c.getOperator()) {
		case EQUAL:
			return cmp == 0;
		case NOT_EQUAL:
			return cmp != 0;
		case LESS:
			return cmp < 0;
		case LESS_EQUAL:
			return cmp <= 0;
		case BIGGER:
			return cmp > 0;
		// Any other operator is treated as greater-or-equal.
		default:
			return cmp >= 0;
		}
	}

	/**
	 * Numbers as numbers, dates and times as instants, anything else as text ignoring case; null
	 * first.
	 */
	private static int compare(String a, String b) {
		if (a == null || b == null)
			return a == null ? (b == null ? 0 : -1) : 1;
		try {
			// Two numbers compare by value: "10" is above "9", and "1.0" equals "1".
			return new java.math.BigDecimal(a.trim()).compareTo(new java.math.BigDecimal(b.trim()));
		} catch (NumberFormatException e) {
		}
		// Both values are formatted to one fixed-width pattern, so the string order is the time
		// order. If either fails to parse, they compare as text.
		if (a.matches("\\d{4}-\\d\\d-\\d\\d.*") && b.matches("\\d{4}-\\d\\d-\\d\\d.*")) {
			try {
				return DateValue.parse(a).format("yyyy-MM-dd'T'HH:mm:ss.SSS", true).compareTo(DateValue.parse(b).format("yyyy-MM-dd'T'HH:mm:ss.SSS", true));
			} catch (CatalogException e) {
			}
		}
		return a.compareToIgnoreCase(b);
	}

	/**
	 * A SELECT of a table runs once per value of refColumn in refTable (rows picked by filter, a
	 * WHERE clause or empty), or of the values set, with column = value added.
	 */
	public static class Relation {

		private final String column;
		private final String refTable;
		private final String refColumn;
		private final String filter;
		/**
		 * Not final: set after construction. While null, the values come from refTable.
		 */
		private String[] values;

		public Relation(String column, String refTable, String refColumn) {
			this(column, refTable, refColumn, null, null);
		}

		/**
		 * The fourth value is kept by no caller: each passes null.
		 */
		public Relation(String column, String refTable, String refColumn, String unused, String filter) {
			this.column = column;
			this.refTable = refTable;
			this.refColumn = refColumn;
			this.filter = filter;
		}

		public void setValues(String[] values) {
			// The array is stored as given.
			this.values = values;
		}
	}
}
