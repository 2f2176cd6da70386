package LorneRix;

/**
 * A catalog of a source, with an optional description.
 */
public class CatalogInfo {
	private final String name;
	private final String description;

	public CatalogInfo(String name, String description) {
		this.name = name;
		// Stored as given; only the name is read back.
		this.description = description;
	}

	public String getName() {
		return name;
	}
}
