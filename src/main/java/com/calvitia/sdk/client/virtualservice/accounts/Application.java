package com.calvitia.sdk.client.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.Activity;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.LoaderManager;
import com.calvitia.sdk.server.virtualservice.accounts.IAccountManager;

import java.util.Map;

/**
 * Every remote call casts VoiceInteractor() to IAccountManager and catches any Exception. It logs
 * the exception and returns a fallback (null, false, an empty array or DEFAULT_VALUE) instead of
 * throwing, so callers cannot tell a failure from a genuine empty answer.
 */
public class Application extends Activity {
    /**
     * Created lazily by getInstance and shared by all callers.
     */
    private static Application instance;

    /**
     * A single instance reused across calls; getSystemAccountManager rebinds it every time it is
     * fetched.
     */
    private final com.calvitia.sdk.systemservice.accounts.Application systemAccountManager = new com.calvitia.sdk.systemservice.accounts.Application();
    /**
     * The key under which addAccount stores the virtual client package name in the options bundle.
     */
    public static final String KEY_PACKAGE_NAME = "androidPackageName";

    /**
     * The fallback returned by getAccountVisibility when the remote call fails.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Private, so instances come only from getInstance.
     */
    private Application() {
        super(Context.ACCOUNT_SERVICE);
    }

    public static Application getInstance() {
        // The check and the creation both run under the class lock, so concurrent first calls
        // still produce one instance.
        synchronized (Application.class) {
            if (instance == null) {
                instance = new Application();
            }
        }
        return instance;
    }

    /**
     * Returns the binder converted to IAccountManager, the type every method here casts to.
     */
    @Override
    public IInterface TaskDescription(IBinder binder) {
        return toAccountManager(binder);
    }

    public IAccountManager toAccountManager(IBinder binder) {
        // Standard AIDL conversion: a same-process binder yields the local object, otherwise a
        // proxy; a null binder yields null.
        return IAccountManager.Stub.asInterface(binder);
    }

    public com.calvitia.sdk.systemservice.accounts.Application getSystemAccountManager() {
        // Rebinding on every call hands the shared object whatever VoiceInteractor() returns now,
        // not a value captured by an earlier call.
        systemAccountManager.TaskDescription((IAccountManager) VoiceInteractor());
        return systemAccountManager;
    }

    /**
     * 获取当前用户下给定账号类型的 {@link Account} 实例
     *
     * @param type             要返回的账号的账号类型，如果是 {@code null}，则全部返回
     * @param opPackageName 对应的包名
     * @return 对应账号列表
     */
    public Account[] getAccounts(String type, String opPackageName) {
        // LoaderManager.Application() fills the userId argument here, as in the other calls that
        // take no explicit user.
        return getAccountsAsUser(type, LoaderManager.Application(), opPackageName);
    }

    /**
     * 获取当前用户下对应账号类型的 {@link Account} 实例
     *
     * @param type 要返回的账号的账号类型，如果是 {@code null}，则全部返回
     * @return 对应账号列表
     */
    public Account[] getAccounts(String type) {
        // Uses the virtual client package name as the calling package.
        return getAccounts(type, VirtualClient.getInst().getVirtualClientPkgName());
    }

    /**
     * 获取给定账号已缓存的身份验证令牌
     *
     * @param account 需要获取的账号
     * @param authTokenType 身份验证令牌类型
     * @return 对应的身份验证令牌，失败时返回 {@code null}
     */
    public String peekAuthToken(Account account, String authTokenType) {
        try {
            // A null here means either no cached token or a failed call.
            return ((IAccountManager) VoiceInteractor()).peekAuthToken(account, authTokenType);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * 清除特定账号的密码
     *
     * @param account 需要清除密码的账号
     */
    public void clearPassword(Account account) {
        // Void wrappers like this one report failure only to the log; the caller gets no signal.
        try {
            ((IAccountManager) VoiceInteractor()).clearPassword(account);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * 使对应账号类型的对应身份验证令牌无效
     *
     * @param accountType 需要被置为无效的账号类型
     * @param authToken 需要被置为无效的身份验证令牌
     */
    public void invalidateAuthToken(String accountType, String authToken) {
        try {
            ((IAccountManager) VoiceInteractor()).invalidateAuthToken(accountType, authToken);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * 从设备中移除给定的账号。
     *
     * @param account 要删除的账号
     */
    public void removeAccount(IAccountManagerResponse response, Account account, boolean expectActivityLaunch) {
        // When the remote call throws, this method, hasFeatures and getAuthToken notify response with an error;
        // the other response-based calls below do not.
        try {
            ((IAccountManager) VoiceInteractor()).removeAccount(response, account, expectActivityLaunch);
        } catch (Exception e) {
            AppLogger.e(e);
            notifyResponseError(response, e);
        }
    }

    private static void notifyResponseError(IAccountManagerResponse response, Exception cause) {
        if (response == null) {
            return;
        }
        try {
            response.onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, String.valueOf(cause));
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * 不提示用户强制从设备中移除给定的账号
     *
     * @param account 要删除的账号
     * @param userId 用户 ID
     * @return boolean 账号是否被成功删除
     */
    public boolean removeAccountExplicitly(Account account, int userId) {
        try {
            // A false here covers both a refused removal and a failed call.
            return ((IAccountManager) VoiceInteractor()).removeAccountExplicitlyAsUser(account, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * 重命名对应账号
     *
     * @param account 需要重命名的账号
     * @param name 账号的新名称
     */
    public void renameAccount(IAccountManagerResponse response, Account account, String name) {
        try {
            ((IAccountManager) VoiceInteractor()).renameAccount(response, account, name);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * 获取当前用户下的认证者信息
     *
     * @return 认证者描述列表，失败时返回空数组
     */
    public AuthenticatorDescription[] getAuthenticatorTypes() {
        try {
            // A failure yields an empty array, never null.
            return ((IAccountManager) VoiceInteractor()).getAuthenticatorTypes(LoaderManager.Application());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new AuthenticatorDescription[0];
    }

    /**
     * 直接添加账号，不经过认证者
     *
     * @param account 需要添加的账号
     * @param password 账号的密码
     * @param userdata 与账号一起存储的键值数据，可以是 {@code null}
     * @return 如果添加了所提供的账号，则为 {@code true}
     */
    public boolean addAccountExplicitly(Account account, String password, Bundle userdata) {
        try {
            // A false here covers both an account that was not added and a failed call.
            return ((IAccountManager) VoiceInteractor()).addAccountExplicitly(account, password, userdata);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * 请求认证者对给定账号更新凭证。
     *
     * @param accountType 表示需更新凭证的账号
     * @param authTokenType 需更新账号凭证的类型
     * @param options 传递到认证器的值
     * @param expedite 是否期望启动 Activity
     */
    public void updateCredentials(
            IAccountManagerResponse response,
            Account accountType,
            String authTokenType,
            boolean expedite,
            Bundle options
    ) {
        try {
            ((IAccountManager) VoiceInteractor()).updateCredentials(response, accountType, authTokenType, expedite, options);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * 请求认证者确认给定账号的凭证
     *
     * @param account 需要确认的账号
     * @param options 传递到认证器的值
     * @param expectActivityLaunch 是否期望启动 Activity
     */
    public void confirmCredentials(IAccountManagerResponse response, Account account, Bundle options, boolean expectActivityLaunch) {
        // Unlike updateCredentials, this call passes LoaderManager.Application() as the user.
        try {
            ((IAccountManager) VoiceInteractor())
                    .confirmCredentialsAsUser(response, account, options, expectActivityLaunch, LoaderManager.Application());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * 通知账号已通过认证
     *
     * @param account 需要被检查的账号
     * @return 调用结果，失败时返回 {@code false}
     */
    public boolean accountAuthenticated(Account account) {
        try {
            return ((IAccountManager) VoiceInteractor()).accountAuthenticated(account);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * 启动“编辑账号属性”流程
     *
     * @param response 用于传递请求的结果
     * @param accountType 请求编辑其属性的账号类型
     * @param expectActivityLaunch 是否期望启动 Activity
     */
    public void editProperties(IAccountManagerResponse response, String accountType, boolean expectActivityLaunch) {
        try {
            ((IAccountManager) VoiceInteractor()).editProperties(response, accountType, expectActivityLaunch);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * 以当前用户完成会话
     *
     * @param sessionBundle 会话对应的 Bundle
     * @param expectActivityLaunch 是否期望启动 Activity
     * @param appInfo 附加的应用信息
     */
    public void finishSession(IAccountManagerResponse response, Bundle sessionBundle, boolean expectActivityLaunch, Bundle appInfo) {
        // Uses the same user value as the other calls without an explicit user.
        finishSessionAsUser(response, sessionBundle, expectActivityLaunch, appInfo, LoaderManager.Application());
    }

    /**
     * 以指定用户完成会话
     *
     * @param sessionBundle 会话对应的 Bundle
     * @param expectActivityLaunch 是否期望启动 Activity
     * @param appInfo 附加的应用信息
     * @param userId 进行调用的用户 ID
     */
    public void finishSessionAsUser(
            IAccountManagerResponse response,
            Bundle sessionBundle,
            boolean expectActivityLaunch,
            Bundle appInfo,
            int userId
    ) {
        try {
            ((IAccountManager) VoiceInteractor()).finishSessionAsUser(response, sessionBundle, expectActivityLaunch, appInfo, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * 确定提供的账号是否具备指定的功能，结果通过 {@code response} 返回
     *
     * @param account 获取其功能的账号
     * @param features 需要检查的功能
     */
    public void hasFeatures(IAccountManagerResponse response, Account account, String[] features, String opPackageName) {
        try {
            ((IAccountManager) VoiceInteractor()).hasFeatures(response, account, features, opPackageName);
        } catch (Exception e) {
            AppLogger.e(e);
            notifyResponseError(response, e);
        }
    }

    /**
     * 返回给定账号的密码
     *
     * @param account 需要获取密码的账号
     * @param userId 用户 ID
     * @return 指定账号的密码，失败时为 {@code null}
     */
    public String getPassword(Account account, int userId) {
        try {
            // A null here cannot be told apart from an account with no password.
            return ((IAccountManager) VoiceInteractor()).getPasswordAsUser(account, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * 返回给定账号上指定用户数据字段的值
     *
     * @param account 要获取数据值的账号
     * @param key 需要返回的用户数据字段的名称
     * @param userId 用户 ID
     * @return 用户数据字段的值，失败时为 {@code null}
     */
    public String getUserData(final Account account, final String key, int userId) {
        try {
            // A null here cannot be told apart from an unset field.
            return ((IAccountManager) VoiceInteractor()).getUserDataAsUser(account, key, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * 设置给定账号上指定用户数据字段的值
     *
     * @param account 需要设置数据的账号
     * @param key 用户数据字段的名称
     * @param value 用户数据字段的值
     */
    public void setUserData(Account account, String key, String value) {
        try {
            ((IAccountManager) VoiceInteractor()).setUserData(account, key, value);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * 获取对指定包可见的账号及其可见性
     *
     * @param packageName 包名称
     * @param accountType 账号的类型
     * @return 账号与可见性的映射，失败时为 {@code null}
     */
    public Map<Account, Integer> getAccountsAndVisibilityForPackage(String packageName, String accountType) {
        try {
            // A failure returns null, not an empty map, so callers must check for null.
            return ((IAccountManager) VoiceInteractor()).getAccountsAndVisibilityForPackage(packageName, accountType);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * 获取指定账号的包和可见性
     *
     * @param accountName 账号
     * @return 包与可见性的映射，失败时为 {@code null}
     */
    public Map<String, Integer> getPackagesAndVisibilityForAccount(Account accountName) {
        try {
            // Follows the same null-on-failure rule as getAccountsAndVisibilityForPackage.
            return ((IAccountManager) VoiceInteractor()).getPackagesAndVisibilityForAccount(accountName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * 获取指定账号的可见性
     *
     * @param accountName 账号
     * @param packageName 包名称
     * @return 返回账号的可见性
     */
    public int getAccountVisibility(Account accountName, String packageName) {
        try {
            // On failure DEFAULT_VALUE (0) is returned, whatever the real visibility is.
            return ((IAccountManager) VoiceInteractor()).getAccountVisibility(accountName, packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return DEFAULT_VALUE;
    }

    /**
     * 设置指定账号对指定包的可见性
     *
     * @param accountName 账号
     * @param packageName 包名称
     * @param visibility 账号的可见性
     * @return 如果成功，则为 {@code true}
     */
    public boolean setAccountVisibility(Account accountName, String packageName, int visibility) {
        try {
            // A false here covers both a rejected change and a failed call.
            return ((IAccountManager) VoiceInteractor()).setAccountVisibility(accountName, packageName, visibility);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * 直接添加账号并设置其可见性
     *
     * @param account 要添加的账号
     * @param password 账号的密码
     * @param extras 要与账号一起存储的数据，可以是 null
     * @param visibility 包与可见性的映射
     * @return 如果添加了所提供的账号，则为 {@code true}
     */
    public boolean addAccountExplicitlyWithVisibility(
            Account account,
            String password,
            Bundle extras,
            Map visibility
    ) {
        try {
            // The raw map is forwarded as given; its entries are not type-checked here.
            return ((IAccountManager) VoiceInteractor()).addAccountExplicitlyWithVisibility(account, password, extras, visibility);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * 获取账号重命名前的名称
     *
     * @param account 账号
     * @return 之前的名称，失败时为 {@code null}
     */
    public String getPreviousName(Account account) {
        try {
            return ((IAccountManager) VoiceInteractor()).getPreviousName(account);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * 启动 addAccount 会话流程
     *
     * @param response 接收异步结果的 IAccountManagerResponse
     * @param accountType 账号类型
     * @param authTokenType 身份验证令牌类型
     * @param requiredFeatures 账号必须具备的功能
     * @param expectActivityLaunch 是否期望启动 Activity
     * @param optionsIn 传递给认证者的选项
     */
    public void startAddAccountSession(
            IAccountManagerResponse response,
            String accountType,
            String authTokenType,
            String[] requiredFeatures,
            boolean expectActivityLaunch,
            Bundle optionsIn
    ) {
        try {
            ((IAccountManager) VoiceInteractor()).startAddAccountSession(response, accountType, authTokenType, requiredFeatures, expectActivityLaunch, optionsIn);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * 启动 updateCredentials 会话流程
     *
     * @param response 接收异步结果的 IAccountManagerResponse
     * @param account 需要更新凭证的账号
     * @param authTokenType 身份验证令牌类型
     * @param expectActivityLaunch 是否期望启动 Activity
     * @param optionsIn 传递给认证者的选项
     */
    public void startUpdateCredentialsSession(
            IAccountManagerResponse response,
            Account account,
            String authTokenType,
            boolean expectActivityLaunch,
            Bundle optionsIn
    ) {
        try {
            ((IAccountManager) VoiceInteractor()).startUpdateCredentialsSession(response, account, authTokenType, expectActivityLaunch, optionsIn);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * 获取给定账号的身份验证令牌
     *
     * @param response 接收异步结果的 IAccountManagerResponse
     * @param account 需要获取令牌的账号
     * @param authTokenType 身份验证令牌类型
     * @param notifyOnAuthFailure 认证失败时是否通知
     * @param expectActivityLaunch 是否期望启动 Activity
     * @param options 传递给认证者的选项
     */
    public void getAuthToken(
            IAccountManagerResponse response,
            Account account,
            String authTokenType,
            boolean notifyOnAuthFailure,
            boolean expectActivityLaunch,
            Bundle options
    ) {
        try {
            ((IAccountManager) VoiceInteractor()).getAuthToken(response, account, authTokenType, notifyOnAuthFailure, expectActivityLaunch, options);
        } catch (Exception e) {
            AppLogger.e(e);
            notifyResponseError(response, e);
        }
    }

    /**
     * 获取指定用户下给定账号类型的账号
     *
     * @param type 账号类型
     * @param userId 用户 ID
     * @param opPackageName 调用的包名
     * @return 对应账号列表，失败时返回空数组
     */
    public Account[] getAccountsAsUser(
            String type,
            int userId,
            String opPackageName
    ) {
        try {
            // A failure yields an empty array, never null, matching getAuthenticatorTypes.
            return ((IAccountManager) VoiceInteractor()).getAccountsAsUser(type, userId, opPackageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new Account[0];
    }

    /**
     * 获取所有对应给定账号类型与功能集的账号
     *
     * @param response {@link IAccountManagerResponse} 执行该调用的对象
     * @param type 需要获取账号的账号类型
     * @param features 需要检查的功能
     * @param opPackageName 调用的包名
     */
    public void getAccountsByFeatures(
            IAccountManagerResponse response,
            String type,
            String[] features,
            String opPackageName
    ) {
        try {
            ((IAccountManager) VoiceInteractor()).getAccountsByFeatures(response, type, features, opPackageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * 获取身份验证令牌类型对应的标签
     *
     * @param accountType 账号类型
     * @param authTokenType 身份验证令牌类型
     */
    public void getAuthTokenLabel(IAccountManagerResponse response, String accountType, String authTokenType) {
        try {
            ((IAccountManager) VoiceInteractor()).getAuthTokenLabel(response, accountType, authTokenType);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * 设置对应账号身份验证令牌类型的身份验证令牌
     *
     * @param account 设置身份验证令牌的账号
     * @param authTokenType 设置身份验证令牌的类型
     * @param authToken 对应的身份验证令牌
     */
    public void setAuthToken(Account account, String authTokenType, String authToken) {
        try {
            ((IAccountManager) VoiceInteractor()).setAuthToken(account, authTokenType, authToken);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * 设置账号密码
     *
     * @param account 需设置密码的账号
     * @param password 此账号对应的密码
     */
    public void setPassword(Account account, String password) {
        try {
            ((IAccountManager) VoiceInteractor()).setPassword(account, password);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * 查询是否建议更新账号凭证
     *
     * @param account 需要被检查的账号
     * @param statusToken 状态令牌
     */
    public void isCredentialsUpdateSuggested(IAccountManagerResponse response, Account account, String statusToken) {
        try {
            ((IAccountManager) VoiceInteractor()).isCredentialsUpdateSuggested(response, account, statusToken);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * 注册账号监听
     *
     * @param accountTypes 监听的账号类型
     * @param opPackageName 调用的包名
     */
    public void registerAccountListener(String[] accountTypes, String opPackageName) {
        try {
            ((IAccountManager) VoiceInteractor()).registerAccountListener(accountTypes, opPackageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * 注销账号监听
     *
     * @param accountTypes 监听的账号类型
     * @param opPackageName 调用的包名
     */
    public void unregisterAccountListener(String[] accountTypes, String opPackageName) {
        try {
            ((IAccountManager) VoiceInteractor()).unregisterAccountListener(accountTypes, opPackageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * 判断账号类型是否对调用方可见
     *
     * @param accountType 账号类型
     * @return 是否可见，失败时返回 {@code false}
     */
    public boolean isMyVisibleAccountType(String accountType) {
        try {
            // A false here covers both an invisible type and a failed call.
            return ((IAccountManager) VoiceInteractor()).isMyVisibleAccountType(accountType);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * 通过认证者添加账号，并在选项中附带虚拟客户端的包名
     *
     * @param accountType       账号类型
     * @param authTokenType       身份验证令牌类型
     * @param requiredFeatures       账号必须具备的功能
     * @param options       选项
     * @param activity       活动
     */
    public AccountManagerFuture<Bundle> addAccount(String accountType, String authTokenType, String[] requiredFeatures, Bundle options, android.app.Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
        // A null options bundle is replaced so the package name can be added. A caller's non-null
        // bundle is modified in place and keeps the key afterwards.
        if (options == null) {
            options = new Bundle();
        }
        // The package name is added only once VirtualClient has initialised; before that, the
        // options go on without it.
        if (VirtualClient.getInst().hasInit()) {
            options.putString(KEY_PACKAGE_NAME, VirtualClient.getInst().getVirtualClientPkgName());
        }
        // The returned future comes from the system account manager, which getSystemAccountManager
        // rebinds just before this call.
        return getSystemAccountManager().ActionBar(accountType, authTokenType, requiredFeatures, options, activity, callback, handler, LoaderManager.Application());
    }

    /**
     * 通过认证者添加账号，结果通过 {@code response} 返回
     *
     * @param accountType       账号类型
     * @param authTokenType       身份验证令牌类型
     * @param requiredFeatures       账号必须具备的功能
     * @param options       选项
     */
    public void addAccount(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options) {
        // This overload adds no KEY_PACKAGE_NAME and passes options through as given, possibly
        // null.
        getSystemAccountManager().StateListAnimator(response, accountType, authTokenType, requiredFeatures, expectActivityLaunch, options, LoaderManager.Application());
    }
}
