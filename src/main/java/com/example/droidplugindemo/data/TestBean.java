package com.example.droidplugindemo.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * Test row written and listed by the private notes screen (table TEST_BEAN).
 */
@Entity
public class TestBean {
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private long time;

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

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Generated
    public TestBean(Long id, String name, long time) {
        this.id = id;
        this.name = name;
        this.time = time;
    }

    @Generated
    public TestBean() {
    }

    @Override
    public String toString() {
        return "TestBean{id=" + id + ", name='" + name + "', time=" + time + "}";
    }
}
