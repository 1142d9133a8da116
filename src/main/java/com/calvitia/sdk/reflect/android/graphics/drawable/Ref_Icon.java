package com.calvitia.sdk.reflect.android.graphics.drawable;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_Icon {
    public static Class<?> TYPE = ClassDef.init(Ref_Icon.class, "android.graphics.drawable.Icon");

    public static FieldDef<Integer> mType;
    public static FieldDef<Object> mObj1;
    public static FieldDef<String> mString1;
}
