package LorneRix;

/**
 * rsb:case: the children that run when its value is its rsb:select's; the select runs them.
 */
class CaseHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("case");

	CaseHandler(ScriptElement element)
	{
		super(element);
	}

	/**
	 * Does nothing when reached on its own; only the select decides whether the children run.
	 */
	public void run(ScriptContext ctx)
	{
		// run by its rsb:select
	}
}
