// Stand-in for Umeng common/UMVerify (com.umeng.umsdk:common, uverify), which no registry here serves.
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The look of the one-tap sign-in page, kept as the values that were set. */
public class UMAuthUIConfig {
    private final Map<String, Object> values;

    private UMAuthUIConfig(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public Builder setNavColor(int v0) {
            values.put("setNavColor", v0);
            return this;
        }
        public Builder setAppPrivacyOne(String v0, String v1) {
            values.put("setAppPrivacyOne", new Object[]{v0, v1});
            return this;
        }
        public Builder setAppPrivacyTwo(String v0, String v1) {
            values.put("setAppPrivacyTwo", new Object[]{v0, v1});
            return this;
        }
        public Builder setAppPrivacyColor(int v0, int v1) {
            values.put("setAppPrivacyColor", new Object[]{v0, v1});
            return this;
        }
        public Builder setSwitchAccHidden(boolean v0) {
            values.put("setSwitchAccHidden", v0);
            return this;
        }
        public Builder setLogBtnToastHidden(boolean v0) {
            values.put("setLogBtnToastHidden", v0);
            return this;
        }
        public Builder setStatusBarColor(int v0) {
            values.put("setStatusBarColor", v0);
            return this;
        }
        public Builder setStatusBarUIFlag(int v0) {
            values.put("setStatusBarUIFlag", v0);
            return this;
        }
        public Builder setLightColor(boolean v0) {
            values.put("setLightColor", v0);
            return this;
        }
        public Builder setWebNavTextSizeDp(int v0) {
            values.put("setWebNavTextSizeDp", v0);
            return this;
        }
        public Builder setAuthPageActIn(String v0, String v1) {
            values.put("setAuthPageActIn", new Object[]{v0, v1});
            return this;
        }
        public Builder setAuthPageActOut(String v0, String v1) {
            values.put("setAuthPageActOut", new Object[]{v0, v1});
            return this;
        }
        public Builder setVendorPrivacyPrefix(String v0) {
            values.put("setVendorPrivacyPrefix", v0);
            return this;
        }
        public Builder setVendorPrivacySuffix(String v0) {
            values.put("setVendorPrivacySuffix", v0);
            return this;
        }
        public Builder setPageBackgroundPath(String v0) {
            values.put("setPageBackgroundPath", v0);
            return this;
        }
        public Builder setLogBtnBackgroundPath(String v0) {
            values.put("setLogBtnBackgroundPath", v0);
            return this;
        }
        public Builder setScreenOrientation(int v0) {
            values.put("setScreenOrientation", v0);
            return this;
        }
        public Builder setLogoImgDrawable(Drawable v0) {
            values.put("setLogoImgDrawable", v0);
            return this;
        }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(values);
        }
    }
}
