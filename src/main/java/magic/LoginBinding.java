/*
 * Typed handle on the views of the password layout, created by data binding. The constructor
 * stores sixteen views once in final fields, and callers reach them directly, for example titleBar
 * or codeInput. The factories without a component argument look up DataBindingUtil's default
 * component and forward to a deprecated overload. That overload passes R.layout.activity_password
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The inflate pair with one or two
 * arguments inflates with no parent and without attaching. The pair with three or four arguments
 * hands the caller's root and attachToRoot through unchanged.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.TitleTopView;
import com.example.droidplugindemo.view.VerifyEditText;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

/**
 * Abstract binding for layout R.layout.activity_password that exposes sixteen views, including the title bar, a
 * round content layout and a code input. Each factory below casts its result to this type.
 */
public abstract class LoginBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final GeneralRoundRelativeLayout contentLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TitleTopView titleBar;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView copyrightText;
    @NonNull
    public final VerifyEditText codeInput;

    /**
     * The superclass call must come first in Java; it records the binding component, the root view
     * and the count of local observable fields. After it, each of the sixteen view arguments lands
     * in the field of the same name. Callers must keep the argument order matching the declared
     * field order.
     */
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , GeneralRoundRelativeLayout contentLayout, TextView nameText, TextView phoneText
            , TextView emailText, TextView addressText, TextView codeText, TextView priceText
            , TextView dateText, TextView statusText, TextView remarkText, TextView tagText
            , TextView countText, TitleTopView titleBar, TextView versionText, TextView copyrightText
            , VerifyEditText codeInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.addressText = addressText;
        this.codeText = codeText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.tagText = tagText;
        this.countText = countText;
        this.titleBar = titleBar;
        this.versionText = versionText;
        this.copyrightText = copyrightText;
        this.codeInput = codeInput;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the four-argument inflate with a null root, attachToRoot false and the
        // default component, so the returned root view has no parent yet.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null root with attachToRoot false leaves adding the root view to a container
        // to the caller.
        return (LoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_password
                , null, false, bindingComponent);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lets the inflater take layout params from that parent, and attachToRoot
        // true also adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_password
                , root, attachToRoot, bindingComponent);
    }

    public static LoginBinding bind(@NonNull View view) {
        // Expects a view inflated from R.layout.activity_password, the same layout id that every
        // inflate factory here uses.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LoginBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_password);
    }
}
