package LorneRix;

/**
 * rsb:break: ends the loop around it (rsb:enum, rsb:while, or the rows of rsb:call).
 */
class BreakHandler extends KeywordHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("break");

	BreakHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
	{
		// Only the jump is recorded; the loop around reads ctx.jump and stops.
		ctx.jump = "break";
	}
}
