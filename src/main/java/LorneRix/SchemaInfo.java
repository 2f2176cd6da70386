package LorneRix;

/**
 * A schema of a catalog, with an optional description.
 */
public class SchemaInfo {
	/**
	 * Only the name has a getter here. The description may be null.
	 */
	private final String catalog;
	private final String name;
	private final String description;

	public SchemaInfo(String catalog, String name, String description) {
		this.catalog = catalog;
		this.name = name;
		this.description = description;
	}

	public String getName() {
		return name;
	}
}
