package LorneRix;

/**
 * A part of the query model that a visitor can walk.
 */
public interface SqlVisitable
{
	/**
	 * May throw whatever the visitor throws.
	 */
	void accept(SqlVisitor visitor) throws Exception;
}
