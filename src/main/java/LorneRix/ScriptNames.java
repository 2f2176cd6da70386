package LorneRix;

/**
 * Script keyword names. An instance matches one keyword (each handler's static matcher).
 */
public class ScriptNames
{
	private final String keyword;

	public ScriptNames(String keyword)
	{
		this.keyword = keyword;
	}

	/**
	 * Whether keyword is the one this matcher stands for.
	 */
	public boolean matches(String keyword)
	{
		// The match is exact: "Set" does not match "set".
		return this.keyword.equals(keyword);
	}

	/**
	 * Whether an element name belongs to the script language: it has the rsb: prefix.
	 */
	public static boolean isScriptKeyword(String name)
	{
		// The prefix test is case-sensitive.
		return name.startsWith("rsb:");
	}
}
