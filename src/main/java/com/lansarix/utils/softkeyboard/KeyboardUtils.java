/*
 * Static soft-keyboard helpers built on InputMethodManager to hide, show and toggle the keyboard.
 * Layout listeners set the shared keyboardVisible flag by comparing a window's visible frame with
 * its decor view height. isTouchOutsideEditText tests a touch point against an EditText's window
 * bounds.
 */
package com.lansarix.utils.softkeyboard;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 键盘状态辅助类
 */
public class KeyboardUtils {

    /**
     * Written by every listener that listenKeyboardVisibility or listenDialogKeyboard adds, so the
     * latest layout pass in any watched window decides its value.
     */
    public static boolean keyboardVisible;

    /**
     * 监听键盘显示和隐藏
     */
    public static boolean listenKeyboardVisibility(final Activity activity) {

        final View decorView = activity.getWindow().getDecorView();

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                Rect rect = new Rect();

                decorView.getWindowVisibleDisplayFrame(rect);

                // Holds the visible frame height. The keyboard counts as shown when this is at
                // most two thirds of the decor height, computed with integer division first: a
                // 1920 decor gives 1920 / 3 * 2 = 1280, so a 1000-pixel frame sets the flag true.
                int keypadHeight = rect.bottom - rect.top;

                if (keypadHeight > decorView.getHeight() / 3 * 2) {
                    keyboardVisible = false;
                } else {
                    keyboardVisible = true;
                }
            }
        });
        // Returns the flag as it stands when called; the listener added above updates it only on
        // later layout passes.
        return keyboardVisible;
    }


    // 监听键盘显示和隐藏
    private boolean listenDialogKeyboard(Dialog dialog) {

        final View decorView = dialog.getWindow().getDecorView();

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                Rect rect = new Rect();

                decorView.getWindowVisibleDisplayFrame(rect);

                // Same two-thirds test as listenKeyboardVisibility, applied to the dialog's own
                // window.
                int keypadHeight = rect.bottom - rect.top;

                if (keypadHeight > decorView.getHeight() / 3 * 2) {
                    keyboardVisible = false;
                } else {
                    keyboardVisible = true;
                }
            }
        });
        return keyboardVisible;
    }


    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(Activity activity) {

        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 关闭软键盘
     */
    public static void hideKeyboardWithView(Activity activity, View view) {

        InputMethodManager manager = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);

        manager.hideSoftInputFromWindow(view.getWindowToken(), 2);
    }

    /**
     * 关闭软键盘
     */
    public static void hideKeyboardFromView(View paramView) {

        // Goes through the application context, so only the view's window token ties the call to a
        // window.
        InputMethodManager manager = (InputMethodManager) paramView.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        manager.hideSoftInputFromWindow(paramView.getWindowToken(), 0);
    }

    /**
     * 判断触摸点是否在EditText之外
     */
    public static boolean isTouchOutsideEditText(View paramView, MotionEvent event) {

        if ((paramView instanceof EditText)) {

            int[] arrayOfInt = new int[2];

            paramView.getLocationInWindow(arrayOfInt);

            int i = arrayOfInt[0];
            int j = arrayOfInt[1];

            int k = j + paramView.getHeight();
            int l = i + paramView.getWidth();

            // The strict comparisons treat a touch exactly on the edge as outside. A view at (100,
            // 200) sized 300x50 covers x from 100 to 400 and y from 200 to 250, both exclusive.
            boolean bool = (event.getX() > i) && (event.getX() < l) && (event.getY() > j) && (event.getY() < k);

            return !bool;

        }
        // Any view that is not an EditText reports false, meaning not outside.
        return false;
    }

    /**
     * 显示软键盘
     */
    public static void showKeyboard(View paramView) {

        InputMethodManager manager = (InputMethodManager) paramView.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        manager.showSoftInput(paramView, 2);

    }

    /**
     * 切换软键盘状态,非显示即隐藏
     */
    public static void toggleKeyboardApp(Application paramActivity) {

        // Takes an Application and needs no window token, since toggleSoftInput acts on whichever
        // window has input focus.
        InputMethodManager manager = (InputMethodManager) paramActivity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        manager.toggleSoftInput(0, 2);

    }


    /**
     * 切换软键盘状态,非显示即隐藏
     */
    public static void toggleKeyboard(Activity paramActivity) {

        InputMethodManager manager = (InputMethodManager) paramActivity.getSystemService(Context.INPUT_METHOD_SERVICE);

        manager.toggleSoftInput(0, 2);

    }

}
