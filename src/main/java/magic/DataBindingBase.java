package magic;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.SettingView;

/**
 * Binding of layout activity_about: the app logo and the four rows that open the agreement pages.
 */
public class DataBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final SettingView svOne;

    @NonNull
    public final SettingView svTwo;

    @NonNull
    public final SettingView svThree;

    @NonNull
    public final SettingView svFour;

    public DataBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        ivLogo = root.findViewById(R.id.iv_logo);
        svOne = root.findViewById(R.id.sv_one);
        svTwo = root.findViewById(R.id.sv_two);
        svThree = root.findViewById(R.id.sv_three);
        svFour = root.findViewById(R.id.sv_four);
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
