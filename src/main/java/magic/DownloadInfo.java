package magic;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A resumable download of download_info.db: its url, where it is saved, its total length and
 * how many bytes are saved so far.
 */
@Entity
public class DownloadInfo {
    @Id(autoincrement = true)
    private Long id;
    private String url;
    private String savePath;
    private long contentLength;
    private long readLength;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public long getReadLength() {
        return readLength;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }

    @Generated
    public DownloadInfo(Long id, String url, String savePath, long contentLength, long readLength) {
        this.id = id;
        this.url = url;
        this.savePath = savePath;
        this.contentLength = contentLength;
        this.readLength = readLength;
    }

    @Generated
    public DownloadInfo() {
    }

    /** True once the whole file (of a known length) is saved. */
    public boolean isCompleted() {
        return contentLength > 0 && readLength >= contentLength;
    }

    @Override
    public String toString() {
        return "DownloadInfo{id=" + id + ", url='" + url + "', savePath='" + savePath + "', contentLength="
                + contentLength + ", readLength=" + readLength + "}";
    }
}
