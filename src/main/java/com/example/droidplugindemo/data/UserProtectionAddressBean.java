package com.example.droidplugindemo.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.Objects;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A saved ("collected") place: an address with its coordinates. Bindings observe it, so every
 * setter notifies them.
 */
@Entity
public class UserProtectionAddressBean extends BaseObservable implements java.io.Serializable {
    @Id(autoincrement = true)
    private Long id;
    private String address;
    private double latitude;
    private double longitude;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
        notifyChange();
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyChange();
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
        notifyChange();
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        notifyChange();
    }

    @Generated
    public UserProtectionAddressBean(Long id, String address, double latitude, double longitude) {
        this.id = id;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Generated
    public UserProtectionAddressBean() {
    }

    /**
     * Copies every field of other into this bean, the id included, so a later insertOrReplace
     * writes the same row.
     */
    public void cloneDeep(UserProtectionAddressBean other) {
        this.id = other.id;
        this.address = other.address;
        this.latitude = other.latitude;
        this.longitude = other.longitude;
        notifyChange();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserProtectionAddressBean)) return false;
        UserProtectionAddressBean that = (UserProtectionAddressBean) o;
        return Double.compare(that.latitude, latitude) == 0
                && Double.compare(that.longitude, longitude) == 0
                && Objects.equals(id, that.id)
                && Objects.equals(address, that.address);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, address, latitude, longitude);
    }

    @Override
    public String toString() {
        return "UserProtectionAddressBean{id=" + id + ", address='" + address + "', latitude=" + latitude
                + ", longitude=" + longitude + "}";
    }
}
