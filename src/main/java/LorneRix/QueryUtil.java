package LorneRix;

import java.util.Hashtable;

/**
 * Helpers over conditions and key=value text.
 */
public final class QueryUtil
{
	private QueryUtil()
	{
	}

	/**
	 * The value a condition gives the named column (any case) through an = comparison, or null.
	 */
	public static String findValue(Condition condition, String name)
	{
		// Left is searched before right, so a match on the left wins; AND and OR are walked alike.
		// Example: a=1 OR a=2 gives "1".
		if (condition instanceof CompoundCondition)
		{
			CompoundCondition compound = (CompoundCondition) condition;
			String value = findValue(compound.getLeft(), name);
			return value != null ? value : findValue(compound.getRight(), name);
		}
		if (condition instanceof ComparisonCondition)
		{
			ComparisonCondition comparison = (ComparisonCondition) condition;
			ColumnReference column = comparison.getColumn();
			if (column != null && comparison.getOperator() == Operator.EQUAL && Utils.equalsIgnoreCase(column.getName(), name))
			{
				return comparison.getValue();
			}
		}
		return null;
	}

	/**
	 * Reads "k=v;k=v": each pair splits at its first '='; pairs without one are skipped.
	 */
	public static Hashtable<String, String> toHashtable(String text)
	{
		Hashtable<String, String> table = new Hashtable<String, String>();
		for (String pair : text.split(";"))
		{
			int eq = pair.indexOf('=');
			// eq > 0 also skips pairs that start with '=', so "a=1;=2;b" gives only a=1. A
			// repeated key keeps its last value.
			if (eq > 0)
			{
				table.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
			}
		}
		return table;
	}
}
