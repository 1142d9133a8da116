/*
 * Reflection holder that binds android.app.Person to this class and exposes its mIcon field as an
 * Icon-typed handle.
 */
package com.calvitia.sdk.reflect.android.app;

import android.app.Person;
import android.graphics.drawable.Icon;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_Person {
    public static Class<?> TYPE = ClassDef.init(Ref_Person.class, Person.class);

    /**
     * This field has no initializer. Static initializers run in textual order, so an explicit '=
     * null' here would run after ClassDef.init and wipe any value it stored.
     */
    public static FieldDef<Icon> mIcon;
}
