package com.calvitia.sdk.reflect.android.app;

import android.content.Intent;
import android.os.IBinder;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;

public class Ref_Activity {
    public static Class<?> TYPE = ClassDef.init(Ref_Activity.class, android.app.Activity.class);

    public static FieldDef<IBinder> mToken;
    public static FieldDef<android.app.Activity> mParent;
    public static FieldDef<Object> mEmbeddedID;
    public static MethodDef<Void> onActivityResult;
    public static FieldDef<Integer> mResultCode;
    public static FieldDef<Intent> mResultData;
    public static FieldDef<Boolean> mFinished;
}
