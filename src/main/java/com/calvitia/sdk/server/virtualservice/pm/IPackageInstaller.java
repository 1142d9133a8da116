package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The virtual package installer the package service hands out, in the AIDL style of
 * IPackageManager. The guest client only passes it along, so it carries no calls yet.
 */
public interface IPackageInstaller extends IInterface {

    abstract class Stub extends Binder implements IPackageInstaller {
        static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.IPackageInstaller";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPackageInstaller asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IPackageInstaller) {
                return (IPackageInstaller) local;
            }
            IBinder remote = binder;
            return () -> remote;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
