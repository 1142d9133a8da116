/*
 * Binds reflective handles to android.media.AudioManager's static sService field, typed as
 * IInterface, and its static getService method, against the class literal given to ClassDef.init.
 */
package com.calvitia.sdk.reflect.android.media;

import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticFieldDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_AudioManager {

    public static Class<?> TYPE =
            ClassDef.init(Ref_AudioManager.class, android.media.AudioManager.class);

    public static StaticFieldDef<IInterface> sService;
    public static StaticMethodDef getService;
}
