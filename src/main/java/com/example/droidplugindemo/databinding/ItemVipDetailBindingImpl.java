/*
 * Concrete binding for item_vip_detail that shows a VIPDetailBean's icon, label and info. It reads
 * the same three bean fields as the item_vip_detail_2 binding, but here the info text view is held
 * privately as mboundView3. The constructor maps four views and calls invalidateAll. Setter calls
 * and invalidation set bits in mDirtyFlags and request a rebind. executeBindings consumes the bits
 * under the lock and writes the icon, label and info.
 */
package com.example.droidplugindemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.data.VIPDetailBean;

public class ItemVipDetailBindingImpl extends ItemVipDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes and no views found only by id, so all four slots come from binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout mboundView0;
    /**
     * The info text view, which the superclass does not expose, so only executeBindings writes to
     * it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemVipDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the icon, 2 the label and 3 the info.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVipDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tags on the icon, label, root and info view after they have been looked up.
        this.itemImgAppIocn.setTag(null);
        this.itemTvLabel.setTag(null);
        this.mboundView0 = (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the start value. The 0x3 mask covers it, so the first pass writes
                // all views.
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
        // 62 is the only id accepted, and it is the id the setter notifies. Any other id returns
        // false.
        if (62 == variableId) {
            setVipDetailBean((VIPDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipDetailBean(@Nullable VIPDetailBean VipDetailBean) {
        this.mVipDetailBean = VipDetailBean;
        synchronized(this) {
            // Sets bit 0x1 while keeping any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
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
            // Takes and clears the flags atomically, so a set made during the pass is left for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vipDetailBeanGetInfo = null;
        java.lang.String vipDetailBeanGetLabel = null;
        com.example.droidplugindemo.data.VIPDetailBean vipDetailBean = mVipDetailBean;
        android.graphics.drawable.Drawable vipDetailBeanGetIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, label, info and icon all remain null and are written to the
                // views as such.
                if (vipDetailBean != null) {
                    // read vipDetailBean.info
                    vipDetailBeanGetInfo = vipDetailBean.getInfo();
                    // read vipDetailBean.label
                    vipDetailBeanGetLabel = vipDetailBean.getLabel();
                    // read vipDetailBean.icon
                    vipDetailBeanGetIcon = vipDetailBean.getIcon();
                }
        }
        // Writes the label to itemTvLabel and the info to mboundView3, and passes the icon as a
        // Drawable to loadImageAny.
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.droidplugindemo.utils.BindingAdapterUtils.loadImageAny(this.itemImgAppIocn, vipDetailBeanGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTvLabel, vipDetailBeanGetLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vipDetailBeanGetInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
