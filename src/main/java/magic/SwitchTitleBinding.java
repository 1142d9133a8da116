/*
 * Binding for the switch_title layout that exposes its SwitchView and TitleTopView children and
 * carries no data variable. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.switch_title, and the bind overloads end in ViewDataBinding.bind with that layout.
 * Forms without a component argument substitute DataBindingUtil.getDefaultComponent().
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.SwitchView;
import com.example.droidplugindemo.view.TitleTopView;

public abstract class SwitchTitleBinding extends ViewDataBinding {

    /**
     * Both view fields are fixed at construction and refer to children of the bound root.
     */
    @NonNull
    public final SwitchView switchView;
    @NonNull
    public final TitleTopView titleTopView;

    public SwitchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwitchView switchView, TitleTopView titleTopView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
        this.titleTopView = titleTopView;
    }

    @NonNull
    public static SwitchTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Hands off with no parent, leaving the inflated root detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SwitchTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and otherwise keeps the caller's root and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwitchTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.switch_title, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SwitchTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null root and attachToRoot false, so the returned root still has to be added to a parent
        // by the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.switch_title, null, false, component);
    }

    public static SwitchTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwitchTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be inflated from switch_title, since the binding is fetched by
        // that layout ID and then cast.
        return (SwitchTitleBinding) ViewDataBinding.bind(component, view, R.layout.switch_title);
    }
}
