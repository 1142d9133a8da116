/*
 * Maps a binder's interface descriptor to a registered BinderResolver and returns the replacement
 * binder that resolver produces. The lookup table is shared static state, and every failure path
 * yields null rather than an exception.
 */
package com.calvitia.sdk.servicehook.utils;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.calvitia.sdk.logger.AppLogger;

import java.util.HashMap;
import java.util.Map;

public class TaskDescription {

    /**
     * Keyed by the exact string from getInterfaceDescriptor; as a HashMap it also accepts a null
     * descriptor as a key.
     */
    private static Map<String, BinderResolver> resolvers = new HashMap<>();

    public static IBinder resolve(Context context, ComponentName componentName, IBinder binder) {
        if (context == null || binder == null) {
            return null;
        }
        try {
            String descriptor = binder.getInterfaceDescriptor();
            BinderResolver resolver = resolvers.get(descriptor);
            if (resolver != null) {
                IBinder resolved = resolver.resolve(context, context.getClassLoader(), binder);
                if (resolved != null) {
                    return resolved;
                }
            }
        } catch (Throwable e) {
            AppLogger.w(e.getMessage());
        }
        return null;
    }


    public interface BinderResolver {
        IBinder resolve(Context context, ClassLoader classLoader, IBinder binder);
    }
}
