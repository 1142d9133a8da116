package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The accounts of the virtual space, per user: each with its password and user data.
 */
public final class VirtualAccountManagerService {

    private static final VirtualAccountManagerService INSTANCE = new VirtualAccountManagerService();

    private static final class AccountRecord {
        final Account account;
        String password;
        final Map<String, String> userData = new HashMap<>();

        AccountRecord(Account account) {
            this.account = account;
        }
    }

    private final Map<Integer, List<AccountRecord>> accounts = new HashMap<>();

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
     * A null account type lists every account of the user.
     */
    public synchronized Account[] getAccountsAsUser(String accountType, int userId, String packageName) {
        List<Account> result = new ArrayList<>();
        List<AccountRecord> records = accounts.get(userId);
        if (records != null) {
            for (AccountRecord record : records) {
                if (accountType == null || TextUtils.equals(accountType, record.account.type)) {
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
        return record != null && accounts.get(userId).remove(record);
    }
}
