/*
 * Binds collectCertificates(Package, int) as a static method on the package-parsing class, where
 * Ref_PackageParser declares the same signature as an instance method.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodReflectionInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_PackageParserNougat {

    public static Class<?> TYPE = ClassDef.init(Ref_PackageParserNougat.class, "android.content.pm.PackageParser");

    @MethodReflectionInfo({"android.content.pm.PackageParser$Package", "int"})
    public static StaticMethodDef<Void> collectCertificates;

}
