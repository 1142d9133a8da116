package com.calvitia.sdk.application;

import android.os.Bundle;

/**
 * Intercepts events of a guest package before they are dispatched. Its class is named in the
 * package configuration and created by the SDK.
 */
public interface EventInterceptor extends Application {

    /**
     * Returns true to drop the event.
     */
    boolean onInterceptEvent(int eventId, Bundle extras);
}
