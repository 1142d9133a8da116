package com.calvitia.sdk.server.virtualservice.content;

import android.accounts.Account;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Sync requests of the virtual space. A request waits here until the guest's sync adapter, which
 * runs in a stub process, takes it.
 */
public final class VirtualContentService {

    private static final VirtualContentService INSTANCE = new VirtualContentService();

    public static final class SyncRequest {
        public final Account account;
        public final String authority;
        public final Bundle extras;
        public final int userId;

        SyncRequest(Account account, String authority, Bundle extras, int userId) {
            this.account = account;
            this.authority = authority;
            this.extras = extras;
            this.userId = userId;
        }
    }

    private final List<SyncRequest> pending = new ArrayList<>();

    private VirtualContentService() {
    }

    public static VirtualContentService getDefault() {
        return INSTANCE;
    }

    public synchronized void requestSyncAsUser(Account account, String authority, Bundle extras, int userId) {
        pending.add(new SyncRequest(account, authority, extras == null ? new Bundle() : new Bundle(extras), userId));
    }

    public synchronized List<SyncRequest> getPendingSyncs(int userId) {
        List<SyncRequest> result = new ArrayList<>();
        for (SyncRequest request : pending) {
            if (request.userId == userId) {
                result.add(request);
            }
        }
        return result;
    }
}
