/*
 * Wraps the activity client controller, which is obtained from ActivityClient rather than looked
 * up by name, and offers a finishActivityAffinity that does not throw.
 */
package com.calvitia.sdk.context.systemservice;

import android.app.IActivityClientController;
import android.os.IBinder;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityClient;

public class HostActivityClientController extends HostServiceManager<IActivityClientController> {

    private static HostActivityClientController instance;

    public HostActivityClientController() {
        super("");
    }

    public static void init() {
        HostActivityClientController.instance = new HostActivityClientController();
    }

    public static HostActivityClientController get() {
        if (instance == null) {
            init();
        }
        return instance;
    }

    @Override
    public Object fetchService(String name) {
        // The name argument is unused; the binder comes from the controller that ActivityClient
        // already holds.
        return Ref_ActivityClient.getActivityClientController.invoke().asBinder();
    }

    public boolean finishActivityAffinity(IBinder token) {
        try {
            return getService().finishActivityAffinity(token);
        } catch (Exception e) {
            AppLogger.w(e);
            return false;
        }
    }

    @Override
    public IActivityClientController newStubInterface(IBinder binder) {
        return IActivityClientController.Stub.asInterface(binder);
    }
}
