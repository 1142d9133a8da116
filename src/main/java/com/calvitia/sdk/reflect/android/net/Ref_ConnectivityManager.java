/*
 * Exposes the hidden int constant CALLBACK_AVAILABLE of android.net.ConnectivityManager through a
 * StaticIntFieldDef, bound to the class literal passed to ClassDef.init.
 */
package com.calvitia.sdk.reflect.android.net;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticIntFieldDef;

public class Ref_ConnectivityManager {

    public static Class<?> TYPE =
            ClassDef.init(Ref_ConnectivityManager.class, android.net.ConnectivityManager.class);

    public static StaticIntFieldDef CALLBACK_AVAILABLE;
}
