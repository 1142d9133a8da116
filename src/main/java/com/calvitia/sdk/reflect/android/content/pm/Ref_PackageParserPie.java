/*
 * Binds a static collectCertificates matched on (Package, boolean) instead of the int form used
 * elsewhere, plus the use32bitAbi field of the nested PackageLite type.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodReflectionInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_PackageParserPie {

    public static Class<?> TYPE = ClassDef.init(Ref_PackageParserPie.class, "android.content.pm.PackageParser");

    @MethodReflectionInfo({"android.content.pm.PackageParser$Package", "boolean"})
    public static StaticMethodDef<Void> collectCertificates;

    public static class PackageLite {
        public static Class<?> TYPE = ClassDef.init(PackageLite.class, "android.content.pm.PackageParser$PackageLite");

        /**
         * Declared as a raw FieldDef, so its value type is unchecked and reads need a cast.
         */
        public static FieldDef use32bitAbi;
    }

}
