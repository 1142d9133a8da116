package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/** A static field of a framework class. */
public class StaticFieldDef<T> {
    protected final Field field;

    public StaticFieldDef(Field field) {
        this.field = field;
        field.setAccessible(true);
    }

    @SuppressWarnings("unchecked")
    public T get() {
        try {
            return (T) field.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    public void set(T value) {
        try {
            field.set(null, value);
        } catch (Exception ignored) {
            // final or inaccessible
        }
    }

    public Class<?> getType() { return field.getType(); }
}
