/*
 * Holds install options for the newer install path, adding session parameters and an installer
 * package name to the flags InstallConfig carries. Instances come from Builder, or from
 * fromOldInstallConfig for code still holding an InstallConfig. There are no setters, so a built
 * config keeps its values. Install flags and mode are read from the SessionParams reference on
 * each call, falling back to 0 when none was given.
 */
package com.calvitia.sdk.model;

import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;

import java.util.Map;

public class NewInstallConfig {

    /**
     * 当前版本
     */
    public static final int CURRENT_VERSION = 2;

    private boolean ignorePackageList;
    private SessionParams sessionParams;
    private String installerPackageName;
    /**
     * Unlike InstallConfig, where this defaults to true, it stays false unless the Builder sets
     * it.
     */
    private boolean mutableDataAppDir;
    private Map<String, String> extras;
    private int userId;
    private boolean disableDex2Oat;
    private boolean enableMoveFileMode = false;
    private boolean disableExtractNativeLibs;
    private boolean lazyDex2Oat;
    /**
     * Set only by this initializer, so every instance carries CURRENT_VERSION, which is 2.
     */
    private int version = CURRENT_VERSION;

    /**
     * @param oldConfig 老版本的配置
     * @return {@link NewInstallConfig}
     */
    @Deprecated
    public static NewInstallConfig fromOldInstallConfig(InstallConfig oldConfig) {
        // Only ignorePackageList carries over; the old config's referrer, userId, extras and dex
        // switches are dropped. A null old config yields all defaults, with mutableDataAppDir
        // false.
        NewInstallConfig newInstallConfig = new NewInstallConfig();
        if (oldConfig != null) {
            newInstallConfig.ignorePackageList = oldConfig.isIgnorePackageList();
        }
        return newInstallConfig;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    /**
     * 安装标志
     *
     * @return 0: 代表没有指定安装标志
     */
    public int getInstallFlags() {
        // The value is read from the stored SessionParams on each call, so changes made to that
        // object after build show up here.
        if (sessionParams == null) {
            return 0;
        }
        return sessionParams.installFlags;
    }

    public int getMode() {
        // Uses the same 0 fallback as getInstallFlags when no session parameters were set.
        if (sessionParams == null) {
            return 0;
        }
        return sessionParams.mode;
    }

    /**
     * Used only by fromOldInstallConfig, which then fills ignorePackageList itself.
     */
    private NewInstallConfig() {
    }

    private NewInstallConfig(Builder builder) {
        this.ignorePackageList = builder.ignorePackageList;
        this.sessionParams = builder.sessionParams;
        this.installerPackageName = builder.installerPackageName;
        this.mutableDataAppDir = builder.mutableDataAppDir;
        this.extras = builder.extras;
        this.userId = builder.userId;
        this.disableDex2Oat = builder.disableDex2Oat;
        // This overwrites the field initializer, so the Builder's value, false unless set, decides
        // move-file mode.
        this.enableMoveFileMode = builder.enableMoveFileMode;
        this.disableExtractNativeLibs = builder.disableExtractNativeLibs;
        this.lazyDex2Oat = builder.lazyDex2Oat;
    }

    public String getInstallerPackageName() {
        return installerPackageName;
    }

    public int getUserId() {
        return userId;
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
        return mutableDataAppDir;
    }

    public static final class Builder {
        private boolean ignorePackageList;
        private SessionParams sessionParams;
        private String installerPackageName;
        private boolean mutableDataAppDir;
        private Map<String, String> extras;
        private int userId;
        private boolean disableDex2Oat;
        private boolean disableExtractNativeLibs;
        private boolean enableMoveFileMode;
        private boolean lazyDex2Oat;

        /**
         * Every other field also starts at a Java default: false, 0 or null.
         */
        public Builder() {
            this.ignorePackageList = false;
            this.sessionParams = null;
        }

        /**
         * Each call builds a fresh config. The SessionParams and extras objects are shared by
         * reference with the Builder and with every config it builds.
         */
        public NewInstallConfig build() {
            return new NewInstallConfig(this);
        }

        public Builder setDisableDex2Oat(boolean disableDex2Oat) {
            this.disableDex2Oat = disableDex2Oat;
            return this;
        }

        public Builder setDisableExtractNativeLibs(boolean disableExtractNativeLibs) {
            this.disableExtractNativeLibs = disableExtractNativeLibs;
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

        public Builder setInstallerPackageName(String installerPackageName) {
            this.installerPackageName = installerPackageName;
            return this;
        }

        public Builder setLazyDex2Oat(boolean lazyDex2Oat) {
            this.lazyDex2Oat = lazyDex2Oat;
            return this;
        }

        public Builder setMutableDataAppDir(boolean mutableDataAppDir) {
            this.mutableDataAppDir = mutableDataAppDir;
            return this;
        }

        public Builder setSessionParams(SessionParams sessionParams) {
            this.sessionParams = sessionParams;
            return this;
        }

        public Builder setUserId(int userId) {
            this.userId = userId;
            return this;
        }
    }
}
