package LorneRix;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The state of one script run: items by name (ignoring case), the current item, the statement's
 * method, the operation context ops run in, and the pushed results.
 */
public class ScriptContext
{
	/**
	 * Names ignore case, so "_INPUT" finds the item "_input".
	 */
	private final Map<String, ParameterSet> items = new TreeMap<String, ParameterSet>(String.CASE_INSENSITIVE_ORDER);
	private final List<ParameterSet> results = new ArrayList<ParameterSet>();
	private final String method;
	private final OperationContext operationContext;
	private ParameterSet current;
	/**
	 * The pending jump: "break", "continue" or "exit"; null when none.
	 */
	String jump;

	/**
	 * The operation context's input is the item _input, and the first current item; method is null
	 * for a procedure.
	 */
	public ScriptContext(String method, OperationContext operationContext)
	{
		this.method = method;
		this.operationContext = operationContext;
		// Current starts as the input, so an rsb:set without an item writes into _input.
		current = operationContext.getInput();
		items.put("_input", current);
		// _feeds always exists and starts empty.
		items.put("_feeds", new ParameterSet());
	}

	/**
	 * The item of that name, or null.
	 */
	public ParameterSet findItem(String name)
	{
		return items.get(name);
	}

	/**
	 * A null item removes the name.
	 */
	public void setItem(String name, ParameterSet item)
	{
		if (item == null)
		{
			items.remove(name);
		}
		else
		{
			items.put(name, item);
		}
	}

	public ParameterSet getSpecialItem(String name)
	{
		return items.get(name);
	}

	public ParameterSet getCurrentItem()
	{
		return current;
	}

	public void setCurrentItem(ParameterSet item)
	{
		current = item;
	}

	/**
	 * GET, POST, MERGE or DELETE; null for a procedure.
	 */
	public String getMethod()
	{
		return method;
	}

	public OperationContext getOperationContext()
	{
		return operationContext;
	}

	/**
	 * Results keep their push order. getResults returns this same list.
	 */
	public void addResult(ParameterSet item)
	{
		results.add(item);
	}

	public List<ParameterSet> getResults()
	{
		return results;
	}
}
