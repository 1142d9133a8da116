package magic;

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
 * Binding of layout R2 (a tool row of ToolsAdapter2): the bean's icon, label and info text.
 */
public class ToolsBinding extends ViewDataBinding {
    @NonNull public final ImageView imgTools;
    @NonNull public final TextView tvLabel;
    @NonNull public final TextView tvInfo;

    @Nullable
    private ToolsBean toolsBean;
    private long dirtyFlags = -1L;

    public ToolsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        imgTools = root.findViewById(R.id.img_tools);
        tvLabel = root.findViewById(R.id.tv_label);
        tvInfo = root.findViewById(R.id.tv_info);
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
            imgTools.setImageDrawable(bean == null ? null : bean.getDrawable());
            tvLabel.setText(bean == null ? null : bean.getLabel());
            tvInfo.setText(bean == null ? null : bean.getInfo());
        }
    }
}
