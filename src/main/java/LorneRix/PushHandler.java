package LorneRix;

/**
 * rsb:push: adds a copy of the item (item, else the current one) to the script's results.
 */
class PushHandler extends KeywordHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("push");

	PushHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		// The item is pushed as a new set, so later set calls on the item leave the result
		// unchanged.
		ParameterSet copy = new ParameterSet();
		Utils.copyParameters(item(ctx, false), copy, false);
		ctx.addResult(copy);
	}
}
