package LorneRix;

/**
 * rsb:default: the children that run when no rsb:case of its rsb:select matches; the select runs them.
 */
class DefaultHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("default");

	DefaultHandler(ScriptElement element)
	{
		super(element);
	}

	/**
	 * It is empty so that its rsb:select alone decides whether it runs.
	 */
	public void run(ScriptContext ctx)
	{
		// run by its rsb:select
	}
}
