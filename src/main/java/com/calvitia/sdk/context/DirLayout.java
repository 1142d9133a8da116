package com.calvitia.sdk.context;

import java.io.File;

/** The directories of the space's packages under one storage root: sources, data, external data and obb. */
public class DirLayout {
    private final File root;

    public DirLayout(File root) {
        this.root = root;
    }

    public File getServerSourceRoot() { return new File(root, "server_app"); }

    public File getServerSourceDir(String packageName) { return new File(getServerSourceRoot(), packageName); }

    public File getSourceRoot() { return new File(root, "app"); }

    public File getSourceDir(String packageName) { return new File(getSourceRoot(), packageName); }

    public File getDataRoot() { return new File(root, "data"); }

    public File getDataDir(String packageName) { return new File(getDataRoot(), packageName); }

    public File getExternalDataRoot() { return new File(root, "Android/data"); }

    public File getExternalDataDir(String packageName) { return new File(getExternalDataRoot(), packageName); }

    public File getExternalObbRoot() { return new File(root, "Android/obb"); }

    public File getExternalObbDir(String packageName) { return new File(getExternalObbRoot(), packageName); }
}
