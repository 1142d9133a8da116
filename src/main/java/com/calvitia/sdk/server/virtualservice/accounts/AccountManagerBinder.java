package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

import com.calvitia.sdk.logger.AppLogger;

import java.util.Map;

/**
 * The server's "account" binder: each call goes to VirtualAccountManagerService. Calls that carry
 * no user id act for user 0, as the server process client does. The server binds no guest
 * authenticator, so the calls that need one answer their response with an error; those an
 * account manager answers from its own store (cached tokens, renames, removals, plain account
 * lists) are answered here.
 */
public class AccountManagerBinder extends IAccountManager.Stub {
    private static final int DEFAULT_USER = 0;

    private final VirtualAccountManagerService service = VirtualAccountManagerService.getDefault();

    private static void answer(IAccountManagerResponse response, Bundle result) {
        if (response == null) {
            return;
        }
        try {
            response.onResult(result);
        } catch (RemoteException e) {
            AppLogger.w(e);
        }
    }

    private static void refuse(IAccountManagerResponse response, String accountType) {
        if (response == null) {
            return;
        }
        try {
            response.onError(AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, "no authenticator bound for account type " + accountType);
        } catch (RemoteException e) {
            AppLogger.w(e);
        }
    }

    private static Bundle accountBundle(Account account) {
        Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        return result;
    }

    private static String typeOf(Account account) {
        return account == null ? null : account.type;
    }

    @Override
    public void addAccountAsUser(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options, int userId) {
        refuse(response, accountType);
    }

    @Override
    public AuthenticatorDescription[] getAuthenticatorTypes(int userId) {
        return new AuthenticatorDescription[0];
    }

    @Override
    public Account[] getAccountsAsUser(String accountType, int userId, String opPackageName) {
        return service.getAccountsAsUser(accountType, userId, opPackageName);
    }

    /** Without features the answer is the plain list; checking features needs the authenticator. */
    @Override
    public void getAccountsByFeatures(IAccountManagerResponse response, String accountType, String[] features, String opPackageName) {
        if (features != null && features.length > 0) {
            refuse(response, accountType);
            return;
        }
        Bundle result = new Bundle();
        result.putParcelableArray(AccountManager.KEY_ACCOUNTS, service.getAccountsAsUser(accountType, DEFAULT_USER, opPackageName));
        answer(response, result);
    }

    @Override
    public void hasFeatures(IAccountManagerResponse response, Account account, String[] features, String opPackageName) {
        refuse(response, typeOf(account));
    }

    @Override
    public boolean addAccountExplicitly(Account account, String password, Bundle extras) {
        return service.addAccountExplicitly(account, password, extras, null, DEFAULT_USER);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean addAccountExplicitlyWithVisibility(Account account, String password, Bundle extras, Map visibility) {
        return service.addAccountExplicitly(account, password, extras, visibility, DEFAULT_USER);
    }

    @Override
    public boolean removeAccountExplicitlyAsUser(Account account, int userId) {
        return service.removeAccountExplicitlyAsUser(account, userId);
    }

    @Override
    public void removeAccount(IAccountManagerResponse response, Account account, boolean expectActivityLaunch) {
        Bundle result = new Bundle();
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, service.removeAccountExplicitlyAsUser(account, DEFAULT_USER));
        answer(response, result);
    }

    /** A failed rename answers with the account as it was. */
    @Override
    public void renameAccount(IAccountManagerResponse response, Account account, String newName) {
        Account renamed = service.renameAccount(account, newName, DEFAULT_USER);
        answer(response, accountBundle(renamed != null ? renamed : account));
    }

    @Override
    public String getPreviousName(Account account) {
        return service.getPreviousName(account, DEFAULT_USER);
    }

    @Override
    public String getPasswordAsUser(Account account, int userId) {
        return service.getPasswordAsUser(account, userId);
    }

    @Override
    public void setPassword(Account account, String password) {
        service.setPassword(account, password, DEFAULT_USER);
    }

    @Override
    public void clearPassword(Account account) {
        service.setPassword(account, null, DEFAULT_USER);
    }

    @Override
    public String getUserDataAsUser(Account account, String key, int userId) {
        return service.getUserDataAsUser(account, key, userId);
    }

    @Override
    public void setUserData(Account account, String key, String value) {
        service.setUserData(account, key, value, DEFAULT_USER);
    }

    @Override
    public String peekAuthToken(Account account, String authTokenType) {
        return service.peekAuthToken(account, authTokenType, DEFAULT_USER);
    }

    @Override
    public void setAuthToken(Account account, String authTokenType, String authToken) {
        service.setAuthToken(account, authTokenType, authToken, DEFAULT_USER);
    }

    @Override
    public void invalidateAuthToken(String accountType, String authToken) {
        service.invalidateAuthToken(accountType, authToken, DEFAULT_USER);
    }

    /** A cached token is answered at once; a new one would need the authenticator. */
    @Override
    public void getAuthToken(IAccountManagerResponse response, Account account, String authTokenType, boolean notifyOnAuthFailure, boolean expectActivityLaunch, Bundle options) {
        String token = service.peekAuthToken(account, authTokenType, DEFAULT_USER);
        if (token == null) {
            refuse(response, typeOf(account));
            return;
        }
        Bundle result = accountBundle(account);
        result.putString(AccountManager.KEY_AUTHTOKEN, token);
        answer(response, result);
    }

    @Override
    public void getAuthTokenLabel(IAccountManagerResponse response, String accountType, String authTokenType) {
        refuse(response, accountType);
    }

    @Override
    public boolean accountAuthenticated(Account account) {
        return service.hasAccount(account, DEFAULT_USER);
    }

    @Override
    public void confirmCredentialsAsUser(IAccountManagerResponse response, Account account, Bundle options, boolean expectActivityLaunch, int userId) {
        refuse(response, typeOf(account));
    }

    @Override
    public void updateCredentials(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle options) {
        refuse(response, typeOf(account));
    }

    @Override
    public void editProperties(IAccountManagerResponse response, String accountType, boolean expectActivityLaunch) {
        refuse(response, accountType);
    }

    @Override
    public void startAddAccountSession(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options) {
        refuse(response, accountType);
    }

    @Override
    public void startUpdateCredentialsSession(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle options) {
        refuse(response, typeOf(account));
    }

    @Override
    public void finishSessionAsUser(IAccountManagerResponse response, Bundle sessionBundle, boolean expectActivityLaunch, Bundle appInfo, int userId) {
        refuse(response, sessionBundle == null ? null : sessionBundle.getString(AccountManager.KEY_ACCOUNT_TYPE));
    }

    @Override
    public void isCredentialsUpdateSuggested(IAccountManagerResponse response, Account account, String statusToken) {
        refuse(response, typeOf(account));
    }

    @Override
    public boolean setAccountVisibility(Account account, String packageName, int visibility) {
        return service.setAccountVisibility(account, packageName, visibility, DEFAULT_USER);
    }

    @Override
    public int getAccountVisibility(Account account, String packageName) {
        return service.getAccountVisibility(account, packageName, DEFAULT_USER);
    }

    @Override
    public Map<String, Integer> getPackagesAndVisibilityForAccount(Account account) {
        return service.getPackagesAndVisibilityForAccount(account, DEFAULT_USER);
    }

    @Override
    public Map<Account, Integer> getAccountsAndVisibilityForPackage(String packageName, String accountType) {
        return service.getAccountsAndVisibilityForPackage(packageName, accountType, DEFAULT_USER);
    }

    /** With no authenticator bound, a type is visible when the user holds accounts of it. */
    @Override
    public boolean isMyVisibleAccountType(String accountType) {
        return service.getAccountsAsUser(accountType, DEFAULT_USER, null).length > 0;
    }

    @Override
    public void registerAccountListener(String[] accountTypes, String opPackageName) {
        service.registerAccountListener(accountTypes, opPackageName, DEFAULT_USER);
    }

    @Override
    public void unregisterAccountListener(String[] accountTypes, String opPackageName) {
        service.unregisterAccountListener(accountTypes, opPackageName, DEFAULT_USER);
    }
}
