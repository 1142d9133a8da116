package com.example.droidplugindemo.page.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import androidx.test.core.app.ApplicationProvider;

import com.calvitia.sdk.CalviTia;
import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.server.virtualservice.location.ILocationManager;
import com.calvitia.sdk.server.virtualservice.location.VirtualLocationManagerService;
import com.example.droidplugindemo.data.UserProtectionAddressBean;
import com.example.droidplugindemo.proxy.SampleLocationManagerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import magic.AppContextHolder;
import magic.AppPrefs;

/** A hidden app asks the SDK's "location" service and gets the place chosen for it. */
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
        CalviTia.get().setFakeLocation("com.tencent.mm", shanghai);
        assertEquals(31.239703, service.getLastLocation(null, "com.tencent.mm", null).getLatitude(), 1e-6);
    }
}
