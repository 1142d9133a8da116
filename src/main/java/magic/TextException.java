/*
 * Exception type whose two constructors both simply delegate to BaseException.
 */
package magic;

public class TextException extends BaseException {

	public TextException() {
		super();
	}

	public TextException(String msg) {
		super(msg);
	}
}
