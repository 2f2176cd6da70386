package LorneRix;

/**
 * The basecampadoTestConnection op: lists the projects with the connection's credentials, so that
 * a wrong URL or sign-in fails with the server's message. It outputs no row.
 */
public class BasecampTestConnection extends BasecampQueryExecutor implements OperationHandler {

	public void execute(OperationContext context) throws CatalogException {
		initialize(context);
		// The answer is dropped and nothing is emitted; only a failure reaches the caller.
		BasecampInsert.send(this, connectionInfo.get("URL") + "projects", "GET", null);
	}
}
