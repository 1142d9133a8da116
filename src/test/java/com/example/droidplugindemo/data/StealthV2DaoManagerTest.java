package com.example.droidplugindemo.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.calvitia.sdk.server.customservice.device.DeviceManagerService;
import com.example.droidplugindemo.greendao.ABeanDao;
import com.example.droidplugindemo.greendao.DaoMaster;
import com.example.droidplugindemo.greendao.DaoSession;
import com.example.droidplugindemo.greendao.StealthV2DaoManager;
import com.example.droidplugindemo.greendao.TGreenDaoOpenHelper;
import com.example.droidplugindemo.start.StartTest;
import com.example.droidplugindemo.vmos.VMOSLiteManager;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import magic.AppContextHolder;
import magic.DaoFactory;

/** Device infos and saved places in stealth_v2.db, through StealthV2DaoManager. */
@RunWith(RobolectricTestRunner.class)
public class StealthV2DaoManagerTest {
    private final StealthV2DaoManager dao = StealthV2DaoManager.INSTANCE;
    private Context context;

    @Before
    public void attachApplication() throws Exception {
        // The application hands its context to AppContextHolder when it attaches; the manager keeps
        // its session, so a new test starts it on this test's database.
        context = ApplicationProvider.getApplicationContext();
        AppContextHolder.setContext(context);
        Field session = StealthV2DaoManager.class.getDeclaredField("daoSession");
        session.setAccessible(true);
        session.set(dao, null);
    }

    private static UserProtectionAddressBean place(String address, double lat, double lng) {
        UserProtectionAddressBean bean = new UserProtectionAddressBean();
        bean.setAddress(address);
        bean.setLatitude(lat);
        bean.setLongitude(lng);
        return bean;
    }

    @Test
    public void devInfosAndPlacesAreWrittenReadBackAndSurviveAReopen() {
        DpPhoneDevInfo wechat = new DpPhoneDevInfo(null, "com.tencent.mm", 0, "Xiaomi", "Mi 11");
        DpPhoneDevInfo qq = new DpPhoneDevInfo(null, "com.tencent.mobileqq", 10, "HUAWEI", "P40");
        dao.createDpPhoneDevInfo(wechat);
        dao.createDpPhoneDevInfo(qq);
        assertEquals("Mi 11", dao.getDpPhoneDevInfo("com.tencent.mm", 0).getModel());
        assertEquals("HUAWEI", dao.getDpPhoneDevInfo("com.tencent.mobileqq", 10).getBrand());
        assertNull("another user's copy is not protected", dao.getDpPhoneDevInfo("com.tencent.mm", 10));

        dao.collectMap(place("北京市朝阳区望京街道", 39.99, 116.47));
        dao.collectMap(place("上海市浦东新区陆家嘴", 31.24, 121.50));
        assertTrue(dao.isCollectMap("上海市浦东新区陆家嘴"));
        assertFalse(dao.isCollectMap("广州市天河区"));
        assertEquals(2, dao.getCollectMapList().size());
        List<UserProtectionAddressBean> found = dao.getCollectMapListByKey("浦东");
        assertEquals(1, found.size());
        assertEquals(31.24, found.get(0).getLatitude(), 1e-9);

        // Editing a saved place stores it again under the same id.
        UserProtectionAddressBean edited = new UserProtectionAddressBean();
        edited.cloneDeep(found.get(0));
        edited.setAddress("上海市浦东新区世纪公园");
        dao.collectMap(edited);
        assertEquals(2, dao.getCollectMapList().size());
        assertTrue(dao.isCollectMap("上海市浦东新区世纪公园"));

        dao.removeCollectMap("北京市朝阳区望京街道");
        assertFalse(dao.isCollectMap("北京市朝阳区望京街道"));

        ABean test = new ABean();
        test.setName("a");
        dao.addABean(test);

        // A second connection to the same file, opened the way the manager opens it.
        DaoMaster master = DaoFactory.createDaoSimple(context, "stealth_v2.db",
                new Class[]{ABeanDao.class}, TGreenDaoOpenHelper.class, DaoMaster.class);
        DaoSession reopened = master.newSession();
        assertEquals(2, reopened.getDpPhoneDevInfoDao().loadAll().size());
        List<UserProtectionAddressBean> places = reopened.getUserProtectionAddressBeanDao().loadAll();
        assertEquals(1, places.size());
        assertEquals("上海市浦东新区世纪公园", places.get(0).getAddress());
        assertNotNull(reopened.getABeanDao().load(test.getId()));
        master.getDatabase().close();
    }

    @Test
    @Config(shadows = StartTest.ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
    public void savedDeviceModelsGoBackToTheSdkAtStart() {
        dao.createDpPhoneDevInfo(new DpPhoneDevInfo(null, "com.demo.saved", 0, "小米", "Xiaomi 14"));
        dao.createDpPhoneDevInfo(new DpPhoneDevInfo(null, "com.demo.saved", 1, "华为", "HUAWEI P60"));
        VMOSLiteManager.Companion.getInstance().initialize((Application) context);
        assertEquals("Xiaomi 14", DeviceManagerService.getDefault().getDeviceInfo("com.demo.saved", 0).model);
        assertEquals("HUAWEI P60", DeviceManagerService.getDefault().getDeviceInfo("com.demo.saved", 1).model);
    }
}
