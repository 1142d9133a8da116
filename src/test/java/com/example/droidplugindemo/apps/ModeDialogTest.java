package com.example.droidplugindemo.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import com.example.droidplugindemo.dialog.ModalDialog;

import magic.ModeDialog;

@RunWith(RobolectricTestRunner.class)
public class ModeDialogTest {

    @Test
    public void confirmStaysDisabledUntilTheCountdownEndsThenReportsConfirm() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        int[] confirms = {0};
        ModeDialog dialog = new ModeDialog(activity, "警告", "注销后不可恢复", null, "注销", new ModeDialog.Callback() {
            @Override public void onConfirm(ModeDialog modeDialog) { confirms[0]++; modeDialog.dismiss(); }
            @Override public void onCancel(ModeDialog modeDialog) { }
        }, 3, true, null);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        Button confirm = shown.getButton(DialogInterface.BUTTON_POSITIVE);

        assertFalse(confirm.isEnabled());
        assertFalse(dialog.isChecked());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(confirm.isEnabled());
        assertEquals("注销", confirm.getText().toString());

        confirm.performClick();
        assertEquals(1, confirms[0]);
        assertFalse(shown.isShowing());
        assertEquals("no cancel text, the default one", "取消", shown.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void cancelClosesTheDialogThenTellsTheCallback() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        int[] cancels = {0};
        new ModeDialog(activity, "提示", "是否删除此地址", "取消", null, new ModeDialog.Callback() {
            @Override public void onConfirm(ModeDialog modeDialog) { }
            @Override public void onCancel(ModeDialog modeDialog) { cancels[0]++; }
        }, 0, true, null).show();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        Button cancel = shown.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("取消", cancel.getText().toString());

        cancel.performClick();
        assertFalse(shown.isShowing());
        assertEquals(1, cancels[0]);

        new ModalDialog(activity, "提示", "安装辅助插件", "确定", new ModalDialog.ModalDialogAction() {
            @Override public void confirm(ModalDialog modeDialog) { }
            @Override public void cancel(ModalDialog modeDialog) { }
        }).showDialog();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog modal = (AlertDialog) ShadowDialog.getLatestDialog();
        modal.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse("an empty cancel action still closes it", modal.isShowing());
    }
}
