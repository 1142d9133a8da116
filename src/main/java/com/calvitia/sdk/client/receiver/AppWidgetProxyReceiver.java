/*
 * Receives app-widget broadcasts and, for update or enable actions that carry widget ids, draws a
 * layout from another package into the host's widgets as a bitmap. The package is looked up
 * through CalviTia, its "desktop_appwidget" layout is rendered at 1000x200, and the image is
 * placed in a host-owned RemoteViews for those ids. After that, every received intent, whatever
 * its action, is copied and rebroadcast through BroadcastDispatcher.
 */
package com.calvitia.sdk.client.receiver;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import com.calvitia.sdk.CalviTia;
import com.calvitia.sdk.R;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostAppWidgetManager;
import com.calvitia.sdk.reflect.android.widget.Ref_RemoteViews;
import com.calvitia.sdk.systemservice.broadcast.BroadcastDispatcher;
import com.calvitia.sdk.utils.PrintUtils;

public class AppWidgetProxyReceiver extends BroadcastReceiver {

    public static final String TAG = "AppWidgetProxyProvider";

    /**
     * The intent is copied so the dispatcher gets its own instance rather than the one the system
     * delivered. The context parameter is not used.
     */
    private void forwardIntent(Context context, Intent intent) {
        Intent temp = new Intent(intent);
        Log.d(TAG, "onReceive temp intent:" + PrintUtils.toPrintString(temp));
        BroadcastDispatcher.getInstance().sendBroadcast(temp);
    }

    /**
     * If the package lookup returns null, nothing happens. Any exception, such as a failed
     * resource lookup or render, is printed and the widgets keep their previous content.
     */
    public void updateWidgets(Context context, HostAppWidgetManager manager, int[] appWidgetIds) {
        try {
            ApplicationInfo appInfo = CalviTia.get().getApplicationInfo("com.calvitia.unittest", 0);
            if (appInfo != null) {
                Resources resources = context.getPackageManager()
                        .getResourcesForApplication(appInfo);
                int layoutId = resources.getIdentifier("desktop_appwidget", "layout", appInfo.packageName);
                // The reflective constructor takes the ApplicationInfo rather than the host
                // package, so layoutId resolves against that package's resources.
                RemoteViews remoteViews = Ref_RemoteViews.ctor.newInstance(appInfo, layoutId);
                Bitmap bitmap = RemoteViewsRenderer.render(context, remoteViews, 1000, 200);
                // The views sent to the manager belong to the host package; only the rendered
                // bitmap carries the other package's content.
                RemoteViews updateRemote = new RemoteViews(HostContext.getPackageName(), R.layout.app_widget_content_proxy);
                updateRemote.setImageViewBitmap(R.id.widget_content, bitmap);
                manager.updateAppWidgetNotThrow(appWidgetIds, updateRemote);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive intent: " + PrintUtils.toPrintString(intent));
        String action = intent.getAction();
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action) ||
                AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action)) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                int[] appWidgetIds = bundle.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
                // A missing extras bundle or an empty id array skips the update but not the
                // forwarding below.
                if (appWidgetIds != null && appWidgetIds.length > 0) {
                    updateWidgets(context, HostAppWidgetManager.get(), appWidgetIds);
                }
            }
        }
        // Forwarding runs after any widget update and for every action, including ones that are
        // not widget actions.
        forwardIntent(context, intent);
    }
}
