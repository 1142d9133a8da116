/*
 * Shows the phone name of one entry in a text view. The checkbox is exposed through the base
 * class, but no value is bound to it here. setPhonesBean stores the entry, sets bit 0x1 under the
 * object lock and requests a rebind. executeBindings snapshots and clears the bits before writing
 * the name, and invalidateAll at the end of construction queues the first pass.
 */
package com.example.droidplugindemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.droidplugindemo.R;

public class ItemContentBoxBindingImpl extends ItemContentBoxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ck_item is found by id and placed in slot 2. The root and the text view come from
        // binding tags in slots 0 and 1.
        sViewsWithIds.put(R.id.ck_item, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemContentBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContentBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable local fields, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the 0x3 mask in executeBindings covers it.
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
        // 40 is the only variable id mapped, the same id passed to notifyPropertyChanged in the
        // setter.
        if (40 == variableId) {
            setPhonesBean((com.example.droidplugindemo.data.PhoneDveBean.PhonesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhonesBean(@Nullable com.example.droidplugindemo.data.PhoneDveBean.PhonesBean PhonesBean) {
        this.mPhonesBean = PhonesBean;
        synchronized(this) {
            // Example: a later executeBindings gets 0x1 & 0x3 = 0x1 and rewrites the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so a setter racing with the view update marks a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.droidplugindemo.data.PhoneDveBean.PhonesBean phonesBean = mPhonesBean;
        java.lang.String phonesBeanPhoneName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null entry the name stays null, and null is still passed to setText.
                if (phonesBean != null) {
                    // read phonesBean.phoneName
                    phonesBeanPhoneName = phonesBean.getPhoneName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, phonesBeanPhoneName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phonesBean
        flag 1 (0x2L): null
    flag mapping end*/
}
