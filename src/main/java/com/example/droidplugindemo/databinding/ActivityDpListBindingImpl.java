/*
 * Concrete binding for activity_dp_list: the constructor maps seven view slots once, and each
 * binding pass started by invalidateAll passes tvTop and 0 to BindingAdapterUtils.marginTop. The
 * single dirty bit in mDirtyFlags is set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings; the class keeps no variables or observed fields.
 */
package com.example.droidplugindemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public class ActivityDpListBindingImpl extends ActivityDpListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 6 come from these ids, slot 0 is the root ConstraintLayout and slot 1 is
        // tvTop found by tag, so mapBindings gets 7.
        sViewsWithIds.put(R.id.rv_dp_app, 2);
        sViewsWithIds.put(R.id.box_bottom, 3);
        sViewsWithIds.put(R.id.select_app, 4);
        sViewsWithIds.put(R.id.box_empty_content, 5);
        sViewsWithIds.put(R.id.img_empty_content, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDpListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDpListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count, consistent with onFieldChange, which has no field to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout) bindings[4]
            , (com.example.droidplugindemo.view.TitleTopView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // The flags start with all bits set; this call narrows them to 0x1 and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, though only bit 0x1 is acted on in executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, flags of 0x1 after construction run the adapter and leave 0; a pass with no
        // invalidateAll in between sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            com.example.droidplugindemo.utils.BindingAdapterUtils.marginTop(this.tvTop, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
