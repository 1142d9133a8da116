package com.example.droidplugindemo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

/**
 * Dirty bits: 0x1 is isShowDelete, 0x2 is url and 0x4 is a full rebind. An empty url shows the
 * tile that adds pictures instead of a picture.
 */
public class ItemNoteImgBindingImpl extends ItemNoteImgBinding {

    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemNoteImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemNoteImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, index 0, which holds isShowDelete.
        super(bindingComponent, root, 1, (ImageView) bindings[2]);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.imgDel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (variable instanceof String) {
            setUrl((String) variable);
        } else if (variable instanceof ObservableBoolean) {
            setIsShowDelete((ObservableBoolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setUrl(@Nullable String url) {
        this.mUrl = url;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setIsShowDelete(@Nullable ObservableBoolean isShowDelete) {
        updateRegistration(0, isShowDelete);
        this.mIsShowDelete = isShowDelete;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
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
        String url = mUrl;
        ObservableBoolean isShowDelete = mIsShowDelete;
        if ((dirtyFlags & 0x6L) != 0) {
            boolean isAddTile = url == null || url.isEmpty();
            this.mboundView3.setVisibility(isAddTile ? View.VISIBLE : View.GONE);
            if (!isAddTile) {
                magic.ViewBindingAdapters.setImageUrl(this.mboundView1, url);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.imgDel.setVisibility(isShowDelete != null && isShowDelete.get() ? View.VISIBLE : View.GONE);
        }
    }
}
