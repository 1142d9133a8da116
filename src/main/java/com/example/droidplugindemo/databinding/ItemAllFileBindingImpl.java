/*
 * Binds one file-list row. A file entry drives an icon image, a check-state image and two text
 * views, and an observable boolean is held beside it, with onFieldChange routing local field 0 to
 * it. Setters store their value, set a bit in mDirtyFlags under the object lock and may request a
 * rebind. executeBindings later takes and clears those bits and pushes the entry's values into the
 * views. The constructor must finish mapping the views and clearing their tags before
 * invalidateAll queues the first full bind.
 */
package com.example.droidplugindemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.droidplugindemo.R;

public class ItemAllFileBindingImpl extends ItemAllFileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource id rather than by a binding tag: box_image goes to
        // slot 5 of the six-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.box_image, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemAllFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 6 views. Slots 0 to 4 come from the layout's binding
        // tags and slot 5 from sViewsWithIds, and the private constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAllFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which matches the single case in
        // onFieldChange. Slots 5 and 3 become the base class's public view fields.
        super(bindingComponent, root, 1
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings matched on, so the view no longer
        // carries it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvFileName.setTag(null);
        // setRootTag ties this binding to root, so a later bind on the same view finds it.
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with 0x4 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are overwritten, not OR-ed. 0x4 lies inside the 0x6 mask, so the
                // next executeBindings rewrites all four views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any setter or invalidate until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 18 and 28 return false, so the caller learns this layout has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        if (18 == variableId) {
            setFileBean((com.example.droidplugindemo.data.ExtendLocalMedia) variable);
        }
        else if (28 == variableId) {
            setIsShowCheckBox((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileBean(@Nullable com.example.droidplugindemo.data.ExtendLocalMedia FileBean) {
        this.mFileBean = FileBean;
        synchronized(this) {
            // Example: with only this bit pending, executeBindings computes 0x2 & 0x6 = 0x2 and
            // refreshes the icon, the check image and both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIsShowCheckBox(@Nullable androidx.databinding.ObservableBoolean IsShowCheckBox) {
        this.mIsShowCheckBox = IsShowCheckBox;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is mapped. Any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsShowCheckBox((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShowCheckBox(androidx.databinding.ObservableBoolean IsShowCheckBox, int fieldId) {
        // field id 0 means "all properties"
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
            // The bits are copied and zeroed under the lock. A setter that runs after this point
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.droidplugindemo.data.ExtendLocalMedia fileBean = mFileBean;
        java.lang.String fileDataStr = null;
        java.lang.String javaLangStringFileFileName = null;
        boolean fileChecked = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null entry both strings stay null and the check flag stays false, and
                // these defaults are still handed to the views below.
                if (fileBean != null) {
                    // read fileBean.fileName
                    javaLangStringFileFileName = fileBean.getFileName();
                    // read fileBean.dataStr
                    fileDataStr = fileBean.getDataStr();
                    // read fileBean.checked
                    fileChecked = fileBean.isChecked();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            magic.ViewBindingAdapters.setFileIconImage(this.mboundView1, fileBean);
            // The check image receives the boolean read above, not the entry itself.
            magic.ViewBindingAdapters.setFileCheckImage(this.mboundView2, fileChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fileDataStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, javaLangStringFileFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowCheckBox
        flag 1 (0x2L): fileBean
        flag 2 (0x4L): null
    flag mapping end*/
}
