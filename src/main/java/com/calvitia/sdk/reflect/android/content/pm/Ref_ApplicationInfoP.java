/*
 * Reads and writes the sharedLibraryInfos list on android.content.pm.ApplicationInfo through
 * reflection. The wrapper methods do nothing when the field handle has not been set.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import android.content.pm.ApplicationInfo;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodInfo;

import java.util.List;

public class Ref_ApplicationInfoP {
    public static Class<?> TYPE = ClassDef.init(Ref_ApplicationInfoP.class, ApplicationInfo.class);

    @MethodInfo(int.class)
    public static FieldDef<List<Object>> sharedLibraryInfos;
    /**
     * Returns null when the field handle is null, so callers cannot tell that case apart from a
     * field that holds null.
     */
    public static List getSharedLibraryInfos(ApplicationInfo ai) {
        if (sharedLibraryInfos != null) {
            return sharedLibraryInfos.get(ai);
        }
        return null;
    }

    /**
     * When the handle is null the call does nothing and raises no error, so the list is not
     * stored.
     */
    public static void setSharedLibraryInfos(ApplicationInfo ai, List infos) {
        if (sharedLibraryInfos != null) {
            sharedLibraryInfos.set(ai, infos);
        }
    }
}
