/*
 * Reflective access to an android.content.SyncInfo constructor that takes an int, an Account, an
 * authority String and a long, so instances can be built directly.
 */
package com.calvitia.sdk.reflect.android.content;

import android.accounts.Account;
import android.content.SyncInfo;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.MethodInfo;

public class Ref_SyncInfo {
    public static Class<?> TYPE = ClassDef.init(Ref_SyncInfo.class, SyncInfo.class);

    /**
     * The annotation fixes the constructor parameter order to int, Account, String, long.
     */
    @MethodInfo({int.class, Account.class, String.class, long.class})
    public static CtorDef<SyncInfo> ctor;
}
