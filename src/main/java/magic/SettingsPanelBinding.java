/*
 * Concrete binding that locates its layout's views once, hands them to BaseSettingsPanelBinding,
 * and on each binding pass sets titleTopView's top margin to 0. A single dirty bit records whether
 * that pass still has to run.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.TitleTopView;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

public class SettingsPanelBinding extends BaseSettingsPanelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null ;

  /**
   * Maps view IDs to slots in the seven-entry array built by mapBindings. Slots 0 and 1, the root
   * and titleTopView, are not in this map.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.pi, 2);
    sViewsWithIds.put(R.id.Z2, 3);
    sViewsWithIds.put(R.id.ej, 4);
    sViewsWithIds.put(R.id.h3, 5);
    sViewsWithIds.put(R.id.Ea, 6);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  @Override
  public void k() {
    // The flags are copied and cleared under the lock, so a concurrent invalidateAll is not lost.
    // E.g. after construction the flags are 1: the first call applies the margin, and a second
    // call reads 0 and does nothing.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        ViewBindingAdapters.setMarginTopNum(this.titleTopView, 0);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0. Any nonzero
   * value means a binding pass is pending.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public SettingsPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SettingsPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast relies on the slot numbers registered in sViewsWithIds, so changing a slot there
      // without changing it here fails with a ClassCastException during construction.
      super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[6]
        , (RecyclerView) bindings[2]
        , (GeneralRoundRelativeLayout) bindings[4]
        , (TitleTopView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTopView.setTag(null);
        z0(root);
        invalidateAll();
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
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
     // No variables are declared, so nothing is stored; the call reports true for every id.
     boolean variableSet = true;
      return variableSet;
  }

    @Override
  public boolean c0(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this reports false for every change notice.
    return false;
  }
}
