/*
 * Binds a BuyVipDataBean to the item_pay views. The constructor captures eight views, then
 * setBuyVipDataBean or invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and pushes the bean's fields into the views. Bit 0x1 means the
 * bean changed and bit 0x2 means a full refresh. The bean fields are applied when either bit is
 * set, while middleHorizontalLine on mboundView5 runs only on a full refresh. Every read and write
 * of mDirtyFlags after construction happens under the instance lock.
 */
package com.example.droidplugindemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.BuyVipDataBean;

public class ItemPayBindingImpl extends ItemPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 7 holds the view known only by id, boxTopTitle. Slots 0 to 6 are the views bound by
        // expressions and are cast in the constructor below.
        sViewsWithIds.put(R.id.box_top_title, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once it is captured, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Queues the first full bind. Without it, the views would show only layout defaults until
        // a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The full-refresh bit 0x2 already covers the bean steps,
                // because executeBindings tests them against mask 0x3.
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
        if (8 == variableId) {
            setBuyVipDataBean((BuyVipDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuyVipDataBean(@Nullable BuyVipDataBean BuyVipDataBean) {
        this.mBuyVipDataBean = BuyVipDataBean;
        synchronized(this) {
            // The OR keeps a pending full-refresh bit. A bean set right after construction
            // therefore does not cancel the first complete bind.
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id 8 that setVariable accepts, then queues the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears it under the lock. A setter call that lands while the
            // views are updating then raises new bits and a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuyVipDataBean buyVipDataBean = mBuyVipDataBean;
        java.lang.String buyVipDataBeanShowType = null;
        boolean buyVipDataBeanSelect = false;
        android.text.Spanned buyVipDataBeanPriceStr = null;
        java.lang.String buyVipDataBeanName = null;
        java.lang.String buyVipDataBeanOriginalPriceStr = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean, every field stays null or false. The texts are blanked and
                // itemBuySelectBg receives false.
                if (buyVipDataBean != null) {
                    // read buyVipDataBean.showType
                    buyVipDataBeanShowType = buyVipDataBean.getShowType();
                    // read buyVipDataBean.select
                    buyVipDataBeanSelect = buyVipDataBean.isSelect();
                    // read buyVipDataBean.priceStr
                    buyVipDataBeanPriceStr = buyVipDataBean.getPriceStr();
                    // read buyVipDataBean.name
                    buyVipDataBeanName = buyVipDataBean.getName();
                    // read buyVipDataBean.originalPriceStr
                    buyVipDataBeanOriginalPriceStr = buyVipDataBean.getOriginalPriceStr();
                }
        }
        // Example: after only setBuyVipDataBean, dirtyFlags is 0x1. 0x1 & 0x3 is nonzero, so these
        // six views update. 0x1 & 0x2 is zero, so the block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, buyVipDataBeanShowType);
            com.example.droidplugindemo.utils.BindingAdapterUtils.itemBuySelectBg(this.mboundView2, buyVipDataBeanSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, buyVipDataBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, buyVipDataBeanPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, buyVipDataBeanOriginalPriceStr);
            // subtractBg receives the whole bean, which may be null, rather than one field.
            com.example.droidplugindemo.utils.BindingAdapterUtils.subtractBg(this.mboundView6, buyVipDataBean);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The argument is constant, so it is applied only when bit 0x2 is set, never on a
            // plain bean change.
            com.example.droidplugindemo.utils.BindingAdapterUtils.middleHorizontalLine(this.mboundView5, "");
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings reports work until the constructor's invalidateAll
     * narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buyVipDataBean
        flag 1 (0x2L): null
    flag mapping end*/
}
