/*
 * Starts an add-account request through an injected account manager service, wrapping it in an
 * AmsTask so the caller gets a future and an optional callback. setAccountManager must be called
 * before any request, because addAccountAsUser uses the field directly.
 */
package com.calvitia.sdk.systemservice.accounts;

import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.accounts.IAccountManager;

public class Activity {
    private IAccountManager accountManager;

    public AccountManagerFuture<Bundle> addAccount(final String accountType, final String authTokenType,
            final String[] features, final Bundle options, final android.app.Activity activity,
            AccountManagerCallback<Bundle> callback, Handler handler, final int userId) {
        if (accountType == null) {
            throw new IllegalArgumentException("accountType is null");
        }
        // Copies the caller's options into a fresh Bundle, so a null options argument becomes an
        // empty bundle and later edits to the caller's bundle do not reach the request.
        final Bundle optionsIn = new Bundle();
        if (options != null) {
            optionsIn.putAll(options);
        }
        return new AmsTask(activity, handler, callback) {



            @Override
            public void startRequest() throws RemoteException {
                // The response field comes from AmsTask; expectActivityLaunch is true only when a
                // launching activity was supplied.
                addAccountAsUser(response, accountType, authTokenType,
                        features, activity != null, optionsIn, userId);
            }
        }.start();
    }

    public void addAccountAsUser(IAccountManagerResponse response, String accountType, String authTokenType, String[] features, boolean expectActivityLaunch, Bundle optionsIn, int userid) {
        // Failures are logged and reported to the response, not rethrown, so start() never sees a RemoteException from here.
        try {
            accountManager.addAccountAsUser(response, accountType, authTokenType, features, expectActivityLaunch, optionsIn, userid);
        } catch (Exception e) {
            AppLogger.e(e);
            try {
                // Reports every exception type as ERROR_CODE_REMOTE_EXCEPTION, so the caller's
                // response is told of the failure.
                response.onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, String.valueOf(e));
            } catch (RemoteException re) {
                AppLogger.e(re);
            }
        }
    }

    public void setAccountManager(IAccountManager accountManager) {
        this.accountManager = accountManager;
    }
}
