package LorneRix;

/**
 * rsb:notmatch: the children run when the attribute attr of the item does not match the regular
 * expression value; else the rsb:else children.
 */
class huc extends ContainerHandler
{
	static final ScriptNames a = new ScriptNames("notmatch");

	huc(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		String v = value(ctx);
		runBranch(ctx, v == null || !v.matches(attr(ctx, "value")));
	}
}
