package LorneRix;

/**
 * rsb:notnull: the children run when the attribute attr of the item has a value; else the rsb:else
 * children.
 */
class NotNullHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("notnull");

	NotNullHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		// This is the exact opposite of rsb:null, so an empty value counts as no value.
		runBranch(ctx, !Utils.isEmpty(value(ctx)));
	}
}
