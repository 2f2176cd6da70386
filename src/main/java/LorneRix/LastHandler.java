package LorneRix;

/**
 * rsb:last: the children run in the last pass of the rsb:enum around it.
 */
class LastHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("last");

	LastHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		EnumHandler loop = EnumHandler.around(element);
		// Passes count from zero here, so the last pass has index count - 1. An empty enum never
		// reaches it.
		if (loop.index == loop.count - 1)
		{
			runChildren(ctx);
		}
	}
}
