package LorneRix;

/**
 * rsb:while: the children run again and again while the attribute attr of the item equals value
 * (default "true").
 */
class WhileHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("while");

	WhileHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		// The condition is checked before every pass, so the loop may not run at all. If the
		// attribute is null, it never equals the expected value.
		while (Utils.areEqual(value(ctx), Utils.coalesce(attr(ctx, "value"), "true")))
		{
			// A pass that returns false ends the loop at once.
			if (!runPass(ctx))
			{
				return;
			}
		}
	}
}
