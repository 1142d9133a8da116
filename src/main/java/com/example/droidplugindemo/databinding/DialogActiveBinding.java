package com.example.droidplugindemo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import com.example.droidplugindemo.R;

/**
 * Binding of layout dialog_active: the promotion background, its countdown, the buy and close
 * buttons and the two pay methods; payType (0 WeChat, 1 Alipay) marks the chosen method as
 * selected.
 */
public class DialogActiveBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivActiveDialogBg;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ImageView ivToPay;

    @NonNull
    public final TextView weiXiPay;

    @NonNull
    public final TextView ziFuBaoPay;

    @NonNull
    public final ImageView ivCancel;

    public DialogActiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        ivActiveDialogBg = root.findViewById(R.id.iv_active_dialog_bg);
        tvTime = root.findViewById(R.id.tv_time);
        ivToPay = root.findViewById(R.id.iv_to_pay);
        weiXiPay = root.findViewById(R.id.wei_xi_pay);
        ziFuBaoPay = root.findViewById(R.id.zi_fu_bao_pay);
        ivCancel = root.findViewById(R.id.iv_cancel);
        setRootTag(root);
    }

    @Nullable
    private ObservableInt payType;

    private final Observable.OnPropertyChangedCallback payTypeChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            executeBindings();
        }
    };

    public static DialogActiveBinding bind(@NonNull View view) {
        return new DialogActiveBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setPayType(@Nullable ObservableInt payType) {
        if (this.payType != null) this.payType.removeOnPropertyChangedCallback(payTypeChanged);
        this.payType = payType;
        if (payType != null) payType.addOnPropertyChangedCallback(payTypeChanged);
        executeBindings();
    }

    @Override
    public void invalidateAll() {
        executeBindings();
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
        int type = payType == null ? 0 : payType.get();
        weiXiPay.setSelected(type == 0);
        ziFuBaoPay.setSelected(type == 1);
    }
}
