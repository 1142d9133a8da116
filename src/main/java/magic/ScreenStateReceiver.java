/*
 * Changes the wallpaper with screen state. register saves the current wallpaper and listens for
 * screen-on, screen-off and user-present broadcasts. It shows offBitmap when the screen turns off
 * and the saved wallpaper again on unlock. State lives in static fields shared by all callers.
 * offBitmap is read when the broadcast arrives, so setOffBitmap takes effect at the next
 * screen-off without registering again.
 */
package magic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.util.Log;

public class ScreenStateReceiver {
    public static BroadcastReceiver receiver;
    public static Bitmap presentBitmap;
    public static Bitmap offBitmap;

    public static void register(Context context) {
        // Refreshed on every call, even when the receiver already exists and is not registered
        // again.
        presentBitmap = WallpaperHelper.getWallpaper(context);
        if (receiver == null) {
            // The receiver uses the context from the first register call, not receiverContext, for
            // every wallpaper change.
            receiver = new BroadcastReceiver() {
                @Override
                @s53(api = 24)
                public void onReceive(Context receiverContext, Intent intent) {
                    String action = intent.getAction();//得到action
                    Log.e("LockScreenActivity", "action  " + action);
                    if (action.equals(Intent.ACTION_SCREEN_ON)) {//开屏
                        Log.e("LockScreenActivity", "开屏");
                    } else if (action.equals(Intent.ACTION_USER_PRESENT)) {//解锁
                        Log.e("LockScreenActivity", "解锁");
                        WallpaperHelper.setWallpaper(context, presentBitmap);
                    } else {//锁屏
                        Log.e("LockScreenActivity", "关闭");
                        WallpaperHelper.setWallpaper(context, offBitmap);
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            try {
                context.registerReceiver(receiver, filter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @s53(api = 24)
    public static void unregister(Context context) {
        // Restores the saved wallpaper even when no receiver is registered.
        WallpaperHelper.setWallpaper(context, presentBitmap);
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared so the next register builds and registers a new receiver.
            receiver = null;
        }
    }

    public static void setOffBitmap(Bitmap offBitmap) {
        ScreenStateReceiver.offBitmap = offBitmap;
    }
}
