/*
 * Binds one installable-app item by pushing the app info's icon bitmap into ivAppIcon. setAppInfo
 * or setVariable sets dirty bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings takes and clears the bits under the lock and, when either is set, reads the icon
 * and hands it to the image adapter. Only the icon is bound, and changes inside the app info
 * object are not observed.
 */
package com.example.droidplugindemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public class ItemInstalAppBindingImpl extends ItemInstalAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_title and btn_add_app are found by id at slots 2 and 3 of the 4-slot array from
        // mapBindings. They are exposed as fields but get no data here.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_add_app, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemInstalAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInstalAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAppIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating last ensures the icon is bound once on the first pass, even when app info
        // stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits, and nothing is lost because both bits
                // trigger the same rebind.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6, the id setAppInfo notifies, is accepted, and other ids return false.
        if (6 == variableId) {
            setAppInfo((com.example.droidplugindemo.data.AppItemEx) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppInfo(@Nullable com.example.droidplugindemo.data.AppItemEx AppInfo) {
        this.mAppInfo = AppInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared in one locked step, so a setter running during
        // binding leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.droidplugindemo.data.AppItemEx appInfo = mAppInfo;
        android.graphics.Bitmap appInfoAppIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null app info leaves the bitmap null, and null is still handed to loadImageAny.
            if (appInfo != null) {
                // read AppInfo.appIcon
                appInfoAppIcon = appInfo.getAppIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.droidplugindemo.utils.BindingAdapterUtils.loadImageAny(this.ivAppIcon, appInfoAppIcon);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AppInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
