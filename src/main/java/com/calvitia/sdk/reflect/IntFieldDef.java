package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/** A int instance field of a framework class. */
public class IntFieldDef {
    private final Field field;

    public IntFieldDef(Field field) {
        this.field = field;
        field.setAccessible(true);
    }

    public int get(Object receiver) {
        try {
            return field.getInt(receiver);
        } catch (Exception e) {
            return 0;
        }
    }

    public void set(Object receiver, int value) {
        try {
            field.setInt(receiver, value);
        } catch (Exception ignored) {
            // the receiver is not of this class
        }
    }
}
