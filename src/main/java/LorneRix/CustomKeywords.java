package LorneRix;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keywords a host adds to the script language: keyword name to the op that runs it.
 */
public class CustomKeywords
{
	/**
	 * One map is shared by every script, in insertion order.
	 */
	private static final Map<String, OperationHandler> keywords = new LinkedHashMap<String, OperationHandler>();

	/**
	 * The live map; a host puts its keywords here.
	 */
	public static Map<String, OperationHandler> getAll()
	{
		// The map itself is returned, so any change applies to later lookups.
		return keywords;
	}
}
