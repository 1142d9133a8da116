/*
 * Binds a LinearLayout-rooted row whose only binding work is setting the top margin of switchView
 * to 0. mapBindings fills a three-slot array from the id table, and the private constructor passes
 * slots 2 and 1 to the base as the Switch and the title bar. invalidateAll sets the single dirty
 * bit, and executeBindings consumes it under the instance lock.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.TitleTopView;

public class SwitchItemBinding extends SwitchItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Only slot 2 comes from an id; slot 0 is cast to the root LinearLayout and slot 1 to the
        // TitleTopView.
        viewsWithIds.put(R.id.bl, 2);
    }

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll sets it to 1.
     */
    private long pendingFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public SwitchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean onFieldChange(int fieldId, Object changed, int fieldIndex) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The read and the clear happen together under the lock. After invalidateAll the flags
            // are 1, so the margin is set once, and a later pass that finds 0 skips it.
            flags = pendingFlags;
            pendingFlags = 0;
        }
        if ((flags & 1) != 0) {
            ViewBindingAdapters.setMarginTopNum(this.switchView, 0);
        }
    }

    private SwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (Switch) objects[2], (TitleTopView) objects[1]);
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        switchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
