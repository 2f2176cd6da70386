package LorneRix;

/**
 * Two conditions joined by AND or OR.
 */
public class CompoundCondition extends Condition
{
	private final Condition left;
	private final Condition right;
	private final boolean and;

	public CompoundCondition(Condition left, Condition right, boolean and)
	{
		this.left = left;
		this.right = right;
		this.and = and;
	}

	public Condition getLeft()
	{
		return left;
	}

	public Condition getRight()
	{
		return right;
	}

	/**
	 * True for AND, false for OR.
	 */
	public boolean isAnd()
	{
		return and;
	}

	@Override
	public Object clone()
	{
		// Both sides are cloned, so adding to a clone's tree leaves the original untouched.
		return new CompoundCondition((Condition) left.clone(), (Condition) right.clone(), and);
	}
}
