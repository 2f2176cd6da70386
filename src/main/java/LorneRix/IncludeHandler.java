package LorneRix;

/**
 * rsb:include: runs the script named by file (as "NAME.RSD") of the connection's schema, here.
 */
class IncludeHandler extends KeywordHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("include");

	IncludeHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		ConnectionSettings settings = (ConnectionSettings) ctx.getOperationContext().getObject("connection");
		// The script is parsed again on each run and shares this context, so items and pending
		// jumps carry across.
		ScriptElement.parse(ResultProducer.findScript(settings, attr(ctx, "file"))).handler.run(ctx);
	}
}
