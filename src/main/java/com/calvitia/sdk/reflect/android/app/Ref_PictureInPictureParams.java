/*
 * Reflection holder that binds PictureInPictureParams to this class, with a raw, untyped handle
 * for its mUserActions field.
 */
package com.calvitia.sdk.reflect.android.app;

import android.app.PictureInPictureParams;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_PictureInPictureParams {
    public static Class TYPE = ClassDef.init(Ref_PictureInPictureParams.class, PictureInPictureParams.class);

    public static FieldDef mUserActions;
}
