/*
 * Holds the options for installing a package: downgrade permission, package-list bypass, user id,
 * referrer, free-form extras and several dex and native-library switches. Instances are made
 * through Builder, which copies its values into the private fields, and newBuilder gives a
 * prefilled Builder for making edited copies. JSON carries every field in both directions, but the
 * Parcel form carries only ignorePackageList, so a parcelled config loses everything else. Only
 * getters are public, so a built config changes only through the read methods.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.utils.JSONUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InstallConfig implements Parcelable, JSONModel {
    @Deprecated
    public static final Creator<InstallConfig> CREATOR = new Creator<InstallConfig>() {
        @Override
        @Deprecated
        public InstallConfig createFromParcel(Parcel source) {
            return new InstallConfig(source);
        }

        @Override
        @Deprecated
        public InstallConfig[] newArray(int size) {
            return new InstallConfig[size];
        }
    };
    private boolean allowDowngrade;
    /**
     * Stored by reference from the Builder, so the config, its Builder and any newBuilder copies
     * share one map.
     */
    private Map<String, String> extras;
    private String referrer;
    private boolean ignorePackageList;
    private int userId;
    private boolean disableDex2Oat;
    private boolean enableMoveFileMode;
    /**
     * This is true for every instance built from a Builder or a Parcel, since Builder has no
     * matching field. readFromJSONObject sets it to false when the key is absent.
     */
    private boolean isMutableDataAppDir = true;
    private boolean disableExtractNativeLibs;
    private boolean lazyDex2Oat;

    public InstallConfig(Builder builder) {
        this.ignorePackageList = builder.ignorePackageList;
        this.allowDowngrade = builder.allowDowngrade;
        this.extras = builder.extras;
        this.userId = builder.userId;
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the host package.
        // For example, a Builder with no referrer set yields HostContext.getPackageName().
        this.referrer = TextUtils.isEmpty(builder.referrer) ?
                HostContext.getPackageName() : builder.referrer;
        this.disableDex2Oat = builder.disableDex2Oat;
        this.enableMoveFileMode = builder.enableMoveFileMode;
        this.disableExtractNativeLibs = builder.disableExtractNativeLibs;
        this.lazyDex2Oat = builder.lazyDex2Oat;
    }

    @Override
    @Deprecated
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromJSONObject(JSONObject jsonObject) throws JSONException {
        this.ignorePackageList = jsonObject.optBoolean("ignorePackageList");
        this.allowDowngrade = jsonObject.optBoolean("allowDowngrade");
        this.isMutableDataAppDir = jsonObject.optBoolean("isMutableDataAppDir");
        this.extras = JSONUtils.toStringMap(jsonObject.optJSONObject("extras"));
        // Missing keys leave the booleans false and userId 0. A missing referrer becomes an empty
        // string, without the host-package fallback that the Builder constructor applies.
        this.userId = jsonObject.optInt("userId", 0);
        this.referrer = jsonObject.optString("referrer");
        this.disableDex2Oat = jsonObject.optBoolean("disableDex2Oat");
        this.enableMoveFileMode = jsonObject.optBoolean("enableMoveFileMode");
        this.disableExtractNativeLibs = jsonObject.optBoolean("disableExtractNativeLibs");
        this.lazyDex2Oat = jsonObject.optBoolean("lazyDex2Oat");
    }

    @Deprecated
    public void readFromParcel(Parcel in) {
        // Reads the single byte written by writeToParcel; every other field keeps its current
        // value.
        this.ignorePackageList = in.readByte() != 0;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("ignorePackageList", ignorePackageList);
        jsonObject.putOpt("allowDowngrade", allowDowngrade);
        jsonObject.putOpt("isMutableDataAppDir", isMutableDataAppDir);
        // putOpt drops null values, so a null referrer or a null result here leaves that key out
        // of the JSON.
        jsonObject.putOpt("extras", JSONUtils.toJSONObject(extras));
        jsonObject.putOpt("userId", userId);
        jsonObject.putOpt("referrer", referrer);
        jsonObject.putOpt("disableDex2Oat", disableDex2Oat);
        jsonObject.putOpt("enableMoveFileMode", enableMoveFileMode);
        jsonObject.putOpt("disableExtractNativeLibs", disableExtractNativeLibs);
        jsonObject.putOpt("lazyDex2Oat", lazyDex2Oat);
        return jsonObject;
    }

    @Override
    @Deprecated
    public void writeToParcel(Parcel dest, int flags) {
        // Only this flag is written, so the Parcel constructor must read exactly one byte to stay
        // in step.
        dest.writeByte(this.ignorePackageList ? (byte) 1 : (byte) 0);
    }

    @Deprecated
    public InstallConfig(Parcel in) {
        // All other fields keep Java defaults, except isMutableDataAppDir, which its initializer
        // sets to true.
        this.ignorePackageList = in.readByte() != 0;
    }


    public Map<String, String> getExtras() {
        return extras;
    }

    public String getReferrer() {
        return referrer;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isAllowDowngrade() {
        return allowDowngrade;
    }

    public boolean isDisableDex2Oat() {
        return disableDex2Oat;
    }

    public boolean isDisableExtractNativeLibs() {
        return disableExtractNativeLibs;
    }

    public boolean isEnableMoveFileMode() {
        return enableMoveFileMode;
    }

    public boolean isIgnorePackageList() {
        return ignorePackageList;
    }

    public boolean isLazyDex2Oat() {
        return lazyDex2Oat;
    }

    public boolean isMutableDataAppDir() {
        return isMutableDataAppDir;
    }

    /**
     * The returned Builder copies every field except isMutableDataAppDir, which the next build
     * resets to true.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    public final static class Builder {
        private boolean ignorePackageList;
        private boolean allowDowngrade;
        private Map<String, String> extras;
        private String referrer;
        private int userId;
        private boolean disableDex2Oat;
        private boolean enableMoveFileMode;
        private boolean disableExtractNativeLibs;
        private boolean lazyDex2Oat;

        public Builder() {
            ignorePackageList = false;
            allowDowngrade = false;
        }

        public Builder(InstallConfig copyFrom) {
            // A null source leaves the same defaults as the no-arg constructor: false flags,
            // userId 0, and null extras and referrer.
            if (copyFrom == null) {
                return;
            }
            ignorePackageList = copyFrom.ignorePackageList;
            allowDowngrade = copyFrom.allowDowngrade;
            userId = copyFrom.userId;
            extras = copyFrom.extras;
            referrer = copyFrom.referrer;
            disableDex2Oat = copyFrom.disableDex2Oat;
            enableMoveFileMode = copyFrom.enableMoveFileMode;
            disableExtractNativeLibs = copyFrom.disableExtractNativeLibs;
            lazyDex2Oat = copyFrom.lazyDex2Oat;
        }

        private Builder setDisableExtractNativeLibs(boolean disableExtractNativeLibs) {
            this.disableExtractNativeLibs = disableExtractNativeLibs;
            return this;
        }

        /**
         * Each call makes a new config from the current values, so one Builder can produce several
         * configs that share one extras map.
         */
        public InstallConfig build() {
            return new InstallConfig(this);
        }

        public Builder setAllowDowngrade(boolean allowDowngrade) {
            this.allowDowngrade = allowDowngrade;
            return this;
        }

        public Builder setDisableDex2Oat(boolean disableDex2Oat) {
            this.disableDex2Oat = disableDex2Oat;
            return this;
        }

        public Builder setEnableMoveFileMode(boolean enableMoveFileMode) {
            this.enableMoveFileMode = enableMoveFileMode;
            return this;
        }

        public Builder setExtras(Map<String, String> extras) {
            this.extras = extras;
            return this;
        }

        public Builder setIgnorePackageList(boolean ignorePackageList) {
            this.ignorePackageList = ignorePackageList;
            return this;
        }

        public Builder setLazyDex2Oat(boolean lazyDex2Oat) {
            this.lazyDex2Oat = lazyDex2Oat;
            return this;
        }

        public Builder setReferrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        public Builder setUserId(int userId) {
            this.userId = userId;
            return this;
        }
    }
}
