package com.calvitia.sdk.application;

import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A ContentResolver for guest providers of the virtual space: authorities may carry a user prefix
 * ("userId@authority") and are resolved against the installed guest packages.
 */
public interface LiteContentResolver {

    Bundle call(Uri uri, String str, String str2, Bundle bundle);

    int delete(Uri url, String where, String[] selectionArgs);

    Uri insert(Uri url, ContentValues initialValues);

    void notifyChange(Uri uri, ContentObserver contentObserver);

    AssetFileDescriptor openAssetFileDescriptor(Uri uri, String mode);

    ParcelFileDescriptor openFileDescriptor(Uri uri, String mode);

    InputStream openInputStream(Uri url);

    OutputStream openOutputStream(Uri uri);

    Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

    void registerContentObserver(Uri uri, boolean notifyForDescendents, ContentObserver contentObserver);

    void unregisterContentObserver(ContentObserver observer);

    int update(Uri uri, ContentValues values, String where, String[] selectionArgs);

    Bundle call(String authority, String method, String request, Bundle args);

    Uri insert(Uri url, ContentValues values, Bundle extras);

    void notifyChange(Uri uri, ContentObserver contentObserver, boolean syncToNetwork);

    AssetFileDescriptor openAssetFileDescriptor(Uri uri, String mode, CancellationSignal signal);

    ParcelFileDescriptor openFile(Uri uri, String mode, CancellationSignal signal);

    ParcelFileDescriptor openFileDescriptor(Uri uri, String mode, CancellationSignal signal);

    OutputStream openOutputStream(Uri uri, String mode);

    Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal);

    int delete(Uri uri, Bundle args);

    int update(Uri uri, ContentValues values, Bundle extras);

    void notifyChange(Uri uri, ContentObserver contentObserver, boolean syncToNetwork, int userId);
}
