package LorneRix;

/**
 * rsb:catch: the children that run for an error of its rsb:try whose code it takes.
 */
class CatchHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("catch");

	CatchHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
	{
		// run by its rsb:try, through handle
	}

	/**
	 * When code is absent, "*" or the error's code, runs the children with the item _error (code,
	 * message) and returns true.
	 */
	boolean handle(ScriptContext ctx, CatalogException e)
		throws CatalogException
	{
		// When a source is set, it is the code rsb:catch matches; otherwise the number is used as
		// text.
		String code = Utils.coalesce(e.getSource(), Utils.valueOf(e.getCode()));
		String wanted = attr(ctx, "code");
		// Exact match, case-sensitive; "*" or no code attribute catches everything.
		if (wanted != null && !wanted.equals("*") && !wanted.equals(code))
		{
			return false;
		}
		ParameterSet error = new ParameterSet();
		error.set("code", code);
		error.set("message", e.getMessage());
		// Replaces any earlier _error item before the children run.
		ctx.setItem("_error", error);
		runChildren(ctx);
		return true;
	}
}
