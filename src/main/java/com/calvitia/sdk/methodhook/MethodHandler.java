/*
 * Rewrites the argument arrays of hooked service calls so that a guest app's uid, userId, package
 * name and AttributionSource are replaced by the host's values before the call goes on. The static
 * helpers edit the array in place, scanning from the front or the back. The take… helpers also
 * return the string they overwrote. The nested MethodHandler subclasses each bind one helper, or a
 * pair of them, to beforeCall or call, then hand the rewritten array to the superclass.
 * WrapResultInterface works on the result instead, wrapping a returned binder interface in a
 * dynamic proxy, and ReturnResult supplies a fixed value through intercept.
 */
package com.calvitia.sdk.methodhook;

import android.content.AttributionSource;
import android.content.pm.ApplicationInfo;
import android.os.IInterface;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.HostPackages;
import com.calvitia.sdk.event.EventDispatcher;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.packages.VirtualPackageRegistry;
import com.calvitia.sdk.proxy.HostUser;
import com.calvitia.sdk.proxy.ProxyUserHandle;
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
     * 从后往前查找等于 localUid 的参数，将找到的第一个替换为宿主Uid
     */
    public static void replaceUid(Object[] args, Integer localUid) {
        if (args == null) {
            return;
        }
        // The scan runs from the end, so a later duplicate wins. With localUid 10057, {10057, "p",
        // 10057} changes only index 2. localUid must be non-null, since equals is called on it.
        for (int length = args.length - 1; length >= 0; length--) {
            if (args[length] instanceof Integer && localUid.equals(args[length])) {
                args[length] = HostContext.getUid();
                return;
            }
        }
    }

    /**
     * 从 startIndex 开始查找第一个字符串参数，替换为宿主包名并返回原值
     */
    public static String takePackageName(Object[] args, int startIndex) {
        // Only slots at or after startIndex count. The string found there is swapped for the host
        // package whatever its value, so startIndex is what keeps earlier string arguments
        // untouched.
        int index = ArrayUtils.indexOf(args, String.class, startIndex);
        if (index == -1) {
            return null;
        }
        String str = (String) args[index];
        args[index] = HostContext.getPackageName();
        return str;
    }

    /**
     * 从 startIndex 开始查找第一个属于虚拟应用的包名参数，替换为宿主包名并返回原值
     */
    public static String takeHostPackageAt(Object[] args, int startIndex) {
        if (args == null) {
            return null;
        }
        // Unlike takePackageName, a string is replaced only when VirtualPackageRegistry reports it
        // as a virtual package, and other strings are stepped over. For {"x", "com.a"} with only
        // "com.a" virtual and startIndex 0, index 1 changes and "com.a" is returned.
        while (startIndex < args.length) {
            if (args[startIndex] instanceof String) {
                String str = (String) args[startIndex];
                if (VirtualPackageRegistry.get().isVirtualPackage(str)) {
                    args[startIndex] = HostContext.getPackageName();
                    return str;
                }
            }
            startIndex++;
        }
        return null;
    }

    /**
     * 是否是系统应用（含已更新的系统应用）或宿主包
     *
     * @param info 应用信息
     */
    public static boolean isSystemOrHostApp(ApplicationInfo info) {
        if (info == null) {
            return false;
        }
        int flags = info.flags;
        // Either system flag is enough. For an app that has neither flag, isHostPackage decides by
        // package name, and a null info counts as false.
        if ((flags & ApplicationInfo.FLAG_SYSTEM) != 0
                || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
            return true;
        }
        return isHostPackage(info.packageName);
    }

    /**
     * 判断是否是宿主包
     */
    public static boolean isHostPackage(String packageName) {
        // The host package name is the receiver, so a null packageName gives false here and is
        // then passed on to HostPackages.
        if (HostContext.getPackageName().equals(packageName)) {
            return true;
        }
        return HostPackages.isSystemPackage(packageName);
    }

    /**
     * 将最后一个字符串参数替换为宿主包名并返回原值
     */
    public static String takeLastPackageName(Object[] args) {
        // Only the last String argument is chosen, and its value is not checked. When no string is
        // found, null is returned and args stays unchanged.
        int index = ArrayUtils.indexOfLast(args, String.class);
        if (index == -1) {
            return null;
        }
        String str = (String) args[index];
        args[index] = HostContext.getPackageName();
        return str;
    }

    /**
     * 从后往前查找虚拟userId参数（按值比较），将找到的第一个替换为宿主userId
     */
    public static void replaceLastUserId(Object[] args) {
        // When the two user ids are equal, the swap would change nothing, so the scan is skipped.
        // Otherwise args must be non-null. With virtual user 10 and host user 0, {10, "p", 10}
        // becomes {10, "p", 0}.
        if (HostUser.myUserId() == ProxyUserHandle.myUserId()) {
            return;
        }
        for (int i = args.length - 1; i >= 0; i--) {
            Object arg = args[i];
            // Value comparison: any Integer argument equal to the virtual userId matches,
            // whichever instance it is.
            if (arg instanceof Integer && Integer.valueOf(ProxyUserHandle.myUserId()).equals(arg)) {
                args[i] = HostUser.myUserId();
                return;
            }
        }
    }

    /**
     * 从前往后查找虚拟userId参数（按值比较），将找到的第一个替换为宿主userId
     */
    public static void replaceFirstUserId(Object[] args) {
        if (HostUser.myUserId() == ProxyUserHandle.myUserId()) {
            return;
        }
        // With the same user ids, {10, "p", 10} becomes {0, "p", 10}.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // Value comparison as in replaceLastUserId, but scanning from the front, so the
            // leading match wins.
            if (arg instanceof Integer && Integer.valueOf(ProxyUserHandle.myUserId()).equals(arg)) {
                args[i] = HostUser.myUserId();
                return;
            }
        }
    }

    /**
     * 跳过末尾 skipCount 个参数后从后往前查找等于 localUid 的参数，替换为宿主用户下的Uid
     */
    public static void replaceUidSkipping(Object[] args, Integer localUid, int skipCount) {
        if (args == null) {
            return;
        }
        // The scan starts skipCount slots before the end. For four arguments and skipCount 1 it
        // begins at index 2, so the final argument is never matched. If skipCount is at least the
        // length, nothing is scanned. The value written is HostUser.getUid of the host uid,
        // whereas replaceUid writes the host uid itself.
        for (int length = args.length - (skipCount + 1); length >= 0; length--) {
            if (args[length] instanceof Integer && localUid.equals(args[length])) {
                args[length] = HostUser.getUid(HostContext.getUid());
                return;
            }
        }
    }

    /**
     * 查找第一个属于虚拟应用的包名参数，替换为宿主包名并返回原值
     */
    public static String takeFirstHostPackage(Object[] args) {
        if (args == null) {
            return null;
        }
        // Uses the same test as takeHostPackageAt, starting from index 0. Only the first virtual
        // package is replaced, so a later one stays as it was.
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof String) {
                String str = (String) args[i];
                if (VirtualPackageRegistry.get().isVirtualPackage(str)) {
                    args[i] = HostContext.getPackageName();
                    return str;
                }
            }
        }
        return null;
    }

    /**
     * Arguments of the content service's notifyChange on their way to the host service: the
     * guest's userHandle becomes the host userId {@link #replaceLastUserId}, and a calling
     * package of the virtual space becomes the host package {@link #takeFirstHostPackage}.
     */
    public static void fixNotifyArgs(Object[] args) {
        // Each pass replaces at most one argument. The first targets an Integer userId and the
        // second a String, so neither pass sees the other's replacement.
        replaceLastUserId(args);
        takeFirstHostPackage(args);
    }

    /**
     * 若指定位置的参数为整数，则替换为宿主userId
     */
    public static void replaceIntegerAt(Object[] args, int targetIndex) {
        if (args == null) {
            return;
        }
        try {
            // An empty array returns early. An index outside the array, negative included, lands
            // in the IndexOutOfBoundsException handler and leaves args unchanged. Any other
            // exception is only logged.
            if (args.length <= 0) {
                return;
            }
            if (args[targetIndex] instanceof Integer) {
                // The replacement is the host user id, whatever the virtual user.
                args[targetIndex] = HostUser.myUserId();
            }
        } catch (IndexOutOfBoundsException ignored) {
            // 下标越界时不做处理
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    /**
     * Returns the first non-null element whose class is cls or a subtype of it, or -1 for a null
     * array or no match. Null elements never match, because isInstance(null) is false.
     */
    public static int indexOfInstance(Object[] objectArr, Class<?> cls) {
        if (objectArr == null) {
            return -1;
        }
        for (int i = 0; i < objectArr.length; i++) {
            Object obj = objectArr[i];
            if (obj != null && obj.getClass() == cls) {
                return i;
            }
            if (cls.isInstance(obj)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first position whose Class equals cls, or -1. clsArr and its elements must be
     * non-null.
     */
    public static int indexOfClass(Class[] clsArr, Class<?> cls) {
        for (int i = 0; i < clsArr.length; i++) {
            if (clsArr[i].equals(cls)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 复制第一个 AttributionSource 参数，并将其Uid和包名改为宿主的
     */
    public static void fixAttributionSource(Object[] args) {
        // The AttributionSource class is referenced only past this check.
        if (!AndroidVersionCompat.isS()) {
            return;
        }
        int index = indexOfInstance(args, AttributionSource.class);
        if (index < 0) {
            return;
        }
        AttributionSource attributionSource = (AttributionSource) args[index];
        // The copy is built reflectively from the original and its next link. Its inner state
        // object then receives the host uid and package name, and the copy is what goes back into
        // args.
        AttributionSource newInstance = (AttributionSource) RefHelper.newInstance(AttributionSource.class, attributionSource, attributionSource.getNext());
        if (newInstance != null) {
            args[index] = newInstance;
            Object mAttributionSourceState = Ref_AttributionSource.mAttributionSourceState(newInstance);
            Ref_AttributionSourceState.setUid(mAttributionSourceState, HostContext.getUid());
            Ref_AttributionSourceState.setPackageName(mAttributionSourceState, HostContext.getPackageName());
        } else {
            // If reflective construction yields null, the argument is kept as it was and only a
            // warning event is dispatched.
            EventDispatcher.dispatchErrorWarnEvent("AttributionSource", "MethodHandler handleFirstLeftAttributionSource AttributionSource is null", null);
        }
    }

    /**
     * 调用前替换方法参数中的 AttributionSource {@link #fixAttributionSource}
     */
    public static class ReplaceAttributionSource extends MethodHandler {
        @Override
        public Object call(Object target, Method method, Object[] args) throws Throwable {
            // The rewrite runs before super.call, so the invoked method receives the modified
            // array.
            fixAttributionSource(args);
            return super.call(target, method, args);
        }
    }

    /**
     * 将方法返回的接口对象包装为代理
     */
    public abstract static class WrapResultInterface extends MethodHandler {
        public Object createProxy(IInterface proxy, InvocationHandler handler) {
            // The proxy uses the loader of the result's class and implements only the interfaces
            // that class declares directly. Every call on the proxy goes to the given handler.
            return Proxy.newProxyInstance(proxy.getClass().getClassLoader(), proxy.getClass().getInterfaces(), handler);
        }

        @Override
        public Object call(Object target, Method method, Object... args) throws Throwable {
            // The hooked method must return an IInterface or null. A null result is logged and
            // returned without wrapping, and anything else is cast and wrapped.
            Object invoke = super.call(target, method, args);
            if (invoke == null) {
                AppLogger.w(target + "." + method.getName() + " result is null");
                return null;
            }
            IInterface result = (IInterface) invoke;
            return createProxy(result, createHandler(result));
        }

        /**
         * 返回代理所用的 InvocationHandler
         */
        public abstract InvocationHandler createHandler(IInterface proxy);
    }

    /**
     * 直接以固定值作为方法结果
     */
    public static class ReturnResult extends MethodHandler {
        /**
         * The value handed to the consumer for every call, whatever the arguments; it may be null.
         */
        public final Object result;

        public ReturnResult(Object result) {
            this.result = result;
        }

        @Override
        public boolean intercept(Object proxy, Method method, Object[] args, MethodConsumer consumer) {
            // args is never read; the fixed value is set and true is returned.
            consumer.setResult(this.result);
            return true;
        }
    }

    /**
     * 该方法的 [[参数包名]] 需要替换为宿主包名 {@link #takeFirstHostPackage}
     */
    public static class ReplaceFirstHostPackage extends MethodHandler {
        @Override
        public boolean beforeCall(Object target, Method method, Object... args) {
            // Only a string registered as a virtual package is swapped, and the returned original
            // name is discarded.
            takeFirstHostPackage(args);
            return super.beforeCall(target, method, args);
        }
    }

    /**
     * 该方法的 [[参数uid]] {@link #replaceUid}, [[参数包名]] {@link #takeLastPackageName} 需要替换为宿主Uid和包名
     */
    public static class ReplaceUidAndLastPackage extends MethodHandler {
        @Override
        public boolean beforeCall(Object target, Method method, Object... args) {
            // The uid is boxed so that replaceUid compares by value. The last String is then
            // replaced whatever it holds, unlike in ReplaceFirstHostPackage.
            replaceUid(args, Integer.valueOf(VirtualClient.getInst().getVirtualClientUid()));
            takeLastPackageName(args);
            return super.beforeCall(target, method, args);
        }
    }

    /**
     * 该方法的 [[参数包名]] 需要替换为宿主包名 {@link #takeLastPackageName}
     */
    public static class ReplaceLastPackage extends MethodHandler {
        @Override
        public boolean beforeCall(Object target, Method method, Object... args) {
            takeLastPackageName(args);
            return super.beforeCall(target, method, args);
        }
    }

    /**
     * 该方法的 [[Uid参数]] 需要替换为宿主Uid {@link #replaceUid}
     */
    public static class ReplaceLocalUid extends MethodHandler {
        @Override
        public boolean beforeCall(Object target, Method method, Object... args) {
            replaceUid(args, Integer.valueOf(VirtualClient.getInst().getVirtualClientUid()));
            return super.beforeCall(target, method, args);
        }
    }

    /**
     * 该方法的 [[userId参数]] 需要替换为宿主userId {@link #replaceLastUserId}
     */
    public static class ReplaceLastUserId extends MethodHandler {
        @Override
        public boolean beforeCall(Object target, Method method, Object... args) {
            replaceLastUserId(args);
            return super.beforeCall(target, method, args);
        }
    }

    /**
     * 该方法的 [[userId参数]] {@link #replaceLastUserId} 需要替换为宿主userId<br>
     * 同时替换方法的 [[参数包名]] {@link #takeFirstHostPackage} 为宿主包名
     */
    public static class ReplaceLastUserIdAndHostPackage extends MethodHandler {
        @Override
        public boolean beforeCall(Object target, Method method, Object... args) {
            // Each pass replaces at most one argument: the last Integer equal to the virtual
            // userId and the first string naming a virtual package.
            replaceLastUserId(args);
            takeFirstHostPackage(args);
            return super.beforeCall(target, method, args);
        }
    }

    /**
     * 指定位置的 [[Uid参数]] 若为虚拟应用Uid，需要替换为宿主Uid
     */
    public static class ReplaceUidAt extends MethodHandler {
        /**
         * Position of the uid argument. That argument must be an Integer, because it is cast and
         * unboxed without a check.
         */
        private final int uidIndex;

        public ReplaceUidAt(int uidIndex) {
            this.uidIndex = uidIndex;
        }

        @Override
        public boolean beforeCall(Object proxy, Method method, Object... args) {
            // Only a value equal to this client's uid is replaced. With client uid 10057 and
            // uidIndex 1, {"p", 10057} becomes {"p", host uid}, while any other uid there passes
            // through.
            if (((Integer) args[this.uidIndex]).intValue() == VirtualClient.getInst().getVirtualClientUid()) {
                args[this.uidIndex] = HostContext.getUid();
            }
            return super.beforeCall(proxy, method, args);
        }
    }

    /**
     * 该方法的 [[参数]] 需要替换为宿主包名 {@link #takePackageName}
     */
    public static class ReplacePackageFrom extends MethodHandler {
        /**
         * First index from which takePackageName looks for a string.
         */
        private final int startIndex;

        public ReplacePackageFrom(int startIndex) {
            this.startIndex = startIndex;
        }

        @Override
        public boolean beforeCall(Object proxy, Method method, Object... args) {
            takePackageName(args, this.startIndex);
            return super.beforeCall(proxy, method, args);
        }
    }

    /**
     * 指定位置的字符串参数需要替换为宿主包名
     */
    public static class ReplacePackageAt extends MethodHandler {
        private final int pkgIndex;

        public ReplacePackageAt(int pkgIndex) {
            this.pkgIndex = pkgIndex;
        }

        @Override
        public boolean beforeCall(Object proxy, Method method, Object... array) {
            if (array != null) {
                int pkgIndex = this.pkgIndex;
                // An index outside the array, or a non-String value at it, leaves args unchanged.
                // Any String there is replaced without checking whether it names a virtual
                // package.
                if (pkgIndex >= 0 && pkgIndex < array.length) {
                    if (array[pkgIndex] instanceof String) {
                        array[pkgIndex] = HostContext.getPackageName();
                    }
                }
            }
            return super.beforeCall(proxy, method, array);
        }
    }

    /**
     * 该方法的第一个字符串参数需要替换为宿主包名 {@link #takeFirstString}
     */
    public static class ReplaceFirstString extends MethodHandler {
        public static String takeFirstString(Object[] args) {
            if (args == null) {
                return null;
            }
            for (int i = 0; i < args.length; i++) {
                // The first String of any value is replaced. The old value is returned, or null
                // when args is null or holds no strings.
                if (args[i] instanceof String) {
                    String str = (String) args[i];
                    args[i] = HostContext.getPackageName();
                    return str;
                }
            }
            return null;
        }

        @Override
        public boolean beforeCall(Object target, Method method, Object... args) {
            takeFirstString(args);
            return super.beforeCall(target, method, args);
        }
    }
}
