package LorneRix;

/**
 * One step of a value reference. The first step reads the attribute; a later step names a
 * formatter, and no script uses one, so none is known.
 */
class FormatStep
{
	private final String name;

	FormatStep(String name)
	{
		this.name = name;
	}

	/**
	 * The attribute of item; "" when absent.
	 */
	String formatItem(ScriptContext ctx, ParameterSet item, boolean usingParam, String attr, int argType)
	{
		// A missing attribute gives "", never null.
		return Utils.coalesce(item.get(attr), "");
	}

	/**
	 * The attribute of the item called itemName (the current item when null); "" when absent.
	 */
	String formatNamed(ScriptContext ctx, String itemName, String attr)
	{
		// A null name means the current item.
		ParameterSet item = itemName == null ? ctx.getCurrentItem() : ctx.findItem(itemName);
		return Utils.coalesce(item.get(attr), "");
	}

	String formatValue(ScriptContext ctx, String value)
		throws CatalogException
	{
		// Every later step fails, because no formatter is known.
		throw new ScriptException("rsb:format", "Unknown formatter '" + name + "'.", null);
	}
}
