/*
 * Binds an ObservableInt language value to a layout and swaps two escaped labels between two text
 * views depending on whether the value is 0. setLanguage, or setVariable with id 56, stores the
 * observable, registers it at local slot 0 and sets dirty bit 0x1; later changes to that
 * observable come back through onFieldChange and set the same bit. invalidateAll sets bit 0x2,
 * which also rebinds the title. executeBindings takes and clears the flags under the lock and
 * updates only the views their bits select.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.droidplugindemo.R;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

public class LanguageSwitchBinding extends LanguageSwitchBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These ids fill indices 4 to 9 of the 10-slot bindings array; indices 0 to 3 hold the root
    // and the three text views this class keeps.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.za, 4);
    sViewsWithIds.put(R.id.g3, 5);
    sViewsWithIds.put(R.id.l8, 6);
    sViewsWithIds.put(R.id.wa, 7);
    sViewsWithIds.put(R.id.L5, 8);
    sViewsWithIds.put(R.id.Zo, 9);
  }
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView titleLayout;
  @NonNull
  private final TextView englishLayout;
  @NonNull
  private final TextView chineseLayout;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public LanguageSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LanguageSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, matching the single observable slot 0 used by setLanguage.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[5]
        , (GeneralRoundRelativeLayout) bindings[8]
        , (EditText) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[4]
        , (TextView) bindings[9]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleLayout = (android.widget.TextView) bindings[1];
    this.titleLayout.setTag(null);
    this.englishLayout = (android.widget.TextView) bindings[2];
    this.englishLayout.setTag(null);
    this.chineseLayout = (android.widget.TextView) bindings[3];
    this.chineseLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; the 0x3 mask in executeBindings
        // still covers 0x2, so the language views are rebound anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
    if (56 == variableId) {
      setLanguage((androidx.databinding.ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLanguage(@Nullable androidx.databinding.ObservableInt Language) {
    // Registers the observable at slot 0 so its later changes arrive in onFieldChange with
    // localFieldId 0.
    updateRegistration(0, Language);
    this.mLanguage = Language;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLanguage((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLanguage(androidx.databinding.ObservableInt Language, int fieldId) {
    // Only fieldId 0 marks the binding dirty; any other field id returns false and changes
    // nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a change that arrives during binding sets a fresh
      // bit for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt language = mLanguage;
    int androidxDatabindingViewDataBindingSafeUnboxLanguageGet = 0;
    boolean languageEq = false;
    String englishLayoutText = null;
    String chineseLayoutText = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if(language!=null) {
        // A null observable reads as 0, so it selects the same labels as language 0.
        androidxDatabindingViewDataBindingSafeUnboxLanguageGet = language.get();
      }
      languageEq = ((androidxDatabindingViewDataBindingSafeUnboxLanguageGet) == (0));


      if((dirtyFlags & 0x3L) != 0) {
        if(languageEq) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }
      // For example, language.get() returning 2 makes languageEq false, so englishLayout gets the
      // second escaped label and chineseLayout the first; returning 0 gives the reverse.
      englishLayoutText = languageEq ? "\u82f1\u6587" : "\u4e2d\u6587";
      chineseLayoutText = languageEq ? "\u4e2d\u6587" : "\u82f1\u6587";
    }
    // only on the first binding after invalidateAll()
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapters.bindTextView(this.titleLayout, 0);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.englishLayout, englishLayoutText);
        TextViewBindingAdapter.setText(this.chineseLayout, chineseLayoutText);
    }
  }
}
