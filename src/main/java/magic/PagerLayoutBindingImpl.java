/*
 * Concrete data binding for a pager screen layout with no variables and no observed fields. The
 * constructor maps the layout's views into a nine-slot array, hands them to ViewPagerHostBinding
 * and requests a full rebind; executeBindings then only runs BindingAdapters.bindTopBar on the
 * rounded container. pendingFlags is the single piece of mutable state, read and written under the
 * instance lock after construction.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.NonSwipeViewPager;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

public class PagerLayoutBindingImpl extends ViewPagerHostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;
    private long pendingFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        INCLUDED_LAYOUTS = null;
        // Slots 2 to 8 are found by view id; slots 0 and 1 are not in this table and are filled by
        // mapBindings from the views tagged for binding.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.w5, 2);
        SPARSE_VIEW_IDS.put(R.id.Po, 3);
        SPARSE_VIEW_IDS.put(R.id.J6, 4);
        SPARSE_VIEW_IDS.put(R.id.na, 5);
        SPARSE_VIEW_IDS.put(R.id.Gn, 6);
        SPARSE_VIEW_IDS.put(R.id.Zq, 7);
        SPARSE_VIEW_IDS.put(R.id.xp, 8);
    }

    public PagerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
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
            // Bit 0x1 is the only dirty bit this binding uses, and executeBindings tests just that
            // bit.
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
            // Snapshot and clear under the lock, so an invalidation arriving mid-bind sets the bit
            // again and schedules another pass instead of being lost.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0x0L) {
            BindingAdapters.bindTopBar((View)this.roundedContainer, 0);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    private PagerLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, 0, (RelativeLayout) array[2], (GeneralRoundRelativeLayout) array[1],
                (ConstraintLayout) array[4], (ImageView) array[5], (TextView) array[6], (TextView) array[3],
                (ImageView) array[8], (NonSwipeViewPager) array[7]);
        this.pendingFlags = -1L;
        this.roundedContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Overwrites the -1 set above with 1 and schedules the first bind, so the top bar adapter
        // runs once the binding executes.
        this.invalidateAll();
    }
}
