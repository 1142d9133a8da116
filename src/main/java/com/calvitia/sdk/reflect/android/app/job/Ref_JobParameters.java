/*
 * Reflection holder for JobParameters that exposes its callback binder, extras and jobId fields,
 * plus a setStopReason method handle.
 */
package com.calvitia.sdk.reflect.android.app.job;

import android.app.job.JobParameters;
import android.os.IBinder;
import android.os.PersistableBundle;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.IntFieldDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

public class Ref_JobParameters {
    public static Class<?> TYPE = ClassDef.init(Ref_JobParameters.class, JobParameters.class);

    public static FieldDef<IBinder> callback;

    public static FieldDef<PersistableBundle> extras;

    public static IntFieldDef jobId;

    /**
     * The listed types int, int, String, in that order, fix which setStopReason signature this
     * handle refers to.
     */
    @MethodInfo({int.class, int.class, String.class})
    public static MethodDef<Void> setStopReason;
}
