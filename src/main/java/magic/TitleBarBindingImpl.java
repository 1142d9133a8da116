package magic;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.droidplugindemo.R;

/**
 * Binding of activity_install_result; its views are found by id.
 */
public class TitleBarBindingImpl extends TitleBarBinding {

    public TitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.round_layout_top),
                root.findViewById(R.id.image_icon),
                root.findViewById(R.id.text_label),
                root.findViewById(R.id.round_layout_middle),
                root.findViewById(R.id.round_layout_bottom),
                root.findViewById(R.id.text_description),
                root.findViewById(R.id.title_bar));
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
