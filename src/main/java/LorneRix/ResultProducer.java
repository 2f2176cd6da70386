package LorneRix;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Runs a statement's table (.RSD) or procedure (.RSB) script and returns the items it pushes. Also
 * holds the op registry: op name to a factory of its handler.
 */
public class ResultProducer
{
	/**
	 * register can add to this map at any time. A repeated name replaces the earlier factory.
	 */
	private static final Map<String, Supplier<OperationHandler>> operations = new HashMap<String, Supplier<OperationHandler>>();

	static
	{
		register("basecampadoSelect", BasecampSelect::new);
		register("basecampadoSelectComments", BasecampSelectComments::new);
		register("basecampadoTestConnection", BasecampTestConnection::new);
		register("basecampadoInsert", BasecampInsert::new);
		register("basecampadoUpdate", BasecampUpdate::new);
		register("basecampadoDelete", BasecampDelete::new);
		register("basecampadoExecuteOperation", BasecampExecuteOperation::new);
		register("coreListIndexes", CoreListIndexes::new);
		register("coreClearMetadataCache", CoreClearMetadataCache::new);
		register("coreInstallLicense", CoreInstallLicense::new);
	}

	public static void register(String opName, Supplier<OperationHandler> factory)
	{
		operations.put(opName, factory);
	}

	/**
	 * A new instance of the named op; null when unknown.
	 */
	public static OperationHandler getOperation(String name)
	{
		Supplier<OperationHandler> factory = operations.get(name);
		// Each call builds a new handler, so no handler state carries over between runs.
		return factory == null ? null : factory.get();
	}

	/**
	 * Runs the script with the statement's method and, as _input, its criteria (SELECT, UPDATE,
	 * DELETE; by the names the script's rsb:info gives) and values (INSERT, UPDATE, EXEC).
	 */
	public List<ParameterSet> execute(ConnectionSettings settings, SqlStatement statement)
		throws CatalogException
	{
		StatementType type = statement.getType();
		QueryNode query = statement.getQuery();
		String file = query.getTableName().toUpperCase() + (type == StatementType.EXECUTE ? ".RSB" : ".RSD");
		ScriptElement root = ScriptElement.parse(findScript(settings, file));
		ParameterSet input = new ParameterSet();
		if (type == StatementType.SELECT || type == StatementType.UPDATE || type == StatementType.DELETE)
		{
			Criteria criteria = query.getCriteria();
			// Only top-level rsb:info elements list the names. Criteria on columns not listed
			// there are not passed to the script.
			for (ScriptElement info : root.getChildren())
			{
				if (!"rsb:info".equals(info.getName()))
				{
					continue;
				}
				for (ScriptElement column : info.getChildren())
				{
					String name = column.getAttribute("name");
					if (name != null && criteria.contains(name))
					{
						input.set(name, criteria.get(name).getValue());
					}
				}
			}
		}
		if (type == StatementType.INSERT || type == StatementType.UPDATE || type == StatementType.EXECUTE)
		{
			for (Assignment a : query.getColumns())
			{
				Object raw = a.getExpression().getRaw();
				// A NULL literal gives a null attribute. Other literals use their text, such as
				// Long 5 as "5".
				input.set(a.getColumnName(), raw == null ? null : raw.toString());
			}
		}
		// A procedure's ops get no table statement to prepare.
		ScriptContext ctx = new ScriptContext(methodOf(type), new OperationContext(settings, type == StatementType.EXECUTE ? null : statement, input));
		root.handler.run(ctx);
		return ctx.getResults();
	}

	private static String methodOf(StatementType type)
	{
		switch (type)
		{
			case SELECT:
				return "GET";
			case INSERT:
				return "POST";
			case UPDATE:
				// UPDATE runs as MERGE. EXECUTE gets null, so only rsb:script elements without a
				// method run for a procedure.
				return "MERGE";
			case DELETE:
				return "DELETE";
			default:
				return null;
		}
	}

	/**
	 * The script of that file name in the catalog of the Schema setting (V2 when unset), else in
	 * the default catalog (system scripts).
	 */
	static String findScript(ConnectionSettings settings, String fileName)
		throws CatalogException
	{
		String schema = settings.get("Schema");
		// An unset Schema reads the V2 catalog.
		String text = BasecampScripts.getCatalog(Utils.isEmpty(schema) ? "V2" : schema).getProperty(fileName);
		if (text == null)
		{
			// The default catalog is read only when the schema's catalog has no such file.
			text = BasecampScripts.getDefault().getProperty(fileName);
		}
		if (text == null)
		{
			throw ErrorFactory.create("The script '{0}' does not exist.", fileName);
		}
		return text;
	}
}
