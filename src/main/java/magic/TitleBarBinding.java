/*
 * An abstract binding that exposes seven views of R.layout.activity_install_result, three of them
 * GeneralRoundRelativeLayout and one a TitleTopView, and provides static factories to inflate or
 * attach it. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and pass on
 * to the deprecated ones. Those call ViewDataBinding's inflateInternal or bind with that layout
 * and cast the result, so every factory path ends in one of those two calls.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.TitleTopView;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

/**
 * Binding base class for layout R.layout.activity_install_result. Each field is assigned once in the constructor and
 * holds a view from that layout.
 */
public abstract class TitleBarBinding extends ViewDataBinding {

    @NonNull
    public final GeneralRoundRelativeLayout roundLayoutTop;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final GeneralRoundRelativeLayout roundLayoutMiddle;
    @NonNull
    public final GeneralRoundRelativeLayout roundLayoutBottom;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TitleTopView titleBar;

    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , GeneralRoundRelativeLayout roundLayoutTop, ImageView imageIcon, TextView textLabel
            , GeneralRoundRelativeLayout roundLayoutMiddle, GeneralRoundRelativeLayout roundLayoutBottom, TextView textDescription
            , TitleTopView titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundLayoutTop = roundLayoutTop;
        this.imageIcon = imageIcon;
        this.textLabel = textLabel;
        this.roundLayoutMiddle = roundLayoutMiddle;
        this.roundLayoutBottom = roundLayoutBottom;
        this.textDescription = textDescription;
        this.titleBar = titleBar;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; if root is null,
        // nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached and the caller must add it to
        // a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that inflateInternal created a binding for R.layout.activity_install_result.
        return (TitleBarBinding) inflateInternal(inflater, R.layout.activity_install_result, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument overload with root null and attachToRoot false.
        return (TitleBarBinding) inflateInternal(inflater, R.layout.activity_install_result, null, false, bindingComponent);
    }


    /**
     * The view must come from R.layout.activity_install_result, or the cast in the overload below will not hold.
     */
    public static TitleBarBinding bind(@NonNull View view) {
        // The default component is read on each call, so the binding uses whatever DataBindingUtil
        // holds when bind runs.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TitleBarBinding) bind(bindingComponent, view, R.layout.activity_install_result);
    }
}
