/*
 * Keeps an app item row's views in step with two variables, appItem and index, by recording which
 * of them changed in a bit mask and applying only the affected views when executeBindings runs.
 * The setters and invalidateAll OR bits into mDirtyFlags under this object's lock and then request
 * a rebind. executeBindings takes and clears the mask under the same lock, then works out each
 * view value from a snapshot of the fields. The status text depends on both variables, while the
 * icon, texts and visibilities depend on appItem alone.
 */
package magic;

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
import com.example.droidplugindemo.data.AppItemEx;
import com.example.droidplugindemo.view.MarqueeTextView;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public class AppItemBinding2 extends AppItemBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 7 is the only view located by id rather than by binding tag, and it becomes the
        // first view handed to the superclass.
        sViewsWithIds.put(R.id.F5, 7);
    }

    /**
     * Bits: 0x1 means appItem changed, 0x2 means index changed and 0x4 means full refresh.
     * executeBindings adds 0x8 to 0x100 only to its local copy.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final ShadowLayout mShadow;
    @NonNull
    private final ConstraintLayout mRoot;

    public AppItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, indices 0 to 7, from the inflated root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    
    private AppItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GeneralRoundRelativeLayout) bindings[7]
            , (ImageView) bindings[1]
            , (MarqueeTextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // The -1 start value is overwritten by invalidateAll at the end of the constructor, which
        // leaves only 0x4 pending.
        this.mDirtyFlags = -1L;

        // Tags on the bound views are cleared once the array is built, and setRootTag then ties
        // this binding to the root view.
        this.icon.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mShadow = (ShadowLayout) bindings[5];
        this.mShadow.setTag(null);
        this.marqueeText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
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
            // 0x4 alone passes both the 0x5 and the 0x7 checks in executeBindings, so every view
            // is rewritten on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 1 and 56 route to the two setters. A value of the wrong type fails the cast
        // with ClassCastException, and any other id returns false to show that it was not used
        // here.
        if (1 == variableId) {
            setAppItem((AppItemEx) variable);
            return true;
        }
        else if (56 == variableId) {
            setIndex((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAppItem(@Nullable AppItemEx appItem) {
        this.appItem = appItem;
        synchronized (this) {
            // The bit is set even when the same item is passed again, so the views are rebound
            // regardless.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable Integer index) {
        this.index = index;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        switch (localFieldId) {
            default:break;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the mask to zero while locked lets a setter that runs during this pass
            // queue a further rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        AppItemEx appItem = this.appItem;
        Integer index = this.index;
        String appItemLabel = null;
        String appItemGetAppName = null;
        int appItemIsAddIconViewINVISIBLEViewVISIBLE = 0;
        String appItemUserIdString = null;
        boolean indexIsZero = false;
        boolean appItemIsDevInstall = false;
        String appItemIsDevInstallString = null;
        String statusString = null;

        // Runs when appItem changed or on a full refresh. A null appItem leaves the defaults: it
        // is not an add icon, so shadow and subtitle stay VISIBLE, user id 0 becomes the text "0",
        // and label and name are null.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean appItemIsAddIcon = false;
            int appItemUserId = 0;
            if (appItem != null) {
                appItemIsAddIcon = appItem.isAddIcon();
                appItemLabel = appItem.getLabel();
                appItemUserId = appItem.getUserId();
                appItemGetAppName = appItem.getAppName();
            }
            if (appItemIsAddIcon) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            appItemIsAddIconViewINVISIBLEViewVISIBLE = appItemIsAddIcon ? View.INVISIBLE : View.VISIBLE;
            appItemUserIdString = "" + appItemUserId;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null index into 0, so a missing index counts as the first
            // position.
            indexIsZero = ViewDataBinding.safeUnbox(index) == 0;
            if (indexIsZero) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }

        // the dev-install state is only read when index is not 0
        if ((dirtyFlags & 0x80L) != 0) {
            if (appItem != null) {
                appItemIsDevInstall = appItem.isDevInstall();
            }
            if (appItemIsDevInstall) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            appItemIsDevInstallString = appItemIsDevInstall ? "设置" : "已隐藏";
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Worked case: index 0 gives the same text as a dev-installed item without reading
            // appItem. Index 3 with isDevInstall() true gives that text too, while index 3 with it
            // false gives the other literal. A null appItem at a non-zero index counts as false.
            statusString = indexIsZero ? "设置" : appItemIsDevInstallString;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The icon adapter is handed the whole item, null included, rather than a derived
            // value.
            BindingAdapters.setAppImage(this.icon, appItem);
            this.mShadow.setVisibility(appItemIsAddIconViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.marqueeText, appItemLabel);
            TextViewBindingAdapter.setText(this.nameText, appItemGetAppName);
            this.subtitleText.setVisibility(appItemIsAddIconViewINVISIBLEViewVISIBLE);
            // A userId of 10 arrives here as the string "10".
            BindingAdapters.setNumPointSum(this.subtitleText, appItemUserIdString);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // An index-only change (mask 0x2) refreshes just the status text, because everything
            // above is gated on 0x5.
            TextViewBindingAdapter.setText(this.statusText, statusString);
        }
    }
}
