package LorneRix;

/**
 * rsb:break: ends the loop around it (rsb:enum, rsb:while, or the rows of rsb:call).
 */
class ctc extends KeywordHandler
{
	static final ScriptNames b = new ScriptNames("break");

	ctc(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
	{
		ctx.jump = "break";
	}
}
