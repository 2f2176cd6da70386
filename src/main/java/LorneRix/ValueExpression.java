package LorneRix;

/**
 * An attribute's text: plain text as it is, and each [item.attr | step ...], [attr] (the current
 * item) or [@attr] (the feeds item) reference replaced by its value, worked out by a ValueFormatter.
 */
public class ValueExpression
{
	private final String text;

	public ValueExpression(String text)
	{
		this.text = text;
	}

	public String evaluate(ScriptContext ctx)
		throws CatalogException
	{
		StringBuilder sb = new StringBuilder();
		int pos = 0;
		int open;
		// A '[' with no later ']' ends the scan, and the rest of the text is copied as it is.
		while ((open = text.indexOf('[', pos)) >= 0 && text.indexOf(']', open) > 0)
		{
			int close = text.indexOf(']', open);
			// Each reference is parsed again on every evaluate. The reference text has no nesting:
			// it runs to the first ']'.
			sb.append(text, pos, open).append(formatter(text.substring(open + 1, close)).format(ctx, null));
			pos = close + 1;
		}
		return sb.append(text.substring(pos)).toString();
	}

	/**
	 * "item.attr | a | b": dest item, source attr, and one step per part (the first reads).
	 */
	private static ValueFormatter formatter(String reference)
	{
		ValueFormatter formatter = new ValueFormatter();
		// "a.b | upper" gives dest "a", source "b" and the steps "a.b" and "upper". The first step
		// reads the value.
		String[] parts = reference.split("\\|");
		String name = parts[0].trim();
		int dot = name.indexOf('.');
		// dot > 0: a leading dot, as in ".x", leaves the whole name as the source.
		if (dot > 0)
		{
			formatter.dest = new ValueExpression(name.substring(0, dot));
			name = name.substring(dot + 1);
		}
		formatter.source = new ValueExpression(name);
		// parts[0] is added as a step too, which is how the first step does the read.
		for (String part : parts)
		{
			formatter.steps.add(new FormatStep(part.trim()));
		}
		return formatter;
	}
}
