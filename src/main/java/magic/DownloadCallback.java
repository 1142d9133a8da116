package magic;

/**
 * Progress of a response body as it is read: read bytes so far, the body's contentLength (-1 when
 * the server gives none), the request url, and done once the end of the body is reached.
 */
public interface DownloadCallback {
    void onProgress(long read, long contentLength, String url, boolean done);
}
