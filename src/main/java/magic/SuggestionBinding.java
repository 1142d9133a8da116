/*
 * Binds a SuggestionBean and a nullable Boolean checked flag onto a suggestion row. The icon,
 * title and content come from the bean, and the separator's visibility comes from the flag.
 * Setters store the value, set a dirty bit (0x1 for the suggestion, 0x2 for checked; 0x4 means
 * all) and request a rebind. executeBindings takes and clears the bits under the lock and updates
 * only the views whose inputs changed.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.SuggestionBean;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

public class SuggestionBinding extends SuggestionBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids Zh and Yk are found by id into slots 5 and 6 of the 7-slot bindings
        // array, and executeBindings does not update them.
        sViewsWithIds.put(R.id.Zh, 5);
        sViewsWithIds.put(R.id.Yk, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mRoot;
    @NonNull
    public final View mSeparator;

    public SuggestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SuggestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (GeneralRoundRelativeLayout) bindings[5]
            , (Switch) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mSeparator = (View) bindings[4];
        this.mSeparator.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x4, which passes both masks 0x5 and 0x6, so the first
                // pass fills every view.
                mDirtyFlags = 0x4L;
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
        // Only ids 52 and 27 are accepted, and any other id returns false. A value of another type
        // fails its cast with ClassCastException.
        if (52 == variableId) {
            setSuggestion((SuggestionBean) variable);
        }
        else if (27 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuggestion(@Nullable SuggestionBean Suggestion) {
        this.mSuggestion = Suggestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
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
            // Because the bits are copied and cleared under the lock, a setter called during this
            // pass sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int suggestionIcon = 0;
        com.example.droidplugindemo.data.SuggestionBean suggestion = mSuggestion;
        java.lang.String suggestionTitle = null;
        java.lang.Boolean checked = mChecked;
        int VISIBLEINVISIBLE = 0;
        java.lang.String suggestionContent = null;
        boolean safeUnboxChecked = false;

        if ((dirtyFlags & 0x5L) != 0) {



                    // A null suggestion leaves icon 0 and null texts, which are still passed to
                    // the adapters.
                    if (suggestion != null) {
                        // read suggestion.icon
                        suggestionIcon = suggestion.getIcon();
                        // read suggestion.title
                        suggestionTitle = suggestion.getTitle();
                        // read suggestion.content
                        suggestionContent = suggestion.getContent();
                    }

        }
        // A null checked unboxes to false, so the separator is INVISIBLE; only true makes it
        // VISIBLE. INVISIBLE keeps its layout space.
        if ((dirtyFlags & 0x6L) != 0) {


                // read ViewDataBinding.safeUnbox(checked)
                safeUnboxChecked = ViewDataBinding.safeUnbox(checked);
                if((dirtyFlags & 0x6L) != 0) {
                    if(safeUnboxChecked) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read ViewDataBinding.safeUnbox(checked) ? VISIBLE : INVISIBLE
                VISIBLEINVISIBLE = ((safeUnboxChecked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Icon, content and title refresh only when the suggestion changed or everything was
            // invalidated. Changing checked alone touches just the separator.
            BindingAdapters.setImageAny(this.ivIcon, suggestionIcon);
            TextBindingAdapter.setText(this.tvContent, suggestionContent);
            TextBindingAdapter.setText(this.tvTitle, suggestionTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mSeparator.setVisibility(VISIBLEINVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
