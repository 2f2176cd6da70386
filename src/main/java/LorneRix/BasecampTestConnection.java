package LorneRix;

/**
 * The basecampadoTestConnection op: lists the projects with the connection's credentials, so that
 * a wrong URL or sign-in fails with the server's message. It outputs no row.
 */
public class BasecampTestConnection extends BasecampQueryExecutor implements OperationHandler {

	public void execute(OperationContext context) throws CatalogException {
		initialize(context);
		ParameterSet request = context.newParameters();
		Utils.copyParameters(params, request, false);
		request.set("url", connectionInfo.get("URL") + "projects");
		request.set("requesttype", "GET");
		request.set("repeatElementXPath", "/json/");
		context.invoke(new RecordCollector(), request);
	}
}
