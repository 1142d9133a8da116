/*
 * Only resolves the LastLocationRequest class by name. It declares no member handles.
 */
package com.calvitia.sdk.reflect.android.location;

import com.calvitia.sdk.reflect.ClassDef;

public class Ref_LastLocationRequest {
    public static Class<?> TYPE = ClassDef.init(Ref_LastLocationRequest.class, "android.location.LastLocationRequest");
}
