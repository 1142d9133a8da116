package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/** A boolean instance field of a framework class. */
public class BooleanFieldDef {
    private final Field field;

    public BooleanFieldDef(Field field) {
        this.field = field;
        field.setAccessible(true);
    }

    public boolean get(Object receiver) {
        try {
            return field.getBoolean(receiver);
        } catch (Exception e) {
            return false;
        }
    }

    public void set(Object receiver, boolean value) {
        try {
            field.setBoolean(receiver, value);
        } catch (Exception ignored) {
            // the receiver is not of this class
        }
    }
}
