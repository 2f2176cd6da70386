package LorneRix;

/**
 * rsb:match: the children run when the attribute attr of the item matches the regular expression
 * value; else the rsb:else children.
 */
class MatchHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("match");

	MatchHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		String v = value(ctx);
		// String.matches must match the whole value. An absent attribute takes the else branch.
		runBranch(ctx, v != null && v.matches(attr(ctx, "value")));
	}
}
