/*
 * Concrete binding for activity_wiki_web. It maps five view ids to array slots 1 to 5, lets
 * mapBindings fill a 6-slot array whose slot 0 is the RelativeLayout root, and passes the casts to
 * the parent. A long dirty flag records whether a rebind is pending, and executeBindings just
 * clears it.
 */
package com.lansarix.uilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.R;

public class ActivityWikiWebBindingImpl extends ActivityWikiWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // WebView gets slot 1. Each slot number here must match the index cast in the private
        // constructor.
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.ShadowLayoutHead, 3);
        sViewsWithIds.put(R.id.shadowLayout_bar_left, 4);
        sViewsWithIds.put(R.id.bar_left_btn, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWikiWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 6 is the five ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWikiWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. For example, ShadowLayoutHead comes
        // first and reads bindings[3], the slot assigned to R.id.ShadowLayoutHead.
        super(bindingComponent, root, 0
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[4]
            , (android.webkit.WebView) bindings[1]
            );
        // The root view must be a RelativeLayout, or this cast throws.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings true. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id without storing a value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag to zero, which is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
