package com.example.droidplugindemo.data;

import android.text.Spanned;
import android.text.SpannedString;

/**
 * One VIP package of the pay page: price and original price in yuan, how it is shown and whether it is picked.
 */
public class BuyVipDataBean {
    private int id;
    private String name;
    private int type;
    private float price;
    private float originalPrice;
    private String showType;
    private String showMsg;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getShowMsg() {
        return showMsg;
    }

    public void setShowMsg(String showMsg) {
        this.showMsg = showMsg;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
    /** The price as shown, e.g. "68" or "9.9". */
    public Spanned getPriceStr() {
        return new SpannedString(format(price));
    }

    /** The original price as shown, e.g. "¥99". */
    public String getOriginalPriceStr() {
        return "¥" + format(originalPrice);
    }

    private static String format(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
