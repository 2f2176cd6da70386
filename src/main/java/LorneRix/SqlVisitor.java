package LorneRix;

/**
 * Visits the table references of a query.
 */
public interface SqlVisitor
{
	/**
	 * May throw; a node's accept lets the exception pass through.
	 */
	void visit(TableReference table) throws Exception;
}
