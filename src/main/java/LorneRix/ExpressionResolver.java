package LorneRix;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns expressions into column names or value texts, and fills path templates.
 */
public final class ExpressionResolver
{
	public enum ValueKind { COLUMN, VALUE }

	/**
	 * A placeholder is {name} with no braces inside, e.g. "/users/{id}" holds id.
	 */
	private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^{}]+)\\}");

	private ExpressionResolver()
	{
	}

	/**
	 * A column reference gives COLUMN and its name, anything else VALUE and its text.
	 */
	public static ResolvedValue resolve(Expression expression, ResolvedValue value)
	{
		value.kind = expression instanceof ColumnReference ? ValueKind.COLUMN : ValueKind.VALUE;
		value.text = expression.getText();
		return value;
	}

	/**
	 * Looks the column up in columns (throws when unknown); the text is its attrName attribute if
	 * set, else its name as the script spells it.
	 */
	public static ResolvedValue resolve(ColumnReference reference, ResolvedValue value, ColumnList columns, String attrName)
		throws CatalogException
	{
		ColumnInfo column = columns.getColumn(reference.getName());
		String attribute = column.getAttribute(attrName);
		value.kind = ValueKind.COLUMN;
		value.column = column;
		// A blank attribute falls back to the column's own name.
		value.text = Utils.isEmpty(attribute) ? column.getName() : attribute;
		return value;
	}

	/**
	 * Fills the first template whose every {name} is found among the parameters (any case) or else
	 * through the mapper (may be null), and removes the parameters it used; "" when none fits.
	 */
	public static String buildPath(List<Parameter> parameters, String[] templates, ResourceMapper mapper)
	{
		for (String template : templates)
		{
			List<Parameter> used = new ArrayList<Parameter>();
			StringBuilder path = new StringBuilder();
			Matcher m = PLACEHOLDER.matcher(template);
			boolean filled = true;
			// A template is dropped at its first placeholder that has no value.
			while (filled && m.find())
			{
				String value = null;
				for (Parameter p : parameters)
				{
					// Parameters with null values are skipped, and the first name that matches
					// wins.
					if (p.value != null && Utils.equalsIgnoreCase(p.name, m.group(1)))
					{
						used.add(p);
						value = p.value;
						break;
					}
				}
				// The mapper is asked only when no parameter fits; a blank answer counts as
				// missing.
				if (value == null && mapper != null && !Utils.isEmpty(mapper.get(m.group(1))))
				{
					value = mapper.get(m.group(1));
				}
				filled = value != null;
				if (filled)
				{
					// quoteReplacement keeps $ and \ in values literal.
					m.appendReplacement(path, Matcher.quoteReplacement(value));
				}
			}
			if (filled)
			{
				m.appendTail(path);
				// Only a fully filled template takes its parameters from the list, so the list
				// must be modifiable. E.g. templates "/a/{x}/{y}" then "/a/{x}" with only x give
				// "/a/" plus x, and x is removed.
				parameters.removeAll(used);
				return path.toString();
			}
		}
		return "";
	}
}
