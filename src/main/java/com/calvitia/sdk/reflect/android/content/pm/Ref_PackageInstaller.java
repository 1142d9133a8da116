/*
 * Reflective handles on android.content.pm.PackageInstaller's nested SessionInfo and SessionParams
 * classes. SessionInfo exposes its status, progress, app metadata and parent-child session fields,
 * plus a constructor. SessionParams is split across four holder classes that all resolve the same
 * class name, each listing a different group of fields. Primitive fields use the typed
 * IntFieldDef, LongFieldDef, FloatFieldDef and BooleanFieldDef, and object fields use FieldDef.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import android.content.pm.DataLoaderParams;
import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.net.Uri;

import com.calvitia.sdk.reflect.BooleanFieldDef;
import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.FloatFieldDef;
import com.calvitia.sdk.reflect.IntFieldDef;
import com.calvitia.sdk.reflect.LongFieldDef;

public class Ref_PackageInstaller {

    /**
     * Covers a session's identifiers, installer package, resolved code path, progress, lifecycle
     * flags and app label, icon and package name. parentSessionId and childSessionIds link a
     * multi-package session to its children.
     */
    public static class SessionInfo {
        public static Class<?> TYPE = ClassDef.init(SessionInfo.class, "android.content.pm.PackageInstaller$SessionInfo");
        public static IntFieldDef sessionId;
        public static IntFieldDef installReason;
        public static FieldDef<String> installerPackageName;
        public static FieldDef<String> resolvedBaseCodePath;
        public static FloatFieldDef progress;
        public static BooleanFieldDef sealed;
        public static BooleanFieldDef active;
        public static IntFieldDef mode;
        public static FieldDef<Bitmap> appIcon;
        public static FieldDef<CharSequence> appLabel;
        public static FieldDef<String> appPackageName;
        public static LongFieldDef sizeBytes;
        public static BooleanFieldDef isStaged;
        public static IntFieldDef parentSessionId;
        public static FieldDef<int[]> childSessionIds;
        public static BooleanFieldDef isCommitted;
        public static BooleanFieldDef isMultiPackage;

        public static CtorDef<PackageInstaller.SessionInfo> ctor;
    }

    /**
     * The basic SessionParams fields: install mode, location, flags, size, icon and its timestamp,
     * originating and referrer URIs, ABI override, package name and label.
     */
    public static class SessionParams_Android5 {
        public static Class<?> TYPE = ClassDef.init(SessionParams_Android5.class, "android.content.pm.PackageInstaller$SessionParams");

        public static IntFieldDef mode;
        public static IntFieldDef installLocation;
        public static IntFieldDef installFlags;
        public static LongFieldDef sizeBytes;
        public static FieldDef<Bitmap> appIcon;
        public static LongFieldDef appIconLastModified;
        public static FieldDef<Uri> originatingUri;
        public static FieldDef<Uri> referrerUri;
        public static FieldDef<String> abiOverride;
        public static FieldDef<String> appPackageName;
        public static FieldDef<String> appLabel;
    }

    /**
     * Repeats every Android5 field and adds volumeUuid, grantedRuntimePermissions and
     * isMultiPackage. Here isMultiPackage uses the generic FieldDef<Boolean>, while SessionInfo
     * uses BooleanFieldDef.
     */
    public static class SessionParams_Android6 {
        public static Class<?> TYPE = ClassDef.init(SessionParams_Android6.class, "android.content.pm.PackageInstaller$SessionParams");

        public static IntFieldDef mode;
        public static IntFieldDef installLocation;
        public static IntFieldDef installFlags;
        public static LongFieldDef sizeBytes;
        public static FieldDef<Bitmap> appIcon;
        public static LongFieldDef appIconLastModified;
        public static FieldDef<Uri> originatingUri;
        public static FieldDef<Uri> referrerUri;
        public static FieldDef<String> abiOverride;
        public static FieldDef<String> appPackageName;
        public static FieldDef<String> appLabel;
        public static FieldDef<String> volumeUuid;
        public static FieldDef<String[]> grantedRuntimePermissions;
        public static FieldDef<Boolean> isMultiPackage;
    }

    /**
     * Binds only the isStaged field of SessionParams.
     */
    public static class SessionParams_Android10 {
        public static Class<?> TYPE = ClassDef.init(SessionParams_Android10.class, "android.content.pm.PackageInstaller$SessionParams");

        public static FieldDef<Boolean> isStaged;
    }

    /**
     * Binds only the dataLoaderParams field of SessionParams.
     */
    public static class SessionParams_Android11 {
        public static Class<?> TYPE = ClassDef.init(SessionParams_Android11.class, "android.content.pm.PackageInstaller$SessionParams");

        public static FieldDef<DataLoaderParams> dataLoaderParams;
    }
}
