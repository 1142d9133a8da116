/*
 * Intercepts calls on a proxied service object and routes each one to a registered handler, a
 * per-method hook or the wrapped baseObject. invoke looks up the MethodHook for the called method
 * and decides whether it may run. It then fetches two MethodOverrideHandlers from ProxyDispatcher,
 * keyed by service name and method name, and brackets the call with onInvokeStart and onInvokeEnd
 * inside a Trace section. dispatch applies a fixed priority among those candidates. The static
 * sNext and sPrev counters are shared by every instance and by both methods.
 */
package com.calvitia.sdk.hook;

import android.os.Trace;

import com.calvitia.sdk.application.MethodOverrideHandler;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.ProxyDispatcher;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.servicehook.BaseServiceHook;
import com.calvitia.sdk.servicehook.MethodHook;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BaseHook extends BaseServiceHook {

    public BaseHook(Object paramObject) {
        super(paramObject);
    }

    private static int sNext = 1;

    private static int sPrev;

    /**
     * Tries candidates in a fixed order. The override handler comes first and is given the default
     * handler so it can fall back to it. Next is the default handler with no fallback, then the
     * hook. Only when all three are null does it make a reflective call on baseObject, whose
     * InvocationTargetException reaches the catch in invoke.
     */
    private Object dispatch(MethodOverrideHandler defaultHandler, MethodOverrideHandler overrideHandler, MethodHook hook, Object who, Method method, Object[] args) throws Throwable {
        int next = sPrev + 61;
        sNext = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        if (overrideHandler != null) {
            return overrideHandler.doInvokeWrap(hook, defaultHandler, who, method, args);
        }
        if (defaultHandler != null) {
            return defaultHandler.doInvokeWrap(hook, null, who, method, args);
        }
        if (hook != null) {
            Object obj = hook.invokeHook(who, method, args);
            int after = sPrev + 97;
            sNext = after % 128;
            return obj;
        }
        return method.invoke(baseObject, args);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String clazz = null;
        String methodName = null;
        try {
            MethodHook hook = getMethodHook(method);
            clazz = baseObject.getClass().getName();
            methodName = method.getName();
            Trace.beginSection(clazz + "." + method.getName());
            // The hook starts active whenever one is registered; the checks below can switch it
            // off, and isAlwaysEnabled switches it back on regardless of them.
            boolean useHook = hook != null;
            if (HostContext.isAppProcess()) {
                int next = sPrev + 119;
                sNext = next % 128;
                if (!VirtualClient.getInst().hasInit()) {
                    int check = sPrev + 71;
                    sNext = check % 128;
                    useHook = check % 2 == 0;
                }
            }

            if (!HookSwitch.getInstance().isEnabled()) {
                int next = sNext + 79;
                sPrev = next % 128;
                useHook = next % 2 != 0;
            }

            if (hook != null && hook.isAlwaysEnabled()) {
                useHook = true;
            }

            // Handler lookup does not depend on useHook, so handlers are still found and used when
            // the hook itself is switched off.
            MethodOverrideHandler defaultHandler = ProxyDispatcher.findAppCompatHandler(getServiceName(), method.getName());
            MethodOverrideHandler overrideHandler = ProxyDispatcher.findLiteConfigHandler(getServiceName(), method.getName());
            boolean hasOverride;
            // hasOverride, passed to both start and end callbacks, is true when the hook is active
            // or a default handler exists, and otherwise reflects whether an override handler was
            // found.
            if (useHook || defaultHandler != null) {
                hasOverride = true;
            } else {
                int next = sNext + 35;
                sPrev = next % 128;
                hasOverride = overrideHandler != null;
            }

            long now = onInvokeStart(clazz, methodName, args, hasOverride);
            // Clearing hook makes dispatch skip it and, when no handler was found either, call
            // baseObject directly.
            if (!useHook) {
                hook = null;
            } else {
                int next = sPrev + 73;
                sNext = next % 128;
            }

            // The wrapped target object is passed as who, not the proxy instance.
            Object result = dispatch(defaultHandler, overrideHandler, hook, baseObject, method, args);
            onInvokeEnd(clazz, methodName, args, result, hasOverride, now);
            Trace.endSection();
            return result;
        } catch (InvocationTargetException e) {
            onInvokeError(clazz, methodName, args, e);
            Trace.endSection();
            throw e.getTargetException();
        }
    }
}
