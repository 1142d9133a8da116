/*
 * Holds a static handle to Message.updateCheckRecycle, which takes an int and returns nothing.
 * Message itself is bound by its class literal.
 */
package com.calvitia.sdk.reflect.android.os;

import android.os.Message;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_Message {
    public static Class<?> TYPE =
            ClassDef.init(Ref_Message.class, Message.class);
    @MethodInfo({int.class})
    public static StaticMethodDef<Void> updateCheckRecycle;
}
