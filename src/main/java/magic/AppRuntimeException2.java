/*
 * Unchecked exception that either wraps another exception as its cause or carries only a message.
 */
package magic;

public class AppRuntimeException2 extends RuntimeException {

    private static final long serialVersionUID = -6760181416658938878L;

    public AppRuntimeException2(Exception e) {
        super(e);
    }

    public AppRuntimeException2(String msg) {
        super(msg);
    }

}
