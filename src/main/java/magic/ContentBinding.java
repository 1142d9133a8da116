/*
 * Binds one layout's eight views into fields of the base binding and applies a single fixed
 * setting, a top margin of 0 on the title view. Views are collected into an eight-slot array:
 * slots 0 and 1 hold the root ConstraintLayout and the title view, and slots 2 to 7 are mapped
 * from resource ids. invalidateAll marks the binding dirty and k consumes that flag once.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public class ContentBinding extends ContentBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to their slots in the bindings array, and these slot numbers must match the
   * indexes the private constructor reads.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.m3, 2);
    sViewsWithIds.put(R.id.Q4, 3);
    sViewsWithIds.put(R.id.b5, 4);
    sViewsWithIds.put(R.id.r5, 5);
    sViewsWithIds.put(R.id.Ei, 6);
    sViewsWithIds.put(R.id.ma, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.a0(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.example.droidplugindemo.view.TitleTopView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleTopView.setTag(null);
    z0(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits rather than adding to them, and sets the one bit that k
        // checks.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean c0(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void k() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, right after construction the flags are 0x1, so the first k call sets the
    // margin; a second call sees 0 and does nothing until invalidateAll runs again.
    if ((dirtyFlags & 0x1L) != 0) {
        ViewBindingAdapters.setMarginTopNum(this.titleTopView, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
