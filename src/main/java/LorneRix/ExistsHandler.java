package LorneRix;

/**
 * rsb:exists: the children run when the item has the attribute attr (even empty); else the rsb:else
 * children.
 */
class ExistsHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("exists");

	ExistsHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		// Only null counts as absent, so an empty value exists.
		runBranch(ctx, value(ctx) != null);
	}
}
