package com.calvitia.sdk.proxy;

import android.os.Build;

import com.calvitia.sdk.methodhook.MethodHandler;
import com.calvitia.sdk.servicehook.BaseServiceHook;

public class ClipboardServiceProxy extends BaseServiceHook {
    private static int sequence = 1;
    private static int state = 0;

    public ClipboardServiceProxy(Object target) {
        super(target);
    }

    @Override
    public void onInstallHooks() {
        addMethodHook("getPrimaryClip", new MethodHandler.ReplaceLastUserIdAndHostPackage());
        if (Build.VERSION.SDK_INT > 17) {
            addMethodHook("setPrimaryClip", new MethodHandler.ReplaceLastUserIdAndHostPackage());
            addMethodHook("getPrimaryClipDescription", new MethodHandler.ReplaceLastUserIdAndHostPackage());
            addMethodHook("hasPrimaryClip", new MethodHandler.ReplaceLastUserIdAndHostPackage());
            addMethodHook("addPrimaryClipChangedListener", new MethodHandler.ReplaceLastUserIdAndHostPackage());
            addMethodHook("removePrimaryClipChangedListener", new MethodHandler.ReplaceLastUserIdAndHostPackage());
            addMethodHook("hasClipboardText", new MethodHandler.ReplaceLastUserIdAndHostPackage());
            addMethodHook("clearPrimaryClip", new MethodHandler.ReplaceLastUserIdAndHostPackage());
        }
        int i = sequence + 51;
        state = i % 128;
        int i1 = i % 2;
    }
}
