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
    public T invokeWithException(Object receiver, Object... args) throws Exception {
        try {
            return (T) method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) throw (Exception) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw e;
        }
    }

    public Method getMethod() { return method; }

    public Class<?>[] paramList() { return method.getParameterTypes(); }
}
