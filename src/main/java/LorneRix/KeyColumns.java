package LorneRix;

/**
 * Tells the key columns of a write.
 */
public class KeyColumns {

	/**
	 * A column is a key when the capabilities name it (ignoring case); when they name no key, when
	 * the column itself is one.
	 */
	public static boolean isKey(ColumnInfo col, WriteCapabilities caps) {
		// A non-empty key list overrides the column's own flag, so a flagged column missing from
		// the list is not a key.
		if (caps != null && !caps.keyColumns.isEmpty()) {
			for (String name : caps.keyColumns)
				if (Utils.equalsIgnoreCase(name, col.getName()))
					return true;
			return false;
		}
		return col.isKey();
	}
}
