/*
 * Binds a ConstraintLayout screen with twelve child views. The constructor maps the inflated
 * hierarchy into a 13-slot array, hands the slots to the base class's view fields, clears binding
 * tags and schedules a first rebind. The layout has no variables. A dirty-flag word, guarded by
 * the instance lock, tells executeBindings whether to reapply its one fixed binding: a zero top
 * margin on titleTopView.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.TitleTopView;

public class MainContentBinding  extends MainContentBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slot indices 2 to 12. Slot 0 is the root; slot 1, titleTopView, is not
        // listed here and is found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a7, 2);
        sViewsWithIds.put(R.id.ep, 3);
        sViewsWithIds.put(R.id.ri, 4);
        sViewsWithIds.put(R.id.h3, 5);
        sViewsWithIds.put(R.id.Ea, 6);
        sViewsWithIds.put(R.id.a3, 7);
        sViewsWithIds.put(R.id.n5, 8);
        sViewsWithIds.put(R.id.z5, 9);
        sViewsWithIds.put(R.id.b5, 10);
        sViewsWithIds.put(R.id.Nb, 11);
        sViewsWithIds.put(R.id.vp, 12);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, the only bit
     * executeBindings checks.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public MainContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[11]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TitleTopView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root and titleTopView carried binding tags so mapBindings could find them; the tags
        // are cleared once the views are captured.
        this.rootLayout.setTag(null);
        this.titleTopView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass applies the margin.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, not only 0x1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidation that arrives during the view
        // update sets a fresh flag for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: after invalidateAll the word is 0x1, so margin 0 is applied once; the word
            // then stays 0 until the next invalidation.
            ViewBindingAdapters.setMarginTopNum(titleTopView, 0);
        }
    }
}
