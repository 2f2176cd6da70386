package LorneRix;

/**
 * Compares two expressions with an operator.
 */
public class ComparisonCondition extends Condition
{
	private final Expression left;
	private final Operator operator;
	private final Expression right;

	public ComparisonCondition(Expression left, Operator operator, Expression right)
	{
		this.left = left;
		this.operator = operator;
		this.right = right;
	}

	public Expression getLeft()
	{
		return left;
	}

	public Expression getRight()
	{
		return right;
	}

	public Operator getOperator()
	{
		return operator;
	}

	/**
	 * The text of the literal side (the right one when neither is a column); null when both are
	 * columns.
	 */
	public String getValue()
	{
		// When neither side is a column, the right side's text is returned.
		if (!(right instanceof ColumnReference))
		{
			return right.getText();
		}
		return left instanceof ColumnReference ? null : left.getText();
	}

	/**
	 * The column side, or null when neither or both sides are columns.
	 */
	ColumnReference getColumn()
	{
		if (left instanceof ColumnReference)
		{
			// Exactly one side must be a column for it to be returned.
			return right instanceof ColumnReference ? null : (ColumnReference) left;
		}
		return right instanceof ColumnReference ? (ColumnReference) right : null;
	}

	@Override
	public Object clone()
	{
		// A new condition object; the expressions themselves are shared with the original.
		return new ComparisonCondition(left, operator, right);
	}
}
