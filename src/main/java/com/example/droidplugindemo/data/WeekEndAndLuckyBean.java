package com.example.droidplugindemo.data;

/**
 * One offer of the weekend / lucky promotion dialog.
 */
public class WeekEndAndLuckyBean {
    private int id;
    private String title;
    private int type;
    private String price;
    private String subscript;
    private String labelStr;
    private String limitStr;
    private String limitStrTwo;
    private String limitNumStr;
    private String limitRemainderStr;
    private float realPercentage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSubscript() {
        return subscript;
    }

    public void setSubscript(String subscript) {
        this.subscript = subscript;
    }

    public String getLabelStr() {
        return labelStr;
    }

    public void setLabelStr(String labelStr) {
        this.labelStr = labelStr;
    }

    public String getLimitStr() {
        return limitStr;
    }

    public void setLimitStr(String limitStr) {
        this.limitStr = limitStr;
    }

    public String getLimitStrTwo() {
        return limitStrTwo;
    }

    public void setLimitStrTwo(String limitStrTwo) {
        this.limitStrTwo = limitStrTwo;
    }

    public String getLimitNumStr() {
        return limitNumStr;
    }

    public void setLimitNumStr(String limitNumStr) {
        this.limitNumStr = limitNumStr;
    }

    public String getLimitRemainderStr() {
        return limitRemainderStr;
    }

    public void setLimitRemainderStr(String limitRemainderStr) {
        this.limitRemainderStr = limitRemainderStr;
    }

    public float getRealPercentage() {
        return realPercentage;
    }

    public void setRealPercentage(float realPercentage) {
        this.realPercentage = realPercentage;
    }
}
