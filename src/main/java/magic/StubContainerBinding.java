/*
 * Binds a container layout holding a text view and a view stub, with no variables of its own.
 * Binding work is handed to whatever binding the stub inflates: executeBindings clears the dirty
 * flag and, if the stub has produced a binding, runs that binding's pending work.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.baselibrary.R;

public class StubContainerBinding extends BaseStubContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.o5, 1);
        sViewsWithIds.put(R.id.I6, 2);
    }

    private long mDirtyFlags = -1L;
    public StubContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StubContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The stub is wrapped in a ViewStubProxy, and setContainingBinding below links the proxy
        // back to this binding.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        this.container.setTag(null);
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Before the stub is inflated getBinding returns null and nothing runs; the dirty flag is
        // reset but never tested, so every call forwards to an inflated binding.
        if (this.viewStub.getBinding() != null) {
            this.viewStub.getBinding().executePendingBindings();
        }
    }

}
