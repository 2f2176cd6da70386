package LorneRix;

/**
 * A statement handed to a driver to run.
 */
public class SqlCommand
{
	private final SqlStatement statement;
	/**
	 * Bits are tested singly; bit 1 turns out-of-range values into null.
	 */
	private final int mode;

	/**
	 * The mode holds the operation's bits (bit 1: a value out of the source's range becomes null).
	 */
	public SqlCommand(SqlStatement statement, int mode)
	{
		this.statement = statement;
		this.mode = mode;
	}

	public SqlStatement getStatement()
	{
		return statement;
	}

	public int getMode()
	{
		return mode;
	}
}
