/*
 * Reaches the mContentProvider field of ContentProviderClient, typed as IInterface, so the
 * underlying provider interface can be read from a client.
 */
package com.calvitia.sdk.reflect.android.content;

import android.content.ContentProviderClient;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_ContentProviderClient {
    public static Class TYPE = ClassDef.init(Ref_ContentProviderClient.class, ContentProviderClient.class);
    public static FieldDef<IInterface> mContentProvider;
}
