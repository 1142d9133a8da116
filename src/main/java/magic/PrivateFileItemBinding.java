/*
 * Binds one file entry's preview image, name and image count to a row's views through a dirty-flag
 * mask. Bit 1 marks a new entry and bit 2 a full invalidation, and executeBindings refreshes all
 * three views when either bit is set. The setter marks its bit under the object lock and requests
 * a rebind; the single variable uses id 44.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.droidplugindemo.data.PrivateFileBean;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundLinearLayout;

public class PrivateFileItemBinding extends PrivateFileBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final GeneralRoundLinearLayout roundLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView countView;
    private long dirtyFlags = -1L;

    public PrivateFileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the root at 0, the image at 1, the name at 2 and the count at
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PrivateFileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.roundLayout = (GeneralRoundLinearLayout) bindings[0];
        this.roundLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.countView = (TextView) bindings[3];
        this.countView.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first executeBindings fills every view.
        this.invalidateAll();
    }

    @Override
    public void setFileBean(@Nullable PrivateFileBean fileBean) {
        this.mFileBean = fileBean;
        synchronized(this) {
            // Marked under the lock so a bind in progress either sees it or leaves it set; 44 must
            // match the id in setVariable.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 lies inside mask 3, so on its own it forces a full refresh.
            dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen together, so bits set while binding survive for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PrivateFileBean fileBean = this.mFileBean;

        String nameViewNameText = null;
        String mConvertImageLevel = null;
        int mConvertImageNum = 0;
        String countViewCountNumText = null;
        long flag = dirtyFlags & 3L;

        if (flag != 0L) {
            // A null entry leaves the name and image null and the count at 0, giving "0张"; a count
            // of 5 gives "5张".
            if (fileBean != null) {
                nameViewNameText = fileBean.getName();
                mConvertImageLevel = fileBean.getPreviewImage();
                mConvertImageNum = fileBean.getNum();
            }

            countViewCountNumText =  mConvertImageNum + "张";
        }

        if (flag != 0L) {
            // Views are written only when mask 3 matched, so a rebind with no relevant bits leaves
            // them untouched.
            ViewBindingAdapters.setAnyImage(imageView,mConvertImageLevel);
            TextViewBindingAdapter.setText(nameView, nameViewNameText);
            TextViewBindingAdapter.setText(countView, countViewCountNumText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        if (44 == variableId) {
            this.setFileBean((PrivateFileBean)variable);
        } else {
            // Other ids return false; a value for id 44 that is not a PrivateFileBean fails the
            // cast.
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }
}
