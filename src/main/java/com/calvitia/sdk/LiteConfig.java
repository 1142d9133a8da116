/*
 * Carries the SDK's settings, built through the nested Builder and published process-wide by the
 * static set and get. The Builder records class names rather than classes for proxies, delegates
 * and interceptors, keyed by service name or type, and build hands itself to the constructor. The
 * constructor fills defaults: a disabled logger config, the host package as server package, and
 * empty maps for four of the maps; the remaining fields keep whatever the builder held, which may
 * be null. The Builder's static accessors expose its raw fields with none of those defaults
 * applied.
 */
package com.calvitia.sdk;

import android.os.Binder;
import android.text.TextUtils;

import com.calvitia.sdk.application.IContentProviderProxy;
import com.calvitia.sdk.application.InstrumentationProxy;
import com.calvitia.sdk.application.LiteServiceDelegate;
import com.calvitia.sdk.application.PackageInstallInterceptor;
import com.calvitia.sdk.application.SystemServiceClientProxy;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.event.OnSDKVersionChangedListener;
import com.calvitia.sdk.logger.AppLogger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LiteConfig {

    /**
     * Built with no settings, so it takes the logger and server package defaults when this class
     * initializes.
     */
    public static final LiteConfig DEFAULT = new Builder().build();
    /**
     * Process-wide current config; set ignores null, so this never holds null.
     */
    private static LiteConfig config = LiteConfig.DEFAULT;

    private final boolean lazyConnectServer;
    private final boolean xposedApiEnabled;
    private final Set<String> antiDetectionPackageNames;
    private final String packageInstallInterceptorClassName;
    private final String instrumentationProxyClassName;
    private final Map<String, String> binderProxiesClassNames;
    private final Map<String, String> customServiceClassNames;
    private final Map<String, String> liteServiceDelegateClassNames;
    private final Map<String, String> systemServiceClientProxyClassNames;
    private final Map<String, String> contentProviderProxyClassNames;
    private final OnSDKVersionChangedListener sdkVersionChangedListener;
    private final AppLogger.Config loggerConfig;

    /**
     * Not final because getServerPackageName may fill it later.
     */
    private String serverPackageName;

    public LiteConfig(Builder builder) {
        // Only the logger config, server package name and four maps get defaults here.
        this.loggerConfig = builder.loggerConfig == null ? new AppLogger.Config(false) : builder.loggerConfig;
        this.serverPackageName = TextUtils.isEmpty(builder.serverPackageName) ? HostContext.getPackageName() : builder.serverPackageName;
        this.sdkVersionChangedListener = builder.sdkVersionChangedListener == null ? null : builder.sdkVersionChangedListener;
        // Builder maps are stored by reference, not copied, so registering on the same builder
        // after build also changes this config.
        this.binderProxiesClassNames = builder.binderProxyClassNames == null ? new HashMap<String, String>() : builder.binderProxyClassNames;
        this.customServiceClassNames = builder.customServiceClassNames == null ? new HashMap<String, String>() : builder.customServiceClassNames;
        this.systemServiceClientProxyClassNames = builder.systemServiceClientProxyClassNames == null ? new HashMap<String, String>() : builder.systemServiceClientProxyClassNames;
        this.contentProviderProxyClassNames = builder.contentProviderProxyClassNames == null ? new HashMap<String, String>() : builder.contentProviderProxyClassNames;
        this.xposedApiEnabled = builder.xposedApiEnabled;
        this.packageInstallInterceptorClassName = builder.packageInstallInterceptorClassName;
        // Delegate names, anti-detection names, the interceptor and instrumentation class names
        // stay null when never set; callers must handle null.
        this.liteServiceDelegateClassNames = builder.customServiceDelegateClassNames;
        this.instrumentationProxyClassName = builder.instrumentationProxyClassName;
        this.antiDetectionPackageNames = builder.antiDetectionPackageNames;
        this.lazyConnectServer = builder.lazyConnectServer;
    }

    /**
     * Proxy host server real package name
     */
    public String getServerPackageName() {
        // Repeats the constructor's fallback in case the host package name was empty when the
        // config was built.
        if (TextUtils.isEmpty(serverPackageName)) {
            this.serverPackageName = HostContext.getPackageName();
        }
        return serverPackageName;
    }

    /**
     * Null is ignored and the previous config stays in place.
     */
    public static void set(LiteConfig champion) {
        if (champion != null) {
            config = champion;
        }
    }

    public static LiteConfig get() {
        return config;
    }

    public Set<String> getAntiDetectionPackageNames() {
        return antiDetectionPackageNames;
    }

    public Map<String, String> getBinderProxiesClassNames() {
        return binderProxiesClassNames;
    }

    public Map<String, String> getContentProviderProxyClassNames() {
        return contentProviderProxyClassNames;
    }

    public Map<String, String> getCustomServiceClassNames() {
        return customServiceClassNames;
    }

    public String getInstrumentationProxyClassName() {
        return instrumentationProxyClassName;
    }

    public Map<String, String> getLiteServiceDelegateClassNames() {
        return liteServiceDelegateClassNames;
    }

    public AppLogger.Config getLoggerConfig() {
        return loggerConfig;
    }

    public String getPackageInstallInterceptorClassName() {
        return packageInstallInterceptorClassName;
    }

    public OnSDKVersionChangedListener getSDKVersionChangedListener() {
        return sdkVersionChangedListener;
    }

    public Map<String, String> getSystemServiceClientProxyClassNames() {
        return systemServiceClientProxyClassNames;
    }

    public boolean isLazyConnectServer() {
        return lazyConnectServer;
    }

    public boolean isXposedApiEnabled() {
        return xposedApiEnabled;
    }

    public static final class Builder {

        private OnSDKVersionChangedListener sdkVersionChangedListener;
        private String serverPackageName;
        private AppLogger.Config loggerConfig;
        private boolean xposedApiEnabled = false;
        private boolean lazyConnectServer = false;
        private String packageInstallInterceptorClassName;
        private String instrumentationProxyClassName;
        private Set<String> antiDetectionPackageNames;
        private Map<String, String> binderProxyClassNames;
        private Map<String, String> systemServiceClientProxyClassNames;
        private Map<String, String> contentProviderProxyClassNames;
        private Map<String, String> customServiceDelegateClassNames;
        private Map<String, String> customServiceClassNames;

        /**
         * Null arguments are ignored; a LinkedHashMap keeps registration order, and registering
         * the same service name again replaces the earlier class name.
         */
        public Builder registerBinderProxyClass(String serviceName,
                                                Class<? extends Binder> binderProxyClass) {
            if (serviceName != null && binderProxyClass != null) {
                if (binderProxyClassNames == null) {
                    binderProxyClassNames = new LinkedHashMap<>();
                }
                binderProxyClassNames.put(serviceName, binderProxyClass.getName());
            }
            return this;
        }

        public Builder registerContentProviderProxy(String type, Class<? extends IContentProviderProxy> contentProviderProxy) {
            // Unlike the other registration methods, an empty type is ignored here as well as
            // null.
            if (!TextUtils.isEmpty(type) && contentProviderProxy != null) {
                if (contentProviderProxyClassNames == null) {
                    contentProviderProxyClassNames = new LinkedHashMap<>();
                }
                contentProviderProxyClassNames.put(type, contentProviderProxy.getName());
            }
            return this;
        }

        public Builder registerCustomService(String serviceName, Class<? extends Binder> customService) {
            if (serviceName != null && customService != null) {
                if (customServiceClassNames == null) {
                    customServiceClassNames = new LinkedHashMap<>();
                }
                customServiceClassNames.put(serviceName, customService.getName());
            }
            return this;
        }

        public Builder registerSystemServiceClientProxy(String name, Class<? extends SystemServiceClientProxy> systemServiceClientProxy) {
            if (name != null && systemServiceClientProxy != null) {
                if (systemServiceClientProxyClassNames == null) {
                    systemServiceClientProxyClassNames = new LinkedHashMap<>();
                }
                systemServiceClientProxyClassNames.put(name, systemServiceClientProxy.getName());
            }
            return this;
        }

        /**
         * Hook user service object
         * @param key Service Name
         * @param delegate LiteServiceDelegate
         */
        public Builder setCustomServiceDelegate(String key,
                                                Class<? extends LiteServiceDelegate> delegate) {
            if (key != null && delegate != null) {
                if (customServiceDelegateClassNames == null) {
                    customServiceDelegateClassNames = new LinkedHashMap<>();
                }
                customServiceDelegateClassNames.put(key, delegate.getName());
            }
            return this;
        }

        public Builder setServerPackageName(String serverPackageName) {
            // An empty name leaves the earlier value, so the constructor falls back to the host
            // package.
            if (!TextUtils.isEmpty(serverPackageName)) {
                this.serverPackageName = serverPackageName;
            }
            return this;
        }

        @Deprecated
        public Builder setXposedApiEnabled(boolean xposedApiEnabled) {
            this.xposedApiEnabled = xposedApiEnabled;
            return this;
        }

        public LiteConfig build() {
            return new LiteConfig(this);
        }

        /**
         * Replaces any earlier set; duplicate names collapse, a null array is ignored, and calling
         * with no arguments gives an empty set.
         */
        public Builder setAntiDetectionPackageNames(String ... names) {
            if (names != null) {
                this.antiDetectionPackageNames = new HashSet<>(Arrays.asList(names));
            }
            return this;
        }

        public Builder setInstrumentationProxy(Class<? extends InstrumentationProxy> clazz) {
            // Only the class name is kept; null leaves the previous value.
            if (clazz != null) {
                this.instrumentationProxyClassName = clazz.getName();
            }
            return this;
        }

        public Builder setLazyConnectServer(boolean enabled) {
            // Plain flag copied into the config by the constructor.
            this.lazyConnectServer = enabled;
            return this;
        }

        public Builder setLoggerConfig(AppLogger.Config config) {
            // Null leaves the earlier config; the constructor then uses a disabled config.
            if (config != null) {
                this.loggerConfig = config;
            }
            return this;
        }

        public Builder setLoggerEnabled(boolean enabled) {
            // Replaces any config set earlier, so whichever of setLoggerConfig or setLoggerEnabled
            // runs last wins.
            return setLoggerConfig(new AppLogger.Config(enabled));
        }

        /**
         * Listen for changes in the SDK version.
         */
        public Builder setOnSDKVersionChangedListener(OnSDKVersionChangedListener listener) {
            // Unlike the other setters, null is accepted and clears a listener set earlier.
            this.sdkVersionChangedListener = listener;
            return this;
        }

        /**
         * Set the PackageInstallInterceptor class
         * @param interceptor PackageInstallInterceptor
         */
        public Builder setPackageInstallInterceptor(Class<? extends PackageInstallInterceptor> interceptor) {
            if (interceptor != null) {
                // Stores the class name only; null leaves the previous value.
                this.packageInstallInterceptorClassName = interceptor.getName();
            }
            return this;
        }

        /**
         * These accessors return the builder's raw fields, e.g. null maps when nothing was
         * registered, not the defaults the constructor applies.
         */
        public static String getServerPackageName(Builder builder) {
            return builder.serverPackageName;
        }

        public static OnSDKVersionChangedListener getSdkVersionChangedListener(Builder builder) {
            return builder.sdkVersionChangedListener;
        }

        public static AppLogger.Config getLoggerConfig(Builder builder) {
            return builder.loggerConfig;
        }

        /**
         * Returned as raw Map and Set types; the contents are String keys and class-name String
         * values.
         */
        public static Map getBinderProxyClassNames(Builder builder) {
            return builder.binderProxyClassNames;
        }

        public static Map getContentProviderProxyClassNames(Builder builder) {
            return builder.contentProviderProxyClassNames;
        }

        public static Map getCustomServiceClassNames(Builder builder) {
            return builder.customServiceClassNames;
        }

        public static Map getSystemServiceClientProxyClassNames(Builder builder) {
            return builder.systemServiceClientProxyClassNames;
        }

        public static boolean isLazyConnectServer(Builder builder) {
            return builder.lazyConnectServer;
        }

        public static boolean isXposedApiEnabled(Builder builder) {
            return builder.xposedApiEnabled;
        }

        public static Set getAntiDetectionPackageNames(Builder builder) {
            return builder.antiDetectionPackageNames;
        }

        public static Map getCustomServiceDelegateClassNames(Builder builder) {
            return builder.customServiceDelegateClassNames;
        }

        public static String getInstrumentationProxyClassName(Builder builder) {
            return builder.instrumentationProxyClassName;
        }

        public static String getPackageInstallInterceptorClassName(Builder builder) {
            return builder.packageInstallInterceptorClassName;
        }
    }
}
