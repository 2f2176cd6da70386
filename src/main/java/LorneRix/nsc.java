package LorneRix;

/**
 * rsb:default: the children that run when no rsb:case of its rsb:select matches; the select runs them.
 */
class nsc extends ContainerHandler
{
	static final ScriptNames a = new ScriptNames("default");

	nsc(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
	{
		// run by its rsb:select
	}
}
