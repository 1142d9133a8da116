/*
 * Gives reflective access to the ReferrerIntent class: its mReferrer field and its constructor,
 * which builds an instance from an Intent and a String.
 */
package com.calvitia.sdk.reflect.com.android.internal.content;

import android.content.Intent;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodInfo;

public class Ref_ReferrerIntent {
    public static Class<?> TYPE = ClassDef.init(Ref_ReferrerIntent.class, "com.android.internal.content.ReferrerIntent");
    /**
     * The referrer string held on a ReferrerIntent instance.
     */
    public static FieldDef<String> mReferrer;
    /**
     * The handle is typed as Intent, so new instances can be passed wherever a plain Intent is
     * expected.
     */
    @MethodInfo({Intent.class, String.class})
    public static CtorDef<Intent> ctor;
}
