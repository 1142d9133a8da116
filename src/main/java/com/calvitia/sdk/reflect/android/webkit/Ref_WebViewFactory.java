package com.calvitia.sdk.reflect.android.webkit;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_WebViewFactory {
    public static Class<?> TYPE = ClassDef.init(Ref_WebViewFactory.class, "android.webkit.WebViewFactory");

    public static StaticMethodDef<Object> getUpdateService;
}
