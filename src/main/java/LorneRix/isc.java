package LorneRix;

/**
 * rsb:exit: ends the script.
 */
class isc extends KeywordHandler
{
	static final ScriptNames a = new ScriptNames("exit");

	isc(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
	{
		ctx.jump = "exit";
	}
}
