/*
 * Reflection holder that binds PendingIntent to this class and exposes a getIntent method handle
 * typed to return an Intent.
 */
package com.calvitia.sdk.reflect.android.app;

import android.app.PendingIntent;
import android.content.Intent;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;

public class Ref_PendingIntentJBMR2 {
    /**
     * The handle is kept in a field named Class rather than TYPE, so callers read
     * Ref_PendingIntentJBMR2.Class.
     */
    public static Class Class = ClassDef.init(Ref_PendingIntentJBMR2.class, PendingIntent.class);

    public static MethodDef<Intent> getIntent;
}
