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

	Vector<FormatStep> steps = new Vector<FormatStep>();

	/**
	 * Returns an empty string when there are no steps. With any mode other than 0 or 1, the first
	 * step leaves the value empty, and the later steps then format that empty string.
	 */
	public String format(ScriptContext context, ScriptElement node) throws CatalogException {
		String sourceValue, curValue = "";

		for (int i = 0; i < steps.size(); ++i) {
			FormatStep step = steps.elementAt(i);
			if (i == 0) {

				// A null source gives a null value. In mode 0 with no dest, that value reaches
				// formatItem as null.
				sourceValue = (source == null) ? null : source.evaluate(context);

				if (mode == 0) {

					int argType = 2;
					boolean usingParam = false;
					ParameterSet item;

					// With no dest, the call always uses parameter addressing against the current
					// item. The '@' form switches the call to the feeds item.
					if (dest == null) {
						usingParam = true;
						item = context.getCurrentItem();
						// a leading '@' addresses the feeds item
						if (sourceValue != null && sourceValue.length() > 0 && sourceValue.charAt(0) == '@') {
							argType = 4;
							item = context.getSpecialItem("_feeds");
						}
					} else {
						// A dest name that starts with "_" also selects parameter addressing.
						if (dest.evaluate(context).startsWith("_"))
							usingParam = true;

						item = context.findItem(dest.evaluate(context));

						if (item == null)
							throw new ScriptException(
									"rsb:format",
									"Item "
											+ dest.evaluate(context)
											+ " specified in the formatter, does not exist.",
									node);
					}

					// argType 4 is set only when sourceValue starts with '@', so substring(1) here always
					// has a non-null value. For example, "@x" is passed on as "x".
					if (argType == 4)
						curValue = step.formatItem(context, item, usingParam, sourceValue.substring(1), argType);
					else
						curValue = step.formatItem(context, item, usingParam, sourceValue, argType);
				}

				else if (mode == 1) {
					String itemName = null;
					if (dest != null)
						itemName = dest.evaluate(context);
					// In mode 1, itemName stays null when there is no dest.
					curValue = step.formatNamed(context, itemName, sourceValue);
				}
			}
			else
				curValue = step.formatValue(context, curValue);
		}
		return curValue;
	}

}
