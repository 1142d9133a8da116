package com.calvitia.sdk.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Binds a Ref_ class to a framework class: every static def field of the Ref_ class is set to a def for the member of
 * the same name. A member the framework lacks leaves its field null.
 */
public final class ClassDef {
    private ClassDef() {}

    public static Class<?> init(Class<?> refClass, String className) {
        try {
            return init(refClass, Class.forName(className));
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    public static Class<?> init(Class<?> refClass, Class<?> realClass) {
        for (Field field : refClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) || field.getType() == Class.class) continue;
            try {
                Object def = create(field, realClass);
                if (def != null) {
                    field.setAccessible(true);
                    field.set(null, def);
                }
            } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
                // the framework lacks this member: the field stays null
            }
        }
        return realClass;
    }

    private static Object create(Field field, Class<?> realClass) throws ReflectiveOperationException {
        Class<?> type = field.getType();
        String name = field.getName();
        if (type == CtorDef.class) {
            Class<?>[] params = paramTypes(field);
            Constructor<?> ctor = params != null ? realClass.getDeclaredConstructor(params) : realClass.getDeclaredConstructors()[0];
            return new CtorDef<>(ctor);
        }
        if (type == MethodDef.class || type == StaticMethodDef.class) {
            Method method = findMethod(realClass, name, paramTypes(field));
            return type == MethodDef.class ? new MethodDef<>(method) : new StaticMethodDef<>(method);
        }
        if (FieldDef.class.isAssignableFrom(type) || StaticFieldDef.class.isAssignableFrom(type)
                || type == IntFieldDef.class || type == BooleanFieldDef.class || type == LongFieldDef.class
                || type == FloatFieldDef.class || type == StaticIntFieldDef.class) {
            Field real = findField(realClass, name);
            return type.getDeclaredConstructor(Field.class).newInstance(real);
        }
        return null;
    }

    private static Class<?>[] paramTypes(Field field) throws ClassNotFoundException {
        MethodInfo info = field.getAnnotation(MethodInfo.class);
        if (info != null) return info.value();
        MethodReflectionInfo names = field.getAnnotation(MethodReflectionInfo.class);
        if (names == null) return null;
        Class<?>[] types = new Class<?>[names.value().length];
        for (int i = 0; i < types.length; i++) types[i] = RefHelper.classForName(names.value()[i]);
        return types;
    }

    static Method findMethod(Class<?> cls, String name, Class<?>[] params) throws NoSuchMethodException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            if (params != null) {
                try {
                    return c.getDeclaredMethod(name, params);
                } catch (NoSuchMethodException ignored) {
                    continue;
                }
            }
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name)) return m;
            }
        }
        if (cls.isInterface()) {
            for (Class<?> i : cls.getInterfaces()) {
                try {
                    return findMethod(i, name, params);
                } catch (NoSuchMethodException ignored) {
                    // next interface
                }
            }
        }
        throw new NoSuchMethodException(cls.getName() + "." + name);
    }

    static Field findField(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(cls.getName() + "." + name);
    }
}
