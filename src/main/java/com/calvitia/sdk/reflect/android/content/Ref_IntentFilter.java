package com.calvitia.sdk.reflect.android.content;

import android.content.IntentFilter;
import android.os.PatternMatcher;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

import java.util.Collection;
import java.util.List;

/**
 * Reflective handles on android.content.IntentFilter. They reach its action and category
 * collections directly, and they call methods that test or return data paths, authorities and
 * scheme-specific parts, along with the auto-verify and verified flags.
 */
public class Ref_IntentFilter {
    public static Class TYPE = ClassDef.init(Ref_IntentFilter.class, IntentFilter.class);
    /**
     * The action and category fields use different generic types, Collection and List, so the
     * casts used by callers must follow that difference.
     */
    public static FieldDef<Collection<String>> mActions;
    public static FieldDef<List<String>> mCategories;
    public static MethodDef<Boolean> hasExactDataType;
    /**
     * Each hasData method takes a PatternMatcher, and the annotation makes sure the lookup binds
     * to that parameter type.
     */
    @MethodInfo(PatternMatcher.class)
    public static MethodDef<Boolean> hasDataPath;
    @MethodInfo(PatternMatcher.class)
    public static MethodDef<Boolean> hasDataSchemeSpecificPart;
    @MethodInfo(PatternMatcher.class)
    public static MethodDef<Boolean> hasDataAuthority;
    /**
     * The int argument is the index of the scheme-specific part to return.
     */
    @MethodInfo(int.class)
    public static MethodDef<PatternMatcher> getDataSchemeSpecificPart;
    public static MethodDef<Boolean> getAutoVerify;
    public static MethodDef<Boolean> isVerified;
}
