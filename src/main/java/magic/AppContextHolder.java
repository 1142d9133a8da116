/*
 * Keeps one Android Context in a public static field, which setContext overwrites and any code can
 * read.
 */
package magic;

import android.content.Context;

public final class AppContextHolder {
    public static Context context;

    /**
     * Each call replaces the stored Context outright, with no null check.
     */
    public static void setContext(Context context1) {
        context = context1;
    }

    public static void releaseAll() {
    }

    public static void pauseAll() {
    }

    public static void resumeAll() {

    }

    public static void reset() {

    }
}
