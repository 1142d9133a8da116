/*
 * Concrete binding for activity_doc_file_select: the constructor maps 22 view slots once and hands
 * 21 of them to the base class, and a binding pass applies two adapters, setButtonBackground on
 * boxBtnImport and marginTop with 0 on tvTop, when the single dirty bit is set. invalidateAll sets
 * that bit and requests a rebind, hasPendingBindings reports whether it is set, and
 * executeBindings clears it before running the adapters. No variables or observed fields are kept.
 */
package com.example.droidplugindemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public class ActivityDocFileSelectBindingImpl extends ActivityDocFileSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 21 are found by id; slot 0 is the root ConstraintLayout, and slots 1 and 2,
        // tvTop and boxBtnImport, are the views that receive adapters and are found by tag. The
        // highest slot is 21, so mapBindings is asked for 22.
        sViewsWithIds.put(R.id.line_file, 3);
        sViewsWithIds.put(R.id.box_all, 4);
        sViewsWithIds.put(R.id.tv_all, 5);
        sViewsWithIds.put(R.id.view_all, 6);
        sViewsWithIds.put(R.id.box_wei_xi, 7);
        sViewsWithIds.put(R.id.tv_wei_xi, 8);
        sViewsWithIds.put(R.id.view_wei_xi, 9);
        sViewsWithIds.put(R.id.box_qq, 10);
        sViewsWithIds.put(R.id.tv_qq, 11);
        sViewsWithIds.put(R.id.view_qq, 12);
        sViewsWithIds.put(R.id.box_ding_ding, 13);
        sViewsWithIds.put(R.id.tv_ding_ding, 14);
        sViewsWithIds.put(R.id.view_ding_ding, 15);
        sViewsWithIds.put(R.id.box_system, 16);
        sViewsWithIds.put(R.id.tv_system, 17);
        sViewsWithIds.put(R.id.view_system, 18);
        sViewsWithIds.put(R.id.rv_file, 19);
        sViewsWithIds.put(R.id.box_bottom, 20);
        sViewsWithIds.put(R.id.tv_select_num, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDocFileSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDocFileSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match its field's slot in sViewsWithIds: boxAll uses 4 because
        // box_all was put at 4, and boxBtnImport uses 2, its tag slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (com.example.droidplugindemo.view.TitleTopView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[9]
            );
        // Both views that receive adapters, and the root, have their mapping tags cleared.
        this.boxBtnImport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // Narrows the all-bits-set initial flags to 0x1 and requests the first pass, so both
        // adapters run once after construction.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a bit set by invalidateAll while
            // the adapters run stays pending for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both adapter calls use fixed arguments, so later passes apply the same values again.
            magic.ViewBindingAdapters.setButtonBackground(this.boxBtnImport, "");
            com.example.droidplugindemo.utils.BindingAdapterUtils.marginTop(this.tvTop, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
