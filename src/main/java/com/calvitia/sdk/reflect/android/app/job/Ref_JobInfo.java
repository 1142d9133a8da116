/*
 * Reflection holders for JobInfo and JobInfo.Builder, both bound by class literal. JobInfo exposes
 * its service, extras and jobId fields, and Builder exposes two instance-method handles whose
 * results are typed Object.
 */
package com.calvitia.sdk.reflect.android.app.job;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.os.PersistableBundle;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.IntFieldDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

public class Ref_JobInfo {
    public static Class<?> TYPE = ClassDef.init(Ref_JobInfo.class, JobInfo.class);

    public static FieldDef<ComponentName> service;
    public static FieldDef<PersistableBundle> extras;
    public static IntFieldDef jobId;

    public static class Builder {
        public static Class<?> TYPE = ClassDef.init(Builder.class, JobInfo.Builder.class);
        /**
         * Unlike setPriority, this handle carries no MethodInfo, so no parameter types are listed
         * for setFlags.
         */
        public static MethodDef<Object> setFlags;
        @MethodInfo({int.class})
        public static MethodDef<Object> setPriority;
    }

}
