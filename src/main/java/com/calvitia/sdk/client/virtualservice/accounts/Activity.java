/*
 * Wraps a virtualized account-manager service, bound under the name "account", for callers in the
 * client process. A single lazily created instance forwards each call to the IAccountManager proxy
 * that getService() returns. Most methods catch any exception, log it with AppLogger, and return a
 * neutral value (false, null, 0 or an empty array) or nothing. Three callback-based methods also
 * send the failure to their response object. Calls with no user argument use
 * ProxyUserHandle.myUserId(). Account-adding flows go through a separate accounts-service helper,
 * whose account manager is reset from getService() each time the helper is fetched.
 */
package com.calvitia.sdk.client.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ProxyUserHandle;
import com.calvitia.sdk.server.virtualservice.accounts.IAccountManager;

import java.util.Map;

/**
 * Passes the service name "account" to VirtualServiceClient and takes each service connection from
 * getService(), which every method casts to IAccountManager.
 */
public class Activity extends VirtualServiceClient {
    public static final int DEFAULT_USER = 0;
    /**
     * Key under which addAccount stores the virtual client's package name in the options bundle
     * before handing it to the accounts service.
     */
    public static final String PKG_NAME_KEY = "androidPackageName";
    /**
     * Set once by getInstance and never cleared, so every later caller shares the same object and
     * its accountsService helper.
     */
    private static Activity instance = null;
    /**
     * A single helper shared by all callers of the singleton. It is only valid after
     * getAccountsService has set its account manager, so reach it through that method rather than
     * through this field.
     */
    private final com.calvitia.sdk.systemservice.accounts.Activity accountsService = new com.calvitia.sdk.systemservice.accounts.Activity();

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private Activity() {
        super("account");
    }

    public static Activity getInstance() {
        // The null check and the creation both happen under the class lock, so two threads that
        // call this first at the same moment still build only one object.
        synchronized (Activity.class) {
            if (instance == null) {
                instance = new Activity();
            }
        }
        return instance;
    }

    /**
     * The user id sent to the service is the value of ProxyUserHandle.myUserId(), not a
     * caller argument. On failure an empty array is returned rather than null.
     */
    public AuthenticatorDescription[] getAuthenticatorTypes() {
        try {
            return ((IAccountManager) getService()).getAuthenticatorTypes(ProxyUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return new AuthenticatorDescription[0];
        }
    }

    /**
     * Turns a raw binder into the IAccountManager proxy through the generated Stub, which is the
     * type every method here expects from getService().
     */
    public IAccountManager asAccountManager(IBinder binder) {
        return IAccountManager.Stub.asInterface(binder);
    }

    public com.calvitia.sdk.systemservice.accounts.Activity getAccountsService() {
        // Rebinds the shared accountsService on every call, so it always uses whatever
        // getService() returns at that moment.
        accountsService.setAccountManager((IAccountManager) getService());
        return accountsService;
    }

    @Override
    public IInterface asInterface(IBinder binder) {
        // Gives the superclass the IAccountManager view of the binder, which lets the casts on
        // getService() in this class succeed.
        return asAccountManager(binder);
    }

    /**
     * Uses the caller's userId, not the current one. A false return covers both a refusal by the
     * service and a logged exception.
     */
    public boolean removeAccountExplicitly(Account account, int userId) {
        try {
            return ((IAccountManager) getService()).removeAccountExplicitlyAsUser(account, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    /**
     * A null result cannot tell an account without a password apart from a failed call.
     */
    public String getPassword(Account account, int userId) {
        try {
            return ((IAccountManager) getService()).getPasswordAsUser(account, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Returns nothing. A failure is only logged, so the caller gets no sign that the token stayed
     * valid.
     */
    public void invalidateAuthToken(String accountType, String authToken) {
        try {
            ((IAccountManager) getService()).invalidateAuthToken(accountType, authToken);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * The answer arrives through response. If the call throws, the exception is logged and
     * response receives an error.
     */
    public void hasFeatures(IAccountManagerResponse response, Account account, String[] features, String opPackageName) {
        try {
            ((IAccountManager) getService()).hasFeatures(response, account, features, opPackageName);
        } catch (Exception e) {
            AppLogger.e(e);
            notifyResponseError(response, e);
        }
    }

    /**
     * Sends ERROR_CODE_REMOTE_EXCEPTION and the exception's message, which may be null, to the
     * response. A failure here is caught as well, including the NullPointerException from a null
     * response, so this helper never throws.
     */
    private static void notifyResponseError(IAccountManagerResponse response, Exception cause) {
        try {
            response.onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, cause.getMessage());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Unlike hasFeatures, a failure here is only logged and the response never hears of it, so a
     * caller waiting on the response gets no error.
     */
    public void updateCredentials(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle options) {
        try {
            ((IAccountManager) getService()).updateCredentials(response, account, authTokenType, expectActivityLaunch, options);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Returns null both when the key has no value and when the call throws.
     */
    public String getUserData(Account account, String key, int userId) {
        try {
            return ((IAccountManager) getService()).getUserDataAsUser(account, key, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Any exception is logged and swallowed, so the caller cannot tell whether the token was
     * stored.
     */
    public void setAuthToken(Account account, String authTokenType, String authToken) {
        try {
            ((IAccountManager) getService()).setAuthToken(account, authTokenType, authToken);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * On failure the response is told through notifyResponseError, so callback-based callers still
     * finish.
     */
    public void removeAccount(IAccountManagerResponse response, Account account, boolean expectActivityLaunch) {
        try {
            ((IAccountManager) getService()).removeAccount(response, account, expectActivityLaunch);
        } catch (Exception e) {
            AppLogger.e(e);
            notifyResponseError(response, e);
        }
    }

    /**
     * Failure gives an empty array rather than null, so callers can loop over the result without
     * checking it.
     */
    public Account[] getAccountsAsUser(String accountType, int userId, String opPackageName) {
        try {
            return ((IAccountManager) getService()).getAccountsAsUser(accountType, userId, opPackageName);
        } catch (Exception e) {
            AppLogger.e(e);
            return new Account[0];
        }
    }

    /**
     * The user id sent with the confirmation is ProxyUserHandle.myUserId(), not a
     * parameter.
     */
    public void confirmCredentials(IAccountManagerResponse response, Account account, Bundle options, boolean expectActivityLaunch) {
        try {
            ((IAccountManager) getService()).confirmCredentialsAsUser(response,
                    account, options, expectActivityLaunch, ProxyUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Same as getAccountsAsUser, with the user id taken from ProxyUserHandle.myUserId().
     */
    public Account[] getAccounts(String accountType, String opPackageName) {
        return getAccountsAsUser(accountType, ProxyUserHandle.myUserId(), opPackageName);
    }

    /**
     * When options is null a fresh Bundle is created, and otherwise the caller's own bundle is
     * changed in place. For example, with options null and an initialised client, the accounts
     * service gets a new bundle that holds only androidPackageName.
     */
    public AccountManagerFuture<Bundle> addAccount(String accountType, String authTokenType, String[] requiredFeatures, Bundle options, android.app.Activity activity, AccountManagerCallback<Bundle> accountManagerCallback, Handler handler) {
        if (options == null)
            options = new Bundle();
        // Tag the request with the virtual client's package name once the client is initialised
        if (VirtualClient.getInst().hasInit())
            options.putString(PKG_NAME_KEY, VirtualClient.getInst().getVirtualClientPkgName());
        return getAccountsService().addAccount(accountType, authTokenType, requiredFeatures,
                options, activity, accountManagerCallback, handler, ProxyUserHandle.myUserId());
    }

    /**
     * A null result means either that no token is cached or that the call failed.
     */
    public String peekAuthToken(Account account, String authTokenType) {
        try {
            return ((IAccountManager) getService()).peekAuthToken(account, authTokenType);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Failures are only logged, and the response receives no error.
     */
    public void getAccountsByFeatures(IAccountManagerResponse response, String accountType, String[] features, String opPackageName) {
        try {
            ((IAccountManager) getService()).getAccountsByFeatures(response, accountType, features, opPackageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Takes the package name from VirtualClient as the opPackageName and the current user from
     * ProxyUserHandle, through the two-argument getAccounts.
     */
    public Account[] getAccounts(String accountType) {
        return getAccounts(accountType, VirtualClient.getInst().getVirtualClientPkgName());
    }

    /**
     * Forwards to the service's accountAuthenticated. Any exception gives false.
     */
    public boolean isAccountAuthenticated(Account account) {
        try {
            return ((IAccountManager) getService()).accountAuthenticated(account);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    /**
     * Errors are logged only, and nothing is returned.
     */
    public void clearPassword(Account account) {
        try {
            ((IAccountManager) getService()).clearPassword(account);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Goes through getAccountsService, so the helper is rebound to the current service before
     * addAccountAsUser runs.
     */
    public void getAuthTokenSession(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options) {
        // There is no try/catch here, so an exception from the accounts service reaches the
        // caller. The user id is ProxyUserHandle.myUserId().
        getAccountsService().addAccountAsUser(response, accountType, authTokenType, requiredFeatures, expectActivityLaunch, options, ProxyUserHandle.myUserId());
    }

    /**
     * Returns false both when the service refuses the account and when the call throws.
     */
    public boolean addAccountExplicitly(Account account, String password, Bundle extras) {
        try {
            return ((IAccountManager) getService()).addAccountExplicitly(account, password, extras);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    /**
     * Failures are logged, and the response is not told.
     */
    public void startAddAccountSession(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options) {
        try {
            ((IAccountManager) getService()).startAddAccountSession(response, accountType, authTokenType, requiredFeatures, expectActivityLaunch, options);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Failures are logged, and the response receives no error.
     */
    public void getAuthTokenLabel(IAccountManagerResponse response, String accountType, String authTokenType) {
        try {
            ((IAccountManager) getService()).getAuthTokenLabel(response, accountType, authTokenType);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Failures are logged only.
     */
    public void editProperties(IAccountManagerResponse response, String accountType, boolean expectActivityLaunch) {
        try {
            ((IAccountManager) getService()).editProperties(response, accountType, expectActivityLaunch);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * A false result may mean either a refusal or an exception.
     */
    public boolean setAccountVisibility(Account account, String packageName, int visibility) {
        try {
            return ((IAccountManager) getService()).setAccountVisibility(account, packageName, visibility);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    /**
     * Errors are swallowed after logging.
     */
    public void setPassword(Account account, String password) {
        try {
            ((IAccountManager) getService()).setPassword(account, password);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Failures are logged, and the response is not notified.
     */
    public void isCredentialsUpdateSuggested(IAccountManagerResponse response, Account account, String statusToken) {
        try {
            ((IAccountManager) getService()).isCredentialsUpdateSuggested(response, account, statusToken);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Failures are logged, and the response is not notified.
     */
    public void startUpdateCredentialsSession(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle options) {
        try {
            ((IAccountManager) getService()).startUpdateCredentialsSession(response,
                    account, authTokenType, expectActivityLaunch, options);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Uses the caller's userId. finishSession passes the current user into this method.
     */
    public void finishSessionAsUser(IAccountManagerResponse response, Bundle sessionBundle, boolean expectActivityLaunch, Bundle appInfo, int userId) {
        try {
            ((IAccountManager) getService()).finishSessionAsUser(
                    response, sessionBundle, expectActivityLaunch, appInfo, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Errors are logged, and the listener state after a failure is not reported.
     */
    public void unregisterAccountListener(String[] accountTypes, String opPackageName) {
        try {
            ((IAccountManager) getService()).unregisterAccountListener(accountTypes, opPackageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Errors are swallowed after logging.
     */
    public void setUserData(Account account, String key, String value) {
        try {
            ((IAccountManager) getService()).setUserData(account, key, value);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Failure gives null rather than an empty map, so callers must check the result for null.
     */
    public Map<String, Integer> getPackagesAndVisibilityForAccount(Account account) {
        try {
            return ((IAccountManager) getService()).getPackagesAndVisibilityForAccount(account);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Failure returns 0, which the caller cannot tell apart from a real visibility value of 0.
     */
    public int getAccountVisibility(Account account, String packageName) {
        try {
            return ((IAccountManager) getService()).getAccountVisibility(account, packageName);
        } catch (Exception e) {
            AppLogger.e(e);
            return 0;
        }
    }

    /**
     * Forwards to the service's isMyVisibleAccountType. Any exception gives false.
     */
    public boolean isVisibleAccountType(String accountType) {
        try {
            return ((IAccountManager) getService()).isMyVisibleAccountType(accountType);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    /**
     * On failure the response gets ERROR_CODE_REMOTE_EXCEPTION through notifyResponseError, so a
     * waiting caller still finishes.
     */
    public void getAuthToken(IAccountManagerResponse response, Account account, String authTokenType, boolean notifyOnAuthFailure, boolean expectActivityLaunch, Bundle options) {
        try {
            ((IAccountManager) getService()).getAuthToken(response, account, authTokenType, notifyOnAuthFailure, expectActivityLaunch, options);
        } catch (Exception e) {
            AppLogger.e(e);
            notifyResponseError(response, e);
        }
    }

    /**
     * The raw visibility Map is passed to the service unchanged. Failure gives false.
     */
    public boolean addAccountExplicitlyWithVisibility(Account account, String password, Bundle extras, Map visibility) {
        try {
            return ((IAccountManager) getService()).addAccountExplicitlyWithVisibility(account, password, extras, visibility);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    /**
     * Returns null on failure, so callers must check the result for null.
     */
    public Map<Account, Integer> getAccountsAndVisibilityForPackage(String packageName, String accountType) {
        try {
            return ((IAccountManager) getService()).getAccountsAndVisibilityForPackage(packageName, accountType);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Failures are logged, and the response is not notified.
     */
    public void renameAccount(IAccountManagerResponse response, Account account, String newName) {
        try {
            ((IAccountManager) getService()).renameAccount(response, account, newName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Errors are logged, and the caller cannot tell whether registration took effect.
     */
    public void registerAccountListener(String[] accountTypes, String opPackageName) {
        try {
            ((IAccountManager) getService()).registerAccountListener(accountTypes, opPackageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Returns null both when there is no previous name and when the call fails.
     */
    public String getPreviousName(Account account) {
        try {
            return ((IAccountManager) getService()).getPreviousName(account);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Delegates to finishSessionAsUser with the user id from ProxyUserHandle.myUserId().
     */
    public void finishSession(IAccountManagerResponse response, Bundle sessionBundle, boolean expectActivityLaunch, Bundle appInfo) {
        finishSessionAsUser(response, sessionBundle, expectActivityLaunch, appInfo, ProxyUserHandle.myUserId());
    }
}
