package LorneRix;

import java.util.ArrayList;
import java.util.List;

/**
 * A keyword with child elements, which run in order until a break, continue or exit is pending.
 */
public class ContainerHandler extends KeywordHandler
{
	/**
	 * Children run in the order they were added.
	 */
	protected final List<ScriptElement> children = new ArrayList<ScriptElement>();

	public ContainerHandler(ScriptElement element)
	{
		super(element);
	}

	public void addChild(ScriptElement child)
	{
		children.add(child);
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		runChildren(ctx);
	}

	protected void runChildren(ScriptContext ctx)
		throws CatalogException
	{
		for (ScriptElement child : children)
		{
			// A pending jump skips the remaining children and is left set; only a loop pass clears
			// break or continue, so an exit stops every container up to the script.
			if (ctx.jump != null)
			{
				return;
			}
			child.handler.run(ctx);
		}
	}

	/**
	 * A condition's body: the children when cond holds (an rsb:else does nothing then), else the
	 * children of its rsb:else elements.
	 */
	protected void runBranch(ScriptContext ctx, boolean cond)
		throws CatalogException
	{
		if (cond)
		{
			runChildren(ctx);
			return;
		}
		// Every rsb:else child runs, in order; the other children are skipped.
		for (ScriptElement child : children)
		{
			if (child.handler instanceof ElseHandler)
			{
				((ElseHandler) child.handler).runChildren(ctx);
			}
		}
	}

	/**
	 * One pass of a loop; false when the loop stops (a break, which it takes, or an exit). A
	 * continue ends just this pass.
	 */
	protected boolean runPass(ScriptContext ctx)
		throws CatalogException
	{
		runChildren(ctx);
		// The jump is kept before clearing so a break still stops the loop. An exit stays set, so
		// the containers around this one stop too.
		String jump = ctx.jump;
		if ("break".equals(jump) || "continue".equals(jump))
		{
			ctx.jump = null;
		}
		return jump == null || jump.equals("continue");
	}

	/**
	 * Runs the children once per row, the row being the current item (and the item called name,
	 * when given); push also adds each row to the results.
	 */
	protected void runForRows(ScriptContext ctx, ParameterSet[] rows, String name, boolean push)
		throws CatalogException
	{
		// The outer current item is put back after the last row or a break.
		ParameterSet saved = ctx.getCurrentItem();
		for (ParameterSet row : rows)
		{
			if (name != null)
			{
				ctx.setItem(name, row);
			}
			ctx.setCurrentItem(row);
			if (push)
			{
				// The row is added before its pass, so it stays in the results even when that pass
				// breaks.
				ctx.addResult(row);
			}
			if (!runPass(ctx))
			{
				break;
			}
		}
		ctx.setCurrentItem(saved);
	}
}
