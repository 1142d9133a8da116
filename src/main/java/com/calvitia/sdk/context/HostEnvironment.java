/*
 * Static front for one EnvironmentImpl: each method forwards its arguments unchanged to the shared
 * instance and returns its File or String, so every path rule lives in EnvironmentImpl. The
 * instance is built with the no-argument constructor on first use, unlike MainPackageEnvironment,
 * which passes the host package's data directory; each class keeps its own instance.
 */
package com.calvitia.sdk.context;

import java.io.File;

public final class HostEnvironment {

    /**
     * Null until the first getter call; afterwards the same instance is reused, since nothing here
     * resets it.
     */
    private static EnvironmentImpl impl;

    public static EnvironmentImpl getImpl() {
        // Built without any lock; the check and the assignment are separate steps.
        if (impl == null) {
            impl = new EnvironmentImpl();
        }
        return impl;
    }

    public static File getDataAppDir() {
        return getImpl().getDataAppDir();
    }

    /**
     * The File argument goes on as is; no null check is made here, so null handling is whatever
     * EnvironmentImpl does.
     */
    public static File getDataAppPackageFile(File file) {
        return getImpl().getDataAppPackageFile(file);
    }

    public static File getDataAppPackageLibAbiDir(File file, String abi) {
        return getImpl().getDataAppPackageLibAbiDir(file, abi);
    }

    public static File getDataAppPackageLibDir(File file) {
        return getImpl().getDataAppPackageLibDir(file);
    }

    public static File getDataAppPackageOatFile(File file) {
        return getImpl().getDataAppPackageOatFile(file);
    }

    public static File getDataAppSplitPackageFile(File file, String splitName) {
        return getImpl().getDataAppSplitPackageFile(file, splitName);
    }

    public static File getDataDir() {
        return getImpl().getDataDir();
    }

    public static File getDataRootDir() {
        return getImpl().getDataRootDir();
    }

    public static File getDataSelfAppDir() {
        return getImpl().getDataSelfAppDir();
    }

    public static File getDataSelfAppPackageDir(String packageName) {
        return getImpl().getDataSelfAppPackageDir(packageName);
    }

    public static File getDataSystemCeDir() {
        return getImpl().getDataSystemCeDir();
    }

    public static File getDataSystemDeDir() {
        return getImpl().getDataSystemDeDir();
    }

    public static File getDataSystemDir() {
        return getImpl().getDataSystemDir();
    }

    public static File getDataSystemUsersDir() {
        return getImpl().getDataSystemUsersDir();
    }

    public static File getDataTempDir() {
        return getImpl().getDataTempDir();
    }

    public static File getDataUserDeDir() {
        return getImpl().getDataUserDeDir();
    }

    public static File getDataUserDePackageDir(String packageName) {
        return getImpl().getDataUserDePackageDir(packageName);
    }

    public static File getDataUserDir() {
        return getImpl().getDataUserDir();
    }

    public static File getDataUserPackageCacheDir(String packageName) {
        return getImpl().getDataUserPackageCacheDir(packageName);
    }

    public static File getDataUserPackageDir(String packageName) {
        return getImpl().getDataUserPackageDir(packageName);
    }

    public static File getJobConfigFile() {
        return getImpl().getJobConfigFile();
    }

    /**
     * sessionId is passed through as given, with no range check at this level.
     */
    public static File getPackageInstallerStageDir(int sessionId) {
        return getImpl().getPackageInstallerStageDir(sessionId);
    }

    public static File getRootDir() {
        return getImpl().getRootDir();
    }

    public static File getSdcardAndroidDataDir() {
        return getImpl().getSdcardAndroidDataDir();
    }

    public static File getSdcardAndroidDataPackageDir(String packageName) {
        return getImpl().getSdcardAndroidDataPackageDir(packageName);
    }

    public static File getSdcardAndroidDir() {
        return getImpl().getSdcardAndroidDir();
    }

    public static File getSdcardAndroidObbDir() {
        return getImpl().getSdcardAndroidObbDir();
    }

    public static File getSdcardAndroidObbPackageDir(String packageName) {
        return getImpl().getSdcardAndroidObbPackageDir(packageName);
    }

    /**
     * splitName and flag reach EnvironmentImpl unchanged; their meaning is decided there.
     */
    public static String getSplitFileName(String splitName, boolean flag) {
        return getImpl().getSplitFileName(splitName, flag);
    }

    public static File getSyncDirectory() {
        return getImpl().getSyncDirectory();
    }

    public static File getTempDir() {
        return getImpl().getTempDir();
    }

    public static File getUserAppLibDir(String packageName) {
        return getImpl().getUserAppLibDir(packageName);
    }

    public static File getVmbDir() {
        return getImpl().getVmbDir();
    }
}
