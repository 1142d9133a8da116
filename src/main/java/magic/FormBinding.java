/*
 * Typed handle on the views of the feedback form layout, built by data binding. The twelve view
 * fields are filled once by the constructor and stay final afterwards. Each factory without a
 * component argument fetches DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload hands the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The inflate overloads differ only in parent handling: the short pair
 * inflates with no parent and no attachment, and the long pair passes the caller's root and
 * attachToRoot through.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.SpinnerKit;
import com.example.droidplugindemo.view.TitleTopView;

/**
 * Abstract binding for layout R.layout.activity_feedback_form that exposes twelve views, from submitButton to titleBar.
 * Each factory below casts the generic binding it gets to this type.
 */
public abstract class FormBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final EditText accountEdit;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final ConstraintLayout formLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SpinnerKit spinner;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView infoView;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TitleTopView titleBar;

    /**
     * Java requires the superclass call first; it records the component, root view and local field
     * count. The twelve view arguments then map one to one onto the fields, in the order the
     * fields are declared.
     */
    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button submitButton, CheckBox agreeCheckBox, EditText accountEdit, EditText passwordEdit
            , ConstraintLayout formLayout, RecyclerView listView, SpinnerKit spinner, TextView labelView
            , TextView hintView, TextView infoView, TextView actionView, TitleTopView titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.agreeCheckBox = agreeCheckBox;
        this.accountEdit = accountEdit;
        this.passwordEdit = passwordEdit;
        this.formLayout = formLayout;
        this.listView = listView;
        this.spinner = spinner;
        this.labelView = labelView;
        this.hintView = hintView;
        this.infoView = infoView;
        this.actionView = actionView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument inflate with a null root, attachToRoot false and the default
        // component, so the returned root view has no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback_form
                , null, false, bindingComponent);
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root the inflater can take layout params from it; attachToRoot true also
        // adds the inflated view to that root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback_form
                , root, attachToRoot, bindingComponent);
    }

    public static FormBinding bind(@NonNull View view) {
        // Expects a view inflated from R.layout.activity_feedback_form, the same layout id that
        // the inflate factories use.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FormBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_feedback_form);
    }
}
