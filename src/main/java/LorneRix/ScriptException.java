package LorneRix;

/**
 * An error raised while a script runs, with the element it was raised at.
 */
public class ScriptException extends CatalogException {

	private final ScriptElement element;

	/**
	 * The code is text such as "rsb:parse". The element may be null.
	 */
	public ScriptException(String code, String message, ScriptElement element) {
		super(code, message);
		this.element = element;
	}

	public ScriptElement getElement() {
		return element;
	}
}
