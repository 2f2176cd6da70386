package LorneRix;

/**
 * rsb:validate: fails with desc (or a message naming it) when the attribute attr of the item is
 * empty.
 */
class ValidateHandler extends KeywordHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("validate");

	ValidateHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		// A null value and an empty one both fail.
		if (Utils.isEmpty(value(ctx)))
		{
			// The code is always "rsb:validate". Only the message takes desc.
			throw new ScriptException("rsb:validate", Utils.coalesce(attr(ctx, "desc"), "The attribute '" + attr(ctx, "attr") + "' is required."), element);
		}
	}
}
