/*
 * Pairs a receiver with the exact action strings that BroadcastDispatcher matches incoming intents
 * against.
 */
package com.calvitia.sdk.systemservice.broadcast;

import android.content.BroadcastReceiver;

import java.util.List;

public class ReceiverEntry {
    public BroadcastReceiver receiver;
    /**
     * Matched with List.contains, so actions compare by exact string equality with no wildcards.
     */
    private List<String> filters;

    public ReceiverEntry(BroadcastReceiver receiver, List<String> filters) {
        this.receiver = receiver;
        this.filters = filters;
    }

    public BroadcastReceiver getReceiver() {
        return receiver;
    }

    public List<String> getFilters() {
        return filters;
    }
}
