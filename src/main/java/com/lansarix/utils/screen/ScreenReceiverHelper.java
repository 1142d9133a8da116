/*
 * Swaps images in response to screen-state broadcasts. register snapshots the current image from
 * ScreenImageHelper as the unlock image and registers one shared receiver. That receiver applies
 * the unlock image on user-present and lockBitmap on screen-off, while screen-on only logs.
 * setLockBitmap supplies the lock image, and unregister restores the unlock image and drops the
 * receiver so that a later register can create a new one.
 */
package com.lansarix.utils.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import magic.ScreenImageHelper;

/**
 * 监听屏幕点亮、锁屏与解锁，并应用对应的图片
 */
public class ScreenReceiverHelper {
    public static BroadcastReceiver receiver;
    public static Bitmap unlockBitmap;
    public static Bitmap lockBitmap;

    /**
     * 注册
     */
    public static void register(final Context appContext) {
        // Refreshed on every call, even when the receiver already exists and registration is
        // skipped.
        unlockBitmap = ScreenImageHelper.getCurrent(appContext);
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onReceive(Context context, Intent intent) {
                    final String action = intent.getAction();
                    Log.e("LockScreenActivity", "action  " + action);
                    if (action.equals(Intent.ACTION_SCREEN_ON)) {  // 开屏
                        Log.e("LockScreenActivity", "开屏");
                    } else if (action.equals(Intent.ACTION_USER_PRESENT)) {  //解锁

                        Log.e("LockScreenActivity", "解锁");

                        ScreenImageHelper.apply(appContext, unlockBitmap);

                    } else {  //锁屏

                        // Only SCREEN_OFF reaches this branch, because the filter holds just three
                        // actions and the other two are handled above.
                        Log.e("LockScreenActivity", "关闭");

                        ScreenImageHelper.apply(appContext, lockBitmap);
                    }

                }

            };

            final IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON); //屏幕点亮（唤醒，非解锁）
            filter.addAction(Intent.ACTION_SCREEN_OFF); //屏幕锁屏事件
            filter.addAction(Intent.ACTION_USER_PRESENT);  //屏幕已解锁事件

            try {
                // Registration failures are printed and swallowed, and the receiver field stays
                // set, so a later register will not retry.
                appContext.registerReceiver(receiver, filter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 解注册
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void unregister(Context context) {

        ScreenImageHelper.apply(context, unlockBitmap);

        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared even when unregistering threw, so the next register builds and registers a
            // fresh receiver.
            receiver = null;
        }
    }

    public static void setLockBitmap(Bitmap lockBitmap) {
        ScreenReceiverHelper.lockBitmap = lockBitmap;
    }
}
