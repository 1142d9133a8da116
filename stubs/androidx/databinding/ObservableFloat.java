// Stand-in for androidx.databinding:databinding-runtime, which no registry here serves.
package androidx.databinding;

public class ObservableFloat extends BaseObservable {
    private float value;

    public ObservableFloat() {}

    public ObservableFloat(float value) { this.value = value; }

    public float get() { return value; }

    public void set(float value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
