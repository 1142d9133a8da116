package com.calvitia.sdk.context;

import java.io.File;

/**
 * The data layout under the names HostEnvironment and MainPackageEnvironment use; each one is a
 * directory of the {@link Activity} layout it extends.
 */
public class EnvironmentImpl extends Activity {

    public EnvironmentImpl() {
        super();
    }

    public EnvironmentImpl(String rootDir) {
        super(rootDir);
    }

    public File getDataAppDir() { return getInternalAppDir(); }

    public File getDataAppPackageFile(File file) { return getBaseApk(file); }

    public File getDataAppPackageLibAbiDir(File file, String abi) { return getLibFile(file, abi); }

    public File getDataAppPackageLibDir(File file) { return getLibDir(file); }

    public File getDataAppPackageOatFile(File file) { return getOdexFile(file); }

    public File getDataAppSplitPackageFile(File file, String splitName) { return getSplitApk(file, splitName); }

    public File getDataRootDir() { return getDataDataDir(); }

    public File getDataSelfAppDir() { return getSelfAppDir(); }

    public File getDataSelfAppPackageDir(String packageName) { return new File(getSelfAppDir(), packageName); }

    public File getDataSystemCeDir() { return getSystemCeDir(); }

    public File getDataSystemDeDir() { return getSystemDeDir(); }

    public File getDataSystemDir() { return getSystemDir(); }

    public File getDataSystemUsersDir() { return getUsersDir(); }

    public File getDataTempDir() { return getTmpDir(); }

    public File getDataUserDeDir() { return getUserDeDir(); }

    public File getDataUserDePackageDir(String packageName) { return getUserDeFile(packageName); }

    public File getDataUserDir() { return getUserDir(); }

    public File getDataUserPackageCacheDir(String packageName) { return getUserCacheDir(packageName); }

    public File getDataUserPackageDir(String packageName) { return getUserFile(packageName); }

    public File getJobConfigFile() { return getJobConf(); }

    public File getPackageInstallerStageDir(int sessionId) { return getSessionDir(sessionId); }

    public File getSdcardAndroidDataDir() { return getDataSubDir(); }

    public File getSdcardAndroidDataPackageDir(String packageName) { return getDataSubFile(packageName); }

    public File getSdcardAndroidDir() { return getAndroidDir(); }

    public File getSdcardAndroidObbDir() { return getObbDir(); }

    public File getSdcardAndroidObbPackageDir(String packageName) { return getObbFile(packageName); }

    public String getSplitFileName(String splitName, boolean flag) { return apkName(splitName, flag); }

    public File getSyncDirectory() { return getSyncConf(); }

    public File getUserAppLibDir(String packageName) { return getUserLibDir(packageName); }

    public File getPidSelfFile() { return getPidSelfDir(); }
}
