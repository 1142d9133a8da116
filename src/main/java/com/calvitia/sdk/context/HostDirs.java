package com.calvitia.sdk.context;

/** Storage roots of a package: its virtual storage under its data dir, and its sdcard storage, per user. */
public final class HostDirs {
    private HostDirs() {}

    public static DirLayout virtualStorage(String packageName) {
        return virtualStorageAsUser(packageName, 0);
    }

    public static DirLayout sdcardStorage(String packageName) {
        return sdcardStorageAsUser(packageName, 0);
    }

    public static DirLayout virtualStorageAsUser(String packageName, int userId) {
        return new DirLayout(AppDataPaths.getData(packageName, userId).getUserDir());
    }

    public static DirLayout sdcardStorageAsUser(String packageName, int userId) {
        return new DirLayout(AppDataPaths.getExternal(packageName, userId).getUserDir());
    }
}
