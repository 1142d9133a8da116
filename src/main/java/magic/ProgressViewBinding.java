/*
 * A concrete binding for a layout rooted at a ConstraintLayout. The public constructor has
 * ViewDataBinding.mapBindings collect the root and thirteen id-mapped views into a 14-slot array,
 * and the private constructor casts those slots into the ProgressViewBindingBase fields.
 * setVariable stores nothing and the local field count is 0, so a binding pass only resets
 * mDirtyFlags. invalidateAll marks the binding dirty and hasPendingBindings reports it.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.ProgressViewKit;

public class ProgressViewBinding extends ProgressViewBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 13 are taken here and slot 0
     * is the root, hence the size 14 passed to mapBindings. One id comes from com.chad.library.R
     * rather than this module's R.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rc, 1);
        sViewsWithIds.put(R.id.Lb, 2);
        sViewsWithIds.put(R.id.Kp, 3);
        sViewsWithIds.put(R.id.Lp, 4);
        sViewsWithIds.put(R.id.Jp, 5);
        sViewsWithIds.put(R.id.lc, 6);
        sViewsWithIds.put(R.id.yf, 7);
        sViewsWithIds.put(R.id.Ug, 8);
        sViewsWithIds.put(R.id.mc, 9);
        sViewsWithIds.put(com.chad.library.R.id.f0, 10);
        sViewsWithIds.put(R.id.nc, 11);
        sViewsWithIds.put(R.id.th, 12);
        sViewsWithIds.put(R.id.Vn, 13);
    }

    @NonNull
    private final ConstraintLayout mRootView;
    /**
     * Starts at -1, so a new binding counts as pending; invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ProgressViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludedViews, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        o0();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private ProgressViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, bindings[2],
        // the view mapped from R.id.Lb, is the ImageView argument.
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (ProgressViewKit) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so the binding reports pending work until executeBindings runs.
        invalidateAll();
    }
}
