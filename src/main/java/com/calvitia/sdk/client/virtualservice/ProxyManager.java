package com.calvitia.sdk.client.virtualservice;

import android.text.TextUtils;

import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.application.IContentProviderProxy;
import com.calvitia.sdk.application.MethodOverrideHandler;
import com.calvitia.sdk.application.PropertyInvalidatedCacheProxy;
import com.calvitia.sdk.application.SystemServiceClientProxy;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one flat table from "identifier#method" keys to override handlers, filled by init() from
 * the configured system service and content provider proxy classes. A later registration under an
 * equal key replaces the earlier one.
 */
public class ProxyManager {

    private final Map<String, MethodOverrideHandler> handlers = new HashMap<>();
    private final Map<String, String> systemServiceClassNames;
    private final Map<String, String> providerClassNames;

    public ProxyManager(Map<String, String> systemServiceClassNames, Map<String, String> providerClassNames) {
        this.systemServiceClassNames = systemServiceClassNames;
        this.providerClassNames = providerClassNames;
    }

    /**
     * For example, buildKey("package", "getPackageInfo") gives "package#getPackageInfo".
     * Registration and lookup must both build keys this way or they will not meet.
     */
    public static String buildKey(String identifier, String methodName) {
        return identifier + "#" + methodName;
    }

    /**
     * The proxy class needs a public no-arg constructor and must implement IContentProviderProxy.
     * Any failure is logged and the authority simply gets no handlers. A null or empty class name
     * is skipped.
     */
    private void registerProviderProxy(String authority, String className) {
        try {
            if (!TextUtils.isEmpty(className)) {
                Class<?> aClass = Class.forName(className);
                Constructor<?> constructor = aClass.getConstructor();
                constructor.setAccessible(true);
                IContentProviderProxy proxy = (IContentProviderProxy) constructor.newInstance();
                Map<String, MethodOverrideHandler> methodProxies = proxy.getMethodProxies();
                if (methodProxies != null && !methodProxies.isEmpty()) {
                    for (Map.Entry<String, MethodOverrideHandler> entry : methodProxies.entrySet()) {
                        String key = buildKey(authority, entry.getKey());
                        handlers.put(key, entry.getValue());
                    }
                }
                AppLogger.d("prepare provider proxy [" + className
                        + "] authority -> " + authority
                        + " override methods -> " + handlers.keySet());
            }
        } catch (Throwable e) {
            AppLogger.e("prepare provider proxy [" + className + "] error", e);
        }
    }

    // the identifier may hold several names separated by ";", the first one with a handler wins
    public MethodOverrideHandler findHandler(String identifier, String methodName) {
        // A null identifier or method name, or no matching key, gives null. For "a;b" the keys
        // "a#m" and then "b#m" are tried in that order.
        try {
            if (identifier != null && methodName != null) {
                String key;
                if (!identifier.contains(";")) {
                    key = buildKey(identifier, methodName);
                    return handlers.get(key);
                } else {
                    String[] split = identifier.split(";");
                    if (split != null && split.length > 0) {
                        for (String s : split) {
                            key = buildKey(s, methodName);
                            MethodOverrideHandler overrideClient = handlers.get(key);
                            if (overrideClient != null) {
                                return overrideClient;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public void init() {
        // Services are registered before providers, so a provider handler under an equal key
        // overwrites the service one.
        registerSystemServiceProxies();
        registerProviderProxies();
    }

    private void registerSystemServiceProxies() {
        // Only the app process installs handlers. In any other process the table stays empty and
        // every lookup returns null.
        if (HostContext.isAppProcess()) {
            Map<String, String> proxyClassNames = systemServiceClassNames;
            if (proxyClassNames != null) {
                for (String serviceName : proxyClassNames.keySet()) {
                    String className = proxyClassNames.get(serviceName);
                    registerSystemServiceProxy(serviceName, className);
                }
            }
        }
    }

    /**
     * Method handlers are stored before any cache is wrapped. The wrapping has its own catch, so a
     * failure there keeps the handlers already added.
     */
    private void registerSystemServiceProxy(String name, String clientProxyClassOrAuthority) {
        try {
            if (!TextUtils.isEmpty(clientProxyClassOrAuthority)) {
                Class<?> aClass = Class.forName(clientProxyClassOrAuthority);
                Constructor<?> constructor = aClass.getConstructor();
                constructor.setAccessible(true);
                SystemServiceClientProxy proxy = (SystemServiceClientProxy) constructor.newInstance();
                List<String> overrideKeys = new ArrayList<>();
                Map<String, MethodOverrideHandler> methodProxies = proxy.getIServiceMethodProxies();
                if (methodProxies != null && !methodProxies.isEmpty()) {
                    for (Map.Entry<String, MethodOverrideHandler> entry : methodProxies.entrySet()) {
                        String key = buildKey(name, entry.getKey());
                        handlers.put(key, entry.getValue());
                        overrideKeys.add(key);
                    }
                }
                AppLogger.d("prepare system service proxy [" + name + "] override methods -> " + Arrays.toString(overrideKeys.toArray()));
                try {
                    // Cache fields are only replaced on Android R and newer. The name "package" is
                    // resolved through getPackageManager and other names through getSystemService.
                    // A null result skips the wrapping.
                    if (AndroidVersionCompat.isR()) {
                        Object o;
                        if ("package".equals(name)) {
                            o = HostContext.getContext().getPackageManager();
                        } else {
                            o = HostContext.getContext().getSystemService(name);
                        }
                        if (o != null) {
                            Map<String, PropertyInvalidatedCacheProxy> cacheProxies = proxy.getPropertyInvalidatedCacheProxy();
                            if (cacheProxies != null && !cacheProxies.isEmpty()) {
                                for (Map.Entry<String, PropertyInvalidatedCacheProxy> entry : cacheProxies.entrySet()) {
                                    String fieldName = entry.getKey();
                                    PropertyInvalidatedCacheProxy cacheProxy = entry.getValue();
                                    if (!TextUtils.isEmpty(fieldName) && cacheProxy != null) {
                                        Object proxiedCache = wrapCache(o, fieldName, cacheProxy);
                                        AppLogger.d("prepare system service proxy [" + name + "." + fieldName + "] = " + proxiedCache + ", " + name);
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    AppLogger.e("prepare system service proxy [" + name + "] PropertyInvalidatedCache proxy error", e);
                }
            }
        } catch (Throwable e) {
            AppLogger.e("prepare system service proxy [" + name + "] error", e);
        }
    }

    // replaces the cache held in the given field with a proxying copy
    private static Object wrapCache(Object obj, String fieldName, PropertyInvalidatedCacheProxy cacheProxy) {
        // The new cache is built with the old one's max entries and property name, plus its cache
        // name on S and newer to match that constructor. It forwards every call to the old object.
        // Writing it back into the field makes later calls through obj reach the proxy. Reflection
        // failures reach the caller's catch.
        Object cacheObj = RefHelper.getObjectField(obj, fieldName);
        int maxSize = (Integer) RefHelper.getObjectField(cacheObj, "mMaxEntries");
        String cacheKey = (String) RefHelper.getObjectField(cacheObj, "mPropertyName");
        Object newCache;
        if (AndroidVersionCompat.isS()) {
            String cacheName = (String) RefHelper.getObjectField(cacheObj, "mCacheName");
            newCache = new ProxiedPropertyCache(cacheObj, cacheProxy, maxSize, cacheKey, cacheName);
        } else {
            newCache = new ProxiedPropertyCache(cacheObj, cacheProxy, maxSize, cacheKey);
        }
        RefHelper.setObjectField(obj, fieldName, newCache);
        return newCache;
    }

    private void registerProviderProxies() {
        if (HostContext.isAppProcess()) {
            // A null or empty provider map registers nothing.
            if (providerClassNames != null && providerClassNames.size() > 0) {
                for (Map.Entry<String, String> entry : providerClassNames.entrySet()) {
                    String authority = entry.getKey();
                    String className = entry.getValue();
                    registerProviderProxy(authority, className);
                }
            }
        }
    }

}
