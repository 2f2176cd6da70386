package LorneRix;

/**
 * rsb:else: the children that run when the condition around it fails; that condition runs them.
 */
class src extends ContainerHandler
{
	static final ScriptNames a = new ScriptNames("else");

	src(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
	{
		// run by the condition around it
	}
}
