/*
 * Sets the pending jump to exit, which stops the containers and loops around it.
 */
package LorneRix;

/**
 * rsb:exit: ends the script.
 */
class ExitHandler extends KeywordHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("exit");

	ExitHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
	{
		ctx.jump = "exit";
	}
}
