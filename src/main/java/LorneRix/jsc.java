package LorneRix;

/**
 * rsb:case: the children that run when its value is its rsb:select's; the select runs them.
 */
class jsc extends ContainerHandler
{
	static final ScriptNames a = new ScriptNames("case");

	jsc(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
	{
		// run by its rsb:select
	}
}
