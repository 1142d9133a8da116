package com.calvitia.sdk.reflect.android.os;

import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ServiceManager {
    public static Class<?> TYPE = ClassDef.init(Ref_ServiceManager.class, "android.os.ServiceManager");

    public static StaticMethodDef<IInterface> getIServiceManager;
}
