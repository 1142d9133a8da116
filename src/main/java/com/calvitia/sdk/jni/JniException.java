/*
 * Checked exception type that adds no state of its own; each of its five constructors hands its
 * message, cause and suppression and stack-trace flags unchanged to Exception.
 */
package com.calvitia.sdk.jni;

public class JniException extends Exception{
    public JniException() {
    }

    public JniException(String message) {
        super(message);
    }

    public JniException(String message, Throwable cause) {
        super(message, cause);
    }

    public JniException(Throwable cause) {
        super(cause);
    }

    public JniException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
