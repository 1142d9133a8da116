/*
 * View binding for a layout rooted at a ConstraintLayout. The public constructor passes the view,
 * a slot count of 17 and VIEW_ID_MAP to a0, then casts the returned array's slots into the base
 * class's typed views. Pending work is held in a long of dirty flags. invalidateAll sets it to 1
 * and calls o0. k takes and clears it under the lock, then sets the verify count of verifyEditText
 * to 4 if the lowest bit was set.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.VerifyEditText;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public class VerifyLayoutBinding extends VerifyLayoutBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps each view id to its slot in the array read by the private constructor, covering slots 2
     * to 16; slot 0 is cast to the root and slot 1 to the VerifyEditText.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.Qj, 2);
        VIEW_ID_MAP.put(R.id.to, 3);
        VIEW_ID_MAP.put(R.id.No, 4);
        VIEW_ID_MAP.put(R.id.Ip, 5);
        VIEW_ID_MAP.put(R.id.sp, 6);
        VIEW_ID_MAP.put(R.id.mo, 7);
        VIEW_ID_MAP.put(R.id.ko, 8);
        VIEW_ID_MAP.put(R.id.kp, 9);
        VIEW_ID_MAP.put(R.id.jp, 10);
        VIEW_ID_MAP.put(R.id.eo, 11);
        VIEW_ID_MAP.put(R.id.Lo, 12);
        VIEW_ID_MAP.put(R.id.yn, 13);
        VIEW_ID_MAP.put(R.id.aq, 14);
        VIEW_ID_MAP.put(R.id.On, 15);
        VIEW_ID_MAP.put(R.id.u5, 16);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true until k first runs.
     */
    private long mDirtyFlags = -1L;

    public VerifyLayoutBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, a0(component, view, 17, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o0();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void k() {
        // Reading and zeroing under the lock lets flags set during the update survive for the next
        // pass; the view update itself runs outside the lock.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((1L & dirtyFlags) != 0L) {
            this.verifyEditText.setVerify_count(4);
        }
    }

    private VerifyLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (ShadowLayout) bindings[16]
                , (ShadowLayout) bindings[2]
                , (TextView) bindings[13]
                , (RelativeLayout) bindings[15]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (VerifyEditText) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.verifyEditText.setTag(null);
        z0(view);
        // Sets the dirty flag so the next k call applies the count of 4.
        invalidateAll();
    }

    @Override
    public boolean c0(int localFieldId, Object object, int fieldId) {
        // Always returns false, whatever the field id.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing anything.
        return true;
    }
}
