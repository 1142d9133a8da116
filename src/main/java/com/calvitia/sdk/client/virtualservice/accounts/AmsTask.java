/*
 * Turns a remote account-manager reply into a future that callers can block on or receive through
 * a callback. A subclass implements doRequest to send a request carrying the response binder, and
 * start calls it once and returns the task. The binder's onResult launches a returned intent,
 * resends the request on retry, or completes the future with the bundle; onError cancels the
 * future or stores a mapped exception. On completion, done posts the caller's callback to a
 * handler, and getResult blocks and turns failures into the checked account exceptions.
 */
package com.calvitia.sdk.client.virtualservice.accounts;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.IAccountManagerResponse;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AmsTask extends FutureTask<Bundle> implements AccountManagerFuture<Bundle> {
    public static final int CODE_CANCEL_FIRST = 100;
    public static final int CODE_CANCEL_SECOND = 101;
    public final Activity activity;
    public final AccountManagerCallback<Bundle> callback;
    public final IAccountManagerResponse response;
    public final Handler handler;

    public AmsTask(Activity activity, Handler handler, AccountManagerCallback<Bundle> callback) {
        // The task is never run; it finishes only through set, setException or cancel, so the
        // callable just throws if it is ever invoked.
        super(AmsTask::unreachable);
        this.handler = handler;
        this.callback = callback;
        this.activity = activity;
        this.response = new Response();
    }

    private static Bundle unreachable() throws Exception {
        throw new IllegalStateException("this should never be called");
    }

    /**
     * A null timeout means waiting without limit; a timeout or interrupt falls through the empty
     * catch to the final OperationCanceledException.
     */
    private Bundle awaitResultOrThrow(Long timeout, TimeUnit unit) throws OperationCanceledException, IOException, AuthenticatorException {
        try {
            if (timeout == null) {
                return get();
            } else {
                return get(timeout, unit);
            }
        } catch (CancellationException e) {
            // Reached when onError received code 4, 100 or 101, or when a timeout cancelled the
            // task earlier.
            throw new OperationCanceledException();
        } catch (TimeoutException | InterruptedException e) {
            // 超时或被中断时，任务被取消并抛出 OperationCanceledException
        } catch (ExecutionException e) {
            // Causes come from createException or start, e.g. code 6 becomes
            // UnsupportedOperationException and is rethrown here as AuthenticatorException; a
            // RemoteException from start reaches the last branch and is wrapped in
            // IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw (IOException) cause;
            } else if (cause instanceof UnsupportedOperationException) {
                throw new AuthenticatorException(cause);
            } else if (cause instanceof AuthenticatorException) {
                throw (AuthenticatorException) cause;
            } else if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else if (cause instanceof Error) {
                throw (Error) cause;
            } else {
                throw new IllegalStateException(cause);
            }
        } finally {
            // Runs on every path; on a finished task it has no effect, but after a timeout it
            // stops the pending task so later calls see it as cancelled.
            cancel(true);
        }
        throw new OperationCanceledException();
    }

    /**
     * 将相应 {@code code}、{@code message} 封装为对应类型的 {@code exception}
     *
     * @param code    错误码
     * @param message 错误信息
     * @return 封装好的具体异常类型错误
     */
    private Exception createException(int code, String message) {
        // Example: onError(3, "x") stores an IOException, which getResult rethrows as is; an
        // unlisted code such as 9 falls to the final AuthenticatorException.
        if (code == 3) {
            return new IOException(message);
        }
        if (code == 6) {
            return new UnsupportedOperationException(message);
        }
        if (code == 5) {
            return new AuthenticatorException(message);
        }
        if (code == 7) {
            return new IllegalArgumentException(message);
        }
        return new AuthenticatorException(message);
    }

    /**
     * 处理结果
     */
    public void setResultBundle(Bundle bundle) {
        // A null bundle is only logged; the future still completes with null.
        if (bundle == null) {
            AppLogger.e("the bundle must not be null\nexception:%s", new Exception());
        }
        // Calls the superclass directly because set is overridden to come back here, which would
        // otherwise recurse.
        super.set(bundle);
    }

    @Override
    public void set(Bundle bundle) {
        setResultBundle(bundle);
    }

    private void postCallback(Handler handler, AccountManagerCallback<Bundle> callback, AccountManagerFuture<Bundle> future) {
        // Without a handler the callback runs on the host's main handler.
        handler = (handler == null) ? HostContext.getMainHandler() : handler;
        handler.post(() -> runCallback(callback, future));
    }

    private static void runCallback(AccountManagerCallback<Bundle> callback, AccountManagerFuture<Bundle> future) {
        callback.run(future);
    }

    public final AccountManagerFuture<Bundle> start() {
        try {
            doRequest();
        } catch (RemoteException e) {
            // A failed first send completes the future exceptionally, so done still fires the
            // callback.
            setException(e);
        }
        return this;
    }

    /**
     * Perform the actual request
     */
    public abstract void doRequest() throws RemoteException;

    @Override
    public void done() {
        // done runs once for any completion, including cancellation and exceptions.
        if (callback != null) {
            postCallback(handler, callback, this);
        }
    }

    @Override
    public Bundle getResult() throws OperationCanceledException, IOException, AuthenticatorException {
        return awaitResult();
    }

    /**
     * 在结果可用后返回最终结果的 bundle
     *
     * @return 返回的结果 bundle
     */
    public Bundle awaitResult() throws OperationCanceledException, IOException, AuthenticatorException {
        return awaitResultOrThrow(null, null);
    }

    @Override
    public Bundle getResult(long timeout, TimeUnit unit) throws OperationCanceledException, IOException, AuthenticatorException {
        return awaitResult(timeout, unit);
    }

    /**
     * 在结果可用后返回最终结果的 bundle，不迟于超时设置的时长
     *
     * @param timeout 超时时长
     * @param unit    超时时长单位
     * @return 返回的结果 bundle
     */
    public Bundle awaitResult(long timeout, TimeUnit unit) throws OperationCanceledException, IOException, AuthenticatorException {
        return awaitResultOrThrow(timeout, unit);
    }

    public static Exception buildException(AmsTask self, int errorCode, String errorMessage) {
        return self.createException(errorCode, errorMessage);
    }

    public static void setTaskException(AmsTask self, Throwable throwable) {
        self.setException(throwable);
    }

    public class Response extends IAccountManagerResponse.Stub {
        private Response() {
        }

        @Override
        public void onResult(Bundle result) {
            Intent intent = result.getParcelable("intent");
            // When an intent is launched, the future is left pending.
            if (intent != null && activity != null) {
                activity.startActivity(intent);
            } else if (result.getBoolean("retry")) {
                try {
                    // Resends through the same task and response; a RemoteException here is thrown
                    // back to the binder caller instead of being stored in the future.
                    doRequest();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }
            } else {
                setResultBundle(result);
            }
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            // 4 为取消错误码，与 100、101 一样直接取消任务
            if (errorCode == 4
                    || errorCode == CODE_CANCEL_FIRST
                    || errorCode == CODE_CANCEL_SECOND) {
                // Cancelling completes the task, which triggers done and makes getResult throw
                // OperationCanceledException.
                cancel(true);
                return;
            }
            // Any other code is stored as the exception chosen by createException.
            setTaskException(AmsTask.this, buildException(AmsTask.this, errorCode, errorMessage));
        }
    }
}
