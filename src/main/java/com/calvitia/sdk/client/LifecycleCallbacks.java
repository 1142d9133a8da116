package com.calvitia.sdk.client;

import android.os.Bundle;

import com.calvitia.sdk.event.EventDispatcher;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.config.AppEventConfig;

class LifecycleCallbacks implements android.app.Application.ActivityLifecycleCallbacks {

    public LifecycleCallbacks() {
    }

    @Override
    public void onActivityCreated(android.app.Activity activity, Bundle bundle) {
        dispatchLifecycle(activity, "onCreate");
    }

    @Override
    public void onActivityStarted(android.app.Activity activity) {
        dispatchLifecycle(activity, "onStart");
    }

    @Override
    public void onActivityResumed(android.app.Activity activity) {
        dispatchLifecycle(activity, "onResume");
    }

    @Override
    public void onActivityPaused(android.app.Activity activity) {
        dispatchLifecycle(activity, "onPause");
    }

    @Override
    public void onActivityStopped(android.app.Activity activity) {
        dispatchLifecycle(activity, "onStop");
    }

    @Override
    public void onActivitySaveInstanceState(android.app.Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(android.app.Activity activity) {
        dispatchLifecycle(activity, "onDestroy");
    }

    private void dispatchLifecycle(android.app.Activity activity, String methodName) {
        try {
            if (AppEventConfig.getInstance().isEventEnabled(1006)) {
                Bundle bundle = new Bundle();
                bundle.putString("class_name", activity.getClass().getName());
                bundle.putString("method_name", methodName);
                bundle.putString("object_id", String.valueOf(activity.hashCode()));
                EventDispatcher.dispatchEvent(1006, bundle);
            }
        } catch (Exception exception) {
            AppLogger.e("dispatch activity lifecycle exception : " + exception.getMessage());
        }
    }
}
