package LorneRix;

/**
 * What ExpressionResolver makes of an expression: a column or a value, as text.
 */
public class ResolvedValue
{
	public ExpressionResolver.ValueKind kind;
	public String text;
	/**
	 * The column definition, when the expression names a known column.
	 */
	public ColumnInfo column;

	public ColumnInfo getColumn()
	{
		return column;
	}

	public String getText()
	{
		return text;
	}
}
