package magic;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.droidplugindemo.R;

/**
 * Binding of activity_app_detail; its views are found by id.
 */
public class MarqueeHeaderBindingImpl extends MarqueeHeaderBinding {

    public MarqueeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.primary_shadow),
                root.findViewById(R.id.secondary_shadow),
                root.findViewById(R.id.icon_view),
                root.findViewById(R.id.left_panel),
                root.findViewById(R.id.right_panel),
                root.findViewById(R.id.top_panel),
                root.findViewById(R.id.bottom_panel),
                root.findViewById(R.id.button_row),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.subtitle_text),
                root.findViewById(R.id.detail_text),
                root.findViewById(R.id.marquee_text),
                root.findViewById(R.id.footer_text),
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
