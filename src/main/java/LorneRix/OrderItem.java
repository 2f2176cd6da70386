/*
 * Holds one sort key of an ORDER BY, an expression and its direction, both set once at
 * construction and only read afterwards.
 */
package LorneRix;

/**
 * One ORDER BY item.
 */
public class OrderItem
{
	private final Expression expression;
	private final SortDirection direction;

	public OrderItem(Expression expression, SortDirection direction)
	{
		this.expression = expression;
		this.direction = direction;
	}

	public Expression getExpression()
	{
		return expression;
	}

	public SortDirection getDirection()
	{
		return direction;
	}
}
