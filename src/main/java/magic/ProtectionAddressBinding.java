/*
 * Binds an address screen to two variables: an observable text holder that is two-way bound to
 * addressEdit, and an observable address bean whose address is shown in addressText. A bitmask
 * tracks pending work: 0x1 means the text holder changed, 0x2 that the bean changed, 0x4 that bean
 * field 3 changed, and 0x8 a full refresh. Setters and field-change callbacks set bits and request
 * a rebind, and executeBindings takes the mask and updates only the affected views. Typing in
 * addressEdit flows back into the text holder through changeListener.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.UserProtectionAddressBean;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public class ProtectionAddressBinding extends BindingBaseAddress {

    @Nullable3
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids whose views fill binding slots 5 through 12 without being written by any expression.
     */
    @Nullable3
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Uc, 5);
        sViewsWithIds.put(R.id.ta, 6);
        sViewsWithIds.put(R.id.wd, 7);
        sViewsWithIds.put(R.id.bd, 8);
        sViewsWithIds.put(R.id.yb, 9);
        sViewsWithIds.put(R.id.Dp, 10);
        sViewsWithIds.put(R.id.Pa, 11);
        sViewsWithIds.put(R.id.vi, 12);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final TextView addressText;
    /**
     * Carries edits in addressEdit back into addressSupplier, the reverse of the write in
     * executeBindings. When no supplier is set, the typed text is not stored anywhere.
     */
    public OnChangeListener changeListener = new OnChangeListener() {

        @Override
        public void onChange() {
            String value = BindingAdapters2.getText(ProtectionAddressBinding.this.addressEdit);
            MutableText<String> addressSupplier = ProtectionAddressBinding.this.addressSupplier;
            boolean hasAddressSupplier = addressSupplier != null;
            if (hasAddressSupplier) {
                addressSupplier.setValue(value);
            }
        }
    };
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x8.
     */
    public long dirtyFlags = -1L;

    public ProtectionAddressBinding(@Nullable3 DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a 13-slot array from the view tree under root.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes,
                        sViewsWithIds));
    }

    /**
     * Field index 0 signals that the holder as a whole changed and marks 0x1; any other index is
     * ignored and returns false.
     */
    public final boolean onChangeAddressSupplier(MutableText<String> addressSupplier, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0 marks 0x2 and field 3 marks 0x4. Both fall inside the 0xe mask, so either one
     * rebinds addressText; other indexes return false.
     */
    public final boolean onChangeAddressBean(UserProtectionAddressBean addressBean, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldIndex == 3) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the text holder, 1 for the
        // bean.
        switch (localFieldId) {
            case 0:
                return onChangeAddressSupplier((MutableText<String>) object, fieldId);
            case 1:
                return onChangeAddressBean((UserProtectionAddressBean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable3 Object variable) {
        boolean variableSet = true;
        // Ids 47 and 48 select the two variables; any other id reports false.
        if (47 == variableId) {
            setAddressSupplier((MutableText<String>) variable);
        } else if (48 == variableId) {
            setAddressBean((UserProtectionAddressBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during binding set bits for a
        // later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MutableText<String> addressSupplier = this.addressSupplier;
        UserProtectionAddressBean addressBean = this.addressBean;
        String addressSupplierValue = null;
        java.lang.String addressBeanAddress = null;

        // 0xf is the union of all bits, so no value is read when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 means the holder changed or a full refresh. With mask 0x4 this is skipped, while
            // 0x4 & 0xe is nonzero, so only the address is read.
            if ((dirtyFlags & 0x9L) != 0) {
                if (addressSupplier != null) {
                    addressSupplierValue = addressSupplier.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (addressBean != null) {
                    addressBeanAddress = addressBean.getAddress();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters2.setText(this.addressEdit, addressSupplierValue);
        }
        // Runs only on a full refresh, so the watcher and margins are applied at the first bind
        // and after invalidateAll, not on each value change.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters2.bindTextWatcher(this.addressEdit, null, null, null, this.changeListener);
            BindingAdapters.setMarginTopNum(addressLayout, 0);
            BindingAdapters.setMarginTopNum(mapView, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters2.setText(this.addressText, addressBeanAddress);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both 0x9 and 0xe, so a full refresh also rewrites both text views.
            dirtyFlags = 0x8L;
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
    public void setAddressSupplier(@Nullable3 MutableText<String> addressSupplier) {
        // Registers the holder under local id 0, so its change notifications reach onFieldChange
        // case 0 and then onChangeAddressSupplier.
        updateRegistration(0, addressSupplier);
        this.addressSupplier = addressSupplier;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setAddressBean(@Nullable3 UserProtectionAddressBean addressBean) {
        // Registers the bean under local id 1, which routes its notifications to
        // onChangeAddressBean.
        updateRegistration(1, addressBean);
        this.addressBean = addressBean;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public ProtectionAddressBinding(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 2 tells the base how many observable fields it tracks, matching local ids 0 and 1.
        super(bindingComponent, root, 2, (EditText) bindings[4],
                (ImageView) bindings[6], (ImageView) bindings[11], (ImageView) bindings[9],
                (LinearLayout) bindings[5], (LinearLayout) bindings[8], (MapView) bindings[7],
                (RecyclerView) bindings[12], (LinearLayout) bindings[3],
                (ShadowLayout) bindings[10]);
        this.addressEdit.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.addressLayout = (LinearLayout) bindings[1];
        this.addressLayout.setTag((Object) null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag((Object) null);
        this.mapView.setTag((Object) null);
        setRootTag(root);
        // Schedules the first full binding, which attaches the text watcher and fills both texts.
        invalidateAll();
    }

}
