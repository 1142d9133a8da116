package com.example.droidplugindemo.data;

/**
 * Which payment buttons the pay page shows.
 */
public class PayButtonBean {
    private boolean wechat;
    private boolean alipay;

    public boolean isWechat() {
        return wechat;
    }

    public void setWechat(boolean wechat) {
        this.wechat = wechat;
    }

    public boolean isAlipay() {
        return alipay;
    }

    public void setAlipay(boolean alipay) {
        this.alipay = alipay;
    }
}
