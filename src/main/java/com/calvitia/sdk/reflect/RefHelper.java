package com.calvitia.sdk.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Reflection by member name. Members are searched through the class hierarchy; a failure is thrown unchecked, and a
 * throwing target method's own exception is rethrown as its cause.
 */
public final class RefHelper {
    private static final Map<Class<?>, Class<?>> BOXES = new HashMap<>();

    static {
        BOXES.put(int.class, Integer.class);
        BOXES.put(long.class, Long.class);
        BOXES.put(boolean.class, Boolean.class);
        BOXES.put(float.class, Float.class);
        BOXES.put(double.class, Double.class);
        BOXES.put(char.class, Character.class);
        BOXES.put(short.class, Short.class);
        BOXES.put(byte.class, Byte.class);
    }

    private RefHelper() {}

    static Class<?> classForName(String name) throws ClassNotFoundException {
        switch (name) {
            case "int": return int.class;
            case "long": return long.class;
            case "boolean": return boolean.class;
            case "float": return float.class;
            case "double": return double.class;
            case "char": return char.class;
            case "short": return short.class;
            case "byte": return byte.class;
            default: return Class.forName(name);
        }
    }

    public static Field getDeclaredField(Class<?> cls, String name) {
        try {
            Field field = ClassDef.findField(cls, name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }

    public static Object getObjectField(Object obj, String name) {
        try {
            return getDeclaredField(obj.getClass(), name).get(obj);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static void setObjectField(Object obj, String name, Object value) {
        try {
            getDeclaredField(obj.getClass(), name).set(obj, value);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static int getIntField(Object obj, String name) { return (Integer) getObjectField(obj, name); }

    public static long getLongField(Object obj, String name) { return (Long) getObjectField(obj, name); }

    public static boolean getBooleanField(Object obj, String name) { return (Boolean) getObjectField(obj, name); }

    public static Object getStaticObjectField(Class<?> cls, String name) {
        try {
            return getDeclaredField(cls, name).get(null);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static void setStaticObjectField(Class<?> cls, String name, Object value) {
        try {
            getDeclaredField(cls, name).set(null, value);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static int getStaticIntField(Class<?> cls, String name) { return (Integer) getStaticObjectField(cls, name); }

    public static long getStaticLongField(Class<?> cls, String name) { return (Long) getStaticObjectField(cls, name); }

    public static Object callMethod(Object obj, String name, Object... args) {
        return invoke(findMethodBestMatch(obj.getClass(), name, args), obj, args);
    }

    public static Object callStaticMethod(Class<?> cls, String name, Object... args) {
        return invoke(findMethodBestMatch(cls, name, args), null, args);
    }

    public static Object invokeNonStaticMethod(Object obj, Class<?>[] paramTypes, String name, Object[] args) {
        try {
            Method method = ClassDef.findMethod(obj.getClass(), name, paramTypes);
            method.setAccessible(true);
            return invoke(method, obj, args);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    public static Object newInstance(Class<?> cls, Object... args) {
        try {
            return findConstructorBestMatch(cls, args).newInstance(args);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The first method of that name, up the hierarchy, whose parameters accept the arguments. */
    public static Method findMethodBestMatch(Class<?> cls, String name, Object... args) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && accepts(m, args)) {
                    m.setAccessible(true);
                    return m;
                }
            }
        }
        throw new RuntimeException(new NoSuchMethodException(cls.getName() + "." + name));
    }

    /** The method of that name with exactly these parameter types (none when none are given), no boxing applied. */
    public static Method findMethodBestMatchNotAuto(Class<?> cls, String name, Class<?>... paramTypes) {
        try {
            Method m = ClassDef.findMethod(cls, name, paramTypes);
            m.setAccessible(true);
            return m;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    public static Constructor<?> findConstructorBestMatch(Class<?> cls, Object... args) {
        for (Constructor<?> c : cls.getDeclaredConstructors()) {
            if (accepts(c, args)) {
                c.setAccessible(true);
                return c;
            }
        }
        throw new RuntimeException(new NoSuchMethodException(cls.getName() + ".<init>"));
    }

    private static boolean accepts(Executable e, Object[] args) {
        Class<?>[] types = e.getParameterTypes();
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i].isPrimitive() ? BOXES.get(types[i]) : types[i];
            if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i])) return false;
        }
        return true;
    }

    private static Object invoke(Method method, Object receiver, Object[] args) {
        try {
            return method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
