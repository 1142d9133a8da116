/*
 * Reflection holder for the hidden ConfigurationChangeItem, looked up by name at run time,
 * exposing its mConfiguration field as a Configuration handle.
 */
package com.calvitia.sdk.reflect.android.app.servertransaction;

import android.content.res.Configuration;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_ConfigurationChangeItem {
    public static Class<?> TYPE = ClassDef.init(Ref_ConfigurationChangeItem.class,
            "android.app.servertransaction.ConfigurationChangeItem");

    public static FieldDef<Configuration> mConfiguration;
}
