package com.calvitia.sdk.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** A constructor of a framework class. newInstance answers null on failure. */
public class CtorDef<T> {
    private final Constructor<?> ctor;

    public CtorDef(Constructor<?> ctor) {
        this.ctor = ctor;
        ctor.setAccessible(true);
    }

    public T newInstance(Object... args) {
        try {
            return newInstanceWithException(args);
        } catch (Throwable e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public T newInstanceWithException(Object... args) throws Throwable {
        try {
            return (T) ctor.newInstance(args);
        } catch (InvocationTargetException e) {
            throw e.getCause() != null ? e.getCause() : e;
        }
    }
}
