/*
 * Binds a ToolsBean to an icon and a label. setBean stores the bean, sets dirty bit 0x1, notifies
 * property 55 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock. On either bit it pushes the bean's drawable into iconView and its
 * label into labelView, and a null bean pushes null to both. The plain View in slot 3 goes to the
 * base class without any binding.
 */
package magic;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.ToolsBean;

public class ToolItemBinding2  extends ToolItemBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only slot 3 is found by id. Slots 1 and 2 are found by their binding tags, and slot 0 is the
    // root.
    sViewsWithIds.put(R.id.Gq, 3);
  }
  /**
   * All bits are set until the constructor's invalidateAll lowers the word to 0x2.
   */
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ToolItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ToolItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[3]
    );
    this.iconView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 55 is the bean variable's id; any other id makes the method return false.
    if (55 == variableId) {
      setBean((ToolsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable ToolsBean entry) {
    this.bean = entry;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setBean that arrives mid-pass re-marks the
      // binding for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Drawable beanDrawable = null;
    java.lang.String beanLabel = null;
    ToolsBean java = bean;
    if ((dirtyFlags & 0x3L) != 0) {
      if (java != null) {
        beanDrawable = java.getDrawable();
        beanLabel = java.getLabel();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: flags 0x1 after setBean match mask 0x3, so both views update; flags of 0 would
      // skip both.
      ViewBindingAdapters.setAnyImage(this.iconView, beanDrawable);
      TextViewBindingAdapter.setText(this.labelView, beanLabel);
    }
  }
}
