/*
 * Binds a calculator layout whose root is a LinearLayout to fixed view references. A static id
 * table tells ViewDataBinding.mapBindings which slot of a 28-entry array each view goes into, and
 * the constructor hands those slots to the base class in the base class's parameter order. No
 * variables or observable fields are bound, so a rebind only clears mDirtyFlags. Every read and
 * write of mDirtyFlags happens under synchronized(this), while requestRebind runs outside the
 * lock.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public class CalculatorBinding extends CalculatorBindingBase  {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, which
     * is why the indices run from 1 to 27 and the array size is 28.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Q9, 1);
        sViewsWithIds.put(R.id.bq, 2);
        sViewsWithIds.put(R.id.T9, 3);
        sViewsWithIds.put(R.id.cq, 4);
        sViewsWithIds.put(R.id.Y3, 5);
        sViewsWithIds.put(R.id.i4, 6);
        sViewsWithIds.put(R.id.j4, 7);
        sViewsWithIds.put(R.id.f4, 8);
        sViewsWithIds.put(R.id.V3, 9);
        sViewsWithIds.put(R.id.W3, 10);
        sViewsWithIds.put(R.id.X3, 11);
        sViewsWithIds.put(R.id.c4, 12);
        sViewsWithIds.put(R.id.S3, 13);
        sViewsWithIds.put(R.id.T3, 14);
        sViewsWithIds.put(R.id.U3, 15);
        sViewsWithIds.put(R.id.b4, 16);
        sViewsWithIds.put(R.id.P3, 17);
        sViewsWithIds.put(R.id.Q3, 18);
        sViewsWithIds.put(R.id.R3, 19);
        sViewsWithIds.put(R.id.m6, 20);
        sViewsWithIds.put(R.id.O3, 21);
        sViewsWithIds.put(R.id.a4, 22);
        sViewsWithIds.put(R.id.d4, 23);
        // The only id taken from a library module's R class rather than the app's.
        sViewsWithIds.put(com.lansarix.baselibrary.R.id.K6, 24);
        sViewsWithIds.put(R.id.ia, 25);
        sViewsWithIds.put(R.id.h4, 26);
        sViewsWithIds.put(R.id.g4, 27);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public CalculatorBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Walks the inflated tree once and places the root and every mapped view into a 28-slot
        // array, which the private constructor then reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, INCLUDES, sViewsWithIds));
    }
    private CalculatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The slots are passed out of index order to
        // match the base constructor: slot 21 comes first and slot 2 is the EditText. Each cast
        // throws ClassCastException if a view's type in the layout no longer matches.
        super(bindingComponent, root, 0
            , (com.example.droidplugindemo.view.CalculatorButton) bindings[21]
            , (com.example.droidplugindemo.view.CalculatorButton) bindings[17]
            , (com.example.droidplugindemo.view.CalculatorButton) bindings[18]
            , (com.example.droidplugindemo.view.CalculatorButton) bindings[19]
            , (com.example.droidplugindemo.view.CalculatorButton) bindings[13]
            , (com.example.droidplugindemo.view.CalculatorButton) bindings[14]
            , (com.example.droidplugindemo.view.CalculatorButton) bindings[15]
            , (com.example.droidplugindemo.view.CalculatorButton) bindings[9]
            , (com.example.droidplugindemo.view.CalculatorButton) bindings[10]
            , (com.example.droidplugindemo.view.CalculatorButton) bindings[11]
            , (com.example.droidplugindemo.view.CalculatorButton) bindings[5]
            , (com.example.droidplugindemo.view.CalculatorButton) bindings[22]
            , (com.example.droidplugindemo.view.CalculatorButton) bindings[16]
            , (com.example.droidplugindemo.view.CalculatorButton) bindings[12]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[23]
            , (com.example.droidplugindemo.view.CalculatorButton) bindings[8]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[26]
            , (com.example.droidplugindemo.view.CalculatorButton) bindings[6]
            , (com.example.droidplugindemo.view.CalculatorButton) bindings[7]
            , (com.example.droidplugindemo.view.CalculatorButton) bindings[20]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag so it does not keep the layout's binding tag; setRootTag then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has run once, because invalidateAll leaves the flag
            // at 1.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed and so no change can mark the binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId and ignores the value; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the dirty bits, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
