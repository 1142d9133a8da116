/*
 * Binds a PrivateSpaceBean to a screen layout, keeping the prompt text view in step with the
 * bean's prompt. A long bitmask records pending work: bit 0x1 means the bean was replaced, and bit
 * 0x2 means a full refresh. setSpaceBean and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears the mask, updating only the views whose bits are set. The
 * bean itself is not observed, so only replacing it triggers an update.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.PrivateSpaceBean;
import com.example.droidplugindemo.view.TitleTopView;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

public class PrivateSpaceBinding extends BindingBasePrivateSpace {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with these ids are collected into binding slots 4 and 5, though no expression
        // writes to them.
        sViewsWithIds.put(R.id.ri, 4);
        sViewsWithIds.put(R.id.Z2, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView promptText;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-refresh bit.
     */
    public long dirtyFlags = -1L;

    public PrivateSpaceBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 6-slot array that the other
        // constructor casts into fields.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                        sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Only variable id 45 is accepted; any other id reports false.
        if (45 == variableId) {
            setSpaceBean((PrivateSpaceBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base is given 0 of them), so every field change
        // is ignored.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so bits set while binding runs are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PrivateSpaceBean spaceBean = this.spaceBean;

        java.lang.String spaceBeanPromptImportImportAno = null;

        // 0x3 matches either bit. After setSpaceBean alone the mask is 0x1: the prompt is
        // recomputed here, but the static setup under 0x2 is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (spaceBean != null) {
                    // read spaceBean.prompt
                    spaceBeanPromptImportImportAno = spaceBean.getPrompt();
                }
            // With a null bean or prompt, Java string concatenation appends the text "null" after
            // the fixed prefix.
            spaceBeanPromptImportImportAno
                    = "导入本地" + spaceBeanPromptImportImportAno;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // These constant values are applied only on a full refresh, because they do not
                // depend on the bean.
                ViewBindingAdapters.setAppBackground(importButton, "");
                ViewBindingAdapters.setMarginTopNum(contentLayout, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.promptText, spaceBeanPromptImportImportAno);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Since 0x2 is also part of the 0x3 mask, a full refresh
            // rebinds the prompt too.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSpaceBean(@Nullable PrivateSpaceBean spaceBean) {
        // No updateRegistration call is made, so later changes inside the same bean do not mark
        // anything dirty.
        this.spaceBean = spaceBean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public PrivateSpaceBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The base takes slots 5, 2, 4 and 1, and 0 observable fields, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[5],
                (GeneralRoundRelativeLayout) bindings[2], (RecyclerView) bindings[4],
                (TitleTopView) bindings[1]);
        // Clearing each tag removes the marker that was used to find the view while mapping
        // bindings.
        this.importButton.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.promptText = (TextView) bindings[3];
        this.promptText.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        setRootTag(root);
        // Schedules the first full binding, so the views get their values without any setter being
        // called.
        invalidateAll();
    }

}
