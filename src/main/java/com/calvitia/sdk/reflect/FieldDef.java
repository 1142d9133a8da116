package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/** An instance field of a framework class. */
public class FieldDef<T> {
    protected final Field field;

    public FieldDef(Field field) {
        this.field = field;
        field.setAccessible(true);
    }

    @SuppressWarnings("unchecked")
    public T get(Object receiver) {
        try {
            return (T) field.get(receiver);
        } catch (Exception e) {
            return null;
        }
    }

    public void set(Object receiver, T value) {
        try {
            field.set(receiver, value);
        } catch (Exception ignored) {
            // the receiver is not of this class
        }
    }

    public Field getField() { return field; }

    public Class<?> getType() { return field.getType(); }
}
