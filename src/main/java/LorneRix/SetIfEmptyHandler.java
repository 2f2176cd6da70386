package LorneRix;

/**
 * rsb:setc: sets the attribute attr of the item to value only when it is empty.
 */
class SetIfEmptyHandler extends KeywordHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("setc");

	SetIfEmptyHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		// The value is set only when the existing value is empty by Utils.isEmpty, which may count
		// missing and "" alike.
		if (Utils.isEmpty(value(ctx)))
		{
			item(ctx, true).set(attr(ctx, "attr"), attr(ctx, "value"));
		}
	}
}
