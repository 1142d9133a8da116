/*
 * Holds host configuration options and converts them between a Builder, this object and two wire
 * formats: JSON, through toJSONObject and readFromJSONObject, and Parcel, through writeToParcel
 * plus the Parcel constructor or readFromParcel. The Builder keeps values in sets, and build
 * copies them into new ArrayLists. newBuilder copies the lists back into LinkedHashSets, so each
 * pass through a Builder drops duplicate entries. The three Parcel methods depend on one shared
 * field order, and the JSON methods on one shared set of keys. A new field therefore has to be
 * added to the writer and to every reader together.
 */
package com.calvitia.sdk.model;

import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

import com.calvitia.sdk.logger.AppLogger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigurationContext implements Parcelable, JSONModel {

    /**
     * Built from a fresh Builder: useInternalSdcard is true, orientation is unspecified, the black
     * and white lists are null and every other list is empty.
     */
    public final static ConfigurationContext DEFAULT_CONFIG = new Builder().build();

    /**
     * 通配符
     */
    public final static String ALL = "*";

    /**
     * Zero unless the Builder, JSON or Parcel supplies a value.
     */
    private int maxPreheatProcessCount;

    /**
     * package blacklist
     */
    private List<String> packageBlacklist;

    /**
     * Like packageBlacklist, this stays null after build when never set, unlike the other lists,
     * which build turns into empty ones.
     */
    private List<String> packageWhitelist;

    /**
     * Stored as given: the Builder passes its array through without copying, so later changes to
     * the caller's array show up here.
     */
    private int[] subscribeEventTypes;

    private List<String> timelessAccountTypes;

    /**
     * The Builder defaults this to true.
     */
    private boolean useInternalSdcard;
    private List<String> useInternalSdcardPackageNames;

    private boolean keepPackageSessionCache;

    /**
     * forceOrientation only reaches callers through getForceOrientation when this flag is true.
     */
    private boolean forceOrientationEnabled;
    private int forceOrientation;

    private boolean forcePictureInPicture;

    private boolean isolatedHost;

    private List<String> disableHostProviderAuthorities;

    private List<IORedirectRule> ioRedirectRules;

    /**
     * Returns the live list, so a caller's changes alter this configuration; a null field is first
     * replaced with an empty list.
     */
    public List<String> getDisableHostProviderAuthorities() {
        if (disableHostProviderAuthorities == null) {
            disableHostProviderAuthorities = new ArrayList<>();
        }
        return disableHostProviderAuthorities;
    }

    public int getForceOrientation() {
        // E.g. with forceOrientation 0 and the flag false, this returns
        // SCREEN_ORIENTATION_UNSPECIFIED (-1); the raw value is still kept and serialized.
        return forceOrientationEnabled ? forceOrientation : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    public List<IORedirectRule> getIORedirectRules() {
        if (ioRedirectRules == null) {
            ioRedirectRules = new ArrayList<>();
        }
        return ioRedirectRules;
    }

    public List<String> getTimelessAccountTypes() {
        if (timelessAccountTypes == null) {
            timelessAccountTypes = new ArrayList<>();
        }
        return timelessAccountTypes;
    }

    public List<String> getUseInternalSdcardPackageNames() {
        if (useInternalSdcardPackageNames == null) {
            useInternalSdcardPackageNames = new ArrayList<>();
        }
        return useInternalSdcardPackageNames;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Null lists are left out of the object, so a reader keeps its own current values for
        // them, while every boolean and int is always written.
        JSONObject object = new JSONObject();
        if (packageBlacklist != null) {
            JSONArray array = new JSONArray();
            for (String str : packageBlacklist) {
                array.put(str);
            }
            object.putOpt("packageBlacklist", array);
        }
        if (packageWhitelist != null) {
            JSONArray array = new JSONArray();
            for (String str : packageWhitelist) {
                array.put(str);
            }
            object.putOpt("packageWhitelist", array);
        }

        if (subscribeEventTypes != null) {
            JSONArray array = new JSONArray();
            for (int type : subscribeEventTypes) {
                array.put(type);
            }
            object.putOpt("subscribeEventTypes", array);
        }

        if (timelessAccountTypes != null) {
            JSONArray array = new JSONArray();
            for (String str : timelessAccountTypes) {
                array.put(str);
            }
            object.putOpt("timelessAccountTypes", array);
        }

        object.putOpt("useInternalSdcard", useInternalSdcard);
        if (useInternalSdcardPackageNames != null) {
            JSONArray array = new JSONArray();
            for (String str : useInternalSdcardPackageNames) {
                array.put(str);
            }
            object.putOpt("useInternalSdcardPackageNames", array);
        }
        object.putOpt("keepPackageSessionCache", keepPackageSessionCache);
        object.putOpt("maxPreheatProcessCount", maxPreheatProcessCount);
        if (disableHostProviderAuthorities != null) {
            JSONArray array = new JSONArray();
            for (String authority : disableHostProviderAuthorities) {
                array.put(authority);
            }
            object.putOpt("disableHostProviderAuthorities", array);
        }
        if (ioRedirectRules != null) {
            JSONArray list = new JSONArray();
            for (IORedirectRule rule : ioRedirectRules) {
                // A null rule becomes a null array element; readFromJSONObject logs and skips any
                // element it cannot parse back into a rule.
                list.put(rule == null ? null : rule.toJSONObject());
            }
            object.putOpt("ioRedirectRules", list);
        }
        object.putOpt("isolatedHost", isolatedHost);

        object.putOpt("forceOrientation", forceOrientation);
        object.putOpt("forceOrientationEnabled", forceOrientationEnabled);
        object.putOpt("forcePictureInPicture", forcePictureInPicture);
        return object;
    }

    @Override
    public void readFromJSONObject(JSONObject object) throws JSONException {
        // Each list field is replaced only when its key holds an array; absent keys leave the
        // current value untouched. A JSONException from getString or getInt propagates out,
        // leaving the fields handled so far already changed.
        JSONArray blacklist = object.optJSONArray("packageBlacklist");
        if (blacklist != null) {
            packageBlacklist = new ArrayList<>();
            for (int i = 0; i < blacklist.length(); i++) {
                packageBlacklist.add(blacklist.getString(i));
            }
        }

        JSONArray whitelist = object.optJSONArray("packageWhitelist");
        if (whitelist != null) {
            packageWhitelist = new ArrayList<>();
            for (int i = 0; i < whitelist.length(); i++) {
                packageWhitelist.add(whitelist.getString(i));
            }
        }

        JSONArray subscribeEvents = object.optJSONArray("subscribeEventTypes");
        if (subscribeEvents != null) {
            subscribeEventTypes = new int[subscribeEvents.length()];
            for (int i = 0; i < subscribeEvents.length(); i++) {
                subscribeEventTypes[i] = subscribeEvents.getInt(i);
            }
        }
        JSONArray timelessArray = object.optJSONArray("timelessAccountTypes");
        if (timelessArray != null) {
            timelessAccountTypes = new ArrayList<>();
            for (int i = 0; i < timelessArray.length(); i++) {
                timelessAccountTypes.add(timelessArray.getString(i));
            }
        }

        // Scalars are always overwritten: a missing key gives false or 0, so useInternalSdcard
        // becomes false here even though the Builder defaults it to true.
        useInternalSdcard = object.optBoolean("useInternalSdcard");

        JSONArray useInternalSdcardArray = object.optJSONArray("useInternalSdcardPackageNames");
        if (useInternalSdcardArray != null) {
            useInternalSdcardPackageNames = new ArrayList<>();
            for (int i = 0; i < useInternalSdcardArray.length(); i++) {
                useInternalSdcardPackageNames.add(useInternalSdcardArray.getString(i));
            }
        }

        keepPackageSessionCache = object.optBoolean("keepPackageSessionCache");
        maxPreheatProcessCount = object.optInt("maxPreheatProcessCount");

        JSONArray authorities = object.optJSONArray("disableHostProviderAuthorities");
        if (authorities != null) {
            disableHostProviderAuthorities = new ArrayList<>();
            for (int i = 0; i < authorities.length(); i++) {
                disableHostProviderAuthorities.add(authorities.getString(i));
            }
        }

        JSONArray rulesArray = object.optJSONArray("ioRedirectRules");
        if (rulesArray != null) {
            ioRedirectRules = new ArrayList<>();
            for (int i = 0; i < rulesArray.length(); i++) {
                try {
                    // Each element is turned into text and parsed again, so a rule written as a
                    // nested object by toJSONObject loads, and so does one stored as a JSON
                    // string.
                    JSONObject jsonObject = new JSONObject(rulesArray.getString(i));
                    IORedirectRule rule = new IORedirectRule();
                    rule.readFromJSONObject(jsonObject);
                    ioRedirectRules.add(rule);
                } catch (JSONException e) {
                    AppLogger.e(e);
                }
            }
        }
        isolatedHost = object.optBoolean("isolatedHost");

        // A missing key falls back to unspecified, matching the Builder default.
        forceOrientation = object.optInt("forceOrientation", ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        forceOrientationEnabled = object.optBoolean("forceOrientationEnabled");
        forcePictureInPicture = object.optBoolean("forcePictureInPicture");
    }

    /**
     * Reads in exactly the order writeToParcel writes. A change to either must be mirrored here
     * and in the Parcel constructor, or fields will be read from the wrong bytes.
     */
    public void readFromParcel(Parcel in) {
        packageBlacklist = in.createStringArrayList();
        packageWhitelist = in.createStringArrayList();
        subscribeEventTypes = in.createIntArray();
        timelessAccountTypes = in.createStringArrayList();
        // Booleans travel as one byte, 1 for true and 0 for false.
        useInternalSdcard = in.readByte() != 0;
        useInternalSdcardPackageNames = in.createStringArrayList();
        keepPackageSessionCache = in.readByte() != 0;
        maxPreheatProcessCount = in.readInt();
        disableHostProviderAuthorities = in.createStringArrayList();
        ioRedirectRules = in.createTypedArrayList(IORedirectRule.CREATOR);
        isolatedHost = in.readByte() != 0;

        forceOrientation = in.readInt();
        forceOrientationEnabled = in.readByte() != 0;

        forcePictureInPicture = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Copies each Builder set into a new ArrayList in the set's iteration order, so later Builder
     * changes do not reach the built object. The black and white lists stay null when unset, the
     * other lists become empty, and the event type array is shared, not copied.
     */
    private ConfigurationContext(Builder builder) {
        packageBlacklist = builder.packageBlacklist == null ? null : new ArrayList<>(builder.packageBlacklist);
        packageWhitelist = builder.packageWhitelist == null ? null : new ArrayList<>(builder.packageWhitelist);
        subscribeEventTypes = builder.subscribeEventTypes;
        timelessAccountTypes = builder.timelessAccountTypes == null ? new ArrayList<>() : new ArrayList<>(builder.timelessAccountTypes);
        useInternalSdcard = builder.useInternalSdcard;
        useInternalSdcardPackageNames = builder.useInternalSdcardPackageNames == null ? new ArrayList<>() : new ArrayList<>(builder.useInternalSdcardPackageNames);
        keepPackageSessionCache = builder.keepPackageSessionCache;
        maxPreheatProcessCount = builder.maxPreheatProcessCount;
        disableHostProviderAuthorities = builder.disableHostProviderAuthorities == null ? new ArrayList<>() : new ArrayList<>(builder.disableHostProviderAuthorities);
        ioRedirectRules = builder.ioRedirectRules == null ? new ArrayList<>() : new ArrayList<>(builder.ioRedirectRules);
        isolatedHost = builder.isolatedHost;

        forceOrientation = builder.forceOrientation;
        forceOrientationEnabled = builder.forceOrientationEnabled;

        forcePictureInPicture = builder.forcePictureInPicture;
    }

    /**
     * Same field order as readFromParcel and writeToParcel; CREATOR calls this to rebuild an
     * instance.
     */
    public ConfigurationContext(Parcel in) {
        packageBlacklist = in.createStringArrayList();
        packageWhitelist = in.createStringArrayList();
        subscribeEventTypes = in.createIntArray();
        timelessAccountTypes = in.createStringArrayList();
        useInternalSdcard = in.readByte() != 0;
        useInternalSdcardPackageNames = in.createStringArrayList();
        keepPackageSessionCache = in.readByte() != 0;
        maxPreheatProcessCount = in.readInt();
        disableHostProviderAuthorities = in.createStringArrayList();
        ioRedirectRules = in.createTypedArrayList(IORedirectRule.CREATOR);
        isolatedHost = in.readByte() != 0;

        forceOrientation = in.readInt();
        forceOrientationEnabled = in.readByte() != 0;

        forcePictureInPicture = in.readByte() != 0;
    }

    public static final Creator<ConfigurationContext> CREATOR = new Creator<ConfigurationContext>() {
        @Override
        public ConfigurationContext createFromParcel(Parcel in) {
            return new ConfigurationContext(in);
        }

        @Override
        public ConfigurationContext[] newArray(int size) {
            return new ConfigurationContext[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the Parcel layout that both readers depend on; a null list is
        // written in a form that reads back as null.
        dest.writeStringList(this.packageBlacklist);
        dest.writeStringList(this.packageWhitelist);
        dest.writeIntArray(this.subscribeEventTypes);
        dest.writeStringList(this.timelessAccountTypes);
        dest.writeByte(this.useInternalSdcard ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.useInternalSdcardPackageNames);
        dest.writeByte(this.keepPackageSessionCache ? (byte) 1 : (byte) 0);
        dest.writeInt(this.maxPreheatProcessCount);
        dest.writeStringList(this.disableHostProviderAuthorities);
        // Each rule is written through its own Parcelable support and read back with
        // IORedirectRule.CREATOR.
        dest.writeTypedList(this.ioRedirectRules);
        dest.writeByte(this.isolatedHost ? (byte) 1 : (byte) 0);

        dest.writeInt(this.forceOrientation);
        dest.writeByte(this.forceOrientationEnabled ? (byte) 1 : (byte) 0);

        dest.writeByte(this.forcePictureInPicture ? (byte) 1 : (byte) 0);
    }

    /**
     * Collects values in sets, so repeated entries are dropped; each setter keeps the caller's Set
     * itself until build copies it.
     */
    public static final class Builder {
        private Set<String> packageBlacklist;
        private Set<String> packageWhitelist;
        private int[] subscribeEventTypes;
        private Set<String> timelessAccountTypes;
        /**
         * Defaults to true, unlike the other boolean options.
         */
        private boolean useInternalSdcard = true;
        private Set<String> useInternalSdcardPackageNames;
        private boolean keepPackageSessionCache;
        private int maxPreheatProcessCount;
        private Set<String> disableHostProviderAuthorities;
        private Set<IORedirectRule> ioRedirectRules;
        private boolean isolatedHost;
        private boolean forceOrientationEnabled;
        private int forceOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

        private boolean forcePictureInPicture;

        public Builder() {
        }

        /**
         * Copies a built configuration's lists into LinkedHashSets, keeping first-seen order and
         * dropping duplicates, so newBuilder can edit a copy without touching the original.
         */
        private Builder(ConfigurationContext context) {
            packageBlacklist = context.packageBlacklist == null ? null : new LinkedHashSet<>(context.packageBlacklist);
            packageWhitelist = context.packageWhitelist == null ? null : new LinkedHashSet<>(context.packageWhitelist);
            // The int array is shared with the configuration, not copied.
            subscribeEventTypes = context.subscribeEventTypes;
            timelessAccountTypes = context.timelessAccountTypes == null ? null : new LinkedHashSet<>(context.timelessAccountTypes);
            useInternalSdcard = context.useInternalSdcard;
            useInternalSdcardPackageNames = context.useInternalSdcardPackageNames == null ? null : new LinkedHashSet<>(context.useInternalSdcardPackageNames);
            keepPackageSessionCache = context.keepPackageSessionCache;
            maxPreheatProcessCount = context.maxPreheatProcessCount;
            disableHostProviderAuthorities = context.disableHostProviderAuthorities == null ? null : new LinkedHashSet<>(context.disableHostProviderAuthorities);
            ioRedirectRules = context.ioRedirectRules == null ? null : new LinkedHashSet<>(context.ioRedirectRules);
            isolatedHost = context.isolatedHost;

            forceOrientation = context.forceOrientation;
            forceOrientationEnabled = context.forceOrientationEnabled;

            forcePictureInPicture = context.forcePictureInPicture;
        }

        public ConfigurationContext build() {
            return new ConfigurationContext(this);
        }

        public Builder setDisableHostProviderAuthorities(Set<String> disableHostProviderAuthorities) {
            this.disableHostProviderAuthorities = disableHostProviderAuthorities;
            return this;
        }

        public Builder setForceOrientation(int forceOrientation) {
            this.forceOrientation = forceOrientation;
            return this;
        }

        public Builder setForceOrientationEnabled(boolean forceOrientationEnabled) {
            this.forceOrientationEnabled = forceOrientationEnabled;
            return this;
        }

        public Builder setIsolatedHost(boolean isolatedHost) {
            this.isolatedHost = isolatedHost;
            return this;
        }

        public Builder setKeepPackageSessionCache(boolean closeHostProcess) {
            this.keepPackageSessionCache = closeHostProcess;
            return this;
        }

        public Builder setMaxPreheatProcessCount(int maxPreheatProcessCount) {
            this.maxPreheatProcessCount = maxPreheatProcessCount;
            return this;
        }

        public Builder setPackageBlacklist(Set<String> blacklist) {
            this.packageBlacklist = blacklist;
            return this;
        }

        public Builder setPackageWhitelist(Set<String> whitelist) {
            this.packageWhitelist = whitelist;
            return this;
        }

        public Builder setSubscribeEventTypes(int... types) {
            this.subscribeEventTypes = types;
            return this;
        }

        public Builder setTimelessAccountTypes(Set<String> timelessAccountTypes) {
            this.timelessAccountTypes = timelessAccountTypes;
            return this;
        }

        public Builder setUseInternalSdcard(boolean useInternalSdcard) {
            this.useInternalSdcard = useInternalSdcard;
            return this;
        }

        public Builder setUseInternalSdcardPackageNames(Set<String> useInternalSdcardPackageNames) {
            this.useInternalSdcardPackageNames = useInternalSdcardPackageNames;
            return this;
        }

        public Builder addDirectoryRedirectRule(String origin, String target, boolean onlyRead) {
            // The rule is added only when IORedirectRule.isNotNull accepts it; otherwise the call
            // changes nothing. The set is created on first use and keeps insertion order.
            IORedirectRule rule = IORedirectRule.createDirectory(origin, target, onlyRead);
            if (IORedirectRule.isNotNull(rule)) {
                if (ioRedirectRules == null) {
                    ioRedirectRules = new LinkedHashSet<>();
                }
                ioRedirectRules.add(rule);
            }
            return this;
        }

        public Builder addFileRedirectRule(String origin, String target, boolean onlyRead) {
            // Same handling as addDirectoryRedirectRule, but the rule comes from createFile.
            IORedirectRule rule = IORedirectRule.createFile(origin, target, onlyRead);
            if (IORedirectRule.isNotNull(rule)) {
                if (ioRedirectRules == null) {
                    ioRedirectRules = new LinkedHashSet<>();
                }
                ioRedirectRules.add(rule);
            }
            return this;
        }

        public Builder setForcePictureInPicture(boolean forcePictureInPicture) {
            this.forcePictureInPicture = forcePictureInPicture;
            // The flag is still stored, and this warning is logged on every call.
            AppLogger.w("forcePictureInPicture is not supported");
            return this;
        }
    }

    /**
     * Returns the stored array itself, which may be null.
     */
    public int[] getSubscribeEventTypes() {
        return subscribeEventTypes;
    }

    public boolean isIsolatedHost() {
        return isolatedHost;
    }

    public boolean isUseInternalSdcard() {
        return useInternalSdcard;
    }

    /**
     * May be null when no whitelist was set or read.
     */
    public List<String> getPackageWhitelist() {
        return packageWhitelist;
    }

    public List<String> getPackageBlacklist() {
        return packageBlacklist;
    }

    public int getMaxPreheatProcessCount() {
        return maxPreheatProcessCount;
    }

    public boolean isKeepPackageSessionCache() {
        return keepPackageSessionCache;
    }

    public boolean isForceOrientationEnabled() {
        return forceOrientationEnabled;
    }

    public boolean isForcePictureInPicture() {
        return forcePictureInPicture;
    }

    /**
     * Edits made through the returned Builder only affect objects it builds later.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

}
