package com.calvitia.sdk.client.virtualservice;

import android.app.PropertyInvalidatedCache;

import com.calvitia.sdk.application.PropertyInvalidatedCacheProxy;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.Method;

/**
 * Stands in for a platform PropertyInvalidatedCache. Each overridden call is forwarded by name to
 * the wrapped original object, so the superclass's own cache state is not used for these calls.
 * The constructors match super constructors of different platform levels, and the one chosen must
 * exist at runtime.
 */
public class ProxiedPropertyCache extends PropertyInvalidatedCache<Object, Object> {


    private final Object target;
    private final Class<?> targetClass;
    private final PropertyInvalidatedCacheProxy proxy;

    /**
     * Picks the target's method by name and the runtime arguments. With a proxy set, the proxy
     * decides through doInvoke whether and how the original runs. Any failure is logged and yields
     * null.
     */
    public <R> R invokeMethod(String name, Object... args) {
        try {
            Method method = RefHelper.findMethodBestMatch(targetClass, name, args);
            if (proxy == null) {
                return (R) method.invoke(target, args);
            }
            return (R) proxy.doInvoke(target, method, args);
        } catch (Throwable e) {
            AppLogger.e(e);
            return null;
        }
    }

    public ProxiedPropertyCache(Object obj, PropertyInvalidatedCacheProxy proxy, int maxSize, String propertyName) {
        super(maxSize, propertyName);
        this.target = obj;
        // obj must be non-null. Its class is taken once and used for every later method lookup.
        this.targetClass = obj.getClass();
        this.proxy = proxy;
    }

    public ProxiedPropertyCache(Object obj, PropertyInvalidatedCacheProxy proxy, int maxSize, String propertyName, String cacheName) {
        super(maxSize, propertyName, cacheName);
        this.target = obj;
        this.targetClass = obj.getClass();
        this.proxy = proxy;
    }

    public ProxiedPropertyCache(Object obj, PropertyInvalidatedCacheProxy proxy, int maxSize, String propertyName, String cacheName, String api, QueryHandler<Object, Object> computer) {
        super(maxSize, propertyName, cacheName, api, computer);
        this.target = obj;
        this.targetClass = obj.getClass();
        this.proxy = proxy;
    }

    @Override
    public boolean bypass(Object query) {
        return Boolean.TRUE.equals(invokeMethod("bypass", query));
    }

    public boolean debugCompareQueryResults(Object result, Object computed) {
        return Boolean.TRUE.equals(invokeMethod("debugCompareQueryResults", result, computed));
    }

    @Override
    public void disableForCurrentProcess() {
        invokeMethod("disableForCurrentProcess");
    }

    public boolean getDisabledState() {
        return Boolean.TRUE.equals(invokeMethod("getDisabledState"));
    }

    public Object maybeCheckConsistency(Object query, Object result) {
        return invokeMethod("maybeCheckConsistency", query, result);
    }

    @Override
    public Object query(Object query) {
        return invokeMethod("query", query);
    }

    @Override
    public String queryToString(Object query) {
        return invokeMethod("queryToString", query);
    }

    @Override
    public Object recompute(Object query) {
        return invokeMethod("recompute", query);
    }

    @Override
    public Object refresh(Object query, Object result) {
        return invokeMethod("refresh", query, result);
    }

    @Override
    public boolean resultEquals(Object cachedResult, Object fetchedResult) {
        return Boolean.TRUE.equals(invokeMethod("resultEquals", cachedResult, fetchedResult));
    }

    @Override
    public void testPropertyName() {
        invokeMethod("testPropertyName");
    }
}
