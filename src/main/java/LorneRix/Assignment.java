package LorneRix;

/**
 * A column and its value: an INSERT value, an UPDATE SET item or an EXEC parameter.
 */
public class Assignment
{
	private final String columnName;
	private final Expression expression;

	/**
	 * Both values are stored as given; nothing is checked.
	 */
	public Assignment(String columnName, Expression expression)
	{
		this.columnName = columnName;
		this.expression = expression;
	}

	public String getColumnName()
	{
		return columnName;
	}

	public Expression getExpression()
	{
		return expression;
	}
}
