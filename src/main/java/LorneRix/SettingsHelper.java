package LorneRix;

import java.util.Map;

/**
 * Puts the connection's settings into an op's parameters.
 */
public final class SettingsHelper {

	private SettingsHelper() {
	}

	/**
	 * A setting the parameters already hold (from the op's input) keeps the parameter's value.
	 */
	public static void apply(OperationContext context, ParameterSet params) {
		ConnectionSettings settings = (ConnectionSettings) context.getObject("connection");
		// Only a null parameter is filled; an empty value from the input is kept.
		for (Map.Entry<String, String> e : settings.getAll().entrySet())
			if (params.get(e.getKey()) == null)
				params.set(e.getKey(), e.getValue());
	}
}
