/*
 * Reflective handles on android.content.Intent for its mExtras Bundle field and three methods the
 * public API does not plainly offer: storing an IBinder extra, reading one back, and
 * isExcludingStopped.
 */
package com.calvitia.sdk.reflect.android.content;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

public class Ref_Intent {
    public static Class<?> TYPE = ClassDef.init(Ref_Intent.class, Intent.class);
    public static FieldDef<Bundle> mExtras;
    /**
     * Intent has many putExtra overloads, and listing String and IBinder selects the one that
     * stores a binder under a key.
     */
    @MethodInfo({String.class, IBinder.class})
    public static MethodDef<Void> putExtra;
    /**
     * The String parameter is the extra's key, the same key that putExtra uses.
     */
    @MethodInfo(String.class)
    public static MethodDef<IBinder> getIBinderExtra;
    public static MethodDef<Boolean> isExcludingStopped;
}
