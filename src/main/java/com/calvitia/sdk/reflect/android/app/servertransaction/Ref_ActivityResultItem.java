/*
 * Holds only the run-time Class handle for the hidden ActivityResultItem, looked up by name, and
 * declares no member handles.
 */
package com.calvitia.sdk.reflect.android.app.servertransaction;

import com.calvitia.sdk.reflect.ClassDef;

public class Ref_ActivityResultItem {
    public static Class<?> TYPE = ClassDef.init(Ref_ActivityResultItem.class,
            "android.app.servertransaction.ActivityResultItem");
}
