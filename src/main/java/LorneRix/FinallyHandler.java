package LorneRix;

/**
 * rsb:finally: the children that run after its rsb:try's, error or not; the try runs them.
 */
class FinallyHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("finally");

	FinallyHandler(ScriptElement element)
	{
		super(element);
	}

	/**
	 * It is empty so that only its rsb:try runs it.
	 */
	public void run(ScriptContext ctx)
	{
		// run by its rsb:try
	}
}
