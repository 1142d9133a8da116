/*
 * Resolves ApplicationErrorReport and its CrashInfo by name. Only CrashInfo has field handles,
 * covering the exception class and message, the throw site, the stack trace and a crash tag.
 */
package com.calvitia.sdk.reflect.android.app;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_ApplicationErrorReport {

    public static Class<?> TYPE = ClassDef.init(Ref_ApplicationErrorReport.class, "android.app.ApplicationErrorReport");


    public static class CrashInfo {
        public static Class<?> TYPE = ClassDef.init(CrashInfo.class, "android.app.ApplicationErrorReport$CrashInfo");
        public static FieldDef<String> exceptionClassName;
        public static FieldDef<String> exceptionMessage;
        public static FieldDef<String> throwFileName;
        public static FieldDef<String> throwClassName;
        public static FieldDef<String> throwMethodName;
        /**
         * Boxed Integer rather than a primitive IntFieldDef, so a read returns an object the
         * caller must unbox.
         */
        public static FieldDef<Integer> throwLineNumber;
        public static FieldDef<String> stackTrace;
        public static FieldDef<String> crashTag;
    }
}
