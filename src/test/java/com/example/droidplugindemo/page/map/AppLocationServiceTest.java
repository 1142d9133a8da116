package com.example.droidplugindemo.page.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import androidx.test.core.app.ApplicationProvider;

import com.calvitia.sdk.CalviTia;
import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.client.virtualservice.ServiceConnector;
import com.calvitia.sdk.server.virtualservice.location.ILocationManager;
import com.calvitia.sdk.server.virtualservice.location.VirtualLocationManagerService;
import com.example.droidplugindemo.data.UserProtectionAddressBean;
import com.example.droidplugindemo.proxy.SampleLocationManagerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import magic.AppContextHolder;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.droidplugindemo.TestSupport;
import com.example.droidplugindemo.data.AppItemEx;
import com.example.droidplugindemo.page.dp_list.DpListActivity;
import com.example.droidplugindemo.vmos.VMOSLiteManager;
import java.io.File;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import magic.AppPrefs;

/** A hidden app asks the SDK's "location" service and gets the place chosen for it; the hidden-app list that leads there. */
@RunWith(RobolectricTestRunner.class)
public class AppLocationServiceTest {

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppContextHolder.setContext(app);
        CalviTia.attachBaseContext(app, new LiteConfig.Builder()
                .registerCustomService(Context.LOCATION_SERVICE, SampleLocationManagerService.class).build());
        CalviTia.initialize(app);
        VirtualLocationManagerService.getDefault().clearFakeLocation();
    }

    @Test
    public void savedLocationReachesTheAppThroughTheService() throws Exception {
        AppPrefs.INSTANCE.setAppLocation("com.tencent.mm_0",
                new UserProtectionAddressBean(null, "浙江省杭州市西湖区龙井路1号西湖", 30.242865, 120.148937));
        ILocationManager service = ILocationManager.Stub.asInterface(new SampleLocationManagerService().asBinder());

        Location location = service.getLastLocation(null, "com.tencent.mm", null);
        assertEquals(30.242865, location.getLatitude(), 1e-6);
        assertEquals(120.148937, location.getLongitude(), 1e-6);
        assertNull("an app without a chosen place gets none", service.getLastLocation(null, "com.other.app", null));

        // A place handed to the SDK (as MapActivity does on confirm) comes first.
        Location shanghai = new Location("gps");
        shanghai.setLatitude(31.239703);
        shanghai.setLongitude(121.499763);
        CalviTia.get().setFakeLocation("com.tencent.mm_0", shanghai);
        assertEquals(31.239703, service.getLastLocation(null, "com.tencent.mm", null).getLatitude(), 1e-6);
    }

    /** A hidden app: a test APK installed into the private space. */
    public static String installGuest(String pkg) throws Exception {
        File apk = TestSupport.buildApk(pkg);
        assertTrue(CalviTia.get().installPackage(apk.getPath()).isSucceed());
        return pkg;
    }

    /** The row at position of the list, on the screen. */
    public static View row(RecyclerView list, int position) {
        return TestSupport.INSTANCE.row(list, position);
    }

    @Test
    public void closingTheListWhileItsRowsRebindLeavesNoError() throws Exception {
        installGuest("com.demo.listed");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DpListActivity.class).putExtra("title", "手机信息保护");
        ActivityController<DpListActivity> list = Robolectric.buildActivity(DpListActivity.class, intent).setup();
        RecyclerView rows = list.get().getContentViewBinding().rvDpApp;
        row(rows, 0);
        // The rows are bound again (as when the list reloads) and the screen closes before their rebinds run.
        list.get().getAdapter().notifyDataSetChanged();
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        list.get().finish();
        list.pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // no icon load starts for the destroyed screen
    }

    public static void clickRow(RecyclerView list, int position) {
        TestSupport.INSTANCE.tap(row(list, position));
    }

    public static Intent openFromDpList(String title, String pkg) {
        return openFromDpList(title, pkg, 0);
    }

    /** Opens the DpList page titled title and clicks the row of the hidden app pkg in user; gives the screen it starts. */
    public static Intent openFromDpList(String title, String pkg, int user) {
        Intent list = new Intent(ApplicationProvider.getApplicationContext(), DpListActivity.class).putExtra("title", title);
        DpListActivity dpList = Robolectric.buildActivity(DpListActivity.class, list).setup().get();
        int[] at = {-1};
        TestSupport.INSTANCE.await("the hidden app listed", () -> {
            for (int i = 0; i < dpList.getAdapter().getItemCount(); i++) {
                AppItemEx item = dpList.getAdapter().getItems().get(i);
                if (pkg.equals(item.getPackageName()) && item.getUserId() == user) at[0] = i;
            }
            return at[0] >= 0;
        });
        clickRow(dpList.getContentViewBinding().rvDpApp, at[0]);
        return shadowOf(dpList).getNextStartedActivity();
    }

    /** Picks the first search result for keyword on the map screen, sees it on the card and confirms it. */
    private static void pickOnMap(Intent toMap, String keyword) {
        assertEquals(MapActivity.class.getName(), toMap.getComponent().getClassName());
        MapActivity map = Robolectric.buildActivity(MapActivity.class, toMap).setup().get();
        map.getContentViewBinding().imageSecond.performClick();
        ShadowActivity.IntentForResult toSearch = shadowOf(map).getNextStartedActivityForResult();
        SearchMapActivity search = Robolectric.buildActivity(SearchMapActivity.class, toSearch.intent).setup().get();
        search.getKeyword().set(keyword);
        search.getContentViewBinding().searchButton.performClick();
        TestSupport.INSTANCE.await("the search result", () -> search.getAdapter().getItemCount() == 1);
        clickRow(search.getContentViewBinding().resultList, 0);
        assertEquals(MapActivity.RESULT_PICKED, shadowOf(search).getResultCode());
        shadowOf(map).receiveResult(toSearch.intent, MapActivity.RESULT_PICKED, new Intent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView card = (TextView) ((ViewGroup) map.getContentViewBinding().cardLayout).getChildAt(0);
        assertTrue("the card shows the pick", card.getText().length() > 0);
        assertEquals(map.getAddress().getAddress(), card.getText().toString());
        map.getContentViewBinding().bottomCardLayout.performClick();
    }

    @Test
    public void placesPickedOnTheMapReachEachCopyOfAHiddenApp() throws Exception {
        String pkg = "com.demo.located";
        VMOSLiteManager manager = VMOSLiteManager.Companion.getInstance();
        int[] users = new int[2];
        for (int i = 0; i < 2; i++) { // two copies, each in the next user, as the app installs them
            users[i] = manager.getLastUserIdByPackageName(pkg);
            assertTrue(manager.installPackage(TestSupport.buildApk(pkg).getPath(), users[i]).isSucceed());
        }
        pickOnMap(openFromDpList("位置隐私保护", pkg, users[0]), "东方明珠");
        pickOnMap(openFromDpList("位置隐私保护", pkg, users[1]), "西湖");

        // Each copy's side: the "location" service the SDK's server hands out by name.
        ILocationManager service = new ServiceConnector<ILocationManager>(Context.LOCATION_SERVICE) {
            @Override
            public ILocationManager wrapBinder(android.os.IBinder binder) {
                return ILocationManager.Stub.asInterface(binder);
            }
        }.getService();
        CalviTia.get().launchApplicationAsUser(pkg, users[1]);
        assertEquals(30.242865, service.getLastLocation(null, pkg, null).getLatitude(), 1e-5);
        CalviTia.get().launchApplicationAsUser(pkg, users[0]);
        assertEquals(31.239703, service.getLastLocation(null, pkg, null).getLatitude(), 1e-5);
        VirtualLocationManagerService.getDefault().clearFakeLocation(); // then the place saved under "<pkg>_<user>"
        Location location = service.getLastLocation(null, pkg, null);
        assertEquals(31.239703, location.getLatitude(), 1e-5);
        assertEquals(121.499763, location.getLongitude(), 1e-5);
    }
}
