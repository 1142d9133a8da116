package com.calvitia.sdk.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.UserHandle;

import androidx.test.core.app.ApplicationProvider;

import com.calvitia.sdk.CalviTia;
import com.calvitia.sdk.ILiteClient;
import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.server.virtualservice.am.ProcessList;
import com.calvitia.sdk.server.virtualservice.am.ProcessRecord;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.example.droidplugindemo.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The server's stub-process bookkeeping: a start binds a stub process through its stub provider.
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

    @Test
    public void startOfAPackageNotInstalledFails() throws Exception {
        try {
            new ProcessList().startProcess("com.demo.absent", "com.demo.absent", -1, 0, false);
            fail();
        } catch (PackageManager.NameNotFoundException expected) {
        }
    }
}
