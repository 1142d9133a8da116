package com.calvitia.sdk.client;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.internal.ExecutorFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class EventCallbackManager {

    private final static ExecutorService executor = ExecutorFactory.newExecutor(4);

    private final static Handler mainHandler = new Handler(Looper.getMainLooper());
    private final static List<OnReceivedEventListener> listeners = new CopyOnWriteArrayList<>();

    private EventCallbackManager() {
    }

    public static void removeListener(OnReceivedEventListener listener) {
        try {
            listeners.remove(listener);
        } catch (Exception exception) {
            AppLogger.e(exception);
        }
    }

    private static void dispatchToListeners(int eventCode, Bundle bundle) {
        // Iterating the copy-on-write list walks the snapshot taken when the loop starts.
        int i = 0;
        for (OnReceivedEventListener listener : listeners) {
            try {
                listener.onReceivedEvent(eventCode, bundle == null ? new Bundle() : bundle);
            } catch (Exception exception) {
                AppLogger.e("main [#" + i + "] callback error: " + eventCode + ", " + exception.getMessage());
            }
            i++;
        }
    }

    public static void dispatch(int eventCode, Bundle bundle) {
        try {
            if (listeners.isEmpty()) {
                return;
            }
            Runnable runnable = () -> dispatchToListeners(eventCode, bundle);
            if (isMainThreadEvent(eventCode)) {
                mainHandler.post(runnable);
            } else {
                executor.submit(runnable);
            }
        } catch (Exception exception) {
            AppLogger.e("main dispatch callback error: " + eventCode + ", " + exception.getMessage());
        }
    }

    public static void addListener(OnReceivedEventListener listener) {
        if (listener == null) {
            return;
        }
        try {
            listeners.add(listener);
        } catch (Exception exception) {
            AppLogger.e(exception);
        }
    }

    // Events 1000, 1001 and 1002 are delivered on the main thread, all others on the executor.
    private static boolean isMainThreadEvent(int eventCode) {
        return 1000 == eventCode ||
                1001 == eventCode ||
                1002 == eventCode;
    }

}
