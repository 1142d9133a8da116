/*
 * Exposes NetworkRequest internals by reflection: the int fields legacyType and requestId, the
 * networkCapabilities object, and a constructor handle that builds one request from another.
 */
package com.calvitia.sdk.reflect.android.net;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.IntFieldDef;
import com.calvitia.sdk.reflect.MethodInfo;

public class Ref_NetworkRequest {

    public static Class<?> TYPE =
            ClassDef.init(Ref_NetworkRequest.class, NetworkRequest.class);

    public static IntFieldDef legacyType;
    public static IntFieldDef requestId;
    public static FieldDef<NetworkCapabilities> networkCapabilities;

    /**
     * The single NetworkRequest parameter picks the copy constructor
     * NetworkRequest(NetworkRequest).
     */
    @MethodInfo({NetworkRequest.class})
    public static CtorDef<NetworkRequest> ctor;
}
