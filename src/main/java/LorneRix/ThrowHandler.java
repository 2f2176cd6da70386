package LorneRix;

/**
 * rsb:throw: raises an error with code (default rsb:throw) and the message desc.
 */
class ThrowHandler extends KeywordHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("throw");

	ThrowHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		// A missing code falls back to "rsb:throw". desc is passed as it is, even when null.
		throw new ScriptException(Utils.coalesce(attr(ctx, "code"), "rsb:throw"), attr(ctx, "desc"), element);
	}
}
