/*
 * Receives system broadcasts. For ACTION_CLOSE_SYSTEM_DIALOGS it reads the reason extra, forwards
 * it to the static listener if one is registered, and logs which of the four known reasons it
 * matched.
 */
package magic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * home键监听
 */

public class HomeKeyReceiver extends BroadcastReceiver {

    private static final String TAG = " TAG HomeReceiver";

    private static final String REASON_KEY = "reason";
    private static final String RECENT_APPS_REASON = "recentapps";   //long home
    private static final String HOME_KEY_REASON = "homekey";         //press home
    private static final String LOCK_REASON = "lock";                //lock
    private static final String ASSIST_REASON = "assist";            //assist

    /**
     * Static, so one listener is shared by every receiver instance; a new call replaces the old
     * listener, and null stops forwarding.
     */
    private static OnHomeKeyListener listener;

    public static void setOnHomeKeyListener(OnHomeKeyListener onHomeKeyListener) {
        listener = onHomeKeyListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.i(TAG, "onReceive: action: " + action);
        // Any other action is only logged.
        if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            // android.intent.action.CLOSE_SYSTEM_DIALOGS
            String reason = intent.getStringExtra(REASON_KEY);
            Log.i(TAG, "reason: " + reason);
            if (listener != null) {
                // The listener gets every reason, including null and values outside the four
                // constants; the branches below only log.
                listener.onReason(reason);
            }
            if (HOME_KEY_REASON.equals(reason)) {
                // Home key
                Log.i(TAG, HOME_KEY_REASON);

            } else if (RECENT_APPS_REASON.equals(reason)) {
                // 长按Home键 或者 activity切换键
                Log.i(TAG, "long press home key or activity switch");
            } else if (LOCK_REASON.equals(reason)) {
                // 锁屏
                Log.i(TAG, LOCK_REASON);
            } else if (ASSIST_REASON.equals(reason)) {
                Log.i(TAG, ASSIST_REASON);

            }
        }
    }

    public interface OnHomeKeyListener {

        void onReason(String reason);
    }

}
