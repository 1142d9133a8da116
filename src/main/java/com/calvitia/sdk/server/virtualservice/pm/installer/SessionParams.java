/*
 * Mirrors the platform's PackageInstaller.SessionParams as a plain object, so install-session
 * settings can be copied out of and back into the framework type and passed across a Parcel.
 * fromPackageInstaller reads each field through the reflective accessors in Ref_PackageInstaller,
 * and toPackageInstaller writes them back onto a fresh framework instance. Both pick the Android6
 * accessor set when SDK_INT is at least 23 and the Android5 set below that. Several fields are
 * copied only when their accessor is non-null or when isAbove14() holds. writeToParcel and the
 * Parcel constructor test the same conditions, so a parcel must be read on a runtime where those
 * tests give the same answers as where it was written.
 */
package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.content.pm.DataLoaderParams;
import android.content.pm.DataLoaderParamsParcel;
import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.ArrayMap;

import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.pm.Ref_PackageInstaller;
import com.calvitia.sdk.utils.SystemVersionUtils;

public class SessionParams implements Parcelable {
    /**
     * Starting value for mode, sizeBytes and appIconLastModified; mode is always replaced by
     * whichever constructor runs.
     */
    public static final int SENTINEL = -1;

    public static final int MODE_FULL = 1;
    public static final int MODE_INHERIT = 2;

    /**
     * Single-bit masks: 1 << 7 is 128 and 1 << 12 is 4096.
     */
    public static final int FLAG_BIT_7 = 1 << 7;
    public static final int FLAG_BIT_12 = 1 << 12;

    public int mode = SENTINEL;
    public int installFlags;
    public int installLocation = 1;
    public long sizeBytes = SENTINEL;
    public String appPackageName;
    public Bitmap appIcon;
    public String appLabel;
    public long appIconLastModified = SENTINEL;
    public Uri originatingUri;
    public Uri referrerUri;
    public String abiOverride;
    public String volumeUuid;
    /**
     * Only one of grantedRuntimePermissions and permissionStates is filled by
     * fromPackageInstaller: the array when its accessor exists, otherwise the map when isAbove14()
     * holds.
     */
    public String[] grantedRuntimePermissions;
    public ArrayMap<String, Integer> permissionStates;
    public boolean isMultiPackage;
    public boolean isStaged;
    public DataLoaderParams dataLoaderParams;

    public SessionParams(int mode) {
        this.mode = mode;
    }

    /**
     * Builds the copy field by field from the framework object; fields whose accessor is absent
     * keep their Java defaults (false or null) or the initialisers above.
     */
    public static SessionParams fromPackageInstaller(PackageInstaller.SessionParams sessionParams) {
        // Android 6 and later use the Android6 accessor set, which also covers volumeUuid and the
        // optional fields; older releases take the shorter Android5 path below.
        if (Build.VERSION.SDK_INT >= 23) {
            SessionParams session = new SessionParams(Ref_PackageInstaller.SessionParams_Android6.mode.get(sessionParams));
            session.installFlags = Ref_PackageInstaller.SessionParams_Android6.installFlags.get(sessionParams);
            session.installLocation = Ref_PackageInstaller.SessionParams_Android6.installLocation.get(sessionParams);
            session.sizeBytes = Ref_PackageInstaller.SessionParams_Android6.sizeBytes.get(sessionParams);
            session.appPackageName = Ref_PackageInstaller.SessionParams_Android6.appPackageName.get(sessionParams);
            session.appIcon = Ref_PackageInstaller.SessionParams_Android6.appIcon.get(sessionParams);
            session.appLabel = Ref_PackageInstaller.SessionParams_Android6.appLabel.get(sessionParams);
            session.appIconLastModified = Ref_PackageInstaller.SessionParams_Android6.appIconLastModified.get(sessionParams);
            session.originatingUri = Ref_PackageInstaller.SessionParams_Android6.originatingUri.get(sessionParams);
            session.referrerUri = Ref_PackageInstaller.SessionParams_Android6.referrerUri.get(sessionParams);
            session.abiOverride = Ref_PackageInstaller.SessionParams_Android6.abiOverride.get(sessionParams);
            session.volumeUuid = Ref_PackageInstaller.SessionParams_Android6.volumeUuid.get(sessionParams);
            // A null accessor means the field could not be resolved on this platform, so reading
            // it would fail; that is the cue to try the map-based permission field instead.
            if (Ref_PackageInstaller.SessionParams_Android6.grantedRuntimePermissions != null) {
                session.grantedRuntimePermissions = (String[]) Ref_PackageInstaller.SessionParams_Android6.grantedRuntimePermissions.get(sessionParams);
            } else if (SystemVersionUtils.isAbove14()) {
                // Read by field name through RefHelper, since no typed accessor is used for this
                // field.
                session.permissionStates = (ArrayMap<String, Integer>) RefHelper.getObjectField(sessionParams, "mPermissionStates");
            }
            // When the accessor is null, isMultiPackage stays false, and likewise isStaged and
            // dataLoaderParams below stay false and null.
            if (Ref_PackageInstaller.SessionParams_Android6.isMultiPackage != null) {
                session.isMultiPackage = Ref_PackageInstaller.SessionParams_Android6.isMultiPackage.get(sessionParams);
            }
            if (Ref_PackageInstaller.SessionParams_Android10.isStaged != null) {
                session.isStaged = Ref_PackageInstaller.SessionParams_Android10.isStaged.get(sessionParams);
            }
            if (Ref_PackageInstaller.SessionParams_Android11.dataLoaderParams != null) {
                session.dataLoaderParams = Ref_PackageInstaller.SessionParams_Android11.dataLoaderParams.get(sessionParams);
            }
            return session;
        } else {
            // Below SDK 23 only the basic fields are copied; volumeUuid, permissions,
            // multi-package, staged and loader settings stay at their defaults.
            SessionParams session = new SessionParams(Ref_PackageInstaller.SessionParams_Android5.mode.get(sessionParams));
            session.installFlags = Ref_PackageInstaller.SessionParams_Android5.installFlags.get(sessionParams);
            session.installLocation = Ref_PackageInstaller.SessionParams_Android5.installLocation.get(sessionParams);
            session.sizeBytes = Ref_PackageInstaller.SessionParams_Android5.sizeBytes.get(sessionParams);
            session.appPackageName = Ref_PackageInstaller.SessionParams_Android5.appPackageName.get(sessionParams);
            session.appIcon = Ref_PackageInstaller.SessionParams_Android5.appIcon.get(sessionParams);
            session.appLabel = Ref_PackageInstaller.SessionParams_Android5.appLabel.get(sessionParams);
            session.appIconLastModified = Ref_PackageInstaller.SessionParams_Android5.appIconLastModified.get(sessionParams);
            session.originatingUri = Ref_PackageInstaller.SessionParams_Android5.originatingUri.get(sessionParams);
            session.referrerUri = Ref_PackageInstaller.SessionParams_Android5.referrerUri.get(sessionParams);
            session.abiOverride = Ref_PackageInstaller.SessionParams_Android5.abiOverride.get(sessionParams);
            return session;
        }
    }

    /**
     * Reverse of fromPackageInstaller: creates a new framework object and overwrites its fields
     * reflectively, using the same SDK and accessor checks so the two methods copy the same set of
     * fields.
     */
    public PackageInstaller.SessionParams toPackageInstaller() {
        if (Build.VERSION.SDK_INT >= 23) {
            // mode goes in through the public constructor, so it is not set again reflectively.
            PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(mode);
            Ref_PackageInstaller.SessionParams_Android6.installFlags.set(sessionParams, installFlags);
            Ref_PackageInstaller.SessionParams_Android6.installLocation.set(sessionParams, installLocation);
            Ref_PackageInstaller.SessionParams_Android6.sizeBytes.set(sessionParams, sizeBytes);
            Ref_PackageInstaller.SessionParams_Android6.appPackageName.set(sessionParams, appPackageName);
            Ref_PackageInstaller.SessionParams_Android6.appIcon.set(sessionParams, appIcon);
            Ref_PackageInstaller.SessionParams_Android6.appLabel.set(sessionParams, appLabel);
            Ref_PackageInstaller.SessionParams_Android6.appIconLastModified.set(sessionParams, appIconLastModified);
            Ref_PackageInstaller.SessionParams_Android6.originatingUri.set(sessionParams, originatingUri);
            Ref_PackageInstaller.SessionParams_Android6.referrerUri.set(sessionParams, referrerUri);
            Ref_PackageInstaller.SessionParams_Android6.abiOverride.set(sessionParams, abiOverride);
            Ref_PackageInstaller.SessionParams_Android6.volumeUuid.set(sessionParams, volumeUuid);
            // Same choice as in fromPackageInstaller, so a round trip fills the same permission
            // field it read from.
            if (Ref_PackageInstaller.SessionParams_Android6.grantedRuntimePermissions != null) {
                Ref_PackageInstaller.SessionParams_Android6.grantedRuntimePermissions.set(sessionParams, grantedRuntimePermissions);
            } else if (SystemVersionUtils.isAbove14()) {
                RefHelper.setObjectField(sessionParams, "mPermissionStates", permissionStates);
            }
            if (Ref_PackageInstaller.SessionParams_Android6.isMultiPackage != null) {
                Ref_PackageInstaller.SessionParams_Android6.isMultiPackage.set(sessionParams, isMultiPackage);
            }
            if (Ref_PackageInstaller.SessionParams_Android10.isStaged != null) {
                Ref_PackageInstaller.SessionParams_Android10.isStaged.set(sessionParams, isStaged);
            }
            if (Ref_PackageInstaller.SessionParams_Android11.dataLoaderParams != null) {
                // A null dataLoaderParams is written as null, replacing whatever value the new
                // instance had.
                Ref_PackageInstaller.SessionParams_Android11.dataLoaderParams.set(sessionParams, dataLoaderParams);
            }
            return sessionParams;
        } else {
            // Mirrors the older read path: only the basic fields are written.
            PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(mode);
            Ref_PackageInstaller.SessionParams_Android5.installFlags.set(sessionParams, installFlags);
            Ref_PackageInstaller.SessionParams_Android5.installLocation.set(sessionParams, installLocation);
            Ref_PackageInstaller.SessionParams_Android5.sizeBytes.set(sessionParams, sizeBytes);
            Ref_PackageInstaller.SessionParams_Android5.appPackageName.set(sessionParams, appPackageName);
            Ref_PackageInstaller.SessionParams_Android5.appIcon.set(sessionParams, appIcon);
            Ref_PackageInstaller.SessionParams_Android5.appLabel.set(sessionParams, appLabel);
            Ref_PackageInstaller.SessionParams_Android5.appIconLastModified.set(sessionParams, appIconLastModified);
            Ref_PackageInstaller.SessionParams_Android5.originatingUri.set(sessionParams, originatingUri);
            Ref_PackageInstaller.SessionParams_Android5.referrerUri.set(sessionParams, referrerUri);
            Ref_PackageInstaller.SessionParams_Android5.abiOverride.set(sessionParams, abiOverride);
            return sessionParams;
        }
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are flattened, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly; adding
        // or moving a field means changing both.
        dest.writeInt(mode);
        dest.writeInt(installFlags);
        dest.writeInt(installLocation);
        dest.writeLong(sizeBytes);
        dest.writeString(appPackageName);
        dest.writeParcelable(appIcon, flags);
        dest.writeString(appLabel);
        dest.writeLong(appIconLastModified);
        dest.writeParcelable(originatingUri, flags);
        dest.writeParcelable(referrerUri, flags);
        dest.writeString(abiOverride);
        dest.writeString(volumeUuid);
        // Written only when the accessor exists; the reader uses the same test, so a mismatch
        // between writer and reader runtimes would shift every later field.
        if (Ref_PackageInstaller.SessionParams_Android6.grantedRuntimePermissions != null) {
            dest.writeStringArray(grantedRuntimePermissions);
        }
        // Booleans travel as ints: true is written as 1 and read back as true; any value other
        // than 1 reads as false.
        dest.writeInt(isMultiPackage ? 1 : 0);
        dest.writeInt(isStaged ? 1 : 0);
        // Only the DataLoaderParamsParcel from getData() is sent, and null stands in for an absent
        // loader, so the reader always finds one Parcelable slot here.
        if (Ref_PackageInstaller.SessionParams_Android11.dataLoaderParams != null) {
            if (dataLoaderParams != null) {
                dest.writeParcelable(dataLoaderParams.getData(), flags);
            } else {
                dest.writeParcelable(null, flags);
            }
        }
        // The map is written whenever isAbove14() holds, even if fromPackageInstaller filled the
        // string array instead.
        if (SystemVersionUtils.isAbove14()) {
            dest.writeMap(permissionStates);
        }
    }

    /**
     * Reads fields in the same order and under the same conditions as writeToParcel.
     */
    public SessionParams(Parcel source) {
        mode = source.readInt();
        installFlags = source.readInt();
        installLocation = source.readInt();
        sizeBytes = source.readLong();
        appPackageName = source.readString();
        appIcon = source.readParcelable(Bitmap.class.getClassLoader());
        appLabel = source.readString();
        appIconLastModified = source.readLong();
        originatingUri = source.readParcelable(Uri.class.getClassLoader());
        referrerUri = source.readParcelable(Uri.class.getClassLoader());
        abiOverride = source.readString();
        volumeUuid = source.readString();
        if (Ref_PackageInstaller.SessionParams_Android6.grantedRuntimePermissions != null) {
            // createStringArray pairs with the writeStringArray call in writeToParcel.
            grantedRuntimePermissions = source.createStringArray();
        }
        isMultiPackage = source.readInt() == 1;
        isStaged = source.readInt() == 1;
        if (Ref_PackageInstaller.SessionParams_Android11.dataLoaderParams != null) {
            // null is written when no loader params were set
            Object value = source.readParcelable(
                    DataLoaderParamsParcel.class.getClassLoader());
            if (value != null) {
                // Rebuilds the DataLoaderParams by reflectively calling its constructor with the
                // received parcel; a null slot leaves the field null.
                dataLoaderParams = (DataLoaderParams) RefHelper.newInstance(DataLoaderParams.class,
                        (DataLoaderParamsParcel) value);
            }
        }
        if (SystemVersionUtils.isAbove14()) {
            // A new map is created before reading, so after unparcelling permissionStates is a map
            // object rather than null whenever isAbove14() holds.
            permissionStates = new ArrayMap<>();
            source.readMap(permissionStates, null, String.class, Integer.class);
        }
    }

    /**
     * Parcelable requires this CREATOR so that readers of the parcel can rebuild SessionParams
     * objects and arrays of them.
     */
    public static final Creator<SessionParams> CREATOR = new Creator<SessionParams>() {
        @Override
        public SessionParams createFromParcel(Parcel in) {
            return new SessionParams(in);
        }

        @Override
        public SessionParams[] newArray(int size) {
            return new SessionParams[size];
        }
    };
}
