/*
 * Data-binding class for the R.layout.Q1 layout. It keeps the round root layout, the title and
 * subtitle texts, the image and the controls row as final view fields, plus a bindable view-model
 * reference. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The overloads without a component argument fill it in from
 * DefaultBindingComponent.getDefaultComponent(). This class never assigns mViewModel itself, so
 * getViewModel returns null until a subclass stores a value.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

public abstract class PlayerControlBinding extends ViewDataBinding {
    @NonNull
    public final GeneralRoundRelativeLayout roundRoot;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout controlsLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @Bindable
    public BindingState mViewModel;

    /**
     * Receives views that have already been located and stores each in its final field once;
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding.
     */
    public PlayerControlBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, GeneralRoundRelativeLayout roundRoot,
                                   TextView titleView, TextView subtitleView,
                                   ImageView imageView,
                                   LinearLayout controlsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundRoot = roundRoot;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.controlsLayout = controlsLayout;
    }

    /**
     * getViewModel only reads mViewModel, so an implementation has to store the value there for
     * the getter to return it.
     */
    public abstract void setViewModel(@Nullable3 BindingState viewModel);

    @Nullable3
    public BindingState getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DefaultBindingComponent.getDefaultComponent());
    }

    @NonNull
    public static PlayerControlBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                       @Nullable3 ViewGroup root, boolean attachToRoot) {
        return inflateAttached(inflater, root, attachToRoot, DefaultBindingComponent.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerControlBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable3 Object component) {
        // A null root with attachToRoot false means the returned binding's root view has no parent
        // and is not added to any view group.
        return (PlayerControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.Q1, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PlayerControlBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                       @Nullable3 ViewGroup root, boolean attachToRoot, @Nullable3 Object component) {
        // When attachToRoot is true the inflated layout is added to root; with a null root
        // attachToRoot has no effect, as with LayoutInflater.
        return (PlayerControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.Q1, root, attachToRoot, component);
    }

    public static PlayerControlBinding bind(@NonNull View view) {
        return bind(view, DefaultBindingComponent.getDefaultComponent());
    }

    @Deprecated
    public static PlayerControlBinding bind(@NonNull View view, @Nullable3 Object component) {
        // Binds a view already inflated from R.layout.Q1 instead of inflating a new one; the cast
        // assumes the binding produced for that layout is a PlayerControlBinding.
        return (PlayerControlBinding) ViewDataBinding.bind(component, view, R.layout.Q1);
    }
}
