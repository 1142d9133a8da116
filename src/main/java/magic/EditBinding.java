/*
 * Binds a form layout's view tree to the typed view fields of FormDataBindingBase. The constructor
 * maps the tree into seven slots using the static id table, clears tags and marks the binding
 * dirty. mDirtyFlags records pending work: invalidateAll sets bit 1 and requests a rebind, and
 * executeBindings takes and clears the flags, then applies the top margin to titleTopView.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.TitleTopView;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

public class EditBinding extends FormDataBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        // Each entry maps a view id to its slot in the bindings array; slots 0 and 1, the root and
        // titleTopView, are not listed here, and their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.d3, 2);
        sViewsWithIds.put(R.id.l8, 3);
        sViewsWithIds.put(R.id.c3, 4);
        sViewsWithIds.put(R.id.k8, 5);
        sViewsWithIds.put(R.id.E5, 6);
    }

    public EditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6: the root plus six child views.
        this(bindingComponent, root, ViewDataBinding.mapToBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    private EditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (GeneralRoundRelativeLayout) bindings[4], (GeneralRoundRelativeLayout) bindings[2], (GeneralRoundRelativeLayout) bindings[6], (EditText) bindings[5], (EditText) bindings[3], (TitleTopView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTopView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and reset together under the lock, so an invalidateAll on another
            // thread is not lost between the two steps.
            mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 1L) != 0L) {
            ViewBindingAdapters.setMarginTopNum(this.titleTopView, 0);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
