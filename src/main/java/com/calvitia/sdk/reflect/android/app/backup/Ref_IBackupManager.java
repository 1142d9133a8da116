/*
 * Reflection holders for IBackupManager and its nested Stub, both looked up by name. Stub exposes
 * the static asInterface handle, which takes an IBinder and returns an IInterface.
 */
package com.calvitia.sdk.reflect.android.app.backup;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IBackupManager {
    public static Class<?> TYPE = ClassDef.init(Ref_IBackupManager.class, "android.app.backup.IBackupManager");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.app.backup.IBackupManager$Stub");

        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
