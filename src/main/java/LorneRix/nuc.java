package LorneRix;

/**
 * rsb:first: the children run in the first pass of the rsb:enum around it.
 */
class nuc extends ContainerHandler
{
	static final ScriptNames a = new ScriptNames("first");

	nuc(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		if (osc.around(element).index == 0)
		{
			runChildren(ctx);
		}
	}
}
