package com.calvitia.sdk.compat;

import android.os.Binder;
import android.os.Build;

public class Activity {

    public interface ThrowingRunnable {
        void call() throws Exception;
    }

    // Runs the call with the calling work source replaced by a fixed uid, then restores the previous one.
    public static void runWithoutWorkSource(ThrowingRunnable throwingRunnable) throws Exception {
        // -1 is never used below SDK 29, because on those levels nothing is cleared and nothing is
        // restored.
        long oldWs = -1L;
        if (Build.VERSION.SDK_INT >= 29) {
            oldWs = Binder.clearCallingWorkSource();
            Binder.setCallingWorkSourceUid(578875);
        }

        try {
            throwingRunnable.call();
        } finally {
            if (Build.VERSION.SDK_INT >= 29) {
                Binder.restoreCallingWorkSource(oldWs);
            }
        }
    }
}
