/*
 * Reads IBinder's static MAX_IPC_SIZE constant as an Integer through a StaticFieldDef instead of a
 * compile-time reference.
 */
package com.calvitia.sdk.reflect.android.os;

import android.os.IBinder;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticFieldDef;

public class Ref_IBinder {
    public static Class<?> TYPE =
            ClassDef.init(Ref_IBinder.class, IBinder.class);
    public static StaticFieldDef<Integer> MAX_IPC_SIZE;
}
