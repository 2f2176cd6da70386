package LorneRix;

/**
 * rsb:select: runs the children of the first rsb:case whose value equals value, else of its
 * rsb:default.
 */
class SelectHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("select");

	SelectHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		String value = attr(ctx, "value");
		for (ScriptElement child : children)
		{
			// The first matching rsb:case runs and the rest are skipped, defaults included.
			if (child.handler instanceof CaseHandler && Utils.areEqual(value, ((CaseHandler) child.handler).attr(ctx, "value")))
			{
				((CaseHandler) child.handler).runChildren(ctx);
				return;
			}
		}
		// When no case matched, every rsb:default child runs, in order.
		for (ScriptElement child : children)
		{
			if (child.handler instanceof DefaultHandler)
			{
				((DefaultHandler) child.handler).runChildren(ctx);
			}
		}
	}
}
