package LorneRix;

import java.util.ArrayList;
import java.util.List;

/**
 * The table references of a statement, found by alias or name.
 */
public class TableContext implements SqlElement
{
	/**
	 * Kept in insertion order, so the first reference added is the one getFirst returns.
	 */
	private final List<TableReference> references = new ArrayList<TableReference>();

	public void add(TableReference reference)
	{
		references.add(reference);
	}

	/**
	 * The first reference, or null.
	 */
	public TableReference getFirst()
	{
		return references.isEmpty() ? null : references.get(0);
	}

	/**
	 * The reference whose alias or table name is name (any case), or null.
	 */
	public TableReference find(String name)
	{
		for (TableReference reference : references)
		{
			// The earliest reference in the list wins, even if a later one matches by alias. A
			// null name matches a reference whose alias or table name is null.
			if (Utils.equalsIgnoreCase(reference.getAlias(), name) || Utils.equalsIgnoreCase(reference.getTableName(), name))
			{
				return reference;
			}
		}
		return null;
	}

	/**
	 * Clones every reference.
	 */
	@Override
	public Object clone()
	{
		// Each reference is cloned, so changing the copy leaves this context's references as they
		// are.
		TableContext copy = new TableContext();
		for (TableReference reference : references)
		{
			copy.add((TableReference) reference.clone());
		}
		return copy;
	}
}
