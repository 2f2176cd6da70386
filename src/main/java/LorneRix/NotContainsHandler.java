package LorneRix;

/**
 * rsb:notcontains: the children run when the attribute attr of the item does not contain value; else the
 * rsb:else children.
 */
class NotContainsHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("notcontains");

	NotContainsHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		// This is the exact negation of Utils.contains with the same arguments, including for an
		// absent attribute.
		runBranch(ctx, !Utils.contains(value(ctx), attr(ctx, "value"), false));
	}
}
