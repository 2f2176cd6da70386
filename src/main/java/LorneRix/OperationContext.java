package LorneRix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What an op runs with: the objects of the run ("connection", "query"), its input, and its output
 * row, which emit turns into rows.
 */
public class OperationContext
{
	private final Map<String, Object> objects;
	private final ParameterSet input;
	private final List<ParameterSet> rows = new ArrayList<ParameterSet>();
	private final Output output = new Output();

	public OperationContext(ConnectionSettings connection, SqlStatement query, ParameterSet input)
	{
		// The map is made here and shared by every child context that invoke creates.
		this(new HashMap<String, Object>(), input);
		objects.put("connection", connection);
		objects.put("query", query);
	}

	private OperationContext(Map<String, Object> objects, ParameterSet input)
	{
		this.objects = objects;
		this.input = input;
	}

	public Object getObject(String name)
	{
		return objects.get(name);
	}

	public ParameterSet newParameters()
	{
		return new ParameterSet();
	}

	public ParameterSet getInput()
	{
		return input;
	}

	/**
	 * The current output row; enabled until told otherwise.
	 */
	public OutputSink getOutput()
	{
		return output;
	}

	public void setOutputField(String name, String value)
	{
		output.row.set(name, value);
	}

	/**
	 * The output becomes a row (one per sub-item when it has any: its attributes, then the item's),
	 * unless disabled; then it is cleared.
	 */
	public void emit()
	{
		ParameterSet row = output.row;
		// The row is swapped out before the enabled check, so a disabled output still discards its
		// fields.
		output.row = new ParameterSet();
		if (!output.enabled)
		{
			return;
		}
		// A row with no sub-items is kept as it is. Otherwise only the per-sub-item rows are
		// added, never the parent row itself.
		if (row.getItems().isEmpty())
		{
			rows.add(row);
		}
		for (ParameterSet item : row.getItems())
		{
			// Each sub-item gives its own row, carrying a copy of the parent's attributes.
			ParameterSet r = newParameters();
			Utils.copyParameters(row, r, false);
			Utils.copyParameters(item, r, false);
			rows.add(r);
		}
	}

	/**
	 * Runs op in a child context (same objects) with that input, and returns the rows it emits.
	 */
	public ParameterSet[] invoke(OperationHandler op, ParameterSet input)
		throws CatalogException
	{
		// The child keeps its own rows and output, so its emits never reach this context's rows.
		OperationContext child = new OperationContext(objects, input);
		op.execute(child);
		return child.rows.toArray(new ParameterSet[0]);
	}

	private static class Output implements OutputSink
	{
		/**
		 * The flag belongs to the output, not the row, so emit does not reset it. Once disabled,
		 * every later emit is dropped until it is enabled again.
		 */
		boolean enabled = true;
		ParameterSet row = new ParameterSet();

		public void setEnabled(boolean enabled)
		{
			this.enabled = enabled;
		}

		public void addItems(List<ParameterSet> items)
		{
			row.getItems().addAll(items);
		}

		public void addAttributes(Map<String, String> attributes)
		{
			for (Map.Entry<String, String> e : attributes.entrySet())
			{
				row.set(e.getKey(), e.getValue());
			}
		}
	}
}
