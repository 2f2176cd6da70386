package LorneRix;

/**
 * Runs one script element's keyword in a ScriptContext.
 */
public abstract class KeywordHandler
{
	protected final ScriptElement element;

	public KeywordHandler(ScriptElement element)
	{
		this.element = element;
	}

	public abstract void run(ScriptContext ctx)
		throws CatalogException;

	/**
	 * The element's attribute with its [references] worked out; null when the element has none.
	 */
	protected String attr(ScriptContext ctx, String name)
		throws CatalogException
	{
		String text = element.getAttribute(name);
		// The attribute is evaluated on every call, so the result follows the context's current
		// values.
		return text == null ? null : new ValueExpression(text).evaluate(ctx);
	}

	/**
	 * The item named by the element's item attribute (made when create is set, else null if
	 * unknown), or the current item when it has none.
	 */
	protected ParameterSet item(ScriptContext ctx, boolean create)
		throws CatalogException
	{
		String name = attr(ctx, "item");
		if (name == null)
		{
			return ctx.getCurrentItem();
		}
		// findItem runs again after setItem so the stored item is returned. An unknown name
		// without create gives null.
		if (create && ctx.findItem(name) == null)
		{
			ctx.setItem(name, new ParameterSet());
		}
		return ctx.findItem(name);
	}

	/**
	 * The value of the attribute named by the element's attr, in item(ctx); null when absent.
	 */
	protected String value(ScriptContext ctx)
		throws CatalogException
	{
		ParameterSet item = item(ctx, false);
		// With no attr attribute the name is null and the lookup finds nothing, so the result is
		// null.
		return item == null ? null : item.get(attr(ctx, "attr"));
	}
}
