/*
 * Base binding for a layout that shows an avatar image and a name, holding a bindable detail
 * object that subclasses set through setVipDetail. Its static helpers either inflate the layout
 * resource or bind an existing view, and the shorter overloads pass the default binding component
 * to the longer ones.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.VIPDetailBean;

public abstract class VipDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nameView;
    @Bindable
    public VIPDetailBean vipDetail;

    /**
     * Subclasses pass in the views they located; the base constructor receives the component, the
     * root and the observed field count.
     */
    public VipDetailBinding2(Object o, View v, int index, ImageView iv, TextView tv){
        super(o, v, index);
        this.avatarView = iv;
        this.nameView = tv;
    }

    public abstract void setVipDetail(@Nullable VIPDetailBean date);

    @NonNull
    public static VipDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attatchToRoot) {
        return inflate(inflater, root, attatchToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VipDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the inflated
        // view comes back unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.U2, root, attachToRoot, component);
    }

    @NonNull
    public static VipDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VipDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.U2, null, false, component);
    }


    public static VipDetailBinding2 bind(@NonNull View arg2) {
        return bind(arg2, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipDetailBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the binding to match it.
        return ViewDataBinding.bind(component, view, R.layout.U2);
    }


    @Nullable
    public VIPDetailBean getVipDetail() {
        return this.vipDetail;
    }
}
