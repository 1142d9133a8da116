/*
 * Exception that carries a message and, optionally, the underlying cause, both passed unchanged to
 * BaseException.
 */
package magic;

public class ConfigurationException extends BaseException {

    private static final long serialVersionUID = -4407533730831239458L;

    public ConfigurationException(String message) {
        super(message);
    }

    public ConfigurationException(String message, Throwable rootCause) {
        super(message, rootCause);
    }

}
