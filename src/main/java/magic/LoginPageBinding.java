package magic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.droidplugindemo.R;

/**
 * Binding of layout activity_login: the app icon and name, the two login buttons and the agreement
 * tick.
 */
public class LoginPageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView appIconImage;

    @NonNull
    public final TextView appNameText;

    @NonNull
    public final TextView oneKeyLoginButton;

    @NonNull
    public final TextView wechatLoginButton;

    @NonNull
    public final ImageView agreementCheckBox;

    public LoginPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        appIconImage = root.findViewById(R.id.app_icon_image);
        appNameText = root.findViewById(R.id.app_name_text);
        oneKeyLoginButton = root.findViewById(R.id.one_key_login_button);
        wechatLoginButton = root.findViewById(R.id.wechat_login_button);
        agreementCheckBox = root.findViewById(R.id.agreement_check_box);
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
