package com.calvitia.sdk.reflect.android.app;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;

public class Ref_IActivityManager {
    public static Class<?> TYPE = ClassDef.init(Ref_IActivityManager.class, "android.app.IActivityManager");

    public static MethodDef<Boolean> finishActivity;
    public static MethodDef<Integer> getTaskForActivity;
    public static MethodDef<Object> getCallingActivity;
    public static MethodDef<String> getCallingPackage;
    public static MethodDef<Void> setRequestedOrientation;
    public static MethodDef<Integer> getRequestedOrientation;
}
