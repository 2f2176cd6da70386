package LorneRix;

/**
 * An error found while a script is read and its keywords are bound.
 */
public class ScriptParseException extends ScriptException {

	/**
	 * The element is null when the XML itself could not be read.
	 */
	public ScriptParseException(String code, String message, ScriptElement element) {
		super(code, message, element);
	}
}
