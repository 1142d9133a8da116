/*
 * Declares reflective handles on the platform's package-parsing class and its nested types, each
 * holder bound by passing itself and a binary class name to ClassDef.init. The members are static
 * fields with no initializer, grouped into one nested holder per target type, each with its own
 * TYPE. Parameter lists are given either as Class literals with MethodInfo or as type-name strings
 * with MethodReflectionInfo. The string form is used wherever a parameter is itself one of the
 * nested parser types.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageParser;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.MethodReflectionInfo;
import com.calvitia.sdk.reflect.StaticFieldDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

import java.io.File;
import java.util.List;

public class Ref_PackageParser {

    /**
     * TYPE is the only field here with an initializer. An initializer added to a later field would
     * run after ClassDef.init and replace whatever value that field held at that point.
     */
    public static Class<?> TYPE = ClassDef.init(Ref_PackageParser.class, "android.content.pm.PackageParser");

    /**
     * The '$' form is the binary name of the nested Package class, so the signature read here is
     * (Package, int).
     */
    @MethodReflectionInfo({"android.content.pm.PackageParser$Package", "int"})
    public static MethodDef<Void> collectCertificates;

    /**
     * Matched by Class literals as (File, String, DisplayMetrics, int); the result is typed as the
     * platform's PackageParser.Package.
     */
    @MethodInfo({File.class, String.class, DisplayMetrics.class, int.class})
    public static MethodDef<PackageParser.Package> parsePackage;

    /**
     * Constructor handle matched on a single String parameter.
     */
    @MethodInfo({String.class})
    public static CtorDef<PackageParser> ctor;

    /**
     * "[I" is the JVM descriptor for int[], so this static method is matched as (Package, int[],
     * int, long, long).
     */
    @MethodReflectionInfo({"android.content.pm.PackageParser$Package", "[I", "int", "long", "long"})
    public static StaticMethodDef<PackageInfo> generatePackageInfo;

    @MethodReflectionInfo({"android.content.pm.PackageParser$Package", "int"})
    public static StaticMethodDef<ApplicationInfo> generateApplicationInfo;

    /**
     * The provider, service and activity generators share the shape (component, int) and differ
     * only in the nested type named first and in the info class they return.
     */
    @MethodReflectionInfo({"android.content.pm.PackageParser$Provider", "int"})
    public static StaticMethodDef<ProviderInfo> generateProviderInfo;

    @MethodReflectionInfo({"android.content.pm.PackageParser$Service", "int"})
    public static StaticMethodDef<ServiceInfo> generateServiceInfo;

    @MethodReflectionInfo({"android.content.pm.PackageParser$Activity", "int"})
    public static StaticMethodDef<ActivityInfo> generateActivityInfo;


    /**
     * Holder for the nested Package type: field handles for its identity, paths, components and
     * signing data, plus handles for its writeToParcel and path setters.
     */
    public static class Package {
        public static Class<?> TYPE = ClassDef.init(Package.class, "android.content.pm.PackageParser$Package");

        public static FieldDef<String> packageName;

        public static FieldDef<List<String>> requestedPermissions;
        public static FieldDef<String> volumeUuid;

        public static MethodDef<Void> writeToParcel;

        public static FieldDef<String> baseCodePath;
        public static FieldDef<String[]> splitCodePaths;

        public static StaticFieldDef<Parcelable.Creator<Object>> CREATOR;
        public static FieldDef<String> codePath;

        /**
         * These component lists are raw List, so anyone reading them must cast each element.
         */
        public static FieldDef<List> activities;
        public static FieldDef<List> providers;
        public static FieldDef<List> receivers;
        public static FieldDef<List> services;
        public static FieldDef<List> permissions;
        public static FieldDef<List> permissionGroups;
        public static FieldDef<Bundle> mAppMetaData;

        // APIs
        @MethodInfo(String.class)
        public static MethodDef<Void> setApplicationVolumeUuid;
        /**
         * Each application-info path setter is matched on one String; the split-path variants
         * below take String[] instead.
         */
        @MethodInfo(String.class)
        public static MethodDef<Void> setApplicationInfoCodePath;
        @MethodInfo(String.class)
        public static MethodDef<Void> setApplicationInfoResourcePath;
        @MethodInfo(String.class)
        public static MethodDef<Void> setApplicationInfoBaseCodePath;
        @MethodInfo(String.class)
        public static MethodDef<Void> setApplicationInfoBaseResourcePath;

        @MethodInfo(String[].class)
        public static MethodDef<Void> setApplicationInfoSplitCodePaths;

        @MethodInfo(String[].class)
        public static MethodDef<Void> setApplicationInfoSplitResourcePaths;

        @MethodInfo(String[].class)
        public static MethodDef<Void> setSplitCodePaths;



        /**
         * The package-level path setters follow the same one-String rule as the application-info
         * ones above.
         */
        @MethodInfo(String.class)
        public static MethodDef<Void> setCodePath;
        @MethodInfo(String.class)
        public static MethodDef<Void> setBaseCodePath;


        /**
         * Signing data has two handles: mSignatures is a Signature array, while mSigningDetails is
         * typed Object, and the SigningDetails holder below has handles for that nested type's own
         * fields.
         */
        public static FieldDef<Signature[]> mSignatures;
        public static FieldDef<Object> mSigningDetails;//signing Details

        public static FieldDef<String> mSharedUserId;
        public static FieldDef<Integer> mVersionCode;

        public static FieldDef<List<String>> protectedBroadcasts;
    }


    /**
     * Activity, Provider, Service, Permission and PermissionGroup holders each expose just an info
     * field typed to the matching public info class.
     */
    public static class Activity {
        public static Class<?> TYPE = ClassDef.init(Activity.class, "android.content.pm.PackageParser$Activity");

        public static FieldDef<ActivityInfo> info;
    }

    public static class Provider {
        public static Class<?> TYPE = ClassDef.init(Provider.class, "android.content.pm.PackageParser$Provider");

        public static FieldDef<ProviderInfo> info;
    }

    public static class Service {
        public static Class<?> TYPE = ClassDef.init(Service.class, "android.content.pm.PackageParser$Service");

        public static FieldDef<ServiceInfo> info;
    }

    public static class Permission {
        public static Class<?> TYPE = ClassDef.init(Permission.class, "android.content.pm.PackageParser$Permission");

        public static FieldDef<PermissionInfo> info;
    }

    public static class PermissionGroup {
        public static Class<?> TYPE = ClassDef.init(PermissionGroup.class, "android.content.pm.PackageParser$PermissionGroup");

        public static FieldDef<PermissionGroupInfo> info;
    }


    /**
     * Holder for the nested Component type, with handles for its class name, component name and
     * intent filter list.
     */
    public static class Component {
        public static Class<?> TYPE = ClassDef.init(Component.class, "android.content.pm.PackageParser$Component");

        public static FieldDef<String> className;
        public static FieldDef<ComponentName> componentName;
        public static FieldDef<List<IntentFilter>> intents;
    }

    public static class SigningDetails {
        public static Class<?> TYPE = ClassDef.init(SigningDetails.class, "android.content.pm.PackageParser$SigningDetails");

        /**
         * Two constructor handles: ctor matches (Signature[], int, Signature[]) and ctorP adds an
         * int[] as a fourth parameter. Both are CtorDef<?>, so results need casting.
         */
        @MethodInfo({Signature[].class, int.class, Signature[].class})
        public static CtorDef<?> ctor;
        @MethodInfo({Signature[].class, int.class, Signature[].class, int[].class})
        public static CtorDef<?> ctorP;

        public static FieldDef<Integer> signatureSchemeVersion;
        public static FieldDef<Signature[]> signatures;
        public static FieldDef<Signature[]> pastSigningCertificates;

        public static MethodDef<Void> writeToParcel;
        public static MethodDef<Boolean> hasSignatures;
        public static MethodDef<Boolean> hasPastSigningCertificates;

        public static StaticFieldDef<Parcelable.Creator<Object>> CREATOR;
    }
}
