package com.example.droidplugindemo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.droidplugindemo.StealthApplication;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * The app's remote configuration (feature and ad switches, document links), kept as the JSON the
 * server last sent. Until a configuration has been loaded the ads are off and the features on.
 */
public final class ConfigUtils {

    private static final String PREFS = "app_config";
    private static final String KEY_CONFIG = "config";

    /** A configured text, mostly a link to a document. */
    public static class Content {
        private String content = "";

        public String getContent() { return content == null ? "" : content; }
    }

    /** Switches of the app; a null field in the JSON keeps the default. */
    public static class AppConfig {
        private boolean customer;
        private boolean addApp = true;
        private boolean position = true;
        private boolean startApp = true;
        private boolean upPassWord = true;
        private String positionName;
        private String iconName;
        private boolean firstAdvert;
        private boolean beginAdvert;
        private boolean getAdvert;

        public boolean isCustomer() { return customer; }
        public boolean isAddApp() { return addApp; }
        public boolean isPosition() { return position; }
        public boolean isStartApp() { return startApp; }
        public boolean isUpPassWord() { return upPassWord; }
        public String getPositionName() { return positionName; }
        public String getIconName() { return iconName; }
        public boolean getFirstAdvert() { return firstAdvert; }
        public boolean getBeginAdvert() { return beginAdvert; }
        public boolean getGetAdvert() { return getAdvert; }
    }

    /** The whole configuration as the server sends it. */
    public static class Config {
        private AppConfig appConfig;
        private Content userAgreement;
        private Content privacyPolicy;
        private Content vipUserAgreement;
        private Content tutorial;
        private Content appListTutorial;
        private Content personalInfoList;
        private Content devicePermissionList;
    }

    private static Config config;

    private ConfigUtils() {}

    private static SharedPreferences prefs() {
        return StealthApplication.stealthApplication.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static synchronized Config config() {
        if (config == null) {
            config = parse(prefs().getString(KEY_CONFIG, null));
        }
        return config;
    }

    private static Config parse(String json) {
        Config parsed = null;
        if (json != null) {
            try {
                parsed = new Gson().fromJson(json, Config.class);
            } catch (JsonSyntaxException e) {
                parsed = null;
            }
        }
        return parsed == null ? new Config() : parsed;
    }

    /**
     * Stores a configuration the server sent; it replaces the one in use.
     */
    public static synchronized void saveConfig(String json) {
        config = parse(json);
        prefs().edit().putString(KEY_CONFIG, json).apply();
    }

    private static Content orEmpty(Content content) {
        return content == null ? new Content() : content;
    }

    public static AppConfig getAppConfig() {
        AppConfig appConfig = config().appConfig;
        return appConfig == null ? new AppConfig() : appConfig;
    }

    public static Content getUserAgreementUrl() { return orEmpty(config().userAgreement); }

    public static Content getPrivacyPolicyUrl() { return orEmpty(config().privacyPolicy); }

    public static Content getVipUserAgreement() { return orEmpty(config().vipUserAgreement); }

    public static Content getTutorial() { return orEmpty(config().tutorial); }

    public static Content getAppListTutorial() { return orEmpty(config().appListTutorial); }

    public static Content getPersonalInfoList() { return orEmpty(config().personalInfoList); }

    public static Content getDevicePermissionList() { return orEmpty(config().devicePermissionList); }
}
