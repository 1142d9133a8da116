package com.calvitia.sdk.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** A static method of a framework class. invoke answers null on failure; invokeWithException rethrows the cause. */
public class StaticMethodDef<T> {
    protected final Method method;

    public StaticMethodDef(Method method) {
        this.method = method;
        method.setAccessible(true);
    }

    public T invoke(Object... args) {
        try {
            return invokeWithException(args);
        } catch (Throwable e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public T invokeWithException(Object... args) throws Exception {
        try {
            return (T) method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) throw (Exception) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw e;
        }
    }

    public Method getMethod() { return method; }
}
