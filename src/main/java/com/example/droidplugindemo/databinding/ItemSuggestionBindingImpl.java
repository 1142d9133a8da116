/*
 * Binds a SuggestionBean and an isShowBottom flag to the item_suggestion views. In mDirtyFlags,
 * setSuggestionBean sets bit 0x1, setIsShowBottom sets bit 0x2 and invalidateAll sets bit 0x4, and
 * each is followed by a rebind request. executeBindings takes and clears the bits under the lock.
 * It refreshes the icon and texts when 0x5 matches, and the bottom view's visibility when 0x6
 * matches. The Switch and rlToLook are captured only by id and are not written here.
 */
package com.example.droidplugindemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.SuggestionBean;

public class ItemSuggestionBindingImpl extends ItemSuggestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_to_look, 5);
        // Slots 5 and 6 hold the views known only by id. Slots 0 to 4 are expression-bound views,
        // and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.sw_service_notification, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;

    public ItemSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover view indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Requests the first full bind, so the views reflect the current variables even when they
        // are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x5 and 0x6, so a full refresh reapplies the icon,
                // texts and visibility together.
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
        // Ids 52 and 27 are the same ids the setters report through notifyPropertyChanged. Other
        // ids return false.
        if (52 == variableId) {
            setSuggestionBean((SuggestionBean) variable);
        }
        else if (27 == variableId) {
            setIsShowBottom((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuggestionBean(@Nullable SuggestionBean SuggestionBean) {
        this.mSuggestionBean = SuggestionBean;
        synchronized(this) {
            // The OR keeps a pending full-refresh or visibility bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setIsShowBottom(@Nullable Boolean IsShowBottom) {
        this.mIsShowBottom = IsShowBottom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setter that races with this pass raises new bits and
            // a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuggestionBean suggestionBean = mSuggestionBean;
        int suggestionBeanIcon = 0;
        java.lang.String suggestionBeanTitle = null;
        java.lang.String suggestionBeanContent = null;
        java.lang.Boolean isShowBottom = mIsShowBottom;
        boolean isShowBottomBoolean = false;
        int isShowBottomBooleanViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean, the icon stays 0 and both texts stay null. Those defaults are
                // still passed to the adapters below.
                if (suggestionBean != null) {
                    // read suggestionBean.icon
                    suggestionBeanIcon = suggestionBean.getIcon();
                    // read suggestionBean.title
                    suggestionBeanTitle = suggestionBean.getTitle();
                    // read suggestionBean.content
                    suggestionBeanContent = suggestionBean.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // read safeUnbox(isShowBottom)
                isShowBottomBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShowBottom);
            if((dirtyFlags & 0x6L) != 0) {
                if(isShowBottomBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read isShowBottom? View.VISIBLE: View.INVISIBLE
                isShowBottomBooleanViewVISIBLEViewINVISIBLE = ((isShowBottomBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.example.droidplugindemo.utils.BindingAdapterUtils.loadImageAny(this.imIcon, suggestionBeanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, suggestionBeanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, suggestionBeanTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only mboundView4 depends on isShowBottom.
            this.mboundView4.setVisibility(isShowBottomBooleanViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestionBean
        flag 1 (0x2L): isShowBottom
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(isShowBottom) ? View.VISIBLE : View.INVISIBLE, false branch
        flag 4 (0x10L): safeUnbox(isShowBottom) ? View.VISIBLE : View.INVISIBLE, true branch
    flag mapping end*/
}
