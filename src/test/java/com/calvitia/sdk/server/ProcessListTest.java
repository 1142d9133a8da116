package com.calvitia.sdk.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;

import androidx.test.core.app.ApplicationProvider;

import com.calvitia.sdk.CalviTia;
import com.calvitia.sdk.ILiteClient;
import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.server.virtualservice.am.ProcessList;
import com.calvitia.sdk.server.virtualservice.am.ProcessRecord;
import com.calvitia.sdk.proxy.RequestPermissionsActivity;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.example.droidplugindemo.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The server's stub-process bookkeeping: a start binds a stub process through its stub provider,
 * after the host has answered for the guest's dangerous permissions.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessListTest {

    private ILiteClient client;

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        CalviTia.attachBaseContext(app, new LiteConfig.Builder().build());
        CalviTia.initialize(app);
        client = CalviTia.get();
    }

    @Test
    public void startBindsAStubProcessAndReusesIt() throws Exception {
        String pkg = "com.demo.process";
        assertTrue(client.installPackage(TestSupport.buildApk(pkg).getPath()).isSucceed());
        try {
            ProcessList processes = new ProcessList();
            ProcessRecord record = processes.startProcess(pkg, pkg + ":remote", -1, 0, false);
            assertEquals(pkg, VirtualClient.getInst().getVirtualClientPkgName());
            int appId = VirtualPackageManagerService.getDefault().getPackageSetting(pkg).appId;
            assertEquals(UserHandle.getUid(0, appId), record.uid);
            assertFalse(processes.isStubIdFree(record.stubId));
            assertEquals(List.of(pkg), processes.getPackageNames(0));
            assertTrue(processes.isProcessRunning(pkg, false, 0));
            assertSame(record, processes.startProcess(pkg, pkg + ":remote", -1, 0, false));
            processes.removeProcess(record.getPid());
            assertNull(processes.findProcess(pkg + ":remote", 0));
            assertTrue(processes.isStubIdFree(record.stubId));
        } finally {
            client.uninstallPackage(pkg);
        }
    }

    /**
     * A guest asking for a dangerous permission the host lacks: the start waits until the host's
     * permission activity answers.
     */
    @Test
    public void startWaitsForTheHostsPermissionAnswer() throws Exception {
        String pkg = "com.demo.camera";
        Application app = ApplicationProvider.getApplicationContext();
        PermissionInfo camera = new PermissionInfo();
        camera.name = Manifest.permission.CAMERA;
        camera.packageName = "android";
        camera.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
        shadowOf(app.getPackageManager()).addPermissionInfo(camera);
        assertTrue(client.installPackage(TestSupport.buildApk(pkg).getPath()).isSucceed());
        try {
            ProcessList processes = new ProcessList();
            AtomicReference<Object> started = new AtomicReference<>();
            Thread starter = new Thread(() -> {
                try {
                    started.set(processes.startProcess(pkg, pkg, -1, 0, false));
                } catch (Exception e) {
                    started.set(e);
                }
            });
            starter.start();
            Intent request = null;
            for (int i = 0; i < 500 && request == null; i++) {
                request = shadowOf(app).getNextStartedActivity();
                Thread.sleep(10);
            }
            assertEquals(RequestPermissionsActivity.class.getName(), request.getComponent().getClassName());
            assertNull(started.get());
            RequestPermissionsActivity activity = Robolectric.buildActivity(RequestPermissionsActivity.class, request).create().get();
            activity.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA},
                    new int[]{PackageManager.PERMISSION_GRANTED});
            starter.join(5000);
            assertTrue(String.valueOf(started.get()), started.get() instanceof ProcessRecord);
            assertTrue(activity.isFinishing());
        } finally {
            client.uninstallPackage(pkg);
        }
    }
}
