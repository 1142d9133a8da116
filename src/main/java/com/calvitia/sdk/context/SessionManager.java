/*
 * Supplies two ids: a session id that lives only in memory for this process, and an identifier
 * kept in the "session" shared preferences so it survives restarts. Both are created lazily
 * without locking; if creation throws, the error is logged and null is returned, for example when
 * HostContext has no context yet.
 */
package com.calvitia.sdk.context;

import android.content.Context;
import android.content.SharedPreferences;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.utils.RandomUtils;

import java.util.UUID;

public class SessionManager {
    private static SharedPreferences prefs;
    private static String sessionId;

    public static String getSessionId() {
        try {
            if (null == sessionId) {
                // 32 hex characters: a random UUID with its four dashes removed.
                sessionId = UUID.randomUUID().toString().replace("-", "");
            }
        } catch (Exception e) {
            AppLogger.e("getSessionId error -> " + e.getMessage());
        }
        return sessionId;
    }

    private static SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = HostContext.getContext().getSharedPreferences("session", Context.MODE_MULTI_PROCESS | Context.MODE_PRIVATE);
        }
        return prefs;
    }

    private static String identifier;

    public static String getIdentifier() {
        try {
            if (identifier == null) {
                identifier = loadOrCreateIdentifier();
            }
        } catch (Exception e) {
            AppLogger.e("getIdentifier error -> " + e.getMessage());
        }
        return identifier;
    }

    private static String loadOrCreateIdentifier() {
        String ret = getPrefs().getString("sdk_identifier", null);
        if (null == ret) {
            // Written with apply(), which saves asynchronously; the caller gets the value at once.
            ret = "lt" + RandomUtils.randomMD5UUID16Digit();
            getPrefs().edit().putString("sdk_identifier", ret).apply();
        }
        return ret;
    }
}
