package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The accounts of the virtual space, per user: each with its password and user data.
 */
public final class VirtualAccountManagerService {

    private static final VirtualAccountManagerService INSTANCE = new VirtualAccountManagerService();

    private static final class AccountRecord {
        Account account;
        String password;
        String previousName;
        final Map<String, String> userData = new HashMap<>();
        final Map<String, String> authTokens = new HashMap<>();
        final Map<String, Integer> visibility = new HashMap<>();

        AccountRecord(Account account) {
            this.account = account;
        }
    }

    private final Map<Integer, List<AccountRecord>> accounts = new HashMap<>();
    /** Per user: the packages that asked to hear of account changes, with their types (null: all). */
    private final Map<Integer, Map<String, Set<String>>> listeners = new HashMap<>();

    private VirtualAccountManagerService() {
    }

    public static VirtualAccountManagerService getDefault() {
        return INSTANCE;
    }

    private AccountRecord find(Account account, int userId) {
        List<AccountRecord> records = accounts.get(userId);
        if (records != null && account != null) {
            for (AccountRecord record : records) {
                if (record.account.equals(account)) {
                    return record;
                }
            }
        }
        return null;
    }

    /**
     * A null account type lists every account of the user; an account stored as not visible to
     * the package is left out.
     */
    public synchronized Account[] getAccountsAsUser(String accountType, int userId, String packageName) {
        List<Account> result = new ArrayList<>();
        List<AccountRecord> records = accounts.get(userId);
        if (records != null) {
            for (AccountRecord record : records) {
                Integer visibility = packageName == null ? null : record.visibility.get(packageName);
                boolean hidden = visibility != null && (visibility == AccountManager.VISIBILITY_NOT_VISIBLE
                        || visibility == AccountManager.VISIBILITY_USER_MANAGED_NOT_VISIBLE);
                if (!hidden && (accountType == null || TextUtils.equals(accountType, record.account.type))) {
                    result.add(record.account);
                }
            }
        }
        return result.toArray(new Account[0]);
    }

    public synchronized String getPasswordAsUser(Account account, int userId) {
        AccountRecord record = find(account, userId);
        return record == null ? null : record.password;
    }

    public synchronized String getUserDataAsUser(Account account, String key, int userId) {
        AccountRecord record = find(account, userId);
        return record == null ? null : record.userData.get(key);
    }

    public synchronized boolean removeAccountExplicitlyAsUser(Account account, int userId) {
        AccountRecord record = find(account, userId);
        boolean removed = record != null && accounts.get(userId).remove(record);
        if (removed) {
            notifyListeners(account.type, userId);
        }
        return removed;
    }

    /**
     * Adds the account with its password, extras as user data and per-package visibility. An
     * account that already exists, or a null one, is not added.
     */
    public synchronized boolean addAccountExplicitly(Account account, String password, Bundle extras,
                                                     Map<String, Integer> visibility, int userId) {
        if (account == null || find(account, userId) != null) {
            return false;
        }
        AccountRecord record = new AccountRecord(account);
        record.password = password;
        if (extras != null) {
            for (String key : extras.keySet()) {
                record.userData.put(key, String.valueOf(extras.get(key)));
            }
        }
        if (visibility != null) {
            record.visibility.putAll(visibility);
        }
        List<AccountRecord> records = accounts.get(userId);
        if (records == null) {
            records = new ArrayList<>();
            accounts.put(userId, records);
        }
        records.add(record);
        notifyListeners(account.type, userId);
        return true;
    }

    /** A new password makes the cached auth tokens of the account invalid, as on the device. */
    public synchronized void setPassword(Account account, String password, int userId) {
        AccountRecord record = find(account, userId);
        if (record != null) {
            record.password = password;
            record.authTokens.clear();
        }
    }

    public synchronized void setUserData(Account account, String key, String value, int userId) {
        AccountRecord record = find(account, userId);
        if (record != null) {
            record.userData.put(key, value);
        }
    }

    public synchronized String peekAuthToken(Account account, String authTokenType, int userId) {
        AccountRecord record = find(account, userId);
        return record == null ? null : record.authTokens.get(authTokenType);
    }

    public synchronized void setAuthToken(Account account, String authTokenType, String authToken, int userId) {
        AccountRecord record = find(account, userId);
        if (record != null) {
            record.authTokens.put(authTokenType, authToken);
        }
    }

    /** Drops the token from every account of the type. */
    public synchronized void invalidateAuthToken(String accountType, String authToken, int userId) {
        List<AccountRecord> records = accounts.get(userId);
        if (records != null && authToken != null) {
            for (AccountRecord record : records) {
                if (TextUtils.equals(accountType, record.account.type)) {
                    record.authTokens.values().remove(authToken);
                }
            }
        }
    }

    /**
     * Gives the account a new name and keeps the old one as its previous name. Returns the renamed
     * account, or null when the account is missing or the new name is taken.
     */
    public synchronized Account renameAccount(Account account, String newName, int userId) {
        AccountRecord record = find(account, userId);
        Account renamed = new Account(newName, account.type);
        if (record == null || find(renamed, userId) != null) {
            return null;
        }
        record.previousName = account.name;
        record.account = renamed;
        notifyListeners(account.type, userId);
        return renamed;
    }

    public synchronized String getPreviousName(Account account, int userId) {
        AccountRecord record = find(account, userId);
        return record == null ? null : record.previousName;
    }

    public synchronized boolean hasAccount(Account account, int userId) {
        return find(account, userId) != null;
    }

    public synchronized boolean setAccountVisibility(Account account, String packageName, int visibility, int userId) {
        AccountRecord record = find(account, userId);
        if (record == null || packageName == null) {
            return false;
        }
        record.visibility.put(packageName, visibility);
        return true;
    }

    /** A package without a stored value reads VISIBILITY_UNDEFINED. */
    public synchronized int getAccountVisibility(Account account, String packageName, int userId) {
        AccountRecord record = find(account, userId);
        Integer visibility = record == null ? null : record.visibility.get(packageName);
        return visibility == null ? AccountManager.VISIBILITY_UNDEFINED : visibility;
    }

    public synchronized Map<String, Integer> getPackagesAndVisibilityForAccount(Account account, int userId) {
        AccountRecord record = find(account, userId);
        return record == null ? null : new HashMap<>(record.visibility);
    }

    /** The accounts of the type (null: all) that hold a stored visibility for the package. */
    public synchronized Map<Account, Integer> getAccountsAndVisibilityForPackage(String packageName, String accountType, int userId) {
        Map<Account, Integer> result = new HashMap<>();
        for (Account account : getAccountsAsUser(accountType, userId, packageName)) {
            Integer visibility = find(account, userId).visibility.get(packageName);
            if (visibility != null) {
                result.put(account, visibility);
            }
        }
        return result;
    }

    public synchronized void registerAccountListener(String[] accountTypes, String packageName, int userId) {
        Map<String, Set<String>> byPackage = listeners.get(userId);
        if (byPackage == null) {
            byPackage = new HashMap<>();
            listeners.put(userId, byPackage);
        }
        byPackage.put(packageName, accountTypes == null ? null : new HashSet<>(Arrays.asList(accountTypes)));
    }

    public synchronized void unregisterAccountListener(String[] accountTypes, String packageName, int userId) {
        Map<String, Set<String>> byPackage = listeners.get(userId);
        if (byPackage != null) {
            byPackage.remove(packageName);
        }
    }

    /** Tells each listening package of the user, by broadcast, that accounts of the type changed. */
    private void notifyListeners(String accountType, int userId) {
        Map<String, Set<String>> byPackage = listeners.get(userId);
        if (byPackage == null) {
            return;
        }
        for (Map.Entry<String, Set<String>> entry : byPackage.entrySet()) {
            if (entry.getValue() == null || entry.getValue().contains(accountType)) {
                Intent intent = new Intent(AccountManager.LOGIN_ACCOUNTS_CHANGED_ACTION).setPackage(entry.getKey());
                VirtualActivityManagerService.getDefault().sendBroadcastToAppAsUser(intent, userId);
            }
        }
    }
}
