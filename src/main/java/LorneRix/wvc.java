package LorneRix;

/**
 * rsb:notexists: the children run when the item lacks the attribute attr; else the rsb:else children.
 */
class wvc extends ContainerHandler
{
	static final ScriptNames a = new ScriptNames("notexists");

	wvc(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		runBranch(ctx, value(ctx) == null);
	}
}
