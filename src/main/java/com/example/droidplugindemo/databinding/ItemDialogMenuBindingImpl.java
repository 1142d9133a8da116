/*
 * Puts a menu entry's icon and name into a dialog row. The icon resource goes to the image view
 * through a shared loader, and the name goes to the text view. setMenuInfoBean stores the entry,
 * sets bit 0x1 under the lock and requests a rebind. executeBindings takes and clears the bits
 * and, when any are set, rewrites both views. The root LinearLayout doubles as the base class's
 * btnRename field.
 */
package com.example.droidplugindemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDialogMenuBindingImpl extends ItemDialogMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; all three slots come from the layout's binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDialogMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDialogMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view itself, and it becomes btnRename.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.btnRename.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and falls within the 0x3 mask used in executeBindings.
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
        // 34 is the only id handled, the same one notified by the setter. Other ids return false.
        if (34 == variableId) {
            setMenuInfoBean((com.example.droidplugindemo.data.MenuInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuInfoBean(@Nullable com.example.droidplugindemo.data.MenuInfoBean MenuInfoBean) {
        this.mMenuInfoBean = MenuInfoBean;
        synchronized(this) {
            // Example: executeBindings then computes 0x1 & 0x3 = 0x1 and refreshes both icon and
            // name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
            // The bits are copied and zeroed under the lock, so a change made mid-update triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuInfoBeanName = null;
        com.example.droidplugindemo.data.MenuInfoBean menuInfoBean = mMenuInfoBean;
        // This stays 0 when the entry is null, and that 0 is what the loader receives.
        int menuInfoBeanIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (menuInfoBean != null) {
                    // read menuInfoBean.name
                    menuInfoBeanName = menuInfoBean.getName();
                    // read menuInfoBean.icon
                    menuInfoBeanIcon = menuInfoBean.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.example.droidplugindemo.utils.BindingAdapterUtils.loadImageAny(this.mboundView1, menuInfoBeanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, menuInfoBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuInfoBean
        flag 1 (0x2L): null
    flag mapping end*/
}
