package LorneRix;

/**
 * rsb:exists: the children run when the item has the attribute attr (even empty); else the rsb:else
 * children.
 */
class buc extends ContainerHandler
{
	static final ScriptNames a = new ScriptNames("exists");

	buc(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		runBranch(ctx, value(ctx) != null);
	}
}
