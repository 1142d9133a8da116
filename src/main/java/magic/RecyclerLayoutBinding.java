/*
 * Data binding for layout R.layout.L1, which holds a title TextView and a RecyclerView. Every
 * inflate variant ends in ViewDataBinding.inflateInternal with that layout; the short forms fill
 * in the default binding component and, when no parent is given, no root with attachToRoot false.
 * bind and bindWithComponent attach to a view that is already inflated instead. Subclasses build
 * the instance and pass in the two child views.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    /**
     * These are final and non-null, taken from the inflated hierarchy when the binding is built.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not set from a container.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerLayoutBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a root with attachToRoot false still lets the root read layout params from that
        // parent without adding it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.L1, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerLayoutBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.L1, null, false, component);
    }

    /**
     * The view must be the root of a layout inflated from R.layout.L1.
     */
    public static RecyclerLayoutBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.bind(component, view, R.layout.L1);
    }
}
