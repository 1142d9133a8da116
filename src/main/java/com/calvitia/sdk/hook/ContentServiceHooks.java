/*
 * Intercepts calls to the platform content service and sends those about virtual accounts or
 * virtual providers to ContentServiceClient, letting every other call continue to the real
 * service. Each sync hook checks the argument types and calls Activity.isVisibleAccountType on the
 * account's type. When both pass, it calls the matching ContentServiceClient method. Otherwise it
 * defers to the inherited MethodHook or ReplaceLastUserId handling. Change notifications and
 * observer registration are routed by isProviderEnabled, which looks up the URI's authority in
 * VirtualPackageManager. The shared observers list ties the register hook to the unregister hook,
 * so an observer must be registered through this class before its unregistration can reach the
 * virtual service.
 */
package com.calvitia.sdk.hook;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.ISyncStatusObserver;
import android.content.PeriodicSync;
import android.content.SyncRequest;
import android.content.pm.ProviderInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.calvitia.sdk.client.virtualservice.accounts.Activity;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.internal.ContentServiceClient;
import com.calvitia.sdk.internal.VirtualPackageManager;
import com.calvitia.sdk.methodhook.MethodHandler;
import com.calvitia.sdk.proxy.ProxyUserHandle;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.runtime.CallingIdentity;
import com.calvitia.sdk.servicehook.MethodHook;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Hooks for the content service's sync and content observer calls. Calls that concern
 * virtual accounts or virtual providers are sent to the virtual content service.
 */
public class ContentServiceHooks {
    /**
     * Both counters start at 0 and 1 and are only ever set to a sum modulo 128, so they stay in
     * the range 0 to 127.
     */
    private static int counter;
    private static int altCounter = 1;

    // Observers registered with the virtual content service.
    public static List<IContentObserver> observers = Collections.synchronizedList(new ArrayList<>());

    static {
        // With altCounter at its initial 1, this sets counter to (1 + 71) % 128 = 72.
        int sum = altCounter + 71;
        counter = sum % 128;
        int parity = sum % 2;
    }

    /**
     * Resolves the URI's authority through VirtualPackageManager for the current proxy user id,
     * with flags 0, and reports whether a provider was found. The result depends only on the
     * lookup. The counter updates around it do not change it.
     */
    private static boolean checkProvider(Uri uri) {
        VirtualPackageManager packageManager = VirtualPackageManager.getInstance();
        String authority = uri.getAuthority();
        int userId = ProxyUserHandle.getUserId();
        boolean enabled = false;
        // A null result, meaning no provider answers this authority for the user, leaves enabled
        // false and sends the caller down the real-service path.
        ProviderInfo info = packageManager.resolveContentProvider(authority, 0, userId);
        // A provider that resolves but has its enabled flag cleared is treated the same as a
        // missing one.
        if (info != null && info.enabled) {
            int sum = counter + 5;
            altCounter = sum % 128;
            int parity = sum % 2;
            enabled = true;
        }
        int sum = altCounter + 15;
        counter = sum % 128;
        int parity = sum % 2;
        return enabled;
    }

    /**
     * Public entry point used by the notify and register hooks to decide, per URI, whether the
     * virtual content service handles a call. It delegates the lookup to checkProvider.
     */
    public static boolean isProviderEnabled(Uri uri) {
        int remainder = altCounter + 57;
        counter = remainder % 128;
        int parity = remainder % 2;
        boolean checkProvider = checkProvider(uri);
        int next = altCounter + 55;
        counter = next % 128;
        if (next % 2 == 0) {
            return checkProvider;
        }
        throw null;
    }

    /**
     * Handles calls shaped as (Account, String authority, Bundle extras, Long period) and records
     * them as periodic syncs in the virtual service when the account type is visible. Any other
     * shape or account goes to the base handler.
     */
    public static class RequestSyncHook extends MethodHook {
        private static int counter = 1;
        private static int lastCounter;

        @Override
        public Object invokeHook(Object who, Method method, Object[] args) throws Throwable {
            int base = lastCounter;
            int remainder = base + 115;
            counter = remainder % 128;
            if (remainder % 2 == 0) {
                int trap = 8 / 0;
            }
            // At least four arguments are needed because args[3] is read as the period. A null or
            // shorter array skips every check and falls to the base handler.
            if (args != null && args.length > 3) {
                base += 21;
                int next = base % 128;
                counter = next;
                if (args[0] instanceof Account && args[1] instanceof String && args[2] instanceof Bundle) {
                    next += 5;
                    lastCounter = next % 128;
                    int parity = next % 2;
                    // The Long check guards the unboxing in the forwarded call. The visibility
                    // check on the account's type is what selects the virtual service over the
                    // real one.
                    if (args[3] instanceof Long
                            && Activity.getInstance().isVisibleAccountType(((Account) args[0]).type)) {
                        int branch = lastCounter + 5;
                        counter = branch % 128;
                        if (branch % 2 != 0) {
                            // Account, authority, extras and period are passed in the order the
                            // caller gave them. Null is returned in place of the real call's
                            // result.
                            ContentServiceClient.getInstance()
                                    .addPeriodicSync((Account) args[0], (String) args[1], (Bundle) args[2],
                                    ((Long) args[3]).longValue());
                            return null;
                        }
                        ContentServiceClient.getInstance()
                                .addPeriodicSync((Account) args[1], (String) args[0], (Bundle) args[3],
                                ((Long) args[3]).longValue());
                        return null;
                    }
                }
            }
            // Reached when any type or visibility check fails, so the original call proceeds
            // through the inherited handling unchanged.
            Object result = super.invokeHook(who, method, args);
            int after = counter + 81;
            lastCounter = after % 128;
            if (after % 2 == 0) {
                return result;
            }
            throw null;
        }
    }

    /**
     * Removes a periodic sync in the virtual service for calls shaped as (Account, String
     * authority, Bundle extras) on a visible account type. Other calls go to the base handler.
     */
    public static class SyncHook extends MethodHook {
        private static int counter = 1;
        private static int lastCounter;

        @Override
        public Object invokeHook(Object who, Method method, Object[] args) throws Throwable {
            int remainder = counter + 93;
            int next = remainder % 128;
            lastCounter = next;
            if (remainder % 2 != 0) {
                int trap = 67 / 0;
            }
            // Three arguments are required because args[2] is read as the extras bundle.
            if (args != null && args.length > 2) {
                int step = next + 73;
                counter = step % 128;
                int parity = step % 2;
                if (args[0] instanceof Account && args[1] instanceof String) {
                    step = next + 79;
                    counter = step % 128;
                    parity = step % 2;
                    // The Bundle check comes after the Account and String checks, so each cast in
                    // the forwarded call has been verified first.
                    if (args[2] instanceof Bundle) {
                        next += 125;
                        counter = next % 128;
                        if (Activity.getInstance().isVisibleAccountType(((Account) args[0]).type)) {
                            // The removal is done only in the virtual service. Control does not
                            // continue to the base handler on this path.
                            ContentServiceClient.getInstance()
                                    .removePeriodicSync((Account) args[0], (String) args[1], (Bundle) args[2]);
                            int after = counter + 45;
                            lastCounter = after % 128;
                            if (after % 2 == 0) {
                                return null;
                            }
                            throw null;
                        }
                    }
                }
            }
            // Calls with a non-visible account type or another argument shape end here and reach
            // the inherited handling.
            Object result = super.invokeHook(who, method, args);
            int after = lastCounter + 31;
            counter = after % 128;
            int parity = after % 2;
            return result;
        }
    }

    /**
     * Answers the syncable state of a visible account and authority from the virtual service. The
     * boxed Integer it returns is handed back directly as the hook's result.
     */
    public static class GetIsSyncableHook extends MethodHandler.ReplaceLastUserId {
        private static int counter = 1;
        private static int lastCounter;

        @Override
        public Object invokeHook(Object who, Method method, Object[] args) throws Throwable {
            int remainder = counter + 95;
            int next = remainder % 128;
            lastCounter = next;
            int parity = remainder % 2;
            // Two arguments are the minimum because args[0] and args[1] are read as account and
            // authority.
            if (args != null && args.length > 1) {
                next += 121;
                int step = next % 128;
                counter = step;
                parity = next % 2;
                if (args[0] instanceof Account) {
                    step += 45;
                    lastCounter = step % 128;
                    parity = step % 2;
                    if (args[1] instanceof String
                            && Activity.getInstance().isVisibleAccountType(((Account) args[0]).type)) {
                        // The Integer from the virtual service becomes the result of the
                        // intercepted call, so a null from the client reaches the caller as null.
                        Integer syncable = ContentServiceClient.getInstance().getIsSyncableAsUser((Account) args[0], (String) args[1]);
                        int after = counter + 85;
                        lastCounter = after % 128;
                        parity = after % 2;
                        return syncable;
                    }
                }
            }
            // Falls back to the inherited ReplaceLastUserId handling for other accounts or shapes.
            return super.invokeHook(who, method, args);
        }
    }

    /**
     * Stores the syncable state for a visible account and authority in the virtual service when
     * called as (Account, String, Integer).
     */
    public static class SetIsSyncableHook extends MethodHook {
        private static int counter = 1;
        private static int lastCounter;

        @Override
        public Object invokeHook(Object who, Method method, Object[] args) throws Throwable {
            int base = lastCounter;
            int remainder = base + 121;
            counter = remainder % 128;
            if (remainder % 2 == 0) {
                throw null;
            }
            if (args != null && args.length > 2) {
                int step = base + 41;
                counter = step % 128;
                if (args[0] instanceof Account && args[1] instanceof String) {
                    base += 15;
                    counter = base % 128;
                    // The Integer check guards the intValue unboxing. A Long or a missing third
                    // argument sends the call to the base handler instead.
                    if (args[2] instanceof Integer
                            && Activity.getInstance().isVisibleAccountType(((Account) args[0]).type)) {
                        // Returns null after storing, so the real service is not told about the
                        // change for this account.
                        ContentServiceClient.getInstance()
                                .setIsSyncable((Account) args[0], (String) args[1], ((Integer) args[2]).intValue());
                        return null;
                    }
                }
            }
            Object result = super.invokeHook(who, method, args);
            int after = lastCounter + 109;
            counter = after % 128;
            if (after % 2 != 0) {
                return result;
            }
            throw null;
        }
    }

    /**
     * Reads the automatic-sync flag for a visible account and authority from the virtual service.
     */
    public static class GetSyncAutomaticallyHook extends MethodHook {
        private static int counter = 1;
        private static int lastCounter;

        @Override
        public Object invokeHook(Object who, Method method, Object[] args) throws Throwable {
            int base = lastCounter;
            int remainder = base + 113;
            counter = remainder % 128;
            if (remainder % 2 == 0) {
                throw null;
            }
            if (args != null) {
                int step = base + 125;
                counter = step % 128;
                int parity = step % 2;
                // The length check sits after the null check, so a null array never reaches the
                // element reads.
                if (args.length > 1) {
                    base += 13;
                    counter = base % 128;
                    parity = base % 2;
                    if (args[0] instanceof Account && args[1] instanceof String
                            && Activity.getInstance().isVisibleAccountType(((Account) args[0]).type)) {
                        // The Boolean from the client is returned as-is. If the client returns
                        // null, the caller receives null.
                        Boolean enabled = ContentServiceClient.getInstance()
                                .getSyncAutomatically((Account) args[0], (String) args[1]);
                        int after = lastCounter + 47;
                        counter = after % 128;
                        parity = after % 2;
                        return enabled;
                    }
                }
            }
            // Accounts whose type is not visible, and malformed argument lists, are answered by
            // the base handler.
            return super.invokeHook(who, method, args);
        }
    }

    /**
     * Answers from the virtual service's getCurrentSyncs without reading the arguments and without
     * calling the base handler.
     */
    public static class MasterSyncHook extends MethodHook {
        private static int counter = 1;
        private static int lastCounter;

        @Override
        public Object invokeHook(Object who, Method method, Object[] args) throws Throwable {
            int remainder = lastCounter + 91;
            counter = remainder % 128;
            if (remainder % 2 != 0) {
                return ContentServiceClient.getInstance().getCurrentSyncs();
            }
            ContentServiceClient.getInstance().getCurrentSyncs();
            throw null;
        }
    }

    /**
     * Looks up the sync status of a visible account and authority in the virtual service. Other
     * calls go to the base handler.
     */
    public static class GetAccountSyncHook extends MethodHook {
        private static int counter = 1;
        private static int lastCounter;

        @Override
        public Object invokeHook(Object who, Method method, Object[] args) throws Throwable {
            int base = lastCounter;
            int remainder = base + 107;
            counter = remainder % 128;
            int parity = remainder % 2;
            if (args != null) {
                int step = base + 65;
                counter = step % 128;
                parity = step % 2;
                // All three conditions are needed together: two arguments, an Account first and a
                // String authority second.
                if (args.length > 1 && args[0] instanceof Account && args[1] instanceof String) {
                    base += 53;
                    counter = base % 128;
                    parity = base % 2;
                    if (Activity.getInstance().isVisibleAccountType(((Account) args[0]).type)) {
                        int branch = lastCounter + 53;
                        counter = branch % 128;
                        ContentServiceClient service;
                        Account account;
                        Object authority;
                        if (branch % 2 == 0) {
                            service = ContentServiceClient.getInstance();
                            account = (Account) args[1];
                            authority = args[1];
                        } else {
                            service = ContentServiceClient.getInstance();
                            account = (Account) args[0];
                            authority = args[1];
                        }
                        // The third argument to getSyncStatus is passed as null, so only the
                        // account and authority from the call take part.
                        return service.getSyncStatus(account, (String) authority, null);
                    }
                }
            }
            return super.invokeHook(who, method, args);
        }
    }

    /**
     * Registers a sync status observer with the virtual service when called as (Integer mask,
     * ISyncStatusObserver).
     */
    public static class AddStatusObserverHook extends MethodHook {
        private static int counter = 1;
        private static int lastCounter;

        @Override
        public Object invokeHook(Object who, Method method, Object[] args) throws Throwable {
            int base = counter;
            int remainder = base + 21;
            lastCounter = remainder % 128;
            if (remainder % 2 != 0) {
                throw null;
            }
            if (args != null && args.length > 1) {
                base += 115;
                int next = lastCounter = base % 128;
                int parity = base % 2;
                // The Integer check guards the intValue unboxing of the mask.
                if (args[0] instanceof Integer) {
                    int step = next + 1;
                    counter = step % 128;
                    if (args[1] instanceof ISyncStatusObserver) {
                        // The mask and observer are given to the virtual service alone. Returning
                        // null keeps the observer out of the real service.
                        ContentServiceClient.getInstance()
                                .addStatusChangeListener(((Integer) args[0]).intValue(), (ISyncStatusObserver) args[1]);
                        return null;
                    }
                }
            }
            // Other argument shapes are left to the inherited handling.
            Object result = super.invokeHook(who, method, args);
            int after = counter + 45;
            lastCounter = after % 128;
            int parity = after % 2;
            return result;
        }
    }

    /**
     * Removes a sync status observer from the virtual service. The virtual call receives the
     * object at args[0].
     */
    public static class RemoveStatusObserverHook extends MethodHook {
        private static int counter = 1;
        private static int lastCounter;

        @Override
        public Object invokeHook(Object who, Method method, Object[] args) throws Throwable {
            // Null and empty argument arrays skip the removal and go straight to the base handler.
            if (args != null) {
                int remainder = counter + 75;
                int next = remainder % 128;
                lastCounter = next;
                int parity = remainder % 2;
                if (args.length > 0) {
                    next += 115;
                    int step = next % 128;
                    counter = step;
                    if (next % 2 != 0
                            ? args[0] instanceof ISyncStatusObserver
                            : args[1] instanceof ISyncStatusObserver) {
                        step += 101;
                        lastCounter = step % 128;
                        parity = step % 2;
                        // The removal uses args[0] and returns null, so the real service is not
                        // asked to drop the observer.
                        ContentServiceClient.getInstance().removeStatusChangeListener((ISyncStatusObserver) args[0]);
                        return null;
                    }
                }
            }
            return super.invokeHook(who, method, args);
        }
    }

    /**
     * Sets the master automatic-sync flag in the virtual service from a Boolean argument. No
     * account is involved, so no visibility check is made.
     */
    public static class SetMasterSyncHook extends MethodHook {
        private static int counter = 1;
        private static int lastCounter;

        @Override
        public Object invokeHook(Object who, Method method, Object[] args) throws Throwable {
            int base = counter;
            int remainder = base + 107;
            lastCounter = remainder % 128;
            if (remainder % 2 != 0) {
                int trap = 75 / 0;
            }
            // A null array returns through the base handler before args.length is read.
            if (args == null) {
                return super.invokeHook(who, method, args);
            }
            if (args.length > 0) {
                base += 11;
                lastCounter = base % 128;
                if (base % 2 != 0 ? args[1] instanceof Boolean : args[0] instanceof Boolean) {
                    // The flag is read from args[0] and unboxed, and the virtual service is the
                    // only one updated on this path.
                    ContentServiceClient.getInstance().setMasterSyncAutomatically(((Boolean) args[0]).booleanValue());
                    return null;
                }
            }
            return super.invokeHook(who, method, args);
        }
    }

    /**
     * Answers the master automatic-sync flag from the virtual service for every call that reaches
     * it, without reading the arguments.
     */
    public static class GetMasterSyncAutomaticallyHook extends MethodHook {
        private static int counter = 1;
        private static int lastCounter;

        @Override
        public Object invokeHook(Object who, Method method, Object[] args) throws Throwable {
            int remainder = counter + 101;
            lastCounter = remainder % 128;
            int parity = remainder % 2;
            Boolean enabled = ContentServiceClient.getInstance().getMasterSyncAutomatically();
            int after = lastCounter + 111;
            counter = after % 128;
            if (after % 2 != 0) {
                return enabled;
            }
            throw null;
        }
    }

    /**
     * Lists the periodic syncs of a visible account and authority from the virtual service.
     */
    public static class GetPeriodicSyncsHook extends MethodHook {
        private static int counter = 1;
        private static int lastCounter;

        @Override
        public Object invokeHook(Object who, Method method, Object[] args) throws Throwable {
            // Short-circuit order matters: the null and length checks run before args[0] and
            // args[1] are read.
            if (args != null && args.length > 1 && args[0] instanceof Account) {
                int remainder = lastCounter + 49;
                counter = remainder % 128;
                if (args[1] instanceof String
                        && Activity.getInstance().isVisibleAccountType(((Account) args[0]).type)) {
                    // Only the account and authority from the call are passed. The component
                    // argument is null.
                    List<PeriodicSync> syncs = ContentServiceClient.getInstance()
                            .getPeriodicSyncs((Account) args[0], (String) args[1], (ComponentName) null);
                    int after = lastCounter + 71;
                    counter = after % 128;
                    int parity = after % 2;
                    return syncs;
                }
            }
            // Non-visible accounts and other shapes get the real service's list through the base
            // handler.
            return super.invokeHook(who, method, args);
        }
    }

    /**
     * Sets the automatic-sync flag for a visible account and authority in the virtual service when
     * called as (Account, String, Boolean).
     */
    public static class SetSyncAutomaticallyHook extends MethodHook {
        private static int counter = 1;
        private static int lastCounter;

        @Override
        public Object invokeHook(Object who, Method method, Object[] args) throws Throwable {
            if (args != null) {
                int base = lastCounter;
                int remainder = base + 25;
                counter = remainder % 128;
                if ((remainder % 2 == 0 ? args.length > 4 : args.length > 2) && args[0] instanceof Account) {
                    int step = base + 7;
                    counter = step % 128;
                    int parity = step % 2;
                    // The Boolean check guards the booleanValue unboxing in the forwarded call.
                    if (args[1] instanceof String && args[2] instanceof Boolean) {
                        base += 117;
                        counter = base % 128;
                        if (Activity.getInstance().isVisibleAccountType(((Account) args[0]).type)) {
                            // Once stored virtually the call returns null, so the real service
                            // keeps no flag for this account and authority.
                            ContentServiceClient.getInstance()
                                    .setSyncAutomatically((Account) args[0], (String) args[1],
                                    ((Boolean) args[2]).booleanValue());
                            return null;
                        }
                    }
                }
            }
            return super.invokeHook(who, method, args);
        }
    }

    /**
     * Reports whether a sync is active for a visible account and authority, as answered by the
     * virtual service.
     */
    public static class IsSyncActiveHook extends MethodHook {
        private static int counter = 1;
        private static int lastCounter;

        @Override
        public Object invokeHook(Object who, Method method, Object[] args) throws Throwable {
            int remainder = lastCounter + 121;
            counter = remainder % 128;
            if (remainder % 2 == 0) {
                throw null;
            }
            if (args != null && args.length > 1 && args[0] instanceof Account && args[1] instanceof String
                    && Activity.getInstance().isVisibleAccountType(((Account) args[0]).type)) {
                int step = counter + 83;
                lastCounter = step % 128;
                int parity = step % 2;
                // The third argument to isSyncActive is null, so the answer depends only on
                // account and authority.
                return ContentServiceClient.getInstance().isSyncActive((Account) args[0], (String) args[1], null);
            }
            // Other accounts or argument shapes are answered by the inherited handling.
            Object result = super.invokeHook(who, method, args);
            int after = counter + 109;
            lastCounter = after % 128;
            if (after % 2 == 0) {
                return result;
            }
            throw null;
        }
    }

    /**
     * Cancels syncs for a visible account and authority in the virtual service. Other calls use
     * the inherited ReplaceLastUserId handling.
     */
    public static class CancelSyncHook extends MethodHandler.ReplaceLastUserId {
        private static int counter = 1;
        private static int lastCounter;

        @Override
        public Object invokeHook(Object who, Method method, Object[] args) throws Throwable {
            int remainder = counter + 103;
            int next = remainder % 128;
            lastCounter = next;
            int parity = remainder % 2;
            if (args != null && args.length > 1) {
                next += 109;
                int step = counter = next % 128;
                if (args[0] instanceof Account) {
                    int check = step + 1;
                    lastCounter = check % 128;
                    if (args[1] instanceof String
                            && Activity.getInstance().isVisibleAccountType(((Account) args[0]).type)) {
                        // The third argument to cancelSync is passed as null.
                        ContentServiceClient.getInstance().cancelSync((Account) args[0], (String) args[1], null);
                        return null;
                    }
                }
            }
            return super.invokeHook(who, method, args);
        }
    }

    /**
     * Finds the first SyncRequest among the arguments and, when the account inside it has a
     * visible type, hands the whole request to the virtual service.
     */
    public static class SyncRequestHook extends MethodHandler.ReplaceLastUserId {
        private static int counter = 1;
        private static int lastCounter;

        @Override
        public Object invokeHook(Object who, Method method, Object[] args) throws Throwable {
            int remainder = lastCounter + 31;
            counter = remainder % 128;
            int parity = remainder % 2;
            // indexOfInstance returns -1 when no argument is a SyncRequest. In that case the call
            // goes straight to the base handler.
            int index = MethodHandler.indexOfInstance(args, SyncRequest.class);
            if (index != -1) {
                SyncRequest request = (SyncRequest) args[index];
                try {
                    // The account is read reflectively from the request's mAccountToSync field. A
                    // request with no account yields null and falls through.
                    Account account = (Account) RefHelper.getObjectField(request, "mAccountToSync");
                    if (account != null && Activity.getInstance().isVisibleAccountType(account.type)) {
                        int step = lastCounter + 93;
                        counter = step % 128;
                        parity = step % 2;
                        ContentServiceClient.getInstance().sync(request);
                        return null;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            return super.invokeHook(who, method, args);
        }
    }

    /**
     * For calls shaped as (Account, String authority, Bundle extras) on a visible account type,
     * requests a sync in the virtual service under the current proxy user id. Other calls go to
     * the base handler.
     */
    public static class AddPeriodicSyncHook extends MethodHook {
        private static int counter = 1;
        private static int lastCounter;

        @Override
        public Object invokeHook(Object who, Method method, Object[] args) throws Throwable {
            if (args != null) {
                int remainder = counter + 47;
                int next = remainder % 128;
                lastCounter = next;
                int parity = remainder % 2;
                if (args.length > 2 && args[0] instanceof Account) {
                    next += 27;
                    counter = next % 128;
                    parity = next % 2;
                    if (args[1] instanceof String && args[2] instanceof Bundle
                            && Activity.getInstance().isVisibleAccountType(((Account) args[0]).type)) {
                        int step = lastCounter + 37;
                        counter = step % 128;
                        parity = step % 2;
                        // The user id comes from ProxyUserHandle, not from the caller's arguments,
                        // so any user id in the original call is not used on this path.
                        ContentServiceClient.getInstance()
                                .requestSync((Account) args[0], (String) args[1], (Bundle) args[2],
                                ProxyUserHandle.getUserId());
                        return null;
                    }
                }
            }
            Object result = super.invokeHook(who, method, args);
            int after = counter + 109;
            lastCounter = after % 128;
            int parity = after % 2;
            return result;
        }
    }

    /**
     * Routes content change notifications. URIs whose provider isProviderEnabled reports are
     * notified through the virtual service, and the rest go to the real method.
     */
    public static class RegisterContentObserverHook extends MethodHook {
        private static int counter = 1;
        private static int lastCounter;

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            int remainder = lastCounter + 105;
            counter = remainder % 128;
            int parity = remainder % 2;
            boolean syncToNetwork = true;
            if ((parity == 0 ? Build.VERSION.SDK_INT >= 66 : Build.VERSION.SDK_INT >= 24) && args.length >= 6) {
                args[5] = 22;
            }
            // The observer at args[1] and the self-notify flag at args[2] are read once and reused
            // for every URI notified virtually.
            IContentObserver observer = (IContentObserver) args[1];
            boolean selfNotify = (Boolean) args[2];
            // Two forms of args[3] are handled. An Integer flags word sets syncToNetwork from its
            // bit 0: for example, flags 3 keep it true and flags 2 set it false. Otherwise args[3]
            // is unboxed directly as the Boolean value.
            if (args[3] instanceof Integer) {
                // bit 0 of the flags decides the sync to network
                if ((((Integer) args[3]).intValue() & 1) != 0) {
                    int step = lastCounter + 119;
                    counter = step % 128;
                    int stepParity = step % 2;
                } else {
                    syncToNetwork = false;
                }
            } else {
                syncToNetwork = (Boolean) args[3];
            }
            // On this branch args[0] holds a Uri array, and each element is routed on its own. The
            // arguments are adjusted once, before the loop, so the real-service call after the loop
            // receives the adjusted form.
            if (AndroidVersionCompat.isR()) {
                int step = counter + 53;
                lastCounter = step % 128;
                int stepParity = step % 2;
                MethodHandler.fixNotifyArgs(args);
                Uri[] uris = (Uri[]) args[0];
                int length = uris.length;
                // The loop splits the array. URIs with an enabled provider are notified at once,
                // and the others are collected in order for one real-service call.
                List<Uri> others = new ArrayList<>();
                for (int index = 0; index < length; index++) {
                    int loopStep = counter + 57;
                    lastCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    Uri uri = uris[index];
                    // Each virtual notification carries the calling user id from CallingIdentity,
                    // not a user id taken from the arguments.
                    if (ContentServiceHooks.isProviderEnabled(uri)) {
                        ContentServiceClient.getInstance()
                                .notifyChange(uri, observer, selfNotify, syncToNetwork,
                                CallingIdentity.getCallingUserId());
                        int after = counter + 39;
                        lastCounter = after % 128;
                        int afterParity = after % 2;
                    } else {
                        others.add(uri);
                    }
                }
                // Only the URIs left unhandled are sent to the real method, as a new array in
                // args[0]. For example, [a, b, c] with only b enabled notifies b virtually and
                // passes [a, c] on. When every URI was handled virtually, the real service is not
                // called.
                if (!others.isEmpty()) {
                    args[0] = others.toArray(new Uri[0]);
                    method.invoke(who, args);
                }
                // Returns 0 whatever the real call returned, because its result is discarded.
                return 0;
            }
            // Off the isR branch, args[0] is cast to a single Uri.
            Uri uri = (Uri) args[0];
            if (ContentServiceHooks.isProviderEnabled(uri)) {
                int step = lastCounter + 53;
                counter = step % 128;
                int stepParity = step % 2;
                ContentServiceClient.getInstance()
                        .notifyChange(uri, observer, selfNotify, syncToNetwork, CallingIdentity.getCallingUserId());
                return 0;
            }
            // On this path fixNotifyArgs runs only when the real method is called. A URI handled
            // virtually returns 0 with the arguments untouched.
            MethodHandler.fixNotifyArgs(args);
            return method.invoke(who, args);
        }
    }

    /**
     * Unregisters a content observer from the virtual service when it is found in the shared
     * observers list. Every other observer goes to the real method.
     */
    public static class UnregisterContentObserverHook extends MethodHook {
        private static int counter = 1;
        private static int lastCounter;

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            IContentObserver observer = (IContentObserver) args[0];
            // A null observer goes to the real method without touching the list. List.remove drops
            // one matching entry and returns true only if one was present, so an observer never
            // added by the register hook is unregistered from the real service.
            if (observer == null || !ContentServiceHooks.observers.remove(observer)) {
                Object invoke = method.invoke(who, args);
                int after = lastCounter + 1;
                counter = after % 128;
                if (after % 2 != 0) {
                    return invoke;
                }
                throw null;
            }
            int step = lastCounter + 33;
            counter = step % 128;
            int parity = step % 2;
            // The entry is removed from the list before the virtual unregister. A second
            // unregister of the same observer therefore goes to the real service, unless it was
            // registered twice, in which case each call removes one entry.
            ContentServiceClient.getInstance().unregisterContentObserver(observer);
            return null;
        }
    }

    /**
     * Registers a content observer with the virtual service when the URI's provider is enabled,
     * and records the observer so the unregister hook can recognize it.
     */
    public static class RegisterNotifyForDescendantsHook extends MethodHook {
        private static int counter = 1;
        private static int lastCounter;

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            if (Build.VERSION.SDK_INT >= 24 && args.length >= 5) {
                int remainder = lastCounter + 117;
                counter = remainder % 128;
                if (remainder % 2 != 0) {
                    args[4] = 22;
                } else {
                    args[3] = 4;
                }
                int after = lastCounter + 73;
                counter = after % 128;
                int parity = after % 2;
            }
            // Arguments are read as (Uri, Boolean notifyForDescendants, IContentObserver) after
            // any adjustment above.
            Uri uri = (Uri) args[0];
            boolean notifyForDescendants = (Boolean) args[1];
            IContentObserver observer = (IContentObserver) args[2];
            if (ContentServiceHooks.isProviderEnabled(uri)) {
                // The observer is added to the shared list first. The virtual registration uses
                // the current proxy user id and 0 is returned to the caller.
                ContentServiceHooks.observers.add(observer);
                ContentServiceClient.getInstance()
                        .registerContentObserver(uri, notifyForDescendants, observer, ProxyUserHandle.getUserId());
                return 0;
            }
            // URIs without an enabled provider go to the real method after replaceLastUserId
            // adjusts the arguments. The observer is not recorded, so its later unregistration
            // also goes to the real service.
            MethodHandler.replaceLastUserId(args);
            return method.invoke(who, args);
        }
    }
}
