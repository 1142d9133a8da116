/*
 * Binds a title-and-list layout that holds no variables: the only binding work is setting the
 * title view with a fixed value of 0 after an invalidation. Bit 0x1 is the only flag;
 * invalidateAll sets it, and k reads and clears it under the lock.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public class RecyclerTitleBinding extends BaseRecyclerTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by ID for slot 2, while slot 0 is the root layout and slot 1
        // the title view.
        sViewsWithIds.put(R.id.Di, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public RecyclerTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, a0(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.example.droidplugindemo.view.TitleTopView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        z0(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o0();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable ID and stores nothing.
        return true;
    }

    @Override
    public boolean c0(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, as the local field count passed to the superclass is
        // 0, so no change is reported.
        return false;
    }

    @Override
    public void k() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from the initial -1 or from invalidateAll, so the title is rebound
        // once per invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.bindTitleView(this.titleView, 0);
        }
    }

}
