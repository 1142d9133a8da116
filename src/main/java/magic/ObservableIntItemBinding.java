/*
 * Data-binding class for a layout with two payment options, driven by one ObservableInt variable
 * with id 38. The constructor takes the views out of a bindings array, keeps four of them itself,
 * hands the rest to PaymentBinding, and marks everything dirty. setObservableInt and change events
 * from the ObservableInt set bits in mDirtyFlags. k reads and clears those bits and, when either
 * is set, passes the ObservableInt to six ViewBindingAdapters methods covering two images, two
 * text views and two layouts.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;

public class ObservableIntItemBinding extends PaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    static {
        // Layout ids map to slots 7 to 14, and the constructor reads those slots by the same
        // indices, so the two must change together.
        SPARSE_VIEW_IDS.put(R.id.Pc, 7);
        SPARSE_VIEW_IDS.put(R.id.Xb, 8);
        SPARSE_VIEW_IDS.put(R.id.Ci, 9);
        SPARSE_VIEW_IDS.put(R.id.t3, 10);
        SPARSE_VIEW_IDS.put(R.id.Pp, 11);
        SPARSE_VIEW_IDS.put(R.id.x5, 12);
        SPARSE_VIEW_IDS.put(R.id.tp, 13);
        SPARSE_VIEW_IDS.put(R.id.zb, 14);
    }
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ImageView arrowView;
    @NonNull
    private final TextView subtitleView;

    // bit 0: the observable changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ObservableIntItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.a0(bindingComponent, root, 15, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }
    /**
     * Slots 2, 3, 5 and 6 become this class's own fields, while slots 0, 1, 4 and 7 to 14 go to
     * PaymentBinding. Each cast must match the object in its slot, or construction throws
     * ClassCastException.
     */
    private ObservableIntItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[10]
                , (RelativeLayout) bindings[12]
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[14]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
        );
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.arrowView = (ImageView) bindings[5];
        this.arrowView.setTag(null);
        this.subtitleView = (TextView) bindings[6];
        this.subtitleView.setTag(null);
        this.weiXinPayLayout.setTag(null);
        this.ziFuBaoPayLayout.setTag(null);
        z0(root);

        // mDirtyFlags starts at -1 and becomes 2 here; both values are non-zero, so
        // hasPendingBindings reports true and the first k pass runs the adapters.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        o0();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 38 is handled, the same id that setObservableInt notifies. Any other id
            // returns false and changes nothing, and a value for 38 that is not an ObservableInt
            // throws ClassCastException.
            if (38 == variableId) {
                setObservableInt((ObservableInt) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setObservableInt(@Nullable ObservableInt ObservableInt) {
        // Local field id 0 is the id that c0 routes to onObservableChanged. The field is stored
        // before bit 0 is set, so a k pass that sees the bit also sees the new value.
        U0(0, ObservableInt);
        this.selectedPayType = ObservableInt;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(38);
        super.o0();
    }

    @Override
    public boolean c0(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onObservableChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onObservableChanged(ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0 (flags of 0 become 1), and returning true reports the change;
            // other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void k() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a change that arrives during this pass sets a
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt valBar = this.selectedPayType;

        if ((dirtyFlags & 0x3L) != 0) {



                if (valBar != null) {
                    // read ObservableInt val
                    valBar.get();
                }
        }
        // 0x3 covers both bits: flags of 2 after invalidateAll or 1 after a value change each give
        // a non-zero result. A null ObservableInt is passed to the adapters as is.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setWeiXinPaySrc(this.iconView, valBar);
            ViewBindingAdapters.setWeiXinPayTextColor(this.titleView, valBar);
            ViewBindingAdapters.setZiFuBaoPaySrc(this.arrowView, valBar);
            ViewBindingAdapters.setZiFuBaoTextColor(this.subtitleView, valBar);

            ViewBindingAdapters.setWeiXinPayBackground(this.weiXinPayLayout, valBar);
            ViewBindingAdapters.setZiFuBaoPayBackground(this.ziFuBaoPayLayout, valBar);
        }
    }
}
