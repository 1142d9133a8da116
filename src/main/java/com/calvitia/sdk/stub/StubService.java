package com.calvitia.sdk.stub;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

import com.calvitia.sdk.proxy.ProxyServiceIntent;
import com.calvitia.sdk.server.IBinderProxyService;

/**
 * The host services guest services are started and bound in, one per stub process slot (manifest
 * process ":vlapp<id>"). In a stub process the guest service, loaded from the guest's dex, would
 * answer; dex does not load on the JVM, so a bind here answers the guest component with no guest
 * binder.
 */
public abstract class StubService extends Service {

    /**
     * Stub ids run from 1 to STUB_COUNT, as for StubActivity.
     */
    public static final int STUB_COUNT = StubActivity.STUB_COUNT;

    public static String className(int stubId) {
        return StubService.class.getName() + "$P" + stubId;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        ServiceInfo info = intent.getParcelableExtra(ProxyServiceIntent.EXTRA_SERVICE_INFO);
        if (info == null) {
            return null;
        }
        ComponentName component = new ComponentName(info.packageName, info.name);
        return new IBinderProxyService.Stub() {
            @Override
            public ComponentName getComponent() {
                return component;
            }

            @Override
            public IBinder getService() {
                return null;
            }
        };
    }

    public static class P1 extends StubService {
    }

    public static class P2 extends StubService {
    }

    public static class P3 extends StubService {
    }

    public static class P4 extends StubService {
    }
}
