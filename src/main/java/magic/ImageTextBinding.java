/*
 * Declares an abstract data-binding class for layout R.layout.J2 that exposes one ImageView and
 * two bindable variables: a text string and an ObservableBoolean selection flag. The static
 * inflate, inflateWithParent and bind factories all pass that layout id to ViewDataBinding and
 * cast the result. The overloads without a component pass DataBindingUtil's default component. The
 * setters are abstract, so a concrete subclass must store the value and schedule the rebind, while
 * the getters only return the fields.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    // variables
    @Bindable
    public String text;
    @Bindable
    public ObservableBoolean selected;

    /**
     * The ImageView reference is captured once here and is final, so it never changes for the life
     * of the binding.
     */
    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return text;
    }

    public abstract void setSelected(@Nullable ObservableBoolean selected);

    @Nullable
    public ObservableBoolean getSelected() {
        return selected;
    }


    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the root view is created detached
        // from any view group.
        return (ImageTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.J2, null, false, component);
    }

    @NonNull
    public static ImageTextBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ImageTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.J2, parent, attachToParent, component);
    }

    public static ImageTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the view must come from layout J2 for the cast to
        // this type to hold.
        return (ImageTextBinding) ViewDataBinding.bind(component, view, R.layout.J2);
    }
}
