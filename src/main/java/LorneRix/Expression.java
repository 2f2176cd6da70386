package LorneRix;

/**
 * A literal value: a String, a Long or Double, a Boolean or null.
 */
public class Expression
{
	private final Object raw;

	public Expression(Object raw)
	{
		this.raw = raw;
	}

	public Object getRaw()
	{
		return raw;
	}

	/**
	 * The value as text; null for NULL.
	 */
	String getText()
	{
		return raw == null ? null : raw.toString();
	}

	/**
	 * A Boolean as it is, a number as not zero, text through Utils.toBoolean; def for NULL.
	 */
	public boolean asBoolean(boolean def)
	{
		if (raw instanceof Boolean)
		{
			return (Boolean) raw;
		}
		if (raw instanceof Number)
		{
			// Any non-zero number is true, including 0.5 and NaN.
			return ((Number) raw).doubleValue() != 0;
		}
		// NULL reaches Utils.toBoolean as null.
		return Utils.toBoolean(getText(), def);
	}
}
