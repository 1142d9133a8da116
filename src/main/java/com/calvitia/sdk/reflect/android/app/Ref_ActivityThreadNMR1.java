/*
 * A second handle on ActivityThread for the performNewIntents overload with a trailing boolean,
 * stored in a field named Class instead of TYPE.
 */
package com.calvitia.sdk.reflect.android.app;

import android.os.IBinder;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

import java.util.List;

public class Ref_ActivityThreadNMR1 {
    public static Class<?> Class = ClassDef.init(Ref_ActivityThreadNMR1.class, "android.app.ActivityThread");
    @MethodInfo({IBinder.class, List.class, boolean.class})
    public static MethodDef<Void> performNewIntents;
}
