package LorneRix;

/**
 * rsb:call: runs the op named by op with the current item as input; each row it gives becomes the
 * current item (and the item named by output, or out) and the children run for it.
 */
class CallHandler extends ContainerHandler
{
	static final ScriptNames KEYWORD = new ScriptNames("call");

	private boolean operationMode;

	CallHandler(ScriptElement element)
	{
		super(element);
	}

	/**
	 * Set for rsb:push op=...: each row is pushed too.
	 */
	public void setOperationMode(boolean on)
	{
		operationMode = on;
	}

	public void run(ScriptContext ctx)
		throws CatalogException
	{
		String name = attr(ctx, "op");
		OperationHandler op = ResultProducer.getOperation(name);
		// An unknown op fails, and the element is passed along with the error.
		if (op == null)
		{
			throw new ScriptException("rsb:call", "The operation '" + name + "' does not exist.", element);
		}
		// The current item is the op's input.
		ParameterSet[] rows = ctx.getOperationContext().invoke(op, ctx.getCurrentItem());
		// output wins; out is read only when output is not set.
		runForRows(ctx, rows, Utils.coalesce(attr(ctx, "output"), attr(ctx, "out")), operationMode);
	}
}
