package LorneRix;

/**
 * rsb:select: runs the children of the first rsb:case whose value equals value, else of its
 * rsb:default.
 */
class cvc extends ContainerHandler
{
	static final ScriptNames a = new ScriptNames("select");

	cvc(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		String value = attr(ctx, "value");
		for (ScriptElement child : children)
		{
			if (child.handler instanceof jsc && Utils.areEqual(value, ((jsc) child.handler).attr(ctx, "value")))
			{
				((jsc) child.handler).runChildren(ctx);
				return;
			}
		}
		for (ScriptElement child : children)
		{
			if (child.handler instanceof nsc)
			{
				((nsc) child.handler).runChildren(ctx);
			}
		}
	}
}
