package LorneRix;

/**
 * rsb:null: the children run when the attribute attr of the item is absent or empty; else the
 * rsb:else children.
 */
class NullHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("null");

	NullHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		runBranch(ctx, Utils.isEmpty(value(ctx)));
	}
}
