package LorneRix;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The coreInstallLicense op (SYS_ACTIVATELICENSE, SYS_INSTALLTRIALLICENSE): asks the licence server
 * at LicenseServerURL for a licence with the inputs given; a refusal fails with the server's answer.
 * A granted licence (the answer's license field) is stored at FileLocation.
 */
public class CoreInstallLicense implements OperationHandler {

	public void execute(OperationContext context) throws CatalogException {
		ParameterSet input = context.getInput();
		JsonBuilder body = new JsonBuilder();
		// Blank inputs are left out of the body, and each name goes in lower case, e.g. ProductKey
		// becomes /json/productkey.
		for (String name : new String[] { "ProductKey", "Name", "Email" })
			if (!Utils.isEmpty(input.get(name)))
				body.add("/json/" + name.toLowerCase(), input.get(name), JsonType.STRING);
		ParameterSet request = context.newParameters();
		// "license" is joined to LicenseServerURL with nothing between them.
		request.set("url", ((ConnectionSettings) context.getObject("connection")).get("LicenseServerURL") + "license");
		request.set("requesttype", "POST");
		request.set("data", body.toString());
		request.set("repeatElementXPath", "/json/");
		// The error path is read so that a refusal comes back as the server's answer.
		Utils.addPaths(request, new String[] { "/json/error" }, new String[] {});
		for (ParameterSet answer : context.invoke(new RecordCollector(), request)) {
			try {
				// Each answer row writes the file again, and a missing license field writes it
				// empty.
				Files.writeString(Path.of(input.get("FileLocation")), Utils.coalesce(answer.get("license"), ""));
			} catch (IOException e) {
				throw ExceptionUtils.wrap(e);
			}
		}
	}
}
