package LorneRix;

/**
 * rsb:continue: ends the current pass of the loop around it.
 */
class ContinueHandler extends KeywordHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("continue");

	ContinueHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
	{
		// runChildren stops at this flag, and runPass clears it so the loop goes on.
		ctx.jump = "continue";
	}
}
