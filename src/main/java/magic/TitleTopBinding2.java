/*
 * Declares the round container and TitleTopView of a title bar layout plus an
 * ObservableField<String> title variable. Its factories inflate or bind layout R.layout.h0 through
 * ViewDataBinding and cast the result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public abstract class TitleTopBinding2 extends ViewDataBinding {
    /**
     * Only getTitle reads this field and nothing here writes it, so any value comes from the
     * implementation of setTitle.
     */
    @androidx.databinding.Bindable
    public ObservableField<String> mTitle;
    @androidx.annotation.NonNull
    public final com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout roundLayout;
    @androidx.annotation.NonNull
    public final com.example.droidplugindemo.view.TitleTopView titleTop;

    public TitleTopBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout roundLayout
        , com.example.droidplugindemo.view.TitleTopView titleTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundLayout = roundLayout;
        this.titleTop = titleTop;
    }
    /**
     * Takes the holder rather than a String, so one ObservableField can be passed in and have its
     * content set elsewhere.
     */
    public abstract void setTitle(@androidx.annotation.Nullable ObservableField<String> Title);

    @androidx.annotation.Nullable
    public ObservableField<String> getTitle() {
        return mTitle;
    }

    /**
     * Uses the default component, then the deprecated four-argument overload.
     */
    @androidx.annotation.NonNull
    public static TitleTopBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, through the two-argument overload.
     */
    @androidx.annotation.NonNull
    public static TitleTopBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast throws ClassCastException if the binding built for R.layout.h0 is not a
     * TitleTopBinding2.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static TitleTopBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (TitleTopBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.h0, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static TitleTopBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (TitleTopBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.h0, null, false, bindingComponent);
    }
    /**
     * Wraps a view of R.layout.h0 that is already inflated, instead of inflating one.
     */
    public static TitleTopBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleTopBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (TitleTopBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.h0);
    }
}
