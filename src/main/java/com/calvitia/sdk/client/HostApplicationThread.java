package com.calvitia.sdk.client;

import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import com.calvitia.sdk.context.HostContext;

public class HostApplicationThread extends IHostApplicationThread.Stub {

    @Override
    public boolean isAlive() throws RemoteException {
        return true;
    }

    @Override
    public Bundle callContentProvider(String packageName, String tags, String id, Bundle bundle) throws RemoteException {
        return HostContext.getContext()
                .getContentResolver()
                .call(Uri.parse(packageName), tags, id, bundle);
    }

}
