/*
 * Reflection holder for the hidden ClientTransaction, looked up by name, exposing its callback
 * list, activity token and lifecycle state request fields. The callback items and the request are
 * typed as plain Object.
 */
package com.calvitia.sdk.reflect.android.app.servertransaction;

import android.os.IBinder;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

import java.util.List;

public class Ref_ClientTransaction {
    public static Class<?> TYPE = ClassDef.init(Ref_ClientTransaction.class,
            "android.app.servertransaction.ClientTransaction");

    public static FieldDef<List<Object>> mActivityCallbacks;
    public static FieldDef<IBinder> mActivityToken;
    public static FieldDef<Object> mLifecycleStateRequest;
}
