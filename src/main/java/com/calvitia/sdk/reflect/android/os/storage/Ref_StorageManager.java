/*
 * Mirrors StorageManager. It pairs the TYPE from ClassDef.init with sStorageManager, a raw
 * static-field handle that has no initializer here.
 */
package com.calvitia.sdk.reflect.android.os.storage;

import android.os.storage.StorageManager;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticFieldDef;

public class Ref_StorageManager {
    public static Class<?> TYPE = ClassDef.init(Ref_StorageManager.class, StorageManager.class);

    public static StaticFieldDef sStorageManager;
}
