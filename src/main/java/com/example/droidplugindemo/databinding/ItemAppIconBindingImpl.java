/*
 * Fills an app-icon item from its bean: the title goes to a text view, and the icon drawable goes
 * to the image view through a shared image-loading helper. setAppIconBean stores the bean, sets
 * bit 0x1 in mDirtyFlags under the lock and queues a rebind. executeBindings takes and clears the
 * bits and refreshes both views if any bit was set. No observable fields are tracked, so only
 * setter calls and invalidateAll cause refreshes.
 */
package com.example.droidplugindemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.droidplugindemo.R;

public class ItemAppIconBindingImpl extends ItemAppIconBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two shadow layouts are found by id and fill slots 3 and 4. Slots 0 to 2 come from
        // binding tags.
        sViewsWithIds.put(R.id.sl_select_border, 3);
        sViewsWithIds.put(R.id.sl_select_img, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAppIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAppIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable local fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[3]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[4]
            );
        this.imgAppIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This queues the first bind, so the views reflect the bean, still null at this point,
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and lies within the 0x3 mask that executeBindings
                // tests.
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
        // 5 is the only id handled, matching the id passed to notifyPropertyChanged in the setter.
        // Any other id returns false.
        if (5 == variableId) {
            setAppIconBean((com.example.droidplugindemo.data.AppIconBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppIconBean(@Nullable com.example.droidplugindemo.data.AppIconBean AppIconBean) {
        this.mAppIconBean = AppIconBean;
        synchronized(this) {
            // Example: executeBindings then sees 0x1 & 0x3 = 0x1 and rebinds both the drawable and
            // the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // The bits are copied and zeroed under the lock, so bits set during the view updates
            // start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.droidplugindemo.data.AppIconBean appIconBean = mAppIconBean;
        java.lang.String appIconBeanTitle = null;
        android.graphics.drawable.Drawable appIconBeanIconApp = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both title and drawable null, and both are still pushed to
                // the views.
                if (appIconBean != null) {
                    // read appIconBean.title
                    appIconBeanTitle = appIconBean.getTitle();
                    // read appIconBean.iconApp
                    appIconBeanIconApp = appIconBean.getIconApp();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.example.droidplugindemo.utils.BindingAdapterUtils.loadImageAny(this.imgAppIcon, appIconBeanIconApp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, appIconBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appIconBean
        flag 1 (0x2L): null
    flag mapping end*/
}
