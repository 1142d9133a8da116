package com.calvitia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ISyncStatusObserver;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.test.core.app.ApplicationProvider;

import com.calvitia.sdk.CalviTia;
import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.proxy.ProxyUserHandle;
import com.calvitia.sdk.server.ServerInterface;
import com.calvitia.sdk.server.virtualservice.content.IContentService;
import com.calvitia.sdk.server.virtualservice.content.VirtualContentService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The guest's content client through the server's "content" binder to VirtualContentService.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentServiceClientTest {

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        CalviTia.attachBaseContext(app, new LiteConfig.Builder().build());
        CalviTia.initialize(app);
    }

    @Test
    public void guestSyncSettingsAndRequestsReachTheServerContentService() {
        ContentServiceClient content = ContentServiceClient.getInstance();
        int me = ProxyUserHandle.myUserId();
        Account diary = new Account("ann@demo", "com.demo.diary");
        String authority = "com.demo.diary.provider";
        List<Integer> changes = new ArrayList<>();
        ISyncStatusObserver listener = new ISyncStatusObserver.Stub() {
            @Override
            public void onStatusChanged(int which) {
                changes.add(which);
            }
        };
        content.addStatusChangeListener(ContentResolver.SYNC_OBSERVER_TYPE_ALL, listener);
        try {
            assertNull(content.getSyncStatus(diary, authority, null));
            content.setSyncAutomatically(diary, authority, true);
            content.setIsSyncable(diary, authority, 1);
            content.addPeriodicSync(diary, authority, new Bundle(), 3600);
            content.requestSync(diary, authority, new Bundle(), me);

            assertTrue(content.getSyncAutomatically(diary, authority));
            assertEquals(1, content.getIsSyncableAsUser(diary, authority));
            assertEquals(3600, content.getPeriodicSyncs(diary, authority, null).get(0).period);
            assertTrue(content.isSyncPending(diary, authority, null));
            assertTrue(content.getSyncStatus(diary, authority, null).pending);
            List<VirtualContentService.SyncRequest> waiting = VirtualContentService.getDefault().getPendingSyncs(me);
            assertEquals(diary, waiting.get(waiting.size() - 1).account);

            content.cancelSync(diary, authority, null);
            assertFalse(content.isSyncPending(diary, authority, null));
            assertTrue(changes.contains(ContentResolver.SYNC_OBSERVER_TYPE_SETTINGS));
            assertTrue(changes.contains(ContentResolver.SYNC_OBSERVER_TYPE_PENDING));
        } finally {
            content.removeStatusChangeListener(listener);
        }
    }

    @Test
    public void changeReachesTheUriTreeOfItsUserButNotTheCallerItself() throws Exception {
        IBinder server = ServerInterface.getDefault().getServiceBinder("content");
        // As from another process: the calls are parcelled through the Proxy.
        IContentService remote = IContentService.Stub.asInterface(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return server.transact(code, data, reply, flags);
            }
        });
        List<String> seen = new ArrayList<>();
        IContentObserver notes = observer("notes", seen);
        IContentObserver tags = observer("tags", seen);
        IContentObserver caller = observer("caller", seen);
        IContentObserver otherUser = observer("otherUser", seen);
        IContentObserver books = observer("books", seen);
        remote.registerContentObserver(Uri.parse("content://com.demo.memo/notes"), true, notes, 0, 34);
        remote.registerContentObserver(Uri.parse("content://com.demo.memo/notes/7/tags"), false, tags, 0, 34);
        remote.registerContentObserver(Uri.parse("content://com.demo.memo/notes/7"), false, caller, 0, 34);
        remote.registerContentObserver(Uri.parse("content://com.demo.memo/notes/7"), false, otherUser, 5, 34);
        remote.registerContentObserver(Uri.parse("content://com.demo.memo/books"), true, books, 0, 34);
        try {
            remote.notifyChange(Uri.parse("content://com.demo.memo/notes/7"), caller, false, false, 0, 34);
            assertEquals(List.of("notes content://com.demo.memo/notes/7", "tags content://com.demo.memo/notes/7"), seen);
        } finally {
            for (IContentObserver o : List.of(notes, tags, caller, otherUser, books)) {
                remote.unregisterContentObserver(o);
            }
        }
    }

    private static IContentObserver observer(String name, List<String> seen) {
        return new IContentObserver.Stub() {
            @Override
            public void onChange(boolean selfChange, Uri uri, int userId) {
                seen.add(name + " " + uri);
            }

            @Override
            public void onChangeEtc(boolean selfChange, Uri[] uris, int flags, int userId) {
                for (Uri uri : uris) {
                    onChange(selfChange, uri, userId);
                }
            }
        };
    }
}
