package LorneRix;

/**
 * rsb:try: runs the children; an error goes to the first rsb:catch child that takes it (else on),
 * and the rsb:finally children run in any case.
 */
class vuc extends ContainerHandler
{
	static final ScriptNames a = new ScriptNames("try");

	vuc(ScriptElement element)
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
			boolean caught = false;
			for (ScriptElement child : children)
			{
				if (!caught && child.handler instanceof trc)
				{
					caught = ((trc) child.handler).handle(ctx, e);
				}
			}
			if (!caught)
			{
				throw e;
			}
		}
		finally
		{
			for (ScriptElement child : children)
			{
				if (child.handler instanceof frc)
				{
					((frc) child.handler).runChildren(ctx);
				}
			}
		}
	}
}
