/*
 * Carries a user id, a wrapped Intent and a target package inside another Intent's extras. writeTo
 * stores them and the Intent constructor reads them back under the same three keys.
 */
package com.calvitia.sdk.context;

import android.content.Intent;

import com.calvitia.sdk.proxy.ProxyUserHandle;

public class ProxyIntent {
    public int userId;
    public Intent wrappedIntent;
    public String targetPackage;

    public ProxyIntent(int userId, Intent wrappedIntent, String targetPackage) {
        this.userId = userId;
        this.wrappedIntent = wrappedIntent;
        this.targetPackage = targetPackage;
    }

    public void writeTo(Intent out) {
        out.putExtra("_calvitia_user_id_", userId);
        out.putExtra("_calvitia_intent_", wrappedIntent);
        out.putExtra("_calvitia_target_pkg_", targetPackage);
    }

    public ProxyIntent(Intent in) {
        // A missing user id extra defaults to ProxyUserHandle.myUserId(). Missing intent or
        // package extras read as null.
        this.userId = in.getIntExtra("_calvitia_user_id_", ProxyUserHandle.myUserId());
        this.wrappedIntent = in.getParcelableExtra("_calvitia_intent_");
        this.targetPackage = in.getStringExtra("_calvitia_target_pkg_");
    }
}
