package LorneRix;

/**
 * A WHERE condition: a comparison or an AND/OR of two conditions.
 */
public abstract class Condition implements SqlElement
{
	/**
	 * Every condition must copy itself; queries are cloned per relation value before a condition
	 * is added.
	 */
	@Override
	public abstract Object clone();
}
