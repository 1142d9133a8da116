package com.calvitia.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.calvitia.sdk.event.EventDispatcher;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.server.customservice.device.DeviceManagerService;
import com.calvitia.sdk.server.customservice.broadcast.IBroadcastReceiver;
import com.calvitia.sdk.server.virtualservice.location.VirtualLocationManagerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The other server services through CalviTia.get(): what is set is what is read back or sent.
 */
@RunWith(RobolectricTestRunner.class)
public class CalviTiaServicesTest {

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        CalviTia.attachBaseContext(app, new LiteConfig.Builder().build());
        CalviTia.initialize(app);
    }

    @Test
    public void fakeLocationPerPackageAndClear() {
        Location here = new Location("gps");
        here.setLatitude(48.85);
        here.setLongitude(2.35);
        CalviTia.get().setFakeLocation("com.demo.maps", here);
        Location everywhere = new Location("gps");
        everywhere.setLatitude(-33.86);
        CalviTia.get().setFakeLocation(null, everywhere);
        assertEquals(48.85, VirtualLocationManagerService.getDefault().getFakeLocation("com.demo.maps").getLatitude(), 0);
        assertEquals(-33.86, VirtualLocationManagerService.getDefault().getFakeLocation("com.demo.other").getLatitude(), 0);
        CalviTia.get().clearFakeLocation();
        assertNull(VirtualLocationManagerService.getDefault().getFakeLocation("com.demo.maps"));
    }

    @Test
    public void deviceModelsAreKeptPerPackageAndUser() {
        CalviTia.get().setDeviceEnvInfo(new DeviceEnvInfo("com.demo.phone", 0, "小米", "Xiaomi 14"));
        CalviTia.get().setDeviceEnvInfo(new DeviceEnvInfo("com.demo.phone", 1, "华为", "HUAWEI P60"));
        assertEquals("Xiaomi 14", DeviceManagerService.getDefault().getDeviceInfo("com.demo.phone", 0).model);
        assertEquals("HUAWEI P60", DeviceManagerService.getDefault().getDeviceInfo("com.demo.phone", 1).model);
        assertNull(DeviceManagerService.getDefault().getDeviceInfo("com.demo.other", 0));
    }

    @Test
    public void configurationIsReadBack() {
        ConfigurationContext config = new ConfigurationContext.Builder().setMaxPreheatProcessCount(3).build();
        CalviTia.get().setConfigurationContext(config);
        assertSame(config, CalviTia.get().getConfigurationContext());
        assertEquals(3, CalviTia.get().getConfigurationContext().getMaxPreheatProcessCount());
    }

    @Test
    public void permissionResultsPerPackageWithWildcard() {
        String camera = "android.permission.CAMERA";
        String contacts = "android.permission.READ_CONTACTS";
        CalviTia.get().setPermissionResults("com.demo.cam", new String[]{camera, contacts},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        CalviTia.get().setPermissionResult(contacts, PackageManager.PERMISSION_GRANTED);
        assertArrayEquals(new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED},
                CalviTia.get().checkPermissions("com.demo.cam", new String[]{camera, contacts}));
        assertEquals(PackageManager.PERMISSION_GRANTED, CalviTia.get().checkPermission("com.demo.unknown", contacts));
        assertEquals(PackageManager.PERMISSION_DENIED, CalviTia.get().checkPermission("com.demo.unknown", camera));
        Intent result = CalviTia.get().buildRequestPermissionsResultIntent(new String[]{camera}, new int[]{0});
        assertArrayEquals(new String[]{camera}, result.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
    }

    @Test
    public void binderBroadcastsReachReceiversOfTheUser() {
        List<String> got = new ArrayList<>();
        IBroadcastReceiver.Stub stub = new IBroadcastReceiver.Stub() {
            @Override
            public void onReceive(Intent intent) {
                got.add("stub:" + intent.getAction());
            }
        };
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add("receiver:" + intent.getAction());
            }
        };
        CalviTia.get().registerBinderBroadcastReceiver(stub, "demo.PING");
        CalviTia.get().registerBinderBroadcastReceiver(receiver, new IntentFilter("demo.PONG"));
        CalviTia.get().sendBinderBroadcast(new Intent("demo.PING"));
        CalviTia.get().sendBinderBroadcast(new Intent("demo.PONG"));
        CalviTia.get().sendBinderBroadcastAsUser(new Intent("demo.PING"), 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("stub:demo.PING", "receiver:demo.PONG"), got);
        CalviTia.get().unregisterBinderBroadcastReceiver(stub);
        CalviTia.get().sendBinderBroadcast(new Intent("demo.PING"));
        assertEquals(2, got.size());
    }

    @Test
    public void unknownAccountsAreAbsent() {
        Account account = new Account("me", "com.demo");
        assertEquals(0, CalviTia.get().getAccounts().length);
        assertNull(CalviTia.get().getPassword(account));
        assertFalse(CalviTia.get().removeAccount(account));
    }

    @Test
    public void crashEventReachesListenerWithTheKeysTheAppReads() throws Exception {
        List<Bundle> crashes = java.util.Collections.synchronizedList(new ArrayList<>());
        OnReceivedEventListener listener = (code, data) -> {
            if (code == 1005) {
                crashes.add(data);
            }
        };
        CalviTia.get().registerReceivedEventListener(listener);
        try {
            EventDispatcher.dispatchCrashEvent("java", Thread.currentThread(), new IllegalStateException("boom"));
            for (int i = 0; i < 200 && crashes.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            Bundle crash = crashes.get(0);
            assertEquals("java", crash.getString("crash_type"));
            assertEquals(IllegalStateException.class.getName(), crash.getString("crash_name"));
            assertEquals("boom", crash.getString("crash_message"));
            assertEquals(Thread.currentThread().getName(), crash.getString("thread_name"));
        } finally {
            CalviTia.get().unregisterReceivedEventListener(listener);
        }
    }
}
