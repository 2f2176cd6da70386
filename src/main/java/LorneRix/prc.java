package LorneRix;

/**
 * rsb:contains: the children run when the attribute attr of the item contains value; else the rsb:else
 * children.
 */
class prc extends ContainerHandler
{
	static final ScriptNames a = new ScriptNames("contains");

	prc(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		runBranch(ctx, Utils.contains(value(ctx), attr(ctx, "value"), false));
	}
}
