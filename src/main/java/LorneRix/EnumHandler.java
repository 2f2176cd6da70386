package LorneRix;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * rsb:enum: the children run once per value of list (split at separator, default ","), or else
 * per attribute of the item; each pass sees the item "_" with value, index and (for an attribute)
 * attr. rsb:first and rsb:last read the pass.
 */
class EnumHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("enum");

	/**
	 * The pass under way and the number of passes.
	 */
	int index;
	/**
	 * These are fields so rsb:first and rsb:last can read them through around().
	 */
	int count;

	EnumHandler(ScriptElement element)
	{
		super(element);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		List<String[]> entries = new ArrayList<String[]>();
		String list = attr(ctx, "list");
		if (list != null)
		{
			// The separator defaults to a comma.
			for (String v : Utils.split(list, Utils.coalesce(attr(ctx, "separator"), ",")))
			{
				entries.add(new String[] { null, v });
			}
		}
		else
		{
			// With no list, the item's attributes are used in map order; attr is null for list
			// values.
			for (Map.Entry<String, String> e : item(ctx, false).getAttributes().entrySet())
			{
				entries.add(new String[] { e.getKey(), e.getValue() });
			}
		}
		// The outer "_" item is put back afterwards, so nested rsb:enum elements each see their
		// own.
		ParameterSet saved = ctx.findItem("_");
		// One set is reused and overwritten on every pass.
		ParameterSet loop = new ParameterSet();
		ctx.setItem("_", loop);
		count = entries.size();
		for (index = 0; index < count; index++)
		{
			loop.set("attr", entries.get(index)[0]);
			loop.set("value", entries.get(index)[1]);
			loop.set("index", Utils.valueOf(index));
			if (!runPass(ctx))
			{
				break;
			}
		}
		ctx.setItem("_", saved);
	}

	/**
	 * The rsb:enum around element.
	 */
	static EnumHandler around(ScriptElement element)
	{
		ScriptElement e = element.getParent();
		// element must lie inside an rsb:enum.
		while (!(e.handler instanceof EnumHandler))
		{
			e = e.getParent();
		}
		return (EnumHandler) e.handler;
	}
}
