/*
 * Watches the decor view's visible frame on every global layout and reports the keyboard appearing
 * or disappearing as the pixel change in visible height. The first measurement only seeds
 * previousHeight. After that, a drop or rise of more than 200 pixels triggers onKeyboardShown or
 * onKeyboardHidden and becomes the new baseline.
 */
package com.lansarix.utils.softkeyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 检测键盘高度
 */
public class KeyboardHeightObserver {

    /**
     * Zero means not yet measured. A change of 200 pixels or less leaves it unchanged; from 1800,
     * a frame of 1000 reports the keyboard shown with 800.
     */
    public int previousHeight;

    private final View decorView;
    private OnKeyboardHeightListener listener;

    public KeyboardHeightObserver(final Activity activity) {

        this.decorView = activity.getWindow().getDecorView();

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();

                System.out.println("" + height);

                // 第一次初始化，简单记录下高度
                if (previousHeight == 0) {
                    previousHeight = height;
                    return;
                }

                if (previousHeight == height) {
                    return;
                }

                // 根据键盘弹出消失做的逻辑，变化量需大于200
                if (previousHeight - height > 200) { // 出现键盘
                    if (listener != null) {
                        listener.onKeyboardShown(previousHeight - height);
                    }
                    previousHeight = height;

                } else if (height - previousHeight > 200) { // 键盘消失
                    if (listener != null) {
                        listener.onKeyboardHidden(height - previousHeight);
                    }
                    previousHeight = height;
                }

            }
        });

    }

    private void setListener(OnKeyboardHeightListener listener) {
        this.listener = listener;
    }

    public static void observe(Activity activity, OnKeyboardHeightListener listener) {
        // Returns nothing, so the observer lives as long as its layout listener stays on the decor
        // view.
        new KeyboardHeightObserver(activity).setListener(listener);
    }

    public interface OnKeyboardHeightListener {

        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }
}
