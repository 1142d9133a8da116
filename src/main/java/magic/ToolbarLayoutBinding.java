/*
 * Data binding for the toolbar layout, whose root is a CoordinatorLayout holding an app bar, a
 * collapsing toolbar, an image, a toolbar and a linear layout. It maps the views once at
 * construction and holds a dirty flag that is set on invalidateAll and cleared on executeBindings.
 * It binds no variables, so executeBindings has no views to update.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lansarix.baselibrary.R;

public class ToolbarLayoutBinding extends BaseToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Starts at -1, so the binding counts as pending even before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final CoordinatorLayout rootView;

    static {
        // Each id is mapped to a slot in the bindings array; slot 0 is the root, and these slot
        // numbers must match the casts in the private constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.D0, 1);
        VIEWS_WITH_IDS.put(R.id.U0, 2);
        VIEWS_WITH_IDS.put(R.id.A2, 3);
        VIEWS_WITH_IDS.put(R.id.z6, 4);
        VIEWS_WITH_IDS.put(R.id.L2, 5);
    }

    public ToolbarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 6 slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order, so the Toolbar at slot 4
        // comes after the LinearLayout at slot 5.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (CollapsingToolbarLayout) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[5]
                , (Toolbar) bindings[4]
        );
        this.rootView = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared before setRootTag(root) marks the view as belonging to this
        // binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use when
        // writing it.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted, although nothing is stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules a rebind, which later runs executeBindings and clears the flag.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
