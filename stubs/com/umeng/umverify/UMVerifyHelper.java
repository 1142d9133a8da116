// Stand-in for Umeng common/UMVerify (com.umeng.umsdk:common, uverify), which no registry here serves.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One-tap sign-in through the carrier. No carrier service stands behind this stand-in, so the
 * environment check and every token request fail with code 600024 (terminal does not support
 * authentication), delivered on the main thread as the SDK does.
 */
public class UMVerifyHelper {
    public static final String CODE_ENV_UNSUPPORTED = "600024";

    private static UMVerifyHelper instance;

    private UMTokenResultListener authListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMAuthUIConfig authUIConfig;
    private final Map<String, UMAuthRegisterViewConfig> registerViews = new LinkedHashMap<>();

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.authListener = listener;
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper(listener);
        } else {
            instance.authListener = listener;
        }
        return instance;
    }

    public void setLoggerEnable(boolean enable) {
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setAuthListener(UMTokenResultListener listener) {
        authListener = listener;
    }

    public void checkEnvAvailable(int type) {
        fail("终端不支持认证");
    }

    public void getLoginToken(Context context, int timeout) {
        fail("终端不支持认证");
    }

    public void quitLoginPage() {
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        authUIConfig = config;
    }

    public void addAuthRegistViewConfig(String id, UMAuthRegisterViewConfig config) {
        registerViews.put(id, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void releasePreLoginResultListener() {
    }

    private void fail(String msg) {
        final UMTokenResultListener l = authListener;
        if (l == null) return;
        final String json = "{\"code\":\"" + CODE_ENV_UNSUPPORTED + "\",\"msg\":\"" + msg + "\"}";
        new Handler(Looper.getMainLooper()).post(() -> l.onTokenFailed(json));
    }
}
