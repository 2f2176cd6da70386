package LorneRix;

/**
 * rsb:continue: ends the current pass of the loop around it.
 */
class svc extends KeywordHandler
{
	static final ScriptNames a = new ScriptNames("continue");

	svc(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
	{
		ctx.jump = "continue";
	}
}
