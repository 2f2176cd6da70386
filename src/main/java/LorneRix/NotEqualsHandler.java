package LorneRix;

/**
 * rsb:notequals: the children run when the attribute attr of the item differs from value; else the
 * rsb:else children.
 */
class NotEqualsHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("notequals");

	NotEqualsHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		// This is the exact negation of Utils.areEqual, so its handling of absent values carries
		// over.
		runBranch(ctx, !Utils.areEqual(value(ctx), attr(ctx, "value")));
	}
}
