package com.calvitia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.calvitia.sdk.CalviTia;
import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;
import com.example.droidplugindemo.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The guest's package client: its calls go through the server's "package" binder to the
 * in-process VirtualPackageManagerService.
 */
@RunWith(RobolectricTestRunner.class)
public class VirtualPackageManagerTest {

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        CalviTia.attachBaseContext(app, new LiteConfig.Builder().build());
        CalviTia.initialize(app);
    }

    @Test
    public void installQueryAndUninstallThroughThePackageBinder() throws Exception {
        String pkg = "com.demo.pmguest";
        VirtualPackageManager pm = VirtualPackageManager.getInstance();
        ResultParcel installed = pm.installPackage(TestSupport.buildApk(pkg).getPath());
        assertTrue(installed.getMessage(), installed.isSucceed());
        try {
            assertTrue(pm.isInstalledAsUser(pkg, 0));
            assertEquals(pkg + ".Main", pm.getLaunchIntentForPackage(pkg, 0).getComponent().getClassName());
            List<ReceiverInfo> receivers = pm.getReceiverInfos(pkg, null, 0, false);
            assertEquals(pkg + ".Ping", receivers.get(0).activityInfo.name);
            assertTrue(receivers.get(0).intentFilters.get(0).hasAction("demo.PING"));
            assertEquals(pkg + ".Sync", pm.getServiceInfo(new Intent("demo.SYNC").setPackage(pkg), 0).name);
            assertArrayEquals(new String[]{pkg}, pm.getPackagesForUid(pm.getPackageUid(pkg)));
        } finally {
            assertTrue(pm.uninstallPackage(pkg, null).isSucceed());
        }
        assertFalse(pm.isPackageInstalled(pkg));
    }

    @Test
    public void implicitServiceIntentsAndAbsentPackagesAreRefused() {
        VirtualPackageManager pm = VirtualPackageManager.getInstance();
        assertNull(pm.getServiceInfo(new Intent("demo.SYNC"), 0));
        assertFalse(pm.uninstallPackage("com.demo.absent", null).isSucceed());
        assertEquals(-1, pm.getPackageUid("com.demo.absent"));
    }
}
