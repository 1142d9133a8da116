/*
 * Bound service that returns a stub deciding whether a notification is intercepted. Non-VIP users
 * always get false, and everyone else gets the stored no-message preference.
 */
package com.example.droidplugindemo;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.Nullable;

import com.example.droidplugindemo.utils.AppUtils;

import magic.AppPrefs;

public class NotificationCallback extends Service {
    private NotificationCallbackInterface.NotificationCallbackStub callback =
            new NotificationCallbackInterface.NotificationCallbackStub() {
        @Override
        public boolean onInterceptNotification(String pkg, String tag, int id, Notification notification) throws RemoteException {
            // Checked first, so the preference is read only for VIP users.
            if (!AppUtils.INSTANCE.getUserInfo().isVipType()) {
                return false;
            }
            boolean isNoMsg = AppPrefs.INSTANCE.isNoMsg();
            Log.e("NotificationCallback", "onInterceptNotify " + " " + isNoMsg);
            return isNoMsg;
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets the same stub instance, whatever the intent.
        return callback;
    }
}
