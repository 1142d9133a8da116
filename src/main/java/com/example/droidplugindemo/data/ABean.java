package com.example.droidplugindemo.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * Test row of stealth_v2.db (table A_BEAN).
 */
@Entity
public class ABean {
    @Id(autoincrement = true)
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Generated
    public ABean(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Generated
    public ABean() {
    }

    @Override
    public String toString() {
        return "ABean{id=" + id + ", name='" + name + "'}";
    }
}
