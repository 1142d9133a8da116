package com.example.droidplugindemo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.droidplugindemo.dialog.ModalDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ModalDialogTest {

    @Test
    public void confirmRunsTheActionAndTheActionClosesTheDialog() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        int[] confirms = {0};
        ModalDialog dialog = new ModalDialog(activity, null, "将申请存储权限", "确定", new ModalDialog.ModalDialogAction() {
            @Override public void confirm(ModalDialog modeDialog) { confirms[0]++; }
            @Override public void cancel(ModalDialog modeDialog) { modeDialog.dismissDialog(); }
        });
        dialog.showDialog();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();

        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(1, confirms[0]);
        assertTrue(shown.isShowing());

        shown.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(shown.isShowing());
    }
}
