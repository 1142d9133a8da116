/*
 * Binds two inputs to a protection screen: an ObservableField<String> shown in and edited through
 * an EditText, and a UserProtectionAddressBean whose address fills a TextView. Both setters
 * register their object under local ids 0 and 1, store it, set a dirty bit and call o0(); later
 * changes inside the field or the bean arrive through onFieldChange. The overridden k() clears
 * dirtyFlags under the lock, refreshes the EditText or the address view depending on which bits
 * are set, and on the full pass installs the text watcher and two top margins. The textChanged
 * listener copies typed text back into the current field.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.UserProtectionAddressBean;
import com.lansarix.uilibrary.lihang.ShadowLayout;

import magic.UserProtectionBindingBase;
import magic.ViewBindingAdapters;

public class UserProtectionBinding extends UserProtectionBindingBase {
    /**
     * Bits: 1 text field, 2 address bean set or fully changed, 4 bean property id 3 changed, 8
     * full pass; in k() mask 9 means text or full, mask 14 means any address bit or full.
     */
    private long dirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView addressView;

    public UserProtectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots; the ids in viewIdMap have no tag and fill slots 5 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    private UserProtectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 equals the two registration ids the setters use; slots 3 to 12 go to the
        // superclass and slots 0 to 2 stay here.
        super(bindingComponent, root, 2, (EditText)bindings[4], (ImageView)bindings[6], (ImageView)bindings[11], (ImageView)bindings[9], (LinearLayout)bindings[5], (LinearLayout)bindings[8], (MapView)bindings[7], (RecyclerView)bindings[12], (LinearLayout)bindings[3], (ShadowLayout)bindings[10]);
        this.dirtyFlags = -1L;
        this.textInput.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout)bindings[1];
        this.contentLayout.setTag(null);
        this.addressView = (TextView)bindings[2];
        this.addressView.setTag(null);
        this.topLayout.setTag(null);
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
            // Bit 8 alone, which both masks in k() include, so a full pass refreshes both views.
            this.dirtyFlags = 8L;
        }

        this.o0();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the text field and 1 the address bean, matching the ids passed to
        // updateRegistration.
        switch(localFieldId) {
            case 0:
                return this.onTextFieldChange((ObservableField<String>)object, fieldId);
            case 1:
                return this.onAddressBeanChange((UserProtectionAddressBean)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTextFieldChange(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onAddressBeanChange(UserProtectionAddressBean object, int fieldId) {
        // fieldId 0 is the all-properties id and 3 one specific bean property; both reach the
        // address refresh through mask 14, and any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == 3) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void k() {
        long dirtyFlags;
        ObservableField<String> viewModelTextField;
        java.lang.String viewModelAddressBeanAddress;
        UserProtectionAddressBean viewModelAddressBean;
        java.lang.String textFieldGet;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        viewModelTextField = this.textField;
        viewModelAddressBean = this.addressBean;
        viewModelAddressBeanAddress = null;
        textFieldGet = null;
        // Example: setTextField sets bit 1, so dirtyFlags & 9 is 1 and the field is read; an
        // address-only change (bit 2 or 4) skips this and leaves textInput alone.
        if ((dirtyFlags & 9L) != 0L) {
            if (viewModelTextField != null) {
                textFieldGet = viewModelTextField.get();
            }
        }

        if ((dirtyFlags & 14L) != 0L) {
            // A null bean leaves the address null, which clears addressView.
            if (viewModelAddressBean != null) {
                viewModelAddressBeanAddress = viewModelAddressBean.getAddress();
            }
        }

        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.textInput, textFieldGet);
        }

        // Full pass only: the watcher and both margins are applied once.
        if ((dirtyFlags & 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.textInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textChanged);
            ViewBindingAdapters.setMarginTopNum(this.contentLayout, 0);
            ViewBindingAdapters.setMarginTopNum(this.topLayout, 0);
        }

        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.addressView, viewModelAddressBeanAddress);
        }

    }

    /**
     * Writes typed text into the current textField, dropping the edit when none is set; the set
     * comes back through the registration as bit 1.
     */
    private InverseBindingListener textChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(textInput);
            ObservableField<String> viewModelTextField = textField;

            if (viewModelTextField != null) {
                viewModelTextField.set(((java.lang.String) textString));
            }
        }
    };

    @Override
    public void setTextField(@Nullable ObservableField<String> textField) {
        // Registration id 0 moves observation to the new field, and the previous field stops
        // reporting.
        this.updateRegistration(0, textField);
        this.textField = textField;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(47);
        super.o0();
    }

    @Override
    public void setAddressBean(@Nullable UserProtectionAddressBean addressBean) {
        // The bean is registered as an observable under id 1, so its property notifications reach
        // onFieldChange case 1.
        this.updateRegistration(1, addressBean);
        this.addressBean = addressBean;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(48);
        super.o0();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 47 routes to setTextField and 48 to setAddressBean, the same ids those setters
        // notify; a value of the wrong type fails the cast.
        if (47 == variableId) {
            this.setTextField((ObservableField<String>)variable);
        } else if (48 == variableId) {
            this.setAddressBean((UserProtectionAddressBean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Each slot number here has to match the cast in the constructor, for example R.id.wd at
        // slot 7 becomes the MapView.
        viewIdMap.put(R.id.Uc, 5);
        viewIdMap.put(R.id.ta, 6);
        viewIdMap.put(R.id.wd, 7);
        viewIdMap.put(R.id.bd, 8);
        viewIdMap.put(R.id.yb, 9);
        viewIdMap.put(R.id.Dp, 10);
        viewIdMap.put(R.id.Pa, 11);
        viewIdMap.put(R.id.vi, 12);
    }
}
