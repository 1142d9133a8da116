package com.calvitia.sdk.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.calvitia.sdk.CalviTia;
import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.client.virtualservice.accounts.Activity;
import com.calvitia.sdk.internal.ContentServiceClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * A guest's sync settings through the content service hooks, in front of a content service that
 * records what reaches it: accounts of the virtual space are kept by the virtual content service.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentServiceHooksTest {

    public interface SyncSettings {
        void setSyncAutomatically(Account account, String authority, boolean sync);

        boolean getSyncAutomatically(Account account, String authority);
    }

    static class RecordingSettings implements SyncSettings {
        final List<String> calls = new ArrayList<>();

        @Override
        public void setSyncAutomatically(Account account, String authority, boolean sync) {
            calls.add(account.type + "=" + sync);
        }

        @Override
        public boolean getSyncAutomatically(Account account, String authority) {
            calls.add(account.type + "?");
            return false;
        }
    }

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        CalviTia.attachBaseContext(app, new LiteConfig.Builder().build());
        CalviTia.initialize(app);
    }

    @Test
    public void syncSettingsOfVirtualAccountsStayInTheVirtualContentService() {
        Account notes = new Account("bob@demo", "com.demo.notes");
        Account host = new Account("bob@host", "com.host.mail");
        String authority = "com.demo.notes.provider";
        assertTrue(Activity.getInstance().addAccountExplicitly(notes, "pw", null));

        RecordingSettings real = new RecordingSettings();
        BaseHook hook = new BaseHook(real);
        hook.addMethodHook("setSyncAutomatically", new ContentServiceHooks.SetSyncAutomaticallyHook());
        hook.addMethodHook("getSyncAutomatically", new ContentServiceHooks.GetSyncAutomaticallyHook());
        SyncSettings settings = (SyncSettings) Proxy.newProxyInstance(SyncSettings.class.getClassLoader(),
                new Class<?>[]{SyncSettings.class}, hook);

        settings.setSyncAutomatically(notes, authority, true);
        assertTrue(ContentServiceClient.getInstance().getSyncAutomatically(notes, authority));
        assertTrue(settings.getSyncAutomatically(notes, authority));
        assertTrue(real.calls.isEmpty());

        // an account the virtual space does not hold goes to the real service
        settings.setSyncAutomatically(host, authority, true);
        assertFalse(settings.getSyncAutomatically(host, authority));
        assertFalse(ContentServiceClient.getInstance().getSyncAutomatically(host, authority));
        assertEquals("[com.host.mail=true, com.host.mail?]", real.calls.toString());
    }
}
