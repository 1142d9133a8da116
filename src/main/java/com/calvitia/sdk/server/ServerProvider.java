package com.calvitia.sdk.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.calvitia.sdk.client.IHostApplicationThread;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.event.IBinderEventCallback;
import com.calvitia.sdk.host.HostApplicationThreads;
import com.calvitia.sdk.logger.AppLogger;

/**
 * The server's content provider, authority "<serverPkg>.calvitia.provider". A process connects by
 * calling "connect_provider" and gets the server interface binder back; guest processes get the
 * callback for their events with "get_event_callback".
 */
public class ServerProvider extends ContentProvider {

    public static final String METHOD_CONNECT = "connect_provider";
    public static final String METHOD_GET_EVENT_CALLBACK = "get_event_callback";

    /**
     * Events raised in guest processes come in here and go out to the connected processes.
     */
    private final IBinderEventCallback.Stub eventCallback = new IBinderEventCallback.Stub() {
        @Override
        public void onReceivedEvent(int eventId, Bundle bundle) {
            ServerInterface.sendEvent(eventId, bundle);
        }
    };

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (METHOD_CONNECT.equals(method)) {
            if (extras != null) {
                AppLogger.d("connect from " + extras.getString("process_name") + " pid " + extras.getInt("pid"));
                if ((extras.getInt("process_type_flags") & HostContext.FLAG_PROCESS_MAIN) != 0) {
                    HostApplicationThreads.set(IHostApplicationThread.Stub.asInterface(extras.getBinder("host_interface_binder")));
                }
            }
            Bundle result = new Bundle();
            result.putBinder("server_interface_binder", ServerInterface.getDefault());
            return result;
        }
        if (METHOD_GET_EVENT_CALLBACK.equals(method)) {
            Bundle result = new Bundle();
            result.putBinder("event_callback", eventCallback);
            return result;
        }
        return null;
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
}
