package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/** A long instance field of a framework class. */
public class LongFieldDef {
    private final Field field;

    public LongFieldDef(Field field) {
        this.field = field;
        field.setAccessible(true);
    }

    public long get(Object receiver) {
        try {
            return field.getLong(receiver);
        } catch (Exception e) {
            return 0L;
        }
    }

    public void set(Object receiver, long value) {
        try {
            field.setLong(receiver, value);
        } catch (Exception ignored) {
            // the receiver is not of this class
        }
    }
}
