package LorneRix;

/**
 * rsb:finally: the children that run after its rsb:try's, error or not; the try runs them.
 */
class frc extends ContainerHandler
{
	static final ScriptNames a = new ScriptNames("finally");

	frc(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
	{
		// run by its rsb:try
	}
}
