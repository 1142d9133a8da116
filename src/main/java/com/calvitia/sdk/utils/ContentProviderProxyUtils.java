package com.calvitia.sdk.utils;

import android.net.Uri;

public final class ContentProviderProxyUtils {
    private ContentProviderProxyUtils() {}

    /**
     * A guest content uri with its virtual user put in front of the authority ("user@authority"),
     * the form ProxyContentResolver routes to that user's provider. Other uris, and ones that already
     * name a user, are returned as they are.
     */
    public static Uri getDefaultProxyUri(Uri uri, int userId) {
        if (uri == null || !"content".equals(uri.getScheme()) || uri.getEncodedAuthority() == null
                || uri.getEncodedAuthority().contains("@")) {
            return uri;
        }
        return uri.buildUpon().encodedAuthority(userId + "@" + uri.getEncodedAuthority()).build();
    }
}
