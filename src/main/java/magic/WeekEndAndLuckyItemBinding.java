package magic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.WeekEndAndLuckyBean;

/**
 * Binding of one offer row of the weekend / lucky dialog: title, price, label and limit text.
 */
public class WeekEndAndLuckyItemBinding extends ViewDataBinding {
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvPrice;
    @NonNull public final TextView tvLabel;
    @NonNull public final TextView tvLimit;

    @Nullable
    private WeekEndAndLuckyBean bean;
    private long dirtyFlags = -1L;

    public WeekEndAndLuckyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        tvTitle = root.findViewById(R.id.k3_week_title);
        tvPrice = root.findViewById(R.id.k3_week_price);
        tvLabel = root.findViewById(R.id.k3_week_label);
        tvLimit = root.findViewById(R.id.k3_week_limit);
        setRootTag(root);
        invalidateAll();
    }

    public void setBean(@Nullable WeekEndAndLuckyBean bean) {
        this.bean = bean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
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
        if (variable instanceof WeekEndAndLuckyBean) {
            setBean((WeekEndAndLuckyBean) variable);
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
            WeekEndAndLuckyBean b = bean;
            tvTitle.setText(b == null ? null : b.getTitle());
            tvPrice.setText(b == null ? null : b.getPrice());
            tvLabel.setText(b == null ? null : b.getLabelStr());
            tvLimit.setText(b == null ? null : b.getLimitStr());
        }
    }
}
