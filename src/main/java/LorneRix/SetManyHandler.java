package LorneRix;

/**
 * rsb:setm: sets each of its other attributes (name and value) on the item (item, made if new, else
 * the current one).
 */
class SetManyHandler extends KeywordHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("setm");

	SetManyHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		ParameterSet item = item(ctx, true);
		for (ScriptAttribute a : element.attributes)
		{
			// Every attribute but "item" becomes an attribute of the item, its value evaluated as
			// a value expression.
			if (!a.getName().equals("item"))
			{
				item.set(a.getName(), new ValueExpression(a.getValue()).evaluate(ctx));
			}
		}
	}
}
