/*
 * Wraps the system shortcut service, looked up under the name "shortcut", behind one lazily
 * created shared instance that has a method per service call. Each method gets the service
 * interface from the base class through getService(). It then calls the service directly or
 * through the reflection helpers, and passes reflected results through unwrap before casting them.
 * No method lets an exception escape. Every failure is logged through AppLogger and becomes a
 * fallback value (false, -1, null or an empty list), or, for the two calls that take an
 * AndroidFuture, a completed future.
 */
package com.calvitia.sdk.context.systemservice;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.IShortcutService;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.os.IBinder;

import com.android.internal.infra.AndroidFuture;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.HostUser;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.pm.Ref_IShortcutService;
import com.calvitia.sdk.reflect.android.content.pm.Ref_IShortcutServiceApi33;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class HostShortcutManager extends HostServiceManager<IShortcutService> {

    /**
     * Shared instance that createInstance fills; get() creates it on first use, and any later
     * createInstance call replaces it.
     */
    private static HostShortcutManager instance;

    // On API 31 and 32 the shortcut service returns its results wrapped in an AndroidFuture.
    private static <T> T unwrap(Object object) throws ExecutionException, InterruptedException {
        // On every other API level the reflected value is returned unchanged, so callers cast it
        // straight to Boolean, Intent or ParceledListSlice. AndroidFuture.get() blocks until the
        // service completes the future and throws ExecutionException if it completed
        // exceptionally; each caller's Throwable handler catches both exceptions.
        if (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) {
            return (T) ((AndroidFuture<?>) object).get();
        }
        return (T) object;
    }

    public static HostShortcutManager get() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    public HostShortcutManager() {
        super("shortcut");
    }

    public boolean addDynamicShortcuts(String packageName, ParceledListSlice shortcuts, int userId) {
        try {
            // The reflected call returns Object, so unwrap yields the Boolean; a null result makes
            // the unboxing throw inside the try, and the method returns false.
            return (Boolean) unwrap(Ref_IShortcutService.addDynamicShortcuts.invokeWithException(getService(), packageName, shortcuts, userId));
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * Asynchronous form in which the service delivers the intent through the caller's future. On
     * failure the future is completed with an empty Intent, so a caller waiting on it is still
     * released.
     */
    public void createShortcutResultIntent(ShortcutInfo shortcut, AndroidFuture<Intent> future) {
        try {
            getService().createShortcutResultIntent(HostContext.getPackageName(), shortcut, HostUser.myUserId(), future);
        } catch (Throwable e) {
            AppLogger.e(e);
            future.complete(new Intent());
        }
    }

    public Intent createShortcutResultIntent(ShortcutInfo shortcut) {
        try {
            // Synchronous form, found by method name through RefHelper with three arguments; any
            // failure of that call is logged and null is returned, so callers must handle null.
            return (Intent) unwrap(RefHelper.callMethod(getService(), "createShortcutResultIntent", HostContext.getPackageName(), shortcut, HostUser.myUserId()));
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return null;
    }

    public byte[] getBackupPayload(int userId) {
        try {
            return getService().getBackupPayload(userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return null;
    }

    public List<ShortcutInfo> getDynamicShortcuts(String packageName, int userId) {
        try {
            // getList() unpacks the slice; a null slice throws inside the try, so the method then
            // returns null.
            return ((ParceledListSlice) RefHelper.callMethod(getService(), "getDynamicShortcuts", packageName, userId)).getList();
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return null;
    }

    public int getIconMaxDimensions(String packageName, int userId) {
        try {
            return getService().getIconMaxDimensions(packageName, userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        // -1 marks failure here and in the other int and long queries below.
        return -1;
    }

    public List<ShortcutInfo> getManifestShortcuts(String packageName, int userId) {
        try {
            return ((ParceledListSlice) RefHelper.callMethod(getService(), "getManifestShortcuts", packageName, userId)).getList();
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return null;
    }

    public int getMaxShortcutCountPerActivity(String packageName, int userId) {
        try {
            return getService().getMaxShortcutCountPerActivity(packageName, userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return -1;
    }

    /**
     * Unlike the other list getters, this returns the raw slice and leaves unpacking to the
     * caller; null on failure.
     */
    public ParceledListSlice getPinnedShortcuts(String packageName, int userId) {
        try {
            return (ParceledListSlice) RefHelper.callMethod(getService(), "getPinnedShortcuts", packageName, userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return null;
    }

    public long getRateLimitResetTime(String packageName, int userId) {
        try {
            return getService().getRateLimitResetTime(packageName, userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return -1;
    }

    public int getRemainingCallCount(String packageName, int userId) {
        try {
            return getService().getRemainingCallCount(packageName, userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return -1;
    }

    public List<ShortcutInfo> getShortcuts(String packageName, int flags, int userId) {
        try {
            return ((ParceledListSlice) unwrap(Ref_IShortcutService.getShortcuts.invokeWithException(getService(), packageName, flags, userId))).getList();
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        // On failure an empty list is returned instead of null, so callers can iterate the result
        // without a null check.
        return new ArrayList<>();
    }

    public boolean hasShareTargets(String packageName, String packageToCheck, int userId) {
        try {
            return getService().hasShareTargets(packageName, packageToCheck, userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    public boolean isRequestPinItemSupported(int callingUserId, int requestType) {
        try {
            return getService().isRequestPinItemSupported(callingUserId, requestType);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    public boolean requestPinShortcut(String packageName, ShortcutInfo shortcut, IntentSender resultIntent, int userId) {
        try {
            return (Boolean) unwrap(Ref_IShortcutService.requestPinShortcut.invokeWithException(getService(), packageName, shortcut, resultIntent, userId));
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    public void requestPinShortcutApi33(String packageName, ShortcutInfo shortcut, IntentSender resultIntent, int userId, AndroidFuture<String> future) {
        try {
            // Passes the caller's future as a sixth argument, so the result arrives through that
            // future. On failure the future is completed with null, so a waiting caller is still
            // released.
            Ref_IShortcutServiceApi33.requestPinShortcut.invokeWithException(getService(), packageName, shortcut, resultIntent, userId, future);
        } catch (Throwable e) {
            AppLogger.e(e);
            future.complete(null);
        }
    }

    public void resetThrottling() {
        try {
            getService().resetThrottling();
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    public boolean setDynamicShortcuts(String packageName, ParceledListSlice shortcuts, int userId) {
        try {
            return (Boolean) unwrap(Ref_IShortcutService.setDynamicShortcuts.invokeWithException(getService(), packageName, shortcuts, userId));
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    public boolean updateShortcuts(String packageName, ParceledListSlice shortcuts, int userId) {
        try {
            return (Boolean) unwrap(Ref_IShortcutService.updateShortcuts.invokeWithException(getService(), packageName, shortcuts, userId));
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    @Override
    public IShortcutService newStubInterface(IBinder binder) {
        // asInterface returns the local object when the binder lives in this process, and a proxy
        // otherwise.
        return IShortcutService.Stub.asInterface(binder);
    }

    /**
     * Replaces the shared instance unconditionally; get() calls it only while the field is still
     * null.
     */
    public static void createInstance() {
        instance = new HostShortcutManager();
    }
}
