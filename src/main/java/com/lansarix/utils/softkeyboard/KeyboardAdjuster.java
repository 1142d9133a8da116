package com.lansarix.utils.softkeyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 键盘适配
 */
public class KeyboardAdjuster {

    private Activity activity;
    private View contentView;
    private FrameLayout.LayoutParams contentParams;

    private int statusBarHeight;
    private int previousHeight;
    private int collapsedHeight;
    private boolean pendingLayout = true;

    private KeyboardAdjuster(Activity activity) {
        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        // The layout listener holds this instance, which is why attach need not keep a reference.
        // It is never removed.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (pendingLayout) {
                    // The first layout pass records the keyboard-free height that adjustLayout
                    // restores later.
                    collapsedHeight = contentView.getHeight();
                    pendingLayout = false;
                }
                adjustLayout();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * Inserts this class into the specified activity. Once the
     * activity has been inserted, this class is linked with the
     * activity's life cycle and there is no need to keep a reference
     * to it.
     *
     * @param activity Where this class is to be inserted.
     */
    public static void attach(Activity activity) {
        new KeyboardAdjuster(activity);
    }

    /**
     * Returns the visible height of the content view's window.
     */
    private int computeKeyboardHeight(Activity activity) {
        // Despite the name, this returns the visible window height. Example on KITKAT and above:
        // frame top 80 and bottom 1200 give 1120 + 80 = 1200.
        Rect r = new Rect();
        View decorView = activity.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(r);
        int visibleTop = r.top;


        // Visible display frame of the content view.
        View activeView = contentView;
        r = new Rect();
        activeView.getWindowVisibleDisplayFrame(r);
        int keyboardHeight;


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KITKAT 及以上需要加上 visibleTop 的值
            keyboardHeight = r.bottom - r.top + visibleTop;
        }else {

            keyboardHeight = r.bottom - r.top;
        }


        return keyboardHeight;
    }

    /**
     * Resizes the content view to the visible height while the keyboard
     * is shown and restores its original height when it is hidden.
     */
    private void adjustLayout() {

        int keyboardHeight = computeKeyboardHeight(activity);
        // previousHeight starts at 0, so the first pass always sets a height.
        if (keyboardHeight != previousHeight) {
            int activityHeight = contentView.getRootView().getHeight();
            int heightDifference = activityHeight - keyboardHeight;
            // The threshold is a quarter of the root height. Example: root 2000 and visible 1200
            // give a difference of 800 > 500, so the height becomes 1200 plus statusBarHeight.
            // Visible 2000 gives 0 and restores collapsedHeight.
            if (heightDifference > (activityHeight / 4)) {

                // keyboard probably just became visible --> resize contentView
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                    contentParams.height = activityHeight - heightDifference + statusBarHeight;
                }else {

                    contentParams.height = activityHeight - heightDifference;
                }

            } else {
                // keyboard probably just became hidden --> resize contentView back to original dimension
                contentParams.height = collapsedHeight;
            }

            Log.e("possibly","frameLayoutParams.height  "+contentParams.height);

            contentView.requestLayout();
            previousHeight = keyboardHeight;
        }
    }
}
