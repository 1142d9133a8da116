/*
 * Names the API 31 LocationRequest for its getMaxUpdates getter. It is a separate class from
 * Ref_LocationRequest, which maps getNumUpdates.
 */
package com.calvitia.sdk.reflect.android.location;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;

public class Ref_LocationRequestApi31 {
    public static Class<?> TYPE = ClassDef.init(Ref_LocationRequestApi31.class, "android.location.LocationRequest");
    public static MethodDef<Integer> getMaxUpdates;
}
