/*
 * Data binding for a layout whose root is a rounded constraint layout holding an image and two
 * text views, filled from a VIPDetailBean. Setting the bean or invalidating marks dirty bits and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and pushes
 * the bean's icon, label and info into the views. The bean is the only variable, and no fields are
 * observed.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout;

public class VipDetailBinding extends VipDetailBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;
    @NonNull
    private final GeneralRoundConstraintLayout rootLayout;

    public VipDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into an array: the root at 0, the image at 1, the label
        // text at 2 and the info text at 3. There are no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VipDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Tags are cleared once the views are taken from the array. invalidateAll at the end sets
        // a dirty bit, so the first rebind fills every view.
        this.iconView.setTag(null);
        this.infoText.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout = (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, leaving only the 0x2 bit set. executeBindings treats
            // 0x2 like a bean change because it tests the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 is the variable id used for bean here and in notifyPropertyChanged. Any other id
        // returns false and its value is ignored.
        if (62 == variableId) {
            setBean((com.example.droidplugindemo.data.VIPDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.example.droidplugindemo.data.VIPDetailBean Bean) {
        // The field is written outside the lock and the dirty bit inside it; executeBindings reads
        // the field only after taking the bits.
        this.bean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and then zeroed under the lock. A setBean arriving during the
            // rebind therefore sets a fresh bit, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.droidplugindemo.data.VIPDetailBean Bean = bean;
        java.lang.String beanInfo = null;
        java.lang.String beanLabel = null;
        android.graphics.drawable.Drawable beanIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean leaves all three values null, and the views are still set with those
            // nulls.
            if (Bean != null) {
                // read bean.icon
                beanIcon = Bean.getIcon();
                // read bean.label
                beanLabel = Bean.getLabel();
                // read bean.info
                beanInfo = Bean.getInfo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setAnyImage(this.iconView, beanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, beanInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, beanLabel);
        }
    }

    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
