package LorneRix;

import java.util.Map;

/**
 * A column: its name, its java.sql.Types code and the attributes its definition gives.
 */
public class ColumnInfo {

	private final String name;
	private final int dataType;
	private final Map<String, String> attributes;

	public ColumnInfo(String name, int dataType, Map<String, String> attributes) {
		this.name = name;
		this.dataType = dataType;
		this.attributes = attributes;
	}

	public String getName() {
		return name;
	}

	public int getDataType() {
		return dataType;
	}

	/**
	 * Names ignore case. A name that is not there is looked up again as other:name, the form the
	 * scripts write.
	 */
	public String getAttribute(String attrName) {
		// The first key that matches ignoring case wins.
		for (Map.Entry<String, String> e : attributes.entrySet())
			if (e.getKey().equalsIgnoreCase(attrName))
				return e.getValue();
		// The retry happens once: "readonly" is looked up again as "other:readonly". A name
		// already starting with other: returns null, so the recursion stops.
		return attrName.regionMatches(true, 0, "other:", 0, 6) ? null : getAttribute("other:" + attrName);
	}

	/**
	 * A read-only column.
	 */
	public boolean isPseudoColumn() {
		// An absent attribute counts as false.
		return Utils.toBoolean(getAttribute("readonly"), false);
	}

	public boolean isKey() {
		return Utils.toBoolean(getAttribute("key"), false);
	}
}
