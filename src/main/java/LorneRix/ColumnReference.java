package LorneRix;

/**
 * A column named in a statement; its raw value is its name.
 */
public class ColumnReference extends Expression
{
	private final String name;

	public ColumnReference(String name)
	{
		// The name is passed up as the expression's raw value.
		super(name);
		this.name = name;
	}

	/**
	 * The column name without its table qualifier.
	 */
	public String getName()
	{
		return name;
	}
}
