package com.calvitia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.ServerInterface;
import com.calvitia.sdk.server.virtualservice.accounts.IAccountManager;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.stub.StubActivity;
import com.example.droidplugindemo.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The SDK's in-process server through CalviTia.get(), as the host app drives it.
 */
@RunWith(RobolectricTestRunner.class)
public class CalviTiaServerTest {

    private Application app;
    private final List<Integer> events = Collections.synchronizedList(new ArrayList<>());
    private final OnReceivedEventListener listener = (code, data) -> events.add(code);

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        CalviTia.attachBaseContext(app, new LiteConfig.Builder().build());
        CalviTia.initialize(app);
    }

    private void awaitEvents(Integer... codes) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean all = true;
            for (Integer code : codes) {
                all &= events.contains(code);
            }
            if (all) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("events " + java.util.Arrays.toString(codes) + " not all in " + events);
    }

    @Test
    public void installListLaunchAndUninstallForTwoUsers() throws Exception {
        String pkg = "com.demo.guest";
        String apk = TestSupport.buildApk(pkg).getPath();
        ILiteClient client = CalviTia.get();
        client.registerReceivedEventListener(listener);
        try {
            ResultParcel first = client.installPackage(apk, new InstallConfig.Builder().setUserId(0).build());
            assertTrue(first.getMessage(), first.isSucceed());
            int user = client.createUser(false);
            assertTrue(user > 0 || client.getUsers().length > 0);
            if (user == 0) {
                user = client.createUser(false);
            }
            assertTrue(client.installPackage(apk, new InstallConfig.Builder().setUserId(user).build()).isSucceed());
            assertTrue(client.isPackageInstalledAsUser(pkg, user));

            List<Integer> users = new ArrayList<>();
            for (PackageDetailInfo info : client.getInstalledPackageDetails(0)) {
                if (pkg.equals(info.packageName)) {
                    users.add(info.userId);
                    assertEquals("Guest", info.packageInfo.applicationInfo.loadLabel(app.getPackageManager()).toString());
                    assertTrue(new File(info.packageInfo.applicationInfo.sourceDir).isFile());
                }
            }
            assertEquals(2, users.size());
            assertTrue(users.contains(0) && users.contains(user));
            ActivityInfo launch = client.getLaunchActivityInfoForPackageAsUser(pkg, user);
            assertEquals(pkg + ".Main", launch.name);

            client.launchApplicationAsUser(pkg, user);
            Intent stub = shadowOf(app).getNextStartedActivity();
            assertNotNull(stub);
            assertTrue(stub.getComponent().getClassName().startsWith(StubActivity.class.getName() + "$P"));
            Intent guest = stub.getParcelableExtra(VirtualActivityManagerService.EXTRA_TARGET_INTENT);
            assertEquals(pkg + ".Main", guest.getComponent().getClassName());
            assertEquals(user, stub.getIntExtra(VirtualActivityManagerService.EXTRA_USER_ID, -1));
            assertTrue(client.isActivityRunningAsUser(pkg, user));
            assertFalse(client.isActivityRunningAsUser(pkg, 0));

            assertTrue(client.uninstallPackageAsUser(pkg, user));
            assertFalse(client.isPackageInstalledAsUser(pkg, user));
            assertTrue(client.isPackageInstalledAsUser(pkg, 0));
            assertTrue(client.uninstallPackageAsUser(pkg, 0));
            assertFalse(client.getInstalledPackageNames().contains(pkg));
            awaitEvents(1011, 1000, 1002, 1012);
        } finally {
            client.unregisterReceivedEventListener(listener);
        }
    }

    @Test
    public void wrongPathGivesFailedResultAndFailureEvent() throws Exception {
        ILiteClient client = CalviTia.get();
        client.registerReceivedEventListener(listener);
        try {
            ResultParcel result = client.installPackage("/no/such/guest.apk", new InstallConfig.Builder().setUserId(0).build());
            assertFalse(result.isSucceed());
            assertEquals(ResultParcel.CODE_FILE_NOT_EXIST, result.getCode());
            awaitEvents(1001);
        } finally {
            client.unregisterReceivedEventListener(listener);
        }
    }

    @Test
    public void usersAreNeverNullAndUnknownUsersAreRejected() throws Exception {
        ILiteClient client = CalviTia.get();
        assertNotNull(client.getUsers());
        String apk = TestSupport.buildApk("com.demo.nouser").getPath();
        ResultParcel result = client.installPackage(apk, new InstallConfig.Builder().setUserId(77).build());
        assertEquals(ResultParcel.CODE_USER_NOT_FOUND, result.getCode());
        assertFalse(client.uninstallPackageAsUser("com.demo.absent", 0));
    }

    @Test
    public void launchBindsTheStubProcessAndItsActivityReportsLifecycle() throws Exception {
        String pkg = "com.demo.lifecycle";
        ILiteClient client = CalviTia.get();
        assertTrue(client.installPackage(TestSupport.buildApk(pkg).getPath()).isSucceed());
        List<String> lifecycle = Collections.synchronizedList(new ArrayList<>());
        OnReceivedEventListener tracker = (code, data) -> {
            if (code == 1006) {
                lifecycle.add(data.getString("method_name") + "@" + data.getString("base_info_package_name"));
            }
        };
        client.registerReceivedEventListener(tracker);
        try {
            client.launchApplication(pkg);
            assertEquals(pkg, VirtualClient.getInst().getVirtualClientPkgName());
            assertEquals(0, VirtualClient.getInst().getUserId());
            Intent stub = shadowOf(app).getNextStartedActivity();
            Robolectric.buildActivity(StubActivity.class.getClassLoader()
                    .loadClass(stub.getComponent().getClassName()).asSubclass(android.app.Activity.class), stub).setup();
            for (int i = 0; i < 200 && !lifecycle.contains("onCreate@" + pkg); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue(lifecycle.toString(), lifecycle.contains("onCreate@" + pkg));
        } finally {
            client.unregisterReceivedEventListener(tracker);
            client.forceStopPackage(pkg);
            client.uninstallPackage(pkg);
        }
    }

    @Test
    public void startServiceRunsTheResolvedGuestServiceOnly() throws Exception {
        String pkg = "com.demo.service";
        ILiteClient client = CalviTia.get();
        assertTrue(client.installPackage(TestSupport.buildApk(pkg).getPath()).isSucceed());
        try {
            client.startService(new Intent("demo.SYNC").setPackage(pkg));
            client.startService(new Intent("demo.SYNC").setPackage(pkg));
            client.startService(new Intent("demo.UNKNOWN").setPackage(pkg));
            List<String> running = new ArrayList<>();
            for (android.app.ActivityManager.RunningServiceInfo info : client.getRunningServices(10)) {
                running.add(info.service.getClassName());
            }
            assertEquals(List.of(pkg + ".Sync"), running);
            assertTrue(client.getRunningPackageNames().contains(pkg));
            client.forceStopPackage(pkg);
            assertFalse(client.getRunningPackageNames().contains(pkg));
        } finally {
            client.uninstallPackage(pkg);
        }
    }

    @Test
    public void anAccountHiddenFromAPackageIsNotListedToIt() throws Exception {
        IAccountManager accounts = IAccountManager.Stub.asInterface(ServerInterface.getDefault().getServiceBinder("account"));
        Account account = new Account("guest", "demo.type");
        accounts.addAccountExplicitlyWithVisibility(account, "pw", null,
                Collections.singletonMap("com.demo.hidden", AccountManager.VISIBILITY_NOT_VISIBLE));
        try {
            assertEquals(0, accounts.getAccountsAsUser("demo.type", 0, "com.demo.hidden").length);
            assertEquals(1, accounts.getAccountsAsUser("demo.type", 0, "com.demo.other").length);
        } finally {
            accounts.removeAccountExplicitlyAsUser(account, 0);
        }
    }
}
