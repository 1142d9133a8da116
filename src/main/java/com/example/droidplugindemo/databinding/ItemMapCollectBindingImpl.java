/*
 * Binds one saved-address item by showing the bean's address in mboundView1 while also listening
 * to the bean for changes. setCollectMapLocationBean registers the bean in observable slot 0,
 * stores it and sets dirty bit 0x1. The bean's notifications reach onFieldChange, which sets 0x1
 * for a whole-object change or 0x2 for the address, and invalidateAll sets 0x4. executeBindings
 * takes and clears the bits under the lock and rewrites the address text when any of the three is
 * set.
 */
package com.example.droidplugindemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public class ItemMapCollectBindingImpl extends ItemMapCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_ed and img_del are found by id at slots 2 and 3 of the 4-slot array. They are
        // exposed as fields but receive no data.
        sViewsWithIds.put(R.id.img_ed, 2);
        sViewsWithIds.put(R.id.img_del, 3);
    }
    @NonNull
    private final com.lansarix.uilibrary.lihang.ShadowLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemMapCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMapCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot later used by
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Invalidating last binds once on the first pass, which gives the text view a null address
        // when no bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit is 0x4 here because 0x1 and 0x2 are taken by the bean and its
                // address.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id this setter notifies, and any other id returns false.
        if (13 == variableId) {
            setCollectMapLocationBean((com.example.droidplugindemo.data.UserProtectionAddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollectMapLocationBean(@Nullable com.example.droidplugindemo.data.UserProtectionAddressBean CollectMapLocationBean) {
        // Registration comes first, so the listener moves from any previous bean to the new one,
        // or is dropped for null, before the value and dirty bit change.
        updateRegistration(0, CollectMapLocationBean);
        this.mCollectMapLocationBean = CollectMapLocationBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so a notification from any other slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCollectMapLocationBean((com.example.droidplugindemo.data.UserProtectionAddressBean) object, fieldId);
        }
        return false;
    }
    /**
     * This maps the bean's change notifications to dirty bits and returns true so the base class
     * schedules a rebind. Other field ids on the bean return false and are ignored, since nothing
     * else of the bean is bound.
     */
    private boolean onChangeCollectMapLocationBean(com.example.droidplugindemo.data.UserProtectionAddressBean CollectMapLocationBean, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 3: address changed
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen in one locked step, so a notification arriving during
        // binding keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.droidplugindemo.data.UserProtectionAddressBean collectMapLocationBean = mCollectMapLocationBean;
        java.lang.String collectMapLocationBeanAddress = null;

        // 0x7 spans bean replaced, address changed and invalidate-all, and all three lead to the
        // same single read of getAddress().
        if ((dirtyFlags & 0x7L) != 0) {



                // With no bean the address stays null and is still passed to the adapter.
                if (collectMapLocationBean != null) {
                    // read CollectMapLocationBean.address
                    collectMapLocationBeanAddress = collectMapLocationBean.getAddress();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The address text is set through a custom text adapter rather than through setText.
            magic.ViewBindingAdapters.setHotText(this.mboundView1, collectMapLocationBeanAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CollectMapLocationBean
        flag 1 (0x2L): CollectMapLocationBean.address
        flag 2 (0x4L): null
    flag mapping end*/
}
