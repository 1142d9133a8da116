package com.calvitia.sdk.reflect.android.app;

import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ActivityClient {
    public static Class<?> TYPE = ClassDef.init(Ref_ActivityClient.class, "android.app.ActivityClient");

    public static StaticMethodDef<IInterface> getActivityClientController;
}
