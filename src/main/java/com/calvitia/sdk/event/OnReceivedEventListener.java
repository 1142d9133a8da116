package com.calvitia.sdk.event;

import android.os.Bundle;

/**
 * Called on the SDK's local event thread, not on the thread that raised the event.
 */
public interface OnReceivedEventListener {

    /**
     * Receives an event dispatched by the lite sdk.
     *
     * @param type lite sdk event type
     * @param data lite sdk event data
     */
    void onReceivedEvent(int type, Bundle data);
}
