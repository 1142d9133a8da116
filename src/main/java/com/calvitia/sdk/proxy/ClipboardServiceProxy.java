package com.calvitia.sdk.proxy;

import android.os.Build;

public class ClipboardServiceProxy extends ServiceProxy {
    private static int sequence = 1;
    private static int state = 0;

    public ClipboardServiceProxy(Object target) {
        super(target);
    }

    @Override
    public void registerHooks() {
        addHook("getPrimaryClip", new MethodHooks.ClipboardHook());
        if (Build.VERSION.SDK_INT > 17) {
            addHook("setPrimaryClip", new MethodHooks.ClipboardHook());
            addHook("getPrimaryClipDescription", new MethodHooks.ClipboardHook());
            addHook("hasPrimaryClip", new MethodHooks.ClipboardHook());
            addHook("addPrimaryClipChangedListener", new MethodHooks.ClipboardHook());
            addHook("removePrimaryClipChangedListener", new MethodHooks.ClipboardHook());
            addHook("hasClipboardText", new MethodHooks.ClipboardHook());
            addHook("clearPrimaryClip", new MethodHooks.ClipboardHook());
        }
        int i = sequence + 51;
        state = i % 128;
        int i1 = i % 2;
    }
}
