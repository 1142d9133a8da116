/*
 * Binds six inputs to a form layout with two editable fields, two labels, two icons and a
 * container: two ObservableField<String> values (hint, text), two ObservableBoolean flags
 * (enabled, checked) and two plain strings (title, subtitle). Each setter stores its value, sets
 * one dirty bit, notifies its property id and calls o0(); the four observables are also registered
 * under local ids 0 to 3, so their later changes come back through onFieldChange and set the same
 * bits. The overridden k() takes and clears dirtyFlags under the lock, then refreshes only the
 * views whose bits are set. Two inverse listeners copy typed text back into text and hint.
 */
package com.example.droidplugindemo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;

import magic.InputPanelBinding;
import magic.ViewBindingAdapters;

public class SearchFormBinding extends InputPanelBinding {
    /**
     * Bits: 1 hint, 2 text, 4 enabled, 8 checked, 16 title, 32 subtitle, 64 full pass; each mask
     * in k() is one of these ORed with 64, for example 65 means hint changed or full pass.
     */
    private long dirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView firstLabelView;
    @NonNull
    private final TextView secondLabelView;

    public SearchFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots; only R.id.si is looked up by id and lands in slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private SearchFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 equals the number of registration ids, 0 to 3, that the observable setters use.
        super(bindingComponent, root, 4, (LinearLayout)bindings[1], (EditText)bindings[7], (EditText)bindings[6], (ImageView)bindings[2], (ImageView)bindings[5], (RecyclerView)bindings[8]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        // Slots 0, 3 and 4 are held only by this class; the two labels at 3 and 4 share one
        // visibility driven by checked.
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.firstLabelView = (TextView)bindings[3];
        this.firstLabelView.setTag(null);
        this.secondLabelView = (TextView)bindings[4];
        this.secondLabelView.setTag(null);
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
            // Only bit 64 is set, and every mask in k() includes it, so a full pass refreshes all
            // views.
            this.dirtyFlags = 64L;
        }

        this.o0();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 hint, 1 text, 2 enabled, 3
        // checked.
        switch(localFieldId) {
            case 0:
                return this.onFieldChangeB((ObservableField<String>)object, fieldId);
            case 1:
                return this.onFieldChangeA((ObservableField<String>)object, fieldId);
            case 2:
                return this.onFlagChangeB((ObservableBoolean)object, fieldId);
            case 3:
                return this.onFlagChangeA((ObservableBoolean)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFieldChangeB(ObservableField<String> object, int fieldId) {
        // fieldId 0 is the data binding library's all-properties id, which ObservableField and
        // ObservableBoolean report when set; other ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Text's registration (id 1) maps to bit 2, the same bit setText sets.
     */
    private boolean onFieldChangeA(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Enabled's registration (id 2) maps to bit 4.
     */
    private boolean onFlagChangeB(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Checked's registration (id 3) maps to bit 8.
     */
    private boolean onFlagChangeA(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void k() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock; a change during the pass sets a new bit and leads
            // to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableField<String> hint = this.hint;
        ObservableField<String> text = this.text;
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        ObservableBoolean enabled = this.enabled;
        ObservableBoolean checked = this.checked;
        // Reads each field only when its bit or 64 is set; otherwise the value stays null but is
        // also not applied, because the same mask guards its setText call below.
        java.lang.String hintFieldText = (dirtyFlags & 65L) != 0L && hint != null ? hint.get() : null;
        java.lang.String textFieldText = (dirtyFlags & 66L) != 0L && text != null ? text.get() : null;

        int secondInputVisibility;
        // A null enabled counts as false; visibility 0 is View.VISIBLE and 8 is View.GONE, so for
        // example enabled false hides secondInput.
        if ((dirtyFlags & 68L) != 0L) {
            boolean isEnabled;
            if (enabled != null) {
                isEnabled = enabled.get();
            } else {
                isEnabled = false;
            }

            dirtyFlags |= isEnabled ? 1024L : 512L;
            secondInputVisibility = isEnabled ? 0 : 8;
        } else {
            secondInputVisibility = 0;
        }

        int labelVisibility;
        // Checked drives both labels and the left icon the same way; a null checked hides both
        // labels.
        if ((dirtyFlags & 72L) != 0L) {
            boolean isChecked;
            if (checked != null) {
                isChecked = checked.get();
            } else {
                isChecked = false;
            }

            dirtyFlags |= isChecked ? 256L : 128L;
            labelVisibility = isChecked ? 0 : 8;
        } else {
            labelVisibility = 0;
        }

        // Full pass only: the margin and both text watchers are installed once, not on each data
        // change.
        if ((dirtyFlags & 64L) != 0L) {
            ViewBindingAdapters.setMarginTopNum(this.container, 0);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondTextListener);
        }

        if ((dirtyFlags & 66L) != 0L) {
            // firstInput shows text while secondInput shows hint; the listeners below write edits
            // back to the same pairing.
            TextViewBindingAdapter.setText(this.firstInput, textFieldText);
        }

        if ((dirtyFlags & 65L) != 0L) {
            TextViewBindingAdapter.setText(this.secondInput, hintFieldText);
        }

        if ((dirtyFlags & 68L) != 0L) {
            this.secondInput.setVisibility(secondInputVisibility);
            // The adapter gets the ObservableBoolean itself, which may be null, not the unwrapped
            // value.
            ViewBindingAdapters.setOpenCloseImage(this.iconRight, enabled);
        }

        if ((dirtyFlags & 72L) != 0L) {
            ViewBindingAdapters.setBackLeftImage(this.iconLeft, checked);
            this.firstLabelView.setVisibility(labelVisibility);
            this.secondLabelView.setVisibility(labelVisibility);
        }

        // Title and subtitle have no registration, so only their setters (bits 16 and 32) or a
        // full pass refresh the labels.
        if ((dirtyFlags & 80L) != 0L) {
            TextViewBindingAdapter.setText(this.firstLabelView, title);
        }

        if ((dirtyFlags & 96L) != 0L) {
            TextViewBindingAdapter.setText(this.secondLabelView, subtitle);
        }

    }

    /**
     * Writes firstInput's text into the current text field, dropping the edit when text is null;
     * because text is registered, the set comes back here as bit 2.
     */
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(firstInput);

            ObservableField<String> viewModelTel = text;
            if (viewModelTel != null) {
                viewModelTel.set(((java.lang.String) textString));
            }

        }
    };
    /**
     * Mirror of the listener above for secondInput, writing into hint.
     */
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(secondInput);

            ObservableField<String> viewModelTel1 = hint;
            if (viewModelTel1 != null) {
                viewModelTel1.set(((java.lang.String) textString));
            }

        }
    };

    @Override
    public void setHint(@Nullable ObservableField<String> hint) {
        // Registering under id 0 moves observation to the new field, so later hint.set calls reach
        // onFieldChange case 0 and the previous field stops reporting.
        this.updateRegistration(0, hint);
        this.hint = hint;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(53);
        super.o0();
    }

    @Override
    public void setText(@Nullable ObservableField<String> text) {
        this.updateRegistration(1, text);
        this.text = text;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(14);
        super.o0();
    }

    @Override
    public void setEnabled(@Nullable ObservableBoolean enabled) {
        this.updateRegistration(2, enabled);
        this.enabled = enabled;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(25);
        super.o0();
    }

    @Override
    public void setChecked(@Nullable ObservableBoolean checked) {
        this.updateRegistration(3, checked);
        this.checked = checked;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(23);
        super.o0();
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        // No registration: a plain string only changes through this setter.
        this.title = title;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(16);
        super.o0();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(66);
        super.o0();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids map to setters as 53 hint, 14 text, 25 enabled, 23 checked, 16 title, 66 subtitle; a
        // value of the wrong type fails the cast with ClassCastException.
        if (53 == variableId) {
            this.setHint((ObservableField<String>)variable);
        } else if (14 == variableId) {
            this.setText((ObservableField<String>)variable);
        } else if (25 == variableId) {
            this.setEnabled((ObservableBoolean)variable);
        } else if (23 == variableId) {
            this.setChecked((ObservableBoolean)variable);
        } else if (16 == variableId) {
            this.setTitle((java.lang.String)variable);
        } else if (66 == variableId) {
            this.setSubtitle((java.lang.String)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Only this id is looked up directly; it fills slot 8, which the constructor casts to
        // RecyclerView.
        viewIdMap.put(R.id.si, 8);
    }
}
