package com.example.droidplugindemo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_private_file_list: the folder's name, its files, and the import,
 * rename, export and delete buttons. No variables.
 */
public class ActivityPrivateFileListBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView importButton;
    @NonNull
    public final TextView renameButton;
    @NonNull
    public final TextView exportButton;
    @NonNull
    public final TextView deleteButton;

    public ActivityPrivateFileListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ActivityPrivateFileListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.importButton = (TextView) bindings[3];
        this.renameButton = (TextView) bindings[4];
        this.exportButton = (TextView) bindings[5];
        this.deleteButton = (TextView) bindings[6];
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
