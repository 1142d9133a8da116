package magic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.data.ToolsBean;

/**
 * Views and variable of a tool grid cell (layout Q2): an icon, a label and one more view found by
 * id. {@link ToolItemBinding2} binds them.
 */
public abstract class ToolItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final View extraView;

    @Nullable
    protected ToolsBean bean;

    protected ToolItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView iconView, TextView labelView, View extraView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
        this.extraView = extraView;
    }

    public abstract void setBean(@Nullable ToolsBean bean);

    @Nullable
    public ToolsBean getBean() {
        return bean;
    }
}
