/*
 * Reflection holder for the hidden TopResumedActivityChangeItem, looked up by name, exposing its
 * mOnTop flag through a boxed Boolean field handle.
 */
package com.calvitia.sdk.reflect.android.app.servertransaction;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_TopResumedActivityChangeItem {
    public static Class<?> TYPE = ClassDef.init(Ref_TopResumedActivityChangeItem.class,
            "android.app.servertransaction.TopResumedActivityChangeItem");

    public static FieldDef<Boolean> mOnTop;
}
