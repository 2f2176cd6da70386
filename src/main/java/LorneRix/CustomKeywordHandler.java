package LorneRix;

/**
 * A keyword from CustomKeywords: its op runs with the element's attributes as input, and the
 * children run for each row it emits (the row being the current item).
 */
public class CustomKeywordHandler extends ContainerHandler
{
	public CustomKeywordHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		ParameterSet input = new ParameterSet();
		for (ScriptAttribute a : element.attributes)
		{
			// Each attribute value is evaluated in the current context before the op runs.
			input.set(a.getName(), new ValueExpression(a.getValue()).evaluate(ctx));
		}
		OperationHandler op = CustomKeywords.getAll().get(element.getKeyword());
		// With no name and no push, the rows are neither named nor added to the results.
		runForRows(ctx, ctx.getOperationContext().invoke(op, input), null, false);
	}
}
