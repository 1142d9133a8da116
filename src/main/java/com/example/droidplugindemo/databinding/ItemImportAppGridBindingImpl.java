/*
 * Binds one app grid item: it holds an app-info object and, on each rebind, writes the app's name,
 * user id, icon and two flags onto the item's views. Setting the object through setAppInfo or
 * setVariable sets bit 0x1 of mDirtyFlags and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings later takes and clears those bits under the object lock and, if either is set,
 * recomputes every view value from the current object in one pass. Changes inside the object are
 * not observed, so a caller must set it again to refresh the views.
 */
package com.example.droidplugindemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public class ItemImportAppGridBindingImpl extends ItemImportAppGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views at array slots 7 and 8 are found by resource id, and mapBindings fills a
        // 9-slot array (indices 0 to 8) using this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_icon_status, 7);
        sViewsWithIds.put(R.id.layout_app_icon, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.lansarix.uilibrary.lihang.ShadowLayout mboundView5;

    public ItemImportAppGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout's views are collected into an array before the private constructor runs,
        // because the super call must receive them already cast to their field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemImportAppGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.boxRoot.setTag(null);
        this.ivAppIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAppName.setTag(null);
        this.tvUser.setTag(null);
        setRootTag(root);
        // Invalidating last makes the first binding pass fill every view even if no app info is
        // ever set, in which case the views are bound as for a null object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because executeBindings treats 0x1 and 0x2 alike
                // and a pending 0x1 adds nothing to an invalidate.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the field, and
            // true again after each setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same id setAppInfo passes to notifyPropertyChanged, and any other id returns
        // false without touching state. A value of the wrong type for id 6 fails at the cast.
        if (6 == variableId) {
            setAppInfo((com.example.droidplugindemo.data.AppItemEx) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppInfo(@Nullable com.example.droidplugindemo.data.AppItemEx AppInfo) {
        // The field is written before the dirty bit is raised, so a binding pass that sees the bit
        // also sees the new object.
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
        // Taking and zeroing the bits in one locked step means a setAppInfo that runs during this
        // pass sets its bit in the fresh field and causes a later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appInfoAppName = null;
        int appInfoIsDevInstallViewGONEViewVISIBLE = 0;
        int appInfoIsAddIconViewINVISIBLEViewVISIBLE = 0;
        int appInfoIsAddIconColorAddAppBgColorColorWhite = 0;
        com.example.droidplugindemo.data.AppItemEx appInfo = mAppInfo;
        java.lang.String appInfoUserId = null;
        boolean appInfoIsDevInstall = false;
        boolean appInfoIsAddIcon = false;

        int appInfoUserIdInt = 0;

        // 0x3 covers both the set-variable bit and the invalidate-all bit. Either one causes a
        // full recompute, since every output depends only on appInfo.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null appInfo the defaults stand: both flags false, name null and user id 0.
            // That yields a visible mboundView3, a white background, a visible user row and user
            // text "0".
            if (appInfo != null) {
                // read AppInfo.isDevInstall
                appInfoIsDevInstall = appInfo.isDevInstall();
                // read AppInfo.isAddIcon
                appInfoIsAddIcon = appInfo.isAddIcon();
                // read AppInfo.appName
                appInfoAppName = appInfo.getAppName();
                // read AppInfo.userId
                appInfoUserIdInt = appInfo.getUserId();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(appInfoIsDevInstall) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(appInfoIsAddIcon) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }


        // read appInfo.isDevInstall ? View.GONE : View.VISIBLE
        appInfoIsDevInstallViewGONEViewVISIBLE = (appInfoIsDevInstall)?(android.view.View.GONE):(android.view.View.VISIBLE);
        // read appInfo.isAddIcon ? @color/add_app_bg_color : @color/white
        appInfoIsAddIconColorAddAppBgColorColorWhite = (appInfoIsAddIcon)
            ? (getColorFromResource(boxRoot, R.color.add_app_bg_color))
            : (getColorFromResource(boxRoot, R.color.white));
        // read appInfo.isAddIcon ? View.INVISIBLE : View.VISIBLE
        appInfoIsAddIconViewINVISIBLEViewVISIBLE = (appInfoIsAddIcon)?(android.view.View.INVISIBLE):(android.view.View.VISIBLE);
        // read `` + appInfoUserId
        appInfoUserId = "" + appInfoUserIdInt;
        }
        // Views are written under the same mask as the computation above, so only freshly computed
        // values are applied.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setVisibility(appInfoIsDevInstallViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(appInfoIsAddIconViewINVISIBLEViewVISIBLE);
            com.lansarix.uilibrary.lihang.ShadowLayout.hlLayoutBackground(this.boxRoot, appInfoIsAddIconColorAddAppBgColorColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppName, appInfoAppName);
            this.tvUser.setVisibility(appInfoIsAddIconViewINVISIBLEViewVISIBLE);
            com.example.droidplugindemo.utils.BindingAdapterUtils.numPoint(this.tvUser, appInfoUserId);
            // The icon adapter receives the whole item, possibly null, rather than a single field
            // of it.
            com.example.droidplugindemo.utils.BindingAdapterUtils.loadImageAppAny(this.ivAppIcon, appInfo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with the base class, so changes inside the app info never
        // schedule a rebind from here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AppInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): appInfo.isDevInstall false
        flag 3 (0x8L): appInfo.isDevInstall true
        flag 4 (0x10L): appInfo.isAddIcon false
        flag 5 (0x20L): appInfo.isAddIcon true
        flag 6 (0x40L): appInfo.isAddIcon false
        flag 7 (0x80L): appInfo.isAddIcon true
    flag mapping end*/
}
