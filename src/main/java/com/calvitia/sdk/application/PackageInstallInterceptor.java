/*
 * Base hooks consulted while parsing a package for install, each answering with a
 * ParsePackageLiteAction. The map overload unpacks its fields into the deprecated positional
 * overload, which turns the boolean from onParsePackageLite into HANDLED or UNHANDLED.
 */
package com.calvitia.sdk.application;

import com.calvitia.sdk.model.InstallConfig;

import java.util.HashMap;

public abstract class PackageInstallInterceptor implements Application {

    @Deprecated
    public ParsePackageLiteAction onParsePackageLiteForAction(String packageName, int versionCode, String referrer, String installerPackageName, InstallConfig config) throws Exception {
        return onParsePackageLite(packageName, versionCode, referrer, installerPackageName)
            ? ParsePackageLiteAction.HANDLED : ParsePackageLiteAction.UNHANDLED;
    }

    public ParsePackageLiteAction onParsePackageLiteForAction(HashMap<String, String> map, InstallConfig config) throws Exception {
        // Integer.parseInt throws NumberFormatException when version_code is missing or not
        // numeric, while the other missing keys are passed as null.
        return onParsePackageLiteForAction(map.get("package_name"),
            Integer.parseInt(map.get("version_code")), map.get("referrer"),
            map.get("installer_package_name"), config);
    }

    public boolean onParsePackageLite(String packageName, int versionCode, String referrer, String installerPackageName) throws Exception {
        return false;
    }

    public boolean onParsePackageLite(String packageName, int versionCode, String referrer, String installerPackageName, InstallConfig config) throws Exception {
        // Ignores config and falls through to the four-argument default, which returns false.
        return onParsePackageLite(packageName, versionCode, referrer, installerPackageName);
    }

    public enum ParsePackageLiteAction {
        HANDLED, HANDLED_RETURN_SUCCEED,
        UNHANDLED, UNHANDLED_IGNORE_PACKAGE_LIST;
    }
}
