package LorneRix;

/**
 * A part of the query model that can be copied.
 */
public interface SqlElement
{
	/**
	 * Redeclared so clone can be called through the interface, since Object's clone is protected.
	 */
	Object clone();
}
