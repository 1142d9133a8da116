/*
 * Exposes DropBoxManager's mService field as an IInterface handle, so the service object it holds
 * can be reached through FieldDef.
 */
package com.calvitia.sdk.reflect.android.os;

import android.os.DropBoxManager;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_DropBoxManager {
    public static Class<?> TYPE =
            ClassDef.init(Ref_DropBoxManager.class, DropBoxManager.class);
    public static FieldDef<IInterface> mService;
}
