package com.calvitia.sdk.utils;

import android.content.Intent;

import com.calvitia.sdk.context.ProxyIntent;
import com.calvitia.sdk.proxy.ProxyUserHandle;

/**
 * An intent wrapped for the virtual space: a new intent that carries the original under
 * "_calvitia_intent_" (ProxyIntent's layout) with this process's user id.
 */
public final class IntentWrapper {

    public final Intent intent;

    private IntentWrapper(Intent intent) {
        this.intent = intent;
    }

    /**
     * With withTargetPackage the wrapper also names the original's package as its target.
     */
    public static IntentWrapper wrap(Intent original, boolean withTargetPackage) {
        Intent wrapper = new Intent();
        String target = withTargetPackage && original != null ? original.getPackage() : null;
        new ProxyIntent(ProxyUserHandle.myUserId(), original, target).writeTo(wrapper);
        return new IntentWrapper(wrapper);
    }
}
