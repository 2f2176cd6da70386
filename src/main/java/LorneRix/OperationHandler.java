package LorneRix;

/**
 * An op that a script calls by name (see ResultProducer's registry).
 */
public interface OperationHandler
{
	/**
	 * Rows come back only through context.emit, which invoke collects.
	 */
	void execute(OperationContext context)
		throws CatalogException;
}
