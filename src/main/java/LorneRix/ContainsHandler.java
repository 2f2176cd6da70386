package LorneRix;

/**
 * rsb:contains: the children run when the attribute attr of the item contains value; else the rsb:else
 * children.
 */
class ContainsHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("contains");

	ContainsHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		// runBranch picks the children or the rsb:else children from this test.
		runBranch(ctx, Utils.contains(value(ctx), attr(ctx, "value"), false));
	}
}
