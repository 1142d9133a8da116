/*
 * Holds one boolean for data binding, calling the inherited notifyChange only when setValue
 * actually changes it. It can be written to a Parcel as a single int, 1 for true and 0 for false,
 * and CREATOR reads that int back into a new instance. Only the value travels in the parcel, not
 * any dependencies given to the constructor. The no-argument constructor starts at false.
 */
package magic;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ObservableFlag extends androidx.databinding.b implements Parcelable, Serializable {


    public static final long serialVersionUID = 1L;
    public static final Creator<ObservableFlag> CREATOR=new Creator<ObservableFlag>() {
        @Override
        public ObservableFlag createFromParcel(Parcel source) {
            // Any int other than 1 reads back as false.
            return new ObservableFlag(source.readInt() == 1);
        }

        @Override
        public ObservableFlag[] newArray(int size) {
            return new ObservableFlag[size];
        }
    };
    public boolean value;

    public ObservableFlag(boolean value) {
        this.value = value;
    }

    public ObservableFlag() {
    }

    public ObservableFlag(androidx.databinding.f... dependencies) {
        super(dependencies);
    }

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        // Setting the current value again does not notify observers.
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.value ? 1 : 0);
    }

}
