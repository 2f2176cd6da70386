package LorneRix;

/**
 * One attribute of a script element: its name as written ("xs:type") and its text.
 */
public class ScriptAttribute
{
	private final String name;
	private final String value;

	/**
	 * getAttribute compares the name exactly, prefix and case included.
	 */
	public ScriptAttribute(String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public String getValue()
	{
		return value;
	}
}
