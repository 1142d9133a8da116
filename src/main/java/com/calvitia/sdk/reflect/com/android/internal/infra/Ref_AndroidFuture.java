/*
 * Creates AndroidFuture instances through a reflected no-argument constructor handle.
 */
package com.calvitia.sdk.reflect.com.android.internal.infra;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;

public class Ref_AndroidFuture {
    public static Class<?> TYPE = ClassDef.init(Ref_AndroidFuture.class, "com.android.internal.infra.AndroidFuture");
    public static CtorDef ctor;

    /**
     * Returns a new AndroidFuture, or null when the constructor handle is unset, so callers must
     * check the result before using it.
     */
    public static Object create() {
        CtorDef ctorDef = ctor;
        if (ctorDef != null) {
            return ctorDef.newInstance();
        }
        return null;
    }
}
