/*
 * Concrete data binding for a settings layout with three SettingView rows and a TitleTopView title
 * bar, no variables and no observed fields. The constructor maps five views, passes them to
 * SettingsBinding and requests a full rebind, after which executeBindings applies
 * BindingAdapters.bindTopBar to the title bar. pendingFlags, guarded by the instance lock after
 * construction, is the only mutable state.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.SettingView;
import com.example.droidplugindemo.view.TitleTopView;

public class SettingsBindingImpl extends SettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;
    private long pendingFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        INCLUDED_LAYOUTS = null;
        SPARSE_VIEW_IDS = new SparseIntArray();
        // Slots 2 to 4 come from these ids and are handed to the superclass as SettingView rows;
        // slot 0 is the root and slot 1 the title bar.
        SPARSE_VIEW_IDS.put(R.id.Mk, 2);
        SPARSE_VIEW_IDS.put(R.id.Nk, 3);
        SPARSE_VIEW_IDS.put(R.id.Gk, 4);
    }

    public SettingsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            // Taking and clearing the flags in one locked step means a concurrent invalidateAll
            // re-marks the binding rather than being overwritten.
            this.pendingFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0x0L) {
            BindingAdapters.bindTopBar((View)this.titleBarView, 0);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    private SettingsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, 0, (SettingView) array[4], (SettingView) array[2], (SettingView) array[3], (TitleTopView) array[1]);
        this.pendingFlags = -1L;
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag(null);
        this.titleBarView.setTag(null);
        this.setRootTag(root);
        // Replaces the initial -1 with bit 0x1, so the first pass binds the title bar.
        this.invalidateAll();
    }

}
