/*
 * Binds a private-file tile: a PrivateFileBean supplies a preview image, a name, a count badge and
 * a selection overlay. Bit 0x1 marks the bean and 0x2 a full invalidation. executeBindings() reads
 * the bean once, derives the badge text, whether the badge shows and whether the overlay shows,
 * then writes those values to the views. The badge background is set only on a full invalidation
 * because its argument never changes.
 */
package com.example.droidplugindemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public class ItemFileInfoBindingImpl extends ItemFileInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // box_image is found by id and stored in slot 5, which becomes boxImage.
        sViewsWithIds.put(R.id.box_image, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemFileInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: 0 through 4 hold tagged views and 5 holds the id-mapped box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is included in the 0x3 mask, so a full invalidation also refreshes every
                // bean-driven view.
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
        // Only id 44 is accepted. Any other id returns false.
        if (44 == variableId) {
            setPrivateFileBean((com.example.droidplugindemo.data.PrivateFileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrivateFileBean(@Nullable com.example.droidplugindemo.data.PrivateFileBean PrivateFileBean) {
        this.mPrivateFileBean = PrivateFileBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0 and the bean is not observed, so only the
        // setter triggers updates.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setter that runs during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.example.droidplugindemo.data.PrivateFileBean privateFileBean = mPrivateFileBean;
        boolean privateFileBeanIsSelect = false;
        java.lang.String privateFileBeanName = null;
        boolean needLoading = false;
        java.lang.String privateFileBeanPreviewImage = null;
        int privateFileBeanNum = 0;
        java.lang.String privateFileBeanNumJavaLangStringID = null;
        int privateFileBeanIsSelectBoxImageVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {





                // A null bean leaves num at 0, so the badge shows "0" followed by the suffix, and
                // the overlay stays GONE.
                if (privateFileBean != null) {
                    // read privateFileBean.name
                    privateFileBeanName = privateFileBean.getName();
                    // read privateFileBean.select
                    privateFileBeanIsSelect = privateFileBean.isSelect();
                    // read privateFileBean.previewImage
                    privateFileBeanPreviewImage = privateFileBean.getPreviewImage();
                    // read privateFileBean.num
                    privateFileBeanNum = privateFileBean.getNum();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (privateFileBeanIsSelect) {
                        // These branch bits are set on the local copy only and are not read
                        // afterwards.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read privateFileBean.select ? View.VISIBLE : View.GONE
                privateFileBeanIsSelectBoxImageVISIBLEViewGONE = ((privateFileBeanIsSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read privateFileBean.num == -1
                needLoading = (privateFileBeanNum) == (-1);


                // read privateFileBean.num + "个"
                privateFileBeanNumJavaLangStringID = privateFileBeanNum + "个";
            if ((dirtyFlags & 0x3L) != 0) {
                if (needLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            magic.ViewBindingAdapters.setPreviewImage(this.mboundView1, privateFileBeanPreviewImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, privateFileBeanNumJavaLangStringID);
            // Visibility follows needLoading, so the text set on the line above does not show
            // while the count is -1.
            this.mboundView2.setVisibility(needLoading ? android.view.View.GONE : android.view.View.VISIBLE);
            this.mboundView3.setVisibility(privateFileBeanIsSelectBoxImageVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, privateFileBeanName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 is set, on the first pass (the field starts at -1L) and after
            // invalidateAll(). Setting a new bean does not reapply it.
            magic.ViewBindingAdapters.setTopNumBackground(this.mboundView2, "");
        }
    }
}
