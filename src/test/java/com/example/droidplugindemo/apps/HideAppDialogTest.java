package com.example.droidplugindemo.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.AppItemEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import kotlin.Unit;
import magic.HideAppDialog;

@RunWith(RobolectricTestRunner.class)
public class HideAppDialogTest {

    @Test
    public void confirmOpensTheSystemUninstallerForThePhonesCopy() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppItemEx app = new AppItemEx();
        app.setPackageName("com.example.chat");
        app.setAppName("Chat");
        int[] hidden = {0};
        new HideAppDialog(activity, app, () -> { hidden[0]++; return Unit.INSTANCE; }).show();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ShadowDialog.getLatestDialog();

        shown.findViewById(R.id.btn_sure).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, started.getAction());
        assertEquals("package:com.example.chat", started.getDataString());
        assertEquals(1, hidden[0]);
        assertTrue(!shown.isShowing());
    }
}
