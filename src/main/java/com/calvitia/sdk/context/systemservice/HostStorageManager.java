/*
 * Wraps the storage service registered as "mount" behind a lazily created shared instance and
 * exposes only its volume list, turning any failure into an empty list.
 */
package com.calvitia.sdk.context.systemservice;

import android.os.IBinder;
import android.os.storage.IStorageManager;
import android.os.storage.VolumeInfo;

import com.calvitia.sdk.logger.AppLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HostStorageManager extends HostServiceManager<IStorageManager> {

    private static HostStorageManager instance;

    public static HostStorageManager get() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    public HostStorageManager() {
        super("mount");
    }

    @Override
    public IStorageManager newStubInterface(IBinder binder) {
        return IStorageManager.Stub.asInterface(binder);
    }

    public List<VolumeInfo> getVolumes() {
        try {
            // Arrays.asList gives a fixed-size list backed by the returned array, so callers can
            // read it but not add or remove entries; the failure path returns a growable
            // ArrayList.
            return Arrays.asList(getService().getVolumes(0));
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public static void createInstance() {
        instance = new HostStorageManager();
    }
}
