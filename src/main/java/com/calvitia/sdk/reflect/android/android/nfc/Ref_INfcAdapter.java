/*
 * Exposes INfcAdapter.Stub.asInterface, which wraps an IBinder as an IInterface; the outer class
 * has no TYPE of its own and only groups the nested Stub.
 */
package com.calvitia.sdk.reflect.android.android.nfc;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_INfcAdapter {

    public static final class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.nfc.INfcAdapter$Stub");

        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
