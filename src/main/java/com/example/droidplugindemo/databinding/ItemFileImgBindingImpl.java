/*
 * Binds a file-image row: a file record supplies the thumbnail, the checked icon, the date text
 * and the file name, and an ObservableBoolean shows or hides the checkbox container. Bit 0x1 marks
 * the checkbox flag, 0x2 the file record and 0x4 a full invalidation. Unlike the app row, the
 * checkbox holder is registered as observable field 0, so calling set() on it goes through
 * onFieldChange and marks bit 0x1 without calling the setter again. executeBindings() takes the
 * pending bits and updates only the view groups those bits cover.
 */
package com.example.droidplugindemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public class ItemFileImgBindingImpl extends ItemFileImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // box_img is found by id and stored in slot 6, which is passed to the superclass as
        // boxImg.
        sViewsWithIds.put(R.id.box_img, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemFileImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: 0 through 5 hold tagged views and 6 holds the id-mapped box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFileImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, giving one observable slot, which setIsShowCheckBox fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone covers both masks, 0x5 and 0x6, used in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Ids 28 and 18 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (28 == variableId) {
            setIsShowCheckBox((androidx.databinding.ObservableBoolean) variable);
        }
        else if (18 == variableId) {
            setFileBean((com.example.droidplugindemo.data.ExtendLocalMedia) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowCheckBox(@Nullable androidx.databinding.ObservableBoolean IsShowCheckBox) {
        // Moves the listener from any previously held ObservableBoolean to the new one, so only
        // the current holder's changes mark this binding dirty.
        updateRegistration(0, IsShowCheckBox);
        this.mIsShowCheckBox = IsShowCheckBox;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setFileBean(@Nullable com.example.droidplugindemo.data.ExtendLocalMedia FileBean) {
        this.mFileBean = FileBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field. Any other slot returns false, so no rebind
                // is requested for it.
                return onChangeIsShowCheckBox((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShowCheckBox(androidx.databinding.ObservableBoolean IsShowCheckBox, int fieldId) {
        // field id 0 means the whole object changed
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
            // Reads and clears the flags in one locked step, so bits set by a concurrent setter or
            // listener go to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.databinding.ObservableBoolean isShowCheckBox = mIsShowCheckBox;
        com.example.droidplugindemo.data.ExtendLocalMedia fileBean = mFileBean;
        int androidxDatabindingViewDataBindingSafeUnboxMIsShowCheckBoxViewVISIBLEViewGONE = 0;
        java.lang.String fileBeanDataStr = null;
        boolean fileBeanIsChecked = false;
        java.lang.String fileBeanFileName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMIsShowCheckBox = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null holder leaves the flag false, which resolves to GONE below.
                if (isShowCheckBox != null) {
                    // read isShowCheckBox.get()
                    androidxDatabindingViewDataBindingSafeUnboxMIsShowCheckBox = isShowCheckBox.get();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxMIsShowCheckBox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read isShowCheckBox.get() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxMIsShowCheckBoxViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMIsShowCheckBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // If fileBean is null, checked stays false and both strings stay null.
                // setMediaImage still receives the null bean.
                if (fileBean != null) {
                    // read fileBean.checked
                    fileBeanIsChecked = fileBean.isChecked();
                    // read fileBean.fileName
                    fileBeanFileName = fileBean.getFileName();
                    // read fileBean.dataStr
                    fileBeanDataStr = fileBean.getDataStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when the file record or everything is dirty. A change to the checkbox flag
            // alone leaves these four views untouched.
            magic.ViewBindingAdapters.setMediaImage(this.mboundView1, fileBean);
            magic.ViewBindingAdapters.setFileCheckImage(this.mboundView3, fileBeanIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, fileBeanDataStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, fileBeanFileName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: calling isShowCheckBox.set(true) sets bit 0x1. On the next pass only this
            // line runs, and mboundView2 becomes VISIBLE.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMIsShowCheckBoxViewVISIBLEViewGONE);
        }
    }
}
