package LorneRix;

/**
 * The JSON kinds a request body value is written as: the groups BasecampQueryExecutor.mapSqlType
 * returns, and DEFAULT for a value written as it is.
 */
public final class JsonType {

	/**
	 * DEFAULT, like any kind other than NUMBER and BOOLEAN, is written as text by
	 * JsonBuilder.toJson.
	 */
	public static final int DEFAULT = 0;
	public static final int STRING = 2;
	public static final int NUMBER = 3;
	public static final int BOOLEAN = 4;

	private JsonType() {
	}
}
