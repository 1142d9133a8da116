/*
 * Checks whether a reflected method returns ParceledListSlice, and builds a ParceledListSlice from
 * a list. It prefers the constructor that takes a list and otherwise appends the items one at a
 * time.
 */
package com.calvitia.sdk.compat;

import android.content.pm.ParceledListSlice;
import android.os.Parcelable;

import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ParceledListSlice;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ParceledListSliceJBMR2;

import java.lang.reflect.Method;
import java.util.List;

@Deprecated
public class ParceledListSlices {

    public static boolean returnsParceledListSlice(Method method) {
        // A null method gives false. The return type is compared by identity with the reflected
        // ParceledListSlice class.
        return (method != null) && (method.getReturnType() == Ref_ParceledListSlice.TYPE);
    }


    public static <T extends Parcelable> ParceledListSlice<T> newParceledListSlice(List<T> list) {
        CtorDef<Parcelable> ctor = Ref_ParceledListSliceJBMR2.ctor;
        // A null constructor means the list constructor was not found. The fallback creates an
        // empty slice, appends each item in list order, then flags it as the last slice.
        if (ctor != null) {
            return (ParceledListSlice<T>) ctor.newInstance(list);
        } else {
            Object plsObj = Ref_ParceledListSlice.ctor.newInstance();
            for (Object item : list) {
                Ref_ParceledListSlice.append.invoke(plsObj, item);
            }
            Ref_ParceledListSlice.setLastSlice.invoke(plsObj, true);
            return (ParceledListSlice<T>) plsObj;
        }
    }

}
