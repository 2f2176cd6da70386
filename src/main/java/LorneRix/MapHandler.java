package LorneRix;

/**
 * rsb:map: copies the attributes of the item named by from into the item (item, made if new, else
 * the current one).
 */
class MapHandler extends KeywordHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("map");

	MapHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		// The from item is only looked up, never made. The target is made when it is new.
		Utils.copyParameters(ctx.findItem(attr(ctx, "from")), item(ctx, true), false);
	}
}
