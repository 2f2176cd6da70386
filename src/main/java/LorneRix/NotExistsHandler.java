package LorneRix;

/**
 * rsb:notexists: the children run when the item lacks the attribute attr; else the rsb:else children.
 */
class NotExistsHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("notexists");

	NotExistsHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		// Only absence counts. An attribute set to an empty string exists.
		runBranch(ctx, value(ctx) == null);
	}
}
