package com.calvitia.sdk.reflect.android.webkit;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;

public class Ref_IWebViewUpdateService {
    public static Class<?> TYPE = ClassDef.init(Ref_IWebViewUpdateService.class, "android.webkit.IWebViewUpdateService");

    public static MethodDef<String> getCurrentWebViewPackageName;
}
