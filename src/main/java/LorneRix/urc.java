package LorneRix;

/**
 * rsb:check: the children run when value (or, without one, the attribute attr of the item) is not
 * empty; else the rsb:else children.
 */
class urc extends ContainerHandler
{
	static final ScriptNames a = new ScriptNames("check");

	urc(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		runBranch(ctx, !Utils.isEmpty(element.getAttribute("value") != null ? attr(ctx, "value") : value(ctx)));
	}
}
