/*
 * Reflective handle on android.content.IntentSender that reads or replaces its mTarget field. That
 * field holds the IInterface the sender wraps.
 */
package com.calvitia.sdk.reflect.android.content;

import android.content.IntentSender;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_IntentSender {
    public static Class TYPE = ClassDef.init(Ref_IntentSender.class, IntentSender.class);
    public static FieldDef<IInterface> mTarget;
}
