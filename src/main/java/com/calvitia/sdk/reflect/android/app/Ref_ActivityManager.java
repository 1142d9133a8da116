/*
 * Reflection handles on android.app.ActivityManager and three of its nested types. The static int
 * fields read the START_* result codes, and PendingIntentInfo exposes the creator package and uid.
 * The two TaskDescription holders target the same class but use different setIcon parameter types.
 * A holder's TYPE initializer runs the first time any of its static fields is touched.
 */
package com.calvitia.sdk.reflect.android.app;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticIntFieldDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ActivityManager {
    public static Class<?> TYPE = ClassDef.init(Ref_ActivityManager.class, ActivityManager.class);

    public static StaticMethodDef setServiceForeground;
    public static StaticIntFieldDef START_INTENT_NOT_RESOLVED;
    public static StaticIntFieldDef START_CLASS_NOT_FOUND;
    public static StaticIntFieldDef START_SUCCESS;
    public static StaticIntFieldDef START_TASK_TO_FRONT;
    public static StaticIntFieldDef START_NOT_CURRENT_USER_ACTIVITY;

    public static class PendingIntentInfo {
        public static Class<?> TYPE = ClassDef.init(PendingIntentInfo.class, "android.app.ActivityManager$PendingIntentInfo");

        public static FieldDef<String> mCreatorPackage;
        public static FieldDef<Integer> mCreatorUid;
    }

    /**
     * Same target as TaskDescription below, kept as a separate holder because setIcon here takes
     * an Icon, while the other holder's setIcon takes a Bitmap.
     */
    public static class TaskDescriptionApi30 {
        public static Class<?> TYPE = ClassDef.init(TaskDescriptionApi30.class, ActivityManager.TaskDescription.class);

        @MethodInfo({Icon.class})
        public static MethodDef<Void> setIcon;
    }

    public static class TaskDescription{
        public static Class<?> TYPE = ClassDef.init(TaskDescription.class, ActivityManager.TaskDescription.class);

        @MethodInfo({Bitmap.class})
        public static MethodDef<Void> setIcon;

        @MethodInfo({String.class})
        public static MethodDef<Void> setLabel;
    }
}
