/*
 * Reflection handles on an AccountManager instance: its mService field, typed as a binder
 * IInterface, and the getAccountsForPackage method.
 */
package com.calvitia.sdk.reflect.android.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

public class Ref_AccountManager {
    public static Class<?> TYPE = ClassDef.init(Ref_AccountManager.class, AccountManager.class);
    public static FieldDef<IInterface> mService;

    /**
     * MethodInfo gives the parameter list (String, int), which picks the getAccountsForPackage
     * overload this handle refers to.
     */
    @MethodInfo({String.class, int.class})
    public static MethodDef<Account[]> getAccountsForPackage;

}
