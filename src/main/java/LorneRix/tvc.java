package LorneRix;

/**
 * rsb:throw: raises an error with code (default rsb:throw) and the message desc.
 */
class tvc extends KeywordHandler
{
	static final ScriptNames a = new ScriptNames("throw");

	tvc(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		throw new ScriptException(Utils.coalesce(attr(ctx, "code"), "rsb:throw"), attr(ctx, "desc"), element);
	}
}
