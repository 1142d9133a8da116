package com.calvitia.sdk.model;

/**
 * Where an installed package lives in the virtual space.
 */
public class EnvironmentInfo {

    /**
     * The directory holding the package's base.apk.
     */
    public String dataAppDir;

    public EnvironmentInfo(String dataAppDir) {
        this.dataAppDir = dataAppDir;
    }
}
