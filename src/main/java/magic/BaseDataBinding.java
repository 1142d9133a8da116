package magic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.UserInfoBean;

/**
 * Binding of layout h2 (the mine tab). The user's account and invitation code are bound from
 * userInfo.
 */
public class BaseDataBinding extends ViewDataBinding {
    @NonNull public final ImageView imgHead;
    @NonNull public final TextView tvLogin;
    @NonNull public final TextView tvAccount;
    @NonNull public final LinearLayout layoutUserInfo;
    @NonNull public final TextView tvInvitationCode;
    @NonNull public final TextView btnCopyInvitationCode;
    @NonNull public final TextView btnVip;
    @NonNull public final TextView btnOpenVip;
    @NonNull public final RecyclerView rvTools;
    @NonNull public final TextView btnAccount;
    @NonNull public final TextView btnTutorial;
    @NonNull public final TextView btnFeedback;
    @NonNull public final TextView btnCheckUpdate;
    @NonNull public final TextView btnSetting;
    @NonNull public final TextView btnAbout;
    @NonNull public final TextView btnInvitationCode;

    @Nullable
    private UserInfoBean userInfo;
    private long dirtyFlags = -1L;

    public BaseDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        imgHead = root.findViewById(R.id.img_head);
        tvLogin = root.findViewById(R.id.tv_login);
        tvAccount = root.findViewById(R.id.tv_account);
        layoutUserInfo = root.findViewById(R.id.layout_user_info);
        tvInvitationCode = root.findViewById(R.id.tv_invitation_code);
        btnCopyInvitationCode = root.findViewById(R.id.btn_copy_invitation_code);
        btnVip = root.findViewById(R.id.btn_vip);
        btnOpenVip = root.findViewById(R.id.btn_open_vip);
        rvTools = root.findViewById(R.id.rv_tools);
        btnAccount = root.findViewById(R.id.btn_account);
        btnTutorial = root.findViewById(R.id.btn_tutorial);
        btnFeedback = root.findViewById(R.id.btn_feedback);
        btnCheckUpdate = root.findViewById(R.id.btn_check_update);
        btnSetting = root.findViewById(R.id.btn_setting);
        btnAbout = root.findViewById(R.id.btn_about);
        btnInvitationCode = root.findViewById(R.id.btn_invitation_code);
        setRootTag(root);
        invalidateAll();
    }

    /** The bean is observed: a change to it rebinds the account and code. */
    public void setUserInfo(@Nullable UserInfoBean userInfo) {
        updateRegistration(0, userInfo);
        this.userInfo = userInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public UserInfoBean getUserInfo() {
        return userInfo;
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
        if (variable instanceof UserInfoBean) {
            setUserInfo((UserInfoBean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 0x1L) != 0 && userInfo != null) {
            tvAccount.setText(userInfo.getAccount());
            tvInvitationCode.setText(userInfo.getCode());
            tvLogin.setVisibility(userInfo.isLogin() ? View.GONE : View.VISIBLE);
        }
    }
}
