package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * The virtual account service as its clients call it.
 */
public interface IAccountManager {

    /**
     * Starts adding an account of the given type for a virtual user; the outcome goes to response.
     */
    void addAccountAsUser(IAccountManagerResponse response, String accountType, String authTokenType,
                          String[] requiredFeatures, boolean expectActivityLaunch, Bundle options, int userId)
            throws RemoteException;
}
