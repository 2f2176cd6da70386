package LorneRix;

import java.util.List;

/**
 * The columns of a table, found by name ignoring case.
 */
public class ColumnList {

	private final List<ColumnInfo> columns;

	public ColumnList(List<ColumnInfo> columns) {
		this.columns = columns;
	}

	public List<ColumnInfo> getAll() {
		return columns;
	}

	public ColumnInfo getColumn(String name) throws CatalogException {
		// The first column whose name matches ignoring case wins.
		for (ColumnInfo col : columns)
			if (col.getName().equalsIgnoreCase(name))
				return col;
		// Throws rather than returning null, so callers need no null check.
		throw ErrorFactory.create(393220, "Column '{0}' does not exist.", name);
	}
}
