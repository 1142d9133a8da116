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

    /** Opens the app's device page from DpList, chooses the model at those wheel positions and saves it. */
    private static void chooseAndSave(String pkg, int brand, int phone) {
        Intent intent = AppLocationServiceTest.openFromDpList("手机信息保护", pkg);
        ModifyDpInfoActivity activity = Robolectric.buildActivity(ModifyDpInfoActivity.class, intent).setup().get();
        activity.getContentViewBinding().btnSub.performClick();
        assertNull("nothing is saved before a model is chosen", StealthV2DaoManager.INSTANCE.getDpPhoneDevInfo(pkg, 0));

        activity.getContentViewBinding().btnModify.performClick();
        BrandPhoneDialog picker = (BrandPhoneDialog) ShadowDialog.getLatestDialog();
        picker.brandWheel.setCurrentItem(brand, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        picker.phoneWheel.setCurrentItem(phone, false);
        picker.findViewById(R.id.brand_confirm).performClick();
        activity.getContentViewBinding().btnSub.performClick();
    }

    @Test
    public void chosenModelIsStoredForThatAppAndUser() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AppContextHolder.setContext(context);
        Field session = StealthV2DaoManager.class.getDeclaredField("daoSession");
        session.setAccessible(true);
        session.set(StealthV2DaoManager.INSTANCE, null);

        CalviTia.initialize(ApplicationProvider.getApplicationContext());
        String pkg = AppLocationServiceTest.installGuest("com.demo.phone");
        String other = AppLocationServiceTest.installGuest("com.demo.phone2");
        chooseAndSave(pkg, 1, 0); // 小米 Xiaomi 14
        chooseAndSave(other, 0, 1); // 华为 HUAWEI P60

        assertEquals("Xiaomi 14", StealthV2DaoManager.INSTANCE.getDpPhoneDevInfo(pkg, 0).getModel());
        assertEquals("小米", StealthV2DaoManager.INSTANCE.getDpPhoneDevInfo(pkg, 0).getBrand());
        // Each app's side: the SDK answers the package and user the process runs.
        CalviTia.get().launchApplicationAsUser(pkg, 0);
        DeviceEnvInfo env = CalviTia.get().getDeviceEnvInfo();
        assertEquals(pkg + "_0 Xiaomi 14", env.packageName + "_" + env.userId + " " + env.model);
        CalviTia.get().launchApplicationAsUser(other, 0);
        assertEquals("HUAWEI P60", CalviTia.get().getDeviceEnvInfo().model);
    }
}
