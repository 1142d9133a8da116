package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/** A float instance field of a framework class. */
public class FloatFieldDef {
    private final Field field;

    public FloatFieldDef(Field field) {
        this.field = field;
        field.setAccessible(true);
    }

    public float get(Object receiver) {
        try {
            return field.getFloat(receiver);
        } catch (Exception e) {
            return 0f;
        }
    }

    public void set(Object receiver, float value) {
        try {
            field.setFloat(receiver, value);
        } catch (Exception ignored) {
            // the receiver is not of this class
        }
    }
}
