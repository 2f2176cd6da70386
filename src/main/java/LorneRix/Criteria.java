package LorneRix;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The column-to-value comparisons of a condition (under AND or OR, any operator), by lower-case
 * column name; the first comparison of a column is kept.
 */
public class Criteria
{
	private final Map<String, ComparisonCondition> items = new LinkedHashMap<String, ComparisonCondition>();

	public Criteria(Condition condition)
	{
		add(condition);
	}

	private void add(Condition condition)
	{
		// AND and OR are walked alike, left side first, so the leftmost comparison of a column is
		// the one kept.
		if (condition instanceof CompoundCondition)
		{
			add(((CompoundCondition) condition).getLeft());
			add(((CompoundCondition) condition).getRight());
		}
		else if (condition instanceof ComparisonCondition)
		{
			ComparisonCondition comparison = (ComparisonCondition) condition;
			ColumnReference column = comparison.getColumn();
			// Comparisons without a column are dropped.
			if (column != null)
			{
				// The key is lower case, so Name and NAME share one entry, and putIfAbsent keeps
				// the first.
				items.putIfAbsent(column.getName().toLowerCase(), comparison);
			}
		}
	}

	public int size()
	{
		return items.size();
	}

	public boolean contains(String name)
	{
		return items.containsKey(name.toLowerCase());
	}

	/**
	 * The comparison of the named column (any case), or null.
	 */
	public ComparisonCondition get(String name)
	{
		return items.get(name.toLowerCase());
	}
}
