/*
 * Turns a raw application-thread binder into its interface. On Oreo and later it uses the Oreo
 * stub's asInterface, and on older releases it uses the native class's asInterface, both reached
 * through reflection.
 */
package com.calvitia.sdk.compat;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.android.app.Ref_ApplicationThreadNative;
import com.calvitia.sdk.reflect.android.app.Ref_IApplicationThreadOreo;

public class Application {

    public static IInterface asApplicationThread(IBinder binder) {
        if (AndroidVersionCompat.isOreo()) {
            return Ref_IApplicationThreadOreo.Stub.asInterface.invoke(binder);
        } else {
            return Ref_ApplicationThreadNative.asInterface.invoke(binder);
        }
    }
}
