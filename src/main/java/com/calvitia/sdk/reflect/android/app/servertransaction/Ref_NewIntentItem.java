/*
 * Reflection holder for the hidden NewIntentItem, looked up by name, exposing its mIntents field
 * through a raw List handle.
 */
package com.calvitia.sdk.reflect.android.app.servertransaction;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

import java.util.List;

public class Ref_NewIntentItem {
    public static Class<?> TYPE = ClassDef.init(Ref_NewIntentItem.class, "android.app.servertransaction.NewIntentItem");

    public static FieldDef<List> mIntents;
}
