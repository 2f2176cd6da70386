package LorneRix;

/**
 * rsb:set: sets the attribute attr of the item (item, made if new, else the current one) to value.
 */
class SetHandler extends KeywordHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("set");

	SetHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		// Without an item attribute this writes to the current item.
		item(ctx, true).set(attr(ctx, "attr"), attr(ctx, "value"));
	}
}
