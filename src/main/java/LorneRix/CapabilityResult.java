package LorneRix;

import java.util.List;

/**
 * The outcome of a capability check: the capabilities the source takes, and the notices it
 * reported on the way.
 */
public class CapabilityResult {
	private final WriteCapabilities capabilities;
	private final List<String> notices;

	public CapabilityResult(WriteCapabilities capabilities, List<String> notices) {
		this.capabilities = capabilities;
		// The list is stored as given, and getNotices returns that same list.
		this.notices = notices;
	}

	public WriteCapabilities getCapabilities() {
		return capabilities;
	}

	public List<String> getNotices() {
		return notices;
	}
}
