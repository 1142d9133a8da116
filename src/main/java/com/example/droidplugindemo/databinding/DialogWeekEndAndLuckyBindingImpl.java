/*
 * Implements the week-end dialog binding, which restyles two payment options from one
 * ObservableInt. setPayType, or the setVariable route with id 38, stores the value and registers
 * it as observed field 0. A change to that int reaches onFieldChange, which sets dirty bit 0, and
 * invalidateAll sets bit 1. executeBindings snapshots and clears the flags under the lock. If
 * either bit was set, it passes payType, possibly null, to six BindingAdapterUtils methods that
 * update the icons, text colours and backgrounds of the two options.
 */
package com.example.droidplugindemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public class DialogWeekEndAndLuckyBindingImpl extends DialogWeekEndAndLuckyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only views without a binding expression are looked up by id, taking slots 7 to 14. Slots
        // 0 to 6 are the root and the six views that executeBindings writes.
        sViewsWithIds.put(R.id.ll_1, 7);
        sViewsWithIds.put(R.id.iv_title, 8);
        sViewsWithIds.put(R.id.rv_shop, 9);
        sViewsWithIds.put(R.id.box_pay, 10);
        sViewsWithIds.put(R.id.tv_vip_agreement, 11);
        sViewsWithIds.put(R.id.btn_pay, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.iv_cancel, 14);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public DialogWeekEndAndLuckyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots span indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogWeekEndAndLuckyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields tracked, which is the payType registration at
        // index 0. dialogWeekEndAndLuckyRoot is given bindings[0], the root.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Each view that bindings write, and the root, has its tag reset to null once it is held
        // in a field.
        this.dialogWeekEndAndLuckyRoot.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // weiXiPay and ziFuBaoPay come from slots 1 and 4 through the parent constructor, so only
        // their tags are reset here.
        this.weiXiPay.setTag(null);
        this.ziFuBaoPay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing, which drops any pending bit 0, and the following
                // pass still runs because the mask 0x3 includes bit 1.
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
        // Id 38 routes to setPayType, the same id setPayType reports through
        // notifyPropertyChanged. A value of another type than ObservableInt throws
        // ClassCastException, and any other id returns false.
        if (38 == variableId) {
            setPayType((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayType(@Nullable androidx.databinding.ObservableInt PayType) {
        // Moves the observer on slot 0 to the new value before storing it, so changes to the old
        // ObservableInt no longer mark this binding dirty.
        updateRegistration(0, PayType);
        this.mPayType = PayType;
        synchronized(this) {
            // ORs in bit 0, so a pending bit 1 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 38 changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other slot returns false and
                // triggers no rebind.
                return onChangePayType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayType(androidx.databinding.ObservableInt PayType, int fieldId) {
        // Only fieldId 0 marks bit 0 dirty and returns true; any other id from the ObservableInt
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears in one locked step, so a change arriving during this pass sets a
            // fresh flag and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock, so this pass uses whichever reference was stored at that moment.
        androidx.databinding.ObservableInt payType = mPayType;

        // 0x3 covers both bits. After setPayType the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the views update; with flags of 0 nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {
                if (payType != null) {
                    payType.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each adapter gets the raw ObservableInt, which may be null, and must handle that
            // case itself.
            com.example.droidplugindemo.utils.BindingAdapterUtils.weiXinPaySrc(this.mboundView2, payType);
            com.example.droidplugindemo.utils.BindingAdapterUtils.weiWinPayTextColor(this.mboundView3, payType);
            com.example.droidplugindemo.utils.BindingAdapterUtils.ziFuBaoPayPaySrc(this.mboundView5, payType);
            com.example.droidplugindemo.utils.BindingAdapterUtils.ziFuBaoPayTextColor(this.mboundView6, payType);
            com.example.droidplugindemo.utils.BindingAdapterUtils.weiXinPayBg(this.weiXiPay, payType);
            com.example.droidplugindemo.utils.BindingAdapterUtils.ziFuBaoPayBg(this.ziFuBaoPay, payType);
        }
    }
    // dirty flag: bit 0 is set when payType changes, bit 1 on a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
