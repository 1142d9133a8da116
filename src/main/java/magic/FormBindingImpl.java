package magic;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.droidplugindemo.R;

/**
 * Binding of activity_feedback_form; its views are found by id.
 */
public class FormBindingImpl extends FormBinding {

    public FormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.submit_button),
                root.findViewById(R.id.agree_check_box),
                root.findViewById(R.id.account_edit),
                root.findViewById(R.id.password_edit),
                root.findViewById(R.id.form_layout),
                root.findViewById(R.id.list_view),
                root.findViewById(R.id.spinner),
                root.findViewById(R.id.label_view),
                root.findViewById(R.id.hint_view),
                root.findViewById(R.id.info_view),
                root.findViewById(R.id.action_view),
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
