/*
 * Concrete data binding that shows a VIPDetailBean's icon, label and info in an ImageView and two
 * TextViews inside a rounded root layout. Setting the bean through setVipDetail or setVariable
 * sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings clears the
 * flags and, if either bit was set, reads the three bean values and pushes them into the views.
 */
package magic;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.droidplugindemo.data.VIPDetailBean;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout;

public class VipDetailBinding3 extends VipDetailBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full invalidation; the initial all-ones
     * value is overwritten with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final GeneralRoundConstraintLayout rootLayout;

    @NonNull
    private final TextView infoView;

    public VipDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, the four slots are filled from the layout's binding tags alone: slot 0
        // for the root, 1 for the avatar, 2 for the name and 3 for the info text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VipDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (GeneralRoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoView = (TextView) bindings[3];
        this.infoView.setTag(null);
        setRootTag(root);
        // invalidate bindings
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVipDetail(@Nullable VIPDetailBean VipDetail) {
        this.vipDetail = VipDetail;
        synchronized (this) {
            // OR keeps any pending 0x2 invalidation, so after construction and one setVipDetail
            // call the flags read 0x3.
            mDirtyFlags |= 0x1L;
        }
        // 62 is the same id that setVariable accepts, so listeners on property 62 are told of
        // every bean change.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            // A non-null variable of another type makes this cast throw ClassCastException; any
            // other id returns false without storing anything.
            setVipDetail((VIPDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VIPDetailBean vipDetail = this.vipDetail;
        Drawable vipDetailIcon = null;
        String vipDetailLabel = null;
        String vipDetailInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves all three values null, so null is passed to the avatar and both
            // text views.
            if (vipDetail != null) {
                vipDetailIcon = vipDetail.getIcon();
                vipDetailLabel = vipDetail.getLabel();
                vipDetailInfo = vipDetail.getInfo();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: flags 0x2 alone, as right after construction, still reach this point
            // because the mask 0x3 tests both bits.
            ViewBindingAdapters.setAnyImage(this.avatarView, vipDetailIcon);
            TextViewBindingAdapter.setText(this.nameView, vipDetailLabel);
            TextViewBindingAdapter.setText(this.infoView, vipDetailInfo);
        }
    }
}
