/*
 * Keeps the single TextView of item_menu_text showing the showname of the current PhoneDveBean.
 * setPhoneDveBean and invalidateAll set bits in mDirtyFlags under the instance lock and then
 * request a rebind. executeBindings later takes and clears those bits in one locked step and
 * writes the text when either bit is set. The constructor maps the layout's two views and forces a
 * first full bind.
 */
package com.example.droidplugindemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMenuTextBindingImpl extends ItemMenuTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemMenuTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, with the root ConstraintLayout at index 0 and the
        // TextView at index 1. No views are matched by id and there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMenuTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the full-refresh bit, so the first bind writes
        // the text even if no bean was set. In that case the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 39: variable id of phoneDveBean
        if (39 == variableId) {
            setPhoneDveBean((com.example.droidplugindemo.data.PhoneDveBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhoneDveBean(@Nullable com.example.droidplugindemo.data.PhoneDveBean PhoneDveBean) {
        this.mPhoneDveBean = PhoneDveBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. OR-ing it in keeps a pending full-refresh bit 0x2
            // from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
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
            // The flags are copied and cleared together under the lock. A setter that runs after
            // this point sets its bit again for the next pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        // phoneDveBean
        com.example.droidplugindemo.data.PhoneDveBean phoneDveBean = mPhoneDveBean;
        // phoneDveBean.showname
        java.lang.String phoneDveBeanShowname = null;

        // The 0x3 mask covers both the bean bit and the full-refresh bit. A null bean leaves
        // showname null, so the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (phoneDveBean != null) {
                phoneDveBeanShowname = phoneDveBean.getShowname();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, phoneDveBeanShowname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneDveBean
        flag 1 (0x2L): null
    flag mapping end*/
}
