package com.calvitia.sdk.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** An instance method of a framework class. invoke answers null on failure; invokeWithException rethrows the cause. */
public class MethodDef<T> {
    protected final Method method;

    public MethodDef(Method method) {
        this.method = method;
        method.setAccessible(true);
    }

    public T invoke(Object receiver, Object... args) {
        try {
            return invokeWithException(receiver, args);
        } catch (Throwable e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public T invokeWithException(Object receiver, Object... args) throws Throwable {
        try {
            return (T) method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() != null ? e.getCause() : e;
        }
    }

    public Method getMethod() { return method; }

    public Class<?>[] paramList() { return method.getParameterTypes(); }
}
