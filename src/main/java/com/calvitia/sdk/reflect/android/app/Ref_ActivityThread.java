/*
 * Gathers reflection handles on the hidden android.app.ActivityThread and seven of its nested
 * classes, so other code can read and write the thread's application, instrumentation, provider
 * maps, activity records and handler. Most members are bare declarations, and each holder's TYPE
 * initializer is handed the holder class when it is first touched. Two static helpers add
 * behaviour. installProvider reorders its arguments into the hidden method's order, and
 * handleNewIntent looks up and calls the current thread's own handleNewIntent at runtime, using
 * the record's actual class.
 */
package com.calvitia.sdk.reflect.android.app;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.servertransaction.TransactionExecutor;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.PersistableBundle;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.MethodReflectionInfo;
import com.calvitia.sdk.reflect.StaticFieldDef;
import com.calvitia.sdk.reflect.StaticIntFieldDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class Ref_ActivityThread {
    /**
     * The fields below have no initializers, so Java keeps whatever value is stored in them while
     * this initializer runs.
     */
    public static Class<?> TYPE = ClassDef.init(Ref_ActivityThread.class, "android.app.ActivityThread");

    /**
     * A static call with no receiver; handleNewIntent below uses it to get the instance it acts
     * on.
     */
    public static StaticMethodDef<Object> currentActivityThread;
    @MethodInfo({IBinder.class})
    public static MethodDef<Void> scheduleRelaunchActivity;
    @MethodInfo({IBinder.class, String.class, int.class, int.class, Intent.class})
    public static MethodDef<Void> sendActivityResult;
    public static FieldDef<Application> mInitialApplication;
    public static FieldDef<Instrumentation> mInstrumentation;
    public static FieldDef<Object> mBoundApplication;
    public static FieldDef<Map> mLocalProviders;
    public static FieldDef<Map> mLocalProvidersByName;
    public static FieldDef<Map> mProviderMap;
    public static FieldDef<Map<IBinder, Object>> mActivities;
    public static FieldDef<Handler> mH;
    @MethodInfo({IBinder.class, List.class})
    public static MethodDef<Void> performNewIntents;
    public static FieldDef<Map<String, WeakReference<?>>> mPackages;
    public static MethodDef<Object> getLaunchingActivity;
    public static MethodDef<String> getProcessName;
    public static MethodDef<IBinder> getApplicationThread;
    public static MethodDef<Handler> getHandler;

    public static MethodDef<Instrumentation> getInstrumentation;
    public static MethodDef<Object> getPackageInfoNoCheck;
    public static StaticFieldDef USE_CACHE;
    public static StaticMethodDef<IPackageManager> getPackageManager;
    public static StaticFieldDef<IInterface> sPackageManager;
    public static StaticFieldDef<IInterface> sPermissionManager;
    public static FieldDef<TransactionExecutor> mTransactionExecutor;

    /**
     * Callers pass (context, info, holder), but the handle is invoked with holder before info,
     * followed by three fixed booleans: false, true, true. The method is declared as throwing
     * Throwable, so a failure in the call reaches the caller instead of being handled here.
     */
    public static Object installProvider(Object receiver, Context context, ProviderInfo info, Object holder) throws Throwable {
        return installProvider.invokeWithException(receiver, context, holder, info, false, true, true);
    }

    /**
     * Has no MethodInfo, unlike most method handles in this class, so no parameter list is given
     * for it.
     */
    public static MethodDef<Object> installProvider;

    /**
     * Unlike the other handles, this one looks the method up on every call, using the exact
     * runtime class of record as the first parameter type. A record whose class differs from the
     * declared parameter type therefore will not match. Any exception, including a null record or
     * a failed lookup, is printed and swallowed, so callers get no sign of failure.
     */
    public static void handleNewIntent(Object record, List intents) {
        try {
            Object activityThread = currentActivityThread.invoke();
            if (activityThread != null) {
                Method handleNewIntent = activityThread.getClass().getDeclaredMethod("handleNewIntent", record.getClass(), List.class);
                if (handleNewIntent != null) {
                    // The target may not be public; without this call invoke would throw
                    // IllegalAccessException.
                    handleNewIntent.setAccessible(true);
                    handleNewIntent.invoke(activityThread, record, intents);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads message-code constants from the thread's nested handler class as static ints.
     */
    public static class H {
        public static Class<?> TYPE = ClassDef.init(H.class, "android.app.ActivityThread$H");
        public static StaticIntFieldDef LAUNCH_ACTIVITY;
        public static StaticIntFieldDef NEW_INTENT;
        public static StaticIntFieldDef EXECUTE_TRANSACTION;
        public static StaticIntFieldDef SCHEDULE_CRASH;
        public static StaticIntFieldDef DISPATCH_PACKAGE_BROADCAST;
    }

    public static class NewIntentData {
        public static Class<?> TYPE = ClassDef.init(NewIntentData.class, "android.app.ActivityThread$NewIntentData");
        public static FieldDef<List> mIntents;
    }

    /**
     * Fields of the hidden AppBindData record, including its provider list, process name and
     * ApplicationInfo.
     */
    public static class AppBindData {
        public static Class<?> TYPE = ClassDef.init(AppBindData.class, "android.app.ActivityThread$AppBindData");

        public static FieldDef<List<ProviderInfo>> providers;
        public static FieldDef<Object> info;
        public static FieldDef<ComponentName> instrumentationName;
        public static FieldDef<String> processName;
        public static FieldDef<ApplicationInfo> appInfo;
    }

    public static class ProviderKey {
        public static Class<?> TYPE = ClassDef.init(ProviderKey.class, "android.app.ActivityThread$ProviderKey");

        /**
         * Constructor handle, chosen by its (String, int) parameter list.
         */
        @MethodInfo({String.class, int.class})
        public static CtorDef<?> ctor;
    }

    /**
     * Same class as ProviderClientRecord below. This holder reads only mProvider and mHolder,
     * while the other reads the name and local provider and has a constructor.
     */
    public static class ProviderClientRecordJB {
        public static Class<?> TYPE = ClassDef.init(ProviderClientRecordJB.class, "android.app.ActivityThread$ProviderClientRecord");

        public static FieldDef<IInterface> mProvider;
        public static FieldDef<Object> mHolder;
    }

    public static class ProviderClientRecord {
        public static Class<?> TYPE = ClassDef.init(ProviderClientRecord.class, "android.app.ActivityThread$ProviderClientRecord");

        public static FieldDef<String> mName;
        public static FieldDef<IInterface> mProvider;
        public static FieldDef<ContentProvider> mLocalProvider;
        /**
         * The constructor's parameter types are given as class names rather than class literals,
         * because ActivityThread and IContentProvider are not referenced as compile-time types
         * here.
         */
        @MethodReflectionInfo({"android.app.ActivityThread",
                "java.lang.String",
                "android.content.IContentProvider",
                "android.content.ContentProvider"})
        public static CtorDef<?> ctor;
    }

    /**
     * Reads and writes one activity record's fields, such as its token, intent, Activity, saved
     * Bundle state and whether it is the top resumed activity.
     */
    public static class ActivityClientRecord {
        public static Class<?> TYPE = ClassDef.init(ActivityClientRecord.class, "android.app.ActivityThread$ActivityClientRecord");

        public static FieldDef<IBinder> token;
        public static FieldDef<Intent> intent;
        public static FieldDef<Activity> activity;
        public static FieldDef<ActivityInfo> activityInfo;
        public static FieldDef<Object> compatInfo;
        public static FieldDef<Object> packageInfo;
        public static FieldDef<Bundle> state;
        public static FieldDef<PersistableBundle> persistentState;
        public static FieldDef<Boolean> isTopResumedActivity;
    }
}
