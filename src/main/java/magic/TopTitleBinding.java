/*
 * Typed handle on the three views of the account layout, made by data binding and assigned once by
 * the constructor. Factories lacking a component argument fetch DataBindingUtil's default
 * component and forward to a deprecated overload. That overload passes R.layout.activity_account
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The short inflate pair uses no
 * parent and no attachment, and the long pair forwards the caller's root and attachToRoot.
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

/**
 * Abstract binding for layout R.layout.activity_account that exposes its three views. Every factory below casts
 * its result to this type.
 */
public abstract class TopTitleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TitleTopView titleBar;

    /**
     * Java requires the superclass call first; it records component, root view and local field
     * count. The three view arguments then fill the fields of the same names in declared order.
     */
    public TopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView leftText, TextView rightText, TitleTopView titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftText = leftText;
        this.rightText = rightText;
        this.titleBar = titleBar;
    }

    @NonNull
    public static TopTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument inflate with a null root, attachToRoot false and the default
        // component, so the root has no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TopTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account
                , null, false, bindingComponent);
    }

    @NonNull
    public static TopTitleBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lets the inflater take layout params from it, and attachToRoot true also
        // adds the view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TopTitleBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TopTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account
                , root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from R.layout.activity_account, or the cast of the returned binding fails.
     */
    public static TopTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TopTitleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_account);
    }
}
