/*
 * Reflection holder for the hidden LaunchActivityItem, exposing five fields: the launch Intent,
 * the ActivityInfo, the saved Bundle and PersistableBundle state, and a client controller typed as
 * IInterface.
 */
package com.calvitia.sdk.reflect.android.app.servertransaction;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IInterface;
import android.os.PersistableBundle;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_LaunchActivityItem {
    public static Class<?> TYPE = ClassDef.init(Ref_LaunchActivityItem.class,
            "android.app.servertransaction.LaunchActivityItem");

    public static FieldDef<Intent> mIntent;
    public static FieldDef<ActivityInfo> mInfo;
    public static FieldDef<Bundle> mState;
    public static FieldDef<PersistableBundle> mPersistentState;
    public static FieldDef<IInterface> mActivityClientController;
}
