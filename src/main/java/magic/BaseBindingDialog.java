/*
 * Base dialog that inflates a data-binding layout named by the subclass as its content, and sizes
 * its window from settings collected through chainable setters. onCreate sets the dim amount and
 * keyboard mode, inflates the layout, pads it for the status bar and then calls onBind. onStart
 * applies the background, flags, size, gravity, animation and cancelability each time the dialog
 * starts. A setter therefore only has an effect if it is called before the lifecycle step that
 * reads it. showAt and showFullScreen are other ways to display the dialog, and release drops the
 * context and cached views before dismissing.
 */
package magic;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.FloatRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.R;
import com.lansarix.utils.statusBar.StatusBarUtil;

/**
 * VB is the binding class generated for the layout that getLayoutId returns.
 */
public abstract class BaseBindingDialog<VB extends ViewDataBinding> extends AppCompatDialog {

    private SparseArray<View> views = new SparseArray<>();
    /**
     * The context given to the constructor, used for inflation, for the status-bar height and for
     * the Activity checks in showAt and showFullScreen; release sets it to null.
     */
    public Context context;
    /** 是否全屏  */
    private boolean fullScreen = false;
    /** 重力底部   */
    private boolean gravityBottom ;
    /** 显示时后面 背景遮镇颜色  */
    private float dimAmount = 0.5f;
    /** 宽度 默认是0不设置  */
    private int width = 0;
    /**  高度 默认是0不设置  */
    private int height = 0;
    /** 左右边距  */
    private int horizontalMargin = 0;
    /** 动画 0 不设置  */
    private int windowAnimations = 0;
    /**
     * Null until onCreate inflates the layout; getBinding and applyStatusBarPadding read it.
     */
    private VB binding;
    private boolean cancelable = true;
    /**
     * 设置背景颜色
     */
    private int backgroundColor = Color.TRANSPARENT;
    /**
     * Always uses the library's BaseDialogStyle theme, and keeps the caller's context apart from
     * the themed getContext().
     */
    public BaseBindingDialog(Context context) {
        super(context, R.style.BaseDialogStyle);
        this.context = context;
    }


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; e.g. 5 dp at density 1.5 is
     * 7.5, plus 0.5 gives 8. Each call also writes a log line.
     */
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        int value = (int)(dpValue * scale + 0.5f);
        Log.e("转换高度===>",value+"");
        return value;
    }
    /**
     * 获取屏幕高度
     *
     * @param context 上下文
     * @return 屏幕的高度
     */
    public static int getScreenHeight(@NonNull Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Log.e("屏幕高度===>",dm.heightPixels+"");
        return dm.heightPixels;
    }
    /**
     * 获取屏幕高度 Dp
     *
     * @param context 上下文
     * @return 屏幕的高度
     */
    public static int getScreenHeightDp(@NonNull Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Log.e("屏幕高度===>",dm.heightPixels+"");
        // Truncates the dp value; e.g. 2400 px at density 3 gives 800.
        return (int)(pxToDp(context,(float)dm.heightPixels));
    }
    /**
     * 获取屏幕宽度
     *
     * @param context 上下文
     * @return 屏幕的宽度
     */
    public static int getScreenWidth(@NonNull Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
    /**
     * 获取屏幕宽度 Dp
     *
     * @param context 上下文
     * @return 屏幕的宽度
     */
    public static int getScreenWidthDp(@NonNull Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Log.e("屏幕高度===>",dm.widthPixels+"");
        return (int)(pxToDp(context,(float)dm.widthPixels));
    }

    /**
     * Called from onStart, so values changed between shows are used on the next start.
     */
    private void applyLayoutParams() {
        Window window = this.getWindow();
        if (window != null) {
            // 设置背景颜色
            window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            Log.e("BaseVBDialogxxxx","initParams  ");
            // Flags are added to the existing ones, so flags set before onStart survive this call.
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            // Gravity is only set when asked for; otherwise the window keeps its current gravity,
            // such as the TOP|LEFT set by showAt.
            if(gravityBottom){
                layoutParams.gravity = Gravity.BOTTOM;
            }
            // Width 0 means screen width minus the dp margin on both sides; e.g. a 1080 px screen,
            // a 16 dp margin and density 3 give 1080 - 48 * 2 = 984 px. Any other width is read as
            // dp.
            if (width == 0) {
                layoutParams.width = getScreenWidth(getContext()) - dpToPx(getContext(),horizontalMargin) * 2;
            } else {
                layoutParams.width = dpToPx(getContext(),width);
            }
            // Height 0 wraps content, -1 takes the full screen height in pixels, and any other
            // value is read as dp.
            if (height == 0) {
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else if(height == -1) {
                // 获取屏幕高度（px）单位
                layoutParams.height = getScreenHeight(context);
            } else {
                layoutParams.height = dpToPx(getContext(),height);
            }
            // 0 keeps the window's current animations.
            if (windowAnimations != 0) {
                window.setWindowAnimations(windowAnimations);
            }
            window.setAttributes(layoutParams);
        }
        // Applied here rather than in setCancelableFlag, so the flag only takes effect once the
        // dialog starts.
        setCancelable(this.cancelable);
    }

    /**
     * No rounding, so the result can be fractional dp.
     */
    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * TOP|LEFT gravity makes x and y pixel offsets from the top-left corner. With fullScreen set
     * and an Activity context, the window is stretched to match its parent before showing. When
     * the dialog is not yet showing, super.show runs onStart, and applyLayoutParams then sets
     * width and height from the configured size.
     */
    public BaseBindingDialog showAt(int x, int y) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        if (context instanceof Activity && fullScreen) {
            Log.e("BaseDialog", "mContext instanceof Activity");
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        layoutParams.x = x;
        layoutParams.y = y;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.TOP | Gravity.LEFT);
        super.show();
        return this;
    }

    /**
     * Afterwards context is null, and onCreate's inflation, applyStatusBarPadding and the Activity
     * checks all read it. Dismisses through super, which passes over the deprecated override.
     */
    public void release() {
        context = null;
        views.clear();
        super.dismiss();
    }

    /**
     * 应用状态条
     */
    public void applyStatusBarPadding() {
        // Pads the binding root at both top and bottom by the status-bar height; it needs binding,
        // so it only works once onCreate has inflated it.
        int statusBarHeight = (int) (StatusBarUtil.getStatusBarHeight(this.context) * 1.00);
        this.binding.getRoot().setPadding(0, statusBarHeight, 0, statusBarHeight);
    }
    @Deprecated
    @Override
    public void dismiss() {
        super.dismiss();
    }
    /**
     * {@link androidx.databinding.ViewDataBinding} of the dialog content.
     *
     * @return binding
     */
    public VB getBinding() {
        // Null before onCreate has run.
        return binding;
    }

    /**
     * Custom animation, but must pass in a {@link StyleRes}.
     *
     * @param windowAnimations res
     * @return dialog for chain
     */
    public BaseBindingDialog windowAnimations(@StyleRes int windowAnimations) {
        this.windowAnimations = windowAnimations;
        return this;
    }


    /**
     * Layout inflated into the dialog's binding.
     *
     * @return view layout
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 设置背景颜色
     */
    public void setBackgroundColor(int backgroundColor) {
        // Takes effect at the next onStart; the default is transparent.
        this.backgroundColor = backgroundColor;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Clearing these flags lets the dialog take focus and show the keyboard; the soft
            // input mode asks for the keyboard to be visible and resizes the window around it.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // dimAmount is read only here, so setDimAmount must be called before the dialog is
            // first created.
            layoutParams.dimAmount = dimAmount;
            window.setAttributes(layoutParams);
        }
        // The no-title feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent and then made the content view; the binding is kept for
        // getBinding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        // Padding is applied before onBind, so subclasses already see the padded root.
        applyStatusBarPadding();
        onBind();
    }

    /**
     * Called once the binding exists and is the dialog's content; subclasses set up their views here.
     */
    public void onBind() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, once the window exists, so size and gravity set before showing are
        // used.
        applyLayoutParams();
    }

    /**
     * Let the layer of background dimming
     * {@link WindowManager.LayoutParams#dimAmount}.
     *
     * @param dimAmount value
     * @return dialog for chain
     */
    public BaseBindingDialog setDimAmount(@FloatRange(from = 0f, to = 1f) float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }
    /**
     * Only showAt and showFullScreen read this, and only when the context is an Activity.
     */
    public BaseBindingDialog setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }
    /**
     * Adjust the dialog size on horizontal direction.
     *
     * @param horizontalMargin value dp size
     * @return dialog for chain
     */
    public BaseBindingDialog setHorizontalMargin(int horizontalMargin) {
        // In dp, applied on both sides, and only used while width is 0.
        this.horizontalMargin = horizontalMargin;
        return this;
    }

    /**
     * Deprecated method,for not calling .show(); method.
     */
    @Override
    @Deprecated
    public void show() {
        super.show();
    }


    /**
     * 设置是否彻底取消窗口
     */
    public BaseBindingDialog setCancelableFlag(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * 设置是否底部
     */
    public BaseBindingDialog setGravityBottom(boolean gravityBottom) {
        this.gravityBottom = gravityBottom;
        return this;
    }

    /**
     * 设置宽度和高度
     */
    public BaseBindingDialog setSize(int width, int height) {
        // Both values are in dp; a width of 0 and a height of 0 or -1 take the special cases
        // handled in applyLayoutParams.
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * 设置高度
     */
    public BaseBindingDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * 设置宽度
     */
    public BaseBindingDialog setWidth(int width) {
        this.width = width;
        return this;
    }
    /**
     * Shows first, then stretches the window to match its parent when fullScreen is set and the
     * context is an Activity. This runs after show, and so after onStart's applyLayoutParams,
     * which leaves the match-parent size in effect.
     */
    public BaseBindingDialog showFullScreen() {
        super.show();
        if (context instanceof Activity && fullScreen) {
            Log.e("BaseDialog", "mContext instanceof Activity");
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(layoutParams);
        }
        return this;
    }

    public void setCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.setOnCancelListener(onCancelListener);
    }
}
