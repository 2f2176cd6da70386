package LorneRix;

import java.sql.Types;

/**
 * The scripts' xs:type names of the java.sql.Types codes.
 */
public final class TypeNames {

	/**
	 * Both "integer" and "int" map to INTEGER. nameOf returns the first match, "integer", so that
	 * order matters.
	 */
	private static final String[] NAMES = { "string", "long", "integer", "int", "boolean", "datetime", "date", "double", "decimal", "time" };
	/**
	 * Must stay parallel to NAMES: index i pairs NAMES[i] with TYPES[i].
	 */
	private static final int[] TYPES = { Types.VARCHAR, Types.BIGINT, Types.INTEGER, Types.INTEGER, Types.BOOLEAN, Types.TIMESTAMP, Types.DATE, Types.DOUBLE, Types.DECIMAL, Types.TIME };

	private TypeNames() {
	}

	/**
	 * A code with no name of its own is a string.
	 */
	public static String nameOf(int sqlType) {
		for (int i = 0; i < TYPES.length; i++)
			if (TYPES[i] == sqlType)
				return NAMES[i];
		return "string";
	}

	/**
	 * An unknown name is a VARCHAR.
	 */
	public static int typeOf(String name) {
		// A null name matches nothing and gives VARCHAR.
		for (int i = 0; i < NAMES.length; i++)
			if (NAMES[i].equalsIgnoreCase(name))
				return TYPES[i];
		return Types.VARCHAR;
	}
}
