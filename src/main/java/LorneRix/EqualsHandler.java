package LorneRix;

/**
 * rsb:equals: the children run when the attribute attr of the item equals value; else the rsb:else
 * children.
 */
class EqualsHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("equals");

	EqualsHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		// A missing attribute reaches Utils.areEqual as null.
		runBranch(ctx, Utils.areEqual(value(ctx), attr(ctx, "value")));
	}
}
