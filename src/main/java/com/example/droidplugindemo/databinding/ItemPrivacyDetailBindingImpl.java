/*
 * Binds an index and a PrivacyDetailBean to the item_privacy_detail views. The setters OR bits
 * into mDirtyFlags (0x1 for index, 0x2 for the bean), and invalidateAll sets 0x4 for a full
 * refresh. executeBindings snapshots the bits and runs two independent steps. Mask 0x5 recomputes
 * the root's gradient from AppUtils.selectIndex of index plus one. Mask 0x6 copies the bean's
 * texts. A change to only the index therefore never touches the texts, and a change to only the
 * bean never touches the background.
 */
package com.example.droidplugindemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.data.PrivacyDetailBean;

public class ItemPrivacyDetailBindingImpl extends ItemPrivacyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout mboundView0;

    public ItemPrivacyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the round root layout at 0, tvTitle at 1 and tvLabel at 2, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPrivacyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside both the 0x5 and 0x6 masks, so one
                // pass redraws everything.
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
        // Ids 21 and 43 are the same ids each setter passes to notifyPropertyChanged. Any other id
        // returns false with no side effects.
        if (21 == variableId) {
            setIndex((Integer) variable);
        }
        else if (43 == variableId) {
            setPrivacyDetailBean((PrivacyDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // The OR keeps a bean bit or full-refresh bit that was set earlier.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPrivacyDetailBean(@Nullable PrivacyDetailBean PrivacyDetailBean) {
        this.mPrivacyDetailBean = PrivacyDetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means setter calls made during the pass schedule a new pass
            // rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer index = mIndex;
        PrivacyDetailBean privacyDetailBean = mPrivacyDetailBean;
        java.lang.String labelFontColor = null;
        java.lang.String bigTitleFontColor = null;
        boolean selectIndex = false;
        java.lang.String privacyDetailBeanLabel = null;
        java.lang.String privacyDetailBeanInfo = null;
        int indexPlus1 = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // read 1 + safeUnbox(index)
                indexPlus1 = 1 + androidx.databinding.ViewDataBinding.safeUnbox(index);


                // read com.example.droidplugindemo.utils.AppUtils.selectIndex(1 + (index))
                selectIndex = com.example.droidplugindemo.utils.AppUtils.selectIndex(indexPlus1);
            if((dirtyFlags & 0x5L) != 0) {
                if(selectIndex) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read com.example.droidplugindemo.utils.AppUtils.selectIndex(1 + (index)) ? "#ddfcf4" : "#e4f8fe"
                labelFontColor = selectIndex ? "#ddfcf4" : "#e4f8fe";
                // read com.example.droidplugindemo.utils.AppUtils.selectIndex(1 + (index)) ? "#e9fffc" : "#f2f8ff"
                bigTitleFontColor = selectIndex ? "#e9fffc" : "#f2f8ff";
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null bean leaves both strings null, which clears the two texts.
                if (privacyDetailBean != null) {
                    // read privacyDetailBean.label
                    privacyDetailBeanLabel = privacyDetailBean.getLabel();
                    // read privacyDetailBean.info
                    privacyDetailBeanInfo = privacyDetailBean.getInfo();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both chosen colors feed one left-to-right gradient on the root layout, so the
            // selectIndex result decides the row's background.
            magic.ViewBindingAdapters.setGradientBackground(this.mboundView0, labelFontColor, bigTitleFontColor, "left_to_right");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // tvLabel shows the bean's info and tvTitle shows its label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, privacyDetailBeanInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, privacyDetailBeanLabel);
        }
    }
    /**
     * All ones at first, so hasPendingBindings is true until a pass clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): privacyDetailBean
        flag 2 (0x4L): null
        flag 3 (0x8L): AppUtils.selectIndex(1 + (index)) ? "#ddfcf4" : "#e4f8fe", false branch
        flag 4 (0x10L): AppUtils.selectIndex(1 + (index)) ? "#ddfcf4" : "#e4f8fe", true branch
        flag 5 (0x20L): AppUtils.selectIndex(1 + (index)) ? "#e9fffc" : "#f2f8ff", false branch
        flag 6 (0x40L): AppUtils.selectIndex(1 + (index)) ? "#e9fffc" : "#f2f8ff", true branch
    flag mapping end*/
}
