package com.calvitia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.UserHandle;

import androidx.test.core.app.ApplicationProvider;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.hook.BaseHook;
import com.calvitia.sdk.methodhook.MethodHandler;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.proxy.ClipboardServiceProxy;
import com.example.droidplugindemo.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * A guest's service calls through the SDK's service hooks, in front of a clipboard service that
 * records what reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceHookTest {

    public interface Clipboard {
        String getPrimaryClip(String callingPackage, String attributionTag, int userId, int deviceId);

        String getClipboardAccessNotificationsEnabled();
    }

    static class RecordingClipboard implements Clipboard {
        @Override
        public String getPrimaryClip(String callingPackage, String attributionTag, int userId, int deviceId) {
            return callingPackage + "/" + userId;
        }

        @Override
        public String getClipboardAccessNotificationsEnabled() {
            return "real";
        }
    }

    private static Clipboard hooked(InvocationHandler handler) {
        return (Clipboard) Proxy.newProxyInstance(Clipboard.class.getClassLoader(), new Class<?>[]{Clipboard.class}, handler);
    }

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        CalviTia.attachBaseContext(app, new LiteConfig.Builder().build());
        CalviTia.initialize(app);
    }

    @Test
    public void guestClipboardCallsReachTheServiceAsTheHost() throws Exception {
        ILiteClient client = CalviTia.get();
        String pkg = "com.demo.clipguest";
        int user = client.createUser(false);
        if (user == 0) {
            user = client.createUser(false);
        }
        assertTrue(client.installPackage(TestSupport.buildApk(pkg).getPath(),
                new InstallConfig.Builder().setUserId(user).build()).isSucceed());
        assertTrue(user > 0);
        client.launchApplicationAsUser(pkg, user);
        try {
            assertEquals(user, VirtualClient.getInst().getUserId());
            Clipboard clipboard = hooked(new ClipboardServiceProxy(new RecordingClipboard()));
            int hostUser = UserHandle.myUserId();
            assertEquals(HostContext.getPackageName() + "/" + hostUser, clipboard.getPrimaryClip(pkg, null, user, 0));
            // only names of the virtual space are rewritten
            assertEquals("com.other.app/" + hostUser, clipboard.getPrimaryClip("com.other.app", null, user, 0));
        } finally {
            // the one client of this JVM goes back to user 0 for the tests after this one
            client.uninstallPackageAsUser(pkg, user);
            Bundle user0 = new Bundle();
            user0.putString("package_name", pkg);
            VirtualClient.getInst().initProcess(user0);
        }
    }

    @Test
    public void baseHookAnswersFromItsHook() {
        BaseHook hook = new BaseHook(new RecordingClipboard());
        hook.addMethodHook("getClipboardAccessNotificationsEnabled", new MethodHandler.ReturnResult("hooked"));
        Clipboard clipboard = hooked(hook);
        assertEquals("hooked", clipboard.getClipboardAccessNotificationsEnabled());
    }
}
