/*
 * Holds handles on ClipboardManager's static sService field and static getService method, both
 * typed IInterface and bound through the public class object.
 */
package com.calvitia.sdk.reflect.android.content;

import android.content.ClipboardManager;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticFieldDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ClipboardManager {
    public static Class<?> TYPE = ClassDef.init(Ref_ClipboardManager.class, ClipboardManager.class);
    public static StaticFieldDef<IInterface> sService;
    public static StaticMethodDef<IInterface> getService;

}
