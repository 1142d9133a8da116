/*
 * Groups reflection mirrors for android.provider.Settings and its nested classes, and each mirror
 * pairs a TYPE from ClassDef.init with field or method handles. System, Secure and Global each
 * declare a static sNameValueCache handle. NameValueCache, NameValueCacheOreo and
 * NameValueCacheSnow all target the same nested class name but declare different instance fields,
 * so a caller picks the mirror that holds the field it needs.
 */
package com.calvitia.sdk.reflect.android.providers;

import android.content.ContentResolver;
import android.os.IInterface;
import android.provider.Settings;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticFieldDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

/**
 * @see android.provider.Settings
 */
public class Ref_Settings {
    public static Class<?> TYPE = ClassDef.init(Ref_Settings.class, Settings.class);

    public static class System {
        public static Class<?> TYPE = ClassDef.init(System.class, Settings.System.class);
        /**
         * System, Secure and Global each declare their own sNameValueCache, so these are three
         * distinct static handles even though they share a name.
         */
        public static StaticFieldDef<Object> sNameValueCache;
    }

    public static class Secure {
        public static Class<?> TYPE = ClassDef.init(Secure.class, Settings.Secure.class);
        public static StaticFieldDef<Object> sNameValueCache;
    }

    public static class Global {
        public static Class<?> TYPE = ClassDef.init(Global.class, Settings.Global.class);
        public static StaticFieldDef<Object> sNameValueCache;
    }

    public static class Config {
        /**
         * Config is named by a string rather than a class literal. Its getString handle below is
         * declared for a ContentResolver argument followed by a String argument.
         */
        public static Class<?> TYPE = ClassDef.init(Config.class, "android.provider.Settings$Config");

        @MethodInfo({ContentResolver.class, String.class})
        public static StaticMethodDef<String> getString;
    }

    public static class ContentProviderHolder {
        public static Class<?> TYPE = ClassDef.init(ContentProviderHolder.class, "android.provider.Settings$ContentProviderHolder");

        /**
         * This mContentProvider is typed IInterface, while the field of the same name in
         * NameValueCache is typed Object.
         */
        public static FieldDef<IInterface> mContentProvider;
    }

    public static class NameValueCache {
        public static Class<?> TYPE = ClassDef.init(NameValueCache.class, "android.provider.Settings$NameValueCache");

        public static FieldDef<Object> mContentProvider;
    }

    public static class NameValueCacheOreo {
        /**
         * This is the same target name as NameValueCache, but here the mirror declares
         * mProviderHolder.
         */
        public static Class<?> TYPE = ClassDef.init(NameValueCacheOreo.class, "android.provider.Settings$NameValueCache");

        public static FieldDef<Object> mProviderHolder;
    }

    public static class NameValueCacheSnow {
        public static Class<?> TYPE = ClassDef.init(NameValueCacheSnow.class, "android.provider.Settings$NameValueCache");

        /**
         * This is a raw FieldDef, so no value type is declared for mReadableFields.
         */
        public static FieldDef mReadableFields;
    }
}
