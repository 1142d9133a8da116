/*
 * Fills the fragment_password_guide view holder from a 17-slot view array and applies one fixed
 * value. The constructor casts each slot into the parent's fields, clears the tags on the root and
 * the password field, and calls invalidateAll, which sets bit 0x1. executeBindings takes and
 * clears the flags under the lock and, when that bit is present, sets the password field's verify
 * count to 4. onFieldChange and setVariable set no bits, so only invalidateAll schedules that
 * work.
 */
package com.example.droidplugindemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.droidplugindemo.R;

public class FragmentPasswordGuideBindingImpl extends FragmentPasswordGuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the root (slot 0) and the password field (slot 1) carry binding tags. Every other
        // view is located by id into slots 2 to 16.
        sViewsWithIds.put(R.id.sl_password_box, 2);
        sViewsWithIds.put(R.id.tv_label_1, 3);
        sViewsWithIds.put(R.id.tv_one, 4);
        sViewsWithIds.put(R.id.tv_two, 5);
        sViewsWithIds.put(R.id.tv_three, 6);
        sViewsWithIds.put(R.id.tv_four, 7);
        sViewsWithIds.put(R.id.tv_five, 8);
        sViewsWithIds.put(R.id.tv_six, 9);
        sViewsWithIds.put(R.id.tv_seven, 10);
        sViewsWithIds.put(R.id.tv_eight, 11);
        sViewsWithIds.put(R.id.tv_nine, 12);
        sViewsWithIds.put(R.id.tv_clear, 13);
        sViewsWithIds.put(R.id.tv_zero, 14);
        sViewsWithIds.put(R.id.tv_del, 15);
        sViewsWithIds.put(R.id.btn_next_def, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows this to 0x1 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPasswordGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here declares no local fields, because this layout observes nothing.
        super(bindingComponent, root, 0
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[16]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (com.example.droidplugindemo.view.VerifyEditText) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vetPassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields the switch has no cases, so every change reports false and
        // triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps an invalidateAll made during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, so the verify count is applied on the first pass
        // and again after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            this.vetPassword.setVerify_count(4);
        }
    }
}
