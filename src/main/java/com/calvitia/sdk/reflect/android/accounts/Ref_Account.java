/*
 * Reflection handles on android.accounts.Account: the type field, and an accessId field with its
 * getter, all typed String.
 */
package com.calvitia.sdk.reflect.android.accounts;

import android.accounts.Account;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;

public class Ref_Account {

    public static Class<?> TYPE = ClassDef.init(Ref_Account.class, Account.class);

    public static FieldDef<String> accessId;
    public static MethodDef<String> getAccessId;
    public static FieldDef<String> type;
}
