package com.calvitia.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Debug;
import android.os.Looper;
import android.util.Log;

import androidx.test.core.app.ApplicationProvider;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.server.virtualservice.content.VirtualContentService;
import com.calvitia.sdk.servicehook.HookLog;
import com.calvitia.sdk.stub.StubActivity;
import com.calvitia.sdk.stub.StubProvider;
import com.calvitia.sdk.systemservice.broadcast.BroadcastDispatcher;
import com.example.droidplugindemo.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The rest of the SDK surface through CalviTia.get(): configuration, sync and permissions,
 * app broadcasts, host directories, logging, and the stub provider's process init.
 */
@RunWith(RobolectricTestRunner.class)
public class CalviTiaSurfaceTest {

    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        CalviTia.attachBaseContext(app, new LiteConfig.Builder().build());
        CalviTia.initialize(app);
    }

    @After
    public void tearDown() {
        CalviTia.get().setLoggerEnabled(false, false);
    }

    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void packageConfigurationIsReadBackAndSystemPropertiesAreRefusedInTheServer() {
        PackageConfiguration first = new PackageConfiguration.Builder().setAllowCreateShortcut(false).build();
        PackageConfiguration second = new PackageConfiguration.Builder().setAllowCreateDynamicShortcut(true).build();
        CalviTia.get().setPackageConfiguration(first);
        assertSame(first, CalviTia.get().getPackageConfiguration());
        CalviTia.get().setPackageConfiguration(second, false);
        assertSame(second, CalviTia.get().getPackageConfiguration());
        assertTrue(CalviTia.get().getPackageConfiguration().isAllowCreateDynamicShortcut());

        // System properties and address blocks belong to a guest process; the server only warns.
        CalviTia.get().setLoggerEnabled(true, false);
        ShadowLog.clear();
        CalviTia.get().setSystemProperty("ro.product.model", "Demo");
        CalviTia.get().addBlockInetAddress("ads.example.com");
        assertTrue(logged("server process unsupported"));
        assertSame(second, CalviTia.get().getPackageConfiguration());
    }

    @Test
    public void syncRequestsAreKeptPerUserAndDangerousPermissionsComeFromTheApk() throws Exception {
        Account mail = new Account("me@demo", "com.demo.mail");
        Account notes = new Account("me@demo", "com.demo.notes");
        Bundle extras = new Bundle();
        extras.putBoolean("force", true);
        CalviTia.get().requestSync(mail, "com.demo.mail.provider", extras);
        CalviTia.get().requestSyncAsUser(notes, "com.demo.notes.provider", null, 4);
        List<VirtualContentService.SyncRequest> user0 = VirtualContentService.getDefault().getPendingSyncs(0);
        assertEquals(mail, user0.get(user0.size() - 1).account);
        assertTrue(user0.get(user0.size() - 1).extras.getBoolean("force"));
        assertEquals("com.demo.notes.provider", VirtualContentService.getDefault().getPendingSyncs(4).get(0).authority);

        PermissionInfo camera = new PermissionInfo();
        camera.name = "android.permission.CAMERA";
        camera.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
        shadowOf(app.getPackageManager()).addPermissionInfo(camera);
        String pkg = "com.demo.perm";
        assertTrue(CalviTia.get().installPackage(TestSupport.buildApk(pkg).getPath()).isSucceed());
        try {
            assertArrayEquals(new String[]{camera.name}, CalviTia.get().getDangerousPermissions(pkg));
            assertEquals(0, CalviTia.get().getDangerousPermissions("com.demo.not.installed").length);
        } finally {
            CalviTia.get().uninstallPackage(pkg);
        }
    }

    /** The dispatcher is a process singleton; each test's Application needs its own receiver. */
    private static void freshDispatcher() throws Exception {
        java.lang.reflect.Field instance = BroadcastDispatcher.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void appBroadcastsReachTheHostOnlyForRunningGuestReceiversOfTheUser() throws Exception {
        String pkg = "com.demo.bcast";
        assertTrue(CalviTia.get().installPackage(TestSupport.buildApk(pkg).getPath()).isSucceed());
        List<String> got = new CopyOnWriteArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent.getAction() + "/" + intent.getIntExtra("n", 0));
            }
        };
        freshDispatcher();
        BroadcastDispatcher.getInstance().register(receiver, "demo.PING", "demo.NONE");
        try {
            CalviTia.get().sendBroadcast(new Intent("demo.PING").putExtra("n", 1));
            CalviTia.get().launchApplication(pkg);
            CalviTia.get().sendBroadcast(new Intent("demo.PING").putExtra("n", 2));
            CalviTia.get().sendBroadcastAsUser(new Intent("demo.PING").putExtra("n", 3), 7);
            CalviTia.get().sendBroadcast(new Intent("demo.NONE").putExtra("n", 4));
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(List.of("demo.PING/2"), got);
        } finally {
            freshDispatcher();
            CalviTia.get().forceStopPackage(pkg);
            CalviTia.get().uninstallPackage(pkg);
        }
    }

    @Test
    public void hostDirsMemoryInfoAndServerState() throws Exception {
        String pkg = "com.demo.dirs";
        assertTrue(CalviTia.get().installPackage(TestSupport.buildApk(pkg).getPath()).isSucceed());
        try {
            File source = CalviTia.get().getHostDir(pkg, "source");
            File apk = new File(CalviTia.get().getApplicationInfo(pkg, 0).sourceDir);
            assertEquals(apk.getParentFile(), source);
            assertEquals(source, CalviTia.get().getHostDirAsUser(pkg, "source", 0));
        } finally {
            CalviTia.get().uninstallPackage(pkg);
        }
        Debug.MemoryInfo[] memory = CalviTia.get().getProcessMemoryInfo(new int[]{android.os.Process.myPid(), -1});
        assertEquals(2, memory.length);
        assertTrue(CalviTia.get().isServerAlive());
    }

    @Test
    public void loggerSwitchGatesTheSdkLog() {
        CalviTia.get().setLoggerEnabled(true, true);
        assertTrue(AppLogger.getConfig().isEnabled());
        assertTrue(HookLog.hookLogEnabled);
        AppLogger.w("visible %d", 1);
        CalviTia.get().setLoggerEnabled(false, false);
        AppLogger.w("hidden %d", 2);
        assertTrue(logged("visible 1"));
        assertFalse(logged("hidden 2"));
        // The raw activity manager is empty here: the broadcast fails and is only logged.
        CalviTia.get().broadcastLoggerEnabled(true, false);
        assertFalse(HookLog.hookLogEnabled);
    }

    @Test
    public void stubProviderInitBindsTheClientAndItsActivityReportsLifecycle() throws Exception {
        String pkg = "com.demo.stubinit";
        assertTrue(CalviTia.get().installPackage(TestSupport.buildApk(pkg).getPath()).isSucceed());
        List<String> lifecycle = Collections.synchronizedList(new ArrayList<>());
        OnReceivedEventListener listener = (code, data) -> {
            if (code == 1006) {
                lifecycle.add(data.getString("method_name") + "@" + data.getString("base_info_process_name"));
            }
        };
        CalviTia.get().registerReceivedEventListener(listener);
        try {
            Uri uri = Uri.parse("content://" + StubProvider.authority(app.getPackageName(), 2));
            Bundle args = new Bundle();
            args.putString("package_name", pkg);
            args.putString("process_name", pkg + ":remote");
            args.putInt("stub_id", 2);
            args.putInt("user_id", 0);
            Bundle reply = app.getContentResolver().call(uri, StubProvider.METHOD_INIT, null, args);
            assertSame(VirtualClient.getInst(), reply.getBinder("client"));
            assertEquals(pkg, VirtualClient.getInst().getVirtualClientPkgName());
            assertEquals(pkg + ":remote", VirtualClient.getInst().getVirtualClientProcessName());
            // An unknown method answers nothing and leaves the binding as it is.
            assertNull(app.getContentResolver().call(uri, "_stub_no_such_method_", null, args));

            Robolectric.buildActivity(StubActivity.P2.class).setup();
            for (int i = 0; i < 200 && !lifecycle.contains("onCreate@" + pkg + ":remote"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue(lifecycle.toString(), lifecycle.contains("onCreate@" + pkg + ":remote"));
        } finally {
            CalviTia.get().unregisterReceivedEventListener(listener);
            CalviTia.get().uninstallPackage(pkg);
        }
    }
}
