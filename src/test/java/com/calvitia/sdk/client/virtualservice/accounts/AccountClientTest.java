package com.calvitia.sdk.client.virtualservice.accounts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.IAccountManagerResponse;
import android.app.Application;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.test.core.app.ApplicationProvider;

import com.calvitia.sdk.CalviTia;
import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.server.ServerInterface;
import com.calvitia.sdk.server.virtualservice.accounts.IAccountManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

/**
 * The guest's account client reaches the server's "account" binder and its account store.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountClientTest {

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        CalviTia.attachBaseContext(app, new LiteConfig.Builder().build());
        CalviTia.initialize(app);
    }

    @Test
    public void accountAddedByTheGuestIsReadBackAndSeenByTheHost() throws Exception {
        Activity accounts = Activity.getInstance();
        Account account = new Account("alice", "com.demo.mail");
        Bundle extras = new Bundle();
        extras.putString("server", "imap.demo");
        try {
            assertTrue(accounts.addAccountExplicitly(account, "pw", extras));
            assertArrayEquals(new Account[]{account}, accounts.getAccountsAsUser("com.demo.mail", 0, "com.demo.guest"));
            assertEquals("imap.demo", accounts.getUserData(account, "server", 0));
            assertEquals(1, CalviTia.get().getAccounts().length);
            accounts.setAuthToken(account, "mail", "t1");
            assertEquals("t1", accounts.peekAuthToken(account, "mail"));
            // A new password drops the cached tokens.
            accounts.setPassword(account, "pw2");
            assertEquals("pw2", accounts.getPassword(account, 0));
            assertNull(accounts.peekAuthToken(account, "mail"));
            // Adding through an authenticator fails: the server binds none.
            assertThrows(AuthenticatorException.class,
                    () -> accounts.addAccount("com.demo.mail", null, null, null, null, null, null).getResult());
        } finally {
            accounts.removeAccountExplicitly(account, 0);
        }
        assertEquals(0, CalviTia.get().getAccounts().length);
    }

    @Test
    public void callsCrossParcelsAndADuplicateIsRefused() throws Exception {
        Binder server = (Binder) ServerInterface.getDefault().getServiceBinder("account");
        // A binder with no local interface makes asInterface hand out the parcelling Proxy.
        IAccountManager remote = IAccountManager.Stub.asInterface(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return server.transact(code, data, reply, flags);
            }
        });
        Account account = new Account("bob", "com.demo.chat");
        Map<String, Integer> visibility = Collections.singletonMap("com.demo.guest", AccountManager.VISIBILITY_VISIBLE);
        try {
            assertTrue(remote.addAccountExplicitlyWithVisibility(account, "pw", null, visibility));
            assertFalse(remote.addAccountExplicitly(account, "again", null));
            assertEquals(Collections.singletonMap(account, AccountManager.VISIBILITY_VISIBLE),
                    remote.getAccountsAndVisibilityForPackage("com.demo.guest", "com.demo.chat"));
            int[] error = new int[1];
            remote.getAuthToken(new IAccountManagerResponse.Stub() {
                @Override
                public void onResult(Bundle value) {
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    error[0] = errorCode;
                }
            }, account, "chat", false, false, null);
            assertEquals(AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, error[0]);
        } finally {
            remote.removeAccountExplicitlyAsUser(account, 0);
        }
    }
}
