package com.example.droidplugindemo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.ToolsBean;

/**
 * Binding of layout item_tools_4 (a cell of the tools tab grid): the bean's icon and label.
 */
public class ItemTools4Binding extends ViewDataBinding {
    @NonNull public final ImageView boxImgTools;
    @NonNull public final TextView tvLabel;

    @Nullable
    private ToolsBean toolsBean;
    private long dirtyFlags = -1L;

    public ItemTools4Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        boxImgTools = root.findViewById(R.id.box_img_tools);
        tvLabel = root.findViewById(R.id.tv_label);
        setRootTag(root);
        invalidateAll();
    }

    public void setToolsBean(@Nullable ToolsBean toolsBean) {
        this.toolsBean = toolsBean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public ToolsBean getToolsBean() {
        return toolsBean;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof ToolsBean) {
            setToolsBean((ToolsBean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 0x1L) != 0) {
            ToolsBean bean = toolsBean;
            boxImgTools.setImageDrawable(bean == null ? null : bean.getDrawable());
            tvLabel.setText(bean == null ? null : bean.getLabel());
        }
    }
}
