/*
 * Binds the device-info editing layout. It locates the views, hands them to
 * ActivityModifyDpInfoBinding, and on the first bind applies a zero top margin to tvTop. The
 * layout has no variables and observes nothing, so the only work is the margin pass that
 * invalidateAll requests by setting bit 0x1.
 */
package com.example.droidplugindemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public class ActivityModifyDpInfoBindingImpl extends ActivityModifyDpInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 21 are found by id. Slots 0 and 1 are not in this table; they are the root
        // and tvTop, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_app_info, 2);
        sViewsWithIds.put(R.id.iv_app_icon, 3);
        sViewsWithIds.put(R.id.tv_app_name, 4);
        sViewsWithIds.put(R.id.view_line_box, 5);
        sViewsWithIds.put(R.id.gr_box, 6);
        sViewsWithIds.put(R.id.tv_label_phone_dev_info, 7);
        sViewsWithIds.put(R.id.rl_dev_menu, 8);
        sViewsWithIds.put(R.id.btn_modify, 9);
        sViewsWithIds.put(R.id.tv_dp_dev_label, 10);
        sViewsWithIds.put(R.id.rl_parameter_menu, 11);
        sViewsWithIds.put(R.id.view_change_par, 12);
        sViewsWithIds.put(R.id.tv_one, 13);
        sViewsWithIds.put(R.id.tv_two, 14);
        sViewsWithIds.put(R.id.tv_three, 15);
        sViewsWithIds.put(R.id.tv_four, 16);
        sViewsWithIds.put(R.id.tv_five, 17);
        sViewsWithIds.put(R.id.tv_six, 18);
        sViewsWithIds.put(R.id.tv_seven, 19);
        sViewsWithIds.put(R.id.btn_sub, 20);
        sViewsWithIds.put(R.id.tv_btn_sub, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityModifyDpInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots means indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityModifyDpInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, since onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout) bindings[9]
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout) bindings[20]
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (com.example.droidplugindemo.view.ParameterView) bindings[17]
            , (com.example.droidplugindemo.view.ParameterView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (com.example.droidplugindemo.view.ParameterView) bindings[13]
            , (com.example.droidplugindemo.view.ParameterView) bindings[19]
            , (com.example.droidplugindemo.view.ParameterView) bindings[18]
            , (com.example.droidplugindemo.view.ParameterView) bindings[15]
            , (com.example.droidplugindemo.view.TitleTopView) bindings[1]
            , (com.example.droidplugindemo.view.ParameterView) bindings[14]
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // Sets 0x1 so the first executeBindings applies the margin.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set, including the all-ones starting value, with the
                // single flag this layout uses.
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
        // No observable was registered, so no change callback can arrive, and returning false
        // schedules nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so an invalidateAll that arrives during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 0x1, so marginTop runs once. A second
        // pass with no invalidateAll in between reads 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {

            // The margin argument is the fixed literal 0, so the result never depends on bound
            // data.
            com.example.droidplugindemo.utils.BindingAdapterUtils.marginTop(this.tvTop, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
