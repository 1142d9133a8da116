/*
 * Decides which platform compatibility changes count as enabled for an app whose target SDK is
 * below the host's. It installs a wrapper in Compatibility's static "sCallbacks" field to enforce
 * that decision. A static initializer fills lists of change ids, each read by field name with a
 * fallback number and grouped by the highest app target for which the change must be reported off.
 * adjustCompatTarget is the entry point: it installs Callbacks on API 30 and
 * BehaviorChangeDelegate on later versions. Both wrappers answer false for a listed id and
 * otherwise ask the object they replaced.
 */
package com.calvitia.sdk.compat;

import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.compat.Compatibility;
import android.location.LocationManager;
import android.os.Build;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.util.ArrayList;
import java.util.List;

public class LiteCompatibility {

    /**
     * An id in disabledUpToN is reported disabled when the app target is N or lower. Ids in
     * disabledAfter33 are reported disabled for app targets of 33 or lower.
     */
    private static List<Long> disabledUpTo28 = new ArrayList<>();
    private static List<Long> disabledUpTo29 = new ArrayList<>();
    private static List<Long> disabledUpTo30 = new ArrayList<>();
    private static List<Long> disabledUpTo32 = new ArrayList<>();
    private static List<Long> disabledAfter33 = new ArrayList<>();

    static {
        try {
            // Each group is filled only on the device versions checked here. On older devices
            // every list stays empty, so isAllowed permits every change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //disabledUpTo29
                disabledUpTo29.add(RefHelper.getStaticLongField(AppOpsManager.class,
                        "CALL_BACK_ON_CHANGED_LISTENER_WITH_SWITCHED_OP_CHANGE",
                        148180766L));
                disabledUpTo29.add(RefHelper.getStaticLongField(TelephonyManager.class,
                        "GET_DATA_STATE_R_VERSION", 148534348L));
                disabledUpTo29.add(RefHelper.getStaticLongField(TelephonyManager.class,
                        "CALLBACK_ON_MORE_ERROR_CODE_CHANGE", 130595455L));

                //disabledUpTo30
                if (Build.VERSION.SDK_INT == 30) {
                    //Android R only
                    disabledUpTo30.add(RefHelper.getStaticLongField(
                            LocationManager.class, "GPS_STATUS_USAGE", 144027538L));
                }

                //disabledUpTo28
                disabledUpTo28.add(RefHelper.getStaticLongField(SmsManager.class,
                        "GET_TARGET_SDK_VERSION_CODE_CHANGE", 145147528L));
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                //disabledUpTo30
                disabledUpTo30.add(RefHelper.getStaticLongField(PendingIntent.class,
                        "PENDING_INTENT_EXPLICIT_MUTABILITY_REQUIRED",
                        160794467L));

                // This lookup has its own try because the class is loaded by name. A failure here
                // is logged, and the ids after it are still added. A throw from any other lookup
                // skips every addition after it in this block.
                try {
                    disabledUpTo30.add(RefHelper.getStaticLongField(
                            Class.forName("android.hardware.SystemSensorManager"),
                            "CHANGE_ID_SAMPLING_RATE_SENSORS_PERMISSION",
                            136069189L));
                } catch (Throwable e) {
                    AppLogger.w(e);
                }

                disabledUpTo30.add(RefHelper.getStaticLongField(LocationManager.class,
                        "BLOCK_IMMUTABLE_PENDING_INTENTS", 171317480L));
                disabledUpTo30.add(RefHelper.getStaticLongField(LocationManager.class,
                        "BLOCK_PENDING_INTENT_SYSTEM_API_USAGE", 169887240L));
                // This uses the same fallback id as the SDK-30-only GPS_STATUS_USAGE entry, but
                // reads it under a different field name.
                disabledUpTo30.add(RefHelper.getStaticLongField(LocationManager.class,
                        "BLOCK_GPS_STATUS_USAGE", 144027538L));
                disabledUpTo30.add(RefHelper.getStaticLongField(TelephonyManager.class,
                        "NULL_TELEPHONY_THROW_NO_CB", 182185642L));
            }

            if (Build.VERSION.SDK_INT >= 33) {
                disabledUpTo32.add(RefHelper.getStaticLongField(JobInfo.class,
                        "THROW_ON_INVALID_PRIORITY_VALUE", 140852299L));
                disabledUpTo32.add(RefHelper.getStaticLongField(JobInfo.class,
                        "DISALLOW_DEADLINES_FOR_PREFETCH_JOBS", 194532703L));
            }

            if (Build.VERSION.SDK_INT >= 34) {
                disabledAfter33.add(RefHelper.getStaticLongField(JobScheduler.class,
                        "THROW_ON_INVALID_DATA_TRANSFER_IMPLEMENTATION", 255371817L));
            }
        } catch (Throwable e) {
            AppLogger.w(e);
        }
    }

    /**
     * The wrapper keeps the current sCallbacks value as its origin. The cast throws if that value
     * is not a Compatibility.Callbacks, and adjustCompatTarget catches and logs the error. The
     * constructor takes the host target first, then the app target.
     */
    private static void installCallbacks30(int appTargetSdkVersion, int hostTargetSdkVersion) {
        Object compatInstance = RefHelper.getStaticObjectField(Compatibility.class, "sCallbacks");
        RefHelper.setStaticObjectField(Compatibility.class, "sCallbacks",
                new Callbacks(
                        (Compatibility.Callbacks) compatInstance,
                        hostTargetSdkVersion, appTargetSdkVersion
                ));
    }

    /**
     * The checks add up as the target gets lower. With app target 29, disabledUpTo28 is skipped,
     * but disabledUpTo29, disabledUpTo30, disabledUpTo32 and disabledAfter33 are all checked. With
     * target 34, no list is checked, so every change is allowed.
     */
    private static boolean isAllowed(long changeId, int appTargetSdkVersion, int hostTargetSdkVersion) {
        if (appTargetSdkVersion <= Build.VERSION_CODES.P) {
            if (disabledUpTo28.contains(changeId)) {
                return false;
            }
        }
        if (appTargetSdkVersion <= Build.VERSION_CODES.Q) {
            if (disabledUpTo29.contains(changeId)) {
                return false;
            }
        }

        if (appTargetSdkVersion <= Build.VERSION_CODES.R) {
            if (disabledUpTo30.contains(changeId)) {
                return false;
            }
        }
        if (appTargetSdkVersion <= 32) {
            if (disabledUpTo32.contains(changeId)) {
                return false;
            }
        }
        if (appTargetSdkVersion <= 33) {
            if (disabledAfter33.contains(changeId)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isChangeAllowed(long changeId, int appTargetSdkVersion, int hostTargetSdkVersion) {
        return isAllowed(changeId, appTargetSdkVersion, hostTargetSdkVersion);
    }

    /**
     * This wrapper is installed on SDK 30 only. It keeps the app and host targets it was built
     * with.
     */
    public static class Callbacks extends Compatibility.Callbacks {
        private Compatibility.Callbacks origin;
        private int hostTargetSdkVersion;
        private int appTargetSdkVersion;

        public Callbacks(Compatibility.Callbacks origin, int hostTargetSdkVersion, int appTargetSdkVersion) {
            this.origin = origin;
            this.hostTargetSdkVersion = hostTargetSdkVersion;
            this.appTargetSdkVersion = appTargetSdkVersion;
        }

        /**
         * Returns false for an id blocked by isChangeAllowed, when there is no origin, or when the
         * reflective call throws. In every other case it returns the origin's answer.
         */
        @Override
        public boolean isChangeEnabled(long changeId) {
            try {
                boolean allowed = isChangeAllowed(changeId, appTargetSdkVersion, hostTargetSdkVersion);
                if (allowed && origin != null) {
                    return (Boolean) RefHelper.callMethod(origin, "isChangeEnabled", changeId);
                }
            } catch (Throwable e) {
                AppLogger.w(e);
            }
            return false;
        }

        /**
         * Reports are always forwarded to the origin, whatever the id. Failures are logged and not
         * thrown.
         */
        @Override
        public void reportChange(long changeId) {
            try {
                if (origin != null) {
                    RefHelper.callMethod(origin, "reportChange", changeId);
                }
            } catch (Throwable e) {
                AppLogger.w(e);
            }
        }
    }

    /**
     * Does the same job as Callbacks but implements the delegate interface. It is installed on
     * devices newer than SDK 30.
     */
    public static class BehaviorChangeDelegate implements Compatibility.BehaviorChangeDelegate {
        private Compatibility.BehaviorChangeDelegate origin;
        private int hostTargetSdkVersion;
        private int appTargetSdkVersion;

        public BehaviorChangeDelegate(Compatibility.BehaviorChangeDelegate origin, int hostTargetSdkVersion, int appTargetSdkVersion) {
            this.origin = origin;
            this.hostTargetSdkVersion = hostTargetSdkVersion;
            this.appTargetSdkVersion = appTargetSdkVersion;
        }

        /**
         * Uses the same decision as Callbacks.isChangeEnabled: false when blocked, when there is
         * no origin, or when the call fails.
         */
        @Override
        public boolean isChangeEnabled(long changeId) {
            try {
                boolean allowed = isChangeAllowed(changeId, appTargetSdkVersion, hostTargetSdkVersion);
                if (allowed && origin != null) {
                    return (Boolean) RefHelper.callMethod(origin, "isChangeEnabled", changeId);
                }
            } catch (Throwable e) {
                AppLogger.w(e);
            }
            return false;
        }

        @Override
        public void onChangeReported(long changeId) {
            try {
                if (origin != null) {
                    // Forwards to origin's method named "onChangeReported".
                    RefHelper.callMethod(origin, "onChangeReported", changeId);
                }
            } catch (Throwable e) {
                AppLogger.w(e);
            }
        }
    }

    /**
     * Reads and writes the same "sCallbacks" field as installCallbacks30. The cast throws if the
     * current value does not implement BehaviorChangeDelegate, and the error is caught and logged
     * by the caller.
     */
    private static void installBehaviorChangeDelegate(int appTargetSdkVersion, int hostTargetSdkVersion) {
        Object compatInstance = RefHelper.getStaticObjectField(Compatibility.class, "sCallbacks");
        RefHelper.setStaticObjectField(Compatibility.class, "sCallbacks",
                new BehaviorChangeDelegate(
                        (Compatibility.BehaviorChangeDelegate) compatInstance,
                        hostTargetSdkVersion, appTargetSdkVersion
                ));
    }

    /**
     * For example, on a device at SDK 33 with host target 33 and app target 28, the conditions
     * hold and BehaviorChangeDelegate is installed. A change in disabledUpTo30 is then reported
     * off. If the app target equals the host target, nothing is installed.
     */
    public static void adjustCompatTarget(int appTargetSdkVersion, String vappProcessName) {
        try {
            int hostTargetSdkVersion = HostContext.getTargetSdkVersion();
            String message = "compatTargetVersion "
                    + " appTargetSdkVersion=" + appTargetSdkVersion
                    + ", hostTargetSdkVersion=" + hostTargetSdkVersion
                    + " , vappProcessName=" + vappProcessName;
            AppLogger.d(message);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && hostTargetSdkVersion >= Build.VERSION_CODES.R) {
                //如果应用的 SDK Target < 宿主SDK Target, 且宿主SDK Target为 R 或 更新版本
                if (appTargetSdkVersion < hostTargetSdkVersion
                        && appTargetSdkVersion <= Build.VERSION.SDK_INT) {
                    // A device at exactly SDK 30 gets the Callbacks subclass. SDK 31 and later get
                    // the delegate.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                        installCallbacks30(appTargetSdkVersion, hostTargetSdkVersion);
                    } else {
                        installBehaviorChangeDelegate(appTargetSdkVersion, hostTargetSdkVersion);
                    }
                }
            }
        } catch (Throwable e) {
            AppLogger.w(e);
        }
    }

}
