package LorneRix;

/**
 * One column type of a source: its name, the java.sql.Types code it stands for and the largest
 * size it holds.
 */
public class TypeInfo {
	/**
	 * Public and without defaults: strings are null and numbers 0 until a source fills them.
	 */
	public String typeName;
	public int sqlType;
	public int baseSqlType;
	public int precision;
	public String localTypeName;
	public String createParams;
	public String jdbcTypeName;
	public boolean nullable;
	public boolean caseSensitive;
	public String literalPrefix;
	public String literalSuffix;
}
