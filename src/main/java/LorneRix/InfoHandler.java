package LorneRix;

/**
 * rsb:info: the columns and parameters (its attr, input and output children, which are read, not
 * run). For a procedure run (no method) each absent input gets its default, and a required one still
 * missing fails.
 */
class InfoHandler extends KeywordHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("info");

	InfoHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		// A method call skips the defaults and the required checks.
		if (ctx.getMethod() != null)
		{
			return;
		}
		ParameterSet input = ctx.getSpecialItem("_input");
		for (ScriptElement child : element.getChildren())
		{
			String name = child.getAttribute("name");
			// Only input children whose value is empty are filled.
			if (!child.getName().equals("input") || !Utils.isEmpty(input.get(name)))
			{
				continue;
			}
			input.set(name, child.getAttribute("default"));
			// A required input fails at once when its default is also empty, and the inputs after
			// it are not filled.
			if (Utils.isEmpty(input.get(name)) && Utils.toBoolean(child.getAttribute("required"), false))
			{
				throw new ScriptException("rsb:info", "The input '" + name + "' is required.", element);
			}
		}
	}
}
