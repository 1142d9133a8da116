/*
 * Implements the feedback-entry binding, which has no variables or observables. Its only binding
 * step is a marginTop call on the header, run whenever the one dirty flag is set. The constructor
 * maps seven slots, clears the header and root tags, and calls invalidateAll so that the step runs
 * on the first rebind.
 */
package com.example.droidplugindemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public class ActivityFeedbackEdBindingImpl extends ActivityFeedbackEdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five views without bindings are found by resource id in slots 2 to 6. The header in slot
        // 1 and the root in slot 0 are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.box_content, 2);
        sViewsWithIds.put(R.id.ed_content, 3);
        sViewsWithIds.put(R.id.box_contact, 4);
        sViewsWithIds.put(R.id.ed_contact, 5);
        sViewsWithIds.put(R.id.btn_sub, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFeedbackEdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root, the header and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackEdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor arguments follow the slot order: 4 boxContact, 2 boxContent, 6 btnSub, 5
        // edContact, 3 edContent, 1 tvTop. Local count 0 means there are no observable slots.
        super(bindingComponent, root, 0
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout) bindings[4]
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout) bindings[2]
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.example.droidplugindemo.view.TitleTopView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The header is the only child view that carries a binding tag, so it is the only child
        // whose tag is cleared.
        this.tvTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1, the only flag this binding defines, makes the next rebind run the
                // header step.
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
            // The mask is copied and reset atomically, so a concurrent invalidateAll sets the flag
            // again for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Applies marginTop with 0 to the header on every full refresh. None of the other
            // views are touched here.
            com.example.droidplugindemo.utils.BindingAdapterUtils.marginTop(this.tvTop, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
