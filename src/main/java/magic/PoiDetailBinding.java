/*
 * Binds one item variable to two text views. setItem stores the item, sets dirty bit 0x1, notifies
 * property 41 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock. When either bit is set, it writes the item's toString into nameView
 * and a four-part concatenation into titleView. The ImageView in slot 3 is passed to the base
 * class and is not bound here.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.droidplugindemo.R;

public class PoiDetailBinding  extends PoiDetailBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 3, the ImageView, is found by id. Slots 1 and 2 are text views found by
        // binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.Ka, 3);
    }
    /**
     * All bits are set until invalidateAll lowers the word to 0x2. Bit 0x1 marks a changed item,
     * and bit 0x2 marks a full invalidation.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleView;

    public PoiDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PoiDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the item variable's id; any other id makes the method return false.
        if (41 == variableId) {
            setItem((com.amap.api.services.core.d) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.amap.api.services.core.d entry) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        item = entry;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String pojoMTitle = null;
        java.lang.String pojoMSnippet = null;
        java.lang.String pojoMCityName = null;
        java.lang.String pojoMAdName = null;
        java.lang.String pojoMDistrict = null;
        java.lang.String pojoMTitleAndSnippet = null;
        com.amap.api.services.core.d pojo = item;
        // Mask 0x3 covers both the item bit and the invalidation bit, so either one recomputes the
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, all five values stay null.
                if (pojo != null) {
                    pojoMTitle = pojo.toString();
                    pojoMSnippet = pojo.e();
                    pojoMCityName = pojo.o();
                    pojoMAdName = pojo.r();
                    pojoMDistrict = pojo.b();
                }
                // concatenated even when the item is absent, with a null field taken as empty text
                pojoMTitleAndSnippet = (pojoMCityName == null ? "" : pojoMCityName)
                        + (pojoMSnippet == null ? "" : pojoMSnippet)
                        + (pojoMDistrict == null ? "" : pojoMDistrict)
                        + (pojoMAdName == null ? "" : pojoMAdName);
        }
        // Example: if o() returns "A", e() returns null, b() returns "B" and r() returns "C",
        // titleView gets "ABC". With a null item, titleView gets the empty string and nameView
        // gets null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, pojoMTitleAndSnippet);
            TextViewBindingAdapter.setText(this.nameView, pojoMTitle);
        }
    }
}
