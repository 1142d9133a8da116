/*
 * Subclasses PropertyInvalidatedCache so it can be written into fields typed as that cache. Each
 * override forwards to the method of the same name on the wrapped object, which is resolved by its
 * runtime class and the actual arguments. The call is made directly, or through hook.doInvoke when
 * a hook is set. The super constructors receive the size, property name and optional cache name
 * that the caller supplies.
 */
package com.calvitia.sdk.client.virtualservice;

import android.app.PropertyInvalidatedCache;

import com.calvitia.sdk.application.PropertyInvalidatedCacheProxy;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.Method;

/**
 * Forwards every cache call to the wrapped cache object by reflection, optionally through a hook.
 */
public class ReflectiveCache extends PropertyInvalidatedCache<Object, Object> {

    private final Object delegate;
    /**
     * Captured once from the delegate. A null obj therefore throws NullPointerException in the
     * constructor, after super has run.
     */
    private final Class<?> delegateClass;
    /**
     * May be null; in that case calls skip the hook and go straight to the delegate.
     */
    private final PropertyInvalidatedCacheProxy hook;

    public ReflectiveCache(Object obj, PropertyInvalidatedCacheProxy hook, int maxEntries, String propertyName) {
        super(maxEntries, propertyName);
        this.delegate = obj;
        this.delegateClass = obj.getClass();
        this.hook = hook;
    }

    public ReflectiveCache(Object obj, PropertyInvalidatedCacheProxy hook, int maxEntries, String propertyName, String cacheName) {
        super(maxEntries, propertyName, cacheName);
        this.delegate = obj;
        this.delegateClass = obj.getClass();
        this.hook = hook;
    }

    public ReflectiveCache(Object obj, PropertyInvalidatedCacheProxy hook, int maxEntries, String propertyName,
                    String cacheName, String mode, PropertyInvalidatedCache.QueryHandler<Object, Object> computer) {
        super(maxEntries, propertyName, cacheName, mode, computer);
        this.delegate = obj;
        this.delegateClass = obj.getClass();
        this.hook = hook;
    }

    @SuppressWarnings({"unchecked", "UnusedReturnValue"})
    public <R> R invokeTarget(String methodName, Object... args) {
        try {
            Method method = RefHelper.findMethodBestMatch(delegateClass, methodName, args);
            if (hook == null) {
                return (R) method.invoke(delegate, args);
            }
            return (R) hook.doInvoke(delegate, method, args);
        } catch (Throwable throwable) {
            AppLogger.e(throwable);
            return null;
        }
    }

    @Override
    public boolean bypass(Object query) {
        return invokeTarget("bypass", query);
    }

    /**
     * Not marked as an override; it still forwards by name like the others.
     */
    public boolean debugCompareQueryResults(Object o, Object o1) {
        return invokeTarget("debugCompareQueryResults", o, o1);
    }

    @Override
    public void disableForCurrentProcess() {
        invokeTarget("disableForCurrentProcess");
    }

    public boolean getDisabledState() {
        return invokeTarget("getDisabledState");
    }

    public Object maybeCheckConsistency(Object query, Object result) {
        return invokeTarget("maybeCheckConsistency", query, result);
    }

    @Override
    public Object query(Object query) {
        return invokeTarget("query", query);
    }

    @Override
    public String queryToString(Object query) {
        return invokeTarget("queryToString", query);
    }

    @Override
    public Object recompute(Object query) {
        return invokeTarget("recompute", query);
    }

    @Override
    public Object refresh(Object result, Object query) {
        return invokeTarget("refresh", result, query);
    }

    @Override
    public boolean resultEquals(Object a, Object b) {
        return invokeTarget("resultEquals", a, b);
    }

    @Override
    public void testPropertyName() {
        invokeTarget("testPropertyName");
    }

}
