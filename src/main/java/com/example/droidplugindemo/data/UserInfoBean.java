package com.example.droidplugindemo.data;

import androidx.databinding.BaseObservable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The signed-in user as the backend sends it (saved as JSON under "login_info"): account, own
 * invitation code, the bound invitation note, VIP type (0 none, 4 lifetime) and VIP end time
 * (ISO-8601). login tells whether this bean belongs to a signed-in user. Screens observe the one
 * instance AppUtils keeps, so every change notifies them.
 */
public class UserInfoBean extends BaseObservable {
    private String account;
    private String code;
    private String bindIntegral;
    private int vipType;
    private String vipTime;
    private boolean login;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
        notifyChange();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyChange();
    }

    public String getBindIntegral() {
        return bindIntegral;
    }

    public void setBindIntegral(String bindIntegral) {
        this.bindIntegral = bindIntegral;
        notifyChange();
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
        notifyChange();
    }

    public String getVipTime() {
        return vipTime;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
        notifyChange();
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
        notifyChange();
    }

    /** True for a VIP of any kind. */
    public boolean isVipType() {
        return vipType != 0;
    }

    /** The VIP end date for display ("yyyy-MM-dd"), or "" without one. */
    public String getVipDateStr() {
        if (vipTime == null || vipTime.isEmpty()) return "";
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault()).parse(vipTime);
            return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Takes over every field of bean and sets the login flag to login; clone(new UserInfoBean(),
     * false) clears the user, clone(this, false) signs out but keeps the shown data.
     */
    public void clone(UserInfoBean bean, boolean login) {
        this.account = bean.account;
        this.code = bean.code;
        this.bindIntegral = bean.bindIntegral;
        this.vipType = bean.vipType;
        this.vipTime = bean.vipTime;
        this.login = login;
        notifyChange();
    }

    @Override
    public String toString() {
        return "UserInfoBean{account='" + account + "', code='" + code + "', vipType=" + vipType
                + ", vipTime='" + vipTime + "', login=" + login + "}";
    }
}
