/*
 * Binds one ObservableField<String> title to an EditText in both directions. setTitle registers
 * the field under local id 0, stores it and sets dirty bit 1, and a later change inside the field
 * reaches onTitleChange and sets the same bit. The overridden k() copies the title into the
 * EditText when bit 1 or the full-pass bit 2 is set, and installs the text watcher, background and
 * margin only on the full pass. Typed text returns through editTextAttrChanged into whichever
 * title field is current.
 */
package com.example.droidplugindemo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.droidplugindemo.view.TitleTopView;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

import magic.TitleTopBinding2;
import magic.ViewBindingAdapters;

public class TitleEditBinding extends TitleTopBinding2 {
    /**
     * Bit 1 means the title changed, bit 2 means a full pass; the constructor's -1 is replaced by
     * 2 in invalidateAll.
     */
    private long dirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final EditText editText;

    public TitleEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots; viewIdMap is null, so every view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private TitleEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 equals the single registration id, 0, used by setTitle; slots 1 and 3 go to the
        // superclass, 0 and 2 stay here.
        super(bindingComponent, root, 1, (GeneralRoundRelativeLayout)bindings[3], (TitleTopView)bindings[1]);
        this.dirtyFlags = -1L;
        this.roundLayout.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.editText = (EditText)bindings[2];
        this.editText.setTag(null);
        this.titleTop.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 2, which mask 3 also covers, so the first k() fills the text as well.
            this.dirtyFlags = 2L;
        }

        this.o0();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onTitleChange((ObservableField<String>)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTitleChange(ObservableField<String> object, int fieldId) {
        // fieldId 0 is the all-properties id that ObservableField.set reports; other ids leave the
        // flags untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void k() {
        long dirtyFlags;
        ObservableField<String> title;
        java.lang.String viewModelTitleGet;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        title = this.title;
        // Stays null when no title field is set, which clears the EditText whenever mask 3
        // matches.
        viewModelTitleGet = null;

        if ((dirtyFlags & 3L) != 0L) {
            if (title != null) {
                viewModelTitleGet = title.get();
            }
        }

        // Full pass only, so the watcher, background and margin are applied once.
        if ((dirtyFlags & 2L) != 0L) {
            ViewBindingAdapters.setAppBackground(this.roundLayout, "");
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextAttrChanged);
            ViewBindingAdapters.setMarginTopNum(this.titleTop, 0);
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.editText, viewModelTitleGet);
        }

    }

    /**
     * Static accessor the listener uses to reach the private editText of a given binding.
     */
    public static EditText getEditText(TitleEditBinding editText) {
        return editText.editText;
    }
    /**
     * Copies the EditText's text into the current title, dropping the edit when no title is set;
     * because the title is registered, the set comes back as bit 1 and another pass.
     */
    private InverseBindingListener editTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String editTextString = TextViewBindingAdapter.getTextString(getEditText(TitleEditBinding.this));

            ObservableField<String> viewModelTitle = title;
            if (viewModelTitle != null) {
                viewModelTitle.set(((java.lang.String) editTextString));
            }
        }
    };
    @Override
    public void setTitle(@Nullable ObservableField<String> title) {
        // Re-registering id 0 moves observation to the new field and stops it for the previous
        // one.
        this.updateRegistration(0, title);
        this.title = title;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(11);
        super.o0();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the one this binding accepts, matching the id setTitle notifies; any other id
        // returns false.
        if (11 == variableId) {
            this.setTitle((ObservableField<String>)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    static {
        includedLayouts = null;
        // Null map: no views are looked up by id, only by tag.
        viewIdMap = null;
    }
}
