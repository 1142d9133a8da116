package com.calvitia.sdk.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

import androidx.test.core.app.ApplicationProvider;

import com.calvitia.sdk.CalviTia;
import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.compat.ActionBar;
import com.calvitia.sdk.model.StartActivityConfig;
import com.calvitia.sdk.proxy.ProxyServiceIntent;
import com.calvitia.sdk.stub.StubService;
import com.example.droidplugindemo.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The guest-side activity client over the server's "activity" binder.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityManagerClientTest {

    @Test
    public void startsGuestActivityAndServiceInStubsAndUnwrapsTheBoundGuestComponent() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        CalviTia.attachBaseContext(app, new LiteConfig.Builder().build());
        CalviTia.initialize(app);
        String pkg = "com.demo.amc";
        assertTrue(CalviTia.get().installPackage(TestSupport.buildApk(pkg).getPath()).isSucceed());
        ActivityManagerClient client = ActivityManagerClient.getInstance();
        try {
            Intent main = new Intent().setClassName(pkg, pkg + ".Main");
            assertEquals(ActionBar.START_SUCCESS, client.startActivity(main, new StartActivityConfig()));
            assertTrue(client.getRunningPackageNamesAsUser(0).contains(pkg));

            client.startServiceAsUser(app, new Intent("demo.SYNC").setPackage(pkg), 0);
            Intent host = shadowOf(app).getNextStartedService();
            assertTrue(host.getComponent().getClassName().startsWith(StubService.class.getName() + "$P"));
            ServiceInfo info = host.getParcelableExtra(ProxyServiceIntent.EXTRA_SERVICE_INFO);
            assertEquals(pkg + ".Sync", info.name);

            ComponentName[] bound = new ComponentName[1];
            ServiceConnection conn = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    bound[0] = name;
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };
            IBinder stubBinder = Robolectric.buildService(StubService.P1.class, host).create().get().onBind(host);
            client.getConnectionWrapper(conn).onServiceConnected(host.getComponent(), stubBinder);
            assertEquals(new ComponentName(pkg, pkg + ".Sync"), bound[0]);
        } finally {
            client.forceStopPackage(pkg, 0);
            CalviTia.get().uninstallPackage(pkg);
        }
    }
}
