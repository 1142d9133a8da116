/*
 * Static helpers and small MethodHook subclasses rewrite the arguments of intercepted calls. They
 * swap package names, uids and user ids that belong to the virtual environment for the host's own.
 * Each nested hook changes the shared args array in place in beforeCall or call, and then hands
 * off to the MethodHook superclass, so the rewrite has to happen before the super call. ResultHook
 * answers with a fixed value instead. ProxyHookBase wraps a returned binder interface in a
 * java.lang.reflect.Proxy, and fixAttributionSource redirects an AttributionSource argument to the
 * host on Android S and later.
 */
package com.calvitia.sdk.handler;

import android.content.AttributionSource;
import android.content.pm.ApplicationInfo;
import android.os.IInterface;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.PackageFilter;
import com.calvitia.sdk.event.EventDispatcher;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.UserHandles;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSource;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSourceState;
import com.calvitia.sdk.servicehook.MethodConsumer;
import com.calvitia.sdk.servicehook.MethodHook;
import com.calvitia.sdk.utils.ArrayUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class MethodHandler extends MethodHook {
    /**
     * The host's own package passes without consulting PackageFilter. Any other name, including
     * null, is left to PackageFilter.isAllowed.
     */
    public static boolean isAllowedPackage(String packageName) {
        if (!HostContext.getPackageName().equals(packageName)) {
            return PackageFilter.isAllowed(packageName);
        }
        return true;
    }

    // Replaces the last String argument with the host package name and returns the original value.
    public static String replacePackageName(Object[] args) {
        int findArgIndex = ArrayUtils.indexOfLast(args, String.class);
        // A result of -1 means args holds no String, so args stays unchanged and null is returned.
        if (findArgIndex != -1) {
            String originPackage = (String) args[findArgIndex];
            args[findArgIndex] = HostContext.getPackageName();
            return originPackage;
        }
        return null;
    }

    // Replaces the first String argument at or after index with the host package name.
    public static String replacePackageNameAfter(Object[] args, int index) {
        int findArgIndex = ArrayUtils.indexOf(args, String.class, index);
        if (findArgIndex != -1) {
            String originPackage = (String) args[findArgIndex];
            args[findArgIndex] = HostContext.getPackageName();
            return originPackage;
        }
        return null;
    }

    // Replaces the first argument that names a virtual package with the host package name.
    public static String replaceFirstPackageName(Object[] args) {
        // Null args return null. Only strings that PackageRegistry reports as virtual are
        // replaced, and other strings are skipped. For example, with ("a", v) where only v is
        // virtual, index 1 becomes the host package and v is returned.
        if (args != null) {
            int i = 0;
            while (i < args.length) {
                if (args[i] instanceof String) {
                    String originPackage = (String) args[i];
                    if (PackageRegistry.getInstance().isVirtualPackage(originPackage)) {
                        args[i] = HostContext.getPackageName();
                        return originPackage;
                    }
                }
                i++;
            }
        }
        return null;
    }

    /**
     * This works like replaceFirstPackageName but starts the scan at index. An index at or past
     * args.length returns null and changes nothing, while a negative index throws when the array
     * is read.
     */
    public static String replacePackageNameFrom(Object[] args, int index) {
        if (args != null) {
            int i = index;
            while (i < args.length) {
                if (args[i] instanceof String) {
                    String originPackage = (String) args[i];
                    if (PackageRegistry.getInstance().isVirtualPackage(originPackage)) {
                        args[i] = HostContext.getPackageName();
                        return originPackage;
                    }
                }
                i++;
            }
        }
        return null;
    }

    /**
     * Returns the first element whose class is clazz or a subtype of it. Null elements never match
     * because isInstance(null) is false. Returns -1 for null args or when nothing matches.
     */
    public static int indexOfInstance(Object[] args, Class<?> clazz) {
        if (args == null) {
            return -1;
        }
        for (int i = 0; i < args.length; i++) {
            if (args[i] != null && args[i].getClass() == clazz) {
                return i;
            }
            if (clazz.isInstance(args[i])) {
                return i;
            }
        }
        return -1;
    }

    public static void replaceVirtualUidFromEnd(Object[] args) {
        // When the host and virtual user ids are equal there is nothing to translate. This early
        // return also happens before args is dereferenced, so null args only fail when the ids
        // differ.
        if (UserHandles.getHostUserId() == UserHandles.getVirtualUserId()) {
            return;
        }
        // Scans from the end and replaces only the last Integer equal to the virtual user id. An
        // earlier equal Integer is kept.
        for (int i = args.length - 1; i >= 0; i--) {
            if ((args[i] instanceof Integer) && Integer.valueOf(UserHandles.getVirtualUserId()).equals(args[i])) {
                args[i] = UserHandles.getHostUserId();
                return;
            }
        }
    }

    public static void replaceVirtualUid(Object[] args) {
        if (UserHandles.getHostUserId() == UserHandles.getVirtualUserId()) {
            return;
        }
        // This is the forward counterpart: only the first matching Integer is replaced.
        for (int i = 0; i < args.length; i++) {
            if ((args[i] instanceof Integer) && Integer.valueOf(UserHandles.getVirtualUserId()).equals(args[i])) {
                args[i] = UserHandles.getHostUserId();
                return;
            }
        }
    }

    public static void replaceUidArgs(Object[] args, Integer compareUid) {
        if (args != null) {
            for (int i = args.length - 1; i >= 0; i--) {
                // compareUid.equals is reached only for Integer elements, so a null compareUid
                // throws only when args contains an Integer. The last match gets the raw host uid.
                if ((args[i] instanceof Integer) && compareUid.equals(args[i])) {
                    args[i] = HostContext.getUid();
                    return;
                }
            }
        }
    }

    public static void replaceUidArgsAfter(Object[] args, Integer compareUid, int index) {
        if (args != null) {
            // index counts trailing elements to skip. With 5 args and index 1, the scan starts at
            // position 3 and the last element is never examined. When index is at least
            // args.length, the start is negative and nothing changes. A match is replaced with
            // UserHandles.getUid of the host uid, not the raw host uid.
            for (int i = args.length - (index + 1); i >= 0; i--) {
                if ((args[i] instanceof Integer) && compareUid.equals(args[i])) {
                    args[i] = UserHandles.getUid(HostContext.getUid());
                    return;
                }
            }
        }
    }

    public static void replaceArgAt(Object[] args, int index) {
        if (args != null) {
            try {
                // The element is overwritten only when it is an Integer. An out-of-range index
                // lands in the first catch, which leaves args unchanged.
                // ArrayIndexOutOfBoundsException is a subclass of IndexOutOfBoundsException.
                if (args.length > 0 && (args[index] instanceof Integer)) {
                    args[index] = HostUser.getUserId();
                }
            } catch (IndexOutOfBoundsException e) {
                // index outside of args: leave them unchanged
            } catch (Exception e) {
                AppLogger.w(e);
            }
        }
    }

    public static int indexOfClass(Class[] filters, Class<?> targetType) {
        for (int i = 0; i < filters.length; i++) {
            // Class.equals means only exact types match, not subtypes, unlike indexOfInstance.
            // Null filters throw.
            if (filters[i].equals(targetType)) {
                return i;
            }
        }
        return -1;
    }

    public static class ResultHook extends MethodHandler {
        public final Object result;

        public ResultHook(Object result) {
            this.result = result;
        }

        @Override // com.calvitia.sdk.servicehook.MethodHook
        public boolean intercept(Object receiver, Method method, Object[] args, MethodConsumer methodConsumer) {
            // Every call gets the value fixed at construction, whatever its arguments are.
            methodConsumer.setResult(this.result);
            return true;
        }
    }

    public static class PackageHook extends MethodHandler {
        @Override // com.calvitia.sdk.servicehook.MethodHook
        public boolean beforeCall(Object receiver, Method method, Object... args) {
            // The user id is rewritten first, then the first virtual package name. Each helper
            // touches at most one element.
            replaceVirtualUidFromEnd(args);
            replaceFirstPackageName(args);
            return super.beforeCall(receiver, method, args);
        }
    }

    public static class UidAtIndexHook extends MethodHandler {
        private final int uidIndex;

        public UidAtIndexHook(int uidIndex) {
            this.uidIndex = uidIndex;
        }

        @Override // com.calvitia.sdk.servicehook.MethodHook
        public boolean beforeCall(Object receiver, Method method, Object... args) {
            // The element at uidIndex is cast and unboxed, so a null or non-Integer value there
            // throws. It is replaced only when it equals the virtual client uid.
            if (((Integer) args[this.uidIndex]).intValue() == VirtualClient.getInst().getVirtualClientUid()) {
                args[this.uidIndex] = HostContext.getUid();
            }
            return super.beforeCall(receiver, method, args);
        }
    }

    public static class ArgsRewriter extends MethodHandler {
        @Override // com.calvitia.sdk.servicehook.MethodHook
        public Object call(Object receiver, Method method, Object[] args) throws Throwable {
            // Runs in call rather than beforeCall, so the AttributionSource copy is swapped in
            // immediately before the call proceeds.
            MethodHandler.fixAttributionSource(args);
            return super.call(receiver, method, args);
        }
    }

    public static class UidHook extends MethodHandler {
        @Override // com.calvitia.sdk.servicehook.MethodHook
        public boolean beforeCall(Object receiver, Method method, Object... args) {
            // The uid match is rewritten first. Then the last String is replaced unconditionally,
            // whether or not it names a virtual package.
            replaceUidArgs(args, Integer.valueOf(VirtualClient.getInst().getVirtualClientUid()));
            replacePackageName(args);
            return super.beforeCall(receiver, method, args);
        }
    }

    public static class PackageNameHook extends MethodHandler {
        /**
         * Unlike replaceFirstPackageName, this replaces the first String whatever its value, with
         * no registry check. Null args, or args with no String, return null.
         */
        public static String replaceFirstPackageNameArg(Object[] args) {
            String originPackage = null;
            if (args != null) {
                int i = 0;
                while (i < args.length) {
                    if (args[i] instanceof String) {
                        originPackage = (String) args[i];
                        args[i] = HostContext.getPackageName();
                        break;
                    }
                    i++;
                }
            }
            return originPackage;
        }

        @Override // com.calvitia.sdk.servicehook.MethodHook
        public boolean beforeCall(Object receiver, Method method, Object... args) {
            replaceFirstPackageNameArg(args);
            return super.beforeCall(receiver, method, args);
        }
    }

    public static class IndexPackageHook extends MethodHandler {
        private final int index;

        public IndexPackageHook(int index) {
            this.index = index;
        }

        @Override // com.calvitia.sdk.servicehook.MethodHook
        public boolean beforeCall(Object receiver, Method method, Object... args) {
            // Null args, an out-of-range index, or a non-String element, including null, leave
            // args untouched.
            if (!(args == null || this.index < 0 || this.index >= args.length || !(args[this.index] instanceof String))) {
                args[this.index] = HostContext.getPackageName();
            }
            return super.beforeCall(receiver, method, args);
        }
    }

    public static class IndexUidHook extends MethodHandler {
        private final int index;

        public IndexUidHook(int index) {
            this.index = index;
        }

        @Override // com.calvitia.sdk.servicehook.MethodHook
        public boolean beforeCall(Object receiver, Method method, Object... args) {
            // Only the first String at or after index is rewritten to the host package. No integer
            // argument is changed here.
            replacePackageNameAfter(args, this.index);
            return super.beforeCall(receiver, method, args);
        }
    }

    public static class UidOnlyHook extends MethodHandler {
        @Override // com.calvitia.sdk.servicehook.MethodHook
        public boolean beforeCall(Object receiver, Method method, Object... args) {
            // Only the uid is rewritten, and package names are left as they are.
            replaceUidArgs(args, Integer.valueOf(VirtualClient.getInst().getVirtualClientUid()));
            return super.beforeCall(receiver, method, args);
        }
    }

    public static class ArgHook extends MethodHandler {
        @Override // com.calvitia.sdk.servicehook.MethodHook
        public boolean beforeCall(Object receiver, Method method, Object... args) {
            // Replaces the last String argument, virtual or not.
            replacePackageName(args);
            return super.beforeCall(receiver, method, args);
        }
    }

    public static class ArgsHook extends MethodHandler {
        @Override // com.calvitia.sdk.servicehook.MethodHook
        public boolean beforeCall(Object receiver, Method method, Object... args) {
            // Rewrites only the last Integer matching the virtual user id.
            replaceVirtualUidFromEnd(args);
            return super.beforeCall(receiver, method, args);
        }
    }

    public static class TaskHook extends MethodHandler {
        @Override // com.calvitia.sdk.servicehook.MethodHook
        public boolean beforeCall(Object receiver, Method method, Object... args) {
            // Rewrites only the first argument the registry knows as a virtual package.
            replaceFirstPackageName(args);
            return super.beforeCall(receiver, method, args);
        }
    }

    // Wraps the returned binder interface in a proxy driven by the handler from createHandler.
    public abstract static class ProxyHookBase extends MethodHandler {
        /**
         * Receives the real binder, so the returned handler can forward calls to it.
         */
        public abstract InvocationHandler createHandler(IInterface binder);

        @Override // com.calvitia.sdk.servicehook.MethodHook
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            // The superclass result is cast to IInterface, so any other non-null return type
            // throws ClassCastException.
            IInterface binder = (IInterface) super.call(receiver, method, args);
            if (binder != null) {
                return createProxy(binder, createHandler(binder));
            }
            // A null binder is logged and passed back as null, without a proxy.
            AppLogger.w(receiver + "." + method.getName() + " result is null");
            return null;
        }

        public Object createProxy(IInterface binder, InvocationHandler invocationHandler) {
            // getInterfaces lists only the interfaces the binder's own class declares directly, so
            // the proxy exposes exactly those.
            return Proxy.newProxyInstance(binder.getClass().getClassLoader(), binder.getClass().getInterfaces(), invocationHandler);
        }
    }

    public static boolean isAllowedApplication(ApplicationInfo applicationInfo) {
        // A null ApplicationInfo is never allowed.
        if (applicationInfo == null) {
            return false;
        }
        int flags = applicationInfo.flags;
        // system apps and updated system apps are always allowed
        if ((flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM
                && (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) {
            return isAllowedPackage(applicationInfo.packageName);
        }
        return true;
    }

    // Copies the first AttributionSource argument and points it at the host uid and package.
    public static void fixAttributionSource(Object[] args) {
        // AttributionSource only exists from Android S on, so older versions skip the whole
        // rewrite.
        if (AndroidVersionCompat.isS()) {
            int index = indexOfInstance(args, AttributionSource.class);
            if (index >= 0) {
                AttributionSource attributionSource = (AttributionSource) args[index];
                // A new AttributionSource is built reflectively from the original and its next
                // source, so the caller's object is not modified. If construction returns null, an
                // event is dispatched and the original argument stays in place.
                AttributionSource newInstance = (AttributionSource) RefHelper.newInstance(AttributionSource.class, attributionSource, attributionSource.getNext());
                if (newInstance == null) {
                    EventDispatcher.dispatchErrorWarnEvent("AttributionSource", "MethodHandler handleFirstLeftAttributionSource AttributionSource is null", null);
                    return;
                }
                args[index] = newInstance;
                // The uid and package are set on the copy's internal state after the copy has
                // replaced the argument. The state object is reached through reflection helpers.
                Object mAttributionSourceState = Ref_AttributionSource.mAttributionSourceState(newInstance);
                Ref_AttributionSourceState.setUid(mAttributionSourceState, HostContext.getUid());
                Ref_AttributionSourceState.setPackageName(mAttributionSourceState, HostContext.getPackageName());
            }
        }
    }
}
