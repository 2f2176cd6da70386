package LorneRix;

/**
 * rsb:map: copies the attributes of the item named by from into the item (item, made if new, else
 * the current one).
 */
class csc extends KeywordHandler
{
	static final ScriptNames a = new ScriptNames("map");

	csc(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		Utils.copyParameters(ctx.findItem(attr(ctx, "from")), item(ctx, true), false);
	}
}
