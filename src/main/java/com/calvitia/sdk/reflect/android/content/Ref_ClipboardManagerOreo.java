/*
 * A second view of ClipboardManager with the static sService field plus an instance field
 * mService, so the service reference can be read from a particular ClipboardManager object.
 */
package com.calvitia.sdk.reflect.android.content;

import android.content.ClipboardManager;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.StaticFieldDef;

public class Ref_ClipboardManagerOreo {
    public static Class<?> TYPE = ClassDef.init(Ref_ClipboardManagerOreo.class, ClipboardManager.class);
    public static StaticFieldDef<IInterface> sService;
    public static FieldDef<IInterface> mService;
}
