/*
 * Maps PersistableBundle's instance saveToXml and static restoreFromXml. Both are annotated with a
 * single Object parameter, so the XML serializer or parser type is not named at compile time.
 */
package com.calvitia.sdk.reflect.android.os;

import android.os.PersistableBundle;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_PersistableBundle {
    public static Class<?> TYPE =
            ClassDef.init(Ref_PersistableBundle.class, "android.os.PersistableBundle");
    @MethodInfo({Object.class})
    public static MethodDef<PersistableBundle> saveToXml;
    @MethodInfo({Object.class})
    public static StaticMethodDef<PersistableBundle> restoreFromXml;
}
