/*
 * Configures the Umeng verify login authorization page through the verifyHelper inherited from
 * AuthPageView. prepare registers a listener that reacts to SDK event codes. It then replaces any
 * earlier custom views with a single "switch_msg" view that closes the page. Finally it builds the
 * page style (colors, agreement links, animations, orientation, logo) and hands it to the helper,
 * so these settings reflect the state at the time prepare runs.
 */
package com.example.droidplugindemo.utils.umeng.uverify;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.StealthApplication;
import com.example.droidplugindemo.utils.AppUtils;
import com.example.droidplugindemo.utils.ConfigUtils;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMCustomInterface;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import magic.AuthPageView;

import org.json.JSONException;
import org.json.JSONObject;

public class UMVerifyAuthPage extends AuthPageView {
    public UMVerifyAuthPage(UMVerifyHelper verifyHelper) {
        // The helper is passed up to AuthPageView, where prepare reaches it as verifyHelper.
        super(verifyHelper);
    }

    /**
     * Log tag shared by the messages of the click listener.
     */
    private final String protocolTitle = "全屏竖屏样式";

    @Override
    public void prepare() {
        // The SDK calls this with an event code in s and a JSON payload in s1, and each known code
        // is handled by its own case below.
        verifyHelper.setUIClickListener(new UMAuthUIControlClickListener() {
            @Override
            public void onClick(String s, Context context, String s1) {
                JSONObject jsonObj;
                try {
                    // The payload is parsed before the switch. A malformed payload therefore skips
                    // every case, including closing the page for 700000.
                    jsonObj = new JSONObject(s1);
                    switch (s) {
                        case "700000":
                            Log.e(protocolTitle, "点击了授权页默认返回按钮");
                            // The default back button closes the page explicitly through the
                            // helper.
                            verifyHelper.quitLoginPage();
                            break;
                        case "700001":
                            Log.e(protocolTitle, "点击了授权页默认切换其他登录方式");
                            break;
                        case "700002":
                            if (!jsonObj.getBoolean("isChecked")) {
                                // The toast appears only when isChecked is false. When it is true,
                                // nothing is done here.
                                AppUtils.INSTANCE.showLayoutToast("同意服务条款才可以登录");
                            }
                            break;
                        case "700003":
                            // getBoolean throws JSONException if the key is missing, and the empty
                            // catch below absorbs it, so nothing is logged.
                            boolean isChecked = jsonObj.getBoolean("isChecked");
                            Log.e(protocolTitle, "checkbox状态变为" + isChecked);
                            break;
                        case "700004":
                            // Both name and url must be present. If either is missing, the case
                            // ends in the empty catch and nothing is logged.
                            String name = jsonObj.getString("name");
                            String url = jsonObj.getString("url");
                            Log.e(protocolTitle, "点击协议，name: " + name + ", url: " + url);
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {

                }
            }
        });

        // Clears earlier custom views first, so calling prepare again does not add a second
        // "switch_msg" view.
        verifyHelper.removeAuthRegisterXmlConfig();
        verifyHelper.removeAuthRegisterViewConfig();
        // The custom view is the button returned by createSwitchButton(350), attached at root view
        // id 0. Tapping it only closes the login page.
        verifyHelper.addAuthRegistViewConfig("switch_msg", new UMAuthRegisterViewConfig.Builder()
                .setView(createSwitchButton(350))
                .setRootViewId(0)
                .setCustomInterface(new UMCustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        verifyHelper.quitLoginPage();
                    }
                })
                .build());

        // The default orientation follows the sensor but stays within portrait.
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        // Android 8.0 使用与下层Activity相同的方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Only API level 26 exactly takes this branch. Every other version keeps sensor
            // portrait.
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }


        // The agreement texts are read from ConfigManager now. Later changes to them appear only
        // after prepare runs again.
        UMAuthUIConfig.Builder builder = new UMAuthUIConfig.Builder()
                .setNavColor(Color.parseColor("#ffffff"))  // 设置导航栏颜色
                .setAppPrivacyOne("《用户协议》", ConfigUtils.getUserAgreementUrl().getContent())
                .setAppPrivacyTwo("《隐私政策》", ConfigUtils.getPrivacyPolicyUrl().getContent())
                .setAppPrivacyColor(Color.GRAY, ContextCompat.getColor(StealthApplication.getAppContext(), R.color.R7))  // 设置协议文本颜色
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)
                .setStatusBarColor(0)
                .setStatusBarUIFlag(1024)
                .setLightColor(true)
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("page_background_color")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(orientation);
        // 设置授权页logo
        builder.setLogoImgDrawable(context.getResources().getDrawable(R.mipmap.h));
        // The built config is handed to the helper. The logo drawable set just above is loaded
        // from the inherited context's resources before this point.
        verifyHelper.setAuthUIConfig(builder.create());
    }


}
