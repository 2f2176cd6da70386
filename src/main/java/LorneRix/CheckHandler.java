package LorneRix;

/**
 * rsb:check: the children run when value (or, without one, the attribute attr of the item) is not
 * empty; else the rsb:else children.
 */
class CheckHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("check");

	CheckHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		// A value attribute that is present, even if empty, decides alone; attr is read only
		// without one.
		runBranch(ctx, !Utils.isEmpty(element.getAttribute("value") != null ? attr(ctx, "value") : value(ctx)));
	}
}
