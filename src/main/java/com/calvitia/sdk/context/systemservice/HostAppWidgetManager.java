/*
 * Wraps the app widget service to push RemoteViews to widget ids on behalf of the host package. It
 * offers one form that throws and one that does not.
 */
package com.calvitia.sdk.context.systemservice;

import android.os.IBinder;
import android.os.RemoteException;
import android.widget.RemoteViews;

import com.android.internal.appwidget.IAppWidgetService;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.ServiceContext;
import com.calvitia.sdk.logger.AppLogger;

public class HostAppWidgetManager extends HostServiceManager<IAppWidgetService>  {
    private static HostAppWidgetManager instance;

    public HostAppWidgetManager() {
        super(ServiceContext.APPWIDGET_SERVICE);
    }

    public static void init() {
        HostAppWidgetManager.instance = new HostAppWidgetManager();
    }

    public static HostAppWidgetManager get() {
        if (instance == null) {
            init();
        }
        return instance;
    }

    public void updateAppWidget(int[] appWidgetIds, RemoteViews views) throws RemoteException {
        // The host's package name is sent as the caller package, and a RemoteException or any
        // other failure reaches the caller.
        getService().updateAppWidgetIds(HostContext.getPackageName(), appWidgetIds, views);
    }

    public void updateAppWidgetNotThrow(int[] appWidgetIds, RemoteViews views) {
        try {
            getService().updateAppWidgetIds(HostContext.getPackageName(), appWidgetIds, views);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    @Override
    public IAppWidgetService newStubInterface(IBinder binder) {
        return IAppWidgetService.Stub.asInterface(binder);
    }
}
