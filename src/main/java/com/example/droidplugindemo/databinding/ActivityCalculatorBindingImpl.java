/*
 * Concrete binding for the calculator layout that only locates views: the static table maps each
 * view id to a slot, the public constructor fills a twenty-eight-slot array from the tree, and the
 * private one casts slots into the parent's fields. With no bound expressions, the dirty flag only
 * records that a rebind is pending, and executeBindings just clears it. The instance lock guards
 * the flag word.
 */
package com.example.droidplugindemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.droidplugindemo.R;

public class ActivityCalculatorBindingImpl extends ActivityCalculatorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 27 are assigned by id; slot 0 is kept for the root LinearLayout.
        sViewsWithIds.put(R.id.horizontalScrollViewTxtExpression, 1);
        sViewsWithIds.put(R.id.txtAmaliat, 2);
        sViewsWithIds.put(R.id.hs_box, 3);
        sViewsWithIds.put(R.id.txtJavab, 4);
        sViewsWithIds.put(R.id.btnAC, 5);
        sViewsWithIds.put(R.id.btnTaghsim, 6);
        sViewsWithIds.put(R.id.btnZarb, 7);
        sViewsWithIds.put(R.id.btnPakidan, 8);
        sViewsWithIds.put(R.id.btn7, 9);
        sViewsWithIds.put(R.id.btn8, 10);
        sViewsWithIds.put(R.id.btn9, 11);
        sViewsWithIds.put(R.id.btnMenha, 12);
        sViewsWithIds.put(R.id.btn4, 13);
        sViewsWithIds.put(R.id.btn5, 14);
        sViewsWithIds.put(R.id.btn6, 15);
        sViewsWithIds.put(R.id.btnJam, 16);
        sViewsWithIds.put(R.id.btn1, 17);
        sViewsWithIds.put(R.id.btn2, 18);
        sViewsWithIds.put(R.id.btn3, 19);
        sViewsWithIds.put(R.id.cb_percent, 20);
        sViewsWithIds.put(R.id.btn0, 21);
        sViewsWithIds.put(R.id.btnDot, 22);
        sViewsWithIds.put(R.id.btnMosavi, 23);
        sViewsWithIds.put(R.id.tv, 24);
        sViewsWithIds.put(R.id.img, 25);
        sViewsWithIds.put(R.id.btnParBaz, 26);
        sViewsWithIds.put(R.id.btnParBaste, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-eight slots: root at 0 plus the twenty-seven ids above; any id absent from the
        // tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, R.id.btn0 is
        // stored in slot 21, so the first view argument reads bindings[21], and btn1 reads slot
        // 17.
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
        // Clears the root's binding tag left from inflation; no child is located by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the requested rebind never sees a null view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the one bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones state set at field initialization.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here, yet every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does; hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
