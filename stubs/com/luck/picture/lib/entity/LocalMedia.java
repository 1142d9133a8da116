// Stand-in for PictureSelector (io.github.lucksiege:pictureselector), which no registry here serves.
package com.luck.picture.lib.entity;

/**
 * One picked media file: where it is (path, realPath, originalPath), its name, its mime type and
 * whether it is the original rather than a compressed copy.
 */
public class LocalMedia {

    private String path;
    private String realPath;
    private String originalPath;
    private String fileName;
    private String mimeType;
    private boolean original;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }
}
