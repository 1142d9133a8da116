/*
 * Base activity that locks portrait orientation, runs ActivitySetup before the subclass's
 * initViews, sets a blur-behind window flag once attached, and owns one loading dialog that is
 * dismissed on destroy. Constructor arguments are copied into private fields, which back the
 * overridden layout, immersive and safe-display getters and setters. Volume up and volume down
 * presses share one timestamp, so any two volume presses within 500 ms call
 * VolumeKeyHandler.onDoublePress.
 */
package magic

import android.content.pm.ActivityInfo
import android.view.KeyEvent
import android.view.WindowManager
import androidx.databinding.ViewDataBinding

/**
 * <pre>
 *  Des
 * VB 绑定的ViewDataBinding子类
 * <VM> 此Activity所关联的ViewModel
 * @param viewModelActivityLayout 布局文件，由子类传入
 * @param isOpenImmersive 是否启用沉浸式，默认开启
 * </pre>
 */
public abstract class BaseDataBindingActivity<VB : ViewDataBinding, VM : ViewModel2>
constructor(
    viewModelActivityLayout: Int = 0,
    isSafeDis: Boolean = false,
    isOpenImmersive: Boolean = true
) : BaseActivity<VB, VM>(
    viewModelActivityLayout, isSafeDis, isOpenImmersive
) {
    var loadingDialog: Dialogs.LoadingDialog? = null

    //加载对话框
    var dialog: LoadingDialogView? = null

    private var mViewModelActivityLayout: Int = viewModelActivityLayout
    private var mSafeDis: Boolean = isSafeDis
    private var mOpenImmersive: Boolean = isOpenImmersive

    override fun initScreen() {
        ScreenConfig.setScreenFlag(false)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * ActivitySetup runs first so that subclasses build their views in initViews after that setup.
     */
    override fun initialize() {
        ActivitySetup.setup(this)
        initViews()
    }

    abstract fun initViews()
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
            WindowManager.LayoutParams.FLAG_BLUR_BEHIND
        )
    }

    override fun onDestroy() {
        dismissLoadDialog()
        super.onDestroy()
    }
    //上次按下音量键的时间
    private var lastBackPressTime: Long = 0
    /** 监听音量键按下事件  */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The event is always handed on to super.onKeyDown afterwards, so this block only observes
        // presses and consumes none.
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                // Example: presses at 1000 ms and 1400 ms differ by 400, under 500, so the second
                // press triggers onDoublePress; an up followed by a down counts too.
                if (System.currentTimeMillis() - lastBackPressTime < 500) {
                    VolumeKeyHandler.onDoublePress()
                }
                lastBackPressTime = System.currentTimeMillis()
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (System.currentTimeMillis() - lastBackPressTime < 500) {
                    VolumeKeyHandler.onDoublePress()
                }
                lastBackPressTime = System.currentTimeMillis()
            }
        }
        return super.onKeyDown(keyCode, event)
    }



    /**
     * While a dialog is showing, only its message changes; otherwise a new LoadingDialogView
     * replaces the reference, is shown, then gets msg, which defaults to an empty string.
     */
    fun showLoadDialog(msg: String = "") {
        if(dialog?.isShowing==true){
            dialog?.updateMessage(msg)
            return
        }
        dialog = LoadingDialogView(currentContext())
        dialog?.showDialog()
        dialog?.updateMessage(msg)
    }

    /**
     * 关闭加载对话框
     */
    fun dismissLoadDialog() {
        // Does nothing if no dialog was ever created; the reference is kept after dismissal.
        dialog?.dismissDialog()
    }

    open override fun isOpenImmersive(): Boolean {
        return mOpenImmersive
    }

    open override fun isSafeDis(): Boolean {
        return mSafeDis
    }

    open override fun setOpenImmersive(isOpenImmersive: Boolean) {
        mOpenImmersive = isOpenImmersive
    }

    open override fun setSafeDis(isSafeDis: Boolean) {
        mSafeDis = isSafeDis
    }

    open override fun getViewModelActivityLayout(): Int {
        return mViewModelActivityLayout
    }

    open override fun setViewModelActivityLayout(viewModelActivityLayout: Int) {
        mViewModelActivityLayout = viewModelActivityLayout
    }

}
