package LorneRix;

/**
 * Codes of the notices a driver reports.
 */
public enum NotificationCodes {
	FEATURE_DISABLED;

	/** The code as a notice carries it, with the source it comes from. */
	public String withSource(String source) {
		// With source x, this gives "FEATURE_DISABLED [x]".
		return name() + " [" + source + "]";
	}
}
