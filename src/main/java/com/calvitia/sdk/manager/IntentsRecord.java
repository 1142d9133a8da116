/*
 * Holds one record made of an id, an array of Intents, integer flags, a Bundle and a request code,
 * each set by the constructor and each read or replaced through its own getter and setter.
 */
package com.calvitia.sdk.manager;

import android.content.Intent;
import android.os.Bundle;

public class IntentsRecord {

    public IntentsRecord(int id, Intent[] intents, int flags, Bundle bundle, int requestCode) {
        this.id = id;
        // The array and the Bundle are stored as given and not copied, so later changes the caller
        // makes to them show through the getters.
        this.intents = intents;
        this.flags = flags;
        this.bundle = bundle;
        this.requestCode = requestCode;
    }

    private int id;

    private Intent[] intents;

    private int flags;

    private Bundle bundle;

    private int requestCode;

    public void setId(int id) {
        this.id = id;
    }

    public Intent[] getIntents() {
        return intents;
    }

    public int getFlags() {
        return flags;
    }

    public void setIntents(Intent[] intents) {
        this.intents = intents;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getId() {
        return id;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
