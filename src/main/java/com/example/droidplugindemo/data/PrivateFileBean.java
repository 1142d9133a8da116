package com.example.droidplugindemo.data;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * One folder (album) of a private space: its files live under filePath, type is the space's
 * type (1 photos, 2 videos, 3 audio, 4 documents) and num the number of files in it. select,
 * imageList (comma-separated source images) and importFilePath (source folder) only live while
 * importing and are not stored.
 */
@Entity
public class PrivateFileBean implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long id;
    private String name;
    private int type;
    private int num;
    private String previewImage;
    private String filePath;
    @Transient
    private boolean select;
    @Transient
    private String imageList = "";
    @Transient
    private String importFilePath = "";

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    public String getImportFilePath() {
        return importFilePath;
    }

    public void setImportFilePath(String importFilePath) {
        this.importFilePath = importFilePath;
    }

    @Generated
    public PrivateFileBean(Long id, String name, int type, int num, String previewImage, String filePath) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.num = num;
        this.previewImage = previewImage;
        this.filePath = filePath;
    }

    @Generated
    public PrivateFileBean() {
    }

    @Override
    public String toString() {
        return "PrivateFileBean{id=" + id + ", name='" + name + "', type=" + type + ", num=" + num
                + ", previewImage='" + previewImage + "', filePath='" + filePath + "'}";
    }
}
