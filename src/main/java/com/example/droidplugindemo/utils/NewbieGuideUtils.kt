/*
 * Shows one-time newbie guide overlays that highlight a view and show a hint card with the stored
 * privacy password. Each public method first checks AppPrefs with the caller's label and returns
 * early if that label is already marked read. Otherwise it builds a single guide page through
 * NewbieGuide and shows it at once. The overlay can be closed by tapping the highlight, tapping
 * anywhere, or the card's confirm box. When the guide is removed, the listener marks the label
 * read, so the next call with the same label shows nothing. The two methods differ only in how the
 * card's left margin is derived from the highlighted view's width.
 */
package com.example.droidplugindemo.utils

import magic.AppPrefs
import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.lansarix.uilibrary.SelectorFactory
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout
import com.lansarix.utils.log.LogUtils

/**
 * Stateless holder: nothing is cached between calls, so the only memory of which guides were seen
 * is the AppPrefs read flag per label.
 */
object NewbieGuideUtils {




    /**
     * 计算器引导
     */
    fun calculator(activity: Activity, highLightView: View, label:String){
        // The label, not the method, decides whether the guide is skipped, so callers passing the
        // same label share one read flag.
        if (AppPrefs.isTitleRead(label)){
            return
        }
        // Declared before the builder chain so the highlight click lambda below can capture it; it
        // stays null until show() returns and assigns the controller.
        var controller:Controller? =null
        controller =  NewbieGuide.with(activity)
            .setLabel("calculator")//设置引导层标示
            .alwaysShow(true)//每次应用开启都会显示，可用于调试
            .setOnGuideChangedListener(object : OnGuideChangedListener{
                override fun onShowed(controller: Controller?) {

                }

                // Runs however the overlay was dismissed, so every dismissal path records the
                // label as read.
                override fun onRemoved(controller: Controller?) {
                    controller?.let {
                        it.remove()
                        AppPrefs.markTitleRead(label)
                    }
                }
            })
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLightWithOptions(highLightView, HighlightOptions.Builder()
                        .setOnClickListener { controller?.remove() }.build())
                    .setEverywhereCancelable(true)
                    .addHighLight(
                        highLightView//传入高亮的view
                        ,object: RelativeGuide(R.layout.view_guide_simple
                            , Gravity.BOTTOM
                            ,30){
                            // Positions the hint card horizontally from the highlighted view's
                            // width, read when the guide lays out rather than when this method is
                            // called.
                            override fun offsetMargin(
                                marginInfo: MarginInfo?,
                                viewGroup: ViewGroup?,
                                view: View?
                            ) {
                                marginInfo?.let {
                                    val width = highLightView.width
                                    LogUtils.e("showGuide  $width")
                                    // Left margin is the view width minus 150dp in pixels. For
                                    // example, at density 3 a 1080px-wide view gives 1080 - 450 =
                                    // 630. A view still 0px wide would give -450.
                                    marginInfo.leftMargin = width - SelectorFactory.dp2px(
                                        StealthApplication.stealthApplication,
                                        150f
                                    )
                                }
                            }

                            override fun onLayoutInflated(
                                view: View,
                                controller: Controller?
                            ) {
                                // Puts the current privacy password from AppPrefs into the hint
                                // text each time the card is inflated.
                                view.findViewById<TextView>(R.id.tv_title_1).text =
                                    "请在这里输人密码\n您设置的密码是“${AppPrefs.getPrivacyPassword()}“"

                                // Rounded backgrounds are built in code and set on the inflated
                                // layout's boxes: 20dp corners for the confirm box and 10dp for
                                // btn_tv.
                                view.findViewById<GeneralRoundRelativeLayout>(R.id.btn_sure_box).background =
                                    SelectorFactory.newShapeSelector()
                                        .setDefaultBgColor(Color.parseColor("#2c64fd"))//默认背景颜色
                                        .setCornerRadius(
                                            SelectorFactory.dp2px(
                                                StealthApplication.stealthApplication,
                                                20f
                                            )
                                        )
                                        .create();
                                view.findViewById<GeneralRoundRelativeLayout>(R.id.btn_tv).background =
                                    SelectorFactory.newShapeSelector()
                                        .setDefaultBgColor(Color.parseColor("#80000000"))//默认背景颜色
                                        .setCornerRadius(
                                            SelectorFactory.dp2px(
                                                StealthApplication.stealthApplication,
                                                10f
                                            )
                                        )
                                        .create();
                                // Uses the controller handed to onLayoutInflated, not the captured
                                // variable, to close the guide from the confirm box.
                                view.findViewById<GeneralRoundRelativeLayout>(R.id.btn_sure_box)
                                    .setOnClickListener {
                                        controller?.remove()
                                    }
                            }
                        })
            )

            .show()
    }

    /**
     * Same flow as calculator, including the label check, read marking and hint text; only the
     * card's horizontal offset differs.
     */
    fun translation(activity: Activity, highLightView: View, label:String){
        if (AppPrefs.isTitleRead(label)){
            return
        }
        var controller:Controller? =null
        controller =  NewbieGuide.with(activity)
            .setLabel("calculator")//设置引导层标示
            .alwaysShow(true)//每次应用开启都会显示，可用于调试
            .setOnGuideChangedListener(object : OnGuideChangedListener{
                override fun onShowed(controller: Controller?) {

                }

                override fun onRemoved(controller: Controller?) {
                    controller?.let {
                        it.remove()
                        AppPrefs.markTitleRead(label)
                    }
                }
            })
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLightWithOptions(highLightView, HighlightOptions.Builder()
                        .setOnClickListener { controller?.remove() }.build())
                    .setEverywhereCancelable(true)
                    .addHighLight(
                        highLightView//传入高亮的view
                        ,object: RelativeGuide(R.layout.view_guide_simple
                            , Gravity.BOTTOM
                            ,30){
                            override fun offsetMargin(
                                marginInfo: MarginInfo?,
                                viewGroup: ViewGroup?,
                                view: View?
                            ) {
                                marginInfo?.let {
                                    val width = highLightView.width
                                    LogUtils.e("showGuide  $width")
                                    // Halves the remaining space, so the card sits midway. For
                                    // example, 1080px width at density 3 gives (1080 - 450) / 2 =
                                    // 315.
                                    marginInfo.leftMargin = (width - SelectorFactory.dp2px(
                                        StealthApplication.stealthApplication,
                                        150f
                                    )) / 2
                                }
                            }

                            // Sets the same password text, backgrounds and confirm action as the
                            // calculator guide's card.
                            override fun onLayoutInflated(
                                view: View,
                                controller: Controller?
                            ) {
                                view.findViewById<TextView>(R.id.tv_title_1).text =
                                    "请在这里输人密码\n您设置的密码是“${AppPrefs.getPrivacyPassword()}“"

                                view.findViewById<GeneralRoundRelativeLayout>(R.id.btn_sure_box).background =
                                    SelectorFactory.newShapeSelector()
                                        .setDefaultBgColor(Color.parseColor("#2c64fd"))//默认背景颜色
                                        .setCornerRadius(
                                            SelectorFactory.dp2px(
                                                StealthApplication.stealthApplication,
                                                20f
                                            )
                                        )
                                        .create();
                                view.findViewById<GeneralRoundRelativeLayout>(R.id.btn_tv).background =
                                    SelectorFactory.newShapeSelector()
                                        .setDefaultBgColor(Color.parseColor("#80000000"))//默认背景颜色
                                        .setCornerRadius(
                                            SelectorFactory.dp2px(
                                                StealthApplication.stealthApplication,
                                                10f
                                            )
                                        )
                                        .create();
                                // Tapping the confirm box removes the overlay, which triggers
                                // onRemoved and records the label as read.
                                view.findViewById<GeneralRoundRelativeLayout>(R.id.btn_sure_box)
                                    .setOnClickListener {
                                        controller?.remove()
                                    }
                            }
                        })
            )

            .show()
    }






}
