package com.calvitia.sdk.stub;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;

import com.calvitia.sdk.client.VirtualClient;

/**
 * The provider of a stub process, authority "<host>.calvitia.stub.provider:vlapp<n>". The server
 * calls it to bind the process to a guest (_stub_init_process_) or only to start it ahead of need
 * (_stub_preheat_process_); both answer the process's pid and its client binder.
 */
public class StubProvider extends ContentProvider {

    public static final String METHOD_INIT = "_stub_init_process_";
    public static final String METHOD_PREHEAT = "_stub_preheat_process_";

    public static String authority(String referrer, int stubId) {
        return referrer + ".calvitia.stub.provider" + com.calvitia.sdk.proxy.StubProcessNames.getProcessName(stubId);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (METHOD_INIT.equals(method)) {
            if (extras == null) {
                return null;
            }
            VirtualClient.getInst().initProcess(extras);
        } else if (!METHOD_PREHEAT.equals(method)) {
            return null;
        }
        Bundle result = new Bundle();
        result.putInt("pid", Process.myPid());
        result.putBinder("client", VirtualClient.getInst());
        return result;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    public static class P1 extends StubProvider {
    }

    public static class P2 extends StubProvider {
    }

    public static class P3 extends StubProvider {
    }

    public static class P4 extends StubProvider {
    }
}
