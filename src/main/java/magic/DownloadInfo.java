package magic;

/**
 * One download as the download table keeps it: the url, where the file is saved, how many bytes
 * are on disk (readLength) of how many in all (contentLength), and the state (1 downloading,
 * 2 paused).
 */
public class DownloadInfo {
    private Long id;
    private String url;
    private String savePath;
    private String fileName;
    private long readLength;
    private long contentLength;
    private long state;

    public DownloadInfo() {
    }

    public DownloadInfo(Long id, String url, String savePath, String fileName, long readLength, long contentLength,
                        long state) {
        this.id = id;
        this.url = url;
        this.savePath = savePath;
        this.fileName = fileName;
        this.readLength = readLength;
        this.contentLength = contentLength;
        this.state = state;
    }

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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getReadLength() {
        return readLength;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public long getState() {
        return state;
    }

    public void setState(long state) {
        this.state = state;
    }

    /** Every byte of a known, non-empty length is on disk. */
    public boolean isCompleted() {
        return contentLength > 0 && readLength == contentLength;
    }

    @Override
    public String toString() {
        return "DownloadInfo{url='" + url + "', savePath='" + savePath + "', readLength=" + readLength
                + ", contentLength=" + contentLength + ", state=" + state + "}";
    }
}
