package LorneRix;

import java.util.List;

/**
 * What a driver tells of its database: product name and version, and the column types it takes.
 */
public class DatabaseInfo {
	/**
	 * A subclass sets these; otherwise they stay null.
	 */
	protected String productName;
	protected String productVersion;
	private final List<TypeInfo> types;

	public DatabaseInfo(List<TypeInfo> types) {
		this.types = types;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductVersion() {
		return productVersion;
	}

	/**
	 * The first type of sqlType that holds size; else the first of sqlType; null when none is.
	 */
	public TypeInfo findType(int sqlType, int size) {
		TypeInfo found = null;
		for (TypeInfo t : types)
			if (t.sqlType == sqlType) {
				// Types are tried in list order, so the first big enough wins; e.g. for size 50,
				// precisions 10 then 255 give the 255 one.
				if (t.precision >= size)
					return t;
				// The first type of that sqlType is the fallback when none is big enough.
				if (found == null)
					found = t;
			}
		return found;
	}
}
