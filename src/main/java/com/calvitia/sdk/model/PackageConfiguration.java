/*
 * Holds the per-package settings for a hosted app: class names of delegate and interceptor
 * implementations, a map from content-provider authority to interceptor class name, and four
 * feature flags. Instances are assembled through the nested Builder, which stores each Class
 * argument as its name. An instance can travel as JSON through readFromJSONObject and
 * toJSONObject, or across a Parcel through writeToParcel and the Parcel constructor or
 * readFromParcel. JSON is keyed by field name, while the Parcel form depends only on the order of
 * writes and reads, so those three Parcel methods must change together. newBuilder copies an
 * existing configuration back into a Builder for modification.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvitia.sdk.application.ActivityCallbackDelegate;
import com.calvitia.sdk.application.ApplicationLifecycleDelegate;
import com.calvitia.sdk.application.ContentProviderInterceptor;
import com.calvitia.sdk.application.DeviceEnvOverrider;
import com.calvitia.sdk.application.EventInterceptor;
import com.calvitia.sdk.application.IntentInterceptor;
import com.calvitia.sdk.application.NotificationInterceptor;
import com.calvitia.sdk.application.TraceInterface;
import com.calvitia.sdk.utils.JSONUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageConfiguration implements Parcelable, JSONModel {

    /**
     * Built from an empty Builder, so every class name is null, the provider map is empty and all
     * four flags are false; this differs from reading JSON, where missing shortcut flags default
     * to true.
     */
    public static final PackageConfiguration DEFAULT_CONFIG = new Builder().build();
    /**
     * Recreates instances through the Parcel constructor, so it follows the same read order as
     * readFromParcel.
     */
    public static final Creator<PackageConfiguration> CREATOR = new Creator<PackageConfiguration>() {
        @Override
        public PackageConfiguration createFromParcel(Parcel source) {
            return new PackageConfiguration(source);
        }

        @Override
        public PackageConfiguration[] newArray(int size) {
            return new PackageConfiguration[size];
        }
    };

    /**
     * ActivityCallbackDelegate
     */
    private String activityCallbackDelegateClassName;

    /**
     * ApplicationLifecycleDelegate
     */
    private String applicationLifecycleDelegateClassName;

    /**
     * ContentProviderIntercept
     */
    private Map<String, String> providerInterceptorClassNames;

    /**
     * IntentInterceptor
     */
    private String intentInterceptorClassName;

    /**
     * create shortcut
     */
    private boolean allowCreateShortcut;

    /**
     * DynamicShortcut
     */
    private boolean allowCreateDynamicShortcut;

    /**
     * NotificationInterceptor
     */
    private String notificationInterceptorClassName;

    /**
     * EventInterceptor
     */
    private String eventInterceptorClassName;

    /**
     * Trace anr
     */
    private boolean enableTraceAnr;

    /**
     * Trace native crash
     */
    private boolean enableTraceNativeCrash;

    /**
     * Class{@link com.calvitia.sdk.application.DeviceEnvOverrider}
     */
    private String deviceEnvOverriderClassName;

    /**
     * Holds Class.getName() of a TraceInterface implementation as set by the builder, null when
     * never set, or an empty string after reading JSON that lacks this key.
     */
    private String traceInterfaceClassName;


    /**
     * Replaces every field from the object. optString yields an empty string rather than null for
     * a missing key, so a class name that was null when written (toJSONObject leaves it out) comes
     * back as "". Missing shortcut flags default to true and missing trace flags to false.
     */
    @Override
    public void readFromJSONObject(JSONObject object) throws JSONException {
        this.applicationLifecycleDelegateClassName = object.optString("applicationLifecycleDelegateClassName");
        this.intentInterceptorClassName = object.optString("intentInterceptorClassName");
        this.allowCreateShortcut = object.optBoolean("allowCreateShortcut", true);
        this.allowCreateDynamicShortcut = object.optBoolean("allowCreateDynamicShortcut", true);
        this.notificationInterceptorClassName = object.optString("notificationInterceptorClassName");
        // The previous map is not passed to JSONUtils.toStringMap, so its entries are not merged
        // into the new one.
        this.providerInterceptorClassNames = JSONUtils.toStringMap(object.optJSONObject("providerInterceptorClassNames"), new LinkedHashMap<>());
        this.eventInterceptorClassName = object.optString("eventInterceptorClassName");
        this.enableTraceAnr = object.optBoolean("enableTraceAnr", false);
        this.enableTraceNativeCrash = object.optBoolean("enableTraceNativeCrash", false);
        this.deviceEnvOverriderClassName = object.optString("deviceEnvOverriderClassName");
        this.traceInterfaceClassName = object.optString("traceInterfaceClassName");
        this.activityCallbackDelegateClassName = object.optString("activityCallbackDelegateClassName");
    }

    /**
     * Reads the same sequence as the Parcel constructor and must stay in step with writeToParcel:
     * a string, two flag bytes, the map size followed by that many key/value string pairs, three
     * strings, two flag bytes and three strings. Any nonzero byte reads as true.
     */
    public void readFromParcel(Parcel in) {
        this.applicationLifecycleDelegateClassName = in.readString();
        this.allowCreateShortcut = in.readByte() != 0;
        this.allowCreateDynamicShortcut = in.readByte() != 0;
        int mapSize = in.readInt();
        // Entries land in a HashMap sized to the count just read, so the iteration order of the
        // written map is not kept.
        this.providerInterceptorClassNames = new HashMap<>(mapSize);
        for (int i = 0; i < mapSize; i++) {
            // Key is read before value, matching the write loop; a size of zero reads no pairs.
            this.providerInterceptorClassNames.put(in.readString(), in.readString());
        }
        this.intentInterceptorClassName = in.readString();
        this.notificationInterceptorClassName = in.readString();
        this.eventInterceptorClassName = in.readString();
        this.enableTraceAnr = in.readByte() != 0;
        this.enableTraceNativeCrash = in.readByte() != 0;
        this.deviceEnvOverriderClassName = in.readString();
        this.traceInterfaceClassName = in.readString();
        this.activityCallbackDelegateClassName = in.readString();
    }

    /**
     * putOpt does nothing when the value is null, so unset class names are left out of the object;
     * the four boolean flags are always present.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("applicationLifecycleDelegateClassName", applicationLifecycleDelegateClassName);
        json.putOpt("intentInterceptorClassName", intentInterceptorClassName);
        json.putOpt("allowCreateShortcut", allowCreateShortcut);
        json.putOpt("allowCreateDynamicShortcut", allowCreateDynamicShortcut);
        json.putOpt("notificationInterceptorClassName", notificationInterceptorClassName);
        // The map is stored under one key as a nested object, the shape readFromJSONObject reads
        // back with optJSONObject.
        json.putOpt("providerInterceptorClassNames", JSONUtils.toJSONObject(providerInterceptorClassNames));
        json.putOpt("eventInterceptorClassName", eventInterceptorClassName);
        json.putOpt("enableTraceAnr", enableTraceAnr);
        json.putOpt("enableTraceNativeCrash", enableTraceNativeCrash);
        json.putOpt("deviceEnvOverriderClassName", deviceEnvOverriderClassName);
        json.putOpt("traceInterfaceClassName", traceInterfaceClassName);
        json.putOpt("activityCallbackDelegateClassName", activityCallbackDelegateClassName);
        return json;
    }

    /**
     * Writes each boolean as a byte of 1 or 0 and the map as its size followed by key/value pairs
     * in iteration order. The map must not be null here because size() is called on it; the
     * builder constructor and both Parcel readers set one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.applicationLifecycleDelegateClassName);
        dest.writeByte((byte) (this.allowCreateShortcut ? 1 : 0));
        dest.writeByte((byte) (this.allowCreateDynamicShortcut ? 1 : 0));
        dest.writeInt(this.providerInterceptorClassNames.size());
        for (Map.Entry<String, String> entry : this.providerInterceptorClassNames.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeString(this.intentInterceptorClassName);
        dest.writeString(this.notificationInterceptorClassName);
        dest.writeString(this.eventInterceptorClassName);
        dest.writeByte((byte) (this.enableTraceAnr ? 1 : 0));
        dest.writeByte((byte) (this.enableTraceNativeCrash ? 1 : 0));
        dest.writeString(this.deviceEnvOverriderClassName);
        dest.writeString(this.traceInterfaceClassName);
        dest.writeString(this.activityCallbackDelegateClassName);
    }

    /**
     * Takes the builder's map itself rather than a copy, so a later
     * registerContentProviderIntercept on that same builder also shows up in this configuration.
     */
    private PackageConfiguration(Builder builder) {
        this.applicationLifecycleDelegateClassName = builder.applicationLifecycleDelegateClassName;
        this.providerInterceptorClassNames = builder.providerInterceptorClassNames == null ? new LinkedHashMap<>() : builder.providerInterceptorClassNames;
        this.intentInterceptorClassName = builder.intentInterceptorClassName;
        this.allowCreateShortcut = builder.allowCreateShortcut;
        this.allowCreateDynamicShortcut = builder.allowCreateDynamicShortcut;
        this.notificationInterceptorClassName = builder.notificationInterceptorClassName;
        this.eventInterceptorClassName = builder.eventInterceptorClassName;
        this.enableTraceAnr = builder.enableTraceAnr;
        this.enableTraceNativeCrash = builder.enableTraceNativeCrash;
        this.deviceEnvOverriderClassName = builder.deviceEnvOverriderClassName;
        this.traceInterfaceClassName = builder.traceInterfaceClassName;
        this.activityCallbackDelegateClassName = builder.activityCallbackDelegateClassName;
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel; the read sequence duplicates
     * readFromParcel, so a change to one must be made in the other.
     */
    public PackageConfiguration(Parcel in) {
        this.applicationLifecycleDelegateClassName = in.readString();
        this.allowCreateShortcut = in.readByte() != 0;
        this.allowCreateDynamicShortcut = in.readByte() != 0;
        int mapSize = in.readInt();
        this.providerInterceptorClassNames = new HashMap<>(mapSize);
        for (int i = 0; i < mapSize; i++) {
            this.providerInterceptorClassNames.put(in.readString(), in.readString());
        }
        this.intentInterceptorClassName = in.readString();
        this.notificationInterceptorClassName = in.readString();
        this.eventInterceptorClassName = in.readString();
        this.enableTraceAnr = in.readByte() != 0;
        this.enableTraceNativeCrash = in.readByte() != 0;
        this.deviceEnvOverriderClassName = in.readString();
        this.traceInterfaceClassName = in.readString();
        this.activityCallbackDelegateClassName = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getActivityCallbackDelegateClassName() {
        return activityCallbackDelegateClassName;
    }

    public String getApplicationLifecycleDelegateClassName() {
        return this.applicationLifecycleDelegateClassName;
    }

    public String getDeviceEnvOverriderClassName() {
        return deviceEnvOverriderClassName;
    }

    public String getEventInterceptorClassName() {
        return eventInterceptorClassName;
    }

    public String getIntentInterceptorClassName() {
        return this.intentInterceptorClassName;
    }

    public String getNotificationInterceptorClassName() {
        return notificationInterceptorClassName;
    }

    /**
     * Returns the live map, not a copy, so a caller's changes alter this configuration and what it
     * later writes.
     */
    public Map<String, String> getProviderInterceptorClassNames() {
        return this.providerInterceptorClassNames;
    }

    public String getTraceInterfaceClassName() {
        return traceInterfaceClassName;
    }

    public boolean isAllowCreateDynamicShortcut() {
        return this.allowCreateDynamicShortcut;
    }

    public boolean isAllowCreateShortcut() {
        return this.allowCreateShortcut;
    }

    public boolean isEnableTraceAnr() {
        return enableTraceAnr;
    }

    public boolean isEnableTraceNativeCrash() {
        return enableTraceNativeCrash;
    }

    /**
     * Starts from this configuration's values, including the provider interceptors (see the
     * Builder copy constructor).
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    /**
     * Every Class-taking setter stores cls.getName() and treats null as "keep the previous value",
     * so a class name cannot be cleared back to null through the setters. Flags start false,
     * unlike the JSON defaults for the two shortcut flags.
     */
    public static final class Builder {

        private String applicationLifecycleDelegateClassName;
        /**
         * Final and initialized here, so it is never null; build() hands it to the configuration
         * without copying.
         */
        private final Map<String, String> providerInterceptorClassNames = new LinkedHashMap<>();
        private String intentInterceptorClassName;
        private boolean allowCreateShortcut;
        private boolean allowCreateDynamicShortcut;
        private String notificationInterceptorClassName;
        private String eventInterceptorClassName;
        private boolean enableTraceAnr;
        private boolean enableTraceNativeCrash;
        private String deviceEnvOverriderClassName;
        private String traceInterfaceClassName;
        private String activityCallbackDelegateClassName;

        /**
         * Copies every field, with the provider interceptors copied into this builder's own map.
         */
        public Builder(PackageConfiguration config) {
            this.applicationLifecycleDelegateClassName = config.applicationLifecycleDelegateClassName;
            // A configuration whose map is null yields an empty map here instead of failing.
            if (config.providerInterceptorClassNames != null) {
                this.providerInterceptorClassNames.putAll(config.providerInterceptorClassNames);
            }
            this.intentInterceptorClassName = config.intentInterceptorClassName;
            this.allowCreateShortcut = config.allowCreateShortcut;
            this.allowCreateDynamicShortcut = config.allowCreateDynamicShortcut;
            this.notificationInterceptorClassName = config.notificationInterceptorClassName;
            this.eventInterceptorClassName = config.eventInterceptorClassName;
            this.enableTraceAnr = config.enableTraceAnr;
            this.enableTraceNativeCrash = config.enableTraceNativeCrash;
            this.deviceEnvOverriderClassName = config.deviceEnvOverriderClassName;
            this.traceInterfaceClassName = config.traceInterfaceClassName;
            this.activityCallbackDelegateClassName = config.activityCallbackDelegateClassName;
        }

        /**
         * Leaves all names null, the map empty and every flag false; DEFAULT_CONFIG is built this
         * way.
         */
        public Builder() {

        }

        /**
         * May be called more than once; the results hold their own copies of the scalar fields but
         * all share this builder's provider map.
         */
        public PackageConfiguration build() {
            return new PackageConfiguration(this);
        }

        /**
         * Example: passing null after an earlier call with a real class keeps that earlier class
         * name.
         */
        public Builder setActivityCallbackDelegate(Class<? extends ActivityCallbackDelegate> cls) {
            this.activityCallbackDelegateClassName = cls != null ? cls.getName() : activityCallbackDelegateClassName;
            return this;
        }

        public Builder setAllowCreateDynamicShortcut(boolean allow) {
            this.allowCreateDynamicShortcut = allow;
            return this;
        }

        public Builder setAllowCreateShortcut(boolean allow) {
            this.allowCreateShortcut = allow;
            return this;
        }

        public Builder setApplicationLifecycleDelegate(Class<? extends ApplicationLifecycleDelegate> cls) {
            this.applicationLifecycleDelegateClassName = cls != null ? cls.getName() : this.applicationLifecycleDelegateClassName;
            return this;
        }

        public Builder setDeviceEnvOverriderClassName(Class<? extends DeviceEnvOverrider> cls) {
            this.deviceEnvOverriderClassName = cls != null ? cls.getName() : deviceEnvOverriderClassName;
            return this;
        }

        public Builder setEnableTraceAnr(boolean traceAnr) {
            this.enableTraceAnr = traceAnr;
            return this;
        }

        public Builder setEnableTraceNativeCrash(boolean traceNativeCrash) {
            this.enableTraceNativeCrash = traceNativeCrash;
            return this;
        }

        public Builder setEventInterceptor(Class<? extends EventInterceptor> cls) {
            this.eventInterceptorClassName = cls != null ? cls.getName() : eventInterceptorClassName;
            return this;
        }

        public Builder setIntentInterceptor(Class<? extends IntentInterceptor> cls) {
            this.intentInterceptorClassName = cls != null ? cls.getName() : this.intentInterceptorClassName;
            return this;
        }

        public Builder setNotificationInterceptor(Class<? extends NotificationInterceptor> cls) {
            this.notificationInterceptorClassName = cls != null ? cls.getName() : this.notificationInterceptorClassName;
            return this;
        }

        public Builder setTraceInterfaceClassName(Class<? extends TraceInterface> cls) {
            this.traceInterfaceClassName = cls != null ? cls.getName() : traceInterfaceClassName;
            return this;
        }

        /**
         * Maps an authority to the interceptor's class name; registering the same authority again
         * replaces the earlier entry, and a null authority or class is skipped without error.
         * Registration order is the map's iteration order until the configuration passes through a
         * Parcel.
         */
        @Deprecated
        public Builder registerContentProviderIntercept(String authority, Class<? extends ContentProviderInterceptor> cls) {
            if (authority != null && cls != null) {
                this.providerInterceptorClassNames.put(authority, cls.getName());
            }
            return this;
        }
    }


}
