/*
 * Concrete binding for activity_change_icon: it finds the layout's views once, holds no variables
 * or observed fields, and on a binding pass after invalidation passes tvTop and 0 to
 * BindingAdapterUtils.marginTop. One dirty bit in mDirtyFlags links the calls: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.example.droidplugindemo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public class ActivityChangeIconBindingImpl extends ActivityChangeIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only btn_to_setting is looked up by id, into slot 2; slot 0 is the root and slot 1 is
        // tvTop, found through its binding tag, so mapBindings needs 3 slots.
        sViewsWithIds.put(R.id.btn_to_setting, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChangeIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityChangeIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout) bindings[2]
            , (com.example.droidplugindemo.view.TitleTopView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // The flag field starts with all bits set; this call narrows it to 0x1 and schedules the
        // first pass.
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
            // Copying and clearing under one lock keeps a bit set concurrently for the next pass;
            // after construction this pass sees 0x1, runs marginTop and leaves 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.example.droidplugindemo.utils.BindingAdapterUtils.marginTop(this.tvTop, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
