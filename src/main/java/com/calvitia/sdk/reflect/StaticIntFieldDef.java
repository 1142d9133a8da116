package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/** A static int field of a framework class. */
public class StaticIntFieldDef {
    private final Field field;

    public StaticIntFieldDef(Field field) {
        this.field = field;
        field.setAccessible(true);
    }

    public int get() {
        try {
            return field.getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }

    public void set(int value) {
        try {
            field.setInt(null, value);
        } catch (Exception ignored) {
            // final or inaccessible
        }
    }
}
