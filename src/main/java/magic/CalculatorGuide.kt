/*
 * Shows a one-time hint over a highlighted view that says where to type and displays the user's
 * saved privacy password, in a left-offset or centred variant. Each show call first asks AppPrefs
 * whether the label was already read, then builds a guide whose page layout comes from one of the
 * password-hint classes. The result goes into a local controller that the click callbacks read
 * later. The dismiss listeners mark the label read in AppPrefs when the guide is removed, so later
 * show calls for that label return at once.
 */
package magic

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.lansarix.uilibrary.UiUtils
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout
import com.lansarix.utils.log.LogUtils

object CalculatorGuide {
    /**
     * Left variant: returns early for a label AppPrefs already marks read; otherwise chains the
     * builder with "calculator", LeftGuideDismissListener and a PasswordHintGuide page on the
     * highlighted view.
     */
    fun showLeftGuide(activity: Activity, highLightView: View, label: String) {
        if (AppPrefs.isTitleRead(label)) return;
        // Declared before the chain so the click lambda captures the variable itself. It is null
        // while the chain runs and only holds the result of j() after the last statement, which is
        // when a click reads it.
        var controller: com.app.hubert.guide.core.a? = null
        val guideBuilder= GuideBuilder.with(activity).f("calculator").b(true).g( LeftGuideDismissListener(label))
            .a(  com.app.hubert.guide.model.a.D().s(highLightView, com.app.hubert.guide.model.c.a().c {
                    view:View->dismissLeftGuide(controller,view)
        }.a()).G(true)
            .m(highLightView, PasswordHintGuide(highLightView)))
            controller = guideBuilder.j()
    }
    /**
     * Centred variant of showLeftGuide: same steps, but with CenterGuideDismissListener and a
     * PasswordHintCenteredGuide page.
     */
    fun showCenterGuide(activity: Activity, highLightView: View, label: String) {
        if (AppPrefs.isTitleRead(label)) return;
        var controller: com.app.hubert.guide.core.a? = null
        val guideBuilder= GuideBuilder.with(activity).f("calculator").b(true).g( CenterGuideDismissListener(label))
            .a(  com.app.hubert.guide.model.a.D().s(highLightView, com.app.hubert.guide.model.c.a().c {
                    view:View->dismissCenterGuide(controller,view)
        }.a()).G(true)
            .m(highLightView, PasswordHintCenteredGuide(highLightView)))
            controller = guideBuilder.j()
    }
    private class CenterGuideDismissListener(val label: String) : GuideListener {
        override fun onShowed(controller: com.app.hubert.guide.core.a?) = Unit

        /**
         * Marks the label read only when a non-null controller arrives; with null, nothing is
         * recorded and the hint can show again.
         */
        override fun onRemoved(controller: com.app.hubert.guide.core.a?) {
            if (controller != null) {
                controller.l()
                AppPrefs.markTitleRead(label)
            }
        }
    }

    /**
     * Same layout, text and bubble styling as PasswordHintGuide; only the margin rule differs.
     */
    private class PasswordHintCenteredGuide(private val highLightView: View) : com.app.hubert.guide.model.f(
        com.example.droidplugindemo.R.layout.guide_password_hint,
        Gravity.BOTTOM,
        30
    ) {
        override fun c(
            marginInfo: com.app.hubert.guide.model.f.b?,
            viewGroup: ViewGroup?,
            view: View?
        ) {
            marginInfo?.let {
                var width=highLightView.width;
                LogUtils.d("showGuide  "+width)
                // Centres the 150dp hint: a 600px-wide view on a density-2 screen gives (600 -
                // 300) / 2 = 150px. The width is read when this runs, so a view with width 0 gives
                // a negative value.
                marginInfo.a=(width-UiUtils.dp2px(StealthApplication.stealthApplication, 150f))/2
            }
        }
        override fun e(
            view: View,
            controller: com.app.hubert.guide.core.a?
        ) {
            // The password is read from AppPrefs each time the page is set up, so a changed
            // password shows the next time the hint appears.
            view.findViewById<TextView>(R.id.guide_hint_text).text =
                "请在这里输人密码\n您设置的密码是“${AppPrefs.getPrivacyPassword()}“"

            view.findViewById<GeneralRoundRelativeLayout>(R.id.guide_hint_bubble).background = UiUtils.shapeBuilder()
                .solidColor(Color.parseColor("#2c64fd"))
                .cornerRadius(UiUtils.dp2px(StealthApplication.stealthApplication, 20f)).build()

            view.findViewById<GeneralRoundRelativeLayout>(R.id.guide_hint_box).background = UiUtils.shapeBuilder()
                .solidColor(Color.parseColor("#80000000"))
                .cornerRadius(UiUtils.dp2px(StealthApplication.stealthApplication, 10f)).build()

            // A bubble click passes on the controller that was handed to e.
            view.findViewById<GeneralRoundRelativeLayout>(R.id.guide_hint_bubble).setOnClickListener {
                dismissGuide(controller, it)
            }
        }

        private fun dismissGuide(controller: com.app.hubert.guide.core.a?, view: View) {
            controller?.l()
        }
    }

    /**
     * Runs from the highlight's click lambda with whatever the captured controller holds at click
     * time; it is null if the click came before j() returned.
     */
    private fun dismissCenterGuide(
        controller: com.app.hubert.guide.core.a?,
        view: View
    ) {
        controller?.l()
    }

    /**
     * Same behaviour as CenterGuideDismissListener, attached to the left-variant guide.
     */
    private class LeftGuideDismissListener(val label:String) : GuideListener {
        override fun onShowed(controller: com.app.hubert.guide.core.a?) = Unit

        override fun onRemoved(controller: com.app.hubert.guide.core.a?) {
            if (controller != null) {
                controller.l()
                AppPrefs.markTitleRead(label)
            }
        }
    }

    private class PasswordHintGuide(private val highLightView: View) :
        com.app.hubert.guide.model.f(
            com.example.droidplugindemo.R.layout.guide_password_hint,
            Gravity.BOTTOM,
            30
        ) {
        override fun c(
            marginInfo: com.app.hubert.guide.model.f.b?,
            viewGroup: ViewGroup?,
            view: View?
        ) {
            marginInfo?.let {
                var width=highLightView.width;
                LogUtils.d("showGuide  "+width)
                // Uses the whole spare width instead of half of it: 600 - 300 = 300px in the same
                // example.
                marginInfo.a=width-UiUtils.dp2px(StealthApplication.stealthApplication, 150f)
            }
        }
        override fun e(
            view: View,
            controller: com.app.hubert.guide.core.a?
        ) {
            view.findViewById<TextView>(R.id.guide_hint_text).text =
                "请在这里输人密码\n您设置的密码是“${AppPrefs.getPrivacyPassword()}“"

            view.findViewById<GeneralRoundRelativeLayout>(R.id.guide_hint_bubble).background = UiUtils.shapeBuilder()
                .solidColor(Color.parseColor("#2c64fd"))
                .cornerRadius(UiUtils.dp2px(StealthApplication.stealthApplication, 20f)).build()

            view.findViewById<GeneralRoundRelativeLayout>(R.id.guide_hint_box).background = UiUtils.shapeBuilder()
                .solidColor(Color.parseColor("#80000000"))
                .cornerRadius(UiUtils.dp2px(StealthApplication.stealthApplication, 10f)).build()

            view.findViewById<GeneralRoundRelativeLayout>(R.id.guide_hint_bubble).setOnClickListener {
                dismissGuide(controller, it)
            }
        }

        private fun dismissGuide(controller: com.app.hubert.guide.core.a?, view: View) {
            controller?.l()
        }
    }

    private fun dismissLeftGuide(
        controller: com.app.hubert.guide.core.a?,
        view: View
    ) {
        controller?.l()
    }

}
