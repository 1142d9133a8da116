/*
 * Concrete binding for an address item that shows the bean's address text in mboundView1. The
 * constructor gathers four views into slots 0 to 3, hands slots 3 and 2 to the base class, and
 * calls invalidateAll. Three dirty bits record a new bean or a field-0 change (0x1), a field-3
 * change (0x2) and a full invalidation (0x4). k copies and clears these bits under the lock and,
 * if any is set, reads getAddress from the bean and passes it to setHotText.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public class UserProtectionAddressItemBinding extends ProtectionAddressBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.Ba, 2);
    sViewsWithIds.put(R.id.Aa, 3);
  }
  // views
  @NonNull
  private final ShadowLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public UserProtectionAddressItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.a0(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private UserProtectionAddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 covers the single observed slot, 0, which setAddress and c0 both use,
    // and the base receives bindings[3] before bindings[2].
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    z0(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with 0x4, which lies inside the 0x7 mask that k tests, so
        // the text is refreshed on the next k.
        mDirtyFlags = 0x4L;
    }
    o0();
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
    // Id 13 is the only one accepted, and any other id returns false and changes nothing.
    if (13 == variableId) {
        setAddress((com.example.droidplugindemo.data.UserProtectionAddressBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAddress(@Nullable com.example.droidplugindemo.data.UserProtectionAddressBean Address) {
    U0(0, Address);
    this.address = Address;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies with the same id 13 that setVariable accepts.
    notifyPropertyChanged(13);
    super.o0();
  }

  @Override
  public boolean c0(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAddressAddress((com.example.droidplugindemo.data.UserProtectionAddressBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAddressAddress(com.example.droidplugindemo.data.UserProtectionAddressBean Address, int fieldId) {
    // Field id 0 and field id 3 set separate bits, and any other id leaves the flags unchanged and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 3) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void k() {
    long dirtyFlags = 0;
    String addressAddress = null;
    com.example.droidplugindemo.data.UserProtectionAddressBean address;

    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    address = this.address;
    if ((dirtyFlags & 0x7L) != 0)
    {
        // With no bean the text stays null, and null is still passed to setHotText.
        if(address != null)
        {
          // read address.Address
          addressAddress = address.getAddress();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        ViewBindingAdapters.setHotText(this.mboundView1, addressAddress);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
