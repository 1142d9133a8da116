package com.example.droidplugindemo.page.modify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.AppItemEx;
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

/** Choosing a brand and model for a hidden app and saving it. */
@RunWith(RobolectricTestRunner.class)
public class ModifyDpInfoActivityTest {

    @Test
    public void chosenModelIsStoredForThatAppAndUser() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AppContextHolder.setContext(context);
        Field session = StealthV2DaoManager.class.getDeclaredField("daoSession");
        session.setAccessible(true);
        session.set(StealthV2DaoManager.INSTANCE, null);

        AppItemEx app = new AppItemEx();
        app.setPackageName("com.tencent.mm");
        app.setUserId(0);
        app.setAppName("微信");
        Intent intent = new Intent(context, ModifyDpInfoActivity.class).putExtra(ModifyDpInfoActivity.EXTRA_APP_ITEM, app);
        ModifyDpInfoActivity activity = Robolectric.buildActivity(ModifyDpInfoActivity.class, intent).setup().get();

        activity.getContentViewBinding().btnModify.performClick();
        BrandPhoneDialog picker = (BrandPhoneDialog) ShadowDialog.getLatestDialog();
        picker.brandWheel.setCurrentItem(1, false); // 小米
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        picker.phoneWheel.setCurrentItem(0, false); // Xiaomi 14
        picker.findViewById(R.id.k2_brand_confirm).performClick();
        activity.getContentViewBinding().btnSub.performClick();

        assertEquals("Xiaomi 14", StealthV2DaoManager.INSTANCE.getDpPhoneDevInfo("com.tencent.mm", 0).getModel());
        assertEquals("小米", StealthV2DaoManager.INSTANCE.getDpPhoneDevInfo("com.tencent.mm", 0).getBrand());
    }
}
