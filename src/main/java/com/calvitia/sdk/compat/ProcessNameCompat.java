package com.calvitia.sdk.compat;

import android.app.Application;
import android.os.Build;

import com.calvitia.sdk.reflect.RefHelper;

public final class ProcessNameCompat {
    private ProcessNameCompat() {}

    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= 28) return Application.getProcessName();
        try {
            return (String) RefHelper.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentProcessName");
        } catch (Exception e) {
            return null;
        }
    }
}
