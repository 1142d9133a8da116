package com.calvitia.sdk.client;

import android.os.Bundle;

import com.calvitia.sdk.event.EventDispatcher;
import com.calvitia.sdk.config.AppEventConfig;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.stub.StubActivity;

/**
 * 分发 Activity 生命周期事件
 */
class ActivityLifecycleTracker implements android.app.Application.ActivityLifecycleCallbacks {

    /**
     * The activities created and not yet destroyed, in creation order.
     */
    final java.util.List<android.app.Activity> liveActivities = new java.util.concurrent.CopyOnWriteArrayList<>();

    public ActivityLifecycleTracker() {
    }

    @Override
    public void onActivityCreated(android.app.Activity activity, Bundle savedInstanceState) {
        liveActivities.add(activity);
        dispatchLifecycleEvent(activity, "onCreate");
    }

    @Override
    public void onActivityStarted(android.app.Activity activity) {
        dispatchLifecycleEvent(activity, "onStart");
    }

    @Override
    public void onActivityResumed(android.app.Activity activity) {
        dispatchLifecycleEvent(activity, "onResume");
    }

    @Override
    public void onActivityPaused(android.app.Activity activity) {
        dispatchLifecycleEvent(activity, "onPause");
    }

    @Override
    public void onActivityStopped(android.app.Activity activity) {
        dispatchLifecycleEvent(activity, "onStop");
    }

    /**
     * Saving instance state is not reported as an event.
     */
    @Override
    public void onActivitySaveInstanceState(android.app.Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(android.app.Activity activity) {
        liveActivities.remove(activity);
        dispatchLifecycleEvent(activity, "onDestroy");
    }

    /**
     * Whether the activity runs in the bound stub process: started as that process's stub activity,
     * which the guest's activity takes the place of. The host's own activities share the host
     * Application (in one JVM, also with the stub processes) and are not the guest's.
     */
    private static boolean isOfThisProcess(android.app.Activity activity) {
        VirtualContext context = VirtualClient.getInst().getVirtualContext();
        return context != null
                && StubActivity.className(context.getStubId()).equals(activity.getComponentName().getClassName());
    }

    /**
     * Each event carries the activity class, the callback name and the activity's hashCode as
     * object_id, so callbacks of one instance can be grouped. Exceptions are only logged, so a
     * failing dispatch never escapes into the activity callback.
     */
    private void dispatchLifecycleEvent(android.app.Activity activity, String methodName) {
        try {
            // The filter is checked first, so a disabled event allocates nothing.
            if (isOfThisProcess(activity) && AppEventConfig.getInstance().isEventEnabled(1006)) {
                Bundle bundle = new Bundle();
                bundle.putString("class_name", activity.getClass().getName());
                bundle.putString("method_name", methodName);
                bundle.putString("object_id", String.valueOf(activity.hashCode()));
                EventDispatcher.dispatchEvent(1006, bundle);
            }
        } catch (Exception e) {
            AppLogger.e("dispatch activity lifecycle exception : " + e.getMessage());
        }
    }

}
