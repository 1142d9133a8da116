/*
 * Binds the phone_item layout to one PhoneDveBean.PhonesBean and exposes its CheckBox. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.phone_item, and each bind
 * overload reaches ViewDataBinding.bind with the same layout. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). setPhone is abstract, so a concrete subclass decides
 * how the bean is stored and shown.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.PhoneDveBean;

public abstract class PhoneItemBinding extends ViewDataBinding {

    /**
     * Last bean handed to the subclass's setPhone; getPhone returns it, and it stays null until
     * set.
     */
    @Bindable
    public PhoneDveBean.PhonesBean phone;
    @NonNull
    public final CheckBox checkBox;

    public PhoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setPhone(@Nullable PhoneDveBean.PhonesBean phone);

    @Nullable
    public PhoneDveBean.PhonesBean getPhone() {
        return phone;
    }

    @NonNull
    public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the inflated root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.phone_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and attachToRoot false, so the caller must add the returned root view
        // to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.phone_item, null, false, component);
    }

    public static PhoneItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhoneItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from phone_item, because the lookup uses that layout ID before the
        // result is cast.
        return (PhoneItemBinding)ViewDataBinding.bind(component, view, R.layout.phone_item);
    }
}
