package LorneRix;

/**
 * A column of a SELECT list.
 */
public class Field
{
	private final String name;

	public Field(String name)
	{
		// The name is stored as given, so callers pass it unqualified.
		this.name = name;
	}

	/**
	 * The column name, without its table qualifier.
	 */
	public String getName()
	{
		return name;
	}
}
