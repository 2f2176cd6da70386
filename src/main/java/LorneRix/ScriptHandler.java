package LorneRix;

/**
 * rsb:script: the children run when the method attribute is the statement's method (ignoring case),
 * or when it has none.
 */
class ScriptHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("script");

	ScriptHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		String method = attr(ctx, "method");
		// A procedure has a null method, so a method attribute never matches one. Only rsb:script
		// elements without a method run there.
		if (method == null || method.equalsIgnoreCase(ctx.getMethod()))
		{
			runChildren(ctx);
		}
	}
}
