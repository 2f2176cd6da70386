package LorneRix;

/**
 * Tells whether a name is a plain identifier.
 */
public final class NameCheck
{
	private NameCheck()
	{
	}

	/**
	 * True for a non-empty name of letters, digits and underscores that does not start with a digit.
	 */
	public static boolean isValid(String name)
	{
		if (Utils.isEmpty(name) || Character.isDigit(name.charAt(0)))
		{
			return false;
		}
		for (int i = 0; i < name.length(); i++)
		{
			char c = name.charAt(i);
			// Character.isLetterOrDigit accepts any Unicode letter or digit, not only ASCII ones.
			if (!Character.isLetterOrDigit(c) && c != '_')
			{
				return false;
			}
		}
		return true;
	}
}
