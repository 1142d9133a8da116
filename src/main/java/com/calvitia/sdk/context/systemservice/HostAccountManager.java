/*
 * Wraps the account service binder for the host, adding accounts and listing them by type. Calls
 * whose signature differs between releases go through RefHelper by method name, with the argument
 * list chosen by AndroidVersionCompat. init() creates the singleton, and get() creates it lazily
 * if needed.
 */
package com.calvitia.sdk.context.systemservice;

import android.accounts.Account;
import android.accounts.IAccountManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.ServiceContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.HostUser;
import com.calvitia.sdk.reflect.RefHelper;

import java.util.Map;

public class HostAccountManager extends HostServiceManager<IAccountManager> {

    private static HostAccountManager instance;

    public HostAccountManager() {
        super(ServiceContext.ACCOUNT_SERVICE);
    }

    /**
     * Each call replaces the shared instance, so Application.initAll resets it.
     */
    public static void init() {
        HostAccountManager.instance = new HostAccountManager();
    }

    public static HostAccountManager get() {
        if (instance == null) {
            init();
        }
        return instance;
    }

    public boolean addAccountExplicitly(Account account, String password, Bundle userdata) {
        try {
            // The IllegalArgumentException is caught by the Throwable handler below, so a null
            // account only logs and returns false.
            if (account == null)
                throw new IllegalArgumentException("account is null");
            // Under isS() the host package name is appended as a last argument; otherwise the
            // three-argument form is used. A missing method or a null result fails the boolean
            // cast and also ends in false.
            if (AndroidVersionCompat.isS()) {
                return (boolean) RefHelper.callMethod(getService(), "addAccountExplicitly", account, password, userdata, HostContext.getPackageName());
            } else {
                return (boolean) RefHelper.callMethod(getService(), "addAccountExplicitly", account, password, userdata);
            }
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    public boolean addAccountExplicitly(Account account, String password, Bundle userdata, Map<String, Integer> visibility) {
        try {
            if (account == null)
                throw new IllegalArgumentException("account is null");
            if (AndroidVersionCompat.isS()) {
                // Uses the same release split as the three-argument overload, with the visibility
                // map passed to addAccountExplicitlyWithVisibility.
                return (boolean) RefHelper.callMethod(getService(), "addAccountExplicitlyWithVisibility", account, password, userdata, visibility, HostContext.getPackageName());
            } else {
                return (boolean) RefHelper.callMethod(getService(), "addAccountExplicitlyWithVisibility", account, password, userdata, visibility);
            }
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    public Account[] getAccountsByType(String type) throws RemoteException {
        // Lists the accounts for HostUser.myUserId().
        return getAccountsByTypeAsUser(type, HostUser.myUserId());
    }

    public Account[] getAccountsByTypeAsUser(String type, int userId)
            throws RemoteException {
        try {
            String opPackageName;
            // Context.getOpPackageName is public from Q, so earlier releases pass the plain
            // package name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                opPackageName = HostContext.getContext().getOpPackageName();
            } else {
                opPackageName = HostContext.getContext().getPackageName();
            }
            return getService().getAccountsAsUser(type, userId, opPackageName);
        } catch (RemoteException ex) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On R and later, the checked exception is converted into the unchecked exception
                // that rethrowFromSystemServer returns. Earlier releases rethrow it unchanged.
                throw ex.rethrowFromSystemServer();
            } else {
                throw ex;
            }
        }
    }

    @Override
    public IAccountManager newStubInterface(IBinder binder) {
        return IAccountManager.Stub.asInterface(binder);
    }
}
