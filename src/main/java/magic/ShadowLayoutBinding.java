/*
 * A concrete binding for a layout rooted at a LinearLayout. The public constructor has
 * ViewDataBinding.mapBindings gather the root and twenty id-mapped views into a 21-slot array, and
 * the private constructor casts those slots, most of them ShadowLayout, into the
 * ShadowLayoutBindingBase fields. setVariable stores nothing, onFieldChange always returns false
 * and the local field count is 0. As a result, executeBindings updates no views and only clears
 * mDirtyFlags.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.R;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public class ShadowLayoutBinding extends ShadowLayoutBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    /**
     * Gives each view id a slot number from 1 to 20, with slot 0 left for the root; the array size
     * of 21 passed to mapBindings must cover the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.n, 1);
        sViewsWithIds.put(R.id.I5, 2);
        sViewsWithIds.put(R.id.O0, 3);
        sViewsWithIds.put(R.id.K5, 4);
        sViewsWithIds.put(R.id.t, 5);
        sViewsWithIds.put(R.id.r, 6);
        sViewsWithIds.put(R.id.s, 7);
        sViewsWithIds.put(R.id.u, 8);
        sViewsWithIds.put(R.id.L5, 9);
        sViewsWithIds.put(R.id.t7, 10);
        sViewsWithIds.put(R.id.u7, 11);
        sViewsWithIds.put(R.id.q, 12);
        sViewsWithIds.put(R.id.o, 13);
        sViewsWithIds.put(R.id.J5, 14);
        sViewsWithIds.put(R.id.w7, 15);
        sViewsWithIds.put(R.id.x7, 16);
        sViewsWithIds.put(R.id.y7, 17);
        sViewsWithIds.put(R.id.z7, 18);
        sViewsWithIds.put(R.id.p, 19);
        sViewsWithIds.put(R.id.v7, 20);
    }

    @NonNull
    private final LinearLayout mRootView;
    /**
     * This is -1 at construction and 1 after invalidateAll, and hasPendingBindings counts both as
     * pending; only executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1L;

    public ShadowLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludedViews, sViewsWithIds));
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
        // Returns true for every variable id and keeps nothing, so setting a variable has no
        // effect on the views.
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

    private ShadowLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order. For example, bindings[3],
        // mapped from R.id.O0, is the only ImageView, and bindings[13], from R.id.o, is the first
        // argument.
        super(bindingComponent, root, 0
                , (ShadowLayout) bindings[13]
                , (ShadowLayout) bindings[1]
                , (ShadowLayout) bindings[12]
                , (ShadowLayout) bindings[6]
                , (ShadowLayout) bindings[7]
                , (ShadowLayout) bindings[5]
                , (ShadowLayout) bindings[8]
                , (ShadowLayout) bindings[19]
                , (ImageView) bindings[3]
                , (ShadowLayout) bindings[2]
                , (ShadowLayout) bindings[14]
                , (ShadowLayout) bindings[4]
                , (ShadowLayout) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[20]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
        );
        // Slot 0 is the root LinearLayout. Its tag is cleared and setRootTag(root) runs before
        // invalidateAll marks the binding dirty.
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
