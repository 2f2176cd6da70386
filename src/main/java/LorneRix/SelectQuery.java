/*
 * The table source a SELECT parses to; clone fills a new, context-less query through copyFrom.
 */
package LorneRix;

/**
 * What a SELECT parses to.
 */
public class SelectQuery extends TableSource
{
	public SelectQuery(TableContext context)
	{
		super(context);
	}

	@Override
	public Object clone()
	{
		SelectQuery copy = new SelectQuery(null);
		copy.copyFrom(this);
		return copy;
	}
}
