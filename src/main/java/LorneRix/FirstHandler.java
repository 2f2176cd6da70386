package LorneRix;

/**
 * rsb:first: the children run in the first pass of the rsb:enum around it.
 */
class FirstHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("first");

	FirstHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		// Only pass 0 of the nearest enclosing rsb:enum runs the children.
		if (EnumHandler.around(element).index == 0)
		{
			runChildren(ctx);
		}
	}
}
