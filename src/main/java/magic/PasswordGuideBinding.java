package magic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

/**
 * Binding of R.layout.activity_password_guide: the set-password button with its label and the
 * remove-password button.
 */
public abstract class PasswordGuideBinding extends ViewDataBinding {
    @NonNull
    public final GeneralRoundRelativeLayout removePasswordButton;
    @NonNull
    public final GeneralRoundRelativeLayout setPasswordButton;
    @NonNull
    public final TextView setPasswordText;

    public PasswordGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                GeneralRoundRelativeLayout removePasswordButton,
                                GeneralRoundRelativeLayout setPasswordButton, TextView setPasswordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removePasswordButton = removePasswordButton;
        this.setPasswordButton = setPasswordButton;
        this.setPasswordText = setPasswordText;
    }
}
