package LorneRix;

/**
 * A named value that fills a path template or goes into a query string.
 */
public class Parameter
{
	/**
	 * Both fields are public and mutable. A null value is stored as it is.
	 */
	public String name;
	public String value;

	public Parameter(String name, String value)
	{
		this.name = name;
		this.value = value;
	}
}
