/*
 * Stores an item's attributes in insertion order and its sub-items as a list. get and set look for
 * an attribute by its exact name first, then by a case-insensitive scan, so names that differ only
 * in case share one entry.
 */
package LorneRix;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An item: ordered attributes whose names ignore case, and sub-items (a record's repeated
 * children).
 */
public class ParameterSet {

	private final LinkedHashMap<String, String> attributes = new LinkedHashMap<String, String>();
	private final List<ParameterSet> items = new ArrayList<ParameterSet>();

	public String get(String name) {
		String key = find(name);
		return key == null ? null : attributes.get(key);
	}

	/**
	 * A null value removes the attribute.
	 */
	public void set(String name, String value) {
		String key = find(name);
		if (value == null) {
			if (key != null)
				attributes.remove(key);
		} else {
			// An existing key keeps its first spelling: setting ID after Id updates the Id entry.
			attributes.put(key == null ? name : key, value);
		}
	}

	public Map<String, String> getAttributes() {
		return attributes;
	}

	public List<ParameterSet> getItems() {
		return items;
	}

	private String find(String name) {
		if (attributes.containsKey(name))
			return name;
		for (String key : attributes.keySet())
			if (key.equalsIgnoreCase(name))
				return key;
		return null;
	}
}
