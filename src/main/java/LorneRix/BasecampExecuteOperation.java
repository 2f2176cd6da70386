package LorneRix;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The basecampadoExecuteOperation op: runs the procedure its input's operationName names. The
 * request goes to the url template (the script's url, else the one below), with {0} the URL setting
 * and {1}, {2}, ... the procedure's inputs in the order its rsb:info lists them; each output the
 * script names is then true. The OAuth procedures talk to the sign-in server at OAuthServerURL.
 */
public class BasecampExecuteOperation extends BasecampQueryExecutor implements OperationHandler {

	/**
	 * Per procedure: HTTP method, url template where the script sets none, then the body fields as
	 * input=name (an input ending in # is an array).
	 */
	private static final String[][] OPERATIONS = {
		{ "ChangeColumnColor", "PUT", null, "Color=color" },
		{ "CreateOnHoldSectionColumn", "POST", null },
		{ "RemoveOnHoldSectionColumn", "DELETE", null },
		{ "MoveCard", "POST", null, "CardTableColumnId=column_id" },
		{ "MoveCardOnBoard", "POST", null, "CardId=card_id", "DestinationId=destination_id", "Position=position" },
		{ "MoveColumn", "POST", null, "SourceId=source_id", "TargetId=target_id", "Position=position" },
		{ "PauseQuestion", "POST", null },
		{ "ResumeQuestion", "DELETE", null },
		{ "WatchColumn", "POST", null },
		{ "UnWatchColumn", "DELETE", null },
		{ "UpdateHillChartSettings", "PUT", null, "Tracked#=tracked", "Untracked#=untracked" },
		{ "UpdateQuestionNotificationSettings", "PUT", null, "Responding=responding", "Subscribed=subscribed" },
		{ "PublishProject", "POST", "{0}projects/{1}/publish" },
		{ "StarProject", "POST", "{0}projects/{1}/star" },
		{ "UnstarProject", "DELETE", "{0}projects/{1}/star" } };

	public void execute(OperationContext context) throws CatalogException {
		initialize(context);

		// Procedure names match ignoring case, here and in find.
		String name = params.get("operationName");
		if (Utils.equalsIgnoreCase(name, "GetOAuthAuthorizationURL")) {
			// OAuthServerURL is prepended as written, so it must end with a slash. A missing input
			// encodes to an empty string.
			String url = params.get("OAuthServerURL") + "authorization/new?type=web_server&client_id=" + encode(params.get("OAuthClientId"))
					+ "&redirect_uri=" + encode(params.get("CallbackURL"));
			context.setOutputField("URL", Utils.isEmpty(params.get("State")) ? url : url + "&state=" + encode(params.get("State")));
		} else if (Utils.equalsIgnoreCase(name, "GetOAuthAccessToken") || Utils.equalsIgnoreCase(name, "RefreshOAuthAccessToken")) {
			String grant = Utils.equalsIgnoreCase(name, "GetOAuthAccessToken") ? "type=web_server&code=" + encode(params.get("Verifier"))
					: "type=refresh&refresh_token=" + encode(params.get("OAuthRefreshToken"));
			String url = params.get("OAuthServerURL") + "authorization/token?" + grant + "&client_id=" + encode(params.get("OAuthClientId"))
					+ "&client_secret=" + encode(params.get("OAuthClientSecret")) + "&redirect_uri=" + encode(params.get("CallbackURL"));
			// Each record of the answer sets the outputs, so the last record wins. An empty answer
			// sets none, but a row is still emitted.
			for (ParameterSet token : BasecampInsert.send(this, url, "POST", null)) {
				context.setOutputField("OAuthAccessToken", token.get("access_token"));
				context.setOutputField("OAuthRefreshToken", token.get("refresh_token"));
				context.setOutputField("ExpiresIn", token.get("expires_in"));
			}
		} else {
			// An unknown name fails here, before any column lookup or request.
			String[] operation = find(name);
			ColumnList procedure = QueryHelper.getColumns(context, name);
			List<Object> args = new ArrayList<Object>();
			// {0} is the URL setting. The inputs follow in rsb:info order, skipping "*", so they
			// fill {1}, {2}, ...
			args.add(connectionInfo.get("URL"));
			for (ColumnInfo col : procedure.getAll())
				if (Utils.equalsIgnoreCase(col.getAttribute("INFO:Type"), "input") && !col.getName().equals("*"))
					args.add(params.get(col.getName()));
			// A url the script gives wins over the table's template.
			String template = Utils.coalesce(context.getInput().get("url"), operation[2]);
			// Procedures with no body entries send no body.
			String body = operation.length > 3 ? buildBody(operation, procedure) : null;
			BasecampInsert.send(this, Utils.format(template, args.toArray()), operation[1], body);
			// Reached only after send returns; each output column is then reported as "true".
			for (ColumnInfo col : procedure.getAll())
				if (Utils.equalsIgnoreCase(col.getAttribute("INFO:Type"), "output"))
					context.setOutputField(col.getName(), "true");
		}
		context.emit();
	}

	private static String[] find(String name) throws CatalogException {
		for (String[] operation : OPERATIONS)
			if (operation[0].equalsIgnoreCase(name))
				return operation;
		throw ErrorFactory.create(393220, "The operation '{0}' is not supported.", name);
	}

	/**
	 * The JSON body: each input's value typed through mapSqlType (its type attribute, else
	 * xs:type); an array input takes its comma-separated values (given as Name or Name#n).
	 */
	private String buildBody(String[] operation, ColumnList procedure) throws CatalogException {
		JsonBuilder body = new JsonBuilder();
		// Body entries start at index 3, after the name, method and template.
		for (int i = 3; i < operation.length; i++) {
			String input = operation[i].substring(0, operation[i].indexOf('='));
			String field = operation[i].substring(operation[i].indexOf('=') + 1);
			ColumnInfo col = procedure.getColumn(input);
			String type = col.getAttribute("type");
			// A type attribute wins over the column's own data type.
			int jsonType = mapSqlType(Utils.isEmpty(type) ? col.getDataType() : TypeNames.typeOf(type));
			if (!input.endsWith("#")) {
				// An empty input is left out of the body rather than sent as empty.
				if (!Utils.isEmpty(params.get(input)))
					body.add("/json/" + field, params.get(input), jsonType);
				continue;
			}
			String array = input.substring(0, input.length() - 1);
			int n = 0;
			// Keys match ignoring case: the bare name, or one starting Name#. The index n runs on
			// across keys, so Tracked="1,2" and Tracked#2="3" give tracked[0] to tracked[2].
			for (Map.Entry<String, String> e : params.getAttributes().entrySet())
				if (e.getKey().equalsIgnoreCase(array) || e.getKey().toLowerCase().startsWith(input.toLowerCase()))
					for (String value : Utils.split(e.getValue(), ","))
						body.add("/json/" + field + "[" + n++ + "]", value.trim(), jsonType);
		}
		return body.toString();
	}

	private static String encode(String value) {
		// Null gives an empty string. URLEncoder form-encodes, so a space becomes "+".
		return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
	}
}
