package LorneRix;

/**
 * rsb:last: the children run in the last pass of the rsb:enum around it.
 */
class muc extends ContainerHandler
{
	static final ScriptNames a = new ScriptNames("last");

	muc(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		osc loop = osc.around(element);
		if (loop.index == loop.count - 1)
		{
			runChildren(ctx);
		}
	}
}
