package com.calvitia.sdk.servicehook;

/**
 * Lets a before-invoke hook answer the call itself: setResult stores the result and marks the call
 * to return early, so the real method is not called.
 */
public class MethodConsumer {

    public boolean returnEarly;
    private Object result;

    public void setResult(Object result) {
        this.result = result;
        this.returnEarly = true;
    }

    public Object getResult() {
        return result;
    }
}
