/*
 * Concrete binding for activity_shape. It locates each id-bearing view once, hands the views to
 * the abstract parent's constructor, and tracks a single dirty flag. sViewsWithIds maps view ids
 * to slots in the array that mapBindings fills, and the private constructor casts each slot to the
 * matching field type. executeBindings only clears the flag and touches no view, so the flag does
 * nothing beyond reporting whether a rebind is pending.
 */
package com.lansarix.uilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.R;

public class ActivityShapeBindingImpl extends ActivityShapeBinding  {

    /**
     * Null because the layout pulls in no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root view, so the id slots run from 1 to 20. That is why mapBindings is
        // asked for 21 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ShadowLayoutHead, 1);
        sViewsWithIds.put(R.id.shadowLayout_bar_left, 2);
        sViewsWithIds.put(R.id.bar_left_btn, 3);
        sViewsWithIds.put(R.id.shadowLayout_corner, 4);
        sViewsWithIds.put(R.id.ShadowLayout_my_test, 5);
        sViewsWithIds.put(R.id.ShadowLayout_line, 6);
        sViewsWithIds.put(R.id.ShadowLayout_lineLinear, 7);
        sViewsWithIds.put(R.id.ShadowLayout_press, 8);
        sViewsWithIds.put(R.id.shadowLayout_select, 9);
        sViewsWithIds.put(R.id.txt_back, 10);
        sViewsWithIds.put(R.id.txt_back_diff, 11);
        sViewsWithIds.put(R.id.ShadowLayout_image, 12);
        sViewsWithIds.put(R.id.ShadowLayout_Clickable, 13);
        sViewsWithIds.put(R.id.shadowLayout_bindView, 14);
        sViewsWithIds.put(R.id.txt_follow, 15);
        sViewsWithIds.put(R.id.txt_press, 16);
        sViewsWithIds.put(R.id.txt_rippled, 17);
        sViewsWithIds.put(R.id.txt_title, 18);
        sViewsWithIds.put(R.id.ShadowLayout_Test, 19);
        sViewsWithIds.put(R.id.txt_collect, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the 21-slot array, which the private
        // constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityShapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the parent constructor's parameter order, not the slot
        // numbers. For example, the first view argument, ShadowLayoutClickable, takes
        // bindings[13], the slot that sViewsWithIds gives R.id.ShadowLayout_Clickable.
        super(bindingComponent, root, 0
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[13]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[1]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[12]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[6]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[7]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[5]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[8]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[2]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[14]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[4]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // The root sits in slot 0 and is cast to LinearLayout, so a layout root of any other type
        // would throw ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the root carried, which mapBindings has already used.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups from that view return this same
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class sets. Any non-zero value means work is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is synchronized, like the writes, so a flag set on one thread is seen on
            // another.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. Every id is reported as accepted by returning true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, so no change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero is the whole rebind step. After it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
