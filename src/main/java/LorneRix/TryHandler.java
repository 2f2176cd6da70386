package LorneRix;

/**
 * rsb:try: runs the children; an error goes to the first rsb:catch child that takes it (else on),
 * and the rsb:finally children run in any case.
 */
class TryHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("try");

	TryHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		try
		{
			runChildren(ctx);
		}
		catch (CatalogException e)
		{
			// Once one catch takes the error, the later catch children are skipped.
			boolean caught = false;
			for (ScriptElement child : children)
			{
				if (!caught && child.handler instanceof CatchHandler)
				{
					caught = ((CatchHandler) child.handler).handle(ctx, e);
				}
			}
			if (!caught)
			{
				// The same exception is rethrown, so an outer rsb:try sees the original error.
				throw e;
			}
		}
		finally
		{
			// Runs after success, after a caught error and after a rethrow alike. The finally
			// children run in document order.
			for (ScriptElement child : children)
			{
				if (child.handler instanceof FinallyHandler)
				{
					((FinallyHandler) child.handler).runChildren(ctx);
				}
			}
		}
	}
}
