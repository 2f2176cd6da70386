package LorneRix;

import java.util.List;
import java.util.Map;

/**
 * Where an operation writes its output row: attributes and sub-items.
 */
public interface OutputSink
{
	/**
	 * While the output is disabled, emit drops the row instead of keeping it.
	 */
	void setEnabled(boolean enabled);

	void addItems(List<ParameterSet> items);

	void addAttributes(Map<String, String> attributes);
}
