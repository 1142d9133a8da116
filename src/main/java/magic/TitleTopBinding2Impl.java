package magic;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.example.droidplugindemo.R;

/**
 * Binding of h0 (the invitation code page): the code typed into the edit box is written to the
 * bound ObservableField as the user types.
 */
public class TitleTopBinding2Impl extends TitleTopBinding2 {

    @NonNull
    private final EditText codeEdit;
    @Nullable
    private ObservableField<String> title;

    public TitleTopBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.round_layout),
                root.findViewById(R.id.title_top));
        codeEdit = root.findViewById(R.id.code_edit);
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (title != null) title.set(s.toString());
            }
        });
        setRootTag(root);
    }

    @Override
    public void setTitle(@Nullable ObservableField<String> title) {
        this.title = title;
        String value = title == null ? null : title.get();
        if (value != null && !value.equals(codeEdit.getText().toString())) codeEdit.setText(value);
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
