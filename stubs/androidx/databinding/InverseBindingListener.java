// Stand-in for androidx.databinding:databinding-runtime, which no registry here serves.
package androidx.databinding;

/** Told when a two-way bound view's value changes. */
public interface InverseBindingListener {
    void onChange();
}
