/*
 * Concrete binding that fills a card layout from one WeekEndAndLuckyBean. Setting the bean or
 * invalidating raises a dirty bit and requests a rebind. executeBindings then reads and clears the
 * flags under the lock and pulls every string, the percentage and the type from the bean. It
 * pushes text, visibility and a width percentage onto the mapped views, with the type choosing
 * which group of views is visible.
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

import com.example.droidplugindemo.data.WeekEndAndLuckyBean;
import com.example.droidplugindemo.view.LeanTextView;
import com.lansarix.uilibrary.MyNoPaddingTextView;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public class WeekEndLuckyBindingImpl extends WeekEndLuckyBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  
  /**
   * Bit 1 marks a new bean and bit 2 a full invalidate; executeBindings tests both with the mask
   * 3. Starts at -1 so a bind is pending before the first executeBindings.
   */
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final MyNoPaddingTextView limitTwoText;

  @NonNull
  private final TextView labelText;

  @NonNull
  private final LeanTextView subscriptText;

  @NonNull
  private final TextView titleText;

  @NonNull
  private final TextView limitText;

  @NonNull
  private final ShadowLayout limitShadow;

  @NonNull
  private final ShadowLayout percentageView;

  @NonNull
  private final RelativeLayout limitContainer;

  @NonNull
  private final TextView limitNumText;

  @NonNull
  private final TextView limitRemainderText;

  @NonNull
  private final ShadowLayout labelShadow;
  
  public WeekEndLuckyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  
  private WeekEndLuckyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots 12 and 1 go to the superclass constructor; the fields it holds, shadowLayout and
    // textView, are untagged below with the rest.
    super(bindingComponent, root, 0, (ShadowLayout)bindings[12], (TextView)bindings[1]);
    this.rootLayout = ((ConstraintLayout)bindings[0]);
    this.rootLayout.setTag(null);
    this.limitTwoText = ((MyNoPaddingTextView)bindings[10]);
    this.limitTwoText.setTag(null);
    this.labelText = ((TextView)bindings[11]);
    this.labelText.setTag(null);
    this.subscriptText = ((LeanTextView)bindings[13]);
    this.subscriptText.setTag(null);
    this.titleText = ((TextView)bindings[2]);
    this.titleText.setTag(null);
    this.limitText = ((TextView)bindings[3]);
    this.limitText.setTag(null);
    this.limitShadow = ((ShadowLayout)bindings[4]);
    this.limitShadow.setTag(null);
    this.percentageView = ((ShadowLayout)bindings[5]);
    this.percentageView.setTag(null);
    this.limitContainer = ((RelativeLayout)bindings[6]);
    this.limitContainer.setTag(null);
    this.limitNumText = ((TextView)bindings[7]);
    this.limitNumText.setTag(null);
    this.limitRemainderText = ((TextView)bindings[8]);
    this.limitRemainderText.setTag(null);
    this.labelShadow = ((ShadowLayout)bindings[9]);
    this.labelShadow.setTag(null);
    this.shadowLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setWeekEndAndLucky(@Nullable WeekEndAndLuckyBean bean)
  {
    // Only the flag update is synchronized; the field is written before the lock and the rebind is
    // requested after it.
    this.weekEndAndLucky = bean;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    // 65 must match the id checked in setVariable so both paths reach the same property.
    notifyPropertyChanged(65);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this) {
      // Replaces any bits already set with bit 2 alone; it still falls within mask 3, so the next
      // executeBindings rewrites every view.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing under one lock means a setter running during the bind marks the flags
      // again and requests another pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    WeekEndAndLuckyBean bean = this.weekEndAndLucky;
    // realPercentage and limitStrTwo keep these defaults when the bean is null, so the width
    // percent becomes 0 and limitTwoText gets null.
    float realPercentage = 0.0F;
    String limitStrTwo = null;
    long beanDirty = dirtyFlags & 3L;
    String limitStr;
    String title;
    String subscript;
    int shadowVisibility;
    String price;
    String labelStr;
    int labelVisibility;
    String limitNumStr;
    String limitRemainderStr;
    int limitVisibility;
    if (beanDirty != 0L)
    {
      int type;
      if (bean != null)
      {
        limitStrTwo = bean.getLimitStrTwo();
        price = bean.getPrice();
        title = bean.getTitle();
        type = bean.getType();
        limitStr = bean.getLimitStr();
        limitRemainderStr = bean.getLimitRemainderStr();
        subscript = bean.getSubscript();
        realPercentage = bean.getRealPercentage();
        labelStr = bean.getLabelStr();
        limitNumStr = bean.getLimitNumStr();
      }
      else
      {
        price = null;
        title = null;
        limitStr = null;
        limitRemainderStr = null;
        subscript = null;
        limitNumStr = null;
        labelStr = null;
        // A null bean is treated as type 0, so the label views stay visible with null texts.
        type = 0;
      }
      // type 0 shows the label views, type 1 shows the limit views
      boolean showLabel = type == 0;
      boolean showLimit = type == 1;
      if (beanDirty != 0L) {
        dirtyFlags |= showLimit ? 32L : 16L;
      }
      if ((dirtyFlags & 3L) != 0L)
      {
        if (showLabel) {
          dirtyFlags = dirtyFlags | 8L | 128L;
        } else {
          dirtyFlags = dirtyFlags | 4L | 64L;
        }
      }
      // Visibility values are View.GONE (8) and View.VISIBLE (0). Type 0 gives label 0, shadow 8,
      // limit 8; type 1 gives label 8, shadow 0, limit 0; any other type, say 2, gives label 8,
      // shadow 0, limit 8.
      shadowVisibility = showLabel ? 8 : 0;
      labelVisibility = showLabel ? 0 : 8;
      limitVisibility = showLimit ? 0 : 8;
    }
    else
    {
      // Reached only when neither bit 1 nor bit 2 is set; the block below then skips every view,
      // so none is touched.
      labelStr = null;
      subscript = null;
      title = null;
      limitNumStr = null;
      limitStr = null;
      price = null;
      limitRemainderStr = null;
      labelVisibility = 0;
      limitVisibility = 0;
      shadowVisibility = 0;
    }
    // One test guards all updates, so any new bean or invalidate rewrites every text and
    // visibility rather than only those that changed.
    if ((dirtyFlags & 3L) != 0L)
    {
      TextViewBindingAdapter.setText(this.limitTwoText, limitStrTwo);
      this.labelText.setVisibility(labelVisibility);
      TextViewBindingAdapter.setText(this.labelText, labelStr);
      TextViewBindingAdapter.setText(this.subscriptText, subscript);
      TextViewBindingAdapter.setText(this.titleText, title);
      this.limitText.setVisibility(limitVisibility);
      TextViewBindingAdapter.setText(this.limitText, limitStr);
      this.limitShadow.setVisibility(limitVisibility);
      // The bean's real percentage sets percentageView's constraint width percent through
      // ViewBindingAdapters.
      ViewBindingAdapters.setConstraintWidthPercent(this.percentageView, realPercentage);
      this.limitContainer.setVisibility(limitVisibility);
      TextViewBindingAdapter.setText(this.limitNumText, limitNumStr);
      TextViewBindingAdapter.setText(this.limitRemainderText, limitRemainderStr);
      this.labelShadow.setVisibility(labelVisibility);
      // shadowLayout is shown exactly when labelShadow is hidden, and the reverse.
      this.shadowLayout.setVisibility(shadowVisibility);
      TextViewBindingAdapter.setText(this.textView, price);
    }
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object value)
  {
    // Any other id returns false, signalling that the variable does not belong to this layout.
    if ((65 == variableId))
    {
      this.setWeekEndAndLucky((WeekEndAndLuckyBean)value);
      return true;
    }
    return false;
  }
}
