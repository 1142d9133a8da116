/*
 * Handle on ClientTransactionHandler.getActivityClient, which takes an IBinder and returns a
 * result typed only as Object.
 */
package com.calvitia.sdk.reflect.android.app;

import android.os.IBinder;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

public class Ref_ClientTransactionHandler {
    public static Class<?> TYPE = ClassDef.init(Ref_ClientTransactionHandler.class, "android.app.ClientTransactionHandler");
    @MethodInfo({IBinder.class})
    public static MethodDef<Object> getActivityClient;
}
