/*
 * Binds a LinearLayout-rooted view tree to the typed fields of RecyclerLayoutBinding2. That tree
 * holds two RecyclerViews, a TextView and a View. The constructor maps five slots with the static
 * id table, clears the root tag and marks the binding dirty. invalidateAll sets mDirtyFlags to 1
 * and requests a rebind. executeBindings only clears the flags, because there are no values to
 * push into the views.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;

public class RecyclerBinding extends RecyclerLayoutBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets all bits until the constructor's invalidateAll sets it to 1; hasPendingBindings
     * reports any nonzero value.
     */
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Cp, 1);
        sViewsWithIds.put(R.id.pq, 2);
        sViewsWithIds.put(R.id.Fi, 3);
        sViewsWithIds.put(R.id.yi, 4);
    }

    public RecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapToBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4 is passed as the
        // first RecyclerView and slot 3 as the second.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[1], (View) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id and ignores the value.
        return true;
    }
}
