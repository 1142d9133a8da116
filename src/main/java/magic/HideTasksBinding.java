package magic;

import android.view.View;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.TitleTopView;

/**
 * Binding of layout activity_hide_tasks: the switch that hides the app from the recent-tasks list.
 */
public class HideTasksBinding extends ViewDataBinding {

    @NonNull
    public final TitleTopView titleBar;

    @NonNull
    public final Switch hideTaskSwitch;

    public HideTasksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        hideTaskSwitch = root.findViewById(R.id.hide_task_switch);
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
