package LorneRix;

import java.util.Vector;

/**
 * Runs a chain of FormatStep objects. Only the first step reads source and dest, and each later
 * step receives the previous step's result.
 */
class ValueFormatter {

	int mode = 0;
	ValueExpression source;
	ValueExpression dest;

	Vector steps = new Vector();

	/**
	 * Returns an empty string when there are no steps. With any mode other than 0 or 1, the first
	 * step leaves the value empty, and the later steps then format that empty string.
	 */
	public String format(ScriptContext sContext, ScriptElement node) throws CatalogException {
		String v, curValue = "";

		for (int i = 0; i < steps.size(); ++i) {
			FormatStep step = (FormatStep) steps.elementAt(i);
			if (i == 0) {

				// A null source gives a null value. In mode 0 with no dest, that value reaches
				// formatItem as null.
				v = (source == null) ? null : source.evaluate(sContext);

				if (mode == 0) {

					int argType = 2;
					boolean usingParam = false;
					ParameterSet col;

					// With no dest, the call always uses parameter addressing against the current
					// item. The '@' form switches the call to the feeds item.
					if (dest == null) {
						usingParam = true;
						col = sContext.getCurrentItem();
						// a leading '@' addresses the feeds item
						if (v != null && v.length() > 0 && v.charAt(0) == '@') {
							argType = 4;
							col = sContext.getSpecialItem("_feeds");
						}
					} else {
						// A dest name that starts with "_" also selects parameter addressing.
						if (dest.evaluate(sContext).startsWith("_"))
							usingParam = true;

						col = sContext.findItem(dest.evaluate(sContext));

						if (col == null)
							throw new ScriptException(
									"rsb:format",
									"Item "
											+ dest.evaluate(sContext)
											+ " specified in the formatter, does not exist.",
									node);
					}

					// argType 4 is set only when v starts with '@', so substring(1) here always
					// has a non-null value. For example, "@x" is passed on as "x".
					if (argType == 4)
						curValue = step.formatItem(sContext, col, usingParam, v.substring(1), argType);
					else
						curValue = step.formatItem(sContext, col, usingParam, v, argType);
				}

				else if (mode == 1) {
					String cn = null;
					if (dest != null)
						cn = dest.evaluate(sContext);
					// In mode 1, cn stays null when there is no dest.
					curValue = step.formatNamed(sContext, cn, v);
				}
			}
			else
				curValue = step.formatValue(sContext, curValue);
		}
		return curValue;
	}

}
