package com.calvitia.sdk.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.calvitia.sdk.CalviTia;
import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.client.receiver.AppWidgetProxyReceiver;
import com.calvitia.sdk.client.virtualservice.ServiceConnector;
import com.calvitia.sdk.internal.AppWidgetProviderInfoParser;
import com.calvitia.sdk.server.customservice.broadcast.BinderBroadcastManagerService;
import com.calvitia.sdk.systemservice.broadcast.BroadcastDispatcher;
import com.calvitia.sdk.systemservice.broadcast.BroadcastRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * SDK pieces joined to the places that already install them: the widget proxy receiver forwards
 * to the broadcast dispatcher, the broadcast registry registers with the binder broadcast service,
 * and a service connector fetches a server service by name.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkJoinsTest {

    /** A custom server service, created by the server by class name. */
    public static class PingService extends Binder implements IInterface {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        CalviTia.attachBaseContext(app, new LiteConfig.Builder().registerCustomService("k5_ping", PingService.class).build());
        CalviTia.initialize(app);
    }

    private static void waitFor(List<?> list) throws InterruptedException {
        for (int i = 0; i < 200 && list.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void widgetUpdateIsForwardedToTheDispatcher() throws Exception {
        List<ResolveInfo> declared = app.getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), 0);
        boolean found = false;
        for (ResolveInfo info : declared) {
            found |= AppWidgetProxyReceiver.class.getName().equals(info.activityInfo.name);
        }
        assertTrue("receiver declared in the manifest", found);

        List<Intent> received = new CopyOnWriteArrayList<>();
        BroadcastDispatcher.getInstance().register(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, AppWidgetManager.ACTION_APPWIDGET_UPDATE);

        // No virtual app provides the widget, so the redraw is skipped and the intent still goes on.
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{7, 8});
        new AppWidgetProxyReceiver().onReceive(app, update);
        waitFor(received);

        assertEquals(1, received.size());
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, received.get(0).getAction());
        int[] ids = received.get(0).getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
        assertEquals(2, ids.length);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.getAction());
    }

    @Test
    public void registryDeliversBinderBroadcastsOfItsUserOnly() {
        BroadcastRegistry registry = new BroadcastRegistry();
        registry.setManager(BinderBroadcastManagerService.getDefault());
        List<String> received = new CopyOnWriteArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction() + "/" + intent.getStringExtra("n"));
            }
        };
        registry.registerReceiver(receiver, 0, "com.demo.PING", "com.demo.PONG");

        BinderBroadcastManagerService.getDefault().sendBroadcastAsUser(new Intent("com.demo.PING").putExtra("n", "1"), false, 0);
        BinderBroadcastManagerService.getDefault().sendBroadcastAsUser(new Intent("com.demo.PONG").putExtra("n", "2"), false, 0);
        BinderBroadcastManagerService.getDefault().sendBroadcastAsUser(new Intent("com.demo.PING").putExtra("n", "3"), false, 5);
        BinderBroadcastManagerService.getDefault().sendBroadcastAsUser(new Intent("com.demo.OTHER").putExtra("n", "4"), false, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, received.size());
        assertEquals("com.demo.PING/1", received.get(0));
        assertEquals("com.demo.PONG/2", received.get(1));

        registry.unregisterReceiver(receiver);
        BinderBroadcastManagerService.getDefault().sendBroadcastAsUser(new Intent("com.demo.PING").putExtra("n", "5"), false, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, received.size());
    }

    @Test
    public void connectorFetchesAServerServiceByName() {
        ServiceConnector<IInterface> ping = new ServiceConnector<IInterface>("k5_ping") {
            @Override
            public IInterface wrapBinder(IBinder binder) {
                return (IInterface) binder;
            }
        };
        IInterface service = ping.getService();
        assertNotNull(service);
        assertTrue(service instanceof PingService);

        ServiceConnector<IInterface> unknown = new ServiceConnector<IInterface>("k5_no_such_service") {
            @Override
            public IInterface wrapBinder(IBinder binder) {
                return (IInterface) binder;
            }
        };
        assertNull(unknown.getService());
    }

    @Test
    public void widgetProviderInfoIsParsedFromTheReceiverMetaData() throws Exception {
        ActivityInfo receiver = app.getPackageManager().getReceiverInfo(
                new ComponentName(app, AppWidgetProxyReceiver.class), PackageManager.GET_META_DATA);
        AppWidgetProviderInfo info = AppWidgetProviderInfoParser.loadAppWidgetProviderInfo(app, receiver, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
        assertNotNull(info);
        assertEquals(app.getResources().getIdentifier("app_widget_content_proxy", "layout", app.getPackageName()), info.initialLayout);
        assertEquals(AppWidgetProviderInfo.RESIZE_BOTH, info.resizeMode);
        assertEquals(AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN, info.widgetCategory);
        assertEquals(AppWidgetProxyReceiver.class.getName(), info.provider.getClassName());

        assertNull(AppWidgetProviderInfoParser.loadAppWidgetProviderInfo(app, receiver, "com.demo.no_such_meta_data"));
    }
}
