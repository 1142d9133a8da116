/*
 * Concrete binding for the update dialog layout that only locates views; there is no bound
 * expression, so each rebind just clears the dirty flags. The public constructor maps the view
 * tree into a fourteen-slot array, and the private one casts slot by slot into the parent's
 * fields. It then tags the root, marks the binding dirty and asks for a rebind.
 */
package com.example.droidplugindemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.droidplugindemo.R;

public class ActivityAppUpdateDialogBindingImpl extends ActivityAppUpdateDialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view is found by id into slots 1 to 13; slot 0 is kept for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_update_content, 1);
        sViewsWithIds.put(R.id.iv_header_background, 2);
        sViewsWithIds.put(R.id.tv_update_title, 3);
        sViewsWithIds.put(R.id.tv_update_version, 4);
        sViewsWithIds.put(R.id.tv_update_message, 5);
        sViewsWithIds.put(R.id.layout_dialog_button, 6);
        sViewsWithIds.put(R.id.negative, 7);
        sViewsWithIds.put(R.id.positive, 8);
        sViewsWithIds.put(R.id.layout_download_status, 9);
        sViewsWithIds.put(R.id.alertTitle, 10);
        sViewsWithIds.put(R.id.layout_download_status_progress, 11);
        sViewsWithIds.put(R.id.pv_download_progress, 12);
        sViewsWithIds.put(R.id.tv_download_progress, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAppUpdateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the slot count: root at 0 plus the thirteen ids above; a missing id leaves a
        // null in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAppUpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; alertTitle comes first
        // but reads slot 10.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.example.droidplugindemo.view.ProgressViewKit) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's binding tag needs clearing, since no child is found by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the pending rebind never sees an unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit suffices because there is nothing to bind; it replaces the
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any flag bit is set, including the all-ones state before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, yet every variable id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
