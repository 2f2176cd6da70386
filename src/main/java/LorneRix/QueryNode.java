package LorneRix;

/**
 * Base of the parsed statements: assigned columns, condition, order and the expressions read.
 */
public abstract class QueryNode implements SqlElement
{
	/**
	 * This starts empty, but setColumns may set it to null. getProjectId and copyFrom allow for
	 * that.
	 */
	private ItemList<Assignment> columns = new ItemList<Assignment>();
	private Condition condition;
	private ItemList<OrderItem> orderBy = new ItemList<OrderItem>();
	/**
	 * Every expression of the statement, in the order the parser read them.
	 */
	protected ItemList<Expression> expressions = new ItemList<Expression>();

	/**
	 * The INSERT values, UPDATE SET items or EXEC parameters.
	 */
	public ItemList<Assignment> getColumns()
	{
		return columns;
	}

	public void setColumns(ItemList<Assignment> value)
	{
		columns = value;
	}

	/**
	 * The WHERE condition, or null.
	 */
	public Condition getCondition()
	{
		return condition;
	}

	/**
	 * ANDs a condition onto the current one.
	 */
	public void addCondition(Condition value)
	{
		// Successive calls nest to the left: adding a, b, then c gives ((a AND b) AND c).
		condition = condition == null ? value : new CompoundCondition(condition, value, true);
	}

	public ItemList<OrderItem> getOrderBy()
	{
		return orderBy;
	}

	public void setOrderBy(ItemList<OrderItem> value)
	{
		orderBy = value;
	}

	public ItemList<Expression> getExpressions()
	{
		return expressions;
	}

	/**
	 * The table, or for EXEC the procedure.
	 */
	public abstract String getTableName();

	/**
	 * The ProjectId value of the condition, else of the assigned columns; null when neither has it.
	 */
	public String getProjectId()
	{
		// The condition is searched first, so a ProjectId in the WHERE wins over an assigned one.
		String value = QueryUtil.findValue(getCondition(), "ProjectId");
		if (value == null && getColumns() != null)
		{
			for (Assignment a : getColumns())
			{
				if (Utils.equalsIgnoreCase(a.getColumnName(), "ProjectId"))
				{
					return a.getExpression().getText();
				}
			}
		}
		return value;
	}

	public Criteria getCriteria()
	{
		// A new Criteria is built on each call from the condition at that moment.
		return new Criteria(getCondition());
	}

	/**
	 * Copies the lists and clones the condition of source.
	 */
	@SuppressWarnings("unchecked")
	protected void copyFrom(QueryNode source)
	{
		// Each list is cloned as a list. expressions has no null check, unlike the others, so it
		// must not be null here.
		columns = source.columns == null ? null : (ItemList<Assignment>) source.columns.clone();
		condition = source.condition == null ? null : (Condition) source.condition.clone();
		orderBy = source.orderBy == null ? null : (ItemList<OrderItem>) source.orderBy.clone();
		expressions = (ItemList<Expression>) source.expressions.clone();
	}

	@Override
	public abstract Object clone();
}
