/*
 * Builds app events and delivers them both to a callback in another process and to in-process
 * listeners. dispatchEvent first consults an optional interceptor, then stamps a base-info bundle
 * and posts the work to two dedicated handler threads. The remote thread fetches an
 * IBinderEventCallback through a content provider call and sends the merged bundle across the
 * binder. The local thread walks the registered listener list. dispatchCrashEvent and
 * dispatchErrorWarnEvent build typed extras for dispatchEvent only when AppEventConfig has their
 * event id enabled.
 */
package com.calvitia.sdk.event;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.calvitia.sdk.application.EventInterceptor;
import com.calvitia.sdk.client.ServerProviderClient;
import com.calvitia.sdk.client.VirtualContext;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.config.AppEventConfig;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.utils.RandomUtils;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {

    private EventDispatcher() {
    }

    /**
     * Cached remote callback, read and written only by getEventCallback, which is called only from
     * dispatchRemote and so runs only on the remote handler thread.
     */
    private static IBinderEventCallback eventCallback;
    private static final List<OnReceivedEventListener> localListeners = new ArrayList<>();
    private static final Handler remoteHandler;
    private static final Handler localHandler;

    static {
        // Both looper threads start when the class loads and are never quit. Event work therefore
        // runs off the caller's thread, and each thread runs its tasks in the order they were
        // posted.
        HandlerThread remoteHandlerThread = new HandlerThread("lite-app-event-remote-thread");
        remoteHandlerThread.start();
        remoteHandler = new Handler(remoteHandlerThread.getLooper());
        HandlerThread localHandlerThread = new HandlerThread("lite-app-event-local-thread");
        localHandlerThread.start();
        localHandler = new Handler(localHandlerThread.getLooper());
    }

    /**
     * Null listeners are ignored; a listener added twice receives each event twice, and each
     * remove call takes out only one entry.
     */
    public static void addLocalEventListener(OnReceivedEventListener onReceivedEventListener) {
        if (onReceivedEventListener != null) {
            synchronized (localListeners) {
                localListeners.add(onReceivedEventListener);
            }
        }
    }

    /**
     * thread and throwable must both be non-null; getMessage() may return null, and that null is
     * stored unchanged.
     */
    public static void dispatchCrashEvent(String type, Thread thread, Throwable throwable) {
        if (AppEventConfig.getInstance().isEventEnabled(1005)) {
            Bundle bundle = new Bundle();
            bundle.putString("crash_type", type);
            bundle.putString("crash_name", throwable.getClass().getName());
            bundle.putString("crash_message", throwable.getMessage());
            bundle.putString("stack_trace", Log.getStackTraceString(throwable));
            bundle.putString("thread_name", thread.getName());
            bundle.putString("thread_id", String.valueOf(thread.getId()));
            dispatchEvent(1005, bundle);
        }
    }

    public static void dispatchErrorWarnEvent(String title, String message, Throwable throwable) {
        // The event is skipped only when all three inputs are empty; a lone throwable still
        // produces an event with an empty title and message.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(message) && throwable == null) {
            return;
        }
        if (AppEventConfig.getInstance().isEventEnabled(1010)) {
            Bundle bundle = new Bundle();
            Thread currentThread = Thread.currentThread();
            bundle.putString("warn_title", title == null ? "" : title);
            bundle.putString("warn_message", message == null ? "" : message);
            bundle.putString("stack_trace", throwable != null ? Log.getStackTraceString(throwable) : "");
            bundle.putString("thread_name", currentThread.getName());
            bundle.putString("thread_id", String.valueOf(currentThread.getId()));
            dispatchEvent(1010, bundle);
        }
    }

    public static void dispatchEvent(int eventId, Bundle extras) {
        if (extras == null) {
            // Replacing null with an empty bundle gives the interceptor and both delivery paths a
            // non-null bundle.
            extras = new Bundle();
        }
        try {
            EventInterceptor eventInterceptor = AppEventConfig.getInstance().getEventInterceptor();
            // An interceptor that returns true consumes the event, so neither path sees it; if the
            // interceptor throws, the event is still dispatched.
            if (eventInterceptor != null && eventInterceptor.onInterceptEvent(eventId, extras)) return;
        } catch (Throwable e) {
            AppLogger.w("intercept dispatch event error: " + e.getMessage());
        }
        // Base info is captured on the caller's thread, so the pid, timestamps and process names
        // reflect the moment of the call, not of delivery.
        final Bundle bundle = new Bundle();
        bundle.putString("event_id", RandomUtils.randomMD5UUID8Digit());
        bundle.putLong("event_uptime", SystemClock.uptimeMillis());
        bundle.putLong("event_timestamp", System.currentTimeMillis());
        bundle.putInt("base_info_pid", HostContext.getPid());
        // The virtual app fields are added only after VirtualClient is initialised; earlier events
        // carry just the id, the two times and the pid.
        if (VirtualClient.getInst().hasInit()) {
            VirtualContext virtualContext = VirtualClient.getInst().getVirtualContext();
            bundle.putString("base_info_package_name", virtualContext.getPackageName());
            bundle.putString("base_info_raw_package_name", HostContext.getPackageName());
            bundle.putString("base_info_process_name", virtualContext.getProcessName());
            bundle.putString("base_info_raw_process_name", HostContext.getProcessName());
            bundle.putString("base_info_referrer", virtualContext.getReferrer());
            bundle.putLong("base_info_version_code", virtualContext.getVersionCode());
            bundle.putString("base_info_version_name", virtualContext.getVersionName());
            bundle.putInt("base_info_uid", virtualContext.getUid());
            bundle.putInt("base_info_raw_uid", HostContext.getUid());
        }
        // extras is reassigned above and so cannot be captured by the lambdas; this final copy can
        // be.
        final Bundle extras2 = extras;
        // Remote delivery is posted for every event, even before a callback is reachable; local
        // delivery is posted only if listeners are registered at this moment.
        remoteHandler.post(() -> dispatchRemote(bundle, extras2, eventId));
        if (!localListeners.isEmpty()) {
            localHandler.post(() -> dispatchLocal(bundle, extras2, eventId));
        }
    }

    public static void removeLocalEventListener(OnReceivedEventListener onReceivedEventListener) {
        if (onReceivedEventListener != null) {
            synchronized (localListeners) {
                localListeners.remove(onReceivedEventListener);
            }
        }
    }

    private static void dispatchRemote(Bundle baseInfo, Bundle eventData, int eventId) {
        try {
            IBinderEventCallback eventCallbackGet = getEventCallback();
            if (eventCallbackGet != null) {
                Bundle bundle = new Bundle();
                // eventData is merged after baseInfo, so an extra that reuses a base key, for
                // example "event_id", replaces the generated value.
                bundle.putAll(baseInfo);
                bundle.putAll(eventData);
                eventCallbackGet.onReceivedEvent(eventId, bundle);
            }
        } catch (Exception e) {
            AppLogger.e("app remote callback error: " + eventId + ", " + e.getMessage());
        }
    }

    private static void dispatchLocal(Bundle baseInfo, Bundle eventData, int eventId) {
        int i;
        try {
            Bundle bundle = new Bundle();
            bundle.putAll(baseInfo);
            bundle.putAll(eventData);
            int nextIndex = 0;
            // The lock is held only to read the size and one element, and the listener is called
            // outside it, so a listener can add or remove listeners without deadlocking.
            while (true) {
                OnReceivedEventListener listener;
                synchronized (localListeners) {
                    int size = localListeners.size();
                    i = nextIndex;
                    if (i >= size) {
                        break;
                    }
                    listener = localListeners.get(i);
                }
                // Every listener gets the same merged bundle, so a change one listener makes is
                // seen by the next. An exception thrown here is caught outside the loop and ends
                // delivery of this event to the remaining listeners.
                listener.onReceivedEvent(eventId, bundle);
                nextIndex = i + 1;
            }
        } catch (Exception e) {
            AppLogger.e("app local callback error: " + eventId + ", " + e.getMessage());
        }
    }

    private static IBinderEventCallback getEventCallback() {
        // The callback is cached after the first successful lookup and dropped once its binder
        // dies. A null binder leaves it unset,
        // so the lookup is retried on the next event. A null result from call() throws, and
        // dispatchRemote logs it.
        if (eventCallback != null && !eventCallback.asBinder().isBinderAlive()) {
            eventCallback = null;
        }
        if (eventCallback == null) {
            Context context = HostContext.getContext();
            Uri providerUri = ServerProviderClient.getProviderUri(context);
            IBinder binder = context.getContentResolver().call(providerUri, "get_event_callback", null, null)
                    .getBinder("event_callback");
            if (binder != null) {
                eventCallback = IBinderEventCallback.Stub.asInterface(binder);
            }
        }
        return eventCallback;
    }
}
