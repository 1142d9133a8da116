package com.calvitia.sdk.servicehook;

import java.lang.reflect.Method;

/**
 * The hook of one proxied method. intercept may answer the call through the consumer, beforeCall
 * may rewrite the arguments, call runs the real method and afterCall may change its result. As the
 * TaskDescription of a MethodOverrideHandler chain it is the link the chain ends in.
 */
public class MethodHook implements TaskDescription {

    /**
     * A hook that answers true here runs even while hooks are switched off or the virtual client
     * is not bound yet.
     */
    public boolean isAlwaysEnabled() {
        return false;
    }

    /**
     * True with consumer.setResult(...) skips the real call. By default only beforeCall runs.
     */
    public boolean intercept(Object who, Method method, Object[] args, MethodConsumer consumer) {
        return beforeCall(who, method, args);
    }

    public boolean beforeCall(Object who, Method method, Object... args) {
        return true;
    }

    public Object call(Object who, Method method, Object... args) throws Throwable {
        return method.invoke(who, args);
    }

    public Object afterCall(Object who, Method method, Object[] args, Object result) throws Throwable {
        return result;
    }

    /**
     * Runs the whole hook around one call of who's method.
     */
    public Object invokeHook(Object who, Method method, Object[] args) throws Throwable {
        MethodConsumer consumer = new MethodConsumer();
        if (intercept(who, method, args, consumer) && consumer.returnEarly) {
            return consumer.getResult();
        }
        return afterCall(who, method, args, call(who, method, args));
    }

    @Override
    public boolean Application(Object self, Method who, Object[] args, MethodConsumer consumer) {
        return intercept(self, who, args, consumer);
    }

    @Override
    public boolean ActionBar(Object self, Method who, Object[] args) {
        return beforeCall(self, who, args);
    }

    @Override
    public Object TaskDescription(Object self, Method who, Object[] args) throws Throwable {
        return call(self, who, args);
    }

    @Override
    public Object TaskDescription(Object self, Method who, Object[] args, Object result) throws Throwable {
        return afterCall(self, who, args, result);
    }
}
