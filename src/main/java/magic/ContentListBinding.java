/*
 * Binds a ConstraintLayout-rooted list screen whose only binding work is setting the top margin of
 * titleText to 0. The static id table feeds mapBindings, which builds a 14-slot view array. The
 * private constructor hands those views to the base class and then calls invalidateAll, which sets
 * the single dirty bit. The next executeBindings pass consumes that bit and applies the margin.
 * pendingFlags is the state these methods share, and it is read and written only under the
 * instance lock.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;

public class ContentListBinding extends ContentListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the array from mapBindings. Slots 0 and 1 are not
        // listed here; the constructor casts slot 0 to the root ConstraintLayout and slot 1 to the
        // last TextView argument.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.uo, 2);
        viewsWithIds.put(R.id.vo, 3);
        viewsWithIds.put(R.id.E3, 4);
        viewsWithIds.put(R.id.S4, 5);
        viewsWithIds.put(R.id.j5, 6);
        viewsWithIds.put(R.id.y5, 7);
        viewsWithIds.put(R.id.k5, 8);
        viewsWithIds.put(R.id.Cm, 9);
        viewsWithIds.put(R.id.C2, 10);
        viewsWithIds.put(R.id.xo, 11);
        viewsWithIds.put(R.id.yo, 12);
        viewsWithIds.put(R.id.Gi, 13);
    }

    /**
     * Starts as -1L, with every bit set, so hasPendingBindings reports true until the
     * constructor's invalidateAll narrows it to 1.
     */
    private long pendingFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ContentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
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
        // Accepts any variable id and ignores the value, because executeBindings reads no
        // variables.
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
            // The flags are copied and cleared together under the lock, so a concurrent
            // invalidateAll is either seen now or kept for the next pass. Example: after
            // invalidateAll the flags are 1, 1 & 1 is nonzero, and the margin is set; a second
            // call finds 0 and does nothing.
            flags = pendingFlags;
            pendingFlags = 0;
        }
        if ((flags & 1) != 0) {
            ViewBindingAdapters.setMarginTopNum(this.titleText, 0);
        }
    }

    private ContentListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) objects[10],
                (LinearLayout) objects[4],
                (ImageView) objects[5],
                (ImageView) objects[6],
                (ImageView) objects[8],
                (ImageView) objects[7],
                (RecyclerView) objects[13],
                (TextView) objects[9],
                (TextView) objects[2],
                (TextView) objects[3],
                (TextView) objects[11],
                (TextView) objects[12],
                (TextView) objects[1]
        );
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
