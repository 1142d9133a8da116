/*
 * Abstract data-binding base for layout W2, holding a shadow layout, a text view and a bindable
 * WeekEndAndLuckyBean variable. Subclasses must implement setWeekEndAndLucky, and the getter
 * returns the field directly. The static inflate and bind overloads route through the default
 * component to ViewDataBinding and cast the result to this type.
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
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.WeekEndAndLuckyBean;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public abstract class WeekEndLuckyBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final TextView textView;
    @Bindable
    public WeekEndAndLuckyBean weekEndAndLucky;

    public WeekEndLuckyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ShadowLayout shadowLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
        this.textView = textView;
    }

    /**
     * Each subclass decides how a new bean is stored and rebound; null is allowed.
     */
    public abstract void setWeekEndAndLucky(@Nullable WeekEndAndLuckyBean weekEndAndLucky);

    @Nullable
    public WeekEndAndLuckyBean getWeekEndAndLucky() {
        return weekEndAndLucky;
    }

    @NonNull
    public static WeekEndLuckyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates layout W2 with no parent and unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeekEndLuckyBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeekEndLuckyBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object dummy) {
        // The cast throws ClassCastException if the binding made for W2 is not a
        // WeekEndLuckyBinding.
        return (WeekEndLuckyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.W2,
                root, attachToRoot, dummy);
    }

    @NonNull
    @Deprecated
    public static WeekEndLuckyBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object dummy) {
        return (WeekEndLuckyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.W2,
                null, false, dummy);
    }

    public static WeekEndLuckyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeekEndLuckyBinding bind(@NonNull View view, @Nullable Object dummy) {
        // Binds an existing view, which must have been inflated from W2.
        return (WeekEndLuckyBinding) ViewDataBinding.bind(dummy, view, R.layout.W2);
    }
}
