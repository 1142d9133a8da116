/*
 * Intercepts calls to the platform content service through MethodProxy subclasses, one per hooked
 * method, each overriding invoke(who, method, args). Most of them check the argument count and
 * types, then ask VAccountManager whether the first Account's type is managed. If it is, the call
 * goes to a matching VContentService sync operation and the platform never sees it; otherwise
 * super.invoke handles it. Observer registration and change notification use isDisabledProvider to
 * choose between VContentService and the real method. The shared observers list records which
 * observers went to VContentService, so ReleaseContentObserver can route their release the same
 * way.
 */
package com.calvitia.sdk.hook;

import android.accounts.Account;
import android.content.ISyncStatusObserver;
import android.content.SyncRequest;
import android.content.pm.ProviderInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.calvitia.sdk.client.virtualservice.accounts.VAccountManager;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.proxy.UserEnvironment;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static nested proxies, static helpers and one static list; there is no instance
 * state.
 */
public class ContentServiceProxies {

    /**
     * Handles an (Account, String, Bundle) call for a managed account type by passing it to
     * VContentService.requestSync under the current user id and returning null. Any other argument
     * shape or account type falls through to super.invoke.
     */
    public static class AddAccount extends MethodProxy {
        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 2 && (args[0] instanceof Account)) {
                if ((args[1] instanceof String) && (args[2] instanceof Bundle)) {
                    // A null Account already fails the instanceof test above, so reading .type
                    // here cannot see null.
                    if (VAccountManager.get().isManagedAccountType(((Account) args[0]).type)) {
                        VContentService.get().requestSync((Account) args[0], (String) args[1], (Bundle) args[2], UserEnvironment.getUserId());
                        return null;
                    }
                }
            }
            return super.invoke(who, method, args);
        }
    }

    /**
     * Handles (Account, String, Integer) for managed account types by passing the int to
     * VContentService.setIsSyncable. The unboxing cast of args[2] relies on the Integer check
     * before it.
     */
    public static class SetPassword extends MethodProxy {
        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 2 && (args[0] instanceof Account)) {
                if ((args[1] instanceof String) && (args[2] instanceof Integer)) {
                    if (VAccountManager.get().isManagedAccountType(((Account) args[0]).type)) {
                        VContentService.get().setIsSyncable((Account) args[0], (String) args[1], (int) args[2]);
                        return null;
                    }
                }
            }
            return super.invoke(who, method, args);
        }
    }

    /**
     * Needs at least four arguments shaped (Account, String, Bundle, Long). For managed account
     * types it passes them to VContentService.addPeriodicSync, with the Long value unchanged.
     */
    public static class AddAccountExplicitly extends MethodProxy {
        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 3 && (args[0] instanceof Account) && (args[1] instanceof String)) {
                if ((args[2] instanceof Bundle) && (args[3] instanceof Long) && VAccountManager.get().isManagedAccountType(((Account) args[0]).type)) {
                    VContentService.get().addPeriodicSync((Account) args[0], (String) args[1], (Bundle) args[2], (long) args[3]);
                    return null;
                }
            }
            return super.invoke(who, method, args);
        }
    }

    /**
     * With an Integer mask and an ISyncStatusObserver, it adds the observer through
     * VContentService.addStatusChangeListener and returns null. No account check applies, so every
     * call of that shape stays away from the platform.
     */
    public static class RemoveStatusObserver extends MethodProxy {
        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 1) {
                if ((args[0] instanceof Integer) && (args[1] instanceof ISyncStatusObserver)) {
                    VContentService.get().addStatusChangeListener((int) args[0], (ISyncStatusObserver) args[1]);
                    return null;
                }
            }
            return super.invoke(who, method, args);
        }
    }

    /**
     * Whenever the first argument is an ISyncStatusObserver, removes it from VContentService. Such
     * observers never reach the platform through this proxy.
     */
    public static class UnregisterSyncStatusObserver extends MethodProxy {
        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 0 && (args[0] instanceof ISyncStatusObserver)) {
                VContentService.get().removeStatusChangeListener((ISyncStatusObserver) args[0]);
                return null;
            }
            return super.invoke(who, method, args);
        }
    }

    /**
     * Ignores its arguments and always answers from VContentService, so the platform value is
     * never read.
     */
    public static class IsMasterSyncAutomatically extends MethodProxy {
        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {
            return VContentService.get().getMasterSyncAutomatically();
        }
    }

    /**
     * Only a Boolean first argument is handled here. A null or empty args array, or any other
     * type, goes to super.invoke.
     */
    public static class SetMasterSyncAutomatically extends MethodProxy {
        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {
            if (args == null || args.length <= 0 || !(args[0] instanceof Boolean)) {
                return super.invoke(who, method, args);
            } else {
                VContentService.get().setMasterSyncAutomatically((boolean) args[0]);
                return null;
            }
        }
    }

    /**
     * Always returns VContentService's current syncs, whatever the arguments.
     */
    public static class GetCurrentSyncs extends MethodProxy {
        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {
            return VContentService.get().getCurrentSyncs();
        }
    }


    /**
     * For (Account, String, Bundle) with a managed account type, calls
     * VContentService.removePeriodicSync and returns null instead of calling through.
     */
    public static class SetAccountUserData extends MethodProxy {
        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 2 && (args[0] instanceof Account)) {
                if ((args[1] instanceof String) && (args[2] instanceof Bundle)) {
                    if (VAccountManager.get().isManagedAccountType(((Account) args[0]).type)) {
                        VContentService.get().removePeriodicSync((Account) args[0], (String) args[1], (Bundle) args[2]);
                        return null;
                    }
                }
            }
            return super.invoke(who, method, args);
        }
    }


    /**
     * For (Account, String) with a managed account type, returns VContentService.getIsSyncable
     * directly, passing null as its third argument.
     */
    public static class GetAuthTokenLabel extends MethodProxy {
        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 1) {
                if ((args[0] instanceof Account) && (args[1] instanceof String)) {
                    if (VAccountManager.get().isManagedAccountType(((Account) args[0]).type)) {
                        return VContentService.get().getIsSyncable(((Account) args[0]), (String) args[1], null);
                    }
                }
            }
            return super.invoke(who, method, args);
        }
    }

    /**
     * For a managed (Account, String) pair, returns VContentService.getPeriodicSyncs. Other calls
     * go to the ExtendedProxy superclass invoke.
     */
    public static class GetAuthToken extends MethodProxy.ExtendedProxy {
        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 1) {
                if ((args[0] instanceof Account) && (args[1] instanceof String)) {
                    if (VAccountManager.get().isManagedAccountType(((Account) args[0]).type)) {
                        return VContentService.get().getPeriodicSyncs((Account) args[0], (String) args[1]);
                    }
                }
            }
            return super.invoke(who, method, args);
        }
    }

    /**
     * For a managed (Account, String) pair, answers with VContentService.getSyncAutomatically,
     * passing null as its third argument.
     */
    public static class PeekAuthToken extends MethodProxy {
        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 1 && (args[0] instanceof Account) && (args[1] instanceof String)) {
                if (VAccountManager.get().isManagedAccountType(((Account) args[0]).type)) {
                    return VContentService.get().getSyncAutomatically((Account) args[0], (String) args[1], null);
                }
            }
            return super.invoke(who, method, args);
        }
    }

    /**
     * For a managed (Account, String) pair, calls VContentService.cancelSync with a null third
     * argument and returns null.
     */
    public static class InvalidateAuthToken extends MethodProxy.ExtendedProxy {
        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 1 && (args[0] instanceof Account) && (args[1] instanceof String)) {
                if (VAccountManager.get().isManagedAccountType(((Account) args[0]).type)) {
                    VContentService.get().cancelSync((Account) args[0], (String) args[1], null);
                    return null;
                }
            }
            return super.invoke(who, method, args);
        }
    }

    /**
     * For (Account, String, Boolean) with a managed account type, stores the flag through
     * VContentService.setSyncAutomatically.
     */
    public static class ConfirmCredentials extends MethodProxy {
        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 2) {
                if ((args[0] instanceof Account) && (args[1] instanceof String) && (args[2] instanceof Boolean)) {
                    if (VAccountManager.get().isManagedAccountType(((Account) args[0]).type)) {
                        VContentService.get().setSyncAutomatically((Account) args[0], (String) args[1], (boolean) args[2]);
                        return null;
                    }
                }
            }
            return super.invoke(who, method, args);
        }
    }

    /**
     * For a managed (Account, String) pair, returns VContentService.isSyncActive, passing null as
     * its third argument.
     */
    public static class GetAuthTokenForAccount extends MethodProxy {
        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 1) {
                if ((args[0] instanceof Account) && (args[1] instanceof String)) {
                    if (VAccountManager.get().isManagedAccountType(((Account) args[0]).type)) {
                        return VContentService.get().isSyncActive((Account) args[0], (String) args[1], null);
                    }
                }
            }
            return super.invoke(who, method, args);
        }
    }

    /**
     * For a managed (Account, String) pair, returns VContentService.isSyncPending.
     */
    public static class HasFeatures extends MethodProxy {
        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 1) {
                if ((args[0] instanceof Account) && (args[1] instanceof String)) {
                    if (VAccountManager.get().isManagedAccountType(((Account) args[0]).type)) {
                        return VContentService.get().isSyncPending((Account) args[0], (String) args[1]);
                    }
                }
            }
            return super.invoke(who, method, args);
        }
    }

    /**
     * Finds the first SyncRequest among the arguments, wherever it sits. If there is none,
     * indexOfArg gives -1 and the call goes straight to super.invoke.
     */
    public static class SyncWithRequest extends MethodProxy.ExtendedProxy {
        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {
            int index = MethodProxy.indexOfArg(args, SyncRequest.class);
            if (index != -1) {
                SyncRequest request = (SyncRequest) args[index];
                try {
                    // The target account is only reachable through the hidden field
                    Account account = (Account) RefHelper.getObjectField(request, "mAccountToSync");
                    // A request with no account, or one for an unmanaged type, falls through to
                    // super.invoke unchanged.
                    if (account != null && VAccountManager.get().isManagedAccountType(account.type)) {
                        VContentService.get().sync(request);
                        return null;
                    }
                } catch (Throwable e) {
                    // A reflection failure is only printed. The call then continues to
                    // super.invoke instead of throwing to the caller.
                    e.printStackTrace();
                }
            }
            return super.invoke(who, method, args);
        }
    }

    /**
     * Expects args shaped (Uri, boolean, IContentObserver, ...); a shorter or null array makes the
     * reads below throw. The real method is called directly on the platform path, not through
     * super.invoke.
     */
    public static class RegisterContentObserver extends MethodProxy {
        @Override
        public Object invoke(Object who, Method method, Object... args) throws Throwable {

            // On API 24 and above, when there are at least five arguments, the fifth is set to 22
            // before either path reads args.
            if (Build.VERSION.SDK_INT >= 24) {
                if (args.length >= 5) {
                    args[4] = 22;
                }
            }

            Uri uri = (Uri) args[0];
            boolean notifyForDescendent = (boolean) args[1];
            IContentObserver contentObserver = (IContentObserver) args[2];
            // When isProviderDisabled is false, the arguments are prepared and the platform
            // registers the observer. The VContentService path below is taken only when the check
            // is true.
            if (!isProviderDisabled(uri)) {
                MethodProxy.prepareRegisterArgs(args);
                return method.invoke(who, args);
            }

            // Recording the observer before registering it lets ReleaseContentObserver recognise
            // it later. Without this entry its release would go to the platform instead.
            observers.add(contentObserver);

            VContentService.get().registerContentObserver(uri, notifyForDescendent, contentObserver, UserEnvironment.getUserId());
            // Returns 0 without calling the real method.
            return 0;
        }
    }

    // True when the authority resolves to an enabled provider of the virtual package manager
    private static boolean isDisabledProvider(Uri uri) {
        // Looks the authority up with flags 0 for the current user. A provider that cannot be
        // resolved, or one that is not enabled, yields false.
        ProviderInfo info = VPackageManager.get().resolveContentProvider(uri.getAuthority(), 0, UserEnvironment.getUserId());
        if (info != null && info.enabled) {
            return true;
        }
        return false;
    }

    /**
     * Public wrapper around the same check, used by RegisterContentObserver. ContentProviderCall
     * calls the private method directly.
     */
    public static boolean isProviderDisabled(Uri uri) {
        return isDisabledProvider(uri);
    }

    /**
     * Shared, synchronized list of observers registered through VContentService. Registering the
     * same observer twice adds two entries, and one release removes only one of them.
     */
    public static List<IContentObserver> observers = Collections.synchronizedList(new ArrayList<>());

    /**
     * Handles change notifications shaped (uri or Uri[], IContentObserver, boolean,
     * flags-or-boolean, ...). Each URI is sent either to VContentService or to the platform.
     */
    public static class ContentProviderCall extends MethodProxy {

        @Override
        public Object invoke(Object who, Method method, Object... args) throws Throwable {
            // On API 24 and above, with at least six arguments, the sixth is set to 22 before
            // anything else reads args.
            if (Build.VERSION.SDK_INT >= 24) {
                if (args.length >= 6) {
                    args[5] = 22;
                }
            }

            IContentObserver contentObserver = (IContentObserver) args[1];
            boolean notifyForDescendents = (boolean) args[2];
            boolean syncToNetwork;
            // The fourth argument is either an int flag set or a boolean. With flags 3, 3 & 1 = 1
            // gives true; with flags 2, 2 & 1 = 0 gives false.
            if (args[3] instanceof Integer) {
                // Lowest bit of the flags requests a sync to the network
                syncToNetwork = (((int) args[3]) & 1) != 0;
            } else {
                syncToNetwork = (boolean) args[3];
            }
            if (AndroidVersionCompat.isR()) {
                // On R the arguments are prepared before args[0] is read as a Uri array. The
                // observer and booleans were already taken from the unprepared args.
                MethodProxy.prepareNotifyArgs(args);
                Uri[] uris = (Uri[]) args[0];
                List<Uri> systemUris = new ArrayList<>();
                // Splits the array. For [a, b], where only a passes isDisabledProvider, a is
                // notified through VContentService and the platform is called once with [b].
                for (Uri uri : uris) {
                    if (isDisabledProvider(uri)) {
                        VContentService.get().notifyChange(uri, contentObserver, notifyForDescendents, syncToNetwork, UserEnvironment.getCallingUserId());
                    } else {
                        systemUris.add(uri);
                    }
                }
                // If every URI went to VContentService, the platform is not called at all.
                if (!systemUris.isEmpty()) {
                    args[0] = systemUris.toArray(new Uri[0]);
                    method.invoke(who, args);
                }
                // Returns 0 in every case and discards the platform call's result.
                return 0;
            } else {
                Uri uri = (Uri) args[0];
                // Before R a single Uri is expected. It goes either wholly to VContentService or
                // wholly to the platform.
                if (isDisabledProvider(uri)) {
                    VContentService.get().notifyChange(uri, contentObserver, notifyForDescendents, syncToNetwork, UserEnvironment.getCallingUserId());
                    return 0;
                }
                // Here the arguments are prepared only on the platform path, after the observer
                // and flags were read.
                MethodProxy.prepareNotifyArgs(args);
                return method.invoke(who, args);
            }
        }
    }

    /**
     * Sends a release to VContentService only for observers that RegisterContentObserver recorded;
     * every other release reaches the platform.
     */
    public static class ReleaseContentObserver extends MethodProxy {
        @Override
        public Object invoke(Object who, Method method, Object... args) throws Throwable {
            IContentObserver contentObserver = (IContentObserver) args[0];
            if (contentObserver == null) {
                // A null observer cannot be in the list as registered here, so it goes straight to
                // the platform.
                return method.invoke(who, args);
            }
            // remove drops only one occurrence and returns true only if the observer was present.
            // An observer registered twice needs two releases to leave the list.
            if (observers.remove(contentObserver)) {
                VContentService.get().unregisterContentObserver(contentObserver);
                return null;
            }
            return method.invoke(who, args);
        }
    }
}
