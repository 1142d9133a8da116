/*
 * Deprecated alias whose get() simply returns HostContentService.get().
 */
package com.calvitia.sdk.context.systemservice;

@Deprecated
public class HostContentResolver extends HostContentService {

    public static HostContentService get() {
        return HostContentService.get();
    }
}
