/*
 * Gives typed handles to two ContentObserver instance methods, getContentObserver and
 * releaseContentObserver. Each returns the IContentObserver binder interface and is invoked on an
 * existing observer object.
 */
package com.calvitia.sdk.reflect.android.database;

import android.database.ContentObserver;
import android.database.IContentObserver;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;

public class Ref_ContentObserver {
    public static Class<?> TYPE = ClassDef.init(Ref_ContentObserver.class, ContentObserver.class);
    public static MethodDef<IContentObserver> getContentObserver;
    public static MethodDef<IContentObserver> releaseContentObserver;
}
