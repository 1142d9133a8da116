package com.example.droidplugindemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.UserProtectionAddressBean;

import magic.UserProtectionAddressBinding;

/**
 * Binds activity_map: the chosen address's text in mboundView1, kept current through the bean's
 * change notifications.
 */
public class ActivityMapBindingImpl extends UserProtectionAddressBinding {
    /** Variable id of address, as passed to notifyPropertyChanged and setVariable. */
    private static final int VAR_ADDRESS = 48;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_content, 2);
        sViewsWithIds.put(R.id.map_card, 3);
        sViewsWithIds.put(R.id.map_back, 4);
        sViewsWithIds.put(R.id.map_search, 5);
        sViewsWithIds.put(R.id.map_collect_list, 6);
        sViewsWithIds.put(R.id.map_collect, 7);
        sViewsWithIds.put(R.id.map_view, 8);
        sViewsWithIds.put(R.id.map_bottom, 9);
        sViewsWithIds.put(R.id.map_confirm, 10);
    }

    @NonNull
    private final android.widget.TextView mboundView1;

    // Flag 0x1: address replaced or changed; 0x2: full rebind.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.amap.api.maps2d.MapView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (VAR_ADDRESS == variableId) {
            setAddress((UserProtectionAddressBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAddress(@Nullable UserProtectionAddressBean address) {
        updateRegistration(0, address);
        this.address = address;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VAR_ADDRESS);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean notifies every change as field 0.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProtectionAddressBean address = this.address;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, address != null ? address.getAddress() : null);
        }
    }
}
