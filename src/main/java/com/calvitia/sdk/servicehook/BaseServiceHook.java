package com.calvitia.sdk.servicehook;

import android.os.SystemClock;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Invocation handler in front of one system-service object (baseObject): calls of a method that
 * has a MethodHook under its name go through the hook, all others straight to the object.
 * Subclasses add their hooks in onInstallHooks, which the constructor runs.
 */
public class BaseServiceHook implements InvocationHandler {

    protected final Object baseObject;
    private final Map<String, MethodHook> methodHooks = new HashMap<>();

    public BaseServiceHook(Object baseObject) {
        this.baseObject = baseObject;
        onInstallHooks();
    }

    public void onInstallHooks() {
    }

    /**
     * A later hook under the same method name replaces the earlier one.
     */
    public void addMethodHook(String methodName, MethodHook hook) {
        methodHooks.put(methodName, hook);
    }

    public MethodHook getMethodHook(Method method) {
        return methodHooks.get(method.getName());
    }

    /**
     * The system service name ("clipboard", "package", ...) the overrides of this service are
     * registered under; null here, a hook of a named service overrides it.
     */
    public String getServiceName() {
        return null;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String clazz = baseObject.getClass().getName();
        MethodHook hook = getMethodHook(method);
        long start = onInvokeStart(clazz, method.getName(), args, hook != null);
        try {
            Object result = hook != null ? hook.invokeHook(baseObject, method, args) : method.invoke(baseObject, args);
            onInvokeEnd(clazz, method.getName(), args, result, hook != null, start);
            return result;
        } catch (InvocationTargetException e) {
            onInvokeError(clazz, method.getName(), args, e);
            throw e.getTargetException();
        }
    }

    protected long onInvokeStart(String clazz, String methodName, Object[] args, boolean hooked) {
        return SystemClock.uptimeMillis();
    }

    /**
     * Logs the call when the hook log is on and neither the calling package, the class nor the
     * result type is blacklisted (HookLog).
     */
    protected void onInvokeEnd(String clazz, String methodName, Object[] args, Object result, boolean hooked, long start) {
        String returnType = result == null ? "null" : result.getClass().getName();
        if (HookLog.isLogged(callingPackage(), clazz, returnType)) {
            AppLogger.d((hooked ? "[hooked] " : "") + clazz + "." + methodName + " -> " + result
                    + " (" + (SystemClock.uptimeMillis() - start) + " ms)");
        }
    }

    protected void onInvokeError(String clazz, String methodName, Object[] args, InvocationTargetException e) {
        AppLogger.w(clazz + "." + methodName + " threw " + e.getTargetException());
    }

    private static String callingPackage() {
        String guest = VirtualClient.getInst().getVirtualClientPkgName();
        return guest != null ? guest : HostContext.getPackageName();
    }
}
