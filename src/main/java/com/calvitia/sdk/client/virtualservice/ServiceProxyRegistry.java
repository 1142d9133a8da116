/*
 * Builds a table from "name#method" keys to MethodOverrideHandler instances by instantiating proxy
 * classes listed in two maps. One map is keyed by system-service name and the other by a provider
 * call name. initialize fills the table, services first and then providers, only in the app
 * process. findOverride is the read side. On R and later, loading a service also replaces named
 * PropertyInvalidatedCache fields on the live service object with ReflectiveCache wrappers that
 * carry the proxy's hooks. A failure in any one class is logged and that class is skipped.
 */
package com.calvitia.sdk.client.virtualservice;

import android.text.TextUtils;

import com.calvitia.sdk.application.IContentProviderProxy;
import com.calvitia.sdk.application.MethodOverrideHandler;
import com.calvitia.sdk.application.PropertyInvalidatedCacheProxy;
import com.calvitia.sdk.application.SystemServiceClientProxy;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.ServiceContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class ServiceProxyRegistry {

    /**
     * Both maps are held as passed in. Their values are fully qualified class names loaded with
     * Class.forName.
     */
    private final Map<String, String> serviceClassNames;
    private final Map<String, String> providerClassNames;
    /**
     * Keys come from methodKey, and a later put replaces an earlier handler. Because providers
     * load after services, a provider call name equal to a service name lets the provider's
     * handler win for a shared method name.
     */
    private final Map<String, MethodOverrideHandler> methodOverrides = new HashMap<>();

    public ServiceProxyRegistry(Map<String, String> serviceClassNames, Map<String, String> providersClassNames) {
        this.serviceClassNames = serviceClassNames;
        this.providerClassNames = providersClassNames;
    }

    // Replaces the PropertyInvalidatedCache field of the target with a reflective wrapper
    @SuppressWarnings({"unchecked", "JavaReflectionMemberAccess"})
    private static Object replacePropertyCache(Object target, String name, PropertyInvalidatedCacheProxy hook) {
        Object rawCache = RefHelper.getObjectField(target, name);
        int maxEntries = (int) RefHelper.getObjectField(rawCache, "mMaxEntries");
        String propertyName = (String) RefHelper.getObjectField(rawCache, "mPropertyName");
        ReflectiveCache proxyCache;
        if (AndroidVersionCompat.isS()) {
            String cacheName = (String) RefHelper.getObjectField(rawCache, "mCacheName");
            proxyCache = new ReflectiveCache(rawCache, hook, maxEntries, propertyName, cacheName);
        } else {
            proxyCache = new ReflectiveCache(rawCache, hook, maxEntries, propertyName);
        }
        RefHelper.setObjectField(target, name, proxyCache);
        return proxyCache;
    }

    private void initSystemServices() {
        // In other processes the table gets no service entries.
        if (HostContext.isAppProcess()) {
            for (String serviceName : ServiceContext.getSystemServiceNames()) {
                loadSystemService(serviceName);
            }
        }
    }

    /**
     * For example, ("package", "m") gives "package#m".
     */
    public String methodKey(String clsName, String originName) {
        return clsName + "#" + originName;
    }

    /**
     * clsNames may hold several names separated by ";", which are tried in order; the first hit
     * wins. For example, "a;b" with only "b#m" registered returns that handler. Null input returns
     * null.
     */
    public MethodOverrideHandler findOverride(String clsNames, String methodName) {
        if (clsNames == null || methodName == null) {
            return null;
        }
        try {
            if (clsNames.contains(";")) {
                String[] splits = clsNames.split(";");
                if (splits != null && splits.length > 0) {
                    for (String clsName : splits) {
                        String key = methodKey(clsName, methodName);
                        MethodOverrideHandler handler = methodOverrides.get(key);
                        if (handler != null) {
                            return handler;
                        }
                    }
                }
            } else {
                String key = methodKey(clsNames, methodName);
                return methodOverrides.get(key);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public void initialize() {
        initSystemServices();
        initProviders();
    }

    private void loadSystemService(String serviceName) {
        try {
            String className = serviceClassNames.get(serviceName);
            // Services without a configured proxy class are skipped silently.
            if (TextUtils.isEmpty(className)) {
                return;
            }
            Class<?> serviceCls = Class.forName(className);
            // Requires a public no-argument constructor; otherwise the outer catch logs and skips
            // the service.
            Constructor<?> constructor = serviceCls.getConstructor();
            constructor.setAccessible(true);
            SystemServiceClientProxy proxyInstance = (SystemServiceClientProxy) constructor.newInstance();
            // Handlers are registered before the cache step, and that step has its own catch. A
            // cache failure therefore leaves these overrides in place.
            Map<String, MethodOverrideHandler> overrideMap = proxyInstance.getIServiceMethodProxies();
            if (overrideMap != null && !overrideMap.isEmpty()) {
                for (Map.Entry<String, MethodOverrideHandler> entry : overrideMap.entrySet()) {
                    String key = methodKey(serviceName, entry.getKey());
                    methodOverrides.put(key, entry.getValue());
                }
            }
            AppLogger.d("prepare system service proxy [" + serviceName + "] override methods -> " + methodOverrides.keySet());
            try {
                if (AndroidVersionCompat.isR()) {
                    Object targetSystemService;
                    // "package" is served by the PackageManager object; every other name goes
                    // through getSystemService.
                    if ("package".equals(serviceName)) {
                        targetSystemService = HostContext.getContext().getPackageManager();
                    } else {
                        targetSystemService = HostContext.getContext().getSystemService(serviceName);
                    }
                    if (targetSystemService != null) {
                        Map<String, PropertyInvalidatedCacheProxy> cacheMap = proxyInstance.getPropertyInvalidatedCacheProxy();
                        if (cacheMap != null && !cacheMap.isEmpty()) {
                            for (Map.Entry<String, PropertyInvalidatedCacheProxy> entry : cacheMap.entrySet()) {
                                String cacheField = entry.getKey();
                                PropertyInvalidatedCacheProxy proxy = entry.getValue();
                                // Entries with an empty field name or a null proxy are ignored.
                                if (!TextUtils.isEmpty(cacheField) && proxy != null) {
                                    Object origin = replacePropertyCache(targetSystemService, cacheField, proxy);
                                    AppLogger.d("prepare system service proxy [" + serviceName + "." + cacheField + "] = " + origin + ", " + serviceName);
                                }
                            }
                        }
                    }
                }
            } catch (Throwable throwable) {
                // An exception on one cache field stops the remaining fields of this service only.
                AppLogger.e("prepare system service proxy [" + serviceName + "] PropertyInvalidatedCache proxy error", throwable);
            }
        } catch (Throwable throwable) {
            AppLogger.e("prepare system service proxy [" + serviceName + "] error", throwable);
        }
    }

    /**
     * callName is the map key from providerClassNames and becomes the prefix of each override key.
     * An empty class name is skipped without logging.
     */
    private void loadProvider(String callName, String className) {
        try {
            if (!TextUtils.isEmpty(className)) {
                Class<?> serviceCls = Class.forName(className);
                Constructor<?> constructor = serviceCls.getConstructor();
                constructor.setAccessible(true);
                IContentProviderProxy proxyInstance = (IContentProviderProxy) constructor.newInstance();
                Map<String, MethodOverrideHandler> overrideMap = proxyInstance.getMethodProxies();
                if (overrideMap != null && !overrideMap.isEmpty()) {
                    for (Map.Entry<String, MethodOverrideHandler> entry : overrideMap.entrySet()) {
                        String key = methodKey(callName, entry.getKey());
                        methodOverrides.put(key, entry.getValue());
                    }
                }
                AppLogger.d("prepare provider proxy [" + className + "] authority -> " + callName + " override methods -> " + methodOverrides.keySet());
            }
        } catch (Throwable throwable) {
            AppLogger.e("prepare provider proxy [" + className + "] error", throwable);
        }
    }

    private void initProviders() {
        if (HostContext.isAppProcess()) {
            // A null or empty provider map leaves the table unchanged.
            if (providerClassNames == null || providerClassNames.size() <= 0) {
                return;
            }
            for (Map.Entry<String, String> providerEntry : providerClassNames.entrySet()) {
                String className = providerEntry.getValue();
                loadProvider(providerEntry.getKey(), className);
            }
        }
    }

}
