/*
 * Holds hooks for storage-manager binder calls made by a hosted app. Mkdirs creates the directory
 * named by the last argument locally and forwards the call only when that fails. GetVolumeList
 * rewrites the user argument before the call, and on Android T and later it replaces a failed call
 * with volumes built from the host storage manager.
 */
package com.calvitia.sdk.hook;

import android.os.storage.StorageVolume;
import android.os.storage.VolumeInfo;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostStorageManager;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.methodhook.MethodHandler;
import com.calvitia.sdk.proxy.ProxyUserHandle;
import com.calvitia.sdk.servicehook.MethodHook;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

class StorageManagerHooks {
    public StorageManagerHooks() {
    }

    public static class Mkdirs extends MethodHook {

        private static int counter;

        private static int sequence = 1;

        @Override
        public boolean beforeCall(Object target, Method method, Object... args) {
            int i = counter + 121;
            sequence = i % 128;
            int i2 = i % 2;
            // MethodHandler.takeFirstHostPackage adjusts the arguments before the default pre-call
            // check runs.
            MethodHandler.takeFirstHostPackage(args);
            boolean result = super.beforeCall(target, method, args);
            int i3 = sequence + 121;
            counter = i3 % 128;
            if (i3 % 2 == 0) {
                return result;
            }
            throw null;
        }

        @Override
        public Object call(Object target, Method method, Object... args) throws Throwable {
            // The path comes from the last argument, which must be a String or the cast throws.
            File file = new File((String) args[args.length - 1]);
            // A path that already exists skips both creation and the forwarded call.
            if (!file.exists()) {
                int i = sequence + 21;
                counter = i % 128;
                if (i % 2 != 0) {
                    file.mkdirs();
                    throw null;
                }
                // Only forward the call when the directory could not be created here.
                if (!file.mkdirs()) {
                    Object result = super.call(target, method, args);
                    int i2 = sequence + 31;
                    counter = i2 % 128;
                    int i3 = i2 % 2;
                    return result;
                }
            }
            // 0 is returned both when the path already existed and when local creation succeeded.
            return 0;
        }
    }

    public static class GetVolumeList extends MethodHook {

        private static int counter;

        private static int sequence = 1;

        @Override
        public boolean beforeCall(Object target, Method method, Object... args) {
            // With no arguments there is nothing to rewrite, so only the default check runs.
            if (args == null || args.length == 0) {
                return super.beforeCall(target, method, args);
            }
            // A leading Integer is treated as the user argument: on T and later it becomes the
            // proxy user id, and on earlier versions it becomes the host uid.
            if (args[0] instanceof Integer) {
                int i = sequence + 21;
                counter = i % 128;
                int i1 = i % 2;
                if (AndroidVersionCompat.isT()) {
                    args[0] = ProxyUserHandle.getUserId();
                } else {
                    args[0] = HostContext.getUid();
                    int i3 = counter + 113;
                    sequence = i3 % 128;
                    int i4 = i3 % 2;
                }
            }
            MethodHandler.takeFirstHostPackage(args);
            boolean result = super.beforeCall(target, method, args);
            int i5 = counter + 11;
            sequence = i5 % 128;
            int i6 = i5 % 2;
            return result;
        }

        @Override
        public boolean isAlwaysEnabled() {
            int i = sequence + 77;
            counter = i % 128;
            int i2 = i % 2;
            int i3 = counter + 33;
            sequence = i3 % 128;
            int i4 = i3 % 2;
            return true;
        }

        @Override
        public Object call(Object target, Method method, Object... args) throws Throwable {
            int i = counter + 121;
            sequence = i % 128;
            int i2 = i % 2;
            try {
                return super.call(target, method, args);
            } catch (Throwable error) {
                // Every failure is logged; below T it is rethrown unchanged.
                AppLogger.e(error);
                if (!AndroidVersionCompat.isT()) {
                    throw error;
                }
                // Build the list from the host's volumes of type 2.
                ArrayList volumes = new ArrayList();
                for (VolumeInfo volumeInfo : HostStorageManager.get().getVolumes()) {
                    // Only volumes whose type field is 2 are kept, each built for the host context
                    // and the proxy user id.
                    if (volumeInfo.type == 2) {
                        volumes.add(volumeInfo.buildStorageVolume(HostContext.getContext(), ProxyUserHandle.getUserId(), false));
                    }
                }
                // The result is typed as StorageVolume[], and it is an empty array if no volume
                // matched.
                Object[] result = volumes.toArray(new StorageVolume[volumes.size()]);
                int i3 = counter + 87;
                sequence = i3 % 128;
                if (i3 % 2 != 0) {
                    return result;
                }
                throw null;
            }
        }
    }
}
