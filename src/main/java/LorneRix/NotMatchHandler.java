package LorneRix;

/**
 * rsb:notmatch: the children run when the attribute attr of the item does not match the regular
 * expression value; else the rsb:else children.
 */
class NotMatchHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("notmatch");

	NotMatchHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		String v = value(ctx);
		// An absent attribute counts as not matching, so this is the exact opposite of rsb:match.
		runBranch(ctx, v == null || !v.matches(attr(ctx, "value")));
	}
}
