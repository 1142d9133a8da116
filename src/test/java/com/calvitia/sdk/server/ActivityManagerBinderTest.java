package com.calvitia.sdk.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.test.core.app.ApplicationProvider;

import com.calvitia.sdk.CalviTia;
import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.client.ServerProviderClient;
import com.calvitia.sdk.compat.ActionBar;
import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo;
import com.calvitia.sdk.server.virtualservice.am.IActivityManager;
import com.calvitia.sdk.server.virtualservice.am.IntentSenderData;
import com.example.droidplugindemo.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The "activity" service as a guest client reaches it: the binder fetched by name from the server,
 * answered by VirtualActivityManagerService.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityManagerBinderTest {

    private IActivityManager am;
    /** The same service seen from another process: every call is parceled through onTransact. */
    private IActivityManager remote;

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        CalviTia.attachBaseContext(app, new LiteConfig.Builder().build());
        CalviTia.initialize(app);
        IBinder binder = ServerProviderClient.getInstance().getServiceBinder("activity");
        am = IActivityManager.Stub.asInterface(binder);
        remote = IActivityManager.Stub.asInterface((IBinder) java.lang.reflect.Proxy.newProxyInstance(
                IBinder.class.getClassLoader(), new Class<?>[]{IBinder.class}, (proxy, method, args) ->
                        method.getName().equals("transact") ? method.invoke(binder, args) : null));
    }

    @Test
    public void startedGuestActivityIsTrackedByTokenTaskAndIntentSender() throws Exception {
        String pkg = "com.demo.am";
        assertTrue(CalviTia.get().installPackage(TestSupport.buildApk(pkg).getPath()).isSucceed());
        try {
            Intent main = new Intent().setClassName(pkg, pkg + ".Main");
            assertEquals(ActionBar.START_SUCCESS, am.startActivity(main, 0));
            assertTrue(am.isActivityRunningAsUser(pkg, 0));
            assertTrue(am.getRunningPackageNamesAsUser(0).contains(pkg));

            IBinder token = new Binder();
            am.activityCreated(token, null, 0);
            assertEquals(pkg, am.getPackageForToken(token));
            assertEquals(pkg + ".Main", am.getActivityClassForToken(token).getClassName());
            List<AppTaskInfo> tasks = remote.getTaskInfoList(pkg);
            assertEquals(1, tasks.size());
            assertEquals(pkg + ".Main", tasks.get(0).topActivity.getClassName());

            IBinder sender = new Binder();
            am.addOrUpdateIntentSender(new IntentSenderData(sender, pkg, main), 0);
            assertEquals(pkg, remote.getIntentSender(sender).creator);
            assertEquals(pkg + ".Main", remote.getActivityInfoForToken(token).name);
            assertTrue(am.startActivityIntentSender(sender, null, null, null, 0, null, 0, 0));
            am.removeIntentSender(sender);
            assertFalse(am.startActivityIntentSender(sender, null, null, null, 0, null, 0, 0));

            am.forceStopPackage(pkg, 0);
            assertNull(am.getActivityInfoForToken(token));
        } finally {
            am.forceStopPackage(pkg, 0);
            CalviTia.get().uninstallPackage(pkg);
        }
    }

    @Test
    public void unresolvedIntentIsNotStartedAndUnknownTokensAreUnknown() throws Exception {
        assertEquals(ActionBar.START_INTENT_NOT_RESOLVED, am.startActivity(new Intent("demo.NOBODY"), 0));
        assertNull(am.getPackageForToken(new Binder()));
        assertFalse(am.finishActivityAffinity(new Binder()));
        assertEquals(-1, am.queryStubIdByPkgNameAndProcessName("com.demo.absent", "com.demo.absent"));
    }
}
