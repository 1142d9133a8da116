/*
 * Groups static handles on Environment that each return a File directory. The three without
 * MethodInfo carry no parameter annotation. getUserSystemDirectory is annotated with an int, and
 * the app and staging directory lookups are each annotated with a String.
 */
package com.calvitia.sdk.reflect.android.os;

import android.os.Environment;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

import java.io.File;

public class Ref_Environment {
    public static Class<?> TYPE =
            ClassDef.init(Ref_Environment.class, Environment.class);

    public static StaticMethodDef<File> getDataSystemCeDirectory;
    public static StaticMethodDef<File> getDataSystemDeDirectory;
    /**
     * The int argument chooses which user's system directory is returned.
     */
    @MethodInfo({int.class})
    public static StaticMethodDef<File> getUserSystemDirectory;
    public static StaticMethodDef<File> getDataSystemDirectory;
    @MethodInfo({String.class})
    public static StaticMethodDef<File> getDataAppDirectory;
    @MethodInfo({String.class})
    public static StaticMethodDef<File> getDataStagingDirectory;
}
