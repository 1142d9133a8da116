package com.example.droidplugindemo.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * The phone brand and model shown to one hidden app (package name + user id) instead of the real
 * device's.
 */
@Entity
public class DpPhoneDevInfo {
    @Id(autoincrement = true)
    private Long id;
    private String packageName;
    private int userId;
    private String brand;
    private String model;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    @Generated
    public DpPhoneDevInfo(Long id, String packageName, int userId, String brand, String model) {
        this.id = id;
        this.packageName = packageName;
        this.userId = userId;
        this.brand = brand;
        this.model = model;
    }

    @Generated
    public DpPhoneDevInfo() {
    }

    @Override
    public String toString() {
        return "DpPhoneDevInfo{id=" + id + ", packageName='" + packageName + "', userId=" + userId
                + ", brand='" + brand + "', model='" + model + "'}";
    }
}
