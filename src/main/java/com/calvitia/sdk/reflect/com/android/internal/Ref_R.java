package com.calvitia.sdk.reflect.com.android.internal;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticFieldDef;
import com.calvitia.sdk.reflect.StaticIntFieldDef;

public class Ref_R {
    public static Class<?> TYPE = ClassDef.init(Ref_R.class, "com.android.internal.R");

    public static class styleable {
        public static Class<?> TYPE = ClassDef.init(styleable.class, "com.android.internal.R$styleable");

        public static StaticFieldDef<int[]> Window;
        public static StaticIntFieldDef Window_windowBackground;
    }
}
