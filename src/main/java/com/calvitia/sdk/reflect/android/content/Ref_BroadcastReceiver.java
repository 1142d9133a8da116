package com.calvitia.sdk.reflect.android.content;

import android.content.BroadcastReceiver;
import android.os.IBinder;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_BroadcastReceiver {
    public static Class<?> TYPE = ClassDef.init(Ref_BroadcastReceiver.class, BroadcastReceiver.class);

    public static class PendingResult {
        public static Class<?> TYPE = ClassDef.init(PendingResult.class, BroadcastReceiver.PendingResult.class);

        public static FieldDef<IBinder> mToken;
    }
}
