/*
 * Unchecked exception created from a message, from a wrapped cause, or with neither.
 */
package magic;

public class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(String message) {
        super(message);
    }

    public WrappedRuntimeException(Exception e) {
        super(e);
    }

    public WrappedRuntimeException() {
        super();
    }
}
