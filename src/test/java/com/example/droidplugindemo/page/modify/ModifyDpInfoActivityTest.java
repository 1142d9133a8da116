package com.example.droidplugindemo.page.modify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.calvitia.sdk.CalviTia;
import com.calvitia.sdk.model.DeviceEnvInfo;
import com.example.droidplugindemo.R;
import com.example.droidplugindemo.page.map.AppLocationServiceTest;
import com.example.droidplugindemo.greendao.StealthV2DaoManager;
import com.example.droidplugindemo.view.picker.BrandPhoneDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import magic.AppContextHolder;

/** Choosing a brand and model for a hidden app and saving it, for the database and the SDK's device environment. */
@RunWith(RobolectricTestRunner.class)
public class ModifyDpInfoActivityTest {

    @Test
    public void chosenModelIsStoredForThatAppAndUser() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AppContextHolder.setContext(context);
        Field session = StealthV2DaoManager.class.getDeclaredField("daoSession");
        session.setAccessible(true);
        session.set(StealthV2DaoManager.INSTANCE, null);

        CalviTia.initialize(ApplicationProvider.getApplicationContext());
        String pkg = AppLocationServiceTest.installGuest("com.demo.phone");
        Intent intent = AppLocationServiceTest.openFromDpList("手机信息保护", pkg);
        ModifyDpInfoActivity activity = Robolectric.buildActivity(ModifyDpInfoActivity.class, intent).setup().get();
        activity.getContentViewBinding().btnSub.performClick();
        assertNull("nothing is saved before a model is chosen", StealthV2DaoManager.INSTANCE.getDpPhoneDevInfo(pkg, 0));

        activity.getContentViewBinding().btnModify.performClick();
        BrandPhoneDialog picker = (BrandPhoneDialog) ShadowDialog.getLatestDialog();
        picker.brandWheel.setCurrentItem(1, false); // 小米
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        picker.phoneWheel.setCurrentItem(0, false); // Xiaomi 14
        picker.findViewById(R.id.k2_brand_confirm).performClick();
        activity.getContentViewBinding().btnSub.performClick();

        assertEquals("Xiaomi 14", StealthV2DaoManager.INSTANCE.getDpPhoneDevInfo(pkg, 0).getModel());
        assertEquals("小米", StealthV2DaoManager.INSTANCE.getDpPhoneDevInfo(pkg, 0).getBrand());
        DeviceEnvInfo env = CalviTia.get().getDeviceEnvInfo();
        assertEquals(pkg + "_0 Xiaomi 14", env.packageName + "_" + env.userId + " " + env.model);
    }
}
