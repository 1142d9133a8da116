/*
 * Holds two uninstall options, whether to keep user data and whether to keep dependencies, built
 * through the nested Builder and converted to and from JSON.
 */
package com.calvitia.sdk.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UnInstallConfig implements JSONModel {

    private boolean keepUserData;
    private boolean keepDependencies;

    public UnInstallConfig(Builder builder) {
        this.keepUserData = builder.keepUserData;
        this.keepDependencies = builder.keepDependencies;
    }

    @Override
    public void readFromJSONObject(JSONObject object) throws JSONException {
        // optBoolean without a default gives false for a missing key, so both options are off
        // unless the object sets them.
        this.keepUserData = object.optBoolean("keepUserData");
        this.keepDependencies = object.optBoolean("keepDependencies");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("keepUserData", keepUserData);
        json.putOpt("keepDependencies", keepDependencies);
        return json;
    }

    public boolean isKeepDependencies() {
        return keepDependencies;
    }

    public boolean isKeepUserData() {
        return keepUserData;
    }

    public static final class Builder {

        private boolean keepUserData;
        private boolean keepDependencies;

        /**
         * Private, so code outside UnInstallConfig cannot call it; keepDependencies then stays
         * false for built instances unless readFromJSONObject sets it.
         */
        private Builder setKeepDependencies(boolean keep) {
            this.keepDependencies = keep;
            return this;
        }

        public UnInstallConfig build() {
            return new UnInstallConfig(this);
        }

        public Builder setKeepUserData(boolean keepUserData) {
            this.keepUserData = keepUserData;
            return this;
        }
    }

}
