/*
 * Binds a suggestion row from two variables, suggestion and enabled, tracking changes in a bit
 * mask so that executeBindings only touches the views a change affects. The setters and
 * invalidateAll set bits under this object's lock and request a rebind. executeBindings takes and
 * clears the mask, then writes the icon and texts from suggestion and the container's visibility
 * from enabled.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.SuggestionBean;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

public class SuggestionItemBinding extends SuggestionBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 are found by view id and go to the superclass as its second and third
        // views. The other slots are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.Zh, 5);
        sViewsWithIds.put(R.id.Yk, 6);
    }

    /**
     * Bits: 0x1 means suggestion changed, 0x2 means enabled changed and 0x4 means full refresh.
     * 0x8 and 0x10 are only ever set on the local copy in executeBindings.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final View mContainer;
    @NonNull
    private final ConstraintLayout mRoot;

    public SuggestionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    private SuggestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (GeneralRoundRelativeLayout) bindings[5]
            , (Switch) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mDirtyFlags = -1L;

        this.icon.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContainer = (View) bindings[4];
        this.mContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 satisfies both the 0x5 and the 0x6 checks, so a full refresh rewrites every
            // bound view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 52 and 27 route to the setters. An unknown id returns false, and a value of the
        // wrong type fails its cast.
        if (52 == variableId) {
            setSuggestion((SuggestionBean) variable);
            return true;
        }
        else if (27 == variableId) {
            setEnabled((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSuggestion(@Nullable SuggestionBean suggestion) {
        this.suggestion = suggestion;
        synchronized (this) {
            // The bit is set even for an unchanged value, so the row is always rebound after a
            // set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:break;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask while locked lets a setter that runs during this pass schedule
            // another rebind.
            mDirtyFlags = 0x0L;
        }
        SuggestionBean suggestion = this.suggestion;
        int suggestionGetIcon = 0;
        String suggestionGetContent = null;
        boolean safeUnboxEnabled = false;
        int enabledViewVISIBLEViewINVISIBLE = 0;
        String suggestionGetTitle = null;
        Boolean enabled = this.enabled;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null suggestion, the icon id stays 0 and both texts stay null, and these
                // defaults are still written to the views.
                if (suggestion != null) {
                    suggestionGetIcon = suggestion.getIcon();
                    suggestionGetContent = suggestion.getContent();
                    suggestionGetTitle = suggestion.getTitle();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setAnyImage(this.icon, suggestionGetIcon);
            // The content goes to titleText and the title goes to subtitleText.
            TextViewBindingAdapter.setText(this.titleText, suggestionGetContent);
            TextViewBindingAdapter.setText(this.subtitleText, suggestionGetTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null enabled into false, so a missing value hides the
                // container with INVISIBLE, which keeps its space in the layout.
                safeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
                if ((dirtyFlags & 0x6L) != 0) {
                    if(safeUnboxEnabled) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }

                enabledViewVISIBLEViewINVISIBLE = safeUnboxEnabled ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // An enabled-only change (mask 0x2) reaches just this line, while a suggestion-only
            // change (0x1) skips it.
            this.mContainer.setVisibility(enabledViewVISIBLEViewINVISIBLE);
        }
    }
}
