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
    public T invokeWithException(Object... args) throws Throwable {
        try {
            return (T) method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() != null ? e.getCause() : e;
        }
    }

    public Method getMethod() { return method; }
}
