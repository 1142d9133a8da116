/*
 * Builds a ParceledListSlice from a list through reflection, and checks whether a method returns
 * that type. When the list-taking constructor is found it is used directly. Otherwise an empty
 * slice is created, each element is appended in list order, and the slice is marked as the last
 * one.
 */
package com.calvitia.sdk.compat;

import android.content.pm.ParceledListSlice;
import android.os.Parcelable;

import com.calvitia.sdk.reflect.android.content.pm.Ref_ParceledListSlice;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ParceledListSliceJBMR2;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

@Deprecated
public class ParceledListSliceHelper {

	public static <T extends Parcelable> ParceledListSlice<T> createParceledListSlice(List<T> list) {
		if (Ref_ParceledListSliceJBMR2.ctor != null) {
			return (ParceledListSlice<T>) Ref_ParceledListSliceJBMR2.ctor.newInstance(list);
		} else {
			Object slice = Ref_ParceledListSlice.ctor.newInstance();
			Iterator iterator = list.iterator();

			while (iterator.hasNext()) {
				Object element = iterator.next();
				Ref_ParceledListSlice.append.invoke(slice, element);
			}

			// The last-slice flag is set only after every element has been appended.
			Ref_ParceledListSlice.setLastSlice.invoke(slice, Boolean.TRUE);
			return (ParceledListSlice<T>) slice;
		}
	}

	/**
	 * Returns false for a null method. Otherwise it compares the exact return type with the
	 * reflected ParceledListSlice class.
	 */
	public static boolean returnsParceledListSlice(Method method) {
		return method != null && method.getReturnType() == Ref_ParceledListSlice.TYPE;
	}

}
