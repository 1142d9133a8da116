/*
 * Wraps the activity task manager service and finishes activities through reflective calls by
 * method name. A signature mismatch is logged and returned as false instead of failing at link
 * time.
 */
package com.calvitia.sdk.context.systemservice;

import android.app.IActivityTaskManager;
import android.content.Intent;
import android.os.IBinder;

import com.calvitia.sdk.context.ServiceContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

public class HostActivityTaskManager extends HostServiceManager<IActivityTaskManager> {

    private static HostActivityTaskManager instance;

    public HostActivityTaskManager() {
        super(ServiceContext.ACTIVITY_TASK_SERVICE);
    }

    public static void init() {
        HostActivityTaskManager.instance = new HostActivityTaskManager();
    }

    public static HostActivityTaskManager get() {
        if (instance == null) {
            init();
        }
        return instance;
    }


    public boolean finishActivity(IBinder token, int code, Intent data, int finishTask) {
        try {
            // The four arguments are passed as given and the service's boolean is returned. A null
            // or non-boolean result fails the cast and also yields false.
            return (boolean) RefHelper.callMethod(getService(), "finishActivity", token, code, data, finishTask);
        } catch (Exception e) {
            AppLogger.w(e);
            return false;
        }
    }


    public boolean finishActivityAffinity(IBinder token) {
        try {
            // Uses the same reflective pattern, with the activity token as the only argument.
            return (boolean) RefHelper.callMethod(getService(), "finishActivityAffinity", token);
        } catch (Exception e) {
            AppLogger.w(e);
            return false;
        }
    }

    @Override
    public IActivityTaskManager newStubInterface(IBinder binder) {
        return IActivityTaskManager.Stub.asInterface(binder);
    }
}
