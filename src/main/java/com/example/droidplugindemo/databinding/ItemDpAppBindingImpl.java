/*
 * Binds an app-list row: each pass reads an AppItemEx and an Integer type and pushes them into the
 * row's icon, name, label, user badge and sub-label views. The two setters store a value, set a
 * bit in mDirtyFlags and call requestRebind(). executeBindings() later takes all pending bits at
 * once and recomputes only the values whose bits are set. Bit 0x1 marks the app info, 0x2 the type
 * and 0x4 a full invalidation. The higher bits are set only on a local copy during a pass and
 * record which branch each conditional took.
 */
package com.example.droidplugindemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public class ItemDpAppBindingImpl extends ItemDpAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * btn_sub_box is located by id rather than by a binding tag and lands in slot 7 of the
     * bindings array, which becomes the first view passed to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_sub_box, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.lansarix.uilibrary.lihang.ShadowLayout mboundView5;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemDpAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, numbered 0 through 7. Slots 0 to 6 are tagged views and slot 7 is
        // the id-mapped view above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDpAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable object is registered and onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.example.droidplugindemo.view.MarqueeTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to locate each view, so the tag is free for other
        // use.
        this.ivAppIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAppLabel.setTag(null);
        this.tvAppName.setTag(null);
        this.tvSub.setTag(null);
        this.tvUser.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view. The field also starts at -1L,
        // which has every bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because every mask checked in
                // executeBindings (0x5, 0x7) includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x4 from invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 56 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the value was not taken.
        if (1 == variableId) {
            setAppInfo((com.example.droidplugindemo.data.AppItemEx) variable);
        }
        else if (56 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppInfo(@Nullable com.example.droidplugindemo.data.AppItemEx AppInfo) {
        this.mAppInfo = AppInfo;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass survives for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered (count 0 above).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags atomically. A setter that runs after this point sets fresh
        // bits, and those trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.example.droidplugindemo.data.AppItemEx appInfo = mAppInfo;
        java.lang.Integer type = mType;
        int androidxDatabindingViewDataBindingSafeUnboxTypeInt = 0;
        boolean appInfoIsAddIcon = false;
        int tvUserVISIBLEViewGONE = 0;
        java.lang.String tvUserJavaLangStringValueOfAppInfoUserId = null;
        java.lang.String appInfoLabel = null;
        int appInfoUserId = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTypeInt0String = null;
        boolean typeSafeUnboxType0 = false;
        boolean appInfoIsDevInstall = false;
        java.lang.String appInfoAppName = null;

        // Runs when appInfo or everything is dirty. If appInfo is null, the defaults stay in
        // place: isAddIcon false gives VISIBLE, and userId 0 gives the text "0".
        if ((dirtyFlags & 0x5L) != 0) {



                if (appInfo != null) {
                    // read appInfo.isAddIcon()
                    appInfoIsAddIcon = appInfo.isAddIcon();
                    // read appInfo.label
                    appInfoLabel = appInfo.getLabel();
                    // read appInfo.userId
                    appInfoUserId = appInfo.getUserId();
                    // read appInfo.appName
                    appInfoAppName = appInfo.getAppName();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                // These bits only record the branch taken. They are set on the local copy and are
                // never read back in this method.
                if (appInfoIsAddIcon) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read appInfo.isAddIcon() ? View.INVISIBLE : View.VISIBLE
                tvUserVISIBLEViewGONE = ((appInfoIsAddIcon) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                // read "" + appInfo.userId
                tvUserJavaLangStringValueOfAppInfoUserId = "" + appInfoUserId;
        }
        if ((dirtyFlags & 0x7L) != 0) {


                // read ViewDataBinding.safeUnbox(type)
                androidxDatabindingViewDataBindingSafeUnboxTypeInt = androidx.databinding.ViewDataBinding.safeUnbox(type);


                // read (ViewDataBinding.safeUnbox(type)) == (0)
                typeSafeUnboxType0 = ((androidxDatabindingViewDataBindingSafeUnboxTypeInt) == (0));
            if ((dirtyFlags & 0x7L) != 0) {
                if (typeSafeUnboxType0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x80 is set only when type is non-zero, so isDevInstall is read only in that case. When
        // type is 0 the first literal is used no matter what.
        if ((dirtyFlags & 0x80L) != 0) {


                if (appInfo != null) {
                    // read appInfo.isDevInstall()
                    appInfoIsDevInstall = appInfo.isDevInstall();
                }
            if ((dirtyFlags & 0x80L) != 0) {
                if (appInfoIsDevInstall) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read appInfo.isDevInstall() ? "设置" : "已隐藏"
                androidxDatabindingViewDataBindingSafeUnboxTypeInt0String = ((appInfoIsDevInstall) ? ("设置") : ("已隐藏"));
        }
        if ((dirtyFlags & 0x7L) != 0) {


                // read (ViewDataBinding.safeUnbox(type)) == (0)? "设置" : ((appInfo.isDevInstall() ? "设置" : "已隐藏"))
                androidxDatabindingViewDataBindingSafeUnboxTypeInt0String = ((typeSafeUnboxType0) ? ("设置") : (androidxDatabindingViewDataBindingSafeUnboxTypeInt0String));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // loadImageAppAny receives appInfo even when it is null. The same visibility value
            // drives both the shadow container and the user badge.
            com.example.droidplugindemo.utils.BindingAdapterUtils.loadImageAppAny(this.ivAppIcon, appInfo);
            this.mboundView5.setVisibility(tvUserVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppLabel, appInfoLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppName, appInfoAppName);
            this.tvUser.setVisibility(tvUserVISIBLEViewGONE);
            com.example.droidplugindemo.utils.BindingAdapterUtils.numPoint(this.tvUser, tvUserJavaLangStringValueOfAppInfoUserId);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The sub-label is rewritten whenever either variable or everything is dirty, because
            // its text depends on both variables.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSub, androidxDatabindingViewDataBindingSafeUnboxTypeInt0String);
        }
    }
}
