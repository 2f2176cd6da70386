package LorneRix;

/**
 * rsb:else: the children that run when the condition around it fails; that condition runs them.
 */
class ElseHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("else");

	ElseHandler(ScriptElement element)
	{
		super(element);
	}

	/**
	 * It is empty so that it does not run when the condition holds.
	 */
	public void run(ScriptContext ctx)
	{
		// run by the condition around it
	}
}
