package LorneRix;

/**
 * rsb:notequals: the children run when the attribute attr of the item differs from value; else the
 * rsb:else children.
 */
class vsc extends ContainerHandler
{
	static final ScriptNames a = new ScriptNames("notequals");

	vsc(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		runBranch(ctx, !Utils.areEqual(value(ctx), attr(ctx, "value")));
	}
}
