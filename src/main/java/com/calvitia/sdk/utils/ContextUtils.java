package com.calvitia.sdk.utils;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUtils {
    private ContextUtils() {}

    /** The innermost context under any wrappers (the ContextImpl). */
    public static Context getBaseContext(Context context) {
        while (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() != null) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
