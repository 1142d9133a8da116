/*
 * Concrete binding for item_vip_detail_2 that pushes a VIPDetailBean's icon, label and info into
 * the row. The constructor maps four views, passes three of them to the superclass, keeps the root
 * privately and calls invalidateAll. The setter and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock before
 * reading the bean and writing the three views.
 */
package com.example.droidplugindemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.data.VIPDetailBean;

public class ItemVipDetail2BindingImpl extends ItemVipDetail2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are neither included layouts nor views found only by id, so all four slots come
        // from the views' binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout mboundView0;

    public ItemVipDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the icon, 2 the label and 3 the info text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVipDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The info view comes from slot 3 and the label from slot 2, the reverse of their order in
        // the superclass parameter list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.itemImgAppIocn.setTag(null);
        this.itemTvInfo.setTag(null);
        this.itemTvLabel.setTag(null);
        this.mboundView0 = (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2. The 0x3 mask in executeBindings catches this, so
                // every view is rewritten on the next pass.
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
        // 62 is the only id accepted, and it matches the id the setter notifies. Other ids return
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
            // Sets bit 0x1 without dropping a pending 0x2 from invalidateAll.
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
            // The snapshot and the reset happen together under the lock, so a concurrent set is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vipDetailBeanGetInfo = null;
        java.lang.String vipDetailBeanGetLabel = null;
        com.example.droidplugindemo.data.VIPDetailBean vipDetailBean = mVipDetailBean;
        android.graphics.drawable.Drawable vipDetailBeanGetIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves info, label and icon null, so all three views receive null
                // values.
                if (vipDetailBean != null) {
                    // read vipDetailBean.info
                    vipDetailBeanGetInfo = vipDetailBean.getInfo();
                    // read vipDetailBean.label
                    vipDetailBeanGetLabel = vipDetailBean.getLabel();
                    // read vipDetailBean.icon
                    vipDetailBeanGetIcon = vipDetailBean.getIcon();
                }
        }
        // The icon is handed to loadImageAny as a Drawable, while the review row passes it an
        // address string.
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.droidplugindemo.utils.BindingAdapterUtils.loadImageAny(this.itemImgAppIocn, vipDetailBeanGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTvInfo, vipDetailBeanGetInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTvLabel, vipDetailBeanGetLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
