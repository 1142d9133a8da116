/*
 * Binds reflective handles on android.net.NetworkCapabilities: two long bitmask fields plus
 * getters and setters for transport types, capabilities, the single uid and unwanted capabilities.
 * Type arguments give each method's expected return, int[] for getters and Void for setters.
 */
package com.calvitia.sdk.reflect.android.net;

import android.net.NetworkCapabilities;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.LongFieldDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

public class Ref_NetworkCapabilities {

    public static Class<?> TYPE =
            ClassDef.init(Ref_NetworkCapabilities.class, NetworkCapabilities.class);

    /**
     * Both masks are read through LongFieldDef, so they are handled as long bit sets, not as ints.
     */
    public static LongFieldDef mNetworkCapabilities;
    public static LongFieldDef mTransportTypes;

    public static MethodDef<int[]> getTransportTypes;

    @MethodInfo(int.class)
    public static MethodDef<NetworkCapabilities> setSingleUid;

    @MethodInfo(int[].class)
    public static MethodDef<Void> setTransportTypes;

    /**
     * Takes two int arrays, matching the two-array setCapabilities overload.
     */
    @MethodInfo({int[].class,int[].class})
    public static MethodDef<Void> setCapabilities;

    public static MethodDef<int[]> getUnwantedCapabilities;

}
