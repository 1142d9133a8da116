/*
 * Adapts an account-manager binder request to a blocking future. A subclass issues the request in
 * startRequest, and the Response stub created here receives the reply. That reply completes this
 * FutureTask through set, setException or cancel. Completion triggers done, which posts the
 * caller's callback to a Handler. getResult blocks in waitForResult, which turns the future's
 * outcome into the checked exceptions AccountManagerFuture declares. Call start() after
 * construction to launch the request.
 */
package com.calvitia.sdk.systemservice.accounts;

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

/**
 * A {@link FutureTask} that is also the {@link AccountManagerFuture}. The user's
 * {@link AccountManagerCallback} is run from the done method of this task.
 */
public abstract class AmsTask extends FutureTask<Bundle> implements AccountManagerFuture<Bundle> {
    public static final int CANCEL_CODE_100 = 100;
    public static final int CANCEL_CODE_101 = 101;

    /**
     * One binder callback object per task; its replies always complete this same task.
     */
    public final IAccountManagerResponse response;

    /**
     * May be null, in which case postCallback falls back to the host main handler.
     */
    public final Handler handler;

    public final AccountManagerCallback<Bundle> callback;

    /**
     * Optional; when set, intents returned by the service are launched instead of completing the
     * task.
     */
    public final Activity activity;

    public AmsTask(Activity activity, Handler handler, AccountManagerCallback<Bundle> callback) {
        // The callable only throws and run() is never called here, so the future completes only
        // through set, setException or cancel.
        super(AmsTask::neverCalled);
        this.handler = handler;
        this.callback = callback;
        this.activity = activity;
        this.response = new Response();
    }

    private static Bundle neverCalled() throws Exception {
        throw new IllegalStateException("this should never be called");
    }

    /**
     * A null bundle is logged with a stack trace but still stored, so get can then return null.
     */
    public void setResult(Bundle bundle) {
        if (bundle == null) {
            AppLogger.e("the bundle must not be null\nexception:%s", new Exception());
        }
        super.set(bundle);
    }

    public abstract void startRequest() throws RemoteException;

    /**
     * FutureTask calls done once on any completion, including cancel, so the callback also runs
     * for failures and cancellations.
     */
    @Override
    public void done() {
        if (callback != null) {
            postCallback(handler, callback, this);
        }
    }

    @Override
    public Bundle getResult()
            throws OperationCanceledException, IOException, AuthenticatorException {
        return getBundle();
    }

    /**
     * Returns a result, blocking until it is available.
     *
     * @return a result Bundle
     */
    public Bundle getBundle() throws OperationCanceledException, IOException,
            AuthenticatorException {
        return waitForResult(null, null);
    }

    private static void runCallback(AccountManagerCallback<Bundle> callback, AccountManagerFuture<Bundle> future) {
        callback.run(future);
    }

    private void postCallback(final Handler handler,
                              final AccountManagerCallback<Bundle> callback, final AccountManagerFuture<Bundle> future) {
        Handler processHandler = handler == null ? HostContext.getMainHandler() : handler;
        processHandler.post(() -> runCallback(callback, future));
    }

    /**
     * A RemoteException becomes the future's exception. waitForResult then sees a cause that is
     * not IOException or RuntimeException, so the caller gets an IllegalStateException wrapping
     * it.
     */
    public final AccountManagerFuture<Bundle> start() {
        try {
            this.startRequest();
        } catch (RemoteException e) {
            setException(e);
        }
        return this;
    }

    @Override
    public Bundle getResult(long timeout, TimeUnit unit)
            throws OperationCanceledException, IOException, AuthenticatorException {
        return waitForResult(timeout, unit);
    }

    /**
     * A null timeout means wait without limit. A timeout or interrupt falls through to the final
     * OperationCanceledException. An ExecutionException is unwrapped by cause type.
     */
    private Bundle waitForResult(final Long timeout, final TimeUnit unit)
            throws OperationCanceledException, IOException, AuthenticatorException {
        try {
            if (timeout == null) {
                return get();
            }
            return get(timeout, unit);
        } catch (CancellationException e) {
            throw new OperationCanceledException();
        } catch (TimeoutException | InterruptedException e) {
            // fall through and cancel
        } catch (ExecutionException e) {
            final Throwable cause = e.getCause();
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
            // Runs on every exit path; once the future has completed, cancel has no effect, so it
            // only stops a still-pending request.
            cancel(true /* interrupt if running */);
        }
        throw new OperationCanceledException();
    }

    public Bundle waitForResult(final long timeout, TimeUnit unit)
            throws OperationCanceledException, IOException, AuthenticatorException {
        return waitForResult(Long.valueOf(timeout), unit);
    }

    /**
     * Routes every completion, including Response.onResult, through setResult so the null check
     * applies.
     */
    @Override
    public void set(Bundle result) {
        setResult(result);
    }

    public class Response extends IAccountManagerResponse.Stub {
        private Response() {
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            // Cancelling makes get throw CancellationException, so waitForResult reports
            // OperationCanceledException rather than an error.
            if (errorCode == 4 || errorCode == CANCEL_CODE_100 || errorCode == CANCEL_CODE_101) {
                // these codes cancel the task instead of failing it
                AmsTask.this.cancel(true /* mayInterruptIfRunning */);
                return;
            }
            setError(AmsTask.this, createException(AmsTask.this, errorCode, errorMessage));
        }

        @Override
        public void onResult(Bundle bundle) {
            // An intent with an activity starts the activity and leaves the future pending. A
            // retry flag reissues the request, also leaving it pending. Only otherwise is the
            // bundle stored as the result.
            Intent intent = bundle.getParcelable("intent");
            if (intent != null && activity != null) {
                // since the user provided an Activity we will silently start intents
                // that we see
                activity.startActivity(intent);
                // leave the Future running to wait for the real response to this request
            } else if (bundle.getBoolean("retry")) {
                try {
                    AmsTask.this.startRequest();
                } catch (RemoteException e) {
                    // Thrown on the binder thread, so the task is not completed here.
                    throw new RuntimeException(e);
                }
            } else {
                set(bundle);
            }
        }
    }

    public static void setError(AmsTask amsTask, Throwable e) {
        amsTask.setException(e);
    }

    /**
     * Maps 3 to IOException, 6 to UnsupportedOperationException, 5 and any unlisted code to
     * AuthenticatorException, and 7 to IllegalArgumentException. For example, code 6 reaches the
     * caller as AuthenticatorException because waitForResult rewraps it, while 7 is rethrown
     * unchanged as a RuntimeException.
     */
    private Exception buildException(int errorCode, String errorMessage) {
        if (errorCode == 3) {
            return new IOException(errorMessage);
        } else if (errorCode == 6) {
            return new UnsupportedOperationException(errorMessage);
        } else if (errorCode == 5) {
            return new AuthenticatorException(errorMessage);
        } else if (errorCode == 7) {
            return new IllegalArgumentException(errorMessage);
        }
        return new AuthenticatorException(errorMessage);
    }

    public static Exception createException(AmsTask amsTask, int i, String s) {
        return amsTask.buildException(i, s);
    }
}
