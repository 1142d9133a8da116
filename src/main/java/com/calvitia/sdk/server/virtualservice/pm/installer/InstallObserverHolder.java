/*
 * Wraps an install observer stub whose two callbacks forward unchanged to overridable handler
 * methods, so a subclass overrides those handlers and hands getObserver() to the installer.
 */
package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.content.Intent;
import android.content.pm.IPackageInstallObserver2;
import android.os.Bundle;

/**
 * install callback
 */
public class InstallObserverHolder {

    /**
     * Created once per holder, so every getObserver call returns this same stub instance.
     */
    private final IPackageInstallObserver2.Stub observer = new IPackageInstallObserver2.Stub() {
        // 状态
        @Override
        public void onPackageInstalled(String basePackageName, int returnCode, String msg, Bundle extras) {
            handleInstalled(basePackageName, returnCode, msg, extras);
        }

        //请求用户操作
        @Override
        public void onUserActionRequired(Intent intent) {
            handleUserAction(intent);
        }
    };

    public IPackageInstallObserver2 getObserver() {
        return observer;
    }

    /**
     * Empty by default, so install results are dropped unless a subclass overrides it.
     */
    public void handleInstalled(String basePackageName, int returnCode, String msg, Bundle extras) {
        //TODO: override this function
    }

    /**
     * Empty by default, so the intent for the user's action is ignored unless overridden.
     */
    public void handleUserAction(Intent intent) {
        //TODO: override this function
    }
}
