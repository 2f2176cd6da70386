package LorneRix;

/**
 * rsb:unset: removes the attribute attr from the item (item, else the current one).
 */
class UnsetHandler extends KeywordHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("unset");

	UnsetHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		// Setting the attribute to null is how it is removed.
		item(ctx, false).set(attr(ctx, "attr"), null);
	}
}
