package LorneRix;

/**
 * rsb:notnull: the children run when the attribute attr of the item has a value; else the rsb:else
 * children.
 */
class etc extends ContainerHandler
{
	static final ScriptNames a = new ScriptNames("notnull");

	etc(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		runBranch(ctx, !Utils.isEmpty(value(ctx)));
	}
}
