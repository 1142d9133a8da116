package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of parcelables that crosses the package service's binder in one piece. Each item is
 * written with its class name, so the reader needs no creator of its own.
 */
public class ParceledList<T extends Parcelable> implements Parcelable {

    private final List<T> list;

    public ParceledList(List<T> list) {
        this.list = list;
    }

    @SuppressWarnings("unchecked")
    protected ParceledList(Parcel in) {
        int size = in.readInt();
        list = new ArrayList<>(Math.max(size, 0));
        for (int i = 0; i < size; i++) {
            list.add((T) in.readParcelable(ParceledList.class.getClassLoader()));
        }
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(list.size());
        for (T item : list) {
            dest.writeParcelable(item, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("rawtypes")
    public static final Creator<ParceledList> CREATOR = new Creator<ParceledList>() {
        @Override
        public ParceledList createFromParcel(Parcel in) {
            return new ParceledList<>(in);
        }

        @Override
        public ParceledList[] newArray(int size) {
            return new ParceledList[size];
        }
    };
}
