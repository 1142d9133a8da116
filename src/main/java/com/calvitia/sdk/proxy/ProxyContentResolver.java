/*
 * Forwards content-resolver operations such as query, insert, update, delete, call and file opens
 * to providers that the abstract hooks resolve. It also passes observer registration and change
 * notifications to remote hooks. getClient splits an optional user prefix off the authority, asks
 * getProviderInfo for the provider and getProviderBinder for its binder, and wraps that binder in
 * a ContentProviderClient built reflectively on the host context's resolver. Clients are cached
 * per authority and user in providerCache, and each ProviderHolder removes its own entry when its
 * binder dies or stops answering a ping. Most operations catch exceptions, log them, and return
 * null or -1.
 */
package com.calvitia.sdk.proxy;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.calvitia.sdk.application.LiteContentResolver;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.content.Ref_ContentProviderClientJB;
import com.calvitia.sdk.reflect.android.database.Ref_ContentObserver;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class ProxyContentResolver implements LiteContentResolver {

    /**
     * Shared with ProviderHolder death callbacks on other threads, so every read and write goes
     * through synchronized (providerCache). Each holder keeps a reference to this map so it can
     * remove itself.
     */
    private final Map<ProviderKey, ProviderHolder> providerCache = new HashMap<>();

    // Authorities may carry a user prefix in the form "userId@authority"; returns the part after '@'.
    private static String authorityName(String str) {
        if (str == null) {
            return null;
        }
        return str.substring(str.lastIndexOf('@') + 1);
    }

    /**
     * Used only to gate observer registration. A missing provider, a disabled one or an empty
     * authority all yield false.
     */
    private boolean isProviderEnabled(String authority) {
        if (TextUtils.isEmpty(authority)) {
            return false;
        }
        int parseUserId = parseUserId(authority, 0);
        ProviderInfo providerInfo = getProviderInfo(authorityName(authority), 0, parseUserId);
        return providerInfo != null && providerInfo.enabled;
    }

    /**
     * Returns null when the authority is empty, the provider is unknown or disabled, or no binder
     * is available. Callers then return -1 or null instead of calling a provider.
     */
    private ContentProviderClient getClient(String authority) {
        IInterface iInterface;
        if (TextUtils.isEmpty(authority)) {
            return null;
        }
        int parseUserId = parseUserId(authority, 0);
        String authorityName = authorityName(authority);
        ProviderKey key = new ProviderKey(authorityName, parseUserId);
        ProviderHolder cache;
        // The lookup holds the lock, but the liveness ping below runs outside it.
        synchronized (providerCache) {
            cache = providerCache.get(key);
        }
        // isAlive pings the binder, and on failure the holder removes itself from the cache, so a
        // dead entry falls through to building a new client.
        if (cache != null && cache.isAlive()) {
            return cache.client;
        }
        ProviderInfo providerInfo = getProviderInfo(authorityName, 0, parseUserId);
        if (providerInfo != null && providerInfo.enabled && (iInterface = getProviderBinder(0, providerInfo)) != null) {
            // The client is created reflectively and bound to the host context's ContentResolver,
            // not to a resolver of this class.
            ContentProviderClient newInstance = Ref_ContentProviderClientJB.ctor.newInstance(HostContext.getContext().getContentResolver(), iInterface, Boolean.TRUE);
            if (newInstance != null) {
                synchronized (providerCache) {
                    // Read again under the lock because another thread may have stored a holder
                    // since the first lookup. That holder is released before being replaced so its
                    // death link is removed. release() takes this same lock, which Java monitors
                    // allow re-entering.
                    cache = providerCache.get(key);
                    if (cache != null) {
                        cache.release();
                    }
                    providerCache.put(key, new ProviderHolder(key, newInstance, providerCache));
                }
            }
            // Null here means the reflective constructor produced nothing, and nothing is cached
            // in that case.
            return newInstance;
        }
        return null;
    }

    /**
     * Falls back to user 0 when the authority has no numeric prefix.
     */
    private static int getUserId(Uri url) {
        return getUserIdOrDefault(url, 0);
    }

    /**
     * getClient always passes 0 as the first argument.
     */
    public abstract IInterface getProviderBinder(int i, ProviderInfo providerInfo);

    /**
     * Callers pass the authority without its user prefix, then 0, then the parsed user id.
     */
    public abstract ProviderInfo getProviderInfo(String str, int i, int i2);

    /**
     * Called by the four-argument notifyChange with the observer's transport, its
     * self-notification flag, the sync flag and the user id.
     */
    public abstract void notifyRemote(Uri uri, IContentObserver iContentObserver, boolean z, boolean z2, int i);

    /**
     * Called only after registerContentObserver has checked that the provider is enabled.
     */
    public abstract void registerRemote(Uri uri, boolean z, IContentObserver iContentObserver, int i);

    public abstract void unregisterRemote(IContentObserver iContentObserver);

    @Override
    public final Bundle call(Uri uri, String str, String str2, Bundle bundle) {
        // The authority is passed as it stands, user prefix included, and the authority-based call
        // splits it in getClient.
        return call(uri.getAuthority(), str, str2, bundle);
    }

    @Override
    public final int delete(Uri url, String where, String[] selectionArgs) {
        try {
            ContentProviderClient client = getClient(url.getAuthority());
            if (client != null) {
                return client.delete(url, where, selectionArgs);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // -1 marks a missing client or a failure, so it stays distinct from a zero-row result.
        return -1;
    }

    @Override
    public final Uri insert(Uri url, ContentValues initialValues) {
        return insert(url, initialValues, null);
    }

    @Override
    public void notifyChange(Uri uri, ContentObserver contentObserver) {
        // syncToNetwork defaults to true.
        notifyChange(uri, contentObserver, true);
    }

    @Override
    public final AssetFileDescriptor openAssetFileDescriptor(Uri uri, String mode) {
        return openAssetFileDescriptor(uri, mode, null);
    }

    @Override
    public final ParcelFileDescriptor openFileDescriptor(Uri uri, String mode) {
        return openFileDescriptor(uri, mode, null);
    }

    @Override
    public final InputStream openInputStream(Uri url) {
        try {
            // File URIs skip the provider lookup and open the path directly.
            if ("file".equals(url.getScheme())) {
                return new FileInputStream(url.getPath());
            }
            AssetFileDescriptor openFileDescriptor = openAssetFileDescriptor(url, "r", null);
            return openFileDescriptor != null ? openFileDescriptor.createInputStream() : null;
        } catch (Throwable e) {
            AppLogger.w(e);
            return null;
        }
    }

    @Override
    public final OutputStream openOutputStream(Uri uri) {
        return openOutputStream(uri, "w");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return query(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    @Override
    public void registerContentObserver(Uri uri, boolean notifyForDescendents, ContentObserver contentObserver) {
        try {
            if (uri != null) {
                // A null observer or a disabled provider is ignored without any error.
                if (contentObserver != null && isProviderEnabled(uri.getAuthority())) {
                    int userId = getUserId(uri);
                    // The observer's transport object is obtained reflectively and registered
                    // under the user id parsed from the URI.
                    registerRemote(uri, notifyForDescendents, Ref_ContentObserver.getContentObserver.invoke(contentObserver), userId);
                }
            }
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    @Override
    public final void unregisterContentObserver(ContentObserver observer) {
        try {
            // releaseContentObserver supplies the transport that unregisterRemote removes.
            unregisterRemote(Ref_ContentObserver.releaseContentObserver.invoke(observer));
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    @Override
    public final int update(Uri uri, ContentValues values, String where, String[] selectionArgs) {
        try {
            ContentProviderClient client = getClient(uri.getAuthority());
            if (client != null) {
                return client.update(uri, values, where, selectionArgs);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return -1;
    }

    // Reads the numeric user id before the last '@' of the authority, or returns the default.
    private static int parseUserId(String authority, int defaultValue) {
        if (authority == null) {
            return defaultValue;
        }
        int lastIndexOf = authority.lastIndexOf(64);
        if (lastIndexOf == -1) {
            return defaultValue;
        }
        try {
            // Everything before the last separator must parse as an int: a prefix "12" gives 12,
            // while a non-numeric prefix, or no separator at all, gives defaultValue.
            return Integer.parseInt(authority.substring(0, lastIndexOf));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public Bundle call(String authority, String method, String request, Bundle args) {
        try {
            ContentProviderClient client = getClient(authority);
            if (client == null) {
                return null;
            }
            // From API 29 the overload that takes an authority is used, and on older releases the
            // three-argument form is used. The authority still carries any user prefix.
            return Build.VERSION.SDK_INT >= 29 ? client.call(authority, method, request, args) : client.call(method, request, args);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    @Override
    public final Uri insert(Uri url, ContentValues values, Bundle extras) {
        try {
            ContentProviderClient client = getClient(url.getAuthority());
            if (client != null) {
                // Below API 30 the extras bundle is dropped, because only the two-argument insert
                // exists there.
                return Build.VERSION.SDK_INT >= 30 ? client.insert(url, values, extras) : client.insert(url, values);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // Null comes back when there is no client or the insert fails.
        return null;
    }

    @Override
    public void notifyChange(Uri uri, ContentObserver contentObserver, boolean syncToNetwork) {
        int userId = getUserId(uri);
        notifyChange(stripUserId(uri), contentObserver, syncToNetwork, getUserIdOrDefault(uri, userId));
    }

    @Override
    public final AssetFileDescriptor openAssetFileDescriptor(Uri uri, String mode, CancellationSignal signal) {
        try {
            ContentProviderClient client = getClient(uri.getAuthority());
            if (client != null) {
                return client.openAssetFile(uri, mode, signal);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode, CancellationSignal signal) {
        // Alias that behaves the same as openFileDescriptor with a cancellation signal.
        return openFileDescriptor(uri, mode, signal);
    }

    @Override
    public final ParcelFileDescriptor openFileDescriptor(Uri uri, String mode, CancellationSignal signal) {
        AssetFileDescriptor openAssetFileDescriptor = openAssetFileDescriptor(uri, mode, signal);
        if (openAssetFileDescriptor == null) {
            return null;
        }
        // Only a descriptor covering the whole file is handed out.
        if (openAssetFileDescriptor.getDeclaredLength() < 0) {
            // A negative declared length means the descriptor spans the whole file, so the bare
            // ParcelFileDescriptor loses nothing.
            return openAssetFileDescriptor.getParcelFileDescriptor();
        }
        try {
            // A bounded range cannot be expressed by a bare ParcelFileDescriptor, so the asset
            // descriptor is closed and null returned whether or not close throws.
            openAssetFileDescriptor.close();
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final OutputStream openOutputStream(Uri uri, String mode) {
        try {
            AssetFileDescriptor openFileDescriptor = openAssetFileDescriptor(uri, mode, null);
            // Mode "w" comes from the one-argument overload, and a null descriptor or any thrown
            // error gives null.
            return openFileDescriptor != null ? openFileDescriptor.createOutputStream() : null;
        } catch (Throwable e) {
            AppLogger.w(e);
            return null;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal) {
        try {
            ContentProviderClient client = getClient(uri.getAuthority());
            if (client != null) {
                return client.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    private static int getUserIdOrDefault(Uri url, int defaultValue) {
        // A null URI gives the default without parsing.
        return url == null ? defaultValue : parseUserId(url.getAuthority(), defaultValue);
    }

    @Override
    public final int delete(Uri uri, Bundle args) {
        try {
            ContentProviderClient client = getClient(uri.getAuthority());
            if (client != null) {
                return client.delete(uri, args);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return -1;
    }

    @Override
    public final int update(Uri uri, ContentValues values, Bundle extras) {
        try {
            ContentProviderClient client = getClient(uri.getAuthority());
            if (client != null) {
                return client.update(uri, values, extras);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return -1;
    }

    private static Uri stripUserId(Uri url) {
        if (url == null) {
            return null;
        }
        // Scheme, path, query and fragment are kept, and only the authority loses its user prefix.
        Uri.Builder buildUpon = url.buildUpon();
        buildUpon.authority(authorityName(url.getAuthority()));
        return buildUpon.build();
    }

    @Override
    public void notifyChange(Uri uri, ContentObserver contentObserver, boolean syncToNetwork, int userId) {
        try {
            // A null observer is passed on as null and does not receive self notifications.
            notifyRemote(uri, contentObserver == null ? null : Ref_ContentObserver.getContentObserver.invoke(contentObserver), contentObserver != null && contentObserver.deliverSelfNotifications(), syncToNetwork, userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    /**
     * Cache key: two keys are equal when both authority and user id match, and a null authority is
     * allowed. The hash XORs the authority's hash with the user id, so "a" for user 0 hashes the
     * same as "a".hashCode().
     */
    public static class ProviderKey {

        private String authority;

        private int userId;

        public ProviderKey(String authority, int userId) {
            this.authority = authority;
            this.userId = userId;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ProviderKey) {
                ProviderKey providerKey = (ProviderKey) obj;
                return Objects.equals(this.authority, providerKey.authority) && this.userId == providerKey.userId;
            }
            return false;
        }

        @Override
        public int hashCode() {
            String str = this.authority;
            return (str != null ? str.hashCode() : 0) ^ this.userId;
        }
    }

    /**
     * Owns one cached client and removes its own map entry when the provider's binder dies or
     * fails a ping.
     */
    public static class ProviderHolder implements IBinder.DeathRecipient {

        public ContentProviderClient client;

        public Map<ProviderKey, ProviderHolder> owner;

        public ProviderKey key;

        public ProviderHolder(ProviderKey key, ContentProviderClient contentProviderClient, Map<ProviderKey, ProviderHolder> map) {
            this.client = contentProviderClient;
            this.owner = map;
            this.key = key;
            try {
                // If linking fails, only the stack trace is printed. The holder is still cached
                // and relies on the ping in isAlive to detect death.
                Ref_ContentProviderClientJB.mContentProvider.get(contentProviderClient).asBinder().linkToDeath(this, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public boolean isAlive() {
            try {
                // The provider binder is read reflectively from the client's internal field.
                boolean pingBinder = Ref_ContentProviderClientJB.mContentProvider.get(this.client).asBinder().pingBinder();
                if (!pingBinder) {
                    release();
                }
                return pingBinder;
            } catch (Exception e) {
                // Any failure to reach the binder is treated as dead, and the entry is dropped.
                release();
                return false;
            }
        }

        public void release() {
            // Removal goes by key under the map's lock, the same lock getClient uses.
            synchronized (this.owner) {
                this.owner.remove(this.key);
            }
            try {
                Ref_ContentProviderClientJB.mContentProvider.get(this.client).asBinder().unlinkToDeath(this, 0);
            } catch (Exception e) {
                AppLogger.w(e);
            }
        }

        @Override
        public void binderDied() {
            // Runs on a binder thread, which is why release locks the shared map.
            release();
        }
    }
}
