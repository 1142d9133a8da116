/*
 * Binds by name to android.app.ContentProviderHolder and exposes its ProviderInfo, the provider
 * interface, and the noReleaseNeeded flag through a boolean-specific field handle.
 */
package com.calvitia.sdk.reflect.android.content;

import android.content.pm.ProviderInfo;
import android.os.IInterface;

import com.calvitia.sdk.reflect.BooleanFieldDef;
import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_ContentProviderHolderOreo {
    public static Class<?> TYPE = ClassDef.init(Ref_ContentProviderHolderOreo.class, "android.app.ContentProviderHolder");
    public static FieldDef<ProviderInfo> info;
    public static FieldDef<IInterface> provider;
    public static BooleanFieldDef noReleaseNeeded;
}
