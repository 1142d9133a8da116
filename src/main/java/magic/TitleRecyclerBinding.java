/*
 * Holds a page layout with a title bar and two recycler views, and declares no bindable variables.
 * Its only binding calls setMarginTopNum on the title bar with 0 whenever a full refresh is
 * pending. The single dirty bit 0x1 is set by invalidateAll, which the constructor calls, and
 * cleared by executeBindings.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.TitleTopView;

public class TitleRecyclerBinding extends RecyclerPageBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by view id and go to the superclass in reverse order, slot 3
        // first.
        sViewsWithIds.put(R.id.xi, 2);
        sViewsWithIds.put(R.id.oi, 3);
    }

    private long mDirtyFlags;
    // views

    @NonNull
    private final ConstraintLayout mRoot;

    public TitleRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slot 0 is the root, slot 1 the title bar, and slots 2
        // and 3 the recycler views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private TitleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            , (TitleTopView) bindings[1]
            );
        this.mDirtyFlags = -1L;

        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Only the root and the title bar have their tags cleared, because the recycler views were
        // found by id.
        this.titleBar.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and reported as used, although no value is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:break;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setMarginTopNum(this.titleBar, 0);
        }
    }
}
