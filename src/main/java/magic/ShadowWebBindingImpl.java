/*
 * Concrete binding for a layout whose RelativeLayout root holds a WebView, a ProgressBar, two
 * ShadowLayout views and an ImageView. The public constructor maps the layout's views into six
 * slots. The private constructor hands slots 1 to 5 to the superclass, clears the root's tag and
 * marks everything dirty. The layout has no bound variables, so executeBindings only clears the
 * dirty flag.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.R;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public class ShadowWebBindingImpl extends WebViewLayoutBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1 so hasPendingBindings reports true before the first bind; invalidateAll sets 1
   * and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mRoot;

  static {
    // The second value is the slot index in the array from mapBindings; slot 0 is the root, so the
    // ids take 1 to 5 and the array has 6 entries.
    sViewsWithIds.put(R.id.web_view, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.shadow_container, 3);
    sViewsWithIds.put(R.id.shadow_footer, 4);
    sViewsWithIds.put(R.id.image_view, 5);
  }
  
  public ShadowWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private ShadowWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot order here must match the superclass constructor's parameters: container shadow, image,
    // progress bar, footer shadow, web view.
    super(bindingComponent, root, 0, (ShadowLayout)bindings[3], (ImageView)bindings[5], (ProgressBar)bindings[2], (ShadowLayout)bindings[4], (WebView)bindings[1]);
    this.mRoot = ((RelativeLayout)bindings[0]);
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Returns true for every id although nothing is stored, so callers are told the variable was
    // accepted.
    return true;
  }
}
