/*
 * Declares an abstract data-binding class for layout R.layout.v2 that exposes a rounded root
 * layout and a title TextView, plus two bindable variables: an ExtendLocalMedia item and an
 * ObservableBoolean selection flag. The static inflate, inflateWithParent and bind factories all
 * hand that layout id to ViewDataBinding and cast the result. The overloads without a component
 * use DataBindingUtil's default component. The setters are abstract, so a concrete subclass must
 * store each value and schedule the rebind, while the getters only return the fields.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.ExtendLocalMedia;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout;

public abstract class MediaItemBinding extends ViewDataBinding {
    @NonNull
    public final GeneralRoundConstraintLayout rootLayout;
    // views
    @NonNull
    public final TextView titleView;
    // variables
    @Bindable
    public ExtendLocalMedia media;
    @Bindable
    public ObservableBoolean selected;

    public MediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , GeneralRoundConstraintLayout rootLayout
            , TextView titleView
    ) {
        // The base constructor runs first; after that, both view references are fixed for the life
        // of the binding because the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    /**
     * Storing media and refreshing the views is left to the subclass, so getMedia reflects a
     * change only if that subclass writes the field.
     */
    public abstract void setMedia(@Nullable ExtendLocalMedia media);

    @Nullable
    public ExtendLocalMedia getMedia() {
        return media;
    }

    public abstract void setSelected(@Nullable ObservableBoolean selected);

    @Nullable
    public ObservableBoolean getSelected() {
        return selected;
    }


    @NonNull
    public static MediaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and attachToParent false, so the returned root is detached until a caller
        // adds it to a view group.
        return (MediaItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v2, null, false, component);
    }

    @NonNull
    public static MediaItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MediaItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (MediaItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v2, parent, attachToParent, component);
    }

    public static MediaItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the view must come from layout v2 for the cast to
        // this type to hold.
        return (MediaItemBinding) ViewDataBinding.bind(component, view, R.layout.v2);
    }
}
