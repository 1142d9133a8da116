package com.example.droidplugindemo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_private_space, the private-space entry screen: one button per
 * space type (1 album, 2 video, 3 audio, 4 documents, 5 notes) and the tip button. It has no
 * variables.
 */
public class ActivityPrivateSpaceBinding extends ViewDataBinding {
    @NonNull
    public final TextView type1Button;
    @NonNull
    public final TextView type2Button;
    @NonNull
    public final TextView type3Button;
    @NonNull
    public final TextView type4Button;
    @NonNull
    public final TextView type5Button;
    @NonNull
    public final ImageView tipButton;

    public ActivityPrivateSpaceBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ActivityPrivateSpaceBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.type1Button = (TextView) bindings[1];
        this.type2Button = (TextView) bindings[2];
        this.type3Button = (TextView) bindings[3];
        this.type4Button = (TextView) bindings[4];
        this.type5Button = (TextView) bindings[5];
        this.tipButton = (ImageView) bindings[6];
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
