package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

import com.calvitia.sdk.utils.ParcelableUtils;
import static com.calvitia.sdk.utils.ParcelableUtils.readNullable;
import static com.calvitia.sdk.utils.ParcelableUtils.writeNullable;
import static com.calvitia.sdk.utils.ParcelableUtils.binderOf;

/**
 * The virtual "account" service as its clients call it, laid out in the AIDL style. The descriptor
 * string and the transaction codes must match on both sides of the process boundary.
 */
public interface IAccountManager extends IInterface {

    /**
     * Starts adding an account of the given type for a virtual user; the outcome goes to response.
     */
    void addAccountAsUser(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options, int userId) throws RemoteException;

    AuthenticatorDescription[] getAuthenticatorTypes(int userId) throws RemoteException;

    Account[] getAccountsAsUser(String accountType, int userId, String opPackageName) throws RemoteException;

    void getAccountsByFeatures(IAccountManagerResponse response, String accountType, String[] features, String opPackageName) throws RemoteException;

    void hasFeatures(IAccountManagerResponse response, Account account, String[] features, String opPackageName) throws RemoteException;

    boolean addAccountExplicitly(Account account, String password, Bundle extras) throws RemoteException;

    boolean addAccountExplicitlyWithVisibility(Account account, String password, Bundle extras, Map visibility) throws RemoteException;

    boolean removeAccountExplicitlyAsUser(Account account, int userId) throws RemoteException;

    void removeAccount(IAccountManagerResponse response, Account account, boolean expectActivityLaunch) throws RemoteException;

    void renameAccount(IAccountManagerResponse response, Account account, String newName) throws RemoteException;

    String getPreviousName(Account account) throws RemoteException;

    String getPasswordAsUser(Account account, int userId) throws RemoteException;

    void setPassword(Account account, String password) throws RemoteException;

    void clearPassword(Account account) throws RemoteException;

    String getUserDataAsUser(Account account, String key, int userId) throws RemoteException;

    void setUserData(Account account, String key, String value) throws RemoteException;

    String peekAuthToken(Account account, String authTokenType) throws RemoteException;

    void setAuthToken(Account account, String authTokenType, String authToken) throws RemoteException;

    void invalidateAuthToken(String accountType, String authToken) throws RemoteException;

    void getAuthToken(IAccountManagerResponse response, Account account, String authTokenType, boolean notifyOnAuthFailure, boolean expectActivityLaunch, Bundle options) throws RemoteException;

    void getAuthTokenLabel(IAccountManagerResponse response, String accountType, String authTokenType) throws RemoteException;

    boolean accountAuthenticated(Account account) throws RemoteException;

    void confirmCredentialsAsUser(IAccountManagerResponse response, Account account, Bundle options, boolean expectActivityLaunch, int userId) throws RemoteException;

    void updateCredentials(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle options) throws RemoteException;

    void editProperties(IAccountManagerResponse response, String accountType, boolean expectActivityLaunch) throws RemoteException;

    void startAddAccountSession(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options) throws RemoteException;

    void startUpdateCredentialsSession(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle options) throws RemoteException;

    void finishSessionAsUser(IAccountManagerResponse response, Bundle sessionBundle, boolean expectActivityLaunch, Bundle appInfo, int userId) throws RemoteException;

    void isCredentialsUpdateSuggested(IAccountManagerResponse response, Account account, String statusToken) throws RemoteException;

    boolean setAccountVisibility(Account account, String packageName, int visibility) throws RemoteException;

    int getAccountVisibility(Account account, String packageName) throws RemoteException;

    Map<String, Integer> getPackagesAndVisibilityForAccount(Account account) throws RemoteException;

    Map<Account, Integer> getAccountsAndVisibilityForPackage(String packageName, String accountType) throws RemoteException;

    boolean isMyVisibleAccountType(String accountType) throws RemoteException;

    void registerAccountListener(String[] accountTypes, String opPackageName) throws RemoteException;

    void unregisterAccountListener(String[] accountTypes, String opPackageName) throws RemoteException;

    abstract class Stub extends Binder implements IAccountManager {
        static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.accounts.IAccountManager";
        static final int TRANSACTION_addAccountAsUser = 1;
        static final int TRANSACTION_getAuthenticatorTypes = 2;
        static final int TRANSACTION_getAccountsAsUser = 3;
        static final int TRANSACTION_getAccountsByFeatures = 4;
        static final int TRANSACTION_hasFeatures = 5;
        static final int TRANSACTION_addAccountExplicitly = 6;
        static final int TRANSACTION_addAccountExplicitlyWithVisibility = 7;
        static final int TRANSACTION_removeAccountExplicitlyAsUser = 8;
        static final int TRANSACTION_removeAccount = 9;
        static final int TRANSACTION_renameAccount = 10;
        static final int TRANSACTION_getPreviousName = 11;
        static final int TRANSACTION_getPasswordAsUser = 12;
        static final int TRANSACTION_setPassword = 13;
        static final int TRANSACTION_clearPassword = 14;
        static final int TRANSACTION_getUserDataAsUser = 15;
        static final int TRANSACTION_setUserData = 16;
        static final int TRANSACTION_peekAuthToken = 17;
        static final int TRANSACTION_setAuthToken = 18;
        static final int TRANSACTION_invalidateAuthToken = 19;
        static final int TRANSACTION_getAuthToken = 20;
        static final int TRANSACTION_getAuthTokenLabel = 21;
        static final int TRANSACTION_accountAuthenticated = 22;
        static final int TRANSACTION_confirmCredentialsAsUser = 23;
        static final int TRANSACTION_updateCredentials = 24;
        static final int TRANSACTION_editProperties = 25;
        static final int TRANSACTION_startAddAccountSession = 26;
        static final int TRANSACTION_startUpdateCredentialsSession = 27;
        static final int TRANSACTION_finishSessionAsUser = 28;
        static final int TRANSACTION_isCredentialsUpdateSuggested = 29;
        static final int TRANSACTION_setAccountVisibility = 30;
        static final int TRANSACTION_getAccountVisibility = 31;
        static final int TRANSACTION_getPackagesAndVisibilityForAccount = 32;
        static final int TRANSACTION_getAccountsAndVisibilityForPackage = 33;
        static final int TRANSACTION_isMyVisibleAccountType = 34;
        static final int TRANSACTION_registerAccountListener = 35;
        static final int TRANSACTION_unregisterAccountListener = 36;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAccountManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder in the same process returns the local object directly, skipping parceling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAccountManager) {
                return (IAccountManager) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_addAccountAsUser || code > TRANSACTION_unregisterAccountListener) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // Each case reads its arguments in the order the Proxy writes them.
            switch (code) {
                case TRANSACTION_addAccountAsUser: {
                    IAccountManagerResponse response = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    String accountType = data.readString();
                    String authTokenType = data.readString();
                    String[] requiredFeatures = data.createStringArray();
                    boolean expectActivityLaunch = data.readInt() != 0;
                    Bundle options = readNullable(data, Bundle.CREATOR);
                    int userId = data.readInt();
                    addAccountAsUser(response, accountType, authTokenType, requiredFeatures, expectActivityLaunch, options, userId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAuthenticatorTypes: {
                    int userId = data.readInt();
                    AuthenticatorDescription[] result = getAuthenticatorTypes(userId);
                    reply.writeNoException();
                    reply.writeTypedArray(result, 0);
                    return true;
                }
                case TRANSACTION_getAccountsAsUser: {
                    String accountType = data.readString();
                    int userId = data.readInt();
                    String opPackageName = data.readString();
                    Account[] result = getAccountsAsUser(accountType, userId, opPackageName);
                    reply.writeNoException();
                    reply.writeTypedArray(result, 0);
                    return true;
                }
                case TRANSACTION_getAccountsByFeatures: {
                    IAccountManagerResponse response = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    String accountType = data.readString();
                    String[] features = data.createStringArray();
                    String opPackageName = data.readString();
                    getAccountsByFeatures(response, accountType, features, opPackageName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hasFeatures: {
                    IAccountManagerResponse response = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    Account account = readNullable(data, Account.CREATOR);
                    String[] features = data.createStringArray();
                    String opPackageName = data.readString();
                    hasFeatures(response, account, features, opPackageName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addAccountExplicitly: {
                    Account account = readNullable(data, Account.CREATOR);
                    String password = data.readString();
                    Bundle extras = readNullable(data, Bundle.CREATOR);
                    boolean result = addAccountExplicitly(account, password, extras);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_addAccountExplicitlyWithVisibility: {
                    Account account = readNullable(data, Account.CREATOR);
                    String password = data.readString();
                    Bundle extras = readNullable(data, Bundle.CREATOR);
                    Map visibility = data.readHashMap(Stub.class.getClassLoader());
                    boolean result = addAccountExplicitlyWithVisibility(account, password, extras, visibility);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_removeAccountExplicitlyAsUser: {
                    Account account = readNullable(data, Account.CREATOR);
                    int userId = data.readInt();
                    boolean result = removeAccountExplicitlyAsUser(account, userId);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_removeAccount: {
                    IAccountManagerResponse response = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    Account account = readNullable(data, Account.CREATOR);
                    boolean expectActivityLaunch = data.readInt() != 0;
                    removeAccount(response, account, expectActivityLaunch);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_renameAccount: {
                    IAccountManagerResponse response = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    Account account = readNullable(data, Account.CREATOR);
                    String newName = data.readString();
                    renameAccount(response, account, newName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPreviousName: {
                    Account account = readNullable(data, Account.CREATOR);
                    String result = getPreviousName(account);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getPasswordAsUser: {
                    Account account = readNullable(data, Account.CREATOR);
                    int userId = data.readInt();
                    String result = getPasswordAsUser(account, userId);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_setPassword: {
                    Account account = readNullable(data, Account.CREATOR);
                    String password = data.readString();
                    setPassword(account, password);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_clearPassword: {
                    Account account = readNullable(data, Account.CREATOR);
                    clearPassword(account);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getUserDataAsUser: {
                    Account account = readNullable(data, Account.CREATOR);
                    String key = data.readString();
                    int userId = data.readInt();
                    String result = getUserDataAsUser(account, key, userId);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_setUserData: {
                    Account account = readNullable(data, Account.CREATOR);
                    String key = data.readString();
                    String value = data.readString();
                    setUserData(account, key, value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_peekAuthToken: {
                    Account account = readNullable(data, Account.CREATOR);
                    String authTokenType = data.readString();
                    String result = peekAuthToken(account, authTokenType);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_setAuthToken: {
                    Account account = readNullable(data, Account.CREATOR);
                    String authTokenType = data.readString();
                    String authToken = data.readString();
                    setAuthToken(account, authTokenType, authToken);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_invalidateAuthToken: {
                    String accountType = data.readString();
                    String authToken = data.readString();
                    invalidateAuthToken(accountType, authToken);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAuthToken: {
                    IAccountManagerResponse response = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    Account account = readNullable(data, Account.CREATOR);
                    String authTokenType = data.readString();
                    boolean notifyOnAuthFailure = data.readInt() != 0;
                    boolean expectActivityLaunch = data.readInt() != 0;
                    Bundle options = readNullable(data, Bundle.CREATOR);
                    getAuthToken(response, account, authTokenType, notifyOnAuthFailure, expectActivityLaunch, options);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAuthTokenLabel: {
                    IAccountManagerResponse response = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    String accountType = data.readString();
                    String authTokenType = data.readString();
                    getAuthTokenLabel(response, accountType, authTokenType);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_accountAuthenticated: {
                    Account account = readNullable(data, Account.CREATOR);
                    boolean result = accountAuthenticated(account);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_confirmCredentialsAsUser: {
                    IAccountManagerResponse response = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    Account account = readNullable(data, Account.CREATOR);
                    Bundle options = readNullable(data, Bundle.CREATOR);
                    boolean expectActivityLaunch = data.readInt() != 0;
                    int userId = data.readInt();
                    confirmCredentialsAsUser(response, account, options, expectActivityLaunch, userId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateCredentials: {
                    IAccountManagerResponse response = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    Account account = readNullable(data, Account.CREATOR);
                    String authTokenType = data.readString();
                    boolean expectActivityLaunch = data.readInt() != 0;
                    Bundle options = readNullable(data, Bundle.CREATOR);
                    updateCredentials(response, account, authTokenType, expectActivityLaunch, options);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_editProperties: {
                    IAccountManagerResponse response = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    String accountType = data.readString();
                    boolean expectActivityLaunch = data.readInt() != 0;
                    editProperties(response, accountType, expectActivityLaunch);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startAddAccountSession: {
                    IAccountManagerResponse response = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    String accountType = data.readString();
                    String authTokenType = data.readString();
                    String[] requiredFeatures = data.createStringArray();
                    boolean expectActivityLaunch = data.readInt() != 0;
                    Bundle options = readNullable(data, Bundle.CREATOR);
                    startAddAccountSession(response, accountType, authTokenType, requiredFeatures, expectActivityLaunch, options);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startUpdateCredentialsSession: {
                    IAccountManagerResponse response = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    Account account = readNullable(data, Account.CREATOR);
                    String authTokenType = data.readString();
                    boolean expectActivityLaunch = data.readInt() != 0;
                    Bundle options = readNullable(data, Bundle.CREATOR);
                    startUpdateCredentialsSession(response, account, authTokenType, expectActivityLaunch, options);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_finishSessionAsUser: {
                    IAccountManagerResponse response = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    Bundle sessionBundle = readNullable(data, Bundle.CREATOR);
                    boolean expectActivityLaunch = data.readInt() != 0;
                    Bundle appInfo = readNullable(data, Bundle.CREATOR);
                    int userId = data.readInt();
                    finishSessionAsUser(response, sessionBundle, expectActivityLaunch, appInfo, userId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isCredentialsUpdateSuggested: {
                    IAccountManagerResponse response = IAccountManagerResponse.Stub.asInterface(data.readStrongBinder());
                    Account account = readNullable(data, Account.CREATOR);
                    String statusToken = data.readString();
                    isCredentialsUpdateSuggested(response, account, statusToken);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setAccountVisibility: {
                    Account account = readNullable(data, Account.CREATOR);
                    String packageName = data.readString();
                    int visibility = data.readInt();
                    boolean result = setAccountVisibility(account, packageName, visibility);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getAccountVisibility: {
                    Account account = readNullable(data, Account.CREATOR);
                    String packageName = data.readString();
                    int result = getAccountVisibility(account, packageName);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getPackagesAndVisibilityForAccount: {
                    Account account = readNullable(data, Account.CREATOR);
                    Map<String, Integer> result = getPackagesAndVisibilityForAccount(account);
                    reply.writeNoException();
                    reply.writeMap(result);
                    return true;
                }
                case TRANSACTION_getAccountsAndVisibilityForPackage: {
                    String packageName = data.readString();
                    String accountType = data.readString();
                    Map<Account, Integer> result = getAccountsAndVisibilityForPackage(packageName, accountType);
                    reply.writeNoException();
                    reply.writeMap(result);
                    return true;
                }
                case TRANSACTION_isMyVisibleAccountType: {
                    String accountType = data.readString();
                    boolean result = isMyVisibleAccountType(accountType);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_registerAccountListener: {
                    String[] accountTypes = data.createStringArray();
                    String opPackageName = data.readString();
                    registerAccountListener(accountTypes, opPackageName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterAccountListener: {
                    String[] accountTypes = data.createStringArray();
                    String opPackageName = data.readString();
                    unregisterAccountListener(accountTypes, opPackageName);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IAccountManager {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel call(int code, Parcel data) throws RemoteException {
                return ParcelableUtils.transact(remote, code, data);
            }

            private static Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public void addAccountAsUser(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options, int userId) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(binderOf(response));
                data.writeString(accountType);
                data.writeString(authTokenType);
                data.writeStringArray(requiredFeatures);
                data.writeInt(expectActivityLaunch ? 1 : 0);
                writeNullable(data, options);
                data.writeInt(userId);
                call(TRANSACTION_addAccountAsUser, data).recycle();
            }

            @Override
            public AuthenticatorDescription[] getAuthenticatorTypes(int userId) throws RemoteException {
                Parcel data = start();
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getAuthenticatorTypes, data);
                try {
                    return reply.createTypedArray(AuthenticatorDescription.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public Account[] getAccountsAsUser(String accountType, int userId, String opPackageName) throws RemoteException {
                Parcel data = start();
                data.writeString(accountType);
                data.writeInt(userId);
                data.writeString(opPackageName);
                Parcel reply = call(TRANSACTION_getAccountsAsUser, data);
                try {
                    return reply.createTypedArray(Account.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void getAccountsByFeatures(IAccountManagerResponse response, String accountType, String[] features, String opPackageName) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(binderOf(response));
                data.writeString(accountType);
                data.writeStringArray(features);
                data.writeString(opPackageName);
                call(TRANSACTION_getAccountsByFeatures, data).recycle();
            }

            @Override
            public void hasFeatures(IAccountManagerResponse response, Account account, String[] features, String opPackageName) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(binderOf(response));
                writeNullable(data, account);
                data.writeStringArray(features);
                data.writeString(opPackageName);
                call(TRANSACTION_hasFeatures, data).recycle();
            }

            @Override
            public boolean addAccountExplicitly(Account account, String password, Bundle extras) throws RemoteException {
                Parcel data = start();
                writeNullable(data, account);
                data.writeString(password);
                writeNullable(data, extras);
                Parcel reply = call(TRANSACTION_addAccountExplicitly, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean addAccountExplicitlyWithVisibility(Account account, String password, Bundle extras, Map visibility) throws RemoteException {
                Parcel data = start();
                writeNullable(data, account);
                data.writeString(password);
                writeNullable(data, extras);
                data.writeMap(visibility);
                Parcel reply = call(TRANSACTION_addAccountExplicitlyWithVisibility, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean removeAccountExplicitlyAsUser(Account account, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, account);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_removeAccountExplicitlyAsUser, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void removeAccount(IAccountManagerResponse response, Account account, boolean expectActivityLaunch) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(binderOf(response));
                writeNullable(data, account);
                data.writeInt(expectActivityLaunch ? 1 : 0);
                call(TRANSACTION_removeAccount, data).recycle();
            }

            @Override
            public void renameAccount(IAccountManagerResponse response, Account account, String newName) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(binderOf(response));
                writeNullable(data, account);
                data.writeString(newName);
                call(TRANSACTION_renameAccount, data).recycle();
            }

            @Override
            public String getPreviousName(Account account) throws RemoteException {
                Parcel data = start();
                writeNullable(data, account);
                Parcel reply = call(TRANSACTION_getPreviousName, data);
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String getPasswordAsUser(Account account, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, account);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getPasswordAsUser, data);
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void setPassword(Account account, String password) throws RemoteException {
                Parcel data = start();
                writeNullable(data, account);
                data.writeString(password);
                call(TRANSACTION_setPassword, data).recycle();
            }

            @Override
            public void clearPassword(Account account) throws RemoteException {
                Parcel data = start();
                writeNullable(data, account);
                call(TRANSACTION_clearPassword, data).recycle();
            }

            @Override
            public String getUserDataAsUser(Account account, String key, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, account);
                data.writeString(key);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getUserDataAsUser, data);
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void setUserData(Account account, String key, String value) throws RemoteException {
                Parcel data = start();
                writeNullable(data, account);
                data.writeString(key);
                data.writeString(value);
                call(TRANSACTION_setUserData, data).recycle();
            }

            @Override
            public String peekAuthToken(Account account, String authTokenType) throws RemoteException {
                Parcel data = start();
                writeNullable(data, account);
                data.writeString(authTokenType);
                Parcel reply = call(TRANSACTION_peekAuthToken, data);
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void setAuthToken(Account account, String authTokenType, String authToken) throws RemoteException {
                Parcel data = start();
                writeNullable(data, account);
                data.writeString(authTokenType);
                data.writeString(authToken);
                call(TRANSACTION_setAuthToken, data).recycle();
            }

            @Override
            public void invalidateAuthToken(String accountType, String authToken) throws RemoteException {
                Parcel data = start();
                data.writeString(accountType);
                data.writeString(authToken);
                call(TRANSACTION_invalidateAuthToken, data).recycle();
            }

            @Override
            public void getAuthToken(IAccountManagerResponse response, Account account, String authTokenType, boolean notifyOnAuthFailure, boolean expectActivityLaunch, Bundle options) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(binderOf(response));
                writeNullable(data, account);
                data.writeString(authTokenType);
                data.writeInt(notifyOnAuthFailure ? 1 : 0);
                data.writeInt(expectActivityLaunch ? 1 : 0);
                writeNullable(data, options);
                call(TRANSACTION_getAuthToken, data).recycle();
            }

            @Override
            public void getAuthTokenLabel(IAccountManagerResponse response, String accountType, String authTokenType) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(binderOf(response));
                data.writeString(accountType);
                data.writeString(authTokenType);
                call(TRANSACTION_getAuthTokenLabel, data).recycle();
            }

            @Override
            public boolean accountAuthenticated(Account account) throws RemoteException {
                Parcel data = start();
                writeNullable(data, account);
                Parcel reply = call(TRANSACTION_accountAuthenticated, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void confirmCredentialsAsUser(IAccountManagerResponse response, Account account, Bundle options, boolean expectActivityLaunch, int userId) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(binderOf(response));
                writeNullable(data, account);
                writeNullable(data, options);
                data.writeInt(expectActivityLaunch ? 1 : 0);
                data.writeInt(userId);
                call(TRANSACTION_confirmCredentialsAsUser, data).recycle();
            }

            @Override
            public void updateCredentials(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle options) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(binderOf(response));
                writeNullable(data, account);
                data.writeString(authTokenType);
                data.writeInt(expectActivityLaunch ? 1 : 0);
                writeNullable(data, options);
                call(TRANSACTION_updateCredentials, data).recycle();
            }

            @Override
            public void editProperties(IAccountManagerResponse response, String accountType, boolean expectActivityLaunch) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(binderOf(response));
                data.writeString(accountType);
                data.writeInt(expectActivityLaunch ? 1 : 0);
                call(TRANSACTION_editProperties, data).recycle();
            }

            @Override
            public void startAddAccountSession(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(binderOf(response));
                data.writeString(accountType);
                data.writeString(authTokenType);
                data.writeStringArray(requiredFeatures);
                data.writeInt(expectActivityLaunch ? 1 : 0);
                writeNullable(data, options);
                call(TRANSACTION_startAddAccountSession, data).recycle();
            }

            @Override
            public void startUpdateCredentialsSession(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle options) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(binderOf(response));
                writeNullable(data, account);
                data.writeString(authTokenType);
                data.writeInt(expectActivityLaunch ? 1 : 0);
                writeNullable(data, options);
                call(TRANSACTION_startUpdateCredentialsSession, data).recycle();
            }

            @Override
            public void finishSessionAsUser(IAccountManagerResponse response, Bundle sessionBundle, boolean expectActivityLaunch, Bundle appInfo, int userId) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(binderOf(response));
                writeNullable(data, sessionBundle);
                data.writeInt(expectActivityLaunch ? 1 : 0);
                writeNullable(data, appInfo);
                data.writeInt(userId);
                call(TRANSACTION_finishSessionAsUser, data).recycle();
            }

            @Override
            public void isCredentialsUpdateSuggested(IAccountManagerResponse response, Account account, String statusToken) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(binderOf(response));
                writeNullable(data, account);
                data.writeString(statusToken);
                call(TRANSACTION_isCredentialsUpdateSuggested, data).recycle();
            }

            @Override
            public boolean setAccountVisibility(Account account, String packageName, int visibility) throws RemoteException {
                Parcel data = start();
                writeNullable(data, account);
                data.writeString(packageName);
                data.writeInt(visibility);
                Parcel reply = call(TRANSACTION_setAccountVisibility, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int getAccountVisibility(Account account, String packageName) throws RemoteException {
                Parcel data = start();
                writeNullable(data, account);
                data.writeString(packageName);
                Parcel reply = call(TRANSACTION_getAccountVisibility, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public Map<String, Integer> getPackagesAndVisibilityForAccount(Account account) throws RemoteException {
                Parcel data = start();
                writeNullable(data, account);
                Parcel reply = call(TRANSACTION_getPackagesAndVisibilityForAccount, data);
                try {
                    //noinspection unchecked
                    return reply.readHashMap(Stub.class.getClassLoader());
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public Map<Account, Integer> getAccountsAndVisibilityForPackage(String packageName, String accountType) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeString(accountType);
                Parcel reply = call(TRANSACTION_getAccountsAndVisibilityForPackage, data);
                try {
                    //noinspection unchecked
                    return reply.readHashMap(Stub.class.getClassLoader());
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean isMyVisibleAccountType(String accountType) throws RemoteException {
                Parcel data = start();
                data.writeString(accountType);
                Parcel reply = call(TRANSACTION_isMyVisibleAccountType, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void registerAccountListener(String[] accountTypes, String opPackageName) throws RemoteException {
                Parcel data = start();
                data.writeStringArray(accountTypes);
                data.writeString(opPackageName);
                call(TRANSACTION_registerAccountListener, data).recycle();
            }

            @Override
            public void unregisterAccountListener(String[] accountTypes, String opPackageName) throws RemoteException {
                Parcel data = start();
                data.writeStringArray(accountTypes);
                data.writeString(opPackageName);
                call(TRANSACTION_unregisterAccountListener, data).recycle();
            }
        }
    }
}
